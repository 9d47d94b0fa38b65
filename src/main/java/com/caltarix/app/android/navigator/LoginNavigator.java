/*
 * An activity that drives the sign-in flow. It shows either the plain login screen or an
 * already-registered variant, and swaps in error screens for blocked, legacy, Google-registered
 * and Facebook-registered accounts. onCreate records which calling activity started it as an
 * Origin. That value picks the tracking category and decides whether success returns a result to
 * the caller or opens the home page. Screens are cached in fields and reused. Saving credentials
 * to Smart Lock goes through GoogleAuth, and every outcome of that ends in navigateNextScreen.
 */
package com.caltarix.app.android.navigator;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResolvableApiException;
import com.caltarix.app.android.bookingflow.funnel.BookingFunnelContainer;
import com.caltarix.app.android.bookingflow.navigator.PassengerNavigator;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.app.android.view.BlockedAccountView;
import com.caltarix.app.android.view.FacebookAlreadyRegisteredView;
import com.caltarix.app.android.view.GoogleAlreadyRegisteredView;
import com.caltarix.app.android.view.LegacyUserView;
import com.caltarix.app.android.view.LoginView;
import com.caltarix.app.android.view.UserAlreadyRegisteredView;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.exceptions.SocialLoginTimeOutException;
import com.caltarix.onboarding.presentation.presenters.views.OnboardingLoginView;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.prime.onboarding.view.PrimeOnBoardingWelcomeActivity;
import com.travellink.R;

import java.util.HashMap;
import java.util.Map;

public class LoginNavigator extends BaseNavigator implements LoginNavigatorInterface {

  /**
   * The value read under this key in onCreate is echoed back by returnToPassengerWithLoginSuccess.
   */
  public static final String SOURCE_PARAM = "SourceParam";
  public static final String PASSENGER_MEMBERSHIP_LOGIN_PARAM =
      "PassengerMembershipLoginParam";
  private static final String ACTION_SMARTLOCK = "smartlock";
  private static final java.lang.String LABEL_SMARTLOCK_KEEP = "smartlock_keep_password";
  private static final java.lang.String CATEGORY_SSO_LOGIN = "sso_login";
  private GoogleAuth googleAuth;
  /**
   * When present in the launching intent, the already-registered screen opens first. The same key
   * carries the email to the forgotten-password activity.
   */
  public static final String USER_EMAIL = "USER_EMAIL";
  private LoginView mLoginFragment;
  private UserAlreadyRegisteredView mUserAlreadyRegisteredView;
  private GoogleAlreadyRegisteredView mGoogleAlreadyRegisteredFragment;
  private FacebookAlreadyRegisteredView mFacebookAlreadyRegisteredFragment;
  private BlockedAccountView mBlockedAccountFragment;
  private LegacyUserView mLegacyUserFragment;
  /**
   * Stays NONE unless a registered caller is found. In navigateNextScreen, NONE behaves like
   * PASSENGERS and TRIPS.
   */
  private Origin comingFrom = Origin.NONE;
  private String sourceParam;
  private DeepLinkPage<Void> homePage;

  public enum Origin {
    PASSENGERS, TRIPS, PRIME_ANCILLARIES, PRIME_EXTENSION_ONBOARDING, NONE,ONBOARDING
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // getCallingActivity is non-null only when this activity was started for a result, so a plain
    // startActivity leaves the origin as NONE.
    if (getCallingActivity() != null) {
      Map<String,Origin> registeredOrigins = new HashMap<>();
      registeredOrigins.put(PassengerNavigator.class.getName(), Origin.PASSENGERS);
      registeredOrigins.put(BookingFunnelContainer.class.getName(), Origin.PRIME_ANCILLARIES);
      registeredOrigins.put(PrimeOnBoardingWelcomeActivity.class.getName(), Origin.PRIME_EXTENSION_ONBOARDING);
      registeredOrigins.put(MyTripsNavigator.class.getName(), Origin.TRIPS);
      registeredOrigins.put(OnboardingLoginView.class.getName(),Origin.ONBOARDING);

      // Calling activities that are not in the map keep Origin.NONE.
      if (registeredOrigins.get(getCallingActivity().getClassName())!=null){
        comingFrom = registeredOrigins.get(getCallingActivity().getClassName());
      }
    }

    setContentView(R.layout.activity_single_view);
    // Runs after comingFrom is set because the already-registered path tracks an event whose
    // category depends on it. It also runs before sourceParam, googleAuth and homePage are
    // assigned, so it must not need them.
    showLogIn(getEmailAlreadyRegistered());
    sourceParam = getIntent().getStringExtra(SOURCE_PARAM);
    googleAuth = dependencyInjector.provideGoogleAuth();
    homePage = dependencyInjector.provideHomeDeepLinkPage(this);
  }

