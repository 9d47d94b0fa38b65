/*
 * Drives the forgotten-password request: requestForgottenPassword shows progress, hands the email
 * to the interactor and maps each listener outcome to a view message or a navigation.
 * validateUsernameFormat gives feedback on the email field, and onAuthOkClicked sends the user to
 * login. On an authentication error the presenter first logs out through the logout interactor and
 * then records in the session controller that a logout was made.
 */
package com.caltarix.presentation;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.interactors.LogoutInteractor;
import com.caltarix.interactors.RequestForgottenPasswordInteractor;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.RequestForgottenPasswordNavigatorInterface;
import com.caltarix.presenter.listeners.UserRequestForgottenPasswordListener;

public class RequestForgottenPasswordPresenter extends BasePresenter<RequestForgottenPasswordPresenter.View, RequestForgottenPasswordNavigatorInterface> {

  private final RequestForgottenPasswordInteractor mRequestForgottenPasswordInteractor;
  private LogoutInteractor mLogoutInteractor;
  private SessionController mSessionController;
  private TrackerController mTrackerController;

  public RequestForgottenPasswordPresenter(View view,
      RequestForgottenPasswordInteractor requestForgottenPasswordInteractor, RequestForgottenPasswordNavigatorInterface navigator,
      LogoutInteractor logoutInteractor, SessionController sessionController, TrackerController trackerController) {
    super(view, navigator);
    mRequestForgottenPasswordInteractor = requestForgottenPasswordInteractor;
    mLogoutInteractor = logoutInteractor;
    mSessionController = sessionController;
    mTrackerController = trackerController;
  }

  public void requestForgottenPassword(final String email) {
    // The view receives the email along with the progress state.
    view.showProgress(email);

    mRequestForgottenPasswordInteractor.requestForgottenPassword(new UserRequestForgottenPasswordListener() {
      @Override
      public void onUserRequestForgottenPasswordOk() {
        view.hideProgress();
        // email is captured from the enclosing method, so the instructions page gets the same
        // address that was requested.
        navigator.showInstructionsPage(email);
      }

      @Override
      public void onUserRequestForgottenPasswordFail() {
        // Only this generic failure path sends an analytics event; the specific errors below do
        // not.
        mTrackerController.trackAnalyticsEvent("sso_pwd_recovery", "pwd_recovery_email", "sso_request_error");
        view.hideProgress();
        view.showUnknownError();
      }

      @Override
      public void onUserNameError(boolean isEmpty) {
        // isEmpty chooses between the empty-field message and the invalid-username message.
        if (isEmpty) {
          view.setUsernameEmpty();
        } else {
          view.setUsernameError();
        }
      }

      @Override
      public void onUserDoesNotExist() {
        view.hideProgress();
        view.showUserDoesNotExistError();
      }

      @Override
      public void onUserRequestForgottenPasswordFailTryFacebookOrGoogle(String userAccountProvider) {
        view.hideProgress();
        view.showConnectionErrorTryFacebookOrGooglePlus(userAccountProvider);
      }

      @Override
      public void onUserAuthError() {
        // The view is updated only after the logout call reports back: on success the auth error
        // is shown and the logout flag saved, on failure the MslError's code and the message go to
        // the view instead.
        mLogoutInteractor.logout(new OnRequestDataListener<Boolean>() {
          @Override
          public void onResponse(Boolean object) {
            view.hideProgress();
            view.showAuthError();
            mSessionController.saveLogoutWasMade(true);
          }

          @Override
          public void onError(MslError mslError, String message) {
            view.hideProgress();
            view.onLogoutError(mslError.getErrorCode(), message);
          }
        });
      }

      @Override
      public void onAccountInactive(String userAccountProvider) {
        view.hideProgress();
        view.showAccountInactiveError(userAccountProvider);
      }
    }, email);
  }

  public final void validateUsernameFormat(String email) {

    // The single validity flag from the interactor is passed unchanged to both the format-error
    // call and the button state, so the two always change together.
    boolean isValid = mRequestForgottenPasswordInteractor.validateUsernameFormat(email);
    view.showEmailFormatError(isValid);
    view.enableButton(isValid);
  }

  public void onAuthOkClicked() {
    navigator.navigateToLogin();
  }

  public interface View extends BaseViewInterface {

    void showProgress(String mail);

    void hideProgress();

    void setUsernameError();

    void setUsernameEmpty();

    void showUnknownError();

    void showUserDoesNotExistError();

    void showConnectionErrorTryFacebookOrGooglePlus(String userAccountProvider);

    void showAuthError();

    void onLogoutError(ErrorCode errorCode, String message);

    void showAccountInactiveError(String userAccountProvider);

    void showEmailFormatError(boolean show);

    void enableButton(boolean enableButton);
  }
}
