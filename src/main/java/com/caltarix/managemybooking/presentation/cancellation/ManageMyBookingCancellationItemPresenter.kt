/*
 * Presents the cancellation entry of the booking-management list. On init it marks the item
 * available unless its status is UNAVAILABLE. On selection it opens the item's URL in a web view
 * with back navigation on and the home icon hidden, then records a "cancel" click. The web view's
 * Boolean result is passed to the view's close. The view is held weakly, so any call made after it
 * is gone is skipped.
 */
package com.caltarix.managemybooking.presentation.cancellation

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import java.lang.ref.WeakReference

class ManageMyBookingCancellationItemPresenter(view: ManageMyBookingItemPresenter.View, private val webViewPage: PageWithResult<WebViewPageModel, Boolean>, private val tracker: ManageMyBookingTracker) : ManageMyBookingItemPresenter {

    private val view: WeakReference<ManageMyBookingItemPresenter.View> = WeakReference(view)

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        // A null status leaves the view in its default state.
        uiModel.status?.let { updateStatus(it) }
    }

    /**
     * The view is only ever told true. An UNAVAILABLE status makes no call at all, rather than a
     * call with false.
     */
    private fun updateStatus(status: ManageBookingInformation.Status) {
        val isAvailable = status != ManageBookingInformation.Status.UNAVAILABLE
        if (isAvailable) {
            view.get()?.showItemAvailability(isAvailable)
        }
    }

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        navigateToWebView(uiModel.url)
        tracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "cancel")
    }

    private fun navigateToWebView(url: String) {
        webViewPage.navigate(
            WebViewPageModel(
                url = url,
                isEnableNavigateBack = true,
                showHomeIcon = false

            )
        ) { result ->
            view.get()?.close(result)
        }
    }
}
