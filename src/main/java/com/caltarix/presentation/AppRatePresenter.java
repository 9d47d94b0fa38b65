/*
 * Presenter for the app rating prompt. Each of its two actions first navigates and then records an
 * analytics event under a fixed screen path. The action string records which choice was made. The
 * view adds nothing to the base interface.
 */
package com.caltarix.presentation;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.AppRateNavigatorInterface;

public class AppRatePresenter extends BasePresenter<AppRatePresenter.View, AppRateNavigatorInterface> {

  private final TrackerController trackerController;

  public AppRatePresenter(final View view, final AppRateNavigatorInterface navigator,
      final TrackerController trackerController) {
    super(view, navigator);
    this.trackerController = trackerController;
  }

  public void navigateToThanksScreen() {
    navigator.navigateToThanksScreen();
    trackEventWithEmarsysCategory("rate_ok");
  }

  public void navigateToHelpImproveScreen() {
    navigator.navigateToHelpImproveScreen();
    trackEventWithEmarsysCategory("rate_can_improve");
  }

  public interface View extends BaseViewInterface { }

  private void trackEventWithEmarsysCategory(String action) {
    // Category and label are both rate_app, so only the action string tells the two choices apart.
    trackerController.trackAnalyticsEvent("/A_app/mytrips/home/", "rate_app", "rate_app", action);
  }

}
