/*
 * Forgotten-password request outcomes: success, failure, a social login to try instead, an unknown
 * user, a username format result, an auth error, or an inactive account's email.
 */
package com.caltarix.presenter.listeners;

public interface UserRequestForgottenPasswordListener {
  void onUserRequestForgottenPasswordOk();

  void onUserRequestForgottenPasswordFail();

  void onUserRequestForgottenPasswordFailTryFacebookOrGoogle(String socialLogin);

  void onUserDoesNotExist();

  void onUserNameError(boolean isFormatCorrect);

  void onUserAuthError();

  void onAccountInactive(String email);
}
