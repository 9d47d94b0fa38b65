/*
 * Holds a loyalty program's description, in which every field may be absent, along with its
 * per-language terms links. Three accessors replace a missing value with a fixed default.
 */
package garnofen.api.ota.common.loyalty

import androidx.annotation.Keep

@Keep
data class LoyaltyResponse(
    val startDate: String?,
    val mechanicType: String?,
    val earningUnitName: String?,
    val earningUnitsName: String?,
    val programName: String?,
    val primaryHeading: String?,
    val secondaryHeading: String?,
    val primaryIcon: String?,
    val secondaryIcon: String?,
    val helptext: String?,
    val helptextSpecific: String?,
    val errorMessaging: String?,
    val termsConditionsLinkText: String?,
    val defaultTermsConditionsUrl: String?,
    val termsConditionsUrls: List<TermsConditionsUrl>?,
    val loyaltyNumberFieldLabel: String?,
    val programId: String?,
    val error: String?
) {
    /**
     * A missing mechanic type falls back to "NONE", so callers always get a non-null value to
     * compare.
     */
    fun mechanicType() = mechanicType ?: "NONE"
    /**
     * A null unit name becomes an empty string, and the same holds for earningUnitsName below.
     */
    fun earningUnitName() = earningUnitName ?: ""
    fun earningUnitsName() = earningUnitsName ?: ""
}
