/*
 * Writes a user and everything attached to it into the local database through one DAO per table,
 * and reports with a boolean whether every write succeeded. addOrCreateUserAndAllComponents drives
 * the main flow: the user row, then each traveller with its profile, address, identifications and
 * frequent flyers, then each stored search with its segments, then memberships. Child collections
 * are reconciled against what is stored: rows read before writing that match no incoming item are
 * deleted afterwards. Other entry points insert a traveller and its children as new rows, or
 * delete a traveller from its children upward. TravellersHandlerInterface supplies the stored
 * travellers that the default-reset and delete-by-id paths read.
 */
package com.caltarix.data.db.helper;

import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.data.db.dao.MembershipDBDAOInterface;
import com.caltarix.domain.data.db.dao.SearchSegmentDBDAOInterface;
import com.caltarix.domain.data.db.dao.StoredSearchDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserAddressDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserFrequentFlyerDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserIdentificationDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserProfileDBDAOInterface;
import com.caltarix.domain.data.db.dao.UserTravellerDBDAOInterface;
import com.caltarix.domain.data.db.helper.TravellersHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.entities.prime.Membership;
import com.caltarix.domain.entities.search.SearchSegment;
import com.caltarix.domain.entities.user.StoredSearch;
import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserFrequentFlyer;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

/**
 * Keeps no state of its own between calls; every field is set once in the constructor and only
 * read afterwards.
 */
public class UserCreateOrUpdateHandler implements UserCreateOrUpdateHandlerInterface {

  private UserDBDAOInterface mUserDBDao;
  private UserTravellerDBDAOInterface mUserTravellerDBDao;
  private UserProfileDBDAOInterface mUserProfileDBDao;
  private UserAddressDBDAOInterface mUserAddressDBDao;
  private UserFrequentFlyerDBDAOInterface mUserFrequentFlyerDBDao;
  private UserIdentificationDBDAOInterface mUserIdentificationDBDao;
  /**
   * Read side of the traveller tables; it returns travellers with their profile and children
   * loaded, which the default reset and the delete-by-id path need.
   */
  private TravellersHandlerInterface mReadEntitiesInDB;
  private StoredSearchDBDAOInterface mStoredSearchDBDao;
  private SearchSegmentDBDAOInterface mSearchSegmentDBDao;
  /**
   * Besides adding memberships, it is asked to create its table when the first membership update
   * throws.
   */
  private MembershipDBDAOInterface membershipDBDAOInterface;
  /**
   * Gets a non-fatal report when the membership update throws, and a summary log line on every
   * call to addOrCreateUserAndAllComponents.
   */
  private CrashlyticsController crashlyticsController;


  public UserCreateOrUpdateHandler(UserDBDAOInterface mUserDBDao,
      UserTravellerDBDAOInterface mUserTravellerDBDao, UserProfileDBDAOInterface mUserProfileDBDao,
      UserAddressDBDAOInterface mUserAddressDBDao,
      UserFrequentFlyerDBDAOInterface mUserFrequentFlyerDBDao,
      UserIdentificationDBDAOInterface mUserIdentificationDBDao,
      TravellersHandlerInterface readEntitiesInDB, StoredSearchDBDAOInterface mStoredSearchDBDao,
      SearchSegmentDBDAOInterface mSearchSegmentDBDao,
      MembershipDBDAOInterface membershipDBDAOInterface,
      CrashlyticsController crashlyticsController) {
    this.mUserDBDao = mUserDBDao;
    this.mUserTravellerDBDao = mUserTravellerDBDao;
    this.mUserProfileDBDao = mUserProfileDBDao;
    this.mUserAddressDBDao = mUserAddressDBDao;
    this.mUserFrequentFlyerDBDao = mUserFrequentFlyerDBDao;
    this.mUserIdentificationDBDao = mUserIdentificationDBDao;
    this.mReadEntitiesInDB = readEntitiesInDB;
    this.mStoredSearchDBDao = mStoredSearchDBDao;
    this.mSearchSegmentDBDao = mSearchSegmentDBDao;
    this.membershipDBDAOInterface = membershipDBDAOInterface;
    this.crashlyticsController = crashlyticsController;
  }

