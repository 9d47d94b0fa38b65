/*
 * View contract for login screens with social sign-in. A presenter uses it to report Facebook,
 * Google and generic auth failures, logout errors and hidden progress, to pass the user's ids on a
 * successful login, and to toggle the Google sign-in option.
 */
package com.caltarix.presenter.contracts.views;

import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.presenter.BaseViewInterface;

public interface LoginSocialInterface extends BaseViewInterface {

  void showFacebookAuthError();

  void showFacebookPermissionError();

  String getSSOTrackingCategory();

  void showGoogleAuthError();

  void showAuthError();

  void loginSuccess(String email, String merchantId, String platformId);

  void showUnknownLoginError();

  void onLogoutError(ErrorCode errorCode, String providerName);

  void hideProgress();

  void updateGoogleSignInVisibility(boolean enabled);
}
