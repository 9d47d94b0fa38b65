package com.caltarix.interactors;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.presenter.listeners.OnUserUpdated;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The travellers stored in the user's account. With a signed-in user a change is sent to the
 * backend with the whole user and stored once the backend accepts it; without one it is only
 * stored on the device.
 */
public class TravellerDetailInteractor {

  /**
   * Infants are under 2 and children under 12 on the day; adults are 12 or older.
   */
  private static final int MAX_AGE_INFANT = 2;
  private static final int MAX_AGE_CHILD = 12;
  private static final int MAX_AGE = 120;
  private static final long NO_ID = -1L;

  private final SessionController sessionController;
  private final UserNetControllerInterface userNetController;
  private final UserCreateOrUpdateHandlerInterface userCreateOrUpdateHandler;
  private final TravellersHandlerInterface travellersHandler;
  private final CrashlyticsController crashlyticsController;
  private final Executor executor;

  public TravellerDetailInteractor(SessionController sessionController,
      UserNetControllerInterface userNetController,
      UserCreateOrUpdateHandlerInterface userCreateOrUpdateHandler,
      TravellersHandlerInterface travellersHandler, CrashlyticsController crashlyticsController,
      Gson gson, Executor executor) {
    this.sessionController = sessionController;
    this.userNetController = userNetController;
    this.userCreateOrUpdateHandler = userCreateOrUpdateHandler;
    this.travellersHandler = travellersHandler;
    this.crashlyticsController = crashlyticsController;
    this.executor = executor;
  }

  public List<UserTraveller> getTravellersList() {
    return new ArrayList<>(travellersHandler.getFullUserTravellerList());
  }

  public UserTraveller getFullUserTraveller(long userTravellerId) {
    return travellersHandler.getFullUserTraveller(userTravellerId);
  }

  public boolean checkIfLocalUserHasDefaultTraveller() {
    for (UserTraveller traveller : travellersHandler.getFullUserTravellerList()) {
      if (traveller.getUserProfile() != null && traveller.getUserProfile().isDefaultTraveller()) {
        return true;
      }
    }
    return false;
  }

  /**
   * The earliest birth date a traveller of the type may have.
   */
  public Date getMinValidDate(UserTraveller.TypeOfTraveller typeOfTraveller) {
    switch (typeOfTraveller) {
      case CHILD:
        return dayAfterYearsAgo(MAX_AGE_CHILD);
      case INFANT:
        return dayAfterYearsAgo(MAX_AGE_INFANT);
      default:
        return yearsAgo(MAX_AGE);
    }
  }

  /**
   * The latest birth date a traveller of the type may have.
   */
  public Date getMaxValidDate(UserTraveller.TypeOfTraveller typeOfTraveller) {
    switch (typeOfTraveller) {
      case ADULT:
        return yearsAgo(MAX_AGE_CHILD);
      case CHILD:
        return yearsAgo(MAX_AGE_INFANT);
      default:
        return yearsAgo(0);
    }
  }

