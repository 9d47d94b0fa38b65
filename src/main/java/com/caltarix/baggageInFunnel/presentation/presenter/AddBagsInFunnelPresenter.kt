/*
 * Presenter for a baggage picker shown during booking: it builds the header and option list, turns
 * the user's pick into a close call on the view, and sends analytics events. onStart launches a
 * coroutine that awaits the prime membership status, reads the prime market flag, then renders the
 * header model, fires the tooltip event and pushes the mapped option list with a trailing "no
 * bags" entry. Each analytics method launches its own coroutine through fireTrackingEvent. The
 * click and dismiss events read the discount badge from addBagsUiModel, so they report the default
 * "0" until onStart's coroutine has rendered the header.
 */
package com.caltarix.baggageInFunnel.presentation.presenter

import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper.BaggageItemView
import com.caltarix.baggageInFunnel.presentation.tracker.buildAnalyticsPayload
import com.caltarix.baggageInFunnel.presentation.tracker.onClickBagOptionLabel
import com.caltarix.baggageInFunnel.presentation.tracker.onClickNoBaggageOptionSelected
import com.caltarix.baggageInFunnel.presentation.tracker.onClickPaxBaggageContinueLabel
import com.caltarix.baggageInFunnel.presentation.tracker.onCloseBaggageSelectorLabel
import com.caltarix.baggageInFunnel.presentation.tracker.onLoadPaxBaggageLabel
import com.caltarix.baggageInFunnel.presentation.tracker.onLoadPrimeDiscountTooltipLabel
import com.caltarix.baggageInFunnel.presentation.tracker.PrimeDiscountsPayload
import com.caltarix.baggageInFunnel.presentation.tracker.stringify
import com.caltarix.baggageInFunnel.presentation.tracker.toInt
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment.AddBagsInFunnelData
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Mutable state is only addBagsUiModel; every other member is an injected collaborator, and all
 * asynchronous work runs on the supplied coroutineScope.
 */
