/*
 * Hosts the insurance step of a booking funnel by showing one InsurancesViewV2 fragment in a
 * single container and acting as its navigator. The cart, flow configuration, search options,
 * booking info and earlier prices arrive as intent extras in onCreate and must be read before the
 * fragment is built from them. The cart is the shared state: the fragment reads it through
 * currentCart and swaps it through updateAncillaries. It then goes forward to the summary screen
 * or the next step, comes back from the next step in onActivityResult, and returns to the caller
 * on back press.
 */
package com.caltarix.app.android.bookingflow.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.insurance.InsurancesViewV2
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
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.getOnStopCancellableScope
import com.travellink.R

class InsurancesContainer : BaseNavigator(), InsurancesNavigatorInterface {
    private lateinit var shoppingCart: ShoppingCart
    private lateinit var mFlowConfigurationResponse: FlowConfigurationResponse
    private lateinit var mSearchOptions: SearchOptions
    private lateinit var bookingInfo: BookingInfoViewModel
    /**
     * Ticket price from an earlier repricing; it is handed to the fragment and reused as guarantee
     * data in navigateToNext. Defaults to 0.0 when the extra is absent.
     */
    private var mLastTicketsPrice = 0.0
    private var lastTotalPrice = 0.0
    /**
     * Created once by instanceInsuranceViewV2 and kept so onActivityResult can tell the same
     * fragment to refresh.
     */
    private var mInsurancesViewV2: InsurancesViewV2? = null
    private lateinit var bookingFunnelRouter: BookingFunnelRouter
    private lateinit var abTestController: ABTestControllerImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_view)
        // These non-null casts throw if the caller omitted an extra, so every launching intent
        // must carry all four serializable keys.
        shoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        mFlowConfigurationResponse =
            intent.getSerializableExtra("flow_configuration_response") as FlowConfigurationResponse
        mLastTicketsPrice = intent.getDoubleExtra("EXTRA_REPRICING_TICKETS", 0.0)
        lastTotalPrice = intent.getDoubleExtra("EXTRA_REPRICING_TOTAL_PRICE", 0.0)
        mSearchOptions = intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions
        bookingInfo = intent.getSerializableExtra("booking_info") as BookingInfoViewModel
        abTestController = ABTestControllerImpl(abTestHelper)
        bookingFunnelRouter =
            getDependencyInjector().provideBookingFunnelRouter(this, getOnStopCancellableScope())
        // Must run last: the fragment getter reads every field assigned above.
        navigateToInsurances()
    }

    override fun provideScreenTheme(): ScreenTheme {
        return ScreenTheme.NO_ACTIONBAR
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the step launched in navigateToNext replaces the cart;
        // other results leave the current cart untouched.
        if (requestCode == PAYMENT_LAUNCH_CODE && resultCode == Activity.RESULT_OK) {
            shoppingCart = data?.getSerializableExtra("shopping_cart") as ShoppingCart
            mInsurancesViewV2?.updateCreateShoppingCartResponse()
        }
    }

    override fun onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives the cart including any insurance changes.
        val data = Intent()
        data.putExtra("shopping_cart", shoppingCart)
        setResult(Activity.RESULT_OK, data)
        // The visible fragment is told before the activity closes; any other fragment type in the
        // container is ignored.
        notifyBackPressedToChilds()
        super.onBackPressed()
    }

    private fun notifyBackPressedToChilds() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (fragment is InsurancesViewsInterface) {
            fragment.onBackPressed()
        }
    }

    private fun notifyInfoPressedToChilds() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_container)
        if (fragment is InsurancesViewsInterface) {
            fragment.onInfoPressed()
        }
    }

    override fun navigateToSummary() {
        // The fragment is notified before the summary opens, while the cart sent below is the one
        // held at this moment.
        notifyInfoPressedToChilds()
        val intent = Intent(this, (application as CaltarixApp).summaryActivityClass)
        intent.putExtra("intentToSummary", Step.INSURANCE)
        intent.putExtra("SEARCH_OPTIONS_DATA", mSearchOptions)
        intent.putExtra("shopping_cart", shoppingCart)
        intent.putExtra("booking_info", bookingInfo)
        intent.putExtra("price_breakdown", shoppingCart.pricingBreakdown)
        startActivity(intent)
    }

    /**
     * The router gets funnel, insurance and guarantee data first, and the navigation call comes
     * last. The launch uses PAYMENT_LAUNCH_CODE, so the returned cart lands in onActivityResult.
     */
    override fun navigateToNext(insurancesPrice: Double, totalPrice: Double) {
        bookingFunnelRouter.updateFunnelData(shoppingCart, mSearchOptions, bookingInfo)
        bookingFunnelRouter.updateInsurancesData(insurancesPrice, totalPrice)
        bookingFunnelRouter.updateGuaranteeData(mLastTicketsPrice, mFlowConfigurationResponse)
        bookingFunnelRouter.navigateToNextForResult(Step.INSURANCE, PAYMENT_LAUNCH_CODE)
    }

    private fun navigateToInsurances() {
        navigate2InsuranceTableView()
    }

    override fun navigateToNoConnectionActivityFromRemoveInsuranceRequest() {
        tracker.trackAnalyticsScreen("/BF/A_app/flights/error/noconnection")
        // 314 and 315 are separate request codes, so a result can tell which insurance request
        // lost connection.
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
     * The incoming cart is adopted, but it is mutated to keep the previous cart's collection
     * options and buyer. For example, a buyer entered earlier survives an insurance update whose
     * response carries a different buyer.
     */
    override fun updateAncillaries(shoppingCart: ShoppingCart) {
        // Keep the collection options and buyer of the previous cart
        val collectionOptions = this.shoppingCart.collectionOptions
        val buyer = this.shoppingCart.buyer
        this.shoppingCart = shoppingCart
        this.shoppingCart.collectionOptions = collectionOptions
        this.shoppingCart.buyer = buyer
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            tracker.trackAnalyticsEvent(
                "flights_insurance",
                "navigation_elements",
                "go_back"
            )
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Lazily builds the fragment on first access and returns the same instance afterwards.
     */
    private val instanceInsuranceViewV2: Fragment
        get() {
            if (mInsurancesViewV2 == null) {
                mInsurancesViewV2 = InsurancesViewV2.newInstance(
                    shoppingCart,
                    mFlowConfigurationResponse,
                    mLastTicketsPrice,
                    lastTotalPrice,
                    bookingInfo
                )
                // The fragment's arguments are then set to this activity's full intent extras.
                mInsurancesViewV2?.arguments = intent.extras
            }
            return mInsurancesViewV2!!
        }

    private fun navigate2InsuranceTableView() {
        // Fills fl_container, the same id the notify helpers look up to find the active fragment.
        replaceFragment(R.id.fl_container, instanceInsuranceViewV2)
        setNavigationTitle(dependencyInjector.provideLocalizableInteractor().getString("insurancesviewcontroller_title"))
    }

    companion object {
        /**
         * Request code shared by navigateToNext and onActivityResult; both must use the same
         * value.
         */
        private const val PAYMENT_LAUNCH_CODE = 3
    }
}
