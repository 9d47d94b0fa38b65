/*
 * Drives the contact-hotel screen. Init sets the toolbar title and renders the CMS title and body.
 * It then shows the email and the phone, each only when non-empty. The back, call and email
 * handlers only report tracking events tagged with the booking ID.
 */
package com.caltarix.managemybooking.presentation.contactflow

import com.caltarix.bookingdetails.cms.MmbCmsProvider
import com.caltarix.managemybooking.tracking.ManageMyBookingTracker

class ContactHotelPresenter(private val bookingId: String, private val view: View, private val cmsProvider: MmbCmsProvider, private val tracker: ManageMyBookingTracker) {

    fun onInit(pageTitle: String, mail: String, phone: String) {
        view.setupToolbarTitle(pageTitle)
        renderGenericScreen()
        // The generic screen is rendered before this check, so even with no contact details the
        // page has content. For example, mail "" and phone "123" shows just the phone.
        if (mail.isEmpty() && phone.isEmpty()){
            return
        }
        if (mail.isNotEmpty()){
            view.showContactEmail(mail)
        }
        if (phone.isNotEmpty()){
            view.showContactPhone(phone)
        }
    }

    private fun renderGenericScreen() {
        view.renderGenericContactScreen(cmsProvider.contactHotelTitle, cmsProvider.contactHotelBody)
    }

    fun onBackPressed(){
        tracker.trackContactHotelOption(bookingId, "back")
    }

    fun onPhoneClicked(){
        tracker.trackContactHotelOption(bookingId, "call")
    }

    fun onMailClicked(){
        tracker.trackContactHotelOption(bookingId, "email")
    }

    /**
     * This runs on every resume, so each return to the screen is tracked again.
     */
    fun onResume() {
        tracker.trackContactHotelScreen()
    }

    interface View{
        fun setupToolbarTitle(title: String)
        fun renderGenericContactScreen(title: String, body: String)
        fun showContactPhone(phone: String)
        fun showContactEmail(mail: String)
    }

}
