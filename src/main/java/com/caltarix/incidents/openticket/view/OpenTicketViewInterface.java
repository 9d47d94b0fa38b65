/*
 * Declares the view operations for open tickets: showing an alert with a title, message and button
 * text, and turning a carrier code into a logo string.
 */
package com.caltarix.incidents.openticket.view;

import android.content.Context;

public interface OpenTicketViewInterface {
  void showAlert(String title, String message, String textButton, Context context);

  String getCarrierLogo(String carrierCode);
}
