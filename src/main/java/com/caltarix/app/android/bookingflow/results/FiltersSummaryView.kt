/*
 * Shows a results-list card with a count summary and a clear-filters button, backed by a
 * presenter. The card framework delivers data through fillWith, which passes the FiltersSummary
 * model to the presenter. The presenter answers through configureUI with the texts and the
 * button's enabled state. Button presses go back to the presenter, and getSpacing supplies the
 * card's margins.
 */
package com.caltarix.app.android.bookingflow.results

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.SearchResultsFiltersSummaryBinding
import com.caltarix.bookingflow.results.entity.FiltersSummary
import com.caltarix.presentation.bookingflow.results.FiltersSummaryPresenter
import com.caltarix.presentation.bookingflow.results.model.FiltersSummaryUiModel
import com.caltarix.presentation.cards.model.Card
import com.caltarix.ui.widgets.cards.CardSpacingProvider
import com.caltarix.ui.widgets.cards.FillableCardView
import com.travellink.R

class FiltersSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FiltersSummaryPresenter.View, FillableCardView, CardSpacingProvider {

    private val binding = SearchResultsFiltersSummaryBinding.bind(inflate(context, R.layout.search_results_filters_summary, this))
    private lateinit var presenter: FiltersSummaryPresenter

    /**
     * Layout params are set for every instance, but the presenter and click listener are created
     * only outside edit mode. In edit mode the presenter stays uninitialised, and fillWith with a
     * model would throw.
     */
    init {
        createLayout(context)
        if (!isInEditMode) {
            configurePresenter()
            configureViews()
        }
    }

    override fun configureUI(summary: FiltersSummaryUiModel) {
        binding.tvResultsCount.text = summary.summaryText
        binding.btClearFilters.text = summary.deleteFiltersButtonText
        binding.btClearFilters.isEnabled = summary.isDeleteFiltersButtonEnabled
    }

    override fun fillWith(card: Card<*>?) {
        // A null card or model is ignored. Any model that is not a FiltersSummary fails the cast
        // with ClassCastException.
        card?.model?.let {
            presenter.onDataReceived(it as FiltersSummary)
        }
    }

    /**
     * Applies half of common_size_two to the left, top and right sides and leaves the bottom at
     * zero. The position argument is not used.
     */
    override fun getSpacing(position: Int): Rect {
        val space = resources.getDimensionPixelSize(R.dimen.common_size_two) / 2
        val result = Rect()
        result.left = space
        result.top = space
        result.right = space
        return result
    }

    private fun createLayout(context: Context) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    private fun configureViews() {
        binding.btClearFilters.setOnClickListener {
            presenter.onDeleteFiltersPressed()
        }
    }

    private fun configurePresenter() {
        presenter = context.dependencyInjector.provideFiltersSummaryPresenter(this)
    }
}
