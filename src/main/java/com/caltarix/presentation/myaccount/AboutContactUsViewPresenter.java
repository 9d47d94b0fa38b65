/*
 * Presenter for the about and contact us screen. Its one action passes a title to the navigator as
 * the navigation title, and its view adds nothing to the base interface.
 */
package com.caltarix.presentation.myaccount;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;

public class AboutContactUsViewPresenter extends BasePresenter<AboutContactUsViewPresenter.View, ContactUsNavigatorInterface> {

  public AboutContactUsViewPresenter(View view, ContactUsNavigatorInterface navigator) {
    super(view, navigator);
  }

  public void setActionBarTitle(String title) {
    navigator.setNavigationTitle(title);
  }

  public interface View extends BaseViewInterface { }
}
