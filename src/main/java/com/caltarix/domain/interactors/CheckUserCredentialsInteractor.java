package com.caltarix.domain.interactors;

import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.session.entity.UserInfo;
import com.caltarix.domain.core.session.entity.UserStatus;

/**
 * Tells how the user is signed in. A user who signed up but has not confirmed the email yet is
 * inactive: signed in, but not counted as a logged-in user.
 */
public class CheckUserCredentialsInteractor {

  private final SessionController sessionController;

  public CheckUserCredentialsInteractor(SessionController sessionController) {
    this.sessionController = sessionController;
  }

  public boolean isUserLogin() {
    return sessionController.isLoggedIn() && !isPendingMailConfirmation();
  }

  public boolean isUserInactive() {
    return sessionController.isLoggedIn() && isPendingMailConfirmation();
  }

  public boolean isUserLoggedOrInactive() {
    return sessionController.isLoggedIn();
  }

  /**
   * Null when nobody is signed in.
   */
  public String getUserEmail() {
    UserInfo userInfo = sessionController.getUserInfo();
    return userInfo != null ? userInfo.getEmail() : null;
  }

  private boolean isPendingMailConfirmation() {
    UserInfo userInfo = sessionController.getUserInfo();
    return userInfo != null && userInfo.getUserStatus() == UserStatus.PENDING_MAIL_CONFIRMATION;
  }
}