  /**
   * Returns true only when all four parts succeed. A null user writes nothing and returns true,
   * and a missing traveller or search list also counts as success because each flag starts at
   * true.
   */
  @Override public boolean addOrCreateUserAndAllComponents(User user) {
    boolean isUserUpdated = true;
    boolean areUserTravellersUpdated = true;
    boolean areStoredSearchUpdated = true;
    boolean areMembershipUpdated = true;
    if (user != null) {
      isUserUpdated = mUserDBDao.updateOrCreateUser(user);

      List<UserTraveller> userTravellerList = user.getUserTravellerList();
      if (userTravellerList != null) {
        // The incoming list has a default traveller, so the stored ones must be set to not default
        if (hasDefaultTraveller(userTravellerList)) {
          // The reset runs before the incoming travellers are written. If it ran afterwards, it
          // would read the newly written default traveller back and clear its flag too.
          setAllUserToNotDefault();
        }
        // Every traveller is attempted even after one fails. For example, with three travellers
        // where the second fails, all three writes are tried and the overall result is false.
        for (int i = 0; i < user.getUserTravellerList().size(); i++) {
          if (!updateOrCreateAUserTravellerAndAllComponentsInDB(
              user.getUserTravellerList().get(i))) {
            areUserTravellersUpdated = false;
          }
        }
      }
      List<StoredSearch> userSearchesList = user.getUserSearchesList();
      if (userSearchesList != null) {
        // As with travellers, every search is attempted, and a single failure only clears the
        // flag.
        for (int i = 0; i < userSearchesList.size(); i++) {
          if (!updateOrCreateStoredSearchAndAllComponentsInDB(userSearchesList.get(i))) {
            areStoredSearchUpdated = false;
          }
        }
      }
      // An exception on the first attempt is reported, then the membership table is created and
      // the update is run once more. An exception from that retry is not caught and leaves this
      // method.
      try {
        areMembershipUpdated = updateMembership(user.getMemberships());
      } catch (Exception e) {
        crashlyticsController.trackNonFatal(
            new Exception("UserCreateOrUpdateHandler - Update Membership Error" + e.getMessage()));
        membershipDBDAOInterface.createTableIfNotExists();
        areMembershipUpdated = updateMembership(user.getMemberships());
      }
    }
    // Logged on every call, including a null user, where all four flags are still true.
    crashlyticsController.log("UserCreateOrUpdateHandler - Update Membership Error -> "
        + "isUserUpdated:" + isUserUpdated
        + ", areUserTravellersUpdated:" + areUserTravellersUpdated
        + ", areStoredSearchesUpdated:" + areStoredSearchUpdated
        + ", isMembershipUpdated:" + areMembershipUpdated);

    return isUserUpdated
        && areUserTravellersUpdated
        && areStoredSearchUpdated
        && areMembershipUpdated;
  }

  /**
   * Memberships are only added here; stored ones are never removed. After the first add that
   * returns false, the && short-circuits, so later memberships are not passed to addMembership.
   * For example, with A, B and C where B fails, A is added, C is skipped and the result is false.
   */
  private boolean updateMembership(List<Membership> membershipList) {
    boolean areMembershipUpdated = true;
    for (Membership membership : membershipList) {
      if (areMembershipUpdated && membershipDBDAOInterface.addMembership(membership)) {
        continue;
      }
      areMembershipUpdated = false;
    }
    return areMembershipUpdated;
  }

