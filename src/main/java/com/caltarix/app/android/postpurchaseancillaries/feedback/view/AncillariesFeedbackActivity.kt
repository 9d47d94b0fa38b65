package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.caltarix.app.android.lib.R
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.ui.activities.LocaleAwareActivity

/**
 * Hosts the feedback after paying for seats or bags bought after booking: the success screen when
 * the payment went through or is pending, the failure screen otherwise.
 */
class AncillariesFeedbackActivity : LocaleAwareActivity() {

    enum class Product { BAGGAGE, SEATS }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_view)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, feedbackFragment())
                .commit()
        }
    }

    private fun feedbackFragment(): Fragment {
        val product = intent.getSerializableExtra(EXTRA_PRODUCT) as Product
        val succeeded = when (intent.getSerializableExtra(EXTRA_STATUS) as AddAncillariesResponse?) {
            AddAncillariesResponse.SUCCESS, AddAncillariesResponse.PENDING -> true
            else -> false
        }
        return when (product) {
            Product.BAGGAGE -> if (succeeded) BaggageSuccessFeedbackView.newInstance() else BaggageFailureFeedbackView.newInstance()
            Product.SEATS -> if (succeeded) SeatsSuccessFeedbackView.newInstance() else SeatsFailureFeedbackView.newInstance()
        }
    }

    companion object {
        const val EXTRA_PRODUCT = "FEEDBACK_PRODUCT"
        const val EXTRA_BOOKING_ID = "BOOKING_ID_EXTRA"
        const val EXTRA_STATUS = "PurchaseStatus"

        fun newIntent(activity: Activity, product: Product, bookingId: String, status: AddAncillariesResponse): Intent =
            Intent(activity, AncillariesFeedbackActivity::class.java)
                .putExtra(EXTRA_PRODUCT, product)
                .putExtra(EXTRA_BOOKING_ID, bookingId)
                .putExtra(EXTRA_STATUS, status)
    }
}
