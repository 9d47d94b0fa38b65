/*
 * Shows one search result row (title, subtitle, IATA code, icon and divider) and works as the View
 * half of SmoothSearchItemPresenter. onBind hands the model and query to the presenter, which
 * calls back into the render methods here to fill texts, pick the city or airport layout and
 * highlight matches. A click on the row goes to the presenter, which comes back through
 * renderItemSelected to the itemClicked lambda. The presenter is created lazily on first use, and
 * the two span objects are created once per row and reused on every highlight.
 */
package com.caltarix.app.android.smoothsearch.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.SmoothSearchItemViewBinding
import com.caltarix.presentation.smoothsearch.SmoothSearchItemPresenter
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.caltarix.ui.extensions.getAttributeId

import io.smooch.ui.R

@SuppressLint("ViewConstructor")
class SmoothSearchItemView(context: Context, private val itemClicked: (SmoothSearchItemUiModel) -> Unit) : FrameLayout(context), SmoothSearchItemPresenter.View {

    private val binding: SmoothSearchItemViewBinding
    /**
     * Built on first access, which is either the first onBind or the first click, so the injector
     * is not touched during construction.
     */
    private val presenter by lazy { context.getDependencyInjector().provideSmoothSearchItemPresenter(this) }
    private val bold = StyleSpan(Typeface.BOLD)
    /**
     * Resolves the theme attribute colorPrimary to a colour resource id, then to the colour used
     * for matched characters.
     */
    private val fcsPrimaryColor = ForegroundColorSpan(ContextCompat.getColor(context, context.resources.getAttributeId(R.attr.colorPrimary, context)))

    companion object {
        // Used as a guideline offset in pixels, so 0 puts guideline1 at the start edge.
        const val NO_VALUE = 0
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding = SmoothSearchItemViewBinding.inflate(LayoutInflater.from(context), this)
        initializeListeners()
    }

    private fun initializeListeners() {
        // During init the view has no parent yet, so rootView resolves to this view itself and the
        // whole row becomes clickable.
        rootView.setOnClickListener { presenter.onItemClicked() }
    }

    // Negative indices make the whole text bold instead of highlighting a range
    private fun highlightQuery(sourceText: String?, searchedString: Int, searchedQueryLength: Int): SpannableString {
        // A null source gives an empty spannable with no span applied, because the let block is
        // skipped.
        val spannable = SpannableString(sourceText.orEmpty())
        sourceText?.let {
            // Both values must be non-negative, and the second is used as an exclusive end index
            // rather than a length. For example, "Madrid" with 0 and 3 makes "Mad" bold and
            // primary-coloured.
            if (searchedString >= 0 && searchedQueryLength >= 0) {
                spannable.setSpan(bold, searchedString, searchedQueryLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(fcsPrimaryColor, searchedString, searchedQueryLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannable.setSpan(bold, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spannable;
    }

    private fun renderModel(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        binding.titleItemView.text = smoothSearchItemUIModel.title
        binding.subtitleItemView.text = smoothSearchItemUIModel.subtitle
        if (smoothSearchItemUIModel.hideIataCode) {
            binding.iataItemView.visibility = View.GONE
        } else {
            binding.iataItemView.visibility = View.VISIBLE
            binding.iataItemView.text = smoothSearchItemUIModel.iata
        }
    }

    private fun renderGeneralItem(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        renderModel(smoothSearchItemUIModel)
        with(binding.iconItemView) { visibility = View.GONE }
        // Hides the icon and moves the guideline to the start edge, so a city row's text starts at
        // the left with no indent.
        binding.guideline1.setGuidelineBegin(NO_VALUE)
    }

    fun visibilityDivider(isNotVisible: Boolean) {
        binding.divider.visibility = if (isNotVisible) View.GONE else View.VISIBLE
    }

    fun onBind(smoothSearchItemUiModel: SmoothSearchItemUiModel, queryIntroduced: String) {
        presenter.onBindLoaded(smoothSearchItemUiModel, queryIntroduced)
    }

    override fun renderCityItem(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        renderGeneralItem(smoothSearchItemUIModel)
        // Resets the IATA background to the non-matching style, because a recycled row may still
        // carry the matching background from renderIataItemHighlight.
        binding.iataItemView.background = ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.background_rounded_item_smooth_search)
    }

    override fun renderAirportItem(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        renderModel(smoothSearchItemUIModel)
        with(binding.iconItemView) { visibility = View.VISIBLE }
        configureConstraints(smoothSearchItemUIModel)
        binding.iataItemView.background = ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.background_rounded_item_smooth_search)
    }

    private fun configureConstraints(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        // Clones the current constraints, edits them and applies them back. Every branch sets both
        // the subtitle and divider constraints, so nothing left over from a previously bound item
        // survives recycling.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainItemView)
        // An inner airport row is indented by the common_size_onehalf dimension, and its subtitle
        // aligns with the title. Any other airport row keeps the guideline at 0.
        if (smoothSearchItemUIModel.innerItem) {
            constraintSet.connect(com.travellink.R.id.subtitleItemView, ConstraintSet.START, com.travellink.R.id.titleItemView, ConstraintSet.START)
            constraintSet.setGuidelineBegin(com.travellink.R.id.guideline1, context.resources.getDimension(com.caltarix.ui.R.dimen.common_size_onehalf).toInt())
        } else {
            constraintSet.connect(com.travellink.R.id.subtitleItemView, ConstraintSet.START, com.travellink.R.id.guideline1, ConstraintSet.START)
            constraintSet.setGuidelineBegin(com.travellink.R.id.guideline1, NO_VALUE)
        }

        // The divider under the last airport of a group spans from the parent's start edge; other
        // airport dividers start at the guideline and follow its indent.
        if (smoothSearchItemUIModel.lastAirportItem) {
            constraintSet.connect(com.travellink.R.id.divider, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
            constraintSet.connect(com.travellink.R.id.divider, ConstraintSet.START, com.travellink.R.id.guideline1, ConstraintSet.START)
        }

        constraintSet.applyTo(binding.mainItemView)
    }

    override fun renderTitleItemHighlight(item: String, startIndex: Int, endIndex: Int) {
        binding.titleItemView.text = highlightQuery(item, startIndex, endIndex)
    }

    override fun renderSubtitleItemHighlight(item: String, startIndex: Int, endIndex: Int) {
        binding.subtitleItemView.text = highlightQuery(item, startIndex, endIndex)
    }

    override fun renderIataItemHighlight(item: String?, startIndex: Int, endIndex: Int) {
        binding.iataItemView.text = highlightQuery(item, startIndex, endIndex)
        // Marks a matched IATA code with the matching rounded background in addition to the
        // highlighted text.
        binding.iataItemView.background = ContextCompat.getDrawable(context, com.caltarix.ui.R.drawable.background_rounded_item_smooth_search_matching)
    }

    override fun renderTitleItemBold(sourceText: String) {
        // Passing -1 for both indices takes the branch in highlightQuery that bolds the entire
        // text.
        binding.titleItemView.text = highlightQuery(sourceText, -1, -1)
    }

    override fun renderItemSelected(smoothSearchItemUIModel: SmoothSearchItemUiModel) {
        itemClicked.invoke(smoothSearchItemUIModel)
    }
}
