/*
 * Backs a share icon on the trip summary. It supplies the icon's localized label, drawable and
 * colour. On a click, it logs an analytics event, then maps the held trip details to a share model
 * for the share page.
 */
package com.caltarix.sharetheapp.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.sharetheapp.presentation.mapper.ShareTripDetailsPageModelMapper
import com.caltarix.sharetheapp.presentation.model.ShareIconUiModel
import com.caltarix.sharetheapp.presentation.model.ShareTripDetailsModel
import com.caltarix.sharetheapp.presentation.resource.ResourceProvider

class ShareableSummaryPresenter(
    private val localizablesInterface: GetLocalizablesInterface,
    private val resourceProvider: ResourceProvider,
    private val tracker: TrackerController,
    private val shareSummaryPageModelMapper: ShareTripDetailsPageModelMapper,
    private val shareTheAppPage: Page<ShareTheAppPageModel>
) {
    /**
     * Must be assigned by the owner before sharing can happen. It is read only when the share
     * button is clicked.
     */
    var shareTripDetailsModel: ShareTripDetailsModel? = null

    fun provideShareIcon(): ShareIconUiModel {
        return ShareIconUiModel(
            localizablesInterface.getString("common_share"),
            resourceProvider.provideShareIcon(),
            resourceProvider.provideShareIconColor()
        )
    }

    fun onShareButtonClicked() {
        trackEventShare()
        shareSummaryDetails()
    }

    private fun trackEventShare() {
        tracker.trackAnalyticsEvent(
            "flights_summary",
            "trip_details",
            "share"
        )
    }

    /**
     * A null model makes this a no-op, but the click's tracking event has already been sent by
     * then.
     */
    private fun shareSummaryDetails() {
        shareTripDetailsModel?.let { shareTripDetailsModel ->
            shareTheAppPage.navigate(shareSummaryPageModelMapper.from(shareTripDetailsModel))
        }
    }
}
