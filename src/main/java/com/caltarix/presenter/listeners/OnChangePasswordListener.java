/*
 * Password change outcomes: success, or a specific failure such as an auth error, a wrong current
 * password, an invalid format or a mismatch.
 */
package com.caltarix.presenter.listeners;

public interface OnChangePasswordListener {

  void onError();

  void onAuthError();

  void onCurrentPasswordWrong();

  void onCurrentPasswordInvalidFormat();

  void onPasswordDoesNotMatch();

  void onNewPasswordInvalidFormat();

  void onRepeatPasswordInvalidFormat();

  void onSuccess();
}