  /**
   * Reads every stored traveller and rewrites each one whose profile is flagged default as a copy
   * that differs only in that flag. The result of each rewrite is ignored.
   */
  public void setAllUserToNotDefault() {
    List<UserTraveller> userTravellerList = mReadEntitiesInDB.getFullUserTravellerList();
    // This check skips the loop entirely when no stored traveller is the default.
    if (hasDefaultTraveller(userTravellerList)) {
      for (UserTraveller userTraveller : userTravellerList) {
        if ((userTraveller != null)
            && (userTraveller.getUserProfile() != null)
            && (userTraveller.getUserProfile().isDefaultTraveller())) {
          UserProfile oldUserProfile = userTraveller.getUserProfile();
          // The false argument is the default-traveller flag. Every other field, including both
          // ids and the traveller id, is carried over so the update lands on the same rows.
          UserProfile newUserProfile = new UserProfile(oldUserProfile.getId(),
              oldUserProfile.getUserProfileId(), oldUserProfile.getGender(),
              oldUserProfile.getTitle(), oldUserProfile.getName(), oldUserProfile.getMiddleName(),
              oldUserProfile.getFirstLastName(), oldUserProfile.getSecondLastName(),
              oldUserProfile.getBirthDate(), oldUserProfile.getPrefixPhoneNumber(),
              oldUserProfile.getPhoneNumber(), oldUserProfile.getPrefixAlternatePhoneNumber(),
              oldUserProfile.getAlternatePhoneNumber(), oldUserProfile.getMobilePhoneNumber(),
              oldUserProfile.getNationalityCountryCode(), oldUserProfile.getCpf(), false,
              oldUserProfile.getPhoto(), oldUserProfile.getUserAddress(),
              oldUserProfile.getUserIdentificationList(), oldUserProfile.getUserTravellerId());
          UserTraveller userTravellerToUpdate = new UserTraveller(userTraveller.getId(),
              userTraveller.getUserTravellerId(), userTraveller.getBuyer(),
              userTraveller.getEmail(), userTraveller.getTypeOfTraveller(),
              userTraveller.getMealType(), userTraveller.getUserFrequentFlyers(), newUserProfile,
              userTraveller.getUserId());
          updateOrCreateAUserTravellerAndAllComponentsInDB(userTravellerToUpdate);
        }
      }
    }
  }

