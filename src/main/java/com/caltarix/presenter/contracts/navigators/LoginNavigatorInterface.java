/*
 * Extends social login navigation with email login: views for new and already-registered users,
 * legacy and blocked account errors, forgotten password, pending email, and returns to trips or
 * passenger, with queries telling which origin applies.
 */
package com.caltarix.presenter.contracts.navigators;

public interface LoginNavigatorInterface extends SocialLoginNavigatorInterface {
	void showLoginView();
	void showLoginViewUserAlreadyRegistered(String email);

	void returnToMyTripsWithLoginSuccess();
	void navigateToRequestForgottenPassword(String email);
	void showLegacyUserError(String email);
	void showBlockedAccountError(String email);

	boolean isComingFromMyTrips();

	boolean isComingFromPassenger();

	void returnToPassengerWithLoginSuccess();

	void navigateToPendingEmailScreen();

    void openMailApp();

	void saveCredentialsOnSmartLock(String username, String password);
}
