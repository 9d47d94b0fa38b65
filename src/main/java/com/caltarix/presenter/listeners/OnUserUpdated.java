/*
 * User update outcomes: success, generic failure, auth error or invalid credentials.
 */
package com.caltarix.presenter.listeners;

public interface OnUserUpdated {

  void onUserUpdatedSuccessful();

  void onUserUpdatedError();

  void onUserAuthError();

  void onUserInvalidCredentialsError();
}
