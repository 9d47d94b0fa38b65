package com.caltarix.data.db.helper;

import com.caltarix.domain.data.db.dao.MembershipDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserAddressDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserFrequentFlyerDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserIdentificationDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserProfileDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserTravellerDBDAOInterface;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user and the travellers from the local tables and puts them together: a traveller with
 * its profile and, with full data, its frequent flyer cards and the profile's address and
 * documents; the user with its travellers and memberships.
 */
public class TravellersHandler implements TravellersHandlerInterface {

  private final UserDBDAOInterface userDBDAO;
  private final UserTravellerDBDAOInterface userTravellerDBDAO;
  private final UserProfileDBDAOInterface userProfileDBDAO;
  private final UserAddressDBDAOInterface userAddressDBDAO;
  private final UserIdentificationDBDAOInterface userIdentificationDBDAO;
  private final UserFrequentFlyerDBDAOInterface userFrequentFlyerDBDAO;
  private final MembershipDBDAOInterface membershipDBDAO;

  public TravellersHandler(UserDBDAOInterface userDBDAO, UserTravellerDBDAOInterface userTravellerDBDAO,
      UserProfileDBDAOInterface userProfileDBDAO, UserAddressDBDAOInterface userAddressDBDAO,
      UserIdentificationDBDAOInterface userIdentificationDBDAO,
      UserFrequentFlyerDBDAOInterface userFrequentFlyerDBDAO, MembershipDBDAOInterface membershipDBDAO) {
    this.userDBDAO = userDBDAO;
    this.userTravellerDBDAO = userTravellerDBDAO;
    this.userProfileDBDAO = userProfileDBDAO;
    this.userAddressDBDAO = userAddressDBDAO;
    this.userIdentificationDBDAO = userIdentificationDBDAO;
    this.userFrequentFlyerDBDAO = userFrequentFlyerDBDAO;
    this.membershipDBDAO = membershipDBDAO;
  }

  @Override public User getCurrentUser() {
    return getCurrentUser(true);
  }

  /**
   * Null when no user is stored.
   */
  @Override public User getCurrentUser(boolean fullData) {
    User user = userDBDAO.getCurrentUser();
    if (user == null) {
      return null;
    }
    List<UserTraveller> travellers = new ArrayList<>();
    for (UserTraveller traveller : userTravellerDBDAO.getAllUserTravellers()) {
      travellers.add(completeUserTraveller(traveller, fullData));
    }
    return new User(user.getId(), user.getUserId(), user.getEmail(), user.getWebSite(),
        user.getAcceptsNewsletter(), user.getAcceptsPartnersInfo(), user.getCreationDate(),
        user.getLastModified(), user.getLocale(), user.getMarketingPortal(), user.getSource(),
        user.getStatus(), user.getUserAirlinePreferencesList(), user.getUserAirportPreferencesList(),
        user.getUserDestinationPreferencesList(), user.getUserDevicesList(), user.getUserLogin(),
        travellers, user.getUserSearchesList(), user.getCreditCards(),
        membershipDBDAO.getAllMembershipsOfUser());
  }

  @Override public UserProfile getFullUserProfile(UserProfile user) {
    return getFullUserProfile(user, true);
  }

  @Override public UserProfile getFullUserProfile(UserProfile user, boolean fullData) {
    if (user != null && fullData) {
      user.setUserAddress(userAddressDBDAO.getUserAddressByUserProfileId(user.getUserProfileId()));
      user.setUserIdentificationList(
          userIdentificationDBDAO.getUserIdentifications(user.getUserProfileId()));
    }
    return user;
  }

  @Override public List<UserTraveller> getSimpleUserTravellerList() {
    return userTravellerDBDAO.getUserTravellerForListing();
  }

  @Override public List<UserTraveller> getFullUserTravellerList() {
    return getFullUserTravellerList(userTravellerDBDAO.getUserTravellerForListing());
  }

  @Override public List<UserTraveller> getFullUserTravellerList(List<UserTraveller> travellers) {
    List<UserTraveller> fullTravellers = new ArrayList<>();
    if (travellers != null) {
      for (UserTraveller traveller : travellers) {
        fullTravellers.add(completeUserTraveller(traveller, true));
      }
    }
    return fullTravellers;
  }

  @Override public UserTraveller getFullUserTraveller(long userTravellerId) {
    return getFullUserTraveller(userTravellerId, true);
  }

  /**
   * Null when no traveller has that id.
   */
  @Override public UserTraveller getFullUserTraveller(long userTravellerId, boolean fullData) {
    UserTraveller traveller = userTravellerDBDAO.getUserTraveller(userTravellerId);
    return traveller == null ? null : completeUserTraveller(traveller, fullData);
  }

  @Override public List<UserTraveller> getUserTravellersByType(
      UserTraveller.TypeOfTraveller typeOfTraveller) {
    return getFullUserTravellerList(userTravellerDBDAO.getAllUserTravellerByType(typeOfTraveller));
  }

  @Override public List<UserIdentification> getUserIdentifications(long userProfileId) {
    return userIdentificationDBDAO.getUserIdentifications(userProfileId);
  }

  @Override public UserAddress getUserAddressByUserProfileId(long userProfileId) {
    return userAddressDBDAO.getUserAddressByUserProfileId(userProfileId);
  }

  private UserTraveller completeUserTraveller(UserTraveller traveller, boolean fullData) {
    UserProfile profile = userProfileDBDAO.getUserProfile(traveller.getUserTravellerId(),
        UserProfileDBDAOInterface.USER_TRAVELLER_ID);
    traveller.setUserProfile(getFullUserProfile(profile, fullData));
    if (fullData) {
      traveller.setUserFrequentFlyers(
          userFrequentFlyerDBDAO.getUserFrequentFlyerList(traveller.getUserTravellerId()));
    }
    return traveller;
  }
}
