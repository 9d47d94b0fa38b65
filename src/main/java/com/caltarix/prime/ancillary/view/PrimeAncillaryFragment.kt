/*
 * Runs the Prime ancillary step of the booking funnel. A presenter built in onAttach decides which
 * of three content child fragments to show in prime_ancillary_container, and this fragment passes
 * user actions back to it, whether they come from the funnel container, the purchase widget or the
 * child. The child is added only when the container is empty. After recreation, the restored child
 * is found again through the container and set up again as listener. Card selection is read from
 * the selected state of card views inside the child's layout, and activity results for
 * registration and login also go to the presenter.
 */
package com.caltarix.prime.ancillary.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.presentation.prime.adapter.ExposedMembershipPurchaseWidgetDelegate
import com.caltarix.prime.R
import com.caltarix.prime.ancillary.presentation.PrimeAncillaryPresenter
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryReactivationUiModel
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiModel
import com.caltarix.prime.databinding.FragmentPrimeAncillaryBinding
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.purchasewidget.presentation.PrimePurchaseSubscriptionPresenter
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import com.caltarix.ui.dialog.BlackDialog

class PrimeAncillaryFragment : BookingFunnelStep(), PrimeAncillaryPresenter.View,
    PrimePurchaseSubscriptionPresenter.View, ExposedMembershipPurchaseWidgetDelegate, ContentListener {

    /**
     * Resolved again on each access, so the application must implement PrimeInjectorProvider or
     * the cast throws ClassCastException.
     */
    private val primeInjector: PrimeInjector
        get() = requireActivity().applicationContext.let {
            (it as PrimeInjectorProvider).primeInjector
        }

    private lateinit var presenter: PrimeAncillaryPresenter
    private lateinit var dialogHelperInterface: DialogHelperInterface
    private lateinit var loadingDialog: BlackDialog
    private var _binding: FragmentPrimeAncillaryBinding? = null
    /**
     * Valid only between onCreateView and onDestroy, where _binding is cleared; reading it outside
     * that window throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrimeAncillaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must be both an Activity and a BookingFunnelContainerView, or these
        // casts throw. Building the presenter here ensures it exists before onViewCreated calls
        // initPresenter, and lifecycleScope ties its coroutines to this fragment's lifecycle.
        presenter = primeInjector.providePrimeAncillaryFragmentPresenter(
            view = this,
            coroutineScope = lifecycleScope,
            activity = context as Activity,
            containerView = context as BookingFunnelContainerView
        )
        dialogHelperInterface = primeInjector.provideDialogHelperInterface(context as Activity)
        loadingDialog = BlackDialog(context as Activity, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initPresenter()
        if (savedInstanceState != null) {
            // A child restored by the fragment manager never passes through populateView, so its
            // listener is attached again here.
            primeAncillaryBehavior.setContentListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; cancelled registration or login is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Prime registration finished with an updated cart
            if (requestCode == 501) {
                // Expects the result data to carry a ShoppingCart under "shopping_cart"; a null
                // intent or a different extra type throws.
                presenter.onPrimeRegistered(data!!.getSerializableExtra("shopping_cart") as ShoppingCart)
            }
            // Login finished
            if (requestCode == 408) {
                // Requires the current child layout to contain the free-trial card container; its
                // selected state tells the presenter which card was chosen before login.
                val isFreeTrialCardSelected =
                    binding.primeAncillaryContainer.findViewById<ConstraintLayout>(
                        R.id.primeAncillaryFreeTrialCardContainer
                    ).isSelected
                presenter.onUserLoggedIn(isFreeTrialCardSelected)
            }
        }
    }

    override fun selectFullFareCard() {
        primeAncillaryBehavior.selectFullFareCard()
    }

    override fun finishActivity() {
        requireActivity().finish()
    }

    override fun selectPrimeCard() {
        primeAncillaryBehavior.selectFreeTrialCard()
    }

    /**
     * Each populateView overload picks the child class from the model type and makes this fragment
     * its listener.
     */
    override fun populateView(uiModel: PrimeAncillaryFreeTrialLimitationUiModel) {
        PrimeAncillaryFreeTrialLimitationFragment.newInstance(uiModel).apply {
            addContentFragment(this)
            setContentListener(this@PrimeAncillaryFragment)
        }
    }

    override fun populateView(uiModel: PrimeAncillaryUiModel) {
        PrimeAncillaryRegularFragment.newInstance(uiModel).apply {
            addContentFragment(this)
            setContentListener(this@PrimeAncillaryFragment)
        }
    }

    override fun populateView(uiModel: PrimeAncillaryReactivationUiModel) {
        PrimeAncillaryReactivationFragment.newInstance(uiModel).apply {
            addContentFragment(this)
            setContentListener(this@PrimeAncillaryFragment)
        }
    }

    /**
     * Looked up on each access, so it needs a child already in the container that implements
     * PrimeAncillaryBehavior; otherwise the cast fails.
     */
    private val primeAncillaryBehavior: PrimeAncillaryBehavior
        get() = childFragmentManager.findFragmentById(R.id.prime_ancillary_container) as PrimeAncillaryBehavior

    private fun addContentFragment(fragment: Fragment) {
        val containerId = R.id.prime_ancillary_container
        if (childFragmentManager.findFragmentById(containerId) == null) {
            // Because of the emptiness check, a later populateView call leaves the first child in
            // place instead of stacking a second one.
            childFragmentManager.beginTransaction().add(containerId, fragment).commit()
        }
    }

    override fun continueButtonFromContainer() {
        // The full-fare card's selected state decides the continue path; the presenter receives
        // false when the free-trial card is the selected one.
        val isFullFareCardSelected =
            binding.primeAncillaryContainer.findViewById<ConstraintLayout>(
                R.id.primeAncillaryFullFareCardContainer
            ).isSelected

        presenter.onContinueClick(isFullFareCardSelected)
    }

    override fun onBackPressedFromContainer() {
        presenter.onBackPressed()
    }

    override fun showLoginDialog(title: String, message: String, okText: String, cancelText: String) {
        // The OK action accepts logging into the existing account and the cancel action declines
        // it; both are handled by the presenter.
        dialogHelperInterface.showAlert(
            title,
            message,
            okText,
            cancelText,
            {
                presenter.onExistingAccountAcceptedLogin()
            },
            {
                presenter.onCanceledExistingAccountLogin()
            },
            true
        )
    }

    override fun showError(error: String) {
        dialogHelperInterface.showErrorAlert(error)
    }

    override fun showLoading(message: String) {
        loadingDialog.show(message)
    }

    override fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun updateShoppingCart(shoppingCart: ShoppingCart) {
        presenter.updateShoppingCart(shoppingCart)
    }

    override fun onFreeTrialFareCardSelected() {
        presenter.onPrimeCardClick()
    }

    override fun onFullFareCardSelected() {
        presenter.onFullFareCardClick()
    }

    override fun onMoreInfoButtonClick() {
        presenter.onMoreInfoButtonClick()
    }

    override fun onTermsAndConditionsClick() {
        presenter.onTermsButtonClick()
    }

    override fun onSummaryPressedFromContainer() {
        presenter.trackNavigationToSummary()
    }

    /**
     * Every content child implements this, so the parent can change card selection and listener
     * wiring without knowing the concrete class. Passing null to setContentListener is allowed by
     * the signature.
     */
    interface PrimeAncillaryBehavior {
        fun selectFreeTrialCard()
        fun selectFullFareCard()
        fun setContentListener(listener: ContentListener?)
    }

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter after the view is created.
         */
        @JvmStatic
        fun newInstance(): PrimeAncillaryFragment {
            return PrimeAncillaryFragment()
        }
    }

}
