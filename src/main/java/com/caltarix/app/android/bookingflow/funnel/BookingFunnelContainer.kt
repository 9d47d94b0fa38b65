/*
 * Hosts a single booking-funnel step screen inside an activity that also has a toolbar, a top
 * price brief, a bottom continue bar and a session timeout counter. onCreate reads the cart,
 * search options, booking info, flow configuration, insurance amounts and current step from intent
 * extras, then builds the view, creates or restores the step fragment and sets up the bars. The
 * step fragment also serves as the BookingFunnelContainerInterface, so it receives the continue,
 * back and summary events. The overridden view methods toggle the continue button, replace the
 * cart, show error dialogs and hand the collected data to the router in navigateToNext.
 */
package com.caltarix.app.android.bookingflow.funnel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.databinding.ActivityBookingFunnelContainerBinding
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment
import com.caltarix.app.android.router.BookingFunnelRouter
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.data.ab.ABTestControllerImpl
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerInterface
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerPresenter
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import com.caltarix.ui.extensions.getOnStopCancellableScope
import com.caltarix.ui.extensions.inTransaction
import com.travellink.R

class BookingFunnelContainer :
    LocaleAwareActivity(),
    BookingFunnelContainerPresenter.View,
    TimeoutCounterWidget.Listener,
    BookingFunnelContainerView {

    private lateinit var binding: ActivityBookingFunnelContainerBinding
    /**
     * Read from the EXTRA_FUNNEL_STEP extra. It picks which fragment the factory builds and is
     * passed to both bars, to the router and to error dialogs as their parent screen.
     */
    private lateinit var currentStep: Step
    private lateinit var presenter: BookingFunnelContainerPresenter
    /**
     * Assigned in initFragment from the BookingFunnelStep itself, so the step screen is the object
     * that handles container events.
     */
    private lateinit var bookingFunnelContainerInterface: BookingFunnelContainerInterface
    private lateinit var bookingFunnelRouter: BookingFunnelRouter

    private lateinit var shoppingCart: ShoppingCart
    private lateinit var searchOptions: SearchOptions
    private lateinit var bookingInfo: BookingInfoViewModel
    private lateinit var flowConfigurationResponse: FlowConfigurationResponse
    /**
     * Both insurance amounts default to 0.0 when their extras are absent. They are forwarded
     * unchanged to the router in navigateToNext.
     */
    private var insurancePrice = 0.0
    private var insuranceReprice = 0.0

    private var abTestController: ABTestControllerImpl? = null

    /**
     * This flag is true between onResume and onStop, so showTimeOut only opens a dialog while the
     * activity is in the foreground.
     */
    private var hasToShowTimeoutDialog = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = getDependencyInjector().provideBookingFunnelContainerPresenter(this)
        bookingFunnelRouter = getDependencyInjector().provideBookingFunnelRouter(this, getOnStopCancellableScope())
        // The launching intent must carry all five serializable extras with these exact types. A
        // missing extra yields null, and the non-null cast then fails.
        bookingInfo = intent.getSerializableExtra("booking_info") as BookingInfoViewModel
        shoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        insurancePrice = intent.getDoubleExtra("EXTRA_REPRICING_INSURANCES", 0.0)
        insuranceReprice = intent.getDoubleExtra("EXTRA_REPRICING", 0.0)
        searchOptions = intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions
        flowConfigurationResponse = intent.getSerializableExtra("flow_configuration_response") as FlowConfigurationResponse
        currentStep = intent.getSerializableExtra("EXTRA_FUNNEL_STEP") as Step
        // The order matters. binding only exists after initView, and initBars wires callbacks that
        // use the interface set in initFragment.
        initView()
        initFragment(savedInstanceState)
        initBars()
        // On a fresh start, the continue button begins disabled until the step enables it. On
        // recreation this call is skipped.
        if (savedInstanceState == null) {
            binding.bottomBarBookingFunnelContainer.setButtonDisabled()
        }
    }

    override fun onResume() {
        super.onResume()
        hasToShowTimeoutDialog = true
        // attach pairs with detach in onStop, so the counter runs only while the activity is
        // visible.
        binding.timeoutCounterWidget.attach()
    }

    override fun onStop() {
        super.onStop()
        hasToShowTimeoutDialog = false
        binding.timeoutCounterWidget?.detach()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities launched here, including the next step started with
        // PAYMENT_LAUNCH_CODE, are passed on to whichever fragment sits in the container.
        val fragmentInContainer = supportFragmentManager.findFragmentById(R.id.bookingFunnelFragmentContainer)
        fragmentInContainer?.onActivityResult(requestCode, resultCode, data)
    }

    private fun initView() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        binding = ActivityBookingFunnelContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initFragment(savedInstanceState: Bundle?) {
        // With saved state, the fragment manager has already re-added the step fragment, so it is
        // reused. Otherwise the factory builds a new one for currentStep. Both paths then register
        // the listener and show the fragment.
        val bookingFunnelStep: BookingFunnelStep = savedInstanceState?.let {
            restoreFragment()
        } ?: run {
            createFragment()
        }
        setBookingFunnelContainerListener(bookingFunnelStep)
        showFragment(bookingFunnelStep)
    }

    /**
     * This relies on the restored container holding a BookingFunnelStep. If it is empty or holds
     * another fragment, the cast fails.
     */
    private fun restoreFragment() = supportFragmentManager.findFragmentById(R.id.bookingFunnelFragmentContainer) as BookingFunnelStep

    private fun createFragment(): BookingFunnelStep = getDependencyInjector().provideBookingFunnelStepFactory().getBookingFunnelStepScreen(currentStep) as BookingFunnelStep

    private fun showFragment(fragmentToShow: Fragment) {
        supportFragmentManager.inTransaction(BookingFunnelContainerShowFragmentClosure(fragmentToShow))
    }

    private fun initBars() {
        initToolBar()
        initTopBrief()
        // A tap on the continue button is delegated to the step fragment rather than handled here.
        binding.bottomBarBookingFunnelContainer.initWidget(shoppingCart.pricingBreakdown, currentStep, bookingInfo.isFullTransparency) {
            bookingFunnelContainerInterface.continueButtonFromContainer()
        }
        setListeners()
    }

    private fun initToolBar() {
        val toolBar = binding.toolbarBookingFunnelContainer
        // The toolbar's callback opens the summary screen.
        toolBar.show(currentStep) {
            navigateToSummary()
        }
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolBar.visibility = View.VISIBLE
    }

    private fun setListeners() {
        binding.timeoutCounterWidget.setListener(this)
    }

    override fun enableContinueButton(title: CharSequence) {
        binding.bottomBarBookingFunnelContainer.setTitle(title)
        binding.bottomBarBookingFunnelContainer.setButtonEnabled()
    }

    /**
     * A null title leaves the current title unchanged and only disables the button.
     */
    override fun disableContinueButton(buttonTitle: CharSequence?) {
        buttonTitle?.let {
            binding.bottomBarBookingFunnelContainer.setTitle(it)
        }
        binding.bottomBarBookingFunnelContainer.setButtonDisabled()
    }

    override fun initTopBrief() {
        binding.topBriefBookingFunnelContainer.initWidget(shoppingCart.pricingBreakdown, currentStep)
    }

    override fun hideTopBrief() {
        binding.topBriefBookingFunnelContainer?.visibility = View.GONE
    }

    override fun showTimeOut() {
        if (!hasToShowTimeoutDialog) return
        // The timeout dialog cannot be cancelled, so the user must respond through the dialog
        // itself.
        val error = MslError.from(ErrorCode.SESSION_TIMEOUT)
        val dialog = MSLErrorUtilsDialogFragment.newInstance(null, error)
        // The dialog is shown only when it is non-null.
        if (dialog != null) {
            dialog.setParentScreen(currentStep.toString())
            dialog.setCancelable(false)
            dialog.show(supportFragmentManager, "")
        }
    }

    private fun showGeneralError() {
        val error = MslError.from(ErrorCode.GENERAL_ERROR)
        val dialog = MSLErrorUtilsDialogFragment.newInstance(null, error)
        dialog?.apply {
            setParentScreen(currentStep.toString())
            setCancelable(false)
            show(supportFragmentManager, "")
        }
    }

    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // onBackPressed returns Unit, so let maps it to true to mark the home item as handled.
        android.R.id.home -> onBackPressed().let { true }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // The result carries the latest cart, including any replacement from updateShoppingCart.
        // The step is notified before super.onBackPressed finishes the activity.
        val intent = Intent()
        intent.putExtra("shopping_cart", shoppingCart)
        setResult(Activity.RESULT_OK, intent)
        bookingFunnelContainerInterface.onBackPressedFromContainer()
        super.onBackPressed()
    }

    override fun navigateToNext() {
        // All router data is updated before navigating, so the next step receives the current
        // cart, insurance amounts, total price and flow configuration.
        bookingFunnelRouter.updateFunnelData(shoppingCart, searchOptions, bookingInfo)
        bookingFunnelRouter.updateInsurancesData(insurancePrice, insuranceReprice)
        bookingFunnelRouter.updateGuaranteeData(shoppingCart.totalPrice.toDouble(), flowConfigurationResponse)
        // Launched for a result under request code 3. The result returns through onActivityResult.
        bookingFunnelRouter.navigateToNextForResult(currentStep, PAYMENT_LAUNCH_CODE)
    }

    /**
     * Replaces the cart used by later navigation and by the back result. The bars built in
     * initBars are not re-initialised here.
     */
    override fun updateShoppingCart(shoppingCart: ShoppingCart) {
        this.shoppingCart = shoppingCart
    }

    override fun generalError() {
        showGeneralError()
    }

    override fun getSegmentWrappers(): List<SegmentWrapper> = bookingInfo.segmentsWrappers

    private fun navigateToSummary() {
        // The summary activity class comes from the application object. The intent always marks
        // Step.INSURANCE, whatever currentStep is.
        val caltarixApp = application as CaltarixApp
        val intent = Intent(this, caltarixApp.summaryActivityClass).apply {
            putExtra("intentToSummary", Step.INSURANCE)
            putExtra("SEARCH_OPTIONS_DATA", searchOptions)
            putExtra("shopping_cart", shoppingCart)
            putExtra("booking_info", bookingInfo)
            putExtra("price_breakdown", shoppingCart.pricingBreakdown)
        }
        // The summary is started without a result, and the step is told afterwards.
        startActivity(intent)
        bookingFunnelContainerInterface.onSummaryPressedFromContainer()
    }

    private fun setBookingFunnelContainerListener(bookingFunnelContainerInterface: BookingFunnelContainerInterface) {
        this.bookingFunnelContainerInterface = bookingFunnelContainerInterface
    }

    companion object {
        /**
         * The request code for the next funnel step launched in navigateToNext.
         */
        private const val PAYMENT_LAUNCH_CODE = 3
    }
}