@Suppress("TooManyFunctions")
class AddBagsInFunnelPresenter(
    private val view: AddBagsInFunnelPresenter.View,
    private val trackerController: TrackerController,
    private val localizables: GetLocalizablesInterface,
    private val mapper: AddBaggageOptionItemMapper,
    private val exposedGetPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Holds the last model passed to renderView; stays at the defaults until renderPrimeUI runs
     * inside onStart's coroutine.
     */
    internal var addBagsUiModel = AddBagsUiModel()

    fun onStart(addBagsInFunnelData: AddBagsInFunnelData) {
        // onStart returns at once; everything in this block runs later in the launched coroutine,
        // in the order header, tooltip event, option list.
        isPrimeViewComponent { isPrimeMarketActive, isPrimeMembership ->
            renderPrimeUI(
                isPrimeMembership = isPrimeMembership,
                isPrimePrice = isPrimePriceView(isPrimeMarketActive, addBagsInFunnelData.isPrimePrice),
                addBagsInFunnelData = addBagsInFunnelData
            )
            onLoadToolTip(addBagsInFunnelData)
            val itemsList = mutableListOf<AddBaggageOptionItemMapper.BaggageItemView>()
            addBagsInFunnelData.getSanitizedOptionsList().let { list ->
                list.forEach { baggageItem ->
                    val item = mapper.map(baggageItem, addBagsInFunnelData.getBaggageItemSelected(), isPrimeMarketActive)
                    itemsList.add(item)
                }
            }
            // The empty "no bags" item is appended after the mapped options, so it is always last
            // and is still present when the sanitized list is empty.
            view.setBaggagePrimeItemsList(
                baggageItems = itemsList.addEmptyElement(localizables.getString("add_bags_modal_no_bags_cell_title")),
                primePriceText = localizables.getString("prime_intermediate_page_prime_price"),
                isPrimePrice = isPrimePriceView(isPrimeMarketActive, addBagsInFunnelData.isPrimePrice)
            )
        }
    }

    private fun onLoadToolTip(data: AddBagsInFunnelData) {
        fireTrackingEvent {
            // Prime status is fetched inside the tracking coroutine, separately from the status
            // awaited in onStart.
            val primeStatus = exposedGetPrimeMembershipStatusInteractor()
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onLoadPrimeDiscountTooltipLabel(
                    isPrime = primeStatus.isPrimeOrPrimeMode.stringify(),
                    maxDsc = data.primePriceDiscount.toString()
                )
            )
        }
    }

    private fun List<AddBaggageOptionItemMapper.BaggageItemView>.addEmptyElement(
        title: String
    ): List<AddBaggageOptionItemMapper.BaggageItemView> {
        val emptyBaggageItem = BaggageItemView.BaggageEmptyItemModel(title)
        // Copies the receiver into a new list, so the caller's list is left unchanged.
        return this.toMutableList().apply { add(emptyBaggageItem) }
    }

    private fun isPrimeViewComponent(
        function: (isPrimeMarketActive: Boolean, isPrimeMembership: Boolean) -> Unit
    ): Job = coroutineScope.launch {
        // The callback runs only after the status is awaited, on the coroutine scope's dispatcher
        // rather than on the caller's stack; onStart ignores the returned Job.
        val primeStatus = exposedGetPrimeMembershipStatusInteractor.await()
        function(primeFeaturesProviderInterface.isPrimeMarketActive(), primeStatus.isPrimeOrPrimeMode)
    }

    private fun renderPrimeUI(
        isPrimeMembership: Boolean,
        isPrimePrice: Boolean,
        addBagsInFunnelData: AddBagsInFunnelData
    ) {
        val navigationTitle = localizables.getString("add_bags_modal_title")
        // Uses the same localizable key as the navigation title, so both show the same text.
        val title = localizables.getString("add_bags_modal_title")
        val description = if (isPrimeMembership) {
            localizables.getString("add_bags_modal_prime_description")
        } else {
            localizables.getString("add_bags_modal_description")
        }
        // A discount of 20 becomes "-20%"; a null discount gives "0" without sign or percent,
        // matching the model's default.
        val percentage = addBagsInFunnelData.primePriceDiscount?.let { "-${it.toInt()}%" } ?: "0"
        val baggageDiscount = localizables.getString("common_baggage_discount_badge_title")
        // apply calls renderView before the field is assigned, so during renderView addBagsUiModel
        // still holds the previous model.
        val uiModel = AddBagsUiModel(
            navigationTitle = navigationTitle,
            title = title,
            description = description,
            baggageDiscountTitle = baggageDiscount,
            baggageDiscountPercentage = percentage,
            isPrimePriceMode = isPrimePrice
        ).apply { view.renderView(this) }
        addBagsUiModel = uiModel
    }

    /**
     * Prime prices show only when the market is prime-active and the funnel data asks for prime
     * pricing.
     */
    private fun isPrimePriceView(isPrimeMarketActive: Boolean, isPrimeFunnelPrice: Boolean) =
        isPrimeMarketActive and isPrimeFunnelPrice

    fun initPresenter(items: List<BaggageItem>) {
        view.setBaggageItemsList(items)
    }

    /**
     * Overload for domain items: closes directly with the given item.
     */
    fun baggageSelected(position: Int, baggageItem: BaggageItem) {
        view.closeWithBaggageSelected(position, baggageItem)
    }
    fun baggageSelected(position: Int, baggageItem: AddBaggageOptionItemMapper.BaggageItemView) {
        // When the mapper returns null for a view item, the view closes without a selection
        // instead of with one.
        mapper.toBaggageItem(baggageItem)?.let {
            view.closeWithBaggageSelected(position, it)
        } ?: view.closeWithoutBaggageSelected()
    }
    /**
     * originAction true sends bag-option and continue events, false sends no-option and continue
     * events; both events of a branch share the same payload.
     */
    fun onClickBaggageSelector(selectedPaxPosition: Int?, selectedBaggage: BaggageItem?, originAction: Boolean) {
        val primeStatus = exposedGetPrimeMembershipStatusInteractor()
        // An empty badge text is reported as "0".
        val percentage = addBagsUiModel.baggageDiscountPercentage.ifEmpty { "0" }
        val paxPosition = selectedPaxPosition.toString()
        // With no selected baggage the pricing uses the same four-part shape as extractPricing,
        // with every part zero.
        val pricing = selectedBaggage?.let { extractPricing(it) } ?: "0-0-0-0"
        val discountData = buildAnalyticsPayload(
            isPrime = primeStatus.isPrimeOrPrimeMode,
            discount = percentage,
            noOfPax = paxPosition,
            dscLevel = pricing,
            hasChosenBaggage = originAction.toInt().toString()
        )
        if (originAction) {
            trackWhenUserSelectedABagOption(discountData)
        } else {
            trackWhenUserDidNotSelectAnOption(discountData)
        }
    }

    private fun trackWhenUserDidNotSelectAnOption(discountData: PrimeDiscountsPayload) {
        fireTrackingEvent {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onClickNoBaggageOptionSelected(discountData)
            )
        }
        fireTrackingEvent {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onClickPaxBaggageContinueLabel(
                    discountData
                )
            )
        }
    }

    private fun trackWhenUserSelectedABagOption(discountData: PrimeDiscountsPayload) {
        fireTrackingEvent {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onClickBagOptionLabel(
                    discountData
                )
            )
        }
        fireTrackingEvent {
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onClickPaxBaggageContinueLabel(
                    discountData
                )
            )
        }
    }

    // Builds "fullPrice-primePrice-discount-discountPercentage" for tracking
    internal fun extractPricing(baggageItem: BaggageItem): String {
        // toBigInteger truncates, so a price of 49.99 is reported as 49.
        val fullPrice = baggageItem.price.toBigInteger()
        val primePrice = if (baggageItem.primePrice > BigDecimal(0)) {
            baggageItem.primePrice.toBigInteger()
        } else {
            0.toBigDecimal()
        }
        // Example: price 50 and prime price 40 give discount 10, 10/50 = 0.20 at scale 2 rounded
        // down, times 100 is 20, so "50-40-10-20". With prime price 0 the result is "50-0-0-0".
        // Price 30 and prime price 20 give 0.33, so a tier of 33.
        val discount = if (baggageItem.primePrice > BigDecimal(0)) {
            baggageItem.price.subtract(baggageItem.primePrice)
        } else {
            0.toBigDecimal()
        }
        val discountTierRounded = if (discount > BigDecimal(0)) {
            // Scale 2 times 100 always yields a whole number, so intValueExact does not meet a
            // fractional part; a prime price above the full price makes the discount negative and
            // takes the 0 branch.
            discount.divide(baggageItem.price, 2, RoundingMode.DOWN).multiply(BigDecimal(100)).intValueExact()
        } else {
            0.toBigDecimal()
        }
        return "$fullPrice-$primePrice-${discount.toBigInteger()}-$discountTierRounded"
    }

    /**
     * Only the empty item gets the "no bags" button text; a null or any other item gets the
     * add-bags text.
     */
    fun baggageButtonActionTitle(baggageItem: BaggageItemView?): String {
        return when (baggageItem) {
            is BaggageItemView.BaggageEmptyItemModel -> localizables.getString("add_bags_modal_no_bags_button_title")
            else -> localizables.getString("postpurchaseaddbags_add_bags")
        }
    }

    /**
     * A null discount is reported as "0".
     */
    fun onLoadBaggageSelector(primePriceDiscount: Int?) = fireTrackingEvent {
        val primeStatus = exposedGetPrimeMembershipStatusInteractor()
        trackerController.trackAnalyticsEvent(
            "flights_pax_page",
            "pax_baggage",
            onLoadPaxBaggageLabel(
                isPrime = primeStatus.isPrimeOrPrimeMode.stringify(),
                maxDsc = (primePriceDiscount ?: 0).toString()
            )
        )
    }

    fun onClickDismiss(adultPax: Int?) = fireTrackingEvent {
        val primeStatus = exposedGetPrimeMembershipStatusInteractor()
        // Unlike onClickBaggageSelector, an empty badge text is sent as is here.
        val percentage = addBagsUiModel.baggageDiscountPercentage
        // A null passenger count is reported as "0"; the pricing and chosen-baggage fields are
        // sent empty because nothing was picked on dismiss.
        val paxPosition = (adultPax ?: 0).toString()
        trackerController.trackAnalyticsEvent(
            "flights_pax_page",
            "pax_baggage",
            onCloseBaggageSelectorLabel(
                buildAnalyticsPayload(
                    isPrime = primeStatus.isPrimeOrPrimeMode,
                    discount = percentage,
                    noOfPax = paxPosition,
                    dscLevel = "",
                    hasChosenBaggage = ""
                )
            )
        )
    }

    /**
     * Each call launches a separate coroutine whose block is built by
     * AddBagsInFunnelPresenterFireTrackingEventClosure from the given function, and returns its
     * Job.
     */
    private fun fireTrackingEvent(function: () -> Unit): Job =
        coroutineScope.launch(block = AddBagsInFunnelPresenterFireTrackingEventClosure(function))
    /**
     * The badge percentage defaults to "0" rather than empty, so the tracking reads get "0" before
     * rendering.
     */
    data class AddBagsUiModel(
        val navigationTitle: String = "",
        val title: String = "",
        val description: String = "",
        val baggageDiscountTitle: String = "",
        val baggageDiscountPercentage: String = "0",
        val isPrimePriceMode: Boolean = false
    )
    /**
     * Implemented by the screen; in this presenter renderView, the two list setters and the two
     * close calls are invoked, while initToolbar and the two check methods are not called.
     */
    interface View {
        fun renderView(addBagsUiModel: AddBagsUiModel)
        fun initToolbar(title: String)
        fun setBaggageItemsList(baggageItems: List<BaggageItem>)
        fun setBaggagePrimeItemsList(
            baggageItems: List<BaggageItemView>,
            primePriceText: String,
            isPrimePrice: Boolean
        )
        fun closeWithBaggageSelected(paxPosition: Int, baggageItem: BaggageItem)
        fun closeWithoutBaggageSelected()
        fun checkBaggageButtonActionTitle()
        fun checkBaggageButtonActionStatus()
    }
}
