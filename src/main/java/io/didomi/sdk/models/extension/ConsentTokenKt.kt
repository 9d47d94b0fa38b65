/*
 * Extensions on ConsentToken that read, update and serialize its eight id-keyed maps of enabled
 * and disabled purposes and vendors, for both consent and legitimate interest. The id-set
 * properties and the status lookups only read these maps. setUserConsentStatus replaces all eight
 * maps together, and only when the given sets differ from what is stored. toJSON writes just the
 * map keys, grouped into enabled/disabled pairs, next to the formatted dates and the TCF version.
 */
@file:JvmName("ConsentTokenKt")

package io.didomi.sdk.models.extension

import io.didomi.sdk.ConsentStatus
import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Vendor
import io.didomi.sdk.Purpose
import io.didomi.sdk.resources.DateHelper
import io.didomi.sdk.utils.VendorHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each id-set property copies the map's keys into a new set, so a set already returned does not
 * follow later changes to the token.
 */
val ConsentToken.disabledLegitimatePurposeIds: Set<String>
    get() = disabledLegitimatePurposes.keys.toSet()

val ConsentToken.disabledLegitimateVendorIds: Set<String>
    get() = disabledLegitimateVendors.keys.toSet()

val ConsentToken.disabledPurposeIds: Set<String>
    get() = disabledPurposes.keys.toSet()

val ConsentToken.disabledVendorIds: Set<String>
    get() = disabledVendors.keys.toSet()

val ConsentToken.enabledLegitimatePurposeIds: Set<String>
    get() = enabledLegitimatePurposes.keys.toSet()

val ConsentToken.enabledLegitimateVendorIds: Set<String>
    get() = enabledLegitimateVendors.keys.toSet()

val ConsentToken.enabledPurposeIds: Set<String>
    get() = enabledPurposes.keys.toSet()

val ConsentToken.enabledVendorIds: Set<String>
    get() = enabledVendors.keys.toSet()

/**
 * Enabled is checked first, so an id present in both maps gives ENABLE; an id in neither map gives
 * UNKNOWN.
 */
fun ConsentToken.getPurposeLegitimateStatus(purposeId: String?) =
    when {
        purposeId in enabledLegitimatePurposes -> ConsentStatus.ENABLE
        purposeId in disabledLegitimatePurposes -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }

/**
 * Uses the same precedence as the legitimate-interest lookup, but over the consent maps.
 */
fun ConsentToken.getPurposeStatus(purposeId: String?) =
    when {
        purposeId in enabledPurposes -> ConsentStatus.ENABLE
        purposeId in disabledPurposes -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }

/**
 * Matching goes through VendorHelper.containsVendorWithIdOrIabId instead of a plain key lookup;
 * enabled is still checked before disabled.
 */
fun ConsentToken.getVendorConsentStatus(vendorId: String?) =
    when {
        VendorHelper.containsVendorWithIdOrIabId(enabledVendors, vendorId) -> ConsentStatus.ENABLE
        VendorHelper.containsVendorWithIdOrIabId(disabledVendors, vendorId) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }

fun ConsentToken.getVendorConsentStatus(vendor: Vendor) =
    getVendorConsentStatus(vendor.id)

fun ConsentToken.getVendorLegitimateStatus(vendorId: String?) =
    when {
        VendorHelper.containsVendorWithIdOrIabId(enabledLegitimateVendors, vendorId) -> ConsentStatus.ENABLE
        VendorHelper.containsVendorWithIdOrIabId(disabledLegitimateVendors, vendorId) -> ConsentStatus.DISABLE
        else -> ConsentStatus.UNKNOWN
    }

/**
 * A null vendor passes a null id on to the string overload, which decides the status.
 */
fun ConsentToken.getVendorLegitimateStatus(vendor: Vendor?) =
    getVendorLegitimateStatus(vendor?.id)

/**
 * Consent is considered denied if some purposes/vendors have been disabled but none enabled
 * @return true when the consent is considered denied
 */
val ConsentToken.isConsentDenied: Boolean
    get() = (disabledPurposes.isNotEmpty() || disabledVendors.isNotEmpty())
            && enabledPurposes.isEmpty()
            && enabledVendors.isEmpty()

/**
 * Only the legitimate-interest purpose maps are checked; the legitimate-interest vendor maps play
 * no part in the result.
 */
fun ConsentToken.noLegitimatePurposesDefined(): Boolean =
    enabledLegitimatePurposes.isEmpty() && disabledLegitimatePurposes.isEmpty()

/**
 * Set the user's consent and legitimate interest status by comparing against the current status.
 * If there's no difference, the status is not changed.
 *
 * @return true if the consent token was updated, false otherwise.
 */
