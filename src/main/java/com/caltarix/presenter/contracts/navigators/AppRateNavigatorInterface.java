/*
 * Declares moves from the rating prompt to thanks or help-improve screens, plus showing or hiding
 * the prompt.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface AppRateNavigatorInterface extends BaseNavigatorInterface {
  void navigateToThanksScreen();

  void navigateToHelpImproveScreen();

  void showAppRateView(boolean visible);
}
