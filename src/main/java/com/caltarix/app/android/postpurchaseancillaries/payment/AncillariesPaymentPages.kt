package com.caltarix.app.android.postpurchaseancillaries.payment

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import java.io.Serializable

/**
 * Request code of the ancillaries payment screens; the screen that starts one reads its
 * "PurchaseStatus" result under it.
 */
const val ANCILLARIES_PAYMENT_REQUEST_CODE = 2

/**
 * Starts the payment screen for the selected ancillaries, for its result. The selections travel
 * as the extras AncillariesPaymentView reads.
 */
internal fun Activity.startAncillariesPayment(
    paymentView: Class<out AncillariesPaymentView>,
    parameters: AncillariesSelectedParameters
) {
    val intent = Intent(this, paymentView).apply {
        putExtra("BOOKING_ID_EXTRA", parameters.bookingId)
        parameters.selectedBaggages?.let { putExtra("BAGGAGE_SELECTED_EXTRA", HashMap(it) as Serializable) }
        parameters.selectedSeats?.let { putExtra("SEAT_SELECTED_EXTRA", HashMap(it) as Serializable) }
        parameters.collectionMethod?.let { putExtra("COLLECTION_METHODS_EXTRA", HashSet(it) as Serializable) }
    }
    startActivityForResult(intent, ANCILLARIES_PAYMENT_REQUEST_CODE)
}

class BaggagePaymentPage(private val activity: Activity) : Page<AncillariesSelectedParameters> {
    override fun navigate(param: AncillariesSelectedParameters) {
        activity.startAncillariesPayment(BaggagePaymentView::class.java, param)
    }
}

class SeatsPaymentPage(private val activity: Activity) : Page<AncillariesSelectedParameters> {
    override fun navigate(param: AncillariesSelectedParameters) {
        activity.startAncillariesPayment(SeatsPaymentView::class.java, param)
    }
}

/**
 * Makes the check-in funnel's payment page for the activity it is given.
 */
class CheckinPaymentPageProducer : (Activity) -> Page<AncillariesSelectedParameters> {
    override fun invoke(activity: Activity): Page<AncillariesSelectedParameters> =
        object : Page<AncillariesSelectedParameters> {
            override fun navigate(param: AncillariesSelectedParameters) {
                activity.startAncillariesPayment(CheckinPaymentView::class.java, param)
            }
        }
}
