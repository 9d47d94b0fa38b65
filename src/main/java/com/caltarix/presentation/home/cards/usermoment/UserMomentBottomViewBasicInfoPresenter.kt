/*
 * Binds the basic-info part of a user-moment bottom view. setData shows or hides the icon, then
 * renders the title and subtitle. onCTAClicked navigates and tracks only when the optional action
 * and tracking model are present. Calls made after the weakly held view is released do nothing.
 */
package com.caltarix.presentation.home.cards.usermoment

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import java.lang.ref.WeakReference

class UserMomentBottomViewBasicInfoPresenter(
    view: View,
    val trackerController: TrackerController
) {
    interface View {
        fun renderModel(title: String, subtitle: String)
        fun renderIcon(icon: Int)
        fun showIcon()
        fun hideIcon()
    }

    private val view = WeakReference(view)

    fun setData(basicInfoUiModel: UserMomentBottomViewBasicInfoUiModel) {
        view.get()?.apply {
            // Any value of -1 or lower means no icon; 0 still counts as an icon and is rendered.
            if (basicInfoUiModel.icon > -1) {
                renderIcon(basicInfoUiModel.icon)
                showIcon()
            } else {
                hideIcon()
            }
            renderModel(basicInfoUiModel.title, basicInfoUiModel.subtitle)
        }
    }

    fun onCTAClicked(basicInfoUiModel: UserMomentBottomViewBasicInfoUiModel) {
        // Navigation runs before tracking, and each step is skipped independently when its model
        // is null.
        basicInfoUiModel.action?.navigate()
        basicInfoUiModel.actionTrackingUiModel?.apply {
            trackerController.trackAnalyticsEvent(category, action, label)
        }
    }
}
