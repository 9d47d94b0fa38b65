/*
 * Contract returning int icon identifiers for each booking-management option;
 * ResourcesProviderImpl answers every method with a drawable resource.
 */
package com.caltarix.managemybooking.presentation;

public interface ResourcesProvider {

  int getBookingModificationIcon();

  int getSendEmailIcon();

  int getInvoiceIcon();

  int getCancellationIcon();

  int getChatIcon();

  int getOtherRequests();
}
