/*
 * Signs a user in through the network controller and then builds the local session from the
 * returned account. login and getUser run as a chain of executor tasks. The token step saves
 * credentials and starts the user fetch. The user step stores the account, saves session data,
 * makes sure a default traveller exists and refreshes cities, membership and saved cards. The
 * listener ends with onResponse from setDefaultUser, possibly after a notifications call, or with
 * onError from a failing step. performSilentLogin replays stored credentials through the same
 * chain.
 */
package com.caltarix.interactors;

import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.CredentialsInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.data.net.listener.OnRequestDataListener;
import com.caltarix.domain.data.prime.ExposedPrimeMembershipUpdateHandler;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserCredential;
import com.caltarix.domain.entities.user.UserLoginRequest;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.utils.StringUtils;
import com.caltarix.presenter.listeners.OnUserUpdated;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginInteractor {

  /**
   * This preference key is read in setDefaultUser. A missing value counts as enabled because the
   * read defaults to true.
   */
  public static final String PREFERENCE_STATUS_FLIGHTS_NOTIFICATIONS = "flights_notifications";
  private UserNetControllerInterface mUserNetController;
  private UserCreateOrUpdateHandlerInterface mUserCreateOrUpdateHandler;
  private SessionController mSessionController;
  private TravellerDetailInteractor travellerDetailInteractor;
  private PreferencesControllerInterface mPreferencesController;
  private UpdateCitiesInteractor updateCitiesInteractor;
  private CreditCardsRepository creditCardsRepository;
  private final BookingsRepository bookingsRepository;
  /**
   * Called with true to switch provider notifications on. Its Either result is not inspected.
   */
  private Function1<Boolean, Either<DomainError, Boolean>> mslProviderNotificationsRepository;
  private Executor executor;
  private ExposedPrimeMembershipUpdateHandler primeMembershipUpdateHandler;

  public LoginInteractor(UserNetControllerInterface mUserNetController,
      UserCreateOrUpdateHandlerInterface mUserCreateOrUpdateHandler,
      SessionController mSessionController, TravellerDetailInteractor travellerDetailInteractor,
      PreferencesControllerInterface mPreferencesController,
      UpdateCitiesInteractor updateCitiesInteractor, BookingsRepository bookingsRepository,
      Function1<Boolean, Either<DomainError, Boolean>> mslProviderNotificationsRepository,
      Executor executor,
      ExposedPrimeMembershipUpdateHandler primeMembershipUpdateHandler,
      CreditCardsRepository creditCardsRepository) {
    this.mUserNetController = mUserNetController;
    this.mUserCreateOrUpdateHandler = mUserCreateOrUpdateHandler;
    this.mSessionController = mSessionController;
    this.travellerDetailInteractor = travellerDetailInteractor;
    this.mPreferencesController = mPreferencesController;
    this.updateCitiesInteractor = updateCitiesInteractor;
    this.bookingsRepository = bookingsRepository;
    this.mslProviderNotificationsRepository = mslProviderNotificationsRepository;
    this.executor = executor;
    this.primeMembershipUpdateHandler = primeMembershipUpdateHandler;
    this.creditCardsRepository = creditCardsRepository;
  }

  /**
   * source selects the credential type: "facebook", "googleId", and anything else counts as a
   * password. It must not be null, since a switch on a null String throws.
   */
  public void login(String email, String password, String photoUrl, String name,
      OnRequestDataListener<User> callBack, UserProfile userProfile, String source,
      String clientId) {
    executor.enqueueAndDispatch(() -> this.mUserNetController.login(email, password, source, clientId),
        authToken -> authToken.fold(mslError -> {
          // Clears stored session preferences before the error reaches the listener.
          mSessionController.removeSharedPreferencesInfo();
          callBack.onError(mslError, mslError.getMessage());
          return Unit.INSTANCE;
        }, token -> {
          // When a token arrives, imported bookings for this email are deleted first, then
          // credentials are saved with the new token and the user is fetched. getUser saves the
          // same credentials again once the account is stored.
          bookingsRepository.deleteImportedUserBookings(email);
          saveCredentials(buildCredentialType(source), email, password, token.getToken());
          getUser(callBack, new UserLoginRequest(email, token.getToken(), photoUrl, name,
              userProfile, source), password);
          return Unit.INSTANCE;
        }));
  }

  /**
   * Relies on the session saved in login, since the user request takes no token argument.
   */
  private void getUser(OnRequestDataListener callBack, final UserLoginRequest userLoginRequest,
      final String password) {
    executor.enqueueAndDispatch(() -> mUserNetController.getUser(), user -> user.fold(mslError -> {
      callBack.onError(mslError, mslError.getMessage());
      return Unit.INSTANCE;
    }, payload -> {
      // The session updates below run only if the account and its components were stored locally.
      // Otherwise session preferences are cleared and UNKNOWN is reported.
      if (mUserCreateOrUpdateHandler.addOrCreateUserAndAllComponents(payload)) {
        mSessionController.saveUserInfo(payload.getUserId(), userLoginRequest.getName(),
            userLoginRequest.getUrl(), userLoginRequest.getEmail(), payload.getStatus());
        saveCredentials(buildCredentialType(userLoginRequest.getSource()),
            userLoginRequest.getEmail(), password, userLoginRequest.getToken());
        // This call leads, directly or through the traveller save callback, to the listener's
        // final onResponse or onError.
        createDefaultTravellerIfNeeded(payload, userLoginRequest.getUserProfile(),
            userLoginRequest.getEmail(), callBack);
        // The city and membership refreshes are started here, and the listener is not told about
        // their outcome.
        updateCitiesInteractor.updateCities(() -> Unit.INSTANCE);
        primeMembershipUpdateHandler.updateMembershipInfo(payload.getMemberships());
      } else {
        mSessionController.removeSharedPreferencesInfo();
        callBack.onError(MslError.from(ErrorCode.UNKNOWN), null);
      }
      // Cards are saved locally whenever the payload carries any, even if storing the account
      // failed.
      if (payload.getCreditCards() != null) {
        creditCardsRepository.saveCreditCardsLocally(payload.getCreditCards());
      }
      return Unit.INSTANCE;
    }));
  }

  /**
   * Returns without calling the listener when the source, email or password is empty, so callers
   * get no callback in those cases.
   */
  public void performSilentLogin(UserCredential userCredentials, String clientId,
      OnRequestDataListener<User> callBack) {
    String email;
    String password;
    UserProfile userProfile = new UserProfile();
    userProfile.setPhoto(userCredentials.getUserData().get("image_url"));
    String source = userCredentials.getSource();

    if (StringUtils.isEmpty(source)) {
      return;
    }

    // Google credentials keep the token and email in the user data map. Other sources use the
    // stored password and user fields.
    if (isGoogleSource(source)) {
      password = userCredentials.getUserData().get("token");
    } else {
      password = userCredentials.getPassword();
    }

    if (isGoogleSource(source)) {
      email = userCredentials.getUserData().get("email");
    } else {
      email = userCredentials.getUser();
    }

    if ((StringUtils.isEmpty(email)) || (StringUtils.isEmpty(password))) {
      return;
    }

    // The source is normalised: "googleId" stays as it is, and any other value such as "facebook"
    // is sent as "password", which buildCredentialType maps to PASSWORD.
    login(email, password,
        userCredentials.getUserData().get("image_url"),
        userCredentials.getUserData().get("name"), callBack, userProfile,
        isGoogleSource(source) ? "googleId" : "password", clientId);
  }

  /**
   * source must not be null. performSilentLogin checks that it is non-empty before the first call.
   */
  private Boolean isGoogleSource(String source) {
    return source.equals("googleId");
  }

  private void saveCredentials(CredentialsInterface.CredentialsType type, String user,
      String password, String token) {
    mSessionController.saveCredentials(user, password, token, type);
  }

  /**
   * Maps "facebook" to FACEBOOK, "googleId" to GOOGLE and every other string to PASSWORD; for
   * example, "email" gives PASSWORD.
   */
  private CredentialsInterface.CredentialsType buildCredentialType(String source) {
    CredentialsInterface.CredentialsType result;

    switch (source) {
      case "facebook":
        result = CredentialsInterface.CredentialsType.FACEBOOK;
        break;
      case "googleId":
        result = CredentialsInterface.CredentialsType.GOOGLE;
        break;
      default:
        result = CredentialsInterface.CredentialsType.PASSWORD;
    }
    return result;
  }

  /**
   * A default adult traveller is created from the profile only when four conditions hold: the
   * account has no travellers, a profile is given, no local travellers exist and no local default
   * traveller is set. In every other case the method goes straight to setDefaultUser.
   */
  private void createDefaultTravellerIfNeeded(final User user, final UserProfile userProfile,
      String email, final OnRequestDataListener<User> callBack) {
    if (((user.getUserTravellerList() == null) || (user.getUserTravellerList().isEmpty()))
        && ((userProfile != null) && (travellerDetailInteractor.getTravellersList().isEmpty()) && (!travellerDetailInteractor.checkIfLocalUserHasDefaultTraveller()))) {
      travellerDetailInteractor.saveUserTraveller(-1L, userProfile.getName(), null,
          userProfile.getFirstLastName(), UserTraveller.TypeOfTraveller.ADULT, null, null, null,
          false, null, userProfile.getGender(), true, null, null, null, null, null, null, null,
          null, null, false, null, email, null, null, null, null, null, null, -1L,
          new OnUserUpdated() {
            @Override public void onUserUpdatedSuccessful() {
              setDefaultUser(user, callBack, userProfile);
            }

            @Override public void onUserUpdatedError() {
              callBack.onError(MslError.from(ErrorCode.UNKNOWN), null);
            }

            @Override public void onUserInvalidCredentialsError() {
              callBack.onError(MslError.from(ErrorCode.UNKNOWN), null);
            }

            // An auth failure is reported as AUTH_000, while the other two failure callbacks
            // report UNKNOWN.
            @Override public void onUserAuthError() {
              callBack.onError(MslError.from(ErrorCode.AUTH_000), null);
            }
          });
    } else {
      setDefaultUser(user, callBack, userProfile);
    }
  }

  /**
   * Saves the display name, preferring the first default traveller in the account. For example,
   * name "Ana" and first last name "Ruiz" give "Ana Ruiz". With neither a default traveller nor a
   * profile name, no name is saved.
   */
  private void setDefaultUser(User user, OnRequestDataListener<User> callBack,
      UserProfile userProfile) {
    UserProfile defaultTraveller = getDefaultTraveller(user);
    if (defaultTraveller != null) {
      mSessionController.saveUserName(getFullName(defaultTraveller));
    } else if ((userProfile != null) && (userProfile.getName() != null)) {
      mSessionController.saveUserName(
          String.format("%s %s", userProfile.getName(), userProfile.getFirstLastName()));
    }

    // Notifications are enabled before onResponse unless the preference is explicitly false.
    if (mPreferencesController.getBooleanValue(PREFERENCE_STATUS_FLIGHTS_NOTIFICATIONS, true)) {
      enableNotifications(callBack, user);
    } else {
      callBack.onResponse(user);
    }
  }

  /**
   * Returns the first traveller profile flagged as default, or null when the list is null or none
   * is flagged. Each traveller's profile is read without a null check.
   */
  private UserProfile getDefaultTraveller(User user) {
    UserProfile result = null;
    if (user.getUserTravellerList() != null) {
      for (UserTraveller userTraveller : user.getUserTravellerList()) {
        if (userTraveller.getUserProfile().isDefaultTraveller()) {
          result = userTraveller.getUserProfile();
          break;
        }
      }
    }

    return result;
  }

  private String getFullName(UserProfile defaultTraveller) {
    return defaultTraveller.getName() + " " + defaultTraveller.getFirstLastName();
  }

  /**
   * onResponse fires whatever the notifications call returns, so a failure there does not fail the
   * login.
   */
  private void enableNotifications(OnRequestDataListener<User> callBack, User user) {
    executor.enqueueAndDispatch(() -> mslProviderNotificationsRepository.invoke(true), either -> {
      callBack.onResponse(user);

      return Unit.INSTANCE;
    });
  }
}
