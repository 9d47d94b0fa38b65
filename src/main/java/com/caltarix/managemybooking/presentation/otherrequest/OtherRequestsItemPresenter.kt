/*
 * Handles a tap on the manage-booking "other requests" item. It records the click with the booking
 * id, product type and a fixed option label, then opens the contact flow page for that booking id.
 */
package com.caltarix.managemybooking.presentation.otherrequest

import com.caltarix.common.PageModel
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker

class OtherRequestsItemPresenter(
    private val tracker: ManageMyBookingTracker,
    private val contactFlowPage: ContactFlowPage
) : ManageMyBookingItemPresenter {

    override fun onManageMyBookingLinkItemSelected(uiModel: ManageMyBookingItemUiModel) {
        tracker.trackOptionClicked(uiModel.bookingId, uiModel.productType, OTHER_LABEL)
        contactFlowPage.navigate(PageModel(uiModel.bookingId))
    }

    /**
     * This item needs no setup, so init does nothing.
     */
    override fun init(uiModel: ManageMyBookingItemUiModel) {
    }

    companion object {
        private const val OTHER_LABEL = "other"
    }
}
