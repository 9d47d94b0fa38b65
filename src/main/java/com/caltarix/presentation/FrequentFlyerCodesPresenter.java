/*
 * Presenter that only passes a view and a frequent flyer codes navigator to the base presenter. It
 * has no actions, and its view adds nothing to the base interface.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;

public class FrequentFlyerCodesPresenter
    extends BasePresenter<FrequentFlyerCodesPresenter.View, FrequentFlyerCodesNavigatorInterface> {

  public FrequentFlyerCodesPresenter(View view,
      FrequentFlyerCodesNavigatorInterface navigator) {
    super(view, navigator);
  }

  public interface View extends BaseViewInterface { }
}
