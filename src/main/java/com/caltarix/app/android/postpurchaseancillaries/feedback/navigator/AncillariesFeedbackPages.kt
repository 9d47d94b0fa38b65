package com.caltarix.app.android.postpurchaseancillaries.feedback.navigator

import android.app.Activity
import com.caltarix.ancillaries.models.FeedbackNavigationModel
import com.caltarix.app.android.postpurchaseancillaries.feedback.view.AncillariesFeedbackActivity
import com.caltarix.domain.navigation.Page

/**
 * The outcome of paying for bags added after booking.
 */
class BaggageFeedbackPage(private val activity: Activity) : Page<FeedbackNavigationModel> {
    override fun navigate(param: FeedbackNavigationModel) {
        activity.startActivity(
            AncillariesFeedbackActivity.newIntent(
                activity, AncillariesFeedbackActivity.Product.BAGGAGE, param.bookingId, param.status
            )
        )
    }
}

/**
 * The outcome of paying for seats chosen after booking.
 */
class SeatsFeedbackPage(private val activity: Activity) : Page<FeedbackNavigationModel> {
    override fun navigate(param: FeedbackNavigationModel) {
        activity.startActivity(
            AncillariesFeedbackActivity.newIntent(
                activity, AncillariesFeedbackActivity.Product.SEATS, param.bookingId, param.status
            )
        )
    }
}
