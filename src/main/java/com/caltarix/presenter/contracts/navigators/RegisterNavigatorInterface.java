/*
 * Adds going to login with an email and a success call carrying the new credentials.
 */
package com.caltarix.presenter.contracts.navigators;

public interface RegisterNavigatorInterface extends SocialLoginNavigatorInterface {
	void navigateToLogIn(String email);
	void registerSuccess(String email, String password);
}
