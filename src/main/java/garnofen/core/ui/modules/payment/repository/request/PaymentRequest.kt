/*
 * Builds the vehicle reservation request for the booking service from the current session and the
 * values given to the constructor. bookingReservationRequest is the only public entry: it combines
 * point-of-sale data, the rental core (dates, locations, customer, driver age, extras) and the
 * reservation info (flight, payment card, references, extensions). Each private builder reads
 * sessionData when it is called, so the request reflects the session at build time. Two calls can
 * differ if the session changed in between.
 */
package garnofen.core.ui.modules.payment.repository.request

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.TPA_Extensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehRentalCore
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData

/**
 * nativePayment and engineType affect only the card's isLive flag; the other identifiers go into
 * the point of sale and the extensions.
 */
class PaymentRequest (
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val nativePayment: Boolean,
    private val engineType: String,
    private val accountId: String,
    private val visitorId: String,
    private val localeLanguage: String)
{
    /**
     * confirmed goes straight into VehResRQInfo. The engine is passed at top level and is also
     * used by pos and the TPA extensions.
     */
    fun bookingReservationRequest(confirmed: Boolean): VehicleReservationRQ {
        return VehicleReservationRQ(
            "3.000",
            this.target,
            this.localeLanguage,
            pos(),
            vehResRQCore(),
            vehResRQInfo(confirmed),
            engine)
    }

    /**
     * Currency and country come from session settings; a null orderId is passed through unchanged.
     */
    private fun pos() : Pos {
        val settings = sessionData.settings()

        return Pos(
            settings.currency,
            settings.country,
            clientId,
            orderId,
            engine.uniqueID,
            engine.engineLoadID)
    }

    private fun vehResRQInfo(confirmed: Boolean) : VehResRQInfo {
        return VehResRQInfo(
            "1",
            arrivalDetails(),
            rentalPaymentPref(),
            reference(),
            providesTPAExtensions(),
            confirmed
        )
    }

    /**
     * With no flight number entered, the defaults "XX" and "0000" are sent. If one is entered but
     * is too short after spaces are stripped, no arrival details are sent at all.
     */
    private fun arrivalDetails(): ArrivalDetails? {
        var airlineCode = "XX"
        var flightNumber = "0000"
        val inputFlightNumber = sessionData.passenger().flightNumber
        if (inputFlightNumber != null && inputFlightNumber.isNotEmpty()) {
            // "BA 123" becomes "BA123", then airline "BA" and flight "123". Input made only of
            // spaces passes the emptiness check but strips to "" and returns null.
            val whiteSpaceRemoved = inputFlightNumber.replace("\\s+".toRegex(), "")
            //first 2 characters represent the airline
            if (whiteSpaceRemoved.length > 2) {
                flightNumber = whiteSpaceRemoved.substring(2, whiteSpaceRemoved.length)
                airlineCode = whiteSpaceRemoved.substring(0, 2)
            } else {
                // Reached for stripped lengths 0 to 2, e.g. "BA", where nothing would follow the
                // two-character airline code.
                return null
            }
        }
        return ArrivalDetails("14", flightNumber, airlineCode)
    }

    private fun reference(): Reference {

        val collection = sessionData.transport()

        return Reference(
            "16",
            collection.rentalItem()?.reference?.id,
            "GARNOFEN",
            collection.rentalItem()?.reference?.dateTime ,
            collection.rentalItem()?.reference?.url)
    }

    private fun vehRentalCore(): VehRentalCore {
        val collection = sessionData.rentalCore()
        val rental = sessionData.transport()

        // Both codes are null without a rental item. Below, the return location falls back to the
        // pickup code when the return code is null or empty.
        val returnLocationCode = rental.rentalItem()?.infoWrapper?.returnLocationCode
        val pickupLocationCode = rental.rentalItem()?.infoWrapper?.pickupLocationCode

        // Both dates use the same pattern, with seconds and no time zone.
        return VehRentalCore(
            UnitsConverter.calendarToString(collection.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            UnitsConverter.calendarToString(collection.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            PickUpLocation("GARNOFEN", pickupLocationCode),
            ReturnLocation("GARNOFEN", if (!returnLocationCode.isNullOrEmpty())
                returnLocationCode else pickupLocationCode
            )
        )

    }

    private fun vehResRQCore() : VehResRQCore {
        return VehResRQCore(
            "All",
            vehRentalCore(),
            customer(),
            driverType(),
            specialEquipPrefs())
    }

    private fun customer(): Customer {
        return Customer(
                primary())
    }

    private fun primary(): Primary {
        val passenger = sessionData.passenger()
        val loyalty = sessionData.loyalty()
        val settings = sessionData.settings()

        // Country code and phone are joined with no separator, e.g. "+44" and "1234" give
        // "+441234". Country comes from settings while countryISO comes from the passenger.
        return Primary(
            passenger.name,
            passenger.surname,
            String.format(
                "%s%s",
                passenger.phoneCountryCode,
                passenger.phone
            ),
            passenger.email,
            settings.country,
            passenger.address,
            passenger.city,
            passenger.postcode,
            passenger.stateProv,
            passenger.countryISO,
            loyalty.programId(),
            passenger.custLoyaltyMembershipId,
            passenger.docId)
    }

    // returns any extras selected, if none selected, returns an empty list
    private fun specialEquipPrefs() : SpecialEquipPrefs {
        val extras = sessionData.extras()

        val list = ArrayList<SpecialEquipPref>()

        extras.values().let {
            for (i in it) {
                // Only extras with a non-zero quantity are sent, each as its code and count
                // string.
                if (i.quantity != 0)
                    list.add(
                        SpecialEquipPref(
                            i.code,
                            i.getCountString(false)
                        )
                    )
            }
        }

        return SpecialEquipPrefs(list)
    }

    private fun driverType() : DriverType {
        val passenger = sessionData.passenger()
        val age = passenger.getSafeAge()
        return DriverType(age)
    }

    private fun paymentCard(): RentalPaymentCard {
        // isLive is false only when native payment is on and the engine type is not "IN_PATH".
        // Native with "IN_PATH" gives true, native with any other type gives false, and non-native
        // always gives true.
        val isLive = !(nativePayment && "IN_PATH" != engineType)

        // The card fields are fixed bracketed literals; only isLive varies between requests.
        return RentalPaymentCard(
            "[CARDCODE]", "[EXPIREDATE]",
            "[CARDHOLDERNAME]", PlainTextContainer("[CARDNUMBER]"),
            PlainTextContainer("[SERIESCODE]"),
            ThreeDomainSecurity(
                Gateway("[ECI]"),
                Results(
                    "[CAVV]", "[TRANSACTION_ID]",
                    "[XID]"
                )
            ),
            TPA_Extensions("[THREEDSVERSION]"),
            isLive
        )
    }

    private fun rentalPaymentPref() : RentalPaymentPref {
        return RentalPaymentPref(
            paymentCard()
        )
    }

    private fun providesTPAExtensions(): TPAExtensions {
        return TPAExtensions(
            WINDOW,
            insuranceReference(),
            accountId,
            visitorId,
            engine)
    }

    private fun insuranceReference(): Reference? {
        var insuranceRQ: Reference? = null

        // Built only when checked holds true. A false or null value leaves the result null, so the
        // extensions carry no insurance reference.
        if (sessionData.insurance().checked.value == true) {
            val insurance = sessionData.insurance()

            // The amount's string form becomes the commission, sent alongside the plan cost
            // currency code.
            val commission = insurance.amount.toString() + ""

            insuranceRQ = Reference(
                "16",
                insurance.id,
                "INSURANCE",
                null,
                insurance.termsAndConditionsUrl,
                commission,
                insurance.planCostCurrencyCode
            )
        }
        return insuranceRQ
    }

}