  /**
   * Null lists, null entries and null profiles are skipped. The loop returns on the first default
   * found.
   */
  private boolean hasDefaultTraveller(List<UserTraveller> userTravellerList) {
    if (userTravellerList != null) {
      for (UserTraveller userTraveller : userTravellerList) {
        if ((userTraveller != null)
            && (userTraveller.getUserProfile() != null)
            && (userTraveller.getUserProfile().isDefaultTraveller())) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * A null search returns false. Segments are written only once the search row is saved, and the
   * result is then the result of the segment step alone.
   */
  @Override public boolean updateOrCreateStoredSearchAndAllComponentsInDB(StoredSearch storedSearch) {
    boolean isUserTravellerUpdated = false;
    if (storedSearch != null) {
      // first of all we are trying update the storedSearch, if fails means does not exist, so lets save it
      if (mStoredSearchDBDao.updateStoredSearch(storedSearch)
          || mStoredSearchDBDao.addStoredSearch(storedSearch) != -1) {
        return updateSearchSegments(storedSearch);
      } else {
        isUserTravellerUpdated = false;
      }
    }
    return isUserTravellerUpdated;
  }

  /**
   * The traveller row must be written before any child is touched. If that write fails, the method
   * returns false and nothing else is written.
   */
  @Override public boolean updateOrCreateAUserTravellerAndAllComponentsInDB(
      UserTraveller userTraveller) {
    boolean isUserTravellerUpdated = false;
    if (userTraveller != null) {
      if (mUserTravellerDBDao.updateOrCreateUserTraveller(userTraveller)) {
        boolean isUserAddressUpdated = true;
        // The profile flag starts at false, so a failed profile write makes the result false. The
        // address and identification flags start at true, so an absent address, or those steps
        // being skipped, does not count against the result.
        boolean isUserProfileUpdated = false;
        boolean areUserIdentificationUpdated = true;
        boolean areUserFrequentFlyersUpdated = true;
        UserProfile userProfile = userTraveller.getUserProfile();
        if (userProfile != null) {
          if (mUserProfileDBDao.updateOrCreateUserProfile(userProfile)) {
            isUserProfileUpdated = true;
            if (userProfile.getUserAddress() != null) {

              // Once we get the successful result of updating userProfile we assume that userAddress and userIdentification exists in DB
              isUserAddressUpdated =
                  mUserAddressDBDao.updateOrCreateUserAddress(userProfile.getUserAddress());
            }
            // The stored identifications are looked up by the profile's userProfileId, so this
            // step reconciles only that profile's rows.
            areUserIdentificationUpdated =
                updateOrCreateUserIdentifications(userProfile.getUserIdentificationList(),
                    userProfile.getUserProfileId());
          }
        } else {
          // A traveller without a profile counts as a successful profile step.
          isUserProfileUpdated = true;
        }
        // Frequent flyers are written even when the profile step failed.
        areUserFrequentFlyersUpdated = updateFrequentFlyers(userTraveller);
        if (isUserAddressUpdated
            && areUserFrequentFlyersUpdated
            && isUserProfileUpdated
            && areUserIdentificationUpdated) {
          isUserTravellerUpdated = true;
        }
      }
    }
    return isUserTravellerUpdated;
  }

  /**
   * Reconciles by traveller: the stored list is loaded by userTravellerId, and each incoming entry
   * is written and then removed from that list using List.remove, which relies on equals. Whatever
   * is left is deleted by frequentFlyerId. For example, with A, B and C stored and A and C
   * incoming, A and C are written and B is deleted. Delete results do not affect the return value.
   */
  private boolean updateFrequentFlyers(UserTraveller userTraveller) {
    boolean areUserFrequentFlyersUpdated = true;
    List<UserFrequentFlyer> userFrequentFlyers = userTraveller.getUserFrequentFlyers();
    // The stored list is read before any writes, so rows created in this call are not in it and
    // cannot be deleted.
    List<UserFrequentFlyer> oldListOfUserFrequentFlyers =
        mUserFrequentFlyerDBDao.getUserFrequentFlyerList(userTraveller.getUserTravellerId());
    // A null incoming list deletes every stored frequent flyer of this traveller. A failed update
    // also takes the matching stored entry out of the old list, so it is kept.
    if (userFrequentFlyers != null) {
      for (UserFrequentFlyer userFrequentFlyer : userFrequentFlyers) {
        if (userFrequentFlyer != null) {
          if (mUserFrequentFlyerDBDao.updateOrCreateUserFrequentFlyer(userFrequentFlyer)) {
            oldListOfUserFrequentFlyers.remove(userFrequentFlyer);
          } else {
            oldListOfUserFrequentFlyers.remove(userFrequentFlyer);
            areUserFrequentFlyersUpdated = false;
          }
        }
      }
    }
    for (UserFrequentFlyer userFrequentFlyerToDelete : oldListOfUserFrequentFlyers) {
      mUserFrequentFlyerDBDao.deleteUserFrequentFlyer(
          userFrequentFlyerToDelete.getFrequentFlyerId());
    }
    return areUserFrequentFlyersUpdated;
  }

  /**
   * Same reconciliation as for frequent flyers: the stored segments are loaded by storedSearchId
   * before writing, and leftovers are deleted by searchSegmentId. A null incoming list therefore
   * deletes every stored segment of the search.
   */
  private boolean updateSearchSegments(StoredSearch storedSearch) {
    boolean areSearchSegmentsUpdated = true;
    List<SearchSegment> searchSegmentList = storedSearch.getSegmentList();
    List<SearchSegment> oldsearchSegmentList =
        mSearchSegmentDBDao.getSearchSegmentList(storedSearch.getStoredSearchId());
    if (searchSegmentList != null) {
      for (SearchSegment searchSegment : searchSegmentList) {
        if (searchSegment != null) {
          // The update is tried by segment id first and an insert is the fallback. A failed write
          // also takes the segment out of the old list, so it is kept.
          if (mSearchSegmentDBDao.updateSearchSegment(searchSegment.getSearchSegmentId(),
              searchSegment) || mSearchSegmentDBDao.addSearchSegment(searchSegment)) {
            oldsearchSegmentList.remove(searchSegment);
          } else {
            oldsearchSegmentList.remove(searchSegment);
            areSearchSegmentsUpdated = false;
          }
        }
      }
    }
    for (SearchSegment searchSegmentToDelete : oldsearchSegmentList) {
      mSearchSegmentDBDao.deleteSearchSegment(searchSegmentToDelete.getSearchSegmentId());
    }
    return areSearchSegmentsUpdated;
  }

  private boolean updateOrCreateUserIdentifications(
      List<UserIdentification> userIdentificationList, long userProfileId) {
    boolean areUserIdentificationsUpdated = true;
    // first of all we get the old UserIdentifications from db before updating or adding the newOnes, because we need to remove the ones which are not in the new list.
    List<UserIdentification> oldUserIdentificationList =
        mUserIdentificationDBDao.getUserIdentifications(userProfileId);
    // When the incoming list is null, nothing is written and every stored identification of this
    // profile is deleted below.
    if (userIdentificationList != null) {

      for (UserIdentification userIdentification : userIdentificationList) {
        if (userIdentification != null) {
          if (mUserIdentificationDBDao.updateOrCreateUserIdentification(userIdentification)) {
            // Matching depends on equals of UserIdentification. A failed write also takes the
            // stored entry out of the old list, so it is kept.
            oldUserIdentificationList.remove(userIdentification);
          } else {
            oldUserIdentificationList.remove(userIdentification);
            areUserIdentificationsUpdated = false;
          }
        }
      }
    }
    // Leftovers are deleted by userIdentificationId. The delete results are not checked and do not
    // affect the return value.
    for (UserIdentification userIdentificationToDelete : oldUserIdentificationList) {
      mUserIdentificationDBDao.deleteUserIdentification(
          userIdentificationToDelete.getUserIdentificationId());
    }

    return areUserIdentificationsUpdated;
  }

  /**
   * @param userTraveller that we want to save in DB
   * @return id of the inserted UserTraveller, or -1 if it couldn't be saved
   */
  @Override public long saveAUserTravellerAndAllComponentsInDBWithoutUserLogged(
      UserTraveller userTraveller) {
    long idInserted = -1;
    if (userTraveller != null) {
      // Children are inserted only after the traveller id is known, because each of them is built
      // with that id or with the profile id derived from it.
      idInserted = mUserTravellerDBDao.addUserTraveller(userTraveller);
      if (idInserted != -1) {
        UserProfile userProfile = userTraveller.getUserProfile();
        if (userProfile != null) {
          // will insert with  userTravellerId  = idInserted and userProfileId = noValue (-1)
          UserProfile newUserProfile = new UserProfile(-1, -1, userProfile.getGender(),
              userProfile.getTitle(), userProfile.getName(), userProfile.getMiddleName(),
              userProfile.getFirstLastName(), userProfile.getSecondLastName(),
              userProfile.getBirthDate(), userProfile.getPrefixPhoneNumber(),
              userProfile.getPhoneNumber(), userProfile.getPrefixAlternatePhoneNumber(),
              userProfile.getAlternatePhoneNumber(), userProfile.getMobilePhoneNumber(),
              userProfile.getNationalityCountryCode(), userProfile.getCpf(),
              userProfile.isDefaultTraveller(), userProfile.getPhoto(), userProfile.getUserAddress(),
              userProfile.getUserIdentificationList(), idInserted);
          // The returned profile id becomes the link for the address and identifications inserted
          // below. Its value is not checked before use.
          long userProfileId = mUserProfileDBDao.addUserProfile(newUserProfile);
          UserAddress userAddress = userProfile.getUserAddress();
          if (userAddress != null) {
            // Both ids are -1 so a new address row is created, tied to the profile just inserted
            // rather than to the address's original profile.
            UserAddress userAddressToInsert = new UserAddress(-1, -1, userAddress.getAddress(),
                userAddress.getAddressType(), userAddress.getCity(), userAddress.getCountry(),
                userAddress.getState(), userAddress.getPostalCode(), userAddress.getIsPrimary(),
                userAddress.getAlias(), userProfileId);
            mUserAddressDBDao.addUserAddress(userAddressToInsert);
          }
          List<UserIdentification> userIdentificationList =
              userProfile.getUserIdentificationList();
          if (userIdentificationList != null) {
            for (UserIdentification userIdentification : userIdentificationList) {
              if (userIdentification != null) {
                // Each identification is copied with fresh ids and the new profile id, so the
                // incoming objects are not changed.
                UserIdentification userIdentificationToInsert =
                    new UserIdentification(-1, -1, userIdentification.getIdentificationId(),
                        userIdentification.getIdentificationCountryCode(),
                        userIdentification.getIdentificationExpirationDate(),
                        userIdentification.getIdentificationType(), userProfileId);
                mUserIdentificationDBDao.addUserIdentification(userIdentificationToInsert);
              }
            }
          }
        }
        List<UserFrequentFlyer> userFrequentFlyers = userTraveller.getUserFrequentFlyers();
        if (userFrequentFlyers != null) {
          for (UserFrequentFlyer userFrequentFlyer : userFrequentFlyers) {
            if (userFrequentFlyer != null) {
              // Frequent flyers are linked straight to the new traveller id, so they are inserted
              // even when the traveller has no profile.
              UserFrequentFlyer userFrequentFlyerToInsert = new UserFrequentFlyer(-1, -1,
                  userFrequentFlyer.getAirlineCode(), userFrequentFlyer.getFrequentFlyerNumber(),
                  idInserted);
              mUserFrequentFlyerDBDao.addUserFrequentFlyer(userFrequentFlyerToInsert);
            }
          }
        }
      }
    }
    // Reflects only the traveller row insert; the results of the child inserts are not checked.
    return idInserted;
  }

  @Override public boolean deleteUserTravellerCompletely(long userTravellerId) {
    // The full traveller is loaded so that the ids of its frequent flyers, identifications,
    // address and profile are known for the deletes.
    UserTraveller userTraveller = mReadEntitiesInDB.getFullUserTraveller(userTravellerId);
    return deleteUserTravellerCompletely(userTraveller);
  }

  /**
   * Deletes in child-to-parent order: frequent flyers, identifications, address, profile, then the
   * traveller. The first failure returns false and leaves the earlier deletes in place. A
   * frequent-flyer delete counts as failed when it reports fewer than one row; for example, 0
   * gives false.
   */
  @Override public boolean deleteUserTravellerCompletely(UserTraveller userTraveller) {
    boolean result = false;
    List<UserFrequentFlyer> userFrequentFlyers = userTraveller.getUserFrequentFlyers();
    if (userFrequentFlyers != null) {
      for (UserFrequentFlyer userFrequentFlyer : userTraveller.getUserFrequentFlyers()) {
        long deleteUserFrequentFlyerResult = mUserFrequentFlyerDBDao.deleteUserFrequentFlyer(
            userFrequentFlyer.getFrequentFlyerId());
        if (deleteUserFrequentFlyerResult < 1) {
          return false;
        }
      }
    }
    UserProfile userProfile = userTraveller.getUserProfile();
    List<UserIdentification> userIdentificationList = userProfile.getUserIdentificationList();
    if (userIdentificationList != null) {
      for (UserIdentification userIdentification : userProfile.getUserIdentificationList()) {
        if (!mUserIdentificationDBDao.deleteUserIdentification(
            userIdentification.getUserIdentificationId())) {
          return false;
        }
      }
    }

    if (userProfile.getUserAddress() != null && !mUserAddressDBDao.deleteUserAddress(
        userProfile.getUserAddress().getUserAddressId())) {
      return false;
    }

    // Because of the &&, the traveller row is deleted only after the profile delete succeeds.
    if (mUserProfileDBDao.deleteUserProfile(userProfile.getUserProfileId()) &&
        mUserTravellerDBDao.deleteUserTraveller(userTraveller.getUserTravellerId())) {
      result = true;
    }

    return result;
  }
}
