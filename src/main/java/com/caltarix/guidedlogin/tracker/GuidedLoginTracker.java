/*
 * Defines the analytics events the guided-login flow can report: screen views and clicks for the
 * password, registration, information and social-account screens, plus sign-in clicks and errors
 * tagged with a SignInMethod. Boolean arguments add context, such as whether the user is logging
 * in again or whether the password form was used.
 */
package com.caltarix.guidedlogin.tracker;

public interface GuidedLoginTracker {
  void trackEnterPasswordScreen(boolean isReLogin);
  void trackEnterPasswordSocialScreen(boolean isReLogin);
  void trackPasswordScreenForgotPasswordClick(boolean isReLogin);
  void trackPasswordScreenLoginClick(boolean isReLogin);
  void trackResetPasswordScreen(boolean isReLogin);
  void trackSigningRegisterScreen();
  void trackCreatePasswordScreen();
  void trackCreatePasswordScreenCreateAccountClick(boolean isUserOptedToCreateAccountChecked);
  void trackPasswordSetupScreen(boolean isUserOptedToCreateAccountChecked);
  void trackInformationScreenOfType(String screenType, boolean isPasswordFormUsed);
  void trackSignInClick(SignInMethod signInMethod, String error);
  void trackSignInError(SignInMethod signInMethod, String error);
  void trackInformationScreenDoLaterClick(String screenType);
  void trackInformationScreenGoToMyEmailsClick(String screenType);
  void trackSocialAccountScreen(boolean isPasswordFormUsed);
}
