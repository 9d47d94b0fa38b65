package com.caltarix.app.android.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.caltarix.app.android.view.helpers.DialogHelper;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.presenter.SocialLoginPresenter;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.presenter.model.LoginType;

import java.util.Map;

/**
 * Base of the screens that sign in with Facebook or Google as well as with a password (login,
 * register, and the "already registered with..." screens). It runs the providers' sign-in through
 * their controllers, hands the account they return to the presenter's login, and shows the
 * progress and the errors the presenter reports.
 */
public abstract class SocialLoginHelperView extends BaseView<SocialLoginPresenter>
    implements LoginSocialInterface, FacebookSignInCallback, GoogleSignInCallback,
    SocialSignInResultCallback {

  protected DialogHelper dialogHelper;
  private FacebookController facebookController;
  private GoogleSignInController googleSignInController;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    dialogHelper = new DialogHelper(getActivity());
  }

  /**
   * Starts the Facebook sign-in; its result comes back through onActivityResult.
   */
  public void loginFacebook() {
    getFacebookController().login();
  }

  /**
   * Starts a sign-up with the Facebook account.
   */
  public void registerFacebook() {
    getFacebookController().register();
  }

  /**
   * Starts the Google sign-in with the account chooser; its result comes back through
   * onActivityResult.
   */
  public void loginGoogle() {
    getGoogleSignInController().showAccountChooserandLogin();
  }

  /**
   * Starts a sign-up with the Google account chosen.
   */
  public void registerGoogle() {
    getGoogleSignInController().showAccountChooserandRegister();
  }

  private FacebookController getFacebookController() {
    if (facebookController == null) {
      facebookController = dependencyInjector.provideFacebookController(this, this);
    }
    return facebookController;
  }

  private GoogleSignInController getGoogleSignInController() {
    if (googleSignInController == null) {
      googleSignInController = dependencyInjector.provideGooglePlusController(this, this);
    }
    return googleSignInController;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (facebookController != null) {
      facebookController.onActivityResult(requestCode, resultCode, data);
    }
    if (googleSignInController != null && (requestCode == GoogleSignInController.REQUEST_EMAIL
        || requestCode == GoogleSignInController.REQUEST_SIGN_IN)) {
      googleSignInController.onActivityResult(requestCode, data, getActivity());
    }
  }

  @Override
  public Fragment provideFragment() {
    return this;
  }

  @Override
  public void launchIntent(Intent intent, int requestCode) {
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCredentialsSaved() {
    mPresenter.trackCredentialsSaved();
  }

  @Override
  public void onSuccess(Map<String, String> userData, UserProfile userProfile,
      String thirdPartyIdentifier, LoginType loginType) {
    mPresenter.login(userData, userProfile, thirdPartyIdentifier, loginType);
  }

  @Override
  public void onError(MslError mslError, String thirdPartyIdentifier) {
    mPresenter.buildSocialLoginErrorMessage(mslError, thirdPartyIdentifier);
  }

  public void showProgress() {
    dialogHelper.showDialog(getString("loadingviewcontroller_message_loading"));
  }

  @Override
  public void hideProgress() {
    dialogHelper.hideDialog();
  }

  /**
   * The presenter has signed the user in (loginType "password", "facebook" or "googleId"); the
   * presenter decides where the user goes next.
   */
  @Override
  public void loginSuccess(String loginType, String email, String password) {
    hideProgress();
    trackLoginSuccess(loginType);
    mPresenter.onLoginSuccessDialogClosed(loginType, email, password);
  }

  protected void trackLoginSuccess(String loginType) {
    mTracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in", "sso_login_success_" + loginType);
  }

  @Override
  public String getSSOTrackingCategory() {
    return mPresenter.getSSOTrackingCategory();
  }

  @Override
  public void showFacebookAuthError() {
    dialogHelper.showErrorDialog(getString("sso_email_authentication_facebook_error"));
  }

  @Override
  public void showFacebookPermissionError() {
    dialogHelper.showErrorDialog(getString("sso_error_wrong"));
  }

  @Override
  public void showGoogleAuthError() {
    dialogHelper.showErrorDialog(getString("sso_email_authentication_gmail_error"));
  }

  @Override
  public void showUnknownLoginError() {
    dialogHelper.showErrorDialog(getString("sso_error_server"));
  }

  @Override
  public void showAuthError() {
    hideProgress();
    dialogHelper.showAuthErrorDialog(this, () -> mPresenter.onAuthOkClicked());
  }

  @Override
  public void onLogoutError(ErrorCode errorCode, String providerName) {
    Log.e(errorCode.name(), providerName);
  }

  protected String getString(String key) {
    return dependencyInjector.provideLocalizableInteractor().getString(key);
  }
}
