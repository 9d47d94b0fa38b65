package com.caltarix.presenter;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.interactors.LoginInteractor;
import com.caltarix.mytrips.GetStoredBookingsInteractor;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.presenter.contracts.views.LoginViewInterface;
import com.caltarix.presenter.model.LoginType;
import com.caltarix.tools.CheckerTool;
import com.caltarix.tracking.TrackerManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the login screen with email and password. A failed login shows the message that
 * fits the backend's error code.
 */
public class LoginViewPresenter extends SocialLoginPresenter {

  private static final String PASSWORD_SOURCE = "password";

  private final LoginViewInterface loginView;
  private final LoginNavigatorInterface loginNavigator;

  public LoginViewPresenter(LoginSocialInterface view, LoginNavigatorInterface navigator,
      LoginInteractor loginInteractor, TrackerController trackerController,
      GetStoredBookingsInteractor getStoredBookingsInteractor, TrackerManager trackerManager,
      PlayServices playServices, Function1<PrimeCD31, Unit> savePrimeCD31Interactor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
    super(view, navigator, loginInteractor, trackerController, getStoredBookingsInteractor,
        trackerManager, playServices, savePrimeCD31Interactor, getPrimeMembershipStatusInteractor);
    this.loginView = (LoginViewInterface) view;
    this.loginNavigator = navigator;
  }

  /**
   * The login button is enabled once the email has the form of one and a password is typed.
   */
  public void validateUsernameAndPasswordFormat(String username, String password) {
    loginView.enableLoginButton(validateUsernameFormat(username) && !CheckerTool.isEmptyField(password));
  }

  /**
   * A password that does not meet the password rules is refused before anything is sent.
   */
  public void loginWithPassword(String username, String password) {
    trackRegularLoginAttempt();
    if (!CheckerTool.checkPassword(password)) {
      loginView.hideProgress();
      loginView.setPasswordDoesNotValidate();
      return;
    }
    Map<String, String> credentials = new HashMap<>();
    credentials.put("email", username);
    credentials.put("token", password);
    login(credentials, null, PASSWORD_SOURCE, LoginType.Login);
  }

  public void requestForgottenPassword(String username) {
    loginNavigator.navigateToRequestForgottenPassword(username);
  }

  public void goToEmailPendingScreen() {
    loginNavigator.navigateToPendingEmailScreen();
  }

  @Override
  public void handleLoginError(MslError error, String source, String email) {
    loginView.hideProgress();
    if (!PASSWORD_SOURCE.equals(source)) {
      buildSocialLoginErrorMessage(error, source);
      return;
    }
    if (error.getErrorCode() == null) {
      loginView.setServerError();
      return;
    }
    switch (error.getErrorCode()) {
      case AUTH_000:
        loginView.setCredentialsError();
        break;
      case FND_000:
      case FND_001:
        loginView.setUserDoesNotExistError();
        break;
      case STA_011:
        loginView.showPendingEmailDialog(email);
        break;
      case STA_000:
        loginNavigator.showBlockedAccountError(email);
        break;
      case STA_006:
        loginNavigator.showUserRegisteredFacebook(email);
        break;
      case STA_007:
        loginNavigator.showUserRegisteredGoogle(email);
        break;
      default:
        loginView.setServerError();
    }
  }
}
