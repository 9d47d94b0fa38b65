/*
 * Screen showing the details of one stored booking, passed in as a Serializable argument through
 * getInstance. onCreateView injects dependencies and builds a BookingDetailView in code.
 * onViewCreated then binds the booking to that view, adds a payment summary and a cash banner as
 * child fragments, and sends the toolbar close button and system back to the router.
 */
package garnofen.core.ui.modules.bookings.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.db.Booking
import garnofen.core.ui.modules.cash.CashBannerData
import garnofen.core.ui.modules.cash.CtCashBigBannerFragment
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.utils.Languages
import garnofen.core.utils.onBackPressedHandler

class BookingDetailFragment : Fragment() {

    /**
     * Filled by the inject call in onCreateView; used for both close and back navigation.
     */
    lateinit var router: BookingDetailRouterInterface
    lateinit var languages: Languages

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as GarnofenActivity).appComponent.inject(this)
        return BookingDetailView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the arguments set by getInstance; without them the non-null cast throws.
        val booking = arguments?.getSerializable(bookingIdKey) as Booking
        initPaymentSummary(view as BookingDetailView, booking)
        initCtCashBanner(booking)
        // System back takes the same route as the toolbar close button set up in
        // initPaymentSummary.
        requireActivity().onBackPressedHandler(this) {
            router.bookingDetailBack()
        }
    }

    private fun initCtCashBanner(booking: Booking) {
        // A missing garnofenCashDiscount is shown as 0.0, and both texts come from the injected
        // Languages.
        val cashBannerData = CashBannerData(isUsesGarnofenCash = booking.isGarnofenCashSpecialOffer,
            discount = booking.garnofenCashDiscount ?: 0.0,
            currencyCode = booking.currencyCode,
            title = languages.get(R.string.cash_widget_confirmation_title),
            message =languages.get(R.string.cash_widget_confirmation_subtitle)
        )
        val bigCtCashBannerFragment = CtCashBigBannerFragment.newInstance(cashBannerData)
        // The banner is added only when the container holds no child fragment already, so
        // recreating the view keeps the one that was restored.
        if (childFragmentManager.findFragmentById(R.id.CtCashBannerContainer) == null) {
            childFragmentManager.beginTransaction().add(R.id.CtCashBannerContainer, bigCtCashBannerFragment).commit()
        }
    }

    private fun initPaymentSummary(view: BookingDetailView, booking: Booking) {
        view.bind(booking)
        view.onToolbarClick { router.bookingDetailBack() }
        // Keyed by the presenter's JsonRSType; four entries carry the booking's stored JSON
        // strings, and RECEIPT carries the literal "on".
        val jsonStrs = hashMapOf(
            PaymentSummaryPresenter.JsonRSType.AVAIL to booking.availabilityItemJSON,
            PaymentSummaryPresenter.JsonRSType.INFO to booking.vehicleInfoJSON,
            PaymentSummaryPresenter.JsonRSType.EXTRAS to booking.extrasJSON,
            PaymentSummaryPresenter.JsonRSType.INSURANCE to booking.insuranceJSON,
            PaymentSummaryPresenter.JsonRSType.RECEIPT to "on"
        )

        val paymentSummaryFragment = PaymentSummaryFragment.getInstance(jsonStrs)
        // Like the banner, the summary is added only to an empty container, so a restored child
        // fragment is not duplicated.
        if (childFragmentManager.findFragmentById(R.id.booking_payment_details_container) == null) {
            childFragmentManager.beginTransaction()
                    .add(R.id.booking_payment_details_container, paymentSummaryFragment)
                    .commit()
        }
    }

    companion object {
        /**
         * Argument key under which getInstance stores the booking and onViewCreated reads it back.
         */
        private const val bookingIdKey = "bookingID"
        fun getInstance(booking: Booking): BookingDetailFragment {

            val paymentSummaryFragment = BookingDetailFragment()
            // bundleOf stores the Booking as a Serializable, matching the getSerializable read in
            // onViewCreated.
            paymentSummaryFragment.arguments = bundleOf(bookingIdKey to booking)
            return paymentSummaryFragment
        }
    }
}
