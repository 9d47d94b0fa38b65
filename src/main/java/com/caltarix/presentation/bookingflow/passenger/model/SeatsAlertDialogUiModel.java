/*
 * Carries the four texts of a seat alert dialog: body, title, and positive and negative button
 * labels.
 */
package com.caltarix.presentation.bookingflow.passenger.model;

public class SeatsAlertDialogUiModel {

  private String alertBodyMessage;
  private String alertTitle;
  private String alertNegativeButton;
  private String alertPositiveButton;

  /**
   * Arguments come as body, title, positive, negative, which differs from the field order, so
   * check positions when calling.
   */
  public SeatsAlertDialogUiModel(String alertBodyMessage, String alertTitle, String alertPositiveButton,
      String alertNegativeButton) {
    this.alertBodyMessage = alertBodyMessage;
    this.alertTitle = alertTitle;
    this.alertNegativeButton = alertNegativeButton;
    this.alertPositiveButton = alertPositiveButton;
  }

  public String getAlertBodyMessage() {
    return alertBodyMessage;
  }

  public String getAlertTitle() {
    return alertTitle;
  }

  /**
   * The title is the only field that can change after construction.
   */
  public void setAlertTitle(String alertTitle) {
    this.alertTitle = alertTitle;
  }

  public String getAlertNegativeButton() {
    return alertNegativeButton;
  }

  public String getAlertPositiveButton() {
    return alertPositiveButton;
  }
}
