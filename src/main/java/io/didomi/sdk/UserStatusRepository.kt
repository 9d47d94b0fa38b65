/*
 * Builds a UserStatus snapshot by combining the stored consent token with the required purposes
 * and vendors from the vendor repository. For purposes and vendors it produces enabled and
 * disabled ID sets, where the disabled set is the required IDs minus the enabled ones. Vendors
 * whose purposes are all essential count as enabled for both consent and legitimate interest. The
 * raw enabled and disabled maps of the token are also reported as they stand. Every
 * getConsentToken call reads the token again from the consent repository.
 */
package io.didomi.sdk

import io.didomi.sdk.models.UserStatus
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.user.UserRepository

/**
 * A repository instance to provide user status
 */
internal class UserStatusRepository(
    private val consentRepository: ConsentRepository,
    private val userRepository: UserRepository,
    private val vendorRepository: VendorRepository
) {

    fun getConsentToken(): ConsentToken {
        return consentRepository.getConsentToken()
    }

    /**
     * A vendor is enabled when the token enables it and its status for its required purposes is
     * ENABLE, or when it is essential-only. Example: required {a,b,c}, token enables a and b but
     * b's status is not ENABLE, essential-only {d}: enabled {a,d}, and required minus enabled
     * gives {b,c}.
     */
    private fun getVendorConsentIds(vendorIDsWithEssentialPurposesOnly: Set<String>): UserStatus.Ids {
        val enabledVendors =
            getConsentToken().enabledVendors.keys.toSet().filter { vendorId ->
                consentRepository.getUserConsentStatusForVendorAndRequiredPurposes(
                    vendorId
                ) == ConsentStatus.ENABLE
            }.toSet() + vendorIDsWithEssentialPurposesOnly

        val enabled = vendorRepository.getRequiredVendorConsentIds() - enabledVendors
        return UserStatus.Ids(enabled, enabledVendors)
    }

    /**
     * Same rule as for consent, but using the token's legitimate-interest vendors and the required
     * legitimate-interest vendor list.
     */
    private fun getVendorLegIntIds(vendorIDsWithEssentialPurposesOnly: Set<String>): UserStatus.Ids {
        val enabledLegitimateInterestVendors =
            getConsentToken().enabledLegitimateVendors.keys.filter { vendorId ->
                consentRepository.getUserLegitimateInterestStatusForVendorAndRequiredPurposes(
                    vendorId
                ) == ConsentStatus.ENABLE
            }.toSet() + vendorIDsWithEssentialPurposesOnly

        val enabled = vendorRepository.getRequiredVendorLegIntIds() - enabledLegitimateInterestVendors
        return UserStatus.Ids(enabled, enabledLegitimateInterestVendors)
    }

    /**
     * Essential, consent-enabled and legitimate-interest-enabled purposes all count as enabled.
     * Example: required {p1,p2,p3}, essential {p1}, consent {p2}: enabled {p1,p2}, and the other
     * set is {p3}.
     */
    fun getPurposeIds(): UserStatus.Ids {
        val purposesSet = getConsentToken().let {
            // essential
            consentRepository.getRequiredEssentialPurposesIds().toSet() +

                // accepted consent
                it.enabledPurposes.keys.toSet() +

                // accepted legitimate interest
                it.enabledLegitimatePurposes.keys.toSet()
        }
        val enabled = vendorRepository.getRequiredPurposeIds() - purposesSet

        return UserStatus.Ids(enabled, purposesSet)
    }

    fun getUserConsentStatus(): UserStatus {
        val vendorIDsWithEssentialPurposesOnly =
            vendorRepository.getVendorIDsWithEssentialPurposesOnly()
        val vendorConsentIds = getVendorConsentIds(vendorIDsWithEssentialPurposesOnly)
        val vendorLegIntIds = getVendorLegIntIds(vendorIDsWithEssentialPurposesOnly)
        // Null dates, a null consent string or a null additional-consent value are reported as
        // empty strings rather than null.
        return UserStatus(
            UserStatus.Purposes(
                getPurposeIds(),
                UserStatus.Ids(
                    disabled = getConsentToken().disabledPurposes.keys.toSet(),
                    enabled = getConsentToken().enabledPurposes.keys.toSet()
                ),
                UserStatus.Ids(
                    disabled = getConsentToken().disabledLegitimatePurposes.keys.toSet(),
                    enabled = getConsentToken().enabledLegitimatePurposes.keys.toSet()
                ),
                consentRepository.getRequiredEssentialPurposesIds()
            ),
            UserStatus.Vendors(
                mergeIds(
                    vendorConsentIds,
                    vendorLegIntIds
                ),
                vendorConsentIds,
                vendorLegIntIds,
                UserStatus.Ids(
                    disabled = getConsentToken().disabledVendors.keys.toSet(),
                    enabled = getConsentToken().enabledVendors.keys.toSet()
                ),
                UserStatus.Ids(
                    disabled = getConsentToken().disabledLegitimateVendors.keys.toSet(),
                    enabled = getConsentToken().enabledLegitimateVendors.keys.toSet()
                )
            ),
            userRepository.getUserId(),
            DateHelper.toISOString(getConsentToken().created) ?: "",
            DateHelper.toISOString(getConsentToken().updated) ?: "",
            consentRepository.getConsentString() ?: "",
            consentRepository.getGoogleAdditionalConsent() ?: ""
        )
    }

    /**
     * An ID is enabled if either side enables it and neither side disables it; the disabled side
     * is taken from the required consent vendor list only. Example: consent enabled {a,d},
     * disabled {b,c}; legitimate-interest enabled {b,e}, disabled {f}: enabled {a,d,e}, and with
     * required consent vendors {a,b,c} the disabled set is {b,c}.
     */
    private fun mergeIds(ids1: UserStatus.Ids, ids2: UserStatus.Ids): UserStatus.Ids {
        val enabled =
            (ids1.enabled + ids2.enabled) - ids1.disabled - ids2.disabled

        return UserStatus.Ids(
            disabled = (vendorRepository.getRequiredVendorConsentIds() - enabled),
            enabled = enabled
        )
    }
}
