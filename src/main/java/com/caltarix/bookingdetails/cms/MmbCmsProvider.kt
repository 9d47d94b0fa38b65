/*
 * Resolves the texts of the manage-my-booking contact flow through the injected
 * GetLocalizablesInterface, one CMS key per getter. These texts are the option labels, the
 * contact-hotel and contact-us panels, a toolbar title and a generic error. Every getter queries
 * localizables again on each read and passes no format arguments.
 */
package com.caltarix.bookingdetails.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class MmbCmsProvider(
    val localizables: GetLocalizablesInterface
) {

    private companion object {
        @Deprecated("")
        const val SERVICES_INFO = "accommodation_managemybooking_contactflow_services_info"
        @Deprecated("")
        const val SPECIAL_REQUEST = "accommodation_managemybooking_contactflow_special_resquest"
        @Deprecated("")
        const val ARRIVAL_TIME = "accommodation_managemybooking_contactflow_arrival_time"
        /**
         * OTHER_REQUESTS backs toolbarOtherRequestsTitle rather than one of the option labels.
         */
        @Deprecated("")
        const val OTHER_REQUESTS = "accommodation_managemybooking_other_requests"
        @Deprecated("")
        const val PAYMENT_INFO = "accommodation_managemybooking_contactflow_payment_info"
        @Deprecated("")
        const val REPORT_HOTEL_ISSUE = "accommodation_managemybooking_contactflow_report_hotel_issue"
        @Deprecated("")
        const val SOMETHING_ELSE = "accommodation_managemybooking_contactflow_something_else"
        @Deprecated("")
        const val CONTACT_HOTEL_TITLE = "accommodation_managemybooking_contactflow_hotel_title"
        @Deprecated("")
        const val CONTACT_HOTEL_BODY = "accommodation_managemybooking_contactflow_hotel_body"
        @Deprecated("")
        const val CONTACT_US_TITLE = "accommodation_managemybooking_contactflow_edo_title"
        @Deprecated("")
        const val CONTACT_US_BODY = "accommodation_managemybooking_contactflow_edo_body"
        @Deprecated("")
        const val CONTACT_US_CHAT = "accommodation_managemybooking_contactflow_edo_chat_cta"
        /**
         * The only key here without the accommodation_managemybooking prefix; genericError reads
         * it.
         */
        @Deprecated("")
        const val SSO_ERROR_WRONG = "sso_error_wrong"
    }

    val servicesInfoOption: String
        get() = localizables.getString(SERVICES_INFO)
    val specialRequestOption: String
        get() = localizables.getString(SPECIAL_REQUEST)
    val arrivalTimeOption: String
        get() = localizables.getString(ARRIVAL_TIME)
    val paymentInfoOption: String
        get() = localizables.getString(PAYMENT_INFO)
    val hotelIssueOption: String
        get() = localizables.getString(REPORT_HOTEL_ISSUE)
    val somethingElseOption: String
        get() = localizables.getString(SOMETHING_ELSE)
    val contactHotelTitle: String
        get() = localizables.getString(CONTACT_HOTEL_TITLE)
    val contactHotelBody: String
        get() = localizables.getString(CONTACT_HOTEL_BODY)
    val contactUsTitle: String
        get() = localizables.getString(CONTACT_US_TITLE)
    val contactUsBody: String
        get() = localizables.getString(CONTACT_US_BODY)
    val contactUsChat: String
        get() = localizables.getString(CONTACT_US_CHAT)
    /**
     * Returns the text stored under SSO_ERROR_WRONG; no error value is passed in.
     */
    val genericError: String
        get() = localizables.getString(SSO_ERROR_WRONG)
    /**
     * Backed by OTHER_REQUESTS, whose key lacks the contactflow segment that the option keys
     * carry.
     */
    val toolbarOtherRequestsTitle: String
        get() = localizables.getString(OTHER_REQUESTS)
}
