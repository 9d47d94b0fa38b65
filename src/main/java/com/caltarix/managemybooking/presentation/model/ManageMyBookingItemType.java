/*
 * Seven item kinds for the manage-my-booking presentation model.
 */
package com.caltarix.managemybooking.presentation.model;

public enum ManageMyBookingItemType {
  INVOICE, CONFIRMATION_EMAIL, MODIFICATION, MODIFICATION_ACCOMMODATION, CANCELLATION, CHAT_BOT, OTHER_REQUESTS
}
