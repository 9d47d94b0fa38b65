/*
 * Presenter for the screen shown after a positive rating. navigateToPlayStore navigates, logs a
 * send_feedback event, and then saves false under the apprate_mytrips_showcard preference.
 * closeAppRateThanksNavigator only asks the navigator to close and records nothing.
 */
package com.caltarix.presentation;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.AppRateFeedbackNavigatorInterface;

public class AppRateThanksPresenter
    extends BasePresenter<AppRateThanksPresenter.View, AppRateFeedbackNavigatorInterface> {

  private PreferencesControllerInterface mPreferencesController;
  private final TrackerController trackerController;

  public AppRateThanksPresenter(final View view, final AppRateFeedbackNavigatorInterface navigator,
      final PreferencesControllerInterface preferencesControllerInterface,
      final TrackerController trackerController) {
    super(view, navigator);
    this.mPreferencesController = preferencesControllerInterface;
    this.trackerController = trackerController;
  }

  public void navigateToPlayStore() {
    navigator.navigateToPlayStore();
    trackEventWithEmarsysCategory();
    // This runs after navigating and tracking, and it is the only place in this class that writes
    // this key, so the flag stays unchanged if the user closes instead.
    mPreferencesController.saveBooleanValue("apprate_mytrips_showcard", false);
  }

  public void closeAppRateThanksNavigator() {
    navigator.closeAppRateThanksNavigator();
  }

  private void trackEventWithEmarsysCategory() {
    trackerController.trackAnalyticsEvent("/A_app/mytrips/home/",
        "rate_app_leave_feedback", "rate_ok", "send_feedback");
  }

  public interface View extends BaseViewInterface { }
}
