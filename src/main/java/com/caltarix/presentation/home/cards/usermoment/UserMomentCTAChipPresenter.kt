/*
 * Binds one CTA chip. setData renders its text and background on the weakly held view.
 * onChipClicked always navigates, then logs tracking only when the chip has a tracking model.
 */
package com.caltarix.presentation.home.cards.usermoment

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.home.model.UserMomentCTAChipUiModel
import java.lang.ref.WeakReference

class UserMomentCTAChipPresenter(view: View, val trackerController: TrackerController) {
    interface View {
        fun renderModel(text: String, chipBackground: Int)
        fun hide()
    }

    private val view = WeakReference(view)

    fun setData(chipModel: UserMomentCTAChipUiModel) {
        view.get()?.apply {
            renderModel(chipModel.text, chipModel.chipBackground)
        }
    }

    fun onChipClicked(chipModel: UserMomentCTAChipUiModel) {
        chipModel.action.navigate()
        chipModel.actionTrackingUiModel?.apply {
            trackerController.trackAnalyticsEvent(category, action, label)
        }
    }
}
