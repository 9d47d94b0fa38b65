/*
 * A booking-flow Fragment that lists insurance options, forwards the user's choices to
 * GuaranteePresenter and lets the presenter redraw the screen through the View callbacks.
 * newInstance packs the arguments, and onCreate unpacks them. onCreateView inflates the binding,
 * and onViewCreated initialises the presenter before the first initBars call; onResume calls
 * initBars again. The timeout counter is attached in onResume and detached in onStop, and a flag
 * blocks the timeout dialog while the screen is stopped. The binding is cleared in onDestroy, so
 * every UI call goes through a safe call and does nothing after that point.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.app.android.bookingflow.AlertBottomSheet
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.navigator.InsurancesViewsInterface
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog
import com.caltarix.app.android.lib.databinding.GuaranteesViewBinding
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget
import com.caltarix.app.android.view.BaseView
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.Insurance
import com.caltarix.presentation.bookingflow.insurance.GuaranteePresenter
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetUiModel
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface
import com.caltarix.ui.dialog.BlackDialog
import com.travellink.R

/**
 * The fragment is also the listener for the insurance and decline widgets, the timeout counter and
 * the propensity bottom sheet, and it passes each event to the presenter.
 */
class GuaranteesView : BaseView<GuaranteePresenter>(), GuaranteePresenter.View, InsuranceWidgetListener,
    InsuranceDeclineWidgetListener, TimeoutCounterWidget.Listener, InsurancesViewsInterface,
    AlertBottomSheet.OnClickBottomSheetAlert {

    private var binding: GuaranteesViewBinding? = null
    private var myView: View? = null
    private var topBriefWidget: TopBriefWidget? = null
    /**
     * Set only in onCreate when arguments exist; initPresenter reads it, so the fragment must be
     * created through newInstance or this access throws.
     */
    private lateinit var flowConfigurationResponse: FlowConfigurationResponse
    private var lastTicketsPrice = 0.0
    private var lastTotalPrice = 0.0
    private var loadingDialog: BlackDialog? = null
    /**
     * True from onResume until onStop; showTimeOut checks it so no session-timeout dialog opens
     * while the screen is stopped.
     */
    private var mHasToShowTimeoutDialog = true
    private var propensityAlert: AlertBottomSheet? = null
    /**
     * Passed to every widget built by the first inflateContent run and cleared after that run, so
     * later rebuilds get false.
     */
    private var isFirsTime = true
    private lateinit var bookingInfo: BookingInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GuaranteesViewBinding.inflate(inflater, container, false)
        initComponent(binding!!.root)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These keys must match the ones written in newInstance; a missing serializable entry
            // makes the cast fail.
            flowConfigurationResponse = it.getSerializable("flow_configuration_response") as FlowConfigurationResponse
            lastTicketsPrice = it.getDouble("EXTRA_REPRICING_TICKETS")
            lastTotalPrice = it.getDouble("EXTRA_REPRICING_TOTAL_PRICE")
            bookingInfo = it.getSerializable("booking_info") as BookingInfoViewModel
        }
    }

    /**
     * The activity is cast to the navigator interface, so it must implement it or the cast throws;
     * a null activity passes null.
     */
    public override fun getPresenter(): GuaranteePresenter =
        dependencyInjector.provideGuaranteePresenter(this, activity as InsurancesNavigatorInterface?)

    override fun initComponent(view: View) {
        myView = view
        // Built here because requireContext throws unless the fragment is attached, and it is
        // attached during onCreateView.
        propensityAlert = AlertBottomSheet(requireContext(), this)
        // Looked up by id on the inflated root rather than through the binding.
        topBriefWidget = myView?.findViewById(R.id.topbrief_insurances)
    }

    override fun onResume() {
        super.onResume()
        mHasToShowTimeoutDialog = true
        mTracker.trackAnalyticsScreen("/BF/flights/cancellation-guarantee/")
        // Paired with detach in onStop, so the counter only runs while the screen is visible.
        binding?.timeoutCounterWidget?.attach()
        mPresenter.initBars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the flow configuration before the first initBars call.
        initPresenter()
        mPresenter.initBars()
    }

    override fun onStop() {
        super.onStop()
        mHasToShowTimeoutDialog = false
        binding?.timeoutCounterWidget?.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The widening message is cleaned up before the binding reference is dropped.
        binding?.wideningMessage?.cleanUp()
        binding = null
    }

    override fun getFragmentLayout(): Int = R.layout.guarantees_view

    private fun setTimerListener() {
        binding?.timeoutCounterWidget?.setListener(this)
    }

    fun updateCreateShoppingCartResponse() {
        mPresenter.initBars()
        showFixedBottomBar()
    }

    override fun setListeners() {
        setTimerListener()
    }

    /**
     * For each model, FLEXIBLE_DATES gets a FlexibleDatesWidget and any other type gets a
     * GuaranteeWidget. Widgets are appended, so a second call adds to the first set. With no
     * context nothing is added and isFirsTime stays true.
     */
    override fun inflateContent(insuranceWidgetUiModelList: List<InsuranceWidgetUiModel>) {
        context?.let { ctx ->
            for (i in insuranceWidgetUiModelList.indices) {
                binding?.llContainerInsurance?.addView(
                    if (insuranceWidgetUiModelList[i].type == InsuranceType.FLEXIBLE_DATES) {
                        FlexibleDatesWidget(ctx, insuranceWidgetUiModelList[i], this, isFirsTime)
                    } else {
                        GuaranteeWidget(ctx, insuranceWidgetUiModelList[i], this, isFirsTime)
                    }
                )
            }
            // Posted so the scroll to the top runs after the new children are laid out.
            binding?.svInsurances?.post {
                binding?.svInsurances?.smoothScrollTo(0, 0)
            }
            isFirsTime = false
        }
    }

    override fun addMandatoryWidget(insurance: Insurance) {
        binding?.llContainerInsurance?.addView(InsuranceMandatoryWidget(activity, insurance))
    }

    override fun onInsuranceSelected(selectedInsuranceWidget: InsuranceWidgetUiModel) {
        mPresenter.onInsuranceSelected(selectedInsuranceWidget, true)
    }

    /**
     * Unselecting an insurance goes through the same presenter call as choosing to decline.
     */
    override fun onInsuranceUnselected(unselectedInsuranceWidget: InsuranceWidgetUiModel) {
        mPresenter.onDeclineInsurancesSelected()
    }

    override fun onInsuranceDeclineSelected() {
        mPresenter.onDeclineInsurancesSelected()
    }

    override fun onInsuranceDeclineUnselected() {
        mPresenter.onDeclineInsuranceUnselected()
    }

    override fun onExpandDeclinedAnimationEnd() {
        mPresenter.onExpandDeclinedAnimationEnd()
    }

    override fun hideLoadingDialog() {
        // Dismisses only a dialog that is showing, so calling this with none open does nothing.
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    override fun showLoadingDialogInsurance(dialogText: String) {
        // A new dialog is built on each call and its reference kept so hideLoadingDialog can
        // dismiss it.
        loadingDialog = BlackDialog(activity, true)
        loadingDialog?.show(dialogText)
    }

    override fun showOutdatedBookingId() {
        BookingOutdatedDialog(activity).show()
    }

    override fun showGeneralError() {
        // newInstance may return null, in which case nothing is shown. Otherwise the dialog cannot
        // be cancelled and is tagged with the INSURANCE step.
        MSLErrorUtilsDialogFragment.newInstance(
            null,
            MslError.from(ErrorCode.GENERAL_ERROR)
        )?.let {
            it.setParentScreen(Step.INSURANCE.toString())
            it.setCancelable(false)
            it.show(childFragmentManager, "")
        }
    }

    override fun showPropensityAlert(bottomSheetAlertUiModel: BottomSheetAlertUiModel) {
        propensityAlert?.initContentAndDialog(bottomSheetAlertUiModel)
    }

    override fun enableContinueButton() {
        binding?.bottomBarWidgetInsurance?.setButtonEnabled()
    }

    override fun disableContinueButton() {
        binding?.bottomBarWidgetInsurance?.setButtonDisabled()
    }

    override fun showTAC() {
        binding?.tvConditionsAcceptanceOnContinue?.visibility = View.VISIBLE
    }

    override fun hideTAC() {
        binding?.tvConditionsAcceptanceOnContinue?.visibility = View.GONE
    }

    /**
     * Walks every child of the container and clears selection only on InsuranceDeclineWidget
     * instances; other widgets are left alone.
     */
    override fun unSelectDeclineInsurances() {
        binding?.let { binding ->
            for (i in 0 until binding.llContainerInsurance.childCount) {
                if (binding.llContainerInsurance.getChildAt(i) is InsuranceDeclineWidget) {
                    binding.llContainerInsurance.getChildAt(i).apply {
                        (this as InsuranceDeclineWidget).clearSelection()
                    }
                }
            }
        }
    }

    override fun showFixedBottomBar() {
        // The bar gets the current cart's pricing breakdown, and its continue action calls
        // navigateFromGuaranties.
        binding?.bottomBarWidgetInsurance?.initWidget(
            presenter.currentCart().pricingBreakdown,
            Step.INSURANCE,
            bookingInfo.isFullTransparency,
        ) {
            mPresenter.navigateFromGuaranties()
        }
    }

    override fun onScrollToBottom() {
        binding?.let { binding ->
            binding.svInsurances.smoothScrollTo(0, binding.llContainerInsurance.bottom)
        }
    }

    override fun showPremiumTaxes(premiumTaxesText: String) {
        binding?.premiumTaxes?.apply {
            visibility = View.VISIBLE
            text = premiumTaxesText
        }
    }

    override fun hidePremiumTaxes() {
        binding?.premiumTaxes?.visibility = View.GONE
    }

    override fun initOneCMSText(view: View) {
        // Reads the localized conditions string by key and renders it as HTML in the terms text.
        binding?.tvConditionsAcceptanceOnContinue?.text = Html.fromHtml(
            dependencyInjector.provideLocalizableInteractor().getString("insurancesviewcontroller_conditionsmodule_text")
        )
    }

    override fun showTimeOut() {
        // The dialog opens only while the flag is set, newInstance returned a dialog and the
        // fragment still has an activity.
        if (mHasToShowTimeoutDialog) {
            val timeOutDialog = MSLErrorUtilsDialogFragment.newInstance(
                null,
                MslError.from(ErrorCode.SESSION_TIMEOUT)
            )
            if (timeOutDialog != null && activity != null) {
                timeOutDialog.setParentScreen(Step.INSURANCE.toString())
                timeOutDialog.setCancelable(false)
                timeOutDialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * The negative button means continue without insurance, and the positive button means stay on
     * this screen.
     */
    override fun onNegativeClickAlert() {
        mPresenter.onClickContinuePropensity()
    }

    override fun onPositiveClickAlert() {
        mPresenter.onClickStayPropensity()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onInfoPressed() {
        presenter.onInfoPressed()
    }

    override fun initTopBrief() {
        // Filled with the same pricing breakdown as the bottom bar, for the INSURANCE step.
        topBriefWidget?.initWidget(
            presenter.currentCart().pricingBreakdown,
            Step.INSURANCE
        )
    }

    override fun hideTopBrief() {
        topBriefWidget?.visibility = View.GONE
    }

    override fun initToolBar() {
        // The toolbar action navigates to the summary. When the activity is an AppCompatActivity,
        // the toolbar becomes its action bar with the up arrow shown.
        binding?.toolbarGuarantees?.let {
            it.show(Step.INSURANCE) {
                presenter.navigateToSummary()
            }
            (activity as? AppCompatActivity)?.setSupportActionBar(it)
            (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.visibility = View.VISIBLE
        }
    }

    private fun initPresenter() {
        mPresenter.initializePresenter(flowConfigurationResponse)
        mPresenter.stopFirebaseFlowLoadingTrace()
    }

    companion object {
        private const val REPRICING_TIME = 8000L
        /**
         * Builds the argument bundle under the keys read in onCreate; the shopping cart is also
         * stored under its own key.
         */
        fun newInstance(
            shoppingCart: ShoppingCart,
            flowConfigurationResponse: FlowConfigurationResponse,
            lastTicketsPrice: Double,
            lastTotalPrice: Double,
            bookingInfo: BookingInfoViewModel
        ): GuaranteesView {
            val guaranteeFragment = GuaranteesView()
            val bundle = Bundle()
            bundle.putSerializable("shopping_cart", shoppingCart)
            bundle.putSerializable("flow_configuration_response", flowConfigurationResponse)
            bundle.putDouble("EXTRA_REPRICING_TICKETS", lastTicketsPrice)
            bundle.putDouble("EXTRA_REPRICING_TOTAL_PRICE", lastTotalPrice)
            bundle.putSerializable("booking_info", bookingInfo)
            guaranteeFragment.arguments = bundle
            return guaranteeFragment
        }
    }
}
