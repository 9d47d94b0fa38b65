/*
 * Supplies confirmation-screen text as strings: titles, messages and button labels for the success
 * and error states, plus footer, feedback number and button text.
 */
package com.caltarix.ancillaries.presentation.checkin.cms;

public interface ConfirmationScreenCMSProvider {

  String provideScreenTitleSuccess();
  String provideSuccessTitle();
  String provideSuccessMessage();
  String provideSuccessButtonText();
  String provideScreenTitleError();
  String provideFeedbackNumber();
  String provideErrorTitle();
  String provideErrorMessage();
  String provideErrorButtonText();
  String provideFooterText();
  String provideButtonText();
}
