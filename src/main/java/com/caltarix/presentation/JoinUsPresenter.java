/*
 * Forwards the join-us screen's two choices, log in or register, straight to the navigator; the
 * presenter holds no state and its view contract adds no methods.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.JoinUsNavigatorInterface;

public class JoinUsPresenter extends BasePresenter<JoinUsPresenter.View, JoinUsNavigatorInterface> {

  public JoinUsPresenter(JoinUsPresenter.View view, JoinUsNavigatorInterface navigator) {
    super(view, navigator);
  }

  public void goToLogin() {
    navigator.showLoginView();
  }

  public void goToRegisterAccount() {
    navigator.showRegisterView();
  }

  public interface View extends BaseViewInterface {
  }
}