fun ConsentToken.setUserConsentStatus(
    enabledPurposes: Set<Purpose>,
    disabledPurposes: Set<Purpose>,
    enabledLegitimatePurposes: Set<Purpose>,
    disabledLegitimatePurposes: Set<Purpose>,
    enabledVendors: Set<Vendor>,
    disabledVendors: Set<Vendor>,
    enabledLegIntVendors: Set<Vendor>,
    disabledLegIntVendors: Set<Vendor>
): Boolean {
    // Check whether all parameter sets are the same as the ones that already exist in the object
    val isEqual = HashSet(this.enabledPurposes.values) == enabledPurposes
            && HashSet(this.disabledPurposes.values) == disabledPurposes
            && HashSet(this.enabledLegitimatePurposes.values) == enabledLegitimatePurposes
            && HashSet(this.disabledLegitimatePurposes.values) == disabledLegitimatePurposes
            && HashSet(this.enabledVendors.values) == enabledVendors
            && HashSet(this.disabledVendors.values) == disabledVendors
            && HashSet(enabledLegitimateVendors.values) == enabledLegIntVendors
            && HashSet(disabledLegitimateVendors.values) == disabledLegIntVendors
    // The check compares the maps' values as sets and ignores their keys, so it depends on Purpose
    // and Vendor equality. For example, if one vendor moved from enabled to disabled, isEqual is
    // false and all eight maps are rebuilt.
    if (isEqual) {
        // These are the same so we don't need to do anything.
        return false
    }

    // Each map is cleared and refilled from its matching argument, keyed by id. If two entries in
    // one set share an id, associateBy keeps the last one iterated.
    this.enabledPurposes.clear()
    this.enabledPurposes.putAll(enabledPurposes.associateBy { it.id })

    this.disabledPurposes.clear()
    this.disabledPurposes.putAll(disabledPurposes.associateBy { it.id })

    this.enabledLegitimatePurposes.clear()
    this.enabledLegitimatePurposes.putAll(enabledLegitimatePurposes.associateBy { it.id })

    this.disabledLegitimatePurposes.clear()
    this.disabledLegitimatePurposes.putAll(disabledLegitimatePurposes.associateBy { it.id })

    this.enabledVendors.clear()
    this.enabledVendors.putAll(enabledVendors.associateBy { it.id })

    this.disabledVendors.clear()
    this.disabledVendors.putAll(disabledVendors.associateBy { it.id })

    // The vendor legitimate-interest arguments have names that differ from these properties, so no
    // this prefix is needed to reach the token's maps.
    enabledLegitimateVendors.clear()
    enabledLegitimateVendors.putAll(enabledLegIntVendors.associateBy { it.id })

    disabledLegitimateVendors.clear()
    disabledLegitimateVendors.putAll(disabledLegIntVendors.associateBy { it.id })

    // True tells the caller that at least one set differed and the token was rewritten.
    return true
}

/**
 * Only the ids are written, never the Purpose or Vendor objects. Array order follows each map's
 * key iteration order.
 */
@Throws(JSONException::class)
fun ConsentToken.toJSON(): JSONObject {
    return JSONObject().apply {
        // One formatter is reused for the created, updated and sync dates.
        val dateFormatForISOString = DateHelper.getDateFormatForISOString()
        this.put(
            "created",
            dateFormatForISOString.format(created)
        )
        this.put(
            "updated",
            dateFormatForISOString.format(updated)
        )
        // When lastSyncDate is null, the sync key is left out instead of being written as null.
        lastSyncDate?.let {
            this.put(
                "sync",
                dateFormatForISOString.format(it)
            )
        }

        // Purposes
        JSONObject().apply {
            // For example, enabled purposes a and b with none disabled produce purposes =
            // {enabled: [a, b], disabled: []}.
            put(
                "enabled",
                JSONArray(enabledPurposes.keys)
            )
            put(
                "disabled",
                JSONArray(disabledPurposes.keys)
            )
        }.also {
            // Inside also, this still refers to the outer object, so the finished inner object is
            // attached to it under its key.
            this.put("purposes", it)
        }

        // Vendors
        JSONObject().apply {
            put(
                "enabled",
                JSONArray(enabledVendors.keys)
            )
            put(
                "disabled",
                JSONArray(disabledVendors.keys)
            )
        }.also {
            this.put("vendors", it)
        }

        // Legitimate Purposes
        JSONObject().apply {
            put(
                "enabled",
                JSONArray(enabledLegitimatePurposes.keys)
            )
            put(
                "disabled",
                JSONArray(disabledLegitimatePurposes.keys)
            )
        }.also {
            // Legitimate-interest groups use the _li suffix so they stay separate from the consent
            // groups.
            this.put("purposes_li", it)
        }

        // Legitimate Vendors
        JSONObject().apply {
            put(
                "enabled",
                JSONArray(enabledLegitimateVendors.keys)
            )
            put(
                "disabled",
                JSONArray(disabledLegitimateVendors.keys)
            )
        }.also {
            this.put("vendors_li", it)
        }

        // TCF Version
        put("tcf_version", tcfVersion)
    }
}
