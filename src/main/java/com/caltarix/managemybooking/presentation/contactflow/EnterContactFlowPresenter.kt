/*
 * Shows the other-requests contact screen: onInit fills the view with option labels from the CMS
 * provider, and each click handler turns a chosen option and booking id into a navigation call.
 * Clicks load the stored booking on the IO dispatcher, take hotel or buyer contact data from it,
 * and reuse the option's label as the next page title.
 */
package com.caltarix.managemybooking.presentation.contactflow

import com.caltarix.bookingdetails.cms.MmbCmsProvider
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterContactFlowPresenter(
    private val view: View,
    private val cmsProvider: MmbCmsProvider,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val scope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val tracker: ManageMyBookingTracker
) {

    /**
     * The screen implements this; the transition calls can receive empty strings when the stored
     * booking or its contact fields are missing.
     */
    interface View {
        fun populateOtherRequests(model: OtherRequestsUiModel)
        fun setToolbarTitle(title: String)
        fun transitionToContactUs(pageTitle: String, bookingId: String, userIdentity: String, contactFlowOption: ContactFlowOption)
        fun transitionToContactYourHotel(bookingId: String, pageTitle: String, mailContact: String, phoneNumber: String)
    }

    fun onInit() {
        val otherRequestUiModel = OtherRequestsUiModel(
            servicesInfo = cmsProvider.servicesInfoOption,
            specialRequest = cmsProvider.specialRequestOption,
            arrivalTime = cmsProvider.arrivalTimeOption,
            paymentInfo = cmsProvider.paymentInfoOption,
            reportHotelIssue = cmsProvider.hotelIssueOption,
            somethingElse = cmsProvider.somethingElseOption
        )
        view.populateOtherRequests(otherRequestUiModel)
        view.setToolbarTitle(cmsProvider.toolbarOtherRequestsTitle)
    }

    @SuppressWarnings("NestedBlockDepth", "IgnoredReturnValue")
    fun onContactYourHotelClicked(contactFlowOption: ContactFlowOption, bookingId: String?) {
        // A null booking id makes this a no-op: no tracking, no lookup and no navigation.
        bookingId?.let {
            // Tracked synchronously before the coroutine starts, unlike onContactUsClicked, which
            // tracks inside it.
            tracker.trackContactFlowOptionClicked(contactFlowOption, it)
            scope.launch {
                // The interactor runs on ioDispatcher; the view call below resumes on the scope's
                // own dispatcher.
                val booking = withContext(ioDispatcher) { getStoredBookingInteractor(it) }
                // A missing booking, accommodation or field collapses to "", so the view always
                // gets non-null strings.
                val mailContact = booking?.accommodation?.mailContact.orEmpty()
                val phoneNumber = booking?.accommodation?.phoneNumber.orEmpty()
                val pageTitle = getPageTitle(contactFlowOption)
                view.transitionToContactYourHotel(it, pageTitle, mailContact, phoneNumber)
            }
        }
    }

    @SuppressWarnings("NestedBlockDepth", "IgnoredReturnValue")
    fun onContactUsClicked(contactFlowOption: ContactFlowOption, bookingId: String?) {
        bookingId?.let {
            scope.launch {
                tracker.trackContactFlowOptionClicked(contactFlowOption, it)
                val booking = withContext(ioDispatcher) { getStoredBookingInteractor(it) }
                // The buyer's mail becomes the userIdentity argument; an absent booking or buyer
                // gives "".
                val mail = booking?.buyer?.mail.orEmpty()
                val pageTitle = getPageTitle(contactFlowOption)
                view.transitionToContactUs(pageTitle, it, mail, contactFlowOption)
            }
        }
    }

    /**
     * Maps each option to the CMS string that onInit shows as its label, e.g. CHECKIN gives
     * arrivalTimeOption. The when has no else, so a new enum entry needs a branch here.
     */
    private fun getPageTitle(option: ContactFlowOption): String {
        return when (option) {
            ContactFlowOption.FACILITIES -> {
                cmsProvider.servicesInfoOption
            }
            ContactFlowOption.SPECIALREQUEST -> {
                cmsProvider.specialRequestOption
            }
            ContactFlowOption.CHECKIN -> {
                cmsProvider.arrivalTimeOption
            }
            ContactFlowOption.PAYMENTINFO -> {
                cmsProvider.paymentInfoOption
            }
            ContactFlowOption.REPORTISSUE -> {
                cmsProvider.hotelIssueOption
            }
            ContactFlowOption.ELSE -> {
                cmsProvider.somethingElseOption
            }
        }
    }

    /**
     * Records a screen view on every resume, not only on first display.
     */
    fun onResume() {
        tracker.trackContactFlowScreen()
    }

}
