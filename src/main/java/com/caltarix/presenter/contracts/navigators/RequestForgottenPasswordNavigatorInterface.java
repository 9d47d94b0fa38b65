/*
 * Declares showing password reset instructions for an email and returning to login.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface RequestForgottenPasswordNavigatorInterface extends BaseNavigatorInterface {
	void showInstructionsPage(String email);
	void navigateToLogin();
}
