package com.caltarix.presenter;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.domain.login.RegisterPasswordInteractor;
import com.caltarix.interactors.LoginInteractor;
import com.caltarix.interactors.LogoutInteractor;
import com.caltarix.mytrips.GetStoredBookingsInteractor;
import com.caltarix.presenter.contracts.navigators.RegisterNavigatorInterface;
import com.caltarix.presenter.contracts.views.RegisterViewInterface;
import com.caltarix.tracking.TrackerManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presenter of the sign-up screen: an account with email and password, or a social login.
 */
public class RegisterViewPresenter extends SocialLoginPresenter {

  private final RegisterViewInterface registerView;
  private final RegisterNavigatorInterface registerNavigator;
  private final RegisterPasswordInteractor registerPasswordInteractor;

  public RegisterViewPresenter(RegisterViewInterface view, RegisterNavigatorInterface navigator,
      SessionController sessionController, TrackerController trackerController,
      RegisterPasswordInteractor registerPasswordInteractor, LoginInteractor loginInteractor,
      LogoutInteractor logoutInteractor, GetStoredBookingsInteractor getStoredBookingsInteractor,
      TrackerManager trackerManager, PlayServices playServices,
      Function1<PrimeCD31, Unit> savePrimeCD31Interactor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
    super(view, navigator, loginInteractor, trackerController, getStoredBookingsInteractor,
        trackerManager, playServices, savePrimeCD31Interactor, getPrimeMembershipStatusInteractor);
    this.registerView = view;
    this.registerNavigator = navigator;
    this.registerPasswordInteractor = registerPasswordInteractor;
  }

  /**
   * Creates the account; optIn is the newsletter choice and may be null when none was offered.
   */
  public void register(final String email, final String password, Boolean optIn) {
    trackRegularRegisterAttempt();
    registerPasswordInteractor.registerUserPassword(new OnAuthRequestDataListener<User>() {
      @Override
      public void onResponse(User user) {
        trackRegisterSuccess("password");
        registerNavigator.registerSuccess(email, password);
      }

      @Override
      public void onError(MslError mslError, String cause) {
        trackRegisterError("password");
        registerView.hideProgress();
        if (mslError.getErrorCode() == null) {
          registerView.showRegisterFail();
          return;
        }
        switch (mslError.getErrorCode()) {
          case STA_001:
            registerView.showUserAlreadyExist();
            break;
          case STA_006:
            registerNavigator.showUserRegisteredFacebook(email);
            break;
          case STA_007:
            registerNavigator.showUserRegisteredGoogle(email);
            break;
          default:
            registerView.showRegisterFail();
        }
      }

      @Override
      public void onAuthError() {
        trackRegisterError("password");
        registerView.hideProgress();
        registerView.showRegisterFail();
      }
    }, email, password, optIn);
  }

  @Override
  public void handleLoginError(MslError error, String source, String email) {
    buildSocialLoginErrorMessage(error, source);
  }
}
