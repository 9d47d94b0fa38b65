/*
 * Binds a CTA button. setData renders its text and background through a weak view reference.
 * onCTAClicked navigates first and then always logs the model's category, action and label, since
 * the tracking model is not optional here.
 */
package com.caltarix.presentation.home.cards.usermoment

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import java.lang.ref.WeakReference

class UserMomentCTAPresenter(view: View, val trackerController: TrackerController) {

    interface View {
        fun renderModel(text: String, chipBackground: Int)
    }

    private val view = WeakReference(view)

    fun setData(ctaModel: UserMomentCTAUiModel) {
        view.get()?.apply {
            renderModel(ctaModel.text, ctaModel.chipBackground)
        }
    }

    fun onCTAClicked(ctaModel: UserMomentCTAUiModel) {
        ctaModel.action.navigate()
        ctaModel.actionTrackingUiModel.apply {
            trackerController.trackAnalyticsEvent(category, action, label)
        }
    }
}
