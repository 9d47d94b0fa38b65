package com.caltarix.presenter;

/**
 * The activity that hosts a screen and moves the user between screens.
 */
public interface BaseNavigatorInterface {

  void setNavigationTitle(String title);

  /**
   * The session is no longer valid; the navigator takes the user out of the screen.
   */
  void onAuthProblem();
}
