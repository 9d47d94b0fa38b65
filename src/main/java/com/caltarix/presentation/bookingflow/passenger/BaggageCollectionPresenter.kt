/*
 * Builds the baggage section of a passenger widget. processBaggage loads a BaggageCollection for a
 * widget position through an interactor, and manageSuccess stores it. Item rows are then added to
 * the view, and routeToBaggageFlow fetches the prime membership status. BaggageSelectorFlowRouter
 * receives this presenter as its Flow and calls back into showBaggageSelectorFlow or
 * showLegacySelectorFlow. The stored collection is shared state, so those callbacks and
 * onBaggageSelectionItemChange must only run after a successful load.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest
import com.caltarix.bookingflow.passenger.entity.BaggageCollection
import com.caltarix.bookingflow.passenger.interactor.CreateBaggageCollectionFromPassengerWidgetPositionInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem
import com.caltarix.domain.entities.ancillaries.baggages.BaggageItem
import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import com.caltarix.domain.usecases.Callback
import com.caltarix.presentation.common.BaseCustomComponentInterface
import com.caltarix.presenter.BaseCustomComponentPresenter

class BaggageCollectionPresenter(
    view: View,
    private val createBaggageCollectionFromPassengerWidgetPositionInteractor:
        CreateBaggageCollectionFromPassengerWidgetPositionInteractor,
    private val abTestController: ABTestController,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
    private val exposedGetPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val executor: Executor
) : BaseCustomComponentPresenter< BaggageCollectionPresenter.View>(view), BaggageSelectorFlowRouter.Flow {

    /**
     * Assigned only in manageSuccess; since it is lateinit, reading it before a successful load
     * throws UninitializedPropertyAccessException. A later failed load leaves the previous
     * collection in place.
     */
    private lateinit var baggageCollection: BaggageCollection
    /**
     * Records the position passed to the most recent processBaggage call.
     */
    private var widgetPosition: Int = 0

    init {
        // Runs during construction, so the icon is set before any baggage data is loaded.
        initComponents()
    }

    private fun initComponents() {
        setBaggageIcon()
    }

    fun processBaggage(widgetPosition: Int) {
        this.widgetPosition = widgetPosition
        execute(
            createBaggageCollectionFromPassengerWidgetPositionInteractor,
            widgetPosition,
            object : Callback<BaggageCollection> {
                override fun onComplete(result: Result<BaggageCollection>?) {
                    // A null result or a null value from get() both lead to manageFail, which
                    // hides the whole component. On success the elvis branch is skipped because
                    // let returns the non-null Unit from manageSuccess.
                    result?.get()?.let { mBaggageCollection ->
                        manageSuccess(mBaggageCollection)
                    } ?: manageFail()
                }
            },
        )
    }

    private fun manageFail() {
        mView.hideBaggageCollection()
    }

    private fun manageSuccess(baggageCollection: BaggageCollection) {
        this.baggageCollection = baggageCollection
        // A collection without baggage options hides the component, and no selector flow is
        // routed.
        if (baggageCollection.hasBaggageOptions()) {
            buildBaggageSelectionItems(baggageCollection)
            routeToBaggageFlow()
        } else {
            mView.hideBaggageCollection()
        }
    }

    private fun routeToBaggageFlow() {
        // The first lambda produces the membership status and the second receives it to route.
        // Market activity and price savings decide new versus legacy flow; isPrimeOrPrimeMode only
        // picks the prime or non-prime variant.
        executor.enqueueAndDispatch(
            { exposedGetPrimeMembershipStatusInteractor() },
            { primeMembershipStatus ->
                BaggageSelectorFlowRouter(this).route(
                    primeFeaturesProvider.isPrimeMarketActive(),
                    baggageCollection.hasPrimePriceSavings(),
                    primeMembershipStatus.isPrimeOrPrimeMode,
                )
            }
        )
    }

    private fun showPrimePriceToolTip(baggageCollection: BaggageCollection) {
        val rowIndex = baggageCollection.firstPurchasableRowIndex()
        // -1 means no purchasable row exists, so no tooltip is shown.
        if (rowIndex == -1) return
        mView.showMerchandisingToolTip(rowIndex)
    }

    private fun buildBaggageSelectionItems(baggageCollection: BaggageCollection) {
        // The persuasive message takes precedence. The checked-baggage view appears only when
        // nothing is selectable but included baggage exists, and neither appears when both checks
        // are false; items are added in every case.
        if (baggageCollection.hasAnySelectableBaggage()) {
            mView.showPersuasiveMessage()
        } else if (baggageCollection.hasIncludedBaggage()) {
            mView.showCheckedBaggage()
        }
        addBaggageCollectionItems(baggageCollection)
    }

    private fun addBaggageCollectionItems(baggageCollection: BaggageCollection) {
        // With the bag widget flag off, three items produce item, separator, item, separator,
        // item, because no separator goes before index 0. With the flag on, no rows are added and
        // the header is hidden.
        if (!abTestController.shouldShowBagWidget()) {
            baggageCollection.baggageCollectionItems.forEachIndexed { index, baggageCollectionItem ->
                if (index > 0) mView.addSeparatorOnBaggageList()
                mView.addBaggageCollectionItem(baggageCollectionItem)
            }
        } else {
            mView.hideHeaderInformation()
        }
    }

    /**
     * Views without a request are skipped, and input order is kept. Each request is modified in
     * place by setTypeIndexItinerary before it is added.
     */
    fun getBaggageSelections(baggageSelectionItemsList: List<BaggageCollectionItemPresenter.View>): List<BaggageSelectionRequest> {
        val baggageSelectionList = mutableListOf<BaggageSelectionRequest>()

        baggageSelectionItemsList.forEach {
            it.baggageSelectionRequest?.let { baggageSelectionRequest ->
                setTypeIndexItinerary(it, baggageSelectionRequest)
                baggageSelectionList.add(baggageSelectionRequest)
            }
        }
        return baggageSelectionList
    }

    private fun setTypeIndexItinerary(it: BaggageCollectionItemPresenter.View, baggageSelectionRequest: BaggageSelectionRequest) {
        // Only itinerary items are set to FIRST; other requests keep whatever segmentTypeIndex
        // they already hold.
        if (it.isItinerary) baggageSelectionRequest.segmentTypeIndex = SegmentTypeIndex.FIRST
    }

    fun onBaggageSelectionItemChange(baggageCollectionItem: BaggageCollectionItem, baggageItem: BaggageItem?) {
        // Propagation needs all three conditions: round trip, identical selectable baggage across
        // the collection, and segment 0. A null baggageItem is passed on as it is.
        if (baggageCollectionItem.isRoundTrip) {
            if (baggageCollection.isAllBaggageSelectableTheSame) {
                // If is the first (Crossing) flight modify the rest of the similar flights for the same collection
                if (baggageCollectionItem.segmentNumber == 0) {
                    mView.applyInboundBaggageSelectionForOutbound(baggageItem)
                }
            }
        }
    }

    private fun setBaggageIcon() {
        if (abTestController.showNewIcons()) {
            mView.setIcon(mView.newBaggageIcon)
        } else {
            mView.setIcon(mView.oldBaggageIcon)
        }
    }

    override fun showBaggageSelectorFlow(isPrime: Boolean) {
        // When highestPrimeDiscount returns null, neither selector flow is shown, but the tooltip
        // is still attempted below.
        val primeDiscount = baggageCollection.highestPrimeDiscount()?.toInt()
        primeDiscount?.let {
            if (isPrime) {
                mView.showPrimeBaggageSelectorFlow(it)
            } else {
                mView.showBaggageSelectorFlow(it)
            }
        }
        showPrimePriceToolTip(baggageCollection)
    }

    override fun showLegacySelectorFlow() {
        // Unlike the new flow, the legacy path shows no merchandising tooltip.
        mView.showLegacyBaggageSelectorFlow()
    }

    /**
     * Contract the hosting component implements; the presenter drives it through mView.
     */
    interface View : BaseCustomComponentInterface {
        val oldBaggageIcon: Int
        val newBaggageIcon: Int
        val baggageSelections: List<BaggageSelectionRequest>
        fun setIcon(newBaggageIcon: Int)
        fun showCheckedBaggage()
        fun showPersuasiveMessage()
        fun showLegacyBaggageSelectorFlow()
        fun showPrimeBaggageSelectorFlow(primeDiscount: Int)
        fun showBaggageSelectorFlow(primeDiscount: Int)
        fun addBaggageCollectionItem(baggageCollectionItem: BaggageCollectionItem)
        fun addSeparatorOnBaggageList()
        fun hideBaggageCollection()
        fun hideHeaderInformation()
        fun applyInboundBaggageSelectionForOutbound(baggageItem: BaggageItem?)
        fun setDefaultBaggageSelectionToAllPassengers(validatedSelection: Boolean)
        fun showMerchandisingToolTip(rowIndex: Int)
        fun updateBaggageSelections(baggageSelections: List<BaggageSelectionRequest>)
    }
}
