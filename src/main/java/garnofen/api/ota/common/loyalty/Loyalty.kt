/*
 * Turns a loyalty-programme configuration into display text, icons, terms links and membership-id
 * checks for the UI. Callers store the configuration with setLoyalty, and every accessor then
 * reads that shared response, falling back to empty strings, null, false or localised defaults
 * while it is unset. isLoyaltyAvailable gates isEnabled, and redeemValue and helpTextWithPoints
 * combine the configuration with per-offer points. Membership ids are checked against the
 * constructor regex or, failing that, the partner regex from CTSettings.
 */
package garnofen.api.ota.common.loyalty

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty as LoyaltyDetails
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.helpers.toLocalisedString
import garnofen.core.utils.CTSettings
import garnofen.core.utils.Languages

class Loyalty(
    private val settings: Settings,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val loyaltyRegex: String?,
    private val language: String
) {
    /**
     * Null until setLoyalty is called; it may be replaced at any time, and later calls read the
     * new value.
     */
    var response: LoyaltyResponse? = null

    fun setLoyalty(response: LoyaltyResponse?) {
        this.response = response
    }

    /**
     * Available only when programId, both unit names, primaryHeading and secondaryIcon are all
     * non-empty; a missing response gives false.
     */
    fun isLoyaltyAvailable(): Boolean {
        response?.let { loyalty ->
            if (programId().isNullOrEmpty()) return false
            if (loyalty.earningUnitName().isEmpty()) return false
            if (loyalty.earningUnitsName().isEmpty()) return false
            if (loyalty.primaryHeading.isNullOrEmpty()) return false
            if (loyalty.secondaryIcon.isNullOrEmpty()) return false
            return true
        } ?: return false
    }

    fun icon(isTransparentBg: Boolean): String = (if (isTransparentBg) {
        response?.primaryIcon
    } else {
        response?.secondaryIcon
    }).let {
        var icon = it ?: ""
        // Ask for a PNG rendition when the URL doesn't already point to one
        if (!icon.endsWith("png") && icon.isNotEmpty()) {
            // For example, "logo.svg" becomes "logo.svg?fm=png"; an empty icon stays empty and
            // adds no query.
            icon = "${icon.trim()}?fm=png"
        }
        icon
    }

    fun primaryHeading(): String = response?.primaryHeading ?: ""

    fun secondaryHeading(): String = response?.secondaryHeading ?: ""

    fun redeemValue(loyalty: LoyaltyDetails?): String {
        loyalty ?: return ""

        response?.let {
            // Singular only when the points parse as exactly the integer 1; "1.0" fails
            // toIntOrNull and takes the plural name.
            val unitName =
                if (loyalty.pointsEarned?.toIntOrNull() == 1) it.earningUnitName()
                else it.earningUnitsName()

            val pointsEarned = loyalty.pointsEarned?.toIntOrNull()?.toLocalisedString() ?: 0.toLocalisedString()

            // For example, points "10" give "10% miles" for PERCENTAGE; MONETARY formats the raw
            // double in settings.currency; unparseable points show a localised 0.
            return when (it.mechanicType()) {
                "PERCENTAGE" -> "%s%% %s".format(pointsEarned, unitName)
                "MONETARY" -> {
                    val monetaryValue =
                        UnitsConverter.doubleToMoney(loyalty.pointsEarned?.toDoubleOrNull(), settings.currency)
                    "%s %s".format(monetaryValue, unitName)
                }
                else -> "%s %s".format(pointsEarned, unitName)
            }
        }
        // Reached only when no response has been set.
        return ""
    }

    fun programName(): String = response?.programName ?: ""

    fun programId(): String? = response?.programId

    fun helpText(): String = response?.helptext ?: ""

    fun helpTextWithPoints(loyalty: LoyaltyDetails?): String {
        loyalty ?: return ""
        val points = loyalty.pointsEarned ?: ""

        response?.let {
            // Replaces the literal "${x}" placeholder with the raw points text, so "Earn ${x}
            // miles" with "250" becomes "Earn 250 miles".
            return it.helptextSpecific?.replace("\${x}", points) ?: ""
        }

        return ""
    }

    /**
     * An empty label counts as missing and falls back to the localised resource.
     */
    fun fieldLabel(): String = response?.loyaltyNumberFieldLabel?.let {
        if (it.isNotEmpty()) it else null
    } ?: languages.get(R.string.LoyaltyNumber)

    fun validationErrorMessage(): String = response?.errorMessaging?.let {
        if (it.isNotEmpty()) it else null
    } ?: languages.get(R.string.Loyalty_Generic_Error)

    fun termsAndConditions(): Pair<String, String>? {
        val linkText: String? = response?.termsConditionsLinkText
        val termsAndConditionsLink: String? = termsAndConditionsLink()

        // The pair is link text first, then URL, and is given only when both are non-empty.
        return if (!linkText.isNullOrEmpty() && !termsAndConditionsLink.isNullOrEmpty()) {
            Pair(linkText, termsAndConditionsLink)
        } else null
    }

    /**
     * Takes the first URL whose language equals the constructor language ignoring case; otherwise
     * uses the default URL.
     */
    private fun termsAndConditionsLink(): String? =
        response?.termsConditionsUrls?.firstOrNull { it.language.equals(language, ignoreCase = true) }?.url
            ?: response?.defaultTermsConditionsUrl

    fun isEnabled(loyalty: LoyaltyDetails?, shouldEarnPoints: Boolean = false): Boolean =
        (loyalty != null && this.isLoyaltyAvailable())
            .let {
                if (!shouldEarnPoints) {
                    it
                } else {
                    if (it) {
                        // Missing or unparseable points count as zero, so "0.0" or "abc" disable
                        // it while "5" enables it.
                        val pointsToEarn = loyalty?.pointsEarned?.toDoubleOrNull() ?: .0
                        pointsToEarn != 0.0
                    } else false
                }
            }

    fun isMembershipIdValid(membershipId: String): Boolean =
        if (membershipId.isEmpty() || loyaltyRegex().isEmpty()) {
            true
        } else {
            val re = Regex(loyaltyRegex())
            re.matches(membershipId)
        }

    private fun loyaltyRegex(): String {
        // The constructor regex wins; only when it is null or empty is the partner's regex used,
        // else "".
        return if (loyaltyRegex.isNullOrEmpty()) {
            ctSettings.findPartner()?.loyaltyRegex ?: ""
        } else loyaltyRegex
    }

    companion object {
        const val LOYALTY_THEME_DARK = 1;
    }
}
