/*
 * Declares switching between the login and register views of a join screen.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface JoinUsNavigatorInterface extends BaseNavigatorInterface {
	void showLoginView();
	void showRegisterView();
}