  @Override
  public void onBackPressed() {
    navigateBack();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      navigateBack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Back on the login screen, or with an empty container, leaves the activity. On any other
   * screen, back returns to the cached login fragment and resets the title and toolbar button.
   */
  private void navigateBack() {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
    if (fragment != null) {
      if (fragment.getClass().equals(LoginView.class)) {
        goBack();
      } else {
        replaceFragment(R.id.fl_container, getLoginFragment());
        setTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_header_login"));
        setUpToolbarButton(0);
      }
    } else {
      goBack();
    }
  }

  private void goBack() {
    // As the task root there is no activity beneath to go back to, so the home activity is started
    // and this one finishes.
    if (isTaskRoot()) {
      goBackCommingFromWalkThrough();
    } else {
      goBackCommingFromJoinUs();
    }
  }

  private void goBackCommingFromJoinUs() {
    super.onBackPressed();
  }

  private void goBackCommingFromWalkThrough() {
    startActivity(new Intent(this, ((CaltarixApp) getApplication()).getHomeActivity()));
    finish();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1001: result forwarded to the hosted fragment; 1003: Smart Lock save resolution
    if (requestCode == 1001) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_container);
      fragment.onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == 1003) {
      navigateNextScreen();
    } else {
      // Request codes other than 1001 and 1003 get the default handling.
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void saveCredentialsOnSmartLock(String email, String password) {
    // There are three outcomes. A direct save is tracked, then continues. A required resolution
    // shows the system dialog and continues later through onActivityResult. A failure continues at
    // once.
    googleAuth.saveCredentialsOnSmartLock(this, email, password, new GoogleAuth.SaveCallback() {
      @Override
      public void onCredentialsSaved() {
        navigateHomeAfterCredentialsSaved();
      }

      @Override
      public void onCredentialsResolutionRequired(ResolvableApiException e) {
        launchCredentialsResolution(e);
      }

      @Override
      public void onCredentialsFailed() {
        navigateNextScreen();
      }
    });
  }

  private void navigateHomeAfterCredentialsSaved() {
    tracker.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SMARTLOCK, LABEL_SMARTLOCK_KEEP);
    navigateNextScreen();
  }

  private void launchCredentialsResolution(ResolvableApiException e) {
    try {
      // Request code 1003 ties the resolution result back to onActivityResult, which then calls
      // navigateNextScreen.
      e.startResolutionForResult(this, 1003);
    } catch (IntentSender.SendIntentException ignored) {
    }
  }

  @Override public void navigateToRequestForgottenPassword(String email) {
    Intent intent = new Intent(this, RequestForgottenPasswordNavigator.class);
    intent.putExtra(LoginNavigator.USER_EMAIL, email);
    startActivity(intent);
  }

  @Override
  public void navigateToLogin() {
  }

  @Override
  public void showBlockedAccountError(String email) {
    // A forgotten-password request for the email is sent before the blocked screen is shown; the
    // legacy path does the same.
    requestEmailForLegacyAndBlockedUser(email);
    replaceFragment(R.id.fl_container, getBlockedAccountFragment(email));
    setNavigationTitle(
        dependencyInjector.provideLocalizableInteractor().getString("sso_passwordrecovery_header"));
  }

  @Override
  public void showLegacyUserError(String email) {
    requestEmailForLegacyAndBlockedUser(email);
    replaceFragment(R.id.fl_container, getLegacyUserFragment(email));
    setNavigationTitle(
        dependencyInjector.provideLocalizableInteractor().getString("sso_legacy_user_header"));
  }

  @Override
  public void showLoginView() {
    replaceFragment(R.id.fl_container, getLoginFragment());
    setNavigationTitle(dependencyInjector.provideLocalizableInteractor().getString("sso_header_login"));
  }

