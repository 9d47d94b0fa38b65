/*
 * Drives a share widget on a confirmation screen. Construction fills the view with localized
 * title, subtitle and button text. The screen later supplies trip details, and a click maps those
 * details to a share model for the share page, so the calls must come in that order.
 */
package com.caltarix.sharetheapp.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.sharetheapp.presentation.mapper.ShareTripDetailsPageModelMapper
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.model.ShareableWidgetModel

class ShareableWidgetPresenter(
    view: View,
    localizablesInterface: GetLocalizablesInterface,
    private val shareTheAppPage: Page<ShareTheAppPageModel>,
    private val shareTripDetailsPageModelMapper: ShareTripDetailsPageModelMapper
) {
    interface View {
        fun populate(shareableWidgetModel: ShareableWidgetModel)
    }

    /**
     * Unset until onViewConfirmationLoaded runs. A share click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareTripDetailsModel: ShareTripDetailsModel

    /**
     * Runs during construction, so the view must already accept populate calls.
     */
    init {
        view.populate(
            ShareableWidgetModel(
                textTitle = localizablesInterface.getString("confirmationviewcontroller_share_header"),
                textSubtitle = localizablesInterface.getString("confirmationviewcontroller_share_text"),
                textButton = localizablesInterface.getString("confirmationviewcontroller_share_button")
            )
        )
    }

    fun onViewConfirmationLoaded(shareTripDetailsModel: ShareTripDetailsModel) {
        this.shareTripDetailsModel = shareTripDetailsModel
    }

    fun onWidgetShareClicked() {
        shareTheAppPage.navigate(shareTripDetailsPageModelMapper.from(shareTripDetailsModel))
    }
}
