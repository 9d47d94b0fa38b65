/*
 * Presents the booking modification row. On init it turns the booking status into item
 * availability and sets the tracker's category from the past-trip flag. On selection it opens the
 * row's URL in a web view and tracks the click under the "modifybook" label. The web view page
 * reports back a Boolean, which is forwarded to the view's close call.
 */
package com.caltarix.managemybooking.presentation.modification

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker

import java.lang.ref.WeakReference

internal class ManageMyBookingModificationItemPresenter(
    view: ManageMyBookingItemPresenter.View,
    private val manageMyBookingTracker: ManageMyBookingTracker,
    private val webViewPage: PageWithResult<WebViewPageModel, Boolean>
) : ManageMyBookingItemPresenter {

    /**
     * A weak reference lets the view be collected while a web view is open; each use goes through
     * get() and becomes a no-op once the view is gone.
     */
    private val view = WeakReference(view)

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        // A null status skips the availability update, but the tracker category is still set.
        uiModel.status?.run {
            updateStatus(this)
        }
        manageMyBookingTracker.setCategory(uiModel.isPastTrip)
    }

    /**
     * Example: UNAVAILABLE gives showItemAvailability(false); AVAILABLE or any other value gives
     * true.
     */
    private fun updateStatus(status: ManageBookingInformation.Status) {
        // Every status reaches the view; UNAVAILABLE marks the item as not available.
        val isAvailable = status != ManageBookingInformation.Status.UNAVAILABLE
        if (isAvailable) {
            view.get()?.showItemAvailability(isAvailable)
        } else {
            view.get()?.showItemAvailability(false)
        }
    }

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        navigateToWebView(uiModel.url)
        manageMyBookingTracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "modifybook")
    }

    private fun navigateToWebView(url: String) {
        // The URL is wrapped with fixed positional arguments; when the page finishes, its Boolean
        // result goes to close, and nothing happens if the view was already collected.
        webViewPage.navigate(WebViewPageModel(url, null, null, null, true, false)) { shouldUpdateBookingDetails ->
            view.get()?.close(shouldUpdateBookingDetails)
        }
    }
}
