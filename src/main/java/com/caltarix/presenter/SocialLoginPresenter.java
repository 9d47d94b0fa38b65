/*
 * Runs login for social and password sign-in screens. It reads the email, token, image URL and
 * name from a key-value map and passes them to the login interactor. It then handles the
 * listener's response or error by recording analytics and calling the view, the navigator or the
 * subclass's handleLoginError. init is meant to run first: it starts an asynchronous check for
 * stored bookings and sets whether Google sign-in is shown. Most remaining methods send analytics,
 * either category/action/label events through the tracker controller or login and register events
 * with a login-type attribute through the tracker manager, keyed by "facebook", "googleId" or
 * "password".
 */
package com.caltarix.presenter;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.google.PlayServices;
import com.caltarix.domain.login.LoginOrigin;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.interactors.LoginInteractor;
import com.caltarix.mytrips.GetStoredBookingsInteractor;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.presenter.contracts.views.RegisterViewInterface;
import com.caltarix.presenter.model.LoginType;
import com.caltarix.tools.CheckerTool;
import com.caltarix.tracking.AttributeTracks;
import com.caltarix.tracking.EventTracks;
import com.caltarix.tracking.TrackerManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subclasses supply handleLoginError, which decides what the screen does after a failed login once
 * tracking and timeout navigation have run.
 */
public abstract class SocialLoginPresenter extends BasePresenter<LoginSocialInterface, SocialLoginNavigatorInterface> {
  private static final String CATEGORY_SSO_LOGIN = "sso_login";
  private static final String CATEGORY_SSO_REGISTER = "sso_register";
  private static final String LABEL_SMARTLOCK_KEEP = "smartlock_keep_password";
  private static final String ACTION_SMARTLOCK = "smartlock";
  private static final String ACTION_REGISTER_FORM = "register_form";
  private static final String ACTION_SIGN_IN = "sign_in";
  private static final String LABEL_SSO_REGISTER = "sso_request_error";
  /**
   * The %s in this and the success template is filled with the lower-cased source, so a source of
   * "Facebook" yields the label "sso_msl_login_error_facebook".
   */
  private static final String SSO_ERROR_TEMPLATE = "sso_msl_login_error_%s";
  private static final String SSO_SUCCESS_TEMPLATE = "sso_msl_login_success_%s";
  private static final String LABEL_SSO_EMAIL_AUTHENTICATION_FACEBOOK_ERROR =
      "sso_email_authentication_facebook_error";
  private static final String LABEL_SSO_EMAIL_AUTHENTICATION_GMAIL_ERROR =
      "sso_email_authentication_gmail_error";
  private static final String TRACKING_LOGIN_TYPE_FACEBOOK = "facebook";
  private static final String TRACKING_LOGIN_TYPE_GOOGLE = "google";
  private static final String TRACKING_LOGIN_TYPE_CALTARIX = "caltarix";
  private static final int GA_CUSTOM_DIMENSION_INDEX_SUBSCRIPTION = 31;
  private static final String GA_CUSTOM_DIMENSION_SUBSCRIBER = "subscriber";
  private static final String GA_CUSTOM_DIMENSION_NON_SUBSCRIBER = "non-subscriber";
  private LoginInteractor mLoginInteractor;
  private TrackerController mTrackerController;
  private GetStoredBookingsInteractor getStoredBookingsInteractor;
  /**
   * Three states: null until the stored-bookings check completes, then true or false;
   * hasLocalData() reports null as false.
   */
  private Boolean hasLocalData;
  /**
   * Token from the most recent login call, handed to the view as the password on a successful
   * response.
   */
  private String password;
  private final TrackerManager trackerManager;
  private final PlayServices playServices;
  /**
   * Receives SUBSCRIBER or NON_SUBSCRIBER after every successful login, based on the membership
   * status at that moment.
   */
  private Function1<PrimeCD31, Unit> savePrimeCD31Interactor;
  private ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

  public SocialLoginPresenter(LoginSocialInterface view, SocialLoginNavigatorInterface navigator,
      LoginInteractor loginInteractor, TrackerController trackerController,
      GetStoredBookingsInteractor getStoredBookingsInteractor, TrackerManager trackerManager,
      PlayServices playServices, Function1<PrimeCD31, Unit> savePrimeCD31Interactor,
      ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
    super(view, navigator);
    this.mLoginInteractor = loginInteractor;
    this.mTrackerController = trackerController;
    this.getStoredBookingsInteractor = getStoredBookingsInteractor;
    this.hasLocalData = null;
    this.trackerManager = trackerManager;
    this.playServices = playServices;
    this.savePrimeCD31Interactor = savePrimeCD31Interactor;
    this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor;
  }

  /**
   * Starts the stored-bookings check, which finishes later through its callback, then sets Google
   * sign-in visibility right away from Play Services availability.
   */
  public void init() {
    checkIfThereIsLocalData();

    updateGoogleSignInVisibility();
  }

  private void updateGoogleSignInVisibility() {
    view.updateGoogleSignInVisibility(playServices.isAvailable());
  }

