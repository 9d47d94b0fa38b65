/*
 * Presenter for the blocked account screen. Its single action asks the login navigator to open the
 * mail app, and its view adds nothing to the base interface.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;

public class BlockedAccountPresenter
    extends BasePresenter<BlockedAccountPresenter.View, LoginNavigatorInterface> {

  public BlockedAccountPresenter(View view, LoginNavigatorInterface navigator) {
    super(view, navigator);
  }

  public void goToMail() {
    navigator.openMailApp();
  }

  public interface View extends BaseViewInterface { }
}
