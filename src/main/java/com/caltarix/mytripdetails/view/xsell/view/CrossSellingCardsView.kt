/*
 * Shows a two-column grid of cross-sell offer cards for a trip and routes a chosen card to the
 * car, hotel or ground-transport page. The presenter is created in the constructor; the first
 * attach asks it to build cards from the cross-sell model, and it answers through
 * showCrossSellCards. Card taps go from the adapter to onCrossSellingItemSelected, then to the
 * presenter, which calls back one of the open methods. The last selected card is kept so that
 * accepting the storage permission can replay that selection.
 */
package com.caltarix.mytripdetails.view.xsell.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.caltarix.common.WebViewPageModel
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.databinding.CrossSellingCardsBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjector
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.xsell.CrossSellingPresenter
import com.caltarix.mytripdetails.utils.GroundTransportationUrlBuilder
import com.caltarix.mytripdetails.view.xsell.view.adapter.CrossSellingCardsAdapter
import com.caltarix.presentation.xsell.model.CrossSellUiModel
import com.caltarix.presentation.xsell.model.CrossSellingCardUiModel
import com.caltarix.presentation.xsell.model.CrossSellingCardsUiModel
import com.caltarix.ui.adapter.decoration.OffsetItemDecoration
import com.caltarix.ui.extensions.scanForActivity