  /**
   * A failed result and an empty booking list both store false; only a successful, non-empty list
   * stores true.
   */
  private void checkIfThereIsLocalData() {
    execute(getStoredBookingsInteractor, new Callback<List<? extends Booking>>() {
      @Override public void onComplete(Result<List<? extends Booking>> result) {
        hasLocalData = result.isSuccess() && !result.get().isEmpty();
      }
    });
  }

  /**
   * Keys missing from the map reach the interactor as null. The login origin is always the login
   * screen, whatever loginSource says.
   */
  public void login(Map<String, String> keyValue, UserProfile userProfile, String loginSource,
      LoginType loginType) {

    mLoginInteractor.login(keyValue.get("email"), keyValue.get("token"), keyValue.get("image_url"),
        keyValue.get("name"), buildRequestDataListener(loginSource, keyValue.get("email"), loginType),
        userProfile, loginSource, LoginOrigin.LOGIN_SCREEN.getValue());

    password = keyValue.get("token");
  }

  /**
   * The listener captures source, email and login type, so each login call gets its own listener.
   * The password it reports, however, is read from the shared field when the response arrives.
   */
  private OnRequestDataListener<User> buildRequestDataListener(final String source,
      final String email, final LoginType loginType) {
    return new OnRequestDataListener<User>() {

      @Override public void onResponse(User data) {
        trackSuccess(source, loginType);
        view.loginSuccess(source, data.getEmail(), password);
      }

      @Override public void onError(MslError error, String serializedError) {
        trackError(source, error, loginType);
        // A timeout triggers the navigator's timeout handling, and handleLoginError still runs
        // afterwards for the same error.
        if (error.getErrorCode() == ErrorCode.TIMEOUT) {
          navigator.onTimeOutError();
        }
        handleLoginError(error, source, email);
      }
    };
  }

  public abstract void handleLoginError(MslError error, String source, String email);

