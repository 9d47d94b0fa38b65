/*
 * Presenter for a campaign card that only passes a card view and a notification navigator to the
 * base presenter. It declares no actions of its own.
 */
package com.caltarix.presentation;

import com.caltarix.presentation.commonInterface.CardViewInterface;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.contracts.navigators.NotificationNavigatorInterface;

public class CampaignCardViewPresenter
    extends BasePresenter<CampaignCardViewPresenter.View, NotificationNavigatorInterface> {

  public CampaignCardViewPresenter(View view, NotificationNavigatorInterface navigator) {
    super(view, navigator);
  }

  public interface View extends CardViewInterface { }
}
