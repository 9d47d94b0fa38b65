/*
 * Serializes the primary renter into a nested JSON object holding the name, a Telephone array, the
 * email, the address and the citizenship country. An identity document and a loyalty entry are
 * added only when their ids are present. Each private helper builds one sub-object from the same
 * Primary, and serialize adds it under its key. The key order in the output therefore follows the
 * order of the add calls. Several attributes are fixed string constants rather than values read
 * from Primary.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.Primary
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RentalPrimarySerializer : JsonSerializer<Primary> {

    override fun serialize(
        src: Primary,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val primaryObject = JsonObject()
        primaryObject.add("PersonName", getPersonName(src, context))
        // Telephone is written as an array even though it always holds exactly one entry, built by
        // getTelephone.
        val telephoneElement = JsonArray()
        telephoneElement.add(getTelephone(src, context))
        primaryObject.add("Telephone", telephoneElement)
        primaryObject.add("Email", getEmail(src, context))
        primaryObject.add("Address", getAddress(src, context))
        val citizenCountryNameElement = JsonObject()
        citizenCountryNameElement.add("@Code", context.serialize(src.homeCountryCode))
        primaryObject.add("CitizenCountryName", citizenCountryNameElement)
        // Document is added only when docId is non-null and non-empty. For a null or "" docId the
        // key is absent; otherwise its DocType is the constant "5".
        if (!(src.docId == null || "" == src.docId)) {
            val documentElement = JsonObject()
            documentElement.add("@DocType", context.serialize("5"))
            documentElement.add("@DocID", context.serialize(src.docId))
            primaryObject.add("Document", documentElement)
        }

        // CustLoyalty is also a single-element array and appears only for a non-empty membership
        // id. A program id alone does not emit it.
        if (!(src.custLoyaltyMembershipId == null || "" == src.custLoyaltyMembershipId)) {
            val customLoyaltyElement = JsonArray()
            customLoyaltyElement.add(getCustomLoyalty(src, context))
            primaryObject.add("CustLoyalty", customLoyaltyElement)
        }

        return primaryObject
    }

    private fun getPersonName(primary: Primary, context: JsonSerializationContext): JsonElement {
        val personName = JsonObject()
        personName.add("GivenName", context.serialize(primary.givename))
        personName.add("Surname", context.serialize(primary.surname))
        return personName
    }

    private fun getTelephone(primary: Primary, context: JsonSerializationContext): JsonElement {
        val telephone = JsonObject()
        // PhoneTechType and CountryAccessCode are fixed, so only the phone number varies with the
        // input.
        telephone.add("@PhoneTechType", context.serialize("1"))
        telephone.add("@CountryAccessCode", context.serialize("353"))
        telephone.add("@PhoneNumber", context.serialize(primary.phoneNumber))
        return telephone
    }

    private fun getEmail(primary: Primary, context: JsonSerializationContext): JsonElement {
        val email = JsonObject()
        email.add("@EmailType", context.serialize("2"))
        // The email address goes under "#text", beside the fixed "@EmailType" key.
        email.add("#text", context.serialize(primary.emailAddress))
        return email
    }

    private fun getAddress(primary: Primary, context: JsonSerializationContext): JsonElement {
        val address = JsonObject()
        // countryName is built here but added last. CountryName therefore follows AddressLine,
        // CityName, PostalCode and any StateProv.
        val countryName = JsonObject()
        countryName.add("@Code", context.serialize(primary.userContryCode))
        address.add("@Type", context.serialize("2"))
        val addressLine = JsonArray()
        addressLine.add(context.serialize(primary.addressLine1))
        address.add("AddressLine", addressLine)
        address.add("CityName", context.serialize(primary.city))
        address.add("PostalCode", context.serialize(primary.postalCode))
        // StateProv is omitted for null or empty values, unlike CityName and PostalCode, which are
        // always added.
        if (!(primary.stateProv == null || "" == primary.stateProv)) {
            address.add("StateProv", context.serialize(primary.stateProv))
        }
        address.add("CountryName", countryName)

        return address
    }

    private fun getCustomLoyalty(primary: Primary, context: JsonSerializationContext): JsonElement {
        val customLoyalty = JsonObject()
        customLoyalty.add("@ProgramID", context.serialize(primary.custLoyaltyProgramId))
        if (!(primary.custLoyaltyMembershipId == null || "" == primary.custLoyaltyMembershipId)) {
            customLoyalty.add("@MembershipID", context.serialize(primary.custLoyaltyMembershipId))
        }
        return customLoyalty
    }
}
