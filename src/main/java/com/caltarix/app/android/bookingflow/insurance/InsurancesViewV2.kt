/*
 * Shows the insurance step of the booking flow as a fragment that a presenter fills in through the
 * View callbacks below. newInstance packs the cart data into arguments, onCreate reads them back,
 * and onViewCreated hands the flow configuration to the presenter. Selections from the insurance
 * widgets, bottom sheet choices and timer events are forwarded to the presenter. The view binding
 * exists only between onCreateView and onDestroyView, so every binding access goes through a safe
 * call. The timeout dialog shows only while mHasToShowTimeoutDialog is true, which is from
 * onResume to onStop.
 */
package com.caltarix.app.android.bookingflow.insurance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.caltarix.app.android.bookingflow.AlertBottomSheet
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.navigator.InsurancesViewsInterface
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget
import com.caltarix.app.android.bookingflow.view.dialog.BookingOutdatedDialog
import com.caltarix.app.android.lib.databinding.InsuranceViewV2Binding
import com.caltarix.app.android.lib.fragments.MSLErrorUtilsDialogFragment
import com.caltarix.app.android.view.BaseView
import com.caltarix.app.android.view.TACView
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.insurance.InsurancesPresenterV2
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface
import com.caltarix.ui.dialog.BlackDialog

/**
 * Acts as the presenter's view and as the listener for the insurance widgets, the timeout counter
 * and the propensity bottom sheet, so all their callbacks arrive here.
 */
