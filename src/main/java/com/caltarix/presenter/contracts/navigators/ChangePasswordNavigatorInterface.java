/*
 * Declares showing the change-password view and returning to account preferences.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface ChangePasswordNavigatorInterface extends BaseNavigatorInterface {
	void showChangePasswordView();
	void navigateToAccountPreferences();
}
