/*
 * Keeps the user's pending choices as four enabled/disabled pairs, covering consent and legitimate
 * interest for both purposes and vendors, in one shared instance. initializeIfNeeded seeds the
 * pairs from a consent token once. Consent purposes are filtered against the configured purposes,
 * while vendors are copied as they are. After that, the enable, disable and unset methods move
 * single items between the sets of a pair. reset drops all state so the next initializeIfNeeded
 * reseeds from a token.
 */
package io.didomi.sdk.utils

import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import io.didomi.sdk.models.extension.noLegitimatePurposesDefined

/**
 * Holds the user's current choices of purposes and vendors, for consent and legitimate interest.
 *
 * It may be populated with purposes that are not relevant according to the current configuration.
 * Therefore a method such as `intersectPurposes` is required.
 */
internal class UserChoicesInfoProvider {

    /**
     * Every caller using instance shares the same sets, so a reset or an initialization by one
     * caller is seen by all the others.
     */
    companion object {
        /**
         * A shared instance of the class holding the state of purposes and vendors.
         */
        val instance = UserChoicesInfoProvider()
    }

    /**
     * Set by initializeIfNeeded, and cleared only by reset.
     */
    private var initialized: Boolean = false
    /**
     * Purpose sets have public setters, while vendor sets can be replaced only inside this class,
     * although their contents can still be changed through the getters.
     */
    var enabledConsentPurposes: MutableSet<Purpose>
    var disabledConsentPurposes: MutableSet<Purpose>
    var enabledLegIntPurposes: MutableSet<Purpose>
    var disabledLegIntPurposes: MutableSet<Purpose>
    var enabledConsentVendors: MutableSet<Vendor>
        private set
    var disabledConsentVendors: MutableSet<Vendor>
        private set
    var enabledLegIntVendors: MutableSet<Vendor>
        private set
    var disabledLegIntVendors: MutableSet<Vendor>
        private set

    init {
        this.enabledConsentPurposes = mutableSetOf()
        this.disabledConsentPurposes = mutableSetOf()
        this.enabledLegIntPurposes = mutableSetOf()
        this.disabledLegIntPurposes = mutableSetOf()
        this.enabledConsentVendors = mutableSetOf()
        this.disabledConsentVendors = mutableSetOf()
        this.enabledLegIntVendors = mutableSetOf()
        this.disabledLegIntVendors = mutableSetOf()
    }

    /**
     * The enable and disable methods remove an item from the opposite set before adding it, so an
     * item changed only through them is never in both sets of a pair. For example,
     * enableConsentPurpose(p) followed by disableConsentPurpose(p) leaves p only in
     * disabledConsentPurposes.
     */
    fun disableConsentPurpose(purpose: Purpose) {
        this.enabledConsentPurposes.remove(purpose)
        this.disabledConsentPurposes.add(purpose)
    }

    fun disableConsentVendor(vendor: Vendor) {
        this.enabledConsentVendors.remove(vendor)
        this.disabledConsentVendors.add(vendor)
    }

    fun disableLegIntPurpose(purpose: Purpose) {
        this.enabledLegIntPurposes.remove(purpose)
        this.disabledLegIntPurposes.add(purpose)
    }

    fun disableLegIntVendor(vendor: Vendor) {
        this.enabledLegIntVendors.remove(vendor)
        this.disabledLegIntVendors.add(vendor)
    }

    fun enableConsentPurpose(purpose: Purpose) {
        this.disabledConsentPurposes.remove(purpose)
        this.enabledConsentPurposes.add(purpose)
    }

    fun enableConsentVendor(vendor: Vendor) {
        this.disabledConsentVendors.remove(vendor)
        this.enabledConsentVendors.add(vendor)
    }

    fun enableLegIntPurpose(purpose: Purpose) {
        this.disabledLegIntPurposes.remove(purpose)
        this.enabledLegIntPurposes.add(purpose)
    }

