/*
 * Reads traveller profiles from the local user-profile DAO and wraps them in Result. A profile
 * that is found becomes a success, and a null from the DAO becomes an error built from
 * ErrorCode.NOT_FOUND.
 */
package com.caltarix.dataodigeo.myaccount.repository

import com.caltarix.domain.core.Result
import com.caltarix.domain.data.db.dao.UserProfileDBDAOInterface
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.myaccount.repository.TravellerUserProfileRepository

internal class TravellerUserProfileRepositoryImpl(
  private val userProfileDBDAO: UserProfileDBDAOInterface
) : TravellerUserProfileRepository {
  /**
   * Looks the profile up by the given id, so any id with no stored profile yields NOT_FOUND.
   */
  override fun getTravellerUserProfile(userId: Long): Result<UserProfile> =
    userProfileDBDAO.getUserProfile(userId)?.let {
      Result.success(it)
    } ?: Result.error(MslError.from(ErrorCode.NOT_FOUND))

  override fun getDefaultTravellerUserProfile(): Result<UserProfile> =
    userProfileDBDAO.getDefaultUserProfile()?.let {
      Result.success<UserProfile>(it)
    } ?: Result.error(MslError.from(ErrorCode.NOT_FOUND))
}
