/*
 * Renders a price breakdown card that a presenter drives. addData builds the presenter from the
 * pricing data. The presenter then calls back through the View methods to fill the title, price,
 * sections, footer rows and membership rows, and to collapse or expand the detail container. The
 * populate methods only append views, so clearItems must run before a repopulate or rows would be
 * duplicated. The see-details button's text also acts as state: it is empty until the first
 * populateView, which collapses the details and attaches the click handler once.
 */
package com.caltarix.app.android.bookingflow.pricebreakdown

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.databinding.LayoutPriceBreakdownWidgetBinding
import com.caltarix.app.android.lib.utils.Util
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.presentation.bookingflow.pricebreakdown.PriceBreakdownWidgetPresenter
import com.caltarix.presentation.bookingflow.pricebreakdown.model.MembershipUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.PbdUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.common.PbdSearchOptions
import com.caltarix.presentation.bookingflow.pricebreakdown.model.footer.PbdMembershipFooterUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSectionUiModel
import com.caltarix.ui.animation.CollapseAndExpandAnimationUtil

class PriceBreakdownWidget : LinearLayout, PriceBreakdownWidgetPresenter.View {
    private val binding = LayoutPriceBreakdownWidgetBinding.inflate(
        LayoutInflater.from(context), this,
        true
    )
    /**
     * The market is read once at construction and used only to format the total price in
     * populateView.
     */
    private val market: Market = context.dependencyInjector.provideConfigurationInjector()
        .provideConfiguration().currentMarket

    /**
     * Assigned only in addData, with a private setter, and read when the see-details click
     * listener fires rather than when the listener is attached.
     */
    lateinit var presenter: PriceBreakdownWidgetPresenter
        private set

    /**
     * Only this two-argument constructor is provided, so the widget is created from a layout or
     * with an explicit attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun addData(
        pricingBreakdown: PricingBreakdown,
        totalPrice: Long,
        bookingStep: Step,
        searchOptions: SearchOptions,
        activity: Activity,
        freeCancellationPrice: Long?
    ) {
        // Each call replaces the presenter with a new one. The search options are first reduced to
        // adult, kid, baby and baggage counts.
        presenter = context.dependencyInjector.provideNewPriceBreakdownWidgetPresenter(
            this,
            pricingBreakdown,
            totalPrice,
            bookingStep,
            createPbdOptionsFromSearchOptions(searchOptions),
            activity,
            freeCancellationPrice
        )
    }

    override fun clearItems() {
        // removeAllViewsInLayout drops the children without itself requesting a layout pass; the
        // addView calls in the populate methods request one.
        binding.pbdSectionLayout.removeAllViewsInLayout()
        binding.pbdFooterLayout.removeAllViewsInLayout()
        binding.pbdMembershipLayout.removeAllViewsInLayout()
    }

    private fun createPbdOptionsFromSearchOptions(pbdSearchOptions: SearchOptions): PbdSearchOptions {
        return PbdSearchOptions(
            pbdSearchOptions.numberOfAdults,
            pbdSearchOptions.numberOfKids,
            pbdSearchOptions.numberOfBabies,
            pbdSearchOptions.numBaggages
        )
    }

    /**
     * Returns the label currently shown, which is the text last set through expandPBD or
     * collapsePBD.
     */
    override fun getButtonText(): String {
        return binding.pbdSeeDetailsButton.text.toString()
    }

    override fun populateView(pbdUiModel: PbdUiModel) {
        setSubtitle(pbdUiModel.subtitle)
        configureMembershipApplianceLabels(pbdUiModel.membership)
        setButton(pbdUiModel.buttonText)
        binding.pbdTitleTextView
            .text = pbdUiModel.title
        binding.pbdPriceTextView
            .text = Util.getTextStylePrice(pbdUiModel.price, market)
    }

    private fun setButton(buttonText: String) {
        // An empty label means this is the first population, so the details start collapsed and
        // the listener is attached once. On later calls the label is not empty, so this buttonText
        // argument is ignored and no second listener is added.
        if (binding.pbdSeeDetailsButton.text.isNullOrEmpty()) {
            collapsePBD(buttonText)

            binding.pbdSeeDetailsButton.setOnClickListener {
                // Sends the label shown at click time, not the one present when the listener was
                // attached.
                presenter.onClickSeeDetails(binding.pbdSeeDetailsButton.text.toString())
            }
        }
    }

    override fun expandPBD(buttonText: String) {
        with(binding) {
            pbdSeeDetailsButton.text = buttonText
            CollapseAndExpandAnimationUtil.expand(binding.pbdPrincipalContainer)
        }
    }

    override fun collapsePBD(buttonText: String) {
        with(binding) {
            pbdSeeDetailsButton.text = buttonText
            CollapseAndExpandAnimationUtil.collapse(
                binding.pbdPrincipalContainer,
                false, null, binding.pbdPrincipalContainer
            )
        }
    }

    override fun populateSection(
        pbdSectionUiModel: List<PbdSectionUiModel>,
        isEnableElementaryChecker: Boolean
    ) {
        pbdSectionUiModel.forEachIndexed { index, model ->
            val sectionView = PriceBreakdownSectionView(context, model)
            binding.pbdSectionLayout.addView(sectionView)
            // With the flag on, the last section's divider is hidden. For example, three sections
            // keep dividers only at indexes 0 and 1.
            if (index == pbdSectionUiModel.size - 1 && isEnableElementaryChecker) {
                sectionView.hideDivider()
            }
        }
    }

    override fun populateFooter(pbdFooterUiModel: List<PbdItemUiModel>) {
        pbdFooterUiModel.forEach {
            binding.pbdFooterLayout.addView(
                PriceBreakdownFooterView(
                    context,
                    it
                )
            )
        }
        // An empty list hides the footer container so it takes no space.
        binding.pbdFooterLayout.visibility =
            if (pbdFooterUiModel.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun populateMembership(pbdMembershipUiModel: PbdMembershipFooterUiModel?) {
        // A null model leaves the layout untouched, including any visibility set by an earlier
        // call, because nothing here sets it back to GONE.
        pbdMembershipUiModel?.let {
            binding.pbdMembershipLayout.addView(PriceBreakdownMembershipView(context, it))
            binding.pbdMembershipLayout.visibility = VISIBLE
        }
    }

    private fun setSubtitle(subtitle: String) {
        // An empty subtitle keeps whatever text and visibility the view already had.
        if (subtitle.isNotEmpty()) {
            binding.pbdSubtitleTextView.text = subtitle
            binding.pbdSubtitleTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike the subtitle, a null model actively hides this label, so a later population can
     * switch it off.
     */
    private fun configureMembershipApplianceLabels(membershipText: MembershipUiModel?) {
        with(binding.pbdMembershipAppliedTextView) {
            if (membershipText != null) {
                text = membershipText.text
                setTextColor(membershipText.color)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
