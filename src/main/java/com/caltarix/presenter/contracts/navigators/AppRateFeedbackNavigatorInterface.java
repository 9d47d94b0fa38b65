/*
 * Declares app-rating feedback navigation: to the store or home, to help-improve and thanks
 * screens chosen by feedback sign, and closing.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface AppRateFeedbackNavigatorInterface extends BaseNavigatorInterface {
  void navigateToPlayStore();

  void navigateToHome();

  void showHelpImproveScreen(boolean isPositiveFeedback);

  void showThanksScreen(boolean isPositiveFeedback);

  void closeAppRateThanksNavigator();
}