class InsurancesViewV2 :
    BaseView<InsurancesPresenterV2>(),
    InsurancesPresenterV2.View,
    InsuranceWidgetV2.InsuranceWidgetV2Listener,
    TimeoutCounterWidget.Listener,
    AlertBottomSheet.OnClickBottomSheetAlert,
    InsurancesViewsInterface {

    /**
     * Set only in onCreate and only when arguments exist, so the fragment must be built through
     * newInstance; otherwise reading it in initPresenter throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flowConfigurationResponse: FlowConfigurationResponse
    private lateinit var bookingInfo: BookingInfoViewModel
    /**
     * Bundle.getDouble returns 0.0 for a missing key, so these keep 0.0 when no value was passed.
     */
    private var lastTicketsPrice: Double = 0.0
    private var lastTotalPrice: Double = 0.0
    /**
     * Replaced on every showLoadingDialogInsurance call, so hideLoadingDialog dismisses only the
     * most recently shown dialog.
     */
    private var loadingDialog: BlackDialog? = null
    private var propensityAlert: AlertBottomSheet? = null
    /**
     * True from onResume until onStop; showTimeOut checks it so no timeout dialog is shown while
     * the screen is stopped.
     */
    private var mHasToShowTimeoutDialog = true
    private var binding: InsuranceViewV2Binding? = null

    companion object {

        /**
         * The bundle keys here must match the keys read in onCreate, or the lateinit fields stay
         * unset.
         */
        fun newInstance(
            shoppingCart: ShoppingCart,
            flowConfigurationResponse: FlowConfigurationResponse,
            lastTicketsPrice: Double,
            lastTotalPrice: Double,
            bookingInfo: BookingInfoViewModel
        ): InsurancesViewV2 {
            val fragment = InsurancesViewV2()
            val args = Bundle()
            args.putSerializable("shopping_cart", shoppingCart)
            args.putSerializable("flow_configuration_response", flowConfigurationResponse)
            args.putDouble("EXTRA_REPRICING_TICKETS", lastTicketsPrice)
            args.putDouble("EXTRA_REPRICING_TOTAL_PRICE", lastTotalPrice)
            args.putSerializable("booking_info", bookingInfo)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            flowConfigurationResponse = args.getSerializable("flow_configuration_response") as FlowConfigurationResponse
            lastTicketsPrice = args.getDouble("EXTRA_REPRICING_TICKETS")
            lastTotalPrice = args.getDouble("EXTRA_REPRICING_TOTAL_PRICE")
            bookingInfo = args.getSerializable("booking_info") as BookingInfoViewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent container, so the root is returned unattached and the fragment
        // manager adds it to the container.
        binding = InsuranceViewV2Binding.inflate(LayoutInflater.from(context))
        // The cast throws if the layout root is not a CoordinatorLayout; initComponent itself only
        // builds the bottom sheet.
        initComponent(binding?.root as CoordinatorLayout)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreate has read the arguments, because it passes the flow configuration to
        // the presenter.
        initPresenter()
        binding?.tvTermsAndConditions?.setOnClickListener {
            mPresenter.onConditionsDocumentClick()
        }
    }

    /**
     * The activity is cast to the navigator type; a null activity is allowed, but an activity that
     * does not implement the interface throws ClassCastException.
     */
    override fun getPresenter(): InsurancesPresenterV2 = dependencyInjector.provideInsurancesPresenterV2(this, activity as InsurancesNavigatorInterface?)

    public override fun initComponent(view: View) {
        propensityAlert = AlertBottomSheet(requireContext(), this)
    }

    override fun initTopBrief() {
        binding?.topbriefInsurances?.initWidget(
            mPresenter.currentCart().pricingBreakdown,
            Step.INSURANCE
        )
    }

    override fun hideTopBrief() {
        binding?.topbriefInsurances?.visibility = View.GONE
    }

    override fun initToolBar() {
        binding?.toolbarInsuranceV2?.apply {
            // The toolbar's back action sends the user to the summary through the presenter.
            show(Step.INSURANCE) { presenter.navigateToSummary() }
            (activity as AppCompatActivity?)?.setSupportActionBar(this)
            (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            visibility = View.VISIBLE
        }
    }

    private fun initPresenter() {
        mPresenter.initializePresenter(flowConfigurationResponse)
        mPresenter.stopFirebaseFlowLoadingTrace()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so a timeout that arrives after returning to the screen shows its
        // dialog again.
        mHasToShowTimeoutDialog = true
        mTracker.trackAnalyticsScreen("/BF/A_app/flights/insurances/")
        // Paired with detach in onStop, so the counter only reports while the fragment is between
        // resume and stop.
        binding?.timeoutCounterWidget?.attach()
        mPresenter.initBars()
    }

    override fun onStop() {
        super.onStop()
        mHasToShowTimeoutDialog = false
        binding?.timeoutCounterWidget?.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.wideningMessage?.cleanUp()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; later view calls from the presenter then do
        // nothing instead of touching destroyed views.
        binding = null
    }

    override fun getFragmentLayout(): Int = com.travellink.R.layout.insurance_view_v2
    override fun initOneCMSText(view: View) {}
    override fun setListeners() {
        setTimerListener()
    }

    private fun setTimerListener() {
        binding?.timeoutCounterWidget?.setListener(this)
    }

    /**
     * Appends one widget per UI model without clearing the container first, so calling this twice
     * adds the widgets twice.
     */
    override fun inflateContent(insuranceWidgetUiModelList: MutableList<InsuranceWidgetV2UiModel>) {
        context?.let { safeContext ->
            insuranceWidgetUiModelList.forEach { uiModel ->
                val widget = InsuranceWidgetV2(safeContext, uiModel, this)
                // A width of 0 with weight 1 splits the space equally; in a horizontal container,
                // three widgets would each take a third of the width.
                binding?.llContainerInsurance?.addView(
                    widget,
                    LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1F
                    })
            }
            // Scroll back to the top once the new widgets are laid out
            binding?.apply {
                // Posting defers the scroll until after the new children are measured, so the
                // scroll is applied to the final layout.
                svInsurances.post {
                    svInsurances.smoothScrollTo(0, 0)
                }
            }
        }
    }

    override fun onInsuranceSelected(selectedInsuranceWidget: InsuranceWidgetV2UiModel) {
        mPresenter.onInsuranceSelected(selectedInsuranceWidget)
    }

    override fun hideLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun showLoadingDialogInsurance(dialogText: String) {
        // Each call creates a new dialog; one already showing is not dismissed here.
        loadingDialog = BlackDialog(activity, true)
        loadingDialog?.show(dialogText)
    }

    override fun showOutdatedBookingId() {
        BookingOutdatedDialog(activity).show()
    }

    override fun showGeneralError() {
        // The error is built before the activity check, but the dialog is shown only while the
        // fragment is attached; it cannot be cancelled, so the user must use its own actions.
        val mslError = MslError.from(ErrorCode.GENERAL_ERROR)
        activity?.let {
            val errorDialog = MSLErrorUtilsDialogFragment.newInstance(null, mslError)
            errorDialog.setParentScreen(Step.INSURANCE.toString())
            errorDialog.isCancelable = false
            errorDialog.show(childFragmentManager, "")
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
        binding?.tvTermsAndConditions?.visibility = View.VISIBLE
    }

    override fun showAceptanceOnContinue() {
        binding?.tvConditionsAcceptanceOnContinue?.visibility = View.VISIBLE
    }

    override fun hideTAC() {
        binding?.tvTermsAndConditions?.visibility = View.GONE
    }

    override fun hideAceptanceOnContinue() {
        binding?.tvConditionsAcceptanceOnContinue?.visibility = View.GONE
    }

    override fun showFixedBottomBar() {
        binding?.bottomBarWidgetInsurance?.initWidget(
            mPresenter.currentCart().pricingBreakdown,
            Step.INSURANCE,
            bookingInfo.isFullTransparency
        ) { mPresenter.onContinueButtonClick() }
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

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showTimeOut() {
        if (mHasToShowTimeoutDialog) {
            // takeIf drops the dialog when the fragment has no activity, so show is never called
            // on a detached fragment.
            MSLErrorUtilsDialogFragment.newInstance(null, MslError.from(ErrorCode.SESSION_TIMEOUT))?.takeIf {
                activity != null
            }?.apply {
                setParentScreen(Step.INSURANCE.toString())
                isCancelable = false
                show(this@InsurancesViewV2.childFragmentManager, "")
            }
        }
    }

    override fun onInfoPressed() {
        presenter.onInfoPressed()
    }

    /**
     * In the propensity bottom sheet, the negative button means continue without the suggestion
     * and the positive button means stay, matching the presenter calls below.
     */
    override fun onNegativeClickAlert() {
        mPresenter.onClickContinuePropensity()
    }

    override fun onPositiveClickAlert() {
        mPresenter.onClickStayPropensity()
    }

    /**
     * Called from outside after the cart changes: initBars refreshes the bars, then
     * showFixedBottomBar rebuilds the bottom bar from the presenter's current cart.
     */
    fun updateCreateShoppingCartResponse() {
        mPresenter.initBars()
        showFixedBottomBar()
    }

    /**
     * Only children that are InsuranceWidgetV2 are refreshed; any other view in the container is
     * skipped.
     */
    override fun refreshSelection() {
        binding?.let { safeBinding ->
            for (i in 0 until safeBinding.llContainerInsurance.childCount) {
                val child: View = safeBinding.llContainerInsurance.getChildAt(i)
                if (child is InsuranceWidgetV2) {
                    child.refreshInfo()
                }
            }
        }

    }

    override fun setHeader(title: CharSequence, subtitle: CharSequence) {
        binding?.apply {
            tvInsuranceInfoHeaderTitle.text = title
            tvInsuranceInfoHeaderSubtititle.text = subtitle
        }
    }

    override fun setConditions(conditions: CharSequence) {
        binding?.tvTermsAndConditions?.text = conditions
    }

    override fun setOnContinueAceptance(onContinueAceptance: CharSequence) {
        binding?.tvConditionsAcceptanceOnContinue?.text = onContinueAceptance
    }

    /**
     * Clears the list first so repeated calls replace the rows, then adds every included item
     * before every excluded one, marked by the available flag.
     */
    override fun setCoverageIncludedInfo(includedList: List<CharSequence>, excludedList: List<CharSequence>) {
        binding?.let { safeBinding ->
            safeBinding.llContainerInsuranceIncluded.removeAllViews()

            for (included in includedList) {
                // createIncludedView returns null when the fragment has no context, and that row
                // is then skipped.
                createIncludedView(included, true)?.let { included ->
                    safeBinding.llContainerInsuranceIncluded.addView(included)
                }
            }

            for (excluded in excludedList) {
                createIncludedView(excluded, false)?.let { excluded ->
                    safeBinding.llContainerInsuranceIncluded.addView(excluded)
                }
            }
        }
    }

    override fun startTACView(title: String, conditionsUrl: String) {
        val intent = Intent(context, TACView::class.java)
        intent.putExtra("DocumentTitle", title)
        intent.putExtra("linkICF", conditionsUrl)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a plain Context that may not be an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    override fun showNoPdfUrlAvailable(pdfBody: String, pdfCta: String) {
        context?.let { safeContext ->
            val builder = AlertDialog.Builder(safeContext)
            builder.setCancelable(true)
            builder.setMessage(pdfBody)
            // The single neutral button just cancels the dialog, and because it is cancelable the
            // back key closes it too.
            builder.setNeutralButton(pdfCta) { dialog, _ -> dialog.cancel() }
            builder.show()
        }
    }

    /**
     * id is a drawable resource for the icon shown next to the info text.
     */
    override fun setNotSelectedInfo(id: Int, info: CharSequence) {
        binding?.apply {
            tvInsuranceNotSelectedIcon.setImageResource(id)
            tvInsuranceNotSelectedInfo.text = info
        }
    }

    override fun showNotSelectedInfo() {
        binding?.llInsuranceNotSelectedContainer?.visibility = View.VISIBLE
    }

    override fun hideNotSelectedInfo() {
        binding?.llInsuranceNotSelectedContainer?.visibility = View.GONE
    }

    /**
     * Returns null when the fragment is detached, so callers add nothing instead of building a
     * view without a context.
     */
    private fun createIncludedView(included: CharSequence, available: Boolean): View? {
        context?.let { safeContext ->
            val view = InsuranceWidgetV2CoverageIncludedView(safeContext)
            view.setup(available, included)
            return view
        }
        return null
    }
}
