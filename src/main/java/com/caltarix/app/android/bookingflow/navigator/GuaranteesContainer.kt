/*
 * Activity that hosts the guarantees fragment in the booking funnel and routes its navigation
 * requests. onCreate reads the shopping cart, flow configuration, repricing amounts, search
 * options and booking info from intent extras, and only then builds the fragment from those
 * fields. The shopping cart is the shared state: it is replaced by updateAncillaries and by an OK
 * result from the step started in navigateToNext. It is handed to the summary screen, the router
 * and the caller on back. Back and info actions are forwarded to the fragment in fl_container
 * before the activity acts on them.
 */
package com.caltarix.app.android.bookingflow.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.insurance.GuaranteesView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.navigator.BaseNavigator
import com.caltarix.app.android.router.BookingFunnelRouter
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.data.ab.ABTestControllerImpl
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface
import com.caltarix.tracking.TrackerManager
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.getOnStopCancellableScope

class GuaranteesContainer : BaseNavigator(), InsurancesNavigatorInterface {
    private lateinit var shoppingCart: ShoppingCart
    private lateinit var mFlowConfigurationResponse: FlowConfigurationResponse
    private lateinit var bookingInfo: BookingInfoViewModel

    /**
     * Both repricing amounts stay 0.0 when the launching intent has no matching extra.
     */
    private var mLastTicketsPrice = 0.0
    private var lastTotalPrice = 0.0

    /**
     * Created lazily by instanceCancel4ARView and kept, so later calls and onActivityResult reach
     * the same fragment.
     */
    private var mC4ARView: GuaranteesView? = null
    private lateinit var mSearchOptions: SearchOptions
    private lateinit var trackerManager: TrackerManager
    private lateinit var bookingFunnelRouter: BookingFunnelRouter
    private lateinit var abTestController: ABTestControllerImpl

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.travellink.R.layout.activity_single_view)
        abTestController = ABTestControllerImpl(abTestHelper)
        // These extras must be present with the right type; otherwise the non-null cast throws and
        // onCreate fails.
        shoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        mFlowConfigurationResponse = intent.getSerializableExtra("flow_configuration_response") as FlowConfigurationResponse
        mLastTicketsPrice = intent.getDoubleExtra("EXTRA_REPRICING_TICKETS", 0.0)
        lastTotalPrice = intent.getDoubleExtra("EXTRA_REPRICING_TOTAL_PRICE", 0.0)
        mSearchOptions = intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions
        bookingInfo = intent.getSerializableExtra("booking_info") as BookingInfoViewModel
        trackerManager = dependencyInjector.provideTrackerManager()
        bookingFunnelRouter = getDependencyInjector().provideBookingFunnelRouter(this, getOnStopCancellableScope())
        // Must come after every field above is set, because the fragment is built from them.
        showGuaranties()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for PAYMENT_LAUNCH_CODE replaces the cart; the no-connection codes 314
        // and 315 and any cancelled result leave it unchanged.
        if (requestCode == PAYMENT_LAUNCH_CODE && resultCode == Activity.RESULT_OK) {
            shoppingCart = data?.getSerializableExtra("shopping_cart") as ShoppingCart
            // Does nothing if the fragment was never created.
            mC4ARView?.updateCreateShoppingCartResponse()
        }
    }

    /**
     * The result is set on every back press, so the caller receives the current cart whether this
     * press pops a fragment or finishes the activity.
     */
    public override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("shopping_cart", shoppingCart)
        setResult(Activity.RESULT_OK, intent)
        // Runs before the pop, so the fragment still in fl_container receives the notice.
        notifyBackPressedToChilds()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Fragments that do not implement InsurancesViewsInterface are skipped silently.
     */
    private fun notifyBackPressedToChilds() {
        supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container)?.let {
            (it as? InsurancesViewsInterface)?.onBackPressed()
        }
    }

    private fun notifyInfoPressedToChilds() {
        supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container)?.let {
            (it as? InsurancesViewsInterface)?.onInfoPressed()
        }
    }

    override fun navigateToSummary() {
        // The fragment is told first; the summary screen is then started without waiting for a
        // result.
        notifyInfoPressedToChilds()
        val intent = Intent(this, (application as CaltarixApp).summaryActivityClass)
        intent.putExtra("intentToSummary", Step.INSURANCE)
        intent.putExtra("SEARCH_OPTIONS_DATA", mSearchOptions)
        intent.putExtra("shopping_cart", shoppingCart)
        intent.putExtra("booking_info", bookingInfo)
        intent.putExtra("price_breakdown", shoppingCart.pricingBreakdown)
        startActivity(intent)
    }

    override fun navigateToNext(insurancesPrice: Double, totalPriceCurrentCart: Double) {
        // The three router updates come before navigateToNextForResult. The result comes back with
        // PAYMENT_LAUNCH_CODE, so onActivityResult can refresh the cart.
        bookingFunnelRouter.updateFunnelData(shoppingCart, mSearchOptions, bookingInfo)
        bookingFunnelRouter.updateInsurancesData(insurancesPrice, totalPriceCurrentCart)
        bookingFunnelRouter.updateGuaranteeData(mLastTicketsPrice, mFlowConfigurationResponse)
        bookingFunnelRouter.navigateToNextForResult(Step.GUARANTEE, PAYMENT_LAUNCH_CODE)
    }

    override fun navigateToNoConnectionActivityFromRemoveInsuranceRequest() {
        tracker.trackAnalyticsScreen("/BF/A_app/flights/error/noconnection")
        // Request code 314 marks the remove-insurance origin; 315 below marks the add-insurance
        // origin.
        CaltarixNoConnectionActivity.launch(this, 314)
    }

    override fun navigateToNoConnectionActivityFromAddInsurancesRequest() {
        tracker.trackAnalyticsScreen("/BF/A_app/flights/error/noconnection")
        CaltarixNoConnectionActivity.launch(this, 315)
    }

    override fun currentCart(): ShoppingCart {
        return shoppingCart
    }

    /**
     * Takes the incoming cart but keeps collectionOptions and buyer from the old one. For example,
     * a cart with buyer B1 updated with one carrying B2 ends with buyer B1. The incoming object
     * itself is mutated.
     */
    override fun updateAncillaries(shoppingCart: ShoppingCart) {
        val collectionOptions = this.shoppingCart.collectionOptions
        val buyer = this.shoppingCart.buyer
        this.shoppingCart = shoppingCart
        this.shoppingCart.collectionOptions = collectionOptions
        this.shoppingCart.buyer = buyer
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is tracked, then follows the same path as a hardware back press.
        return if (item.itemId == android.R.id.home) {
            tracker.trackAnalyticsEvent("flights_insurance", "navigation_elements", "go_back")
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private val instanceCancel4ARView: Fragment?
        get() {
            if (mC4ARView == null) {
                mC4ARView = GuaranteesView.newInstance(
                    shoppingCart, mFlowConfigurationResponse, mLastTicketsPrice, lastTotalPrice, bookingInfo
                )
                // The fragment receives all of the activity's intent extras as its arguments, in
                // addition to the values passed to newInstance.
                mC4ARView?.arguments = intent.extras
            }
            return mC4ARView
        }

    private fun showGuaranties() {
        replaceFragment(com.travellink.R.id.fl_container, instanceCancel4ARView)
        setNavigationTitle(
            dependencyInjector.provideLocalizableInteractor().getString("insurancesviewcontroller_title")
        )
    }

    companion object {
        private const val PAYMENT_LAUNCH_CODE = 3
    }
}
