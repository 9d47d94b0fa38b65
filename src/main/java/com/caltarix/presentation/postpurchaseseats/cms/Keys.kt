/*
 * Holds the CMS key used for the seat selector page title.
 */
package com.caltarix.presentation.postpurchaseseats.cms

class Keys {
    companion object {
        const val SEATS_SELECTOR_PAGE_TITLE = "travellersviewcontroller_navigation_title"
    }
}
