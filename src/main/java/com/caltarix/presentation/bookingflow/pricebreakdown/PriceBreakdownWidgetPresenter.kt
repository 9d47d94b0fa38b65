/*
 * Builds the price breakdown widget for one booking step and keeps it current as the breakdown
 * changes. Construction and every breakdown update first run the double payment check through the
 * executor. The result callback then sets canShowDoublePayment and fills the view with a header
 * model, sections, footer items and an optional membership footer. "Pay securely" mode applies
 * only on the payment step when that check returned true. In that mode the texts change, the
 * header price is left blank and the sections receive the tickets total instead. Clicking the
 * details button switches between expanded and collapsed, comparing the clicked text to the cached
 * "more" label, and logs analytics for each switch.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown

import com.caltarix.bookingflow.interactor.DoublePaymentInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdFooterMapper
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdSectionsMapper
import com.caltarix.presentation.bookingflow.pricebreakdown.model.MembershipUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.PbdUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.common.PbdSearchOptions
import com.caltarix.presentation.bookingflow.pricebreakdown.model.footer.PbdMembershipFooterUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemConfiguration
import com.caltarix.presentation.bookingflow.pricebreakdown.model.item.PbdItemUiModel
import com.caltarix.presentation.bookingflow.pricebreakdown.model.section.PbdSectionUiModel

import java.util.Locale

/**
 * pricingBreakdown is a var because onPricingBreakdowUpdated replaces it. Every derived value
 * (total, items, membership labels) is read from whichever breakdown is current when populateView
 * runs.
 */
