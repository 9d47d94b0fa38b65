/*
 * Declares read queries for the stored user and travellers. These cover the current user, a
 * profile expanded to full data, and traveller lists in simple or full form or filtered by type.
 * They also cover single travellers by id, and a profile's identifications and address, both keyed
 * by profile id.
 */
package com.caltarix.domain.data.db.helper;

import com.caltarix.domain.entities.user.User;
import com.caltarix.domain.entities.user.UserAddress;
import com.caltarix.domain.entities.user.UserIdentification;
import com.caltarix.domain.entities.user.UserProfile;
import com.caltarix.domain.entities.user.UserTraveller;

import java.util.List;

public interface TravellersHandlerInterface {

	User getCurrentUser();

	/**
	 * Adds a fullData flag; the no-argument overload leaves it out.
	 */
	User getCurrentUser(boolean fullData);

	UserProfile getFullUserProfile(UserProfile user);

	/**
	 * Adds a fullData flag to the single-argument overload.
	 */
	UserProfile getFullUserProfile(UserProfile user, boolean fullData);

	List<UserTraveller> getSimpleUserTravellerList();

	List<UserTraveller> getFullUserTravellerList();

	/**
	 * Takes an existing traveller list, whereas the no-argument overload obtains its own.
	 */
	List<UserTraveller> getFullUserTravellerList(List<UserTraveller> travellers);

	UserTraveller getFullUserTraveller(long userTravellerId);

	UserTraveller getFullUserTraveller(long userTravellerId, boolean fullData);

	List<UserTraveller> getUserTravellersByType(UserTraveller.TypeOfTraveller typeOfTraveller);

	List<UserIdentification> getUserIdentifications(long userProfileId);

	UserAddress getUserAddressByUserProfileId(long userProfileId);

}
