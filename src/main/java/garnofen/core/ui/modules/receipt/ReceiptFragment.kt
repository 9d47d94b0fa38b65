/*
 * Shows the booking receipt screen. onCreateView builds a Dagger component from the host
 * activity's app component, injects the fields and returns the injected ReceiptView as the
 * fragment's root. onViewCreated then starts the view model, fills the view and adds two child
 * fragments, a payment summary and a cash banner. The done button and the back press both go to
 * the view model. getInstance stores the booking ID, the response as Gson JSON and the payment
 * total in the arguments.
 */
package garnofen.core.ui.modules.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.modules.receipt.di.DaggerReceiptComponent
import garnofen.core.ui.modules.receipt.di.ReceiptModule
import garnofen.core.ui.modules.receipt.view.ReceiptView
import garnofen.core.ui.modules.receipt.viewmodel.ReceiptViewModel
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler
import com.google.gson.Gson
import javax.inject.Inject

class ReceiptFragment : Fragment() {

    @Inject
    lateinit var view: ReceiptView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var languages: Languages

    @JvmField
    var isCustomCashTreatment = false

    /**
     * The factory is a lateinit field set by injection in onCreateView, so this lazy view model
     * must not be read before that call.
     */
    private val viewModel by viewModels<ReceiptViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host activity must be a GarnofenActivity, and any other host throws
        // ClassCastException at this cast.
        DaggerReceiptComponent.builder()
            .appComponent((activity as GarnofenActivity).appComponent)
            .receiptModule(ReceiptModule(this))
            .build()
            .inject(this)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string resource name is built from the category type, so a type T is looked up as
        // Size.T. getIdentifier returns 0 when no such string exists.
        viewModel.init(resources.getIdentifier("Size." + viewModel.categoryClassType(), "string", requireContext().packageName))
        initView()
        requireActivity().onBackPressedHandler(this) {
            viewModel.onBackPressed()
        }
    }

    private fun initView() {
        view.setScreenWindow()
        // Here view is the injected ReceiptView field, not the parameter of onViewCreated.
        view.showBookingId(viewModel.receiptInfo())
        view.showReceiptMessage(viewModel.sessionData())
        view.showCarDetailsSession(viewModel.sessionData(), viewModel.receiptInfo())
        view.onDoneClick {
            viewModel.closeReceipt()
        }
        initPaymentFragment()
        initCtCashBanner()
    }

    private fun initPaymentFragment() {
        val fragment =
            PaymentSummaryFragment.getInstance(
                hashMapOf(
                    PaymentSummaryPresenter.JsonRSType.RECEIPT to "on"
                )
            )

        childFragmentManager.beginTransaction().add(R.id.payment_details_container, fragment)
            .commit()
    }

    private fun initCtCashBanner() {
        // specialOffer is null when there is no rental item, when there are no special offers, or
        // when the helper returns null for them.
        val specialOffer = viewModel
            .sessionData()
            .transport()
            .rentalItem()
            ?.specialOffers()
            ?.let {
                SpecialOfferHelper.garnofenCash(it)
            }

        // The banner reports cash as used only when the flag is set and an offer exists. With no
        // offer, the discount falls back to 0.0 and the currency to null.
        val isCtCashApplied = isCustomCashTreatment && specialOffer != null

        val cashBannerData = CashBannerData(
            isUsesGarnofenCash = isCtCashApplied,
            title = languages[R.string.cash_widget_confirmation_title],
            message = languages[R.string.cash_widget_confirmation_subtitle],
            discount = specialOffer?.discountAmount ?: 0.0,
            currencyCode = specialOffer?.currencyCode
        )

        val fragment: Fragment = CtCashBigBannerFragment.newInstance(cashBannerData)
        childFragmentManager.beginTransaction().add(R.id.CtCashBannerContainer, fragment).commit()
    }

    companion object {
        fun getInstance(
            bookingId: String,
            response: OTA_VehResRS,
            paymentTotal: PaymentTotal
        ) =
            ReceiptFragment().apply {
                arguments = Bundle().apply {
                    // The response travels as a JSON string instead of being put into the bundle
                    // as an object.
                    putString("response", Gson().toJson(response))
                    putString("bookingID", bookingId)
                    putParcelable("paymentTotal", paymentTotal)
                }
            }
    }
}
