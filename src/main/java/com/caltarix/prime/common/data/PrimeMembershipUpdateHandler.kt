/*
 * Reconciles locally stored memberships with the list the server returned. It updates crash-report
 * and tracking flags, wipes prime mode data and the per-website prime flags, then re-flags each
 * server website and adds memberships not yet stored. Finally it deletes stored memberships the
 * server no longer lists. An empty server list therefore clears every flag and deletes all stored
 * memberships.
 */
package com.caltarix.prime.common.data

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource
import com.caltarix.prime.primemode.domain.interactors.ClearPrimeModeDataInteractor

class PrimeMembershipUpdateHandler(
    private val membershipHandlerInterface: MembershipHandlerInterface,
    private val isPrimeSharedPreferenceDataSource: IsPrimeSharedPreferenceDataSource,
    private val preferencesController: PreferencesControllerInterface,
    private val trackerController: TrackerController,
    private val crashlyticsController: CrashlyticsController,
    private val clearPrimeModeDataInteractor: ClearPrimeModeDataInteractor
) {

    fun updateMembershipInfo(membershipsFromServer: List<Membership>) {
        // Snapshot taken before any additions, so the contains check below sees only what was
        // stored previously.
        val storedMemberships: List<Membership> = membershipHandlerInterface.getAllMembershipsOfUser()
        if (membershipsFromServer.isEmpty()) {
            crashlyticsController.setBool(IS_PRIME_USER, false)
        } else {
            crashlyticsController.setBool(IS_PRIME_USER, true)
            trackerController.trackFacebookEvent("PrimeMemberLogin")
        }
        clearPrimeModeDataInteractor()
        isPrimeSharedPreferenceDataSource.clear()
        for (membership in membershipsFromServer) {
            isPrimeSharedPreferenceDataSource.save(membership.website, true)
            if (!storedMemberships.contains(membership)) {
                membershipHandlerInterface.addMembership(membership)
                // Only a newly added, unexpired membership clears the expired message; one already
                // stored leaves it untouched.
                if (!membership.isExpired()) {
                    preferencesController.clearMembershipExpiredMessage()
                }
            }
        }
        deleteOldMembershipInfo(membershipsFromServer)
    }

    private fun deleteOldMembershipInfo(membershipsFromServer: List<Membership>) {
        // Re-read after the additions; the new entries survive because the server list contains
        // them.
        val storedMemberships = membershipHandlerInterface.getAllMembershipsOfUser()
        for (membership in storedMemberships) {
            if (!membershipsFromServer.contains(membership)) {
                membershipHandlerInterface.deleteMembership(membership)
            }
        }
    }

    companion object {
        private const val IS_PRIME_USER = "IS_PRIME_USER"
    }
}
