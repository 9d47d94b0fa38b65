/*
 * Rebuilds a ConsentToken from its JSON form. The "created", "updated", "purposes" and "vendors"
 * entries are required, and a missing one makes the JSON calls throw. The "sync", "purposes_li",
 * "vendors_li" and "tcf_version" entries are optional. Each identifier is resolved through the
 * vendor repository, and identifiers it does not recognize are dropped. The resulting eight
 * enabled/disabled sets are then applied to a freshly built token.
 */
package io.didomi.sdk.utils

import io.didomi.sdk.ConsentToken
import io.didomi.sdk.Log
import io.didomi.sdk.Purpose
import io.didomi.sdk.Vendor
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.models.extension.setUserConsentStatus
import io.didomi.sdk.resources.DateHelper
import org.json.JSONObject

object ConsentTokenHelper {

    /** Create a ConsentToken object given a JSON string.
     * @param jsonString must be a valid JSON representing a ConsentToken, throws an exception when it is null, blank or not a valid JSON object.
     * @param vendorRepository is required to convert vendor or purpose identifiers to the corresponding objects.
     * @return a ConsentToken object built from the extracted information.
     */
    @JvmStatic
    @Throws(Exception::class)
    fun consentTokenFromJSON(
        jsonString: String?,
        vendorRepository: VendorRepository
    ): ConsentToken {
        // Null or blank input fails here with a plain Exception; non-blank text that is not a JSON
        // object fails in the JSONObject constructor instead.
        if (jsonString.isNullOrBlank()) throw Exception("Empty JSON string provided")
        val obj = JSONObject(jsonString)
        // One date format instance parses all three date fields.
        val dateFormatForISOString = DateHelper.getDateFormatForISOString()
        // If parsing yields null for either date, the token falls back to the current date when it
        // is built below.
        val createdDate = dateFormatForISOString.parse(obj.getString("created"))
        val updatedDate = dateFormatForISOString.parse(obj.getString("updated"))

        // A missing "sync" key leaves the sync date null rather than defaulting it.
        val syncDate = if (obj.has("sync")) {
            dateFormatForISOString.parse(obj.optString("sync"))
        } else {
            null
        }

        // The "purposes" object and both of its arrays are required, and getJSONObject or
        // getJSONArray throws if one is absent.
        val purposes = obj.getJSONObject("purposes")
        val purposesEnabled = mutableSetOf<Purpose>()
        val purposesEnabledArray = purposes.getJSONArray("enabled")
        for (i in 0 until purposesEnabledArray.length()) {
            // An identifier the repository cannot resolve is skipped, and repeated identifiers
            // collapse into one entry because the results go into a set.
            val purpose = vendorRepository.getPurpose(purposesEnabledArray.getString(i))
            purpose?.let {
                purposesEnabled.add(it)
            }
        }

        val purposesDisabled = mutableSetOf<Purpose>()
        val purposesDisabledArray =
            purposes.getJSONArray("disabled")
        for (i in 0 until purposesDisabledArray.length()) {
            vendorRepository.getPurpose(purposesDisabledArray.getString(i))?.let {
                purposesDisabled.add(it)
            }
        }

        val purposesLegInEnabled = mutableSetOf<Purpose>()
        val purposesLegInDisabled = mutableSetOf<Purpose>()

        // When "purposes_li" is absent, both legitimate interest purpose sets stay empty and only
        // an info log records it.
        if (obj.has("purposes_li")) {
            val tokenPurposesLiObject =
                obj.getJSONObject("purposes_li")

            val tokenPurposesLiObjectPurposesEnabledArray =
                tokenPurposesLiObject.getJSONArray("enabled")
            for (i in 0 until tokenPurposesLiObjectPurposesEnabledArray.length()) {
                vendorRepository.getPurpose(tokenPurposesLiObjectPurposesEnabledArray.getString(i))
                    ?.let {
                        purposesLegInEnabled.add(it)
                    }
            }

            val tokenPurposesLiObjectDisabledPurposesArray =
                tokenPurposesLiObject.getJSONArray("disabled")
            for (i in 0 until tokenPurposesLiObjectDisabledPurposesArray.length()) {
                vendorRepository.getPurpose(tokenPurposesLiObjectDisabledPurposesArray.getString(i))
                    ?.let {
                        purposesLegInDisabled.add(it)
                    }
            }
        } else {
            Log.i("Didomi - purposes_li array not found in JSON!")
        }

        // Vendors follow the same rules as purposes: the object and both arrays are required, and
        // unknown identifiers are skipped.
        val vendors = obj.getJSONObject("vendors")
        val vendorsEnabled = mutableSetOf<Vendor>()
        val vendorsEnabledArray = vendors.getJSONArray("enabled")
        for (i in 0 until vendorsEnabledArray.length()) {
            vendorRepository.getVendor(vendorsEnabledArray.getString(i))?.let {
                vendorsEnabled.add(it)
            }
        }

        val vendorsDisabled = mutableSetOf<Vendor>()
        val vendorsDisabledArray =
            vendors.getJSONArray("disabled")
        for (i in 0 until vendorsDisabledArray.length()) {
            vendorRepository.getVendor(vendorsDisabledArray.getString(i))?.let {
                vendorsDisabled.add(it)
            }
        }

        val vendorsLegInEnabled = mutableSetOf<Vendor>()
        val vendorsLegInDisabled = mutableSetOf<Vendor>()

        // When "vendors_li" is absent, both legitimate interest vendor sets stay empty.
        if (obj.has("vendors_li")) {
            val tokenVendorsLiObject =
                obj.getJSONObject("vendors_li")
            val tokenVendorsLiObjectVendorsEnabledArray =
                tokenVendorsLiObject.getJSONArray("enabled")
            for (i in 0 until tokenVendorsLiObjectVendorsEnabledArray.length()) {
                vendorRepository.getVendor(tokenVendorsLiObjectVendorsEnabledArray.getString(i))
                    ?.let {
                        vendorsLegInEnabled.add(it)
                    }
            }

            val tokenVendorsLiObjectVendorsDisabledArray =
                tokenVendorsLiObject.getJSONArray("disabled")
            for (i in 0 until tokenVendorsLiObjectVendorsDisabledArray.length()) {
                vendorRepository.getVendor(tokenVendorsLiObjectVendorsDisabledArray.getString(i))
                    ?.let {
                        vendorsLegInDisabled.add(it)
                    }
            }
        } else {
            Log.i("Didomi - vendors_li array not found in JSON!")
        }

        // Only 1 and 2 are kept. Any other integer, such as 0 or 3, becomes 1. A value getInt
        // cannot read as an integer throws, is logged, and also yields 1. A missing key yields 1
        // as well.
        val version = if (obj.has("tcf_version")) {
            try {
                when(val versionValue = obj.getInt("tcf_version")) {
                    2 -> versionValue
                    1 -> versionValue
                    else -> 1
                }
            } catch (e: Exception) {
                Log.e("Invalid tcf_version in token. Defaulting to 1.")
                1
            }
        } else {
            1
        }

        val consentToken = ConsentToken(
            createdDate ?: DateHelper.getCurrentDate(),
            updatedDate ?: DateHelper.getCurrentDate(),
            syncDate,
            tcfVersion = version
        )

        // The sets are passed in enabled/disabled pairs, in this order: consent purposes,
        // legitimate interest purposes, consent vendors, legitimate interest vendors.
        consentToken.setUserConsentStatus(
            purposesEnabled, purposesDisabled,
            purposesLegInEnabled, purposesLegInDisabled,
            vendorsEnabled, vendorsDisabled,
            vendorsLegInEnabled, vendorsLegInDisabled)

        return consentToken
    }
}
