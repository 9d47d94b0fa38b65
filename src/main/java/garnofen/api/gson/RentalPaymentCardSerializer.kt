/*
 * Builds the JSON for a payment card with three top-level card fields and nested CardNumber and
 * SeriesCode objects, each wrapping a PlainText value. A ThreeDomainSecurity block and
 * TPA_Extensions are added only when includePSD2Data is set. Nested objects are attached to their
 * parent before being filled. This works because JsonObject keeps the element passed to add rather
 * than a snapshot.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.RentalPaymentCard
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class RentalPaymentCardSerializer : JsonSerializer<RentalPaymentCard> {

    override fun serialize(
        src: RentalPaymentCard,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {

        val rentalPaymentCard = JsonObject()
        rentalPaymentCard.add("@CardCode", context.serialize(src.cardCode))
        rentalPaymentCard.add("@ExpireDate", context.serialize(src.expireDate))
        rentalPaymentCard.add("CardHolderName", context.serialize(src.cardHolderName))

        // CardNumber and SeriesCode are emitted as objects even when cardNumber or seriesCode is
        // null. In that case the safe call yields a null PlainText, which the Gson null setting
        // may drop, leaving an empty wrapper.
        val cardNumberElement = JsonObject()
        rentalPaymentCard.add("CardNumber", cardNumberElement)
        cardNumberElement.add("PlainText", context.serialize(src.cardNumber?.plainText))

        val seriesCodeElement = JsonObject()
        rentalPaymentCard.add("SeriesCode", seriesCodeElement)
        seriesCodeElement.add("PlainText", context.serialize(src.seriesCode?.plainText))

        // With the flag on, every 3-D Secure value is read through safe calls. A missing
        // threeDomainSecurity, gateWay, results or tpaExtensions therefore gives null values
        // inside the Gateway, Results and TPA_Extensions objects, which are still present, instead
        // of throwing.
        if (src.includePSD2Data) {
            val threeDomainSecurityElement = JsonObject()
            rentalPaymentCard.add("ThreeDomainSecurity", threeDomainSecurityElement)

            val gatewayElement = JsonObject()
            gatewayElement.add("@ECI", context.serialize(src.threeDomainSecurity?.gateWay?.eci))
            threeDomainSecurityElement.add("Gateway", gatewayElement)

            val resultsElement = JsonObject()
            resultsElement.add("@CAVV", context.serialize(src.threeDomainSecurity?.results?.cavv))
            resultsElement.add(
                "@TransactionID",
                context.serialize(src.threeDomainSecurity?.results?.transactionId)
            )
            resultsElement.add("@XID", context.serialize(src.threeDomainSecurity?.results?.xid))
            threeDomainSecurityElement.add("Results", resultsElement)


            val tpaExtensionsElement = JsonObject()
            rentalPaymentCard.add("TPA_Extensions", tpaExtensionsElement)
            tpaExtensionsElement.add(
                "ThreeDsVersion",
                context.serialize(src.tpaExtensions?.threeDSVersion)
            )
        }
        return rentalPaymentCard
    }

}