  @Override
  public void showLoginViewUserAlreadyRegistered(String email) {
    replaceFragment(R.id.fl_container, getUserAlreadyRegisteredView(email));
    setTitle(
        dependencyInjector.provideLocalizableInteractor().getString("sso_existing_mail_title"));
    setUpToolbarButton(com.caltarix.ui.R.drawable.ic_clear);
    tracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in",
        "sso_email_already_used_caltarix_error");
  }

  @Override
  public void showUserRegisteredFacebook(String email) {
    Bundle bundle = new Bundle();
    bundle.putString("parentClass", "Login");
    replaceFragment(R.id.fl_container, getFacebookAlreadyRegisteredFragment(email));
    setNavigationTitle(
        dependencyInjector.provideLocalizableInteractor().getString("sso_error_already_used"));
    tracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in",
        "sso_email_already_used_facebook_error");
  }

  @Override
  public void showUserRegisteredGoogle(String email) {
    Bundle bundle = new Bundle();
    bundle.putString("parentClass", "Login");
    replaceFragment(R.id.fl_container, getGoogleAlreadyRegisteredFragment(email));
    setNavigationTitle(
        dependencyInjector.provideLocalizableInteractor().getString("sso_error_already_used"));
    tracker.trackAnalyticsEvent(getSSOTrackingCategory(), "sign_in",
        "sso_email_already_used_google_error");
  }

  @Override
  public String getSSOTrackingCategory(){
    // Only the PASSENGERS origin gets its own category; every other origin uses the generic SSO
    // login category.
    return comingFrom == Origin.PASSENGERS?"sso_login_flights_pax_page":CATEGORY_SSO_LOGIN;
  }

  @Override
  public void navigateNextScreen() {
      // Prime and onboarding callers get RESULT_OK and the activity closes. NONE, PASSENGERS and
      // TRIPS open the home deep link page instead, which needs homePage to have been set in
      // onCreate.
      switch(comingFrom){
          case PRIME_ANCILLARIES:
          case PRIME_EXTENSION_ONBOARDING:
          case ONBOARDING:
              setResult(RESULT_OK);
              finish();
              break;
          case NONE:
          case PASSENGERS:
          case TRIPS:
              homePage.navigate(null);
      }
  }

  @Override
  public void onTimeOutError() {
    // A social-login timeout is only reported as a non-fatal event; the screen is left as it is.
    dependencyInjector.provideCrashlyticsController().trackNonFatal(new SocialLoginTimeOutException());
  }

  private LoginView getLoginFragment() {
    if (mLoginFragment == null) {
      mLoginFragment = LoginView.newInstance();
    }
    return mLoginFragment;
  }

  /**
   * Like the Google, Facebook and legacy getters, this keeps the email passed on the first call
   * and ignores later ones.
   */
  private UserAlreadyRegisteredView getUserAlreadyRegisteredView(String email) {
    if (mUserAlreadyRegisteredView == null) {
      mUserAlreadyRegisteredView = UserAlreadyRegisteredView.newInstance(email);
    }
    return mUserAlreadyRegisteredView;
  }

  private GoogleAlreadyRegisteredView getGoogleAlreadyRegisteredFragment(String email) {
    if (mGoogleAlreadyRegisteredFragment == null) {
      mGoogleAlreadyRegisteredFragment = GoogleAlreadyRegisteredView.newInstance(email);
    }
    return mGoogleAlreadyRegisteredFragment;
  }

  private BlockedAccountView getBlockedAccountFragment(String email) {
    if (mBlockedAccountFragment == null) {
      mBlockedAccountFragment = BlockedAccountView.newInstance(email);
    } else {
      // Unlike the other cached screens, the blocked-account fragment is refreshed with the newest
      // email when reused.
      mBlockedAccountFragment.updateInfo(email);
    }
    return mBlockedAccountFragment;
  }

  private LegacyUserView getLegacyUserFragment(String email) {
    if (mLegacyUserFragment == null) {
      mLegacyUserFragment = LegacyUserView.newInstance(email);
    }
    return mLegacyUserFragment;
  }

  private FacebookAlreadyRegisteredView getFacebookAlreadyRegisteredFragment(String email) {
    if (mFacebookAlreadyRegisteredFragment == null) {
      mFacebookAlreadyRegisteredFragment = FacebookAlreadyRegisteredView.newInstance(email);
    }
    return mFacebookAlreadyRegisteredFragment;
  }

  private String getEmailAlreadyRegistered() {
    Bundle bundle = getIntent().getExtras();
    // Returns null when the intent has no extras or no USER_EMAIL key, and that null selects the
    // plain login screen.
    if (bundle != null && bundle.containsKey(USER_EMAIL)) {
      return bundle.getString(USER_EMAIL);
    }
    return null;
  }

  private void showLogIn(String email) {
    if (email == null) {
      showLoginView();
    } else {
      showLoginViewUserAlreadyRegistered(email);
    }
  }

  private void requestEmailForLegacyAndBlockedUser(String email) {
    AndroidDependencyInjector.getInstance().provideUserNetController().requestForgottenPassword(email);
  }

  @Override
  public void openMailApp() {
    // Opens the device's email app through the launcher category.
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_APP_EMAIL);
    startActivity(intent);
  }

  @Override
  public void navigateToPendingEmailScreen() {
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_APP_EMAIL);
    startActivity(intent);
    startActivity(Intent.createChooser(intent,
        dependencyInjector.provideLocalizableInteractor().getString("sso_go_to_email")));
  }

  @Override
  public void returnToPassengerWithLoginSuccess() {
    // Echoes the source parameter back only when one arrived in the launching intent.
    if (sourceParam != null) {
      setResult(RESULT_OK, new Intent().putExtra(SOURCE_PARAM, sourceParam));
    } else {
      setResult(RESULT_OK);
    }
    finish();
  }

  @Override
  public boolean isComingFromPassenger() {
    return comingFrom == Origin.PASSENGERS;
  }

  @Override
  public boolean isComingFromMyTrips(){
    return comingFrom == Origin.TRIPS;
  }

  @Override
  public void returnToMyTripsWithLoginSuccess(){
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // 3: accounts permission for Google login, 4: permission for Facebook login
    switch (requestCode) {
      case 3:
        // An empty grantResults array, which Android gives when the request is interrupted, is
        // tracked as a denial. The login call goes to the fragment built by getLoginFragment.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_allow");
          mLoginFragment.googlePlusLogin();
        } else {
          tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_deny");
        }
        break;
      case 4:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_allow");
          mLoginFragment.facebookLogin();
        } else {
          tracker.trackAnalyticsEvent("app_permissions", "permissions_alert", "account_access_deny");
        }
        break;
    }
    // Every request code is also passed to the default handling, including 3 and 4.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }
}
