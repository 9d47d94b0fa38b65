/*
 * Declares the single call that closes the account preferences screen.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface AccountPreferencesNavigatorInterface extends BaseNavigatorInterface {
	void finishNavigator();
}
