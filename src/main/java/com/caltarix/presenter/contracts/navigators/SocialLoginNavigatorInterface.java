/*
 * Declares shared social login navigation: per-provider already-registered notices, next screen,
 * login, timeout handling and a tracking category string.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface SocialLoginNavigatorInterface extends BaseNavigatorInterface {
	void showUserRegisteredFacebook(String email);

	void showUserRegisteredGoogle(String email);

	void navigateNextScreen();

	void navigateToLogin();

	void onTimeOutError();

	public String getSSOTrackingCategory();
}