    fun enableLegIntVendor(vendor: Vendor) {
        this.disabledLegIntVendors.remove(vendor)
        this.enabledLegIntVendors.add(vendor)
    }
    /**
     * Only the first call after construction or reset does anything, so later calls ignore any
     * newer token or configuration until reset is called.
     */
    fun initializeIfNeeded(
        consentToken: ConsentToken,
        legIntEnabled: Boolean,
        configEnabledPurposes: Collection<Purpose>?,
        configLegitimatePurposes: Collection<Purpose>?
    ) {
        if (this.initialized) return

        // Initialize consent
        this.enabledConsentPurposes =
            this.intersectPurposes(
                consentToken.getEnabledPurposes().values,
                configEnabledPurposes
            )
        this.disabledConsentPurposes =
            this.intersectPurposes(
                consentToken.getDisabledPurposes().values,
                configEnabledPurposes
            )

        // Vendors are copied from the token without any check against the configuration.
        this.enabledConsentVendors = consentToken.getEnabledVendors().values.toMutableSet()
        this.disabledConsentVendors = consentToken.getDisabledVendors().values.toMutableSet()

        // Initialize LegInt
        if (legIntEnabled) {
            this.updateLegIntPurposes(consentToken, configLegitimatePurposes)
            this.enabledLegIntVendors =
                consentToken.getEnabledLegitimateVendors().values.toMutableSet()
            this.disabledLegIntVendors =
                consentToken.getDisabledLegitimateVendors().values.toMutableSet()
        }

        this.initialized = true
    }

    /**
     * Updates the information regarding enabled and disabled legitimate interest purposes.
     *
     * @param consentToken the current consent token
     * @param legitimatePurposes the legitimate interest purposes to consider
     */
    fun updateLegIntPurposes(consentToken: ConsentToken, legitimatePurposes: Collection<Purpose>?) {
        // Determine which Legitimate Interest purposes were enabled and disabled
        if (legitimatePurposes == null || consentToken.noLegitimatePurposesDefined()) {
            // With a null list the enabled set is empty. When the token defines no legitimate
            // interest purposes, every given purpose counts as enabled.
            this.enabledLegIntPurposes = legitimatePurposes?.toMutableSet() ?: mutableSetOf()
            this.disabledLegIntPurposes = mutableSetOf()
        } else {
            // A given purpose is disabled only if the token lists it as disabled, and every other
            // purpose counts as enabled, including one the token never mentions. For example,
            // given {A, B, C} and a token that disables {B}, the result is enabled {A, C} and
            // disabled {B}.
            val consentDisabledLI = consentToken.getDisabledLegitimatePurposes().values
            val iPurposeDisabled: MutableList<Purpose> = ArrayList()
            val iPurposeEnabled: MutableList<Purpose> = ArrayList()
            for (purpose in legitimatePurposes) {
                if (consentDisabledLI.contains(purpose)) {
                    iPurposeDisabled.add(purpose)
                } else {
                    iPurposeEnabled.add(purpose)
                }
            }
            this.enabledLegIntPurposes = iPurposeEnabled.toMutableSet()
            this.disabledLegIntPurposes = iPurposeDisabled.toMutableSet()
        }
    }

    /**
     * New set objects replace the old ones, so any reference still held to an old set no longer
     * reflects this provider's state.
     */
    fun reset(){
        this.initialized = false
        this.enabledConsentPurposes = mutableSetOf()
        this.disabledConsentPurposes = mutableSetOf()
        this.enabledLegIntPurposes = mutableSetOf()
        this.disabledLegIntPurposes = mutableSetOf()
        this.enabledConsentVendors = mutableSetOf()
        this.disabledConsentVendors = mutableSetOf()
        this.enabledLegIntVendors = mutableSetOf()
        this.disabledLegIntVendors = mutableSetOf()
    }

    /**
     * Unset leaves the item in neither set of the pair, unlike disable, which moves it to the
     * disabled set.
     */
    fun unsetConsentPurpose(purpose: Purpose) {
        this.enabledConsentPurposes.remove(purpose)
        this.disabledConsentPurposes.remove(purpose)
    }

    fun unsetConsentVendor(vendor: Vendor) {
        this.enabledConsentVendors.remove(vendor)
        this.disabledConsentVendors.remove(vendor)
    }
    /**
     * Intersect purposes between two sets of purposes
     */
    fun intersectPurposes(
        purposes: Collection<Purpose>,
        validPurposes: Collection<Purpose>?
    ): MutableSet<Purpose> {
        // Keeps each item of purposes that also appears in validPurposes, in the order of
        // purposes. For example, [A, B] intersected with [B, C] gives {B}. A null validPurposes
        // gives an empty set.
        return purposes.filter { purpose ->
            validPurposes?.contains(purpose) == true
        }.toMutableSet()
    }

}