@SuppressLint("ViewConstructor")
class CrossSellingCardsView(
    private val activity: Activity,
    private val crossSell: CrossSellUiModel,
    private val tracker: TrackerController,
    private var carsAutoPage: AutoPage<CarsTouchPoint>,
    private var hotelsAutoPage: AutoPage<String>,
    touchpoint: CrossSellingPresenter.XSellingTouchpoint
) : FrameLayout(activity), CrossSellingPresenter.View, CrossSellingCardsAdapter.OnCrossSellItemSelected {

    /**
     * Span sizes for a grid that always has two columns.
     */
    companion object {
        private const val DEFAULT_COLUMN_SPAN = 1
        private const val EXPANDED_COLUMN_SPAN = 2
    }

    private var binding: CrossSellingCardsBinding
    private val injector: MyTripDetailsInjector
    private var presenter: CrossSellingPresenter? = null
    private var crossSellingCardsAdapter: CrossSellingCardsAdapter? = null
    /**
     * Set only once cards have been shown, so later re-attaches to a window do not ask the
     * presenter to build the cards again.
     */
    private var isAttached = false
    private lateinit var permissionsHelper: PermissionsHelperInterface
    /**
     * Remembers the tapped card so the choice survives a storage permission prompt.
     */
    private var selectedCrossSellingCardUiModel: CrossSellingCardUiModel? = null

    init {
        binding = CrossSellingCardsBinding.inflate(LayoutInflater.from(context), this)
        injector = (context.applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
        permissionsHelper = injector.providePermissionsHelperInterface()
        presenter = injector.provideCrossSellingCardsPresenter(this, touchpoint)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Nothing is built before the first attach, and nothing is rebuilt once showCrossSellCards
        // has run.
        if (!isAttached) {
            presenter?.buildXsellCards(crossSell)
        }
    }

    /**
     * Stores the argument even when it is null but forwards only a non-null card to the presenter.
     */
    override fun onCrossSellingItemSelected(selectedCrossSellingCardUiModel: CrossSellingCardUiModel?) {
        this.selectedCrossSellingCardUiModel = selectedCrossSellingCardUiModel
        selectedCrossSellingCardUiModel?.let { presenter?.onCrossSellingCardSelected(selectedCrossSellingCardUiModel) }
    }

    /**
     * Reports true only while the grid is attached to a window.
     */
    override fun isActive(): Boolean = binding.crossSellCardsGrid.isAttachedToWindow

    override fun showCrossSellCards(crossSellingCardsUiModel: CrossSellingCardsUiModel) {
        // Marks the cards as built so that onAttachedToWindow skips the next build request.
        isAttached = true

        val crossSellingCards = crossSellingCardsUiModel.crossSellingCards

        val layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        // With an odd number of cards, the last one spans the whole row
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // With 3 cards, position 2 is the last and 3 % 2 = 1, so it spans 2 columns; with 4
            // cards every position spans 1.
            override fun getSpanSize(position: Int): Int =
                if (position == crossSellingCards.size - 1 && crossSellingCards.size % 2 > 0) EXPANDED_COLUMN_SPAN else DEFAULT_COLUMN_SPAN
        })

        (activity.resources?.getDimensionPixelSize(R.dimen.mytrip_details_grid_spacing))
            ?.let { binding.crossSellCardsGrid.addItemDecoration(OffsetItemDecoration(it)) }

        crossSellingCardsAdapter = CrossSellingCardsAdapter(crossSellingCards, this)
        binding.run {
            crossSellTitle.text = crossSellingCardsUiModel.cardsTitle
            crossSellCardsGrid.isNestedScrollingEnabled = false
            crossSellCardsGrid.layoutManager = layoutManager
            crossSellCardsGrid.setHasFixedSize(true)
            crossSellCardsGrid.adapter = crossSellingCardsAdapter
        }
    }

    /**
     * Each touchpoint maps to its matching cars touch point, which must be set before navigate is
     * called.
     */
    override fun openCars(touchPoint: CrossSellingPresenter.XSellingTouchpoint) {
        when (touchPoint) {
            CrossSellingPresenter.XSellingTouchpoint.MYTRIPS -> carsAutoPage.setParams(CarsTouchPoint.TRIP_DETAILS)
            CrossSellingPresenter.XSellingTouchpoint.CONFIRMATION -> carsAutoPage.setParams(CarsTouchPoint.CONFIRMATION)
        }
        carsAutoPage.navigate()
    }

    private fun openWebView(url: String, title: String) {
        // The double-bang throws if no Activity can be found from this view's context.
        injector.provideWebViewPageWithExtras(context.scanForActivity()!!)
            .navigate(
                WebViewPageModel(
                    url, null, null, title, null,
                    true, null, null, null
                )
            )
    }

    override fun openGroundTransportation(crossSellUiModel: CrossSellUiModel) {
        crossSellUiModel.run {
            // The localizable holds the base URL, which the builder fills with the trip's arrival
            // airport, trip type, dates and traveller count.
            val groundTransportationUrl = injector.getLocalizables.getString(
                "mytrips_android_detail_ground_transports_url"
            )
            val longTitle =
                injector.getLocalizables.getString("webviewcontroller_android_ground_transportation_title")
            val groundTransportationHistoryUrl = GroundTransportationUrlBuilder(
                arrivalAirportCode,
                tripType,
                arrivalDate,
                departureDate,
                countTravellers
            ).build(groundTransportationUrl)

            openWebView(
                groundTransportationHistoryUrl,
                longTitle
            )
        }
    }

    /**
     * Both hotel entry points share one AutoPage; this one takes its URL from the cross-sell
     * model.
     */
    override fun openHotels(crossSellUiModel: CrossSellUiModel) {
        hotelsAutoPage.setParams(crossSellUiModel.hotelsUrl)
        hotelsAutoPage.navigate()
    }

    /**
     * Uses the URL supplied by the caller instead of the model's hotel URL.
     */
    override fun openPrimeHotels(url: String) {
        hotelsAutoPage.setParams(url)
        hotelsAutoPage.navigate()
    }

    /**
     * Passes a localizable message key and request code 5 to the helper and returns its answer
     * unchanged.
     */
    override fun checkStoragePermission(): Boolean {
        return permissionsHelper.askForPermissionIfNeeded(
            activity,
            "permission_storage_travelguide_message",
            5,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Replays the stored selection; if no card was selected, the stored value is null and the
     * presenter is not called.
     */
    override fun onStoragePermissionAccepted() {
        onCrossSellingItemSelected(selectedCrossSellingCardUiModel)
    }
}
