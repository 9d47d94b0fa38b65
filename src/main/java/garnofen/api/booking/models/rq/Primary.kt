/*
 * Customer contact record in which the name, phone, email, address, city, postcode and country
 * inputs are replaced by bracketed placeholder text when they are null or empty; the other values
 * pass through unchanged.
 */
package garnofen.api.booking.models.rq

import java.io.Serializable

class Primary(
        givenName: String?,
        surname: String?,
        phoneNumber: String?,
        emailAddress: String?,
        val homeCountryCode: String?,
        addressLine1: String?,
        city: String?,
        postalCode: String?,
        val stateProv: String?,
        countryCode: String?,
        val custLoyaltyProgramId: String?,
        val custLoyaltyMembershipId: String?,
        val docId: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 6253725183965146342L

        /**
         * Only null or zero-length input falls back, so placeholder("", "[CITY]") gives "[CITY]",
         * but a single space is kept as it is.
         */
        private fun placeholder(s: String?, default: String): String =
                if (s == null || s.isEmpty()) default else s
    }

    /**
     * The plain constructor parameters are not stored, and Primary has no SerializedName, so Gson
     * writes these placeholder-filled properties under names such as givename.
     */
    val givename = placeholder(givenName, "[FIRSTNAME]")
    val surname = placeholder(surname, "[SURNAME]")
    val phoneNumber = placeholder(phoneNumber, "[TELEPHONE]")
    val emailAddress = placeholder(emailAddress, "[EMAIL]")
    val addressLine1 = placeholder(addressLine1, "[ADDRESSLINE1]")
    val city = placeholder(city, "[CITY]")
    val postalCode = placeholder(postalCode, "[POSTCODE]")
    val userContryCode = placeholder(countryCode, "[COUNTRYNAMECODE]")
}
