/*
 * Shows a collapsing app bar whose title and subtitle come from a presenter. Construction inflates
 * the layout and binds to it, injects the presenter from the hosting activity's component, sets
 * both title colors and then asks the presenter to populate the toolbar. The populate method, part
 * of the presenter's View interface, writes the model into the collapsing toolbar and two text
 * views. The init steps run in this order because initContent uses both the binding and the
 * presenter.
 */
package com.caltarix.trip_summary_card.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.caltarix.trip_summary_card.R
import com.caltarix.trip_summary_card.databinding.TripSummaryCardToolbarBinding
import com.caltarix.trip_summary_card.di.tripSummaryCardComponent
import com.caltarix.trip_summary_card.presentation.model.TripSummaryCardToolBarUiModel
import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter
import com.caltarix.ui.extensions.scanForActivity
import javax.inject.Inject

class TripSummaryCardToolbar(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs),
    TripSummaryCardToolbarPresenter.View {

    /**
     * This is assigned in inflateLayout, which init calls first; reading it before then throws.
     */
    private lateinit var binding: TripSummaryCardToolbarBinding

    @Inject
    lateinit var presenter: TripSummaryCardToolbarPresenter

    init {
        inflateLayout()
        initializeDependencyInjection()
        initContent()
    }

    private fun initializeDependencyInjection() {
        context.scanForActivity()?.let {
            it.tripSummaryCardComponent()
                .tripSummaryCardToolbarComponentBuilder()
                .view(this)
                .build()
                .inject(this)
        }
    }

    private fun initContent() {
        with(binding) {
            tripSummaryCardCollapsingToolbar.setCollapsedTitleTextColor(ContextCompat.getColor(context, R.color.neutral_0))
            tripSummaryCardCollapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(context, R.color.neutral_0))
        }
        presenter.populateToolbar()
    }

    /**
     * The same title goes both to the collapsing toolbar, which draws it in the colors set in
     * initContent, and to the separate title text view.
     */
    override fun populate(model: TripSummaryCardToolBarUiModel) {
        binding.tripSummaryCardCollapsingToolbar.title = model.title
        binding.tvTripSummaryCardTitle.text = model.title
        binding.tvTripSummaryCardSubtitle.text = model.subTitle
    }

    private fun inflateLayout() {
        LinearLayout.inflate(context, R.layout.trip_summary_card_toolbar, this)
        binding = TripSummaryCardToolbarBinding.bind(this)
    }
}
