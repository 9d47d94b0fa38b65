/*
 * Supplies confirmation resources as integer ids, texts and colours; ConfirmationHeaderMapper
 * joins getPath with formatDestinationFileName to form destination picture URLs.
 */
package com.caltarix.presentation.bookingflow.confirmation.resource;

public interface ResourcesProvider {

  String getPath();
  int getMultiTripImage();

  String getPendingTitle();
  String getPendingSubtitle();

  int getPendingDialogColor();

  int getPendingIcon();

  String getContractTitle();
  String getContractSubtitle();

  int getContractDialogColor();
  int getConfirmedIcon();
  int getRejectIcon();
  String formatDestinationFileName(String cityIataCode);
}
