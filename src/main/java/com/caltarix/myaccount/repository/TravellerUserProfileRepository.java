/*
 * Declares two lookups of a UserProfile, a default one or one by traveller id, each wrapped in a
 * Result.
 */
package com.caltarix.myaccount.repository;

import com.caltarix.domain.core.Result;
import com.caltarix.domain.entities.user.UserProfile;

public interface TravellerUserProfileRepository {

    Result<UserProfile> getDefaultTravellerUserProfile();

    Result<UserProfile> getTravellerUserProfile(long travellerId);
}