  private void trackSuccess(String source, LoginType loginType) {
    trackSubscriberEvents();
    mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SIGN_IN,
        String.format(SSO_SUCCESS_TEMPLATE, source.toLowerCase(Locale.US)));
    // Login and Register each send one extra login-type event. Any other LoginType sends only the
    // membership save and the generic success event above.
    switch (loginType) {
      case Login:
        trackLoginSuccess(source);
        break;
      case Register:
        trackRegisterSuccess(source);
        break;
      default:
        break;
    }
  }

  private void trackSubscriberEvents() {
    // Membership status is queried anew on each success rather than cached.
    if (getPrimeMembershipStatusInteractor.invoke().isPrime()) {
      savePrimeCD31Interactor.invoke(PrimeCD31.SUBSCRIBER);
    } else {
      savePrimeCD31Interactor.invoke(PrimeCD31.NON_SUBSCRIBER);
    }
  }

  private void trackError(String source, MslError error, LoginType loginType) {
    mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SIGN_IN, LABEL_SSO_REGISTER);
    // Uses the enum's numeric code when one is set and falls back to the error's raw code when
    // getErrorCode() is null, so the event always carries a number.
    long errorCode = error.getErrorCode() != null
        ? error.getErrorCode().getErrorCode() : error.getCode();
    mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SIGN_IN,
        String.format(SSO_ERROR_TEMPLATE, source.toLowerCase(Locale.US)), errorCode);
    switch (loginType) {
      case Login:
        trackLoginError(source);
        break;
      case Register:
        trackRegisterError(source);
        break;
      default:
        break;
    }
  }

  /**
   * Returns false while the bookings check is still pending.
   */
  public boolean hasLocalData() {
    return hasLocalData != null ? hasLocalData : false;
  }

  /**
   * Checks run in a fixed order: passenger flow, then My Trips, then Smart Lock, and otherwise the
   * next screen. Each of the first three helpers requires the navigator to be a
   * LoginNavigatorInterface, so the casts only run in that case.
   */
  public void onLoginSuccessDialogClosed(String loginType, String email, String password) {
    if (isComingFromPassenger()) {
      ((LoginNavigatorInterface) navigator).returnToPassengerWithLoginSuccess();
    } else if (isComingFromMyTrips()) {
      ((LoginNavigatorInterface) navigator).returnToMyTripsWithLoginSuccess();
    } else if (isSmartLockAvailable(loginType)) {
      ((LoginNavigatorInterface) navigator).saveCredentialsOnSmartLock(email, password);
    } else {
      navigator.navigateNextScreen();
    }
  }

  private boolean isComingFromMyTrips() {
    return (navigator instanceof LoginNavigatorInterface && ((LoginNavigatorInterface) navigator)
        .isComingFromMyTrips());
  }

  public boolean isComingFromPassenger() {
    return (navigator instanceof LoginNavigatorInterface && ((LoginNavigatorInterface) navigator)
        .isComingFromPassenger());
  }

  private boolean isSmartLockAvailable(String loginType) {
    // The navigator type is tested first, so a null loginType only throws when the navigator is a
    // LoginNavigatorInterface. Only the "password" type offers saving credentials.
    return (navigator instanceof LoginNavigatorInterface) && (loginType.equals("password"));
  }

  public String getSSOTrackingCategory() {
    return navigator.getSSOTrackingCategory();
  }

  public final Boolean validateUsernameFormat(String username) {
    return CheckerTool.checkEmail(username);
  }

  /**
   * Progress is hidden for every login type. A type other than "facebook" or "googleId" shows no
   * message at all. Only the AUTH_005 and AUTH_006 branches also record an authentication-error
   * event.
   */
  public void buildSocialLoginErrorMessage(MslError error, String loginType) {
    view.hideProgress();
    switch (loginType) {
      case "facebook":
        if (error.getErrorCode() == ErrorCode.AUTH_005) {
          trackAuthenticationError(loginType);
          view.showFacebookAuthError();
        } else if (error.getErrorCode() == ErrorCode.FACEBOOK_PERMISSION) {
          view.showFacebookPermissionError();
        } else {
          view.showUnknownLoginError();
        }
        break;
      case "googleId":
        if (error.getErrorCode() == ErrorCode.AUTH_006) {
          trackAuthenticationError(loginType);
          view.showGoogleAuthError();
        } else {
          view.showUnknownLoginError();
        }
    }
  }

  public void onAuthOkClicked() {
    navigator.navigateToLogin();
  }

  /**
   * A register view logs under the register category and action, and any other view logs under the
   * login category. Types other than "facebook" and "googleId" log nothing.
   */
  private void trackAuthenticationError(String loginType) {
    switch (loginType) {
      case "facebook":
        if (view instanceof RegisterViewInterface) {
          mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_REGISTER, ACTION_REGISTER_FORM,
              LABEL_SSO_EMAIL_AUTHENTICATION_FACEBOOK_ERROR);
        } else {
          mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SIGN_IN,
              LABEL_SSO_EMAIL_AUTHENTICATION_FACEBOOK_ERROR);
        }
        break;
      case "googleId":
        if (view instanceof RegisterViewInterface) {
          mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_REGISTER, ACTION_REGISTER_FORM,
              LABEL_SSO_EMAIL_AUTHENTICATION_GMAIL_ERROR);
        } else {
          mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SIGN_IN,
              LABEL_SSO_EMAIL_AUTHENTICATION_GMAIL_ERROR);
        }
        break;
    }
  }

  public void trackCredentialsSaved() {
    mTrackerController.trackAnalyticsEvent(CATEGORY_SSO_LOGIN, ACTION_SMARTLOCK,
        LABEL_SMARTLOCK_KEEP);
  }

  /**
   * "password" maps to the caltarix login type when tracked, as do any keys other than "facebook"
   * and "googleId".
   */
  public void trackRegularLoginAttempt() {
    trackLoginAttempt("password");
  }

  public void trackRegularRegisterAttempt() {
    trackRegisterAttempt("password");
  }

  public void trackGoogleLoginAttempt() {
    trackLoginAttempt("googleId");
  }

  public void trackGoogleRegisterAttempt() {
    trackRegisterAttempt("googleId");
  }

  public void trackFacebookLoginAttempt() {
    trackLoginAttempt("facebook");
  }

  public void trackFacebookRegisterAttempt() {
    trackRegisterAttempt("facebook");
  }

  public void trackLoginSuccess(String loginType) {
    trackLoginRegisterEvent(EventTracks.LOGIN_SUCCESS, loginType);
  }

  public void trackRegisterSuccess(String loginType) {
    trackLoginRegisterEvent(EventTracks.REGISTER_SUCCESS, loginType);
  }

  public void trackRegisterError(String loginType) {
    trackLoginRegisterEvent(EventTracks.REGISTER_ERROR, loginType);
  }

  private void trackLoginAttempt(String loginType) {
    trackLoginRegisterEvent(EventTracks.LOGIN_ATTEMPT, loginType);
  }

  private void trackRegisterAttempt(String loginType) {
    trackLoginRegisterEvent(EventTracks.REGISTER_ATTEMPT, loginType);
  }

  public void trackLoginError(String loginType) {
    trackLoginRegisterEvent(EventTracks.LOGIN_ERROR, loginType);
  }

  /**
   * Each event carries exactly one attribute, the mapped login type, in a new map built for each
   * call.
   */
  private void trackLoginRegisterEvent(EventTracks event, String loginType) {

    Map<AttributeTracks, String> attributes = new HashMap<>();
    attributes.put(AttributeTracks.LOGIN_TYPE, getLoginType(loginType));

    trackerManager.trackEvent(event, attributes);
  }

  /**
   * Maps internal type keys to tracking values: "facebook" to facebook, "googleId" to google, and
   * anything else, including "password", to caltarix.
   */
  private String getLoginType(String loginType) {
    // A null loginType throws a NullPointerException here, because equals is called on it.
    if (loginType.equals("facebook")) {
      return TRACKING_LOGIN_TYPE_FACEBOOK;
    } else if (loginType.equals("googleId")) {
      return TRACKING_LOGIN_TYPE_GOOGLE;
    } else {
      return TRACKING_LOGIN_TYPE_CALTARIX;
    }
  }
}
