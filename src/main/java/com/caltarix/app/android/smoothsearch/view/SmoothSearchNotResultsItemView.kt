/*
 * Full-size vertical panel shown when a search has no results. Its look is set once at
 * construction, and onBind only copies the model's title and subtitle into its two text views.
 */
package com.caltarix.app.android.smoothsearch.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.caltarix.app.android.lib.databinding.SmoothSearchItemNotResultsViewBinding
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.caltarix.ui.R

class SmoothSearchNotResultsItemView(context: Context): LinearLayout(context) {
    /**
     * Inflated as a property initializer, which runs before the init block, so the children
     * already exist when initLayout runs.
     */
    private val binding = SmoothSearchItemNotResultsViewBinding.inflate(LayoutInflater.from(context), this)

    init { initLayout() }

    private fun initLayout() {

        val padding = context.resources.getDimension(R.dimen.empty_smooth_search_padding).toInt()

        // MATCH_PARENT on both axes lets the message fill the list area instead of taking the
        // height of a normal row.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, com.travellink.R.color.neutral_0))

        setPadding(padding, 0, padding, 0)
    }

    fun onBind(smoothSearchItemUiModel: SmoothSearchItemUiModel) {
        binding.tvMainEmptySmoothSearch.text = smoothSearchItemUiModel.title
        binding.tvSecondaryEmptySmoothSearch.text =  smoothSearchItemUiModel.subtitle
    }
}
