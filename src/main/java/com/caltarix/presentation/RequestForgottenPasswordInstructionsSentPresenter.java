/*
 * Backs the screen shown after password-reset instructions are sent; its single action,
 * goToLoginPage, asks the navigator to return to login, and the view contract adds no methods.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.RequestForgottenPasswordNavigatorInterface;

public class RequestForgottenPasswordInstructionsSentPresenter
    extends BasePresenter<RequestForgottenPasswordInstructionsSentPresenter.View, RequestForgottenPasswordNavigatorInterface> {

  public RequestForgottenPasswordInstructionsSentPresenter(View view, RequestForgottenPasswordNavigatorInterface navigator) {
    super(view, navigator);
  }

  public void goToLoginPage() {
    this.navigator.navigateToLogin();
  }

  public interface View extends BaseViewInterface {

  }
}