class PriceBreakdownWidgetPresenter(
    val view: View,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
    private val doublePaymentInteractor: DoublePaymentInteractor,
    private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    private val pbdSectionsMapper: PbdSectionsMapper,
    private val pbdFooterMapper: PbdFooterMapper,
    private var pricingBreakdown: PricingBreakdown,
    private val bookingId: Long,
    private val step: Step,
    private val pbdSearchOptions: PbdSearchOptions,
    private val trackerController: TrackerController,
    private val freeCancellation: Long?,
    private val market: Market,
    private val executor: Executor
) {

    /**
     * Written only by the double payment callback. It stays false until the first result arrives,
     * and it is reset to false when the interactor returns a Left.
     */
    private var canShowDoublePayment: Boolean = false

    /**
     * Both button labels are computed once, on first access, and then cached for the presenter's
     * lifetime. The mode seen at that first read decides the text, so a later change in
     * canShowDoublePayment after an update does not change them.
     */
    private val viewMoreButtonText by lazy { if (isDoublePaymentEnabled()) fromKey(PBD_MORE_BUTTON_TEXT_PAY_SECURELY).uppercase(Locale.ROOT) else fromKey(PBD_MORE_BUTTON_TEXT).uppercase(Locale.ROOT) }
    private val viewLessButtonText by lazy { if (isDoublePaymentEnabled()) fromKey(PBD_LESS_BUTTON_TEXT_PAY_SECURELY).uppercase(Locale.ROOT) else fromKey(PBD_LESS_BUTTON_TEXT).uppercase(Locale.ROOT) }

    /**
     * Kotlin runs initializers in declaration order, so canShowDoublePayment is already false
     * here. The lazy labels are only read later, from populateView or a click.
     */
    init {
        checkDoublePaymentAndPopulateView()
    }

    private fun fromKey(key: String) = getLocalizablesInteractor.getString(key)

    /**
     * Delegates to the interactor with the current breakdown and step. populateView and getUiModel
     * each call it again instead of caching the result.
     */
    fun getTotalPrice(): Double = totalPriceCalculatorInteractor.getTotalPrice(pricingBreakdown, step)

    fun getPricingBreakdownItems(): List<PricingBreakdownItem> =
        totalPriceCalculatorInteractor.getPricingBreakdownItems(pricingBreakdown, step)

    /**
     * Both conditions must hold. A true check result on the insurance or passenger step still
     * gives the normal layout.
     */
    private fun isDoublePaymentEnabled() = step == Step.PAYMENT && canShowDoublePayment

    private fun checkDoublePaymentAndPopulateView() {
        // The first lambda does the work and the second receives its Either result. The view is
        // populated only from this callback, never synchronously.
        executor.enqueueAndDispatch(
            { doublePaymentInteractor.invoke(pricingBreakdown, bookingId) },
            { dobleResponsePayment ->
                when (dobleResponsePayment) {
                    is Either.Left -> {
                        // A failed check is treated as "no double payment", and the widget is
                        // still filled in the normal mode rather than left empty.
                        canShowDoublePayment = false
                        populateView()
                    }
                    is Either.Right -> {
                        canShowDoublePayment = dobleResponsePayment.value
                        populateView()
                    }
                }
            }
        )
    }

    private fun populateView() {
        // Formatted once and handed to the sections mapper as the tickets total. The mapper only
        // uses it when withTicketsTotal is true.
        val localizedCurrencyValue = market.localeEntity.getLocalizedCurrencyValue(getTotalPrice())
        val uiModel = getUiModel()
        val sections: List<PbdSectionUiModel> = pbdSectionsMapper.map(
            pricingBreakdownItem = getPricingBreakdownItems(),
            pbdSearchOptions = pbdSearchOptions,
            withTicketsTotal = isDoublePaymentEnabled(),
            ticketsTotalPrice = localizedCurrencyValue
        )

        // freeCancellation may be null, and the mapper receives it as is.
        val footerItems: List<PbdItemUiModel> = pbdFooterMapper.map(getPricingBreakdownItems(), freeCancellation)

        // The header is set first, then the sections with a flag that tells the view whether any
        // footer follows, then the footer, then the membership block. A null membership model is
        // passed through so the view can hide that block.
        view.populateView(uiModel)
        view.populateSection(sections, footerItems.isEmpty())
        view.populateFooter(footerItems)
        view.populateMembership(configureMembershipFooter())
    }

    private fun getUiModel(): PbdUiModel {
        // In pay securely mode the header price is an empty string. The total is shown through the
        // sections' tickets total instead.
        return if (isDoublePaymentEnabled()) {
            PbdUiModel(
                title = fromKey(PBD_TITLE_PAY_SECURELY),
                subtitle = fromKey(PBD_SUBTITLE_PAY_SECURELY),
                membership = configureMembershipApplianceLabels(),
                price = "",
                buttonText = viewMoreButtonText
            )
        } else {
            PbdUiModel(
                title = fromKey(PBD_TITLE),
                subtitle = fromKey(PBD_SUBTITLE),
                membership = configureMembershipApplianceLabels(),
                price = market.localeEntity.getLocalizedCurrencyValue(getTotalPrice()),
                buttonText = viewMoreButtonText
            )
        }
    }
    /**
     * For example, a prime user whose breakdown has no MEMBERSHIP_SUBSCRIPTION or MEMBERSHIP_PERKS
     * item gets the "not applied" label. A breakdown containing either item gets "applied"
     * whatever the user's status. Otherwise the result is null.
     */
    private fun configureMembershipApplianceLabels(): MembershipUiModel? = when {
        shouldShowMembershipAppliedLabel() ->
            if (membershipIsApplied()) {
                MembershipUiModel(
                    text = fromKey(MEMBERSHIP_APPLIED),
                    color = primeFunnelResourcesProvider.membershipPerksAppliedTextColor
                )
            } else {
                MembershipUiModel(
                    text = fromKey(MEMBERSHIP_NOT_APPLIED),
                    color = primeFunnelResourcesProvider.membershipPerksNotAppliedTextColor
                )
            }
        else -> null
    }

    /**
     * Present only when the step's items include a SLASHED_MEMBERSHIP_PERKS entry. Both the
     * description and the amount use the "not applied" colour.
     */
    private fun configureMembershipFooter(): PbdMembershipFooterUiModel? =
        getMembershipAmount()?.let { amount ->
            PbdMembershipFooterUiModel(
                pbdItemUiModel = PbdItemUiModel(
                    null,
                    description = PbdItemConfiguration(
                        text = getMembershipDescription(),
                        textColor = primeFunnelResourcesProvider.membershipPerksNotAppliedTextColor
                    ),
                    amount = PbdItemConfiguration(
                        text = getCurrencyValue(amount),
                        textColor = primeFunnelResourcesProvider.membershipPerksNotAppliedTextColor
                    )
                ),
                infoText = fromKey(USER_MUST_BE_PRIME)
            )
        }

    private fun getMembershipDescription() = fromKey(MEMBERSHIP_PERKS)

    /**
     * Searches the step-filtered items from the interactor and takes the first match. Its amount
     * is converted to Double for currency formatting.
     */
    private fun getMembershipAmount() =
        getPricingBreakdownItems().find { it.priceItemType == PricingBreakdownItemType.SLASHED_MEMBERSHIP_PERKS }
            ?.priceItemAmount?.toDouble()

    private fun getCurrencyValue(amount: Double) = market.localeEntity.getLocalizedCurrencyValue(amount)

    /**
     * Queries the prime status interactor on each call, so the answer can change between
     * populateView runs.
     */
    fun shouldShowMembershipAppliedLabel(): Boolean {
        val userIsPrime = getPrimeMembershipStatusInteractor().isPrime
        val membershipPerkItemTypes = listOf(
            PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION,
            PricingBreakdownItemType.MEMBERSHIP_PERKS
        )
        return userIsPrime || pricingBreakdownContainsAnyItems(membershipPerkItemTypes)
    }

    private fun pricingBreakdownContainsAnyItems(itemTypes: List<PricingBreakdownItemType>): Boolean {
        // Unlike getPricingBreakdownItems, this flattens the items of every breakdown step, not
        // just the current one. An empty breakdown returns false.
        val itemList = pricingBreakdown.pricingBreakdownSteps.flatMap { it.pricingBreakdownItems }
        return itemList.isNotEmpty() && itemList.any { pricingBreakdownItem ->
            pricingBreakdownItem.priceItemType in itemTypes
        }
    }

    fun membershipIsApplied(): Boolean = pricingBreakdownContainsAnyItems(
        listOf(
            PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION,
            PricingBreakdownItemType.MEMBERSHIP_PERKS
        )
    )

    /**
     * Only an exact match with the cached "more" label expands. Any other text, including the
     * "less" label, collapses. The cached labels are already uppercase, so uppercasing them again
     * does not change them.
     */
    fun onClickSeeDetails(buttonText: String) {
        if (viewMoreButtonText == buttonText) {
            view.expandPBD(viewLessButtonText.uppercase(Locale.ROOT))
            priceBreakDownTrack(step, ACTION_PBD_OPEN)
        } else {
            view.collapsePBD(viewMoreButtonText.uppercase(Locale.ROOT))
            priceBreakDownTrack(step, ACTION_PBD_CLOSE)
        }
    }

    /**
     * Implemented by the widget. The presenter drives it through these calls, and populateView
     * issues the four populate calls together on every refresh.
     */
    interface View {

        fun populateView(uiModel: PbdUiModel)
        fun populateSection(sections: List<PbdSectionUiModel>, footerIsEmpty: Boolean)
        fun populateFooter(items: List<PbdItemUiModel>)
        fun populateMembership(membership: PbdMembershipFooterUiModel?)
        fun expandPBD(buttonText: String)
        fun collapsePBD(buttonText: String)
        fun getButtonText(): String
        fun clearItems()
    }

    private fun priceBreakDownTrack(step: Step, analyticsAction: String) {
        // Steps other than payment, insurance and passenger fall back to the summary screen name.
        val screenName: String = when (step) {
            Step.PAYMENT -> FLIGHTS_PAY_PAGE
            Step.INSURANCE -> FLIGHTS_TRIP_DETAILS_INSURANCE
            Step.PASSENGER -> FLIGHTS_TRIP_DETAILS_PAX
            else -> FLIGHTS_SUMMARY
        }
        trackerController.trackAnalyticsEvent(screenName, PBD_TRACK, analyticsAction)
        // Runs on every open and close, so the free cancellation event can be logged many times in
        // one session.
        trackFreeCancellation()
    }

    private fun trackFreeCancellation() {
        // Logged only when freeCancellation is non-null, and always under the pay page screen name
        // regardless of the step.
        freeCancellation?.let {
            trackerController.trackAnalyticsEvent(
                FLIGHTS_PAY_PAGE,
                FREE_CANCELLATION_MESSAGE,
                ACTION_FREE_CANCELLATION_SHOWN
            )
        }
    }

    /**
     * The view is cleared before the check is re-enqueued, so old items are gone while the new
     * result is pending. The lazy button labels are not recomputed.
     */
    fun onPricingBreakdowUpdated(pricingBreakdown: PricingBreakdown) {
        this.pricingBreakdown = pricingBreakdown
        view.clearItems()
        checkDoublePaymentAndPopulateView()
    }

    companion object {
        private const val FLIGHTS_TRIP_DETAILS_INSURANCE = "flights_trip_details_insurance"
        private const val FLIGHTS_TRIP_DETAILS_PAX = "flights_trip_details_pax"
        private const val FLIGHTS_SUMMARY = "flights_summary"
        private const val FLIGHTS_PAY_PAGE = "flights_pay_page"
        private const val FREE_CANCELLATION_MESSAGE = "free_cancellation_message"
        private const val ACTION_FREE_CANCELLATION_SHOWN = "free_cancellation_shown_pay"
        private const val PBD_TRACK = "price_breakdown"
        private const val ACTION_PBD_OPEN = "price_breakdown_open"
        private const val ACTION_PBD_CLOSE = "price_breakdown_closed"
        /**
         * The following keys are passed to GetLocalizablesInteractor.getString. The earlier
         * constants are analytics screen, category and action names.
         */
        private const val PBD_TITLE = "pricingbreakdown_totalprice"
        private const val PBD_TITLE_PAY_SECURELY = "pricingbreakdown_title_pay_securerly"
        private const val PBD_SUBTITLE_PAY_SECURELY = "fullprice_summary_pricebreakdown_pay_securerly"
        private const val PBD_SUBTITLE = "fullprice_summary_pricebreakdown_new"
        private const val PBD_MORE_BUTTON_TEXT = "common_labelshowmore"
        private const val PBD_MORE_BUTTON_TEXT_PAY_SECURELY = "pricingbreakdown_labelshowmore_pay_securerly"
        private const val PBD_LESS_BUTTON_TEXT = "common_labelshowless"
        private const val PBD_LESS_BUTTON_TEXT_PAY_SECURELY = "pricingbreakdown_labelshowless_pay_securerly"
        private const val MEMBERSHIP_APPLIED = "prime_pricingbreakdown_prime_discount_applied"
        private const val MEMBERSHIP_NOT_APPLIED = "prime_pricingbreakdown_prime_discount_not_applied"
        private const val USER_MUST_BE_PRIME = "prime_pricingbreakdown_user_must_be_pax"
        private const val MEMBERSHIP_PERKS = "prime_pricingbreakdown_membership_perks"
        private const val PAX_CATEGORY = "pax"
        private const val INSURANCE_CATEGORY = "insurance"
    }
}
