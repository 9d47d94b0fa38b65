/*
 * Presents the accommodation modification row as an informational message rather than a link. On
 * init it shows the row's title with a localized modify subtitle and, whenever a status is
 * present, marks the item unavailable. Selecting the row only records a tracking event; no
 * navigation happens here.
 */
package com.caltarix.managemybooking.presentation.modification

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker

import java.lang.ref.WeakReference

internal class ManageMyBookingModificationAccommodationItemPresenter(
    view: ManageMyBookingItemPresenter.View,
    private val tracker: ManageMyBookingTracker,
    private val localizables: GetLocalizablesInterface,
) : ManageMyBookingItemPresenter {

    companion object {
        private const val MODIFY_BOOKING_SUBTITLE = "accommodation_managemybooking_modify_message"
    }

    /**
     * Held weakly so the presenter does not keep a closed screen alive; each view call goes
     * through get() and is skipped once the view is gone.
     */
    private val view = WeakReference(view)

    override fun init(uiModel: ManageMyBookingItemUiModel) {
        // Any non-null status, whatever its value, disables the item; a null status leaves
        // availability untouched.
        uiModel.status?.run {
            updateStatus()
        }
        // The two false flags are passed to the view unchanged, alongside the row title and the
        // localized subtitle.
        view.get()?.showInformativeMessage(uiModel.title, localizables.getString(MODIFY_BOOKING_SUBTITLE), false, false)
    }

    private fun updateStatus() {
        view.get()?.showItemAvailability(false)
    }

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        tracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, "modifybook")
    }
}
