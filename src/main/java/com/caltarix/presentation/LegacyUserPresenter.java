/*
 * Presenter whose only action sends the user to the login view through the navigator; its view
 * contract adds nothing to the base view.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;

public class LegacyUserPresenter extends BasePresenter<LegacyUserPresenter.View, LoginNavigatorInterface> {

  public LegacyUserPresenter(View view, LoginNavigatorInterface navigator) {
    super(view, navigator);
  }

  public void goToLogin() {
    navigator.showLoginView();
  }

  public interface View extends BaseViewInterface {
  }
}