  /**
   * Stores a new traveller (userTravellerId -1) or changes a stored one.
   */
  @SuppressWarnings("PMD.ExcessiveParameterList")
  public void saveUserTraveller(long userTravellerId, String name, String middleName,
      String firstLastName, UserTraveller.TypeOfTraveller typeOfTraveller, UserProfile.Title title,
      Long birthDate, String nationality, boolean isBuyer, String nationalityCountryCode,
      String gender, boolean isDefaultTraveller, String secondLastName, String prefixPhoneNumber,
      String cpf, String address, String city, String postalCode, String state, String country,
      String addressType, boolean isPrimaryAddress, String addressAlias, String email,
      String phoneNumber, String mobilePhoneNumber, String photo, String mealType,
      Map<UserIdentification.IdentificationType, UserIdentification> userIdentifications,
      List<UserFrequentFlyer> userFrequentFlyers, long userId, OnUserUpdated listener) {
    UserAddress userAddress = new UserAddress(NO_ID, NO_ID, address, addressType, city, country,
        state, postalCode, isPrimaryAddress, addressAlias, NO_ID);
    List<UserIdentification> identifications = userIdentifications == null
        ? new ArrayList<>() : new ArrayList<>(userIdentifications.values());
    // An edit keeps the stored traveller's and profile's ids; a new traveller has none yet.
    UserTraveller edited = userTravellerId == NO_ID
        ? null : travellersHandler.getFullUserTraveller(userTravellerId);
    UserProfile editedProfile = edited == null ? null : edited.getUserProfile();
    UserProfile userProfile = new UserProfile(editedProfile == null ? NO_ID : editedProfile.getId(),
        editedProfile == null ? NO_ID : editedProfile.getUserProfileId(), gender, title, name, middleName,
        firstLastName, secondLastName, birthDate, prefixPhoneNumber, phoneNumber, null, null,
        mobilePhoneNumber, nationalityCountryCode, cpf, isDefaultTraveller, photo, userAddress,
        identifications, userTravellerId);
    UserTraveller traveller = new UserTraveller(edited == null ? NO_ID : edited.getId(),
        userTravellerId, isBuyer, email, typeOfTraveller, mealType, userFrequentFlyers, userProfile,
        userId);

    if (!sessionController.isLoggedIn()) {
      boolean stored = userTravellerId == NO_ID
          ? userCreateOrUpdateHandler.saveAUserTravellerAndAllComponentsInDBWithoutUserLogged(traveller) > 0
          : userCreateOrUpdateHandler.updateOrCreateAUserTravellerAndAllComponentsInDB(traveller);
      notifyStored(stored, listener);
      return;
    }
    User user = travellersHandler.getCurrentUser(true);
    List<UserTraveller> travellers = new ArrayList<>();
    if (user.getUserTravellerList() != null) {
      for (UserTraveller storedTraveller : user.getUserTravellerList()) {
        if (storedTraveller.getUserTravellerId() != userTravellerId || userTravellerId == NO_ID) {
          travellers.add(storedTraveller);
        }
      }
    }
    travellers.add(traveller);
    user.setUserTravellerList(travellers);
    updateUser(user, listener);
  }

  public void deleteUserTraveller(long userTravellerId, OnUserUpdated listener) {
    if (!sessionController.isLoggedIn()) {
      notifyStored(userCreateOrUpdateHandler.deleteUserTravellerCompletely(userTravellerId), listener);
      return;
    }
    User user = travellersHandler.getCurrentUser(true);
    List<UserTraveller> travellers = new ArrayList<>();
    if (user.getUserTravellerList() != null) {
      for (UserTraveller storedTraveller : user.getUserTravellerList()) {
        if (storedTraveller.getUserTravellerId() != userTravellerId) {
          travellers.add(storedTraveller);
        }
      }
    }
    user.setUserTravellerList(travellers);
    updateUser(user, listener);
  }

  /**
   * The backend answers with the user as it stored it, which replaces the one on the device. A
   * refused session (AUTH_000) is an authentication error.
   */
  private void updateUser(User user, OnUserUpdated listener) {
    executor.enqueueAndDispatch(() -> userNetController.updateUser(user), result -> {
      if (result instanceof Either.Left) {
        MslError error = ((Either.Left<MslError>) result).getValue();
        if (error.getErrorCode() == ErrorCode.AUTH_000) {
          listener.onUserAuthError();
        } else {
          listener.onUserUpdatedError();
        }
      } else {
        User updatedUser = ((Either.Right<User>) result).getValue();
        notifyStored(userCreateOrUpdateHandler.addOrCreateUserAndAllComponents(updatedUser), listener);
      }
      return Unit.INSTANCE;
    });
  }

  private void notifyStored(boolean stored, OnUserUpdated listener) {
    if (stored) {
      listener.onUserUpdatedSuccessful();
    } else {
      crashlyticsController.log("Traveller could not be stored on the device");
      listener.onUserUpdatedError();
    }
  }

  private static Date yearsAgo(int years) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.YEAR, -years);
    return calendar.getTime();
  }

  private static Date dayAfterYearsAgo(int years) {
    Calendar calendar = Calendar.getInstance();
    calendar.add(Calendar.YEAR, -years);
    calendar.add(Calendar.DATE, 1);
    return calendar.getTime();
  }
}
