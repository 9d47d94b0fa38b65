/*
 * Shows a payment page that is injected on attach, marks the host window secure while its view
 * exists, and drives a post-pay booking view model once the presenter's init callback runs. The
 * view model's UI state stream switches between a spinner and the payment fields, reports failures
 * by toast or snackbar, and on success passes the booking data and the presenter's total to the
 * router. Back presses go to the presenter, and visibility hints go to a VisibilityUtility built
 * from the view.
 */
package garnofen.core.ui.modules.payment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.databinding.CtPaymentPageBinding
import garnofen.core.ui.modules.payment.di.DaggerPaymentComponent
import garnofen.core.ui.modules.payment.di.PaymentModule
import garnofen.core.ui.modules.payment.model.PostPayBookingUiState
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface
import garnofen.core.ui.modules.payment.viewmodel.PostPayBookingViewModel
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import garnofen.core.utils.SnackbarUtil
import garnofen.core.utils.exhaustive
import garnofen.core.utils.onBackPressedHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import android.widget.Toast

class PaymentFragment : Fragment(R.layout.ct_payment_page) {
    @Inject
    lateinit var router: PaymentRouterInterface

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var presenter: PaymentPresenterInterface

    /**
     * Assigned only in onViewCreated, so it is uninitialised between attach and view creation,
     * which is why setUserVisibleHint checks it first.
     */
    private lateinit var visibilityUtility: VisibilityUtility

    /**
     * Created lazily through the injected factory on first access, which happens inside the
     * presenter callback, after onAttach has set viewModelFactory.
     */
    private val postPayBookingViewModel: PostPayBookingViewModel by viewModels { viewModelFactory }
    val binding: CtPaymentPageBinding by viewBinding(CtPaymentPageBinding::bind)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint arriving before visibilityUtility is initialised is not passed on to it.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before any lifecycle callback reads router, presenter or
        // viewModelFactory. The cast requires the host to be a GarnofenActivity and throws
        // otherwise.
        DaggerPaymentComponent
            .builder()
            .appComponent((context as GarnofenActivity).appComponent)
            .paymentModule(PaymentModule(this))
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibilityUtility = VisibilityUtility(view)
        val activity = activity as GarnofenActivity
        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays while
        // this page's view exists; onDestroyView clears it again.
        activity.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // The view model is started and its state collected only inside the presenter's init
        // callback. Collection is tied to the view's lifecycleScope, so it stops when the view
        // is destroyed.
        presenter.init(this) {
            postPayBookingViewModel.init()
            viewLifecycleOwner.lifecycleScope.launch {
                // Each emitted state is handled by one branch, and using the when as the receiver
                // of exhaustive makes it an expression, so every case of the state type must be
                // covered for the code to compile.
                postPayBookingViewModel.uiState.collect { ui ->
                    when (ui) {
                        is PostPayBookingUiState.Loading -> {
                            // Loading switches at once, while the Error and NoInternetConnection
                            // paths switch back only after the delay in showPaymentContainer.
                            binding.paymentFields.userContainer.isVisible = false
                            binding.loading.userSpinner.isVisible = true
                        }

                        is PostPayBookingUiState.Error -> {
                            showPaymentContainer()
                            Toast.makeText(
                                requireContext(),
                                ui.errorMessage,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }

                        is PostPayBookingUiState.NoInternetConnection -> {
                            showPaymentContainer()
                            SnackbarUtil.showSnackbar(
                                requireView(),
                                getString(R.string.error_connection_text)
                            )
                        }

                        is PostPayBookingUiState.Success -> router
                            .paymentComplete(ui.data, presenter.paymentTotal())
                    }.exhaustive
                }
            }
        }

        // Back presses on the host activity call presenter.onBackPressed, with this fragment
        // passed to the handler.
        requireActivity().onBackPressedHandler(this) { presenter.onBackPressed() }
        // setElevation takes pixels, so the toolbar is raised by 16 px, not 16 dp.
        ViewCompat.setElevation(binding.paymentFields.userPageFieldsToolbar, 16f)
    }

    private fun showPaymentContainer() {
        // The binding is read now and captured, so the delayed block uses the binding as it was
        // when posted.
        val bound = binding
        // With no view, nothing is posted; otherwise the fields show and the spinner hides 200 ms
        // later, so a Loading arriving within that window is overridden when the block runs.
        view?.postDelayed({
            bound.paymentFields.userContainer.isVisible = true
            bound.loading.userSpinner.isVisible = false
        }, 200L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity as GarnofenActivity
        // Clears the secure flag so it does not stay on the activity window after this view is
        // gone.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
