/*
 * Registration view: the social login contract plus sign-up button state and registration failure
 * messages.
 */
package com.caltarix.presenter.contracts.views;

public interface RegisterViewInterface extends LoginSocialInterface {
  void enableSignUpButton(boolean enabled);

  void showUserAlreadyExist();

  void showRegisterFail();
}
