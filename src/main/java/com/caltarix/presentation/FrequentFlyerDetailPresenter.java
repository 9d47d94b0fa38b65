/*
 * Presenter with no actions of its own. It hands a view and the same frequent flyer codes
 * navigator type to the base presenter, and its view interface is empty.
 */
package com.caltarix.presentation;

import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;

public class FrequentFlyerDetailPresenter
    extends BasePresenter<FrequentFlyerDetailPresenter.View, FrequentFlyerCodesNavigatorInterface> {

  public FrequentFlyerDetailPresenter(View view,
      FrequentFlyerCodesNavigatorInterface navigator) {
    super(view, navigator);
  }

  public interface View extends BaseViewInterface { }
}
