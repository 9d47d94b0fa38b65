/*
 * Drives sign-up by swapping fragments in one container: the registration form, a success page,
 * and pages saying the email is already linked to a Google or Facebook account. Presenter
 * callbacks from RegisterNavigatorInterface set the title, the toolbar icon and the fragment, and
 * log an analytics event for each outcome. On success the credentials are offered to Google Smart
 * Lock through GoogleAuth. Back and Up share navigateBack, which chooses its action from the
 * fragment in the container, so the form, the success page and the error pages each leave
 * differently.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.caltarix.app.android.view.FacebookAlreadyRegisteredView;
import com.caltarix.app.android.view.GoogleAlreadyRegisteredView;
import com.caltarix.app.android.view.RegisterSuccessfulView;
import com.caltarix.app.android.view.RegisterView;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.exceptions.SocialLoginTimeOutException;
import com.caltarix.presenter.contracts.navigators.RegisterNavigatorInterface;

public class RegisterNavigator extends BaseNavigator implements RegisterNavigatorInterface {

	private static final String CATEGORY_SSO_LOGIN = "sso_login";
	private static final String LABEL_SMARTLOCK_KEEP = "smartlock_keep_password";
	private static final String ACTION_SMARTLOCK = "smartlock";

	private RegisterView mRegisterView;
	private GoogleAlreadyRegisteredView mGoogleRegisteredView;
	private FacebookAlreadyRegisteredView mFacebookRegisteredView;
	/**
	 * False when the launching intent carries "comes_from_join_us". Only when it is true does
	 * leaving from the form open the home page first.
	 */
	private boolean shouldNavigateToNextScreen;

	private GoogleAuth googleAuth;
	private DeepLinkPage<Void> homePage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.travellink.R.layout.activity_single_view);
		shouldNavigateToNextScreen = !getIntent().hasExtra("comes_from_join_us");
		googleAuth = dependencyInjector.provideGoogleAuth();
		// navigateNextScreen relies on this page, so it has to be set up before the first Back
		// press.
		homePage = dependencyInjector.provideHomeDeepLinkPage(this);
		showRegisterView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Results for request 1001 are handled by the visible fragment
		if(requestCode == 1001){
			Fragment fragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
			fragment.onActivityResult(requestCode, resultCode, data);
		}else {
			// Every other request code goes to the base class, including 1003 from the Smart Lock
			// resolution below.
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void registerSuccess(String email, String password) {
		// The Smart Lock save starts before the UI swaps. Its callbacks arrive later and only log
		// or start a resolution, so the success page does not wait for them.
		saveCredentialsOnSmartLock(email, password);
		setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_register_success"));
		// A non-zero resource replaces the back arrow with a close icon; see setUpToolbarButton.
		setUpToolbarButton(io.smooch.ui.R.drawable.abc_ic_clear_material);
		// Unlike the form and the error pages, the success view is created fresh on every call.
		replaceFragment(com.travellink.R.id.fl_container, getRegisterSuccessfulView(email));
		tracker.trackAnalyticsEvent("sso_register", "register_form", "sso_successful_register_caltarix");
		tracker.trackSignUp();
	}

	public void saveCredentialsOnSmartLock(String email, String password) {

		googleAuth.saveCredentialsOnSmartLock(this, email, password, new GoogleAuth.SaveCallback() {
			@Override
			public void onCredentialsSaved() {
				tracker.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SMARTLOCK, LABEL_SMARTLOCK_KEEP);
			}

			@Override
			public void onCredentialsResolutionRequired(ResolvableApiException e) {
				try {
					// The resolution result returns through onActivityResult with code 1003. That
					// is not 1001, so it takes the superclass path.
					e.startResolutionForResult(RegisterNavigator.this, 1003);
				} catch (IntentSender.SendIntentException exception) {
					// Could not resolve the request
				}
			}

			@Override
			public void onCredentialsFailed() {
				//Do nothing
			}
		});
	}

	@Override
	public void navigateToLogIn(String email) {
		Bundle bundle = new Bundle();
		bundle.putString("USER_EMAIL", email);
		Intent forgottenPassIntent = new Intent(getApplicationContext(), LoginNavigator.class);
		forgottenPassIntent.putExtras(bundle);
		startActivity(forgottenPassIntent);
		tracker.trackAnalyticsEvent("sso_register", "register_form", "sso_email_already_used_caltarix_error");
		finish();
	}

	@Override
	public String getSSOTrackingCategory() {
		return "sso_register";
	}

	@Override
	public void showUserRegisteredFacebook(String email) {
		Bundle bundle = new Bundle();
		bundle.putString("parentClass", "Register");

		setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_error_already_used"));
		setUpToolbarButton(io.smooch.ui.R.drawable.abc_ic_clear_material);
		replaceFragment(com.travellink.R.id.fl_container,getFacebookRegisteredView(email));
		tracker.trackAnalyticsEvent("sso_register", "register_form", "sso_email_already_used_facebook_error");
	}

	@Override
	public void showUserRegisteredGoogle(String email) {
		Bundle bundle = new Bundle();
		bundle.putString("parentClass", "Register");

		setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_error_already_used"));
		setUpToolbarButton(io.smooch.ui.R.drawable.abc_ic_clear_material);
		replaceFragment(com.travellink.R.id.fl_container, getGoogleRegisteredView(email));
		tracker.trackAnalyticsEvent("sso_register", "register_form", "sso_email_already_used_google_error");

	}

	/**
	 * Used at start and whenever Back leaves an error page. Passing 0 restores the default back
	 * arrow.
	 */
	private void showRegisterView() {
		replaceFragment(com.travellink.R.id.fl_container,getRegisterView());
		setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_register_title"));
		setUpToolbarButton(0);
	}

	/**
	 * The same form instance is reused each time the form is shown again.
	 * onRequestPermissionsResult calls into it through this field.
	 */
	private RegisterView getRegisterView(){
		if(mRegisterView == null){
			mRegisterView = RegisterView.newInstance();
		}
		return mRegisterView;
	}

	private GoogleAlreadyRegisteredView getGoogleRegisteredView(String email){
		if(mGoogleRegisteredView == null){
			mGoogleRegisteredView = GoogleAlreadyRegisteredView.newInstance(email);
		}
		return mGoogleRegisteredView;
	}

	private FacebookAlreadyRegisteredView getFacebookRegisteredView(String email){
		if(mFacebookRegisteredView == null){
			mFacebookRegisteredView = FacebookAlreadyRegisteredView.newInstance(email);
		}
		return mFacebookRegisteredView;
	}

	@Override
	public void navigateNextScreen() {
		// The page takes a Void argument, so null is the only value passed.
		homePage.navigate(null);
	}

	@Override
	public void navigateToLogin() {
		Intent intent = new Intent(getApplicationContext(), LoginNavigator.class);
		// With CLEAR_TOP and NEW_TASK, an existing login activity is brought forward and the
		// activities above it are cleared instead of another copy being stacked. This screen then
		// finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
	}

	@Override
	public void onTimeOutError() {
		// A timeout is only reported to crash reporting as non-fatal; the UI is left unchanged.
		dependencyInjector.provideCrashlyticsController().trackNonFatal(new SocialLoginTimeOutException());
	}
	
	private RegisterSuccessfulView getRegisterSuccessfulView(String email){
		return RegisterSuccessfulView.newInstance(email);
	}

	@Override
	public void setUpToolbarButton(int drawableRes) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			if (drawableRes != 0) {
				actionBar.setHomeAsUpIndicator(drawableRes);
			} else {
				actionBar.setHomeAsUpIndicator(io.smooch.ui.R.drawable.abc_ic_ab_back_material);
			}
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public void onBackPressed() {
		navigateBack();
	}

	@Override
	public void onHomeUpButtonPressed() {
		navigateBack();
	}

	/**
	 * The choice follows the exact class of the fragment in the container. On the success page it
	 * finishes with RESULT_OK. Any other page that is not the form, such as the Google or Facebook
	 * error page, goes back to the form. On the form it finishes, first opening home unless the
	 * screen was launched from join-us. Because equals is used, a subclass of RegisterView counts
	 * as "not the form". With no fragment it falls back to the platform default.
	 */
	private void navigateBack() {
		Fragment visibleFragment = getSupportFragmentManager().findFragmentById(com.travellink.R.id.fl_container);
		if (visibleFragment != null) {
			if (visibleFragment.getClass().equals(RegisterSuccessfulView.class)) {
				finishFromSuccessfulRegister();
			} else if (!visibleFragment.getClass().equals(RegisterView.class)) {
					showRegisterView();
			} else {
				if (shouldNavigateToNextScreen) {
					navigateNextScreen();
				}
				finish();
			}
		} else {
			super.onBackPressed();
		}
	}

	private void finishFromSuccessfulRegister() {
		// RESULT_OK tells a caller that started this screen for a result that registration
		// completed; the other exit paths leave the default result.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Code 3 resumes googlePlusRegister and code 4 resumes facebookRegister on the cached form
		// after the permission dialog. Both log allow or deny in the same way, and any other code
		// does nothing here.
		switch (requestCode) {
			case 3: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_allow");
					mRegisterView.googlePlusRegister();
				} else {
					tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_deny");
				}
				break;
			}
			case 4:{
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_allow");
					mRegisterView.facebookRegister();
				} else {
					tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_deny");
				}
				break;
			}
		}
		// The superclass is called for every request code, after the handling above.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
