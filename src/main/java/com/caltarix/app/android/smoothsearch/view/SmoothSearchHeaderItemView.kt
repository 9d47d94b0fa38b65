/*
 * Full-width section header row that shows the title of the bound ui model over a neutral
 * background.
 */
package com.caltarix.app.android.smoothsearch.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.caltarix.app.android.lib.databinding.SmoothSearchItemHeaderViewBinding
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.caltarix.ui.R

internal class SmoothSearchHeaderItemView @JvmOverloads
constructor(
    context: Context
) : FrameLayout(context) {

    // Inflating with this as parent puts the layout's views directly inside this FrameLayout.
    private val binding: SmoothSearchItemHeaderViewBinding = SmoothSearchItemHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        initLayout()
    }

    private fun initLayout() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ContextCompat.getColor(context, R.color.neutral_10))
    }

    // Only the model's title is read; the header keeps no other state between binds.
    fun onBind(smoothSearchItemUiModel: SmoothSearchItemUiModel) {
        binding.headerText.text = smoothSearchItemUiModel.title
    }
}
