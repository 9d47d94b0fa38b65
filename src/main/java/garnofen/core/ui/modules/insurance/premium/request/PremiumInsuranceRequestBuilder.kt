/*
 * Assembles the insurance quote request from session data and values fixed at construction.
 * insuranceQuoteRQ calls private helpers, each building one nested part: point of sale, plan,
 * traveler, coverage detail and covered trip. Every helper reads the session again at call time,
 * and the builder keeps no state of its own, so each request reflects the session as it stands
 * when it is built. The session settings supply the currency for both the point of sale and the
 * coverage, and the rental item supplies the price, the reference and the destination country.
 */
package garnofen.core.ui.modules.insurance.premium.request

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTrip
import garnofen.api.ota.rental.insuranceQuote.models.rq.Destination
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PremiumInsuranceRequestBuilder(
    private val sessionData: SessionData,
    private val clientId: String,
    private val target: String,
    private val orderId: String?,
    private val engine: Engine,
    private val localeLanguage: String
) {

    fun insuranceQuoteRQ(): InsuranceQuoteRQ {
        return InsuranceQuoteRQ(target = target,
            primaryLangID = localeLanguage,
            pos = pos(),
            planForQuoteRQ = planForQuoteRQ())
    }

    /**
     * The customer and engine-load identifiers come from the engine, and the order ID may be null
     * when the builder was created without one.
     */
    private fun pos() = Pos(sessionData.settings().currency,
        clientId = clientId,
        orderID = orderId, customerId = engine.uniqueID,
        engineLoadId = engine.engineLoadID)

    private fun planForQuoteRQ(): PlanForQuoteRQ {
        return PlanForQuoteRQ(
            planID = "ACME",
            type = "Protection",
            coveredTravelers = arrayListOf(coveredTraveler()),
            insCoverageDetail = insCoverageDetail(),
            insuranceCustomer = insuranceCustomer())
    }

    /**
     * The customer is identified by the rental item's reference; if the item or reference is
     * missing, null id, dateTime and url are passed on rather than failing here.
     */
    private fun insuranceCustomer(): InsuranceCustomer {
        return InsuranceCustomer(engine,
            type = "16",
            id = sessionData.transport().rentalItem()?.reference?.id,
            icContext = "GARNOFEN",
            dateTime = sessionData.transport().rentalItem()?.reference?.dateTime,
            url = sessionData.transport().rentalItem()?.reference?.url)
    }

    private fun insCoverageDetail(): InsCoverageDetail {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
        // The English symbols force a dot as the decimal separator whatever the device locale, and
        // the pattern applies no grouping, so 1234.5 becomes "1234.50".
        val df = DecimalFormat("####0.00", symbols)
        val formattedTotalPrice = df.format(sessionData.transport().rentalItem()?.totalPrice)

        // The same formatted price is used both as the covered amount and as the total trip cost,
        // in the same currency.
        return InsCoverageDetail(
            type = "SingleTrip",
            currencyCode = sessionData.settings().currency,
            amount = formattedTotalPrice,
            coveredTrips = arrayListOf(coverageDetailCoveredTrip()),
            totalTripCost = TotalTripCost(sessionData.settings().currency,
                formattedTotalPrice)
        )
    }

    private fun coveredTraveler(): CoveredTraveler {
        return CoveredTraveler(
            relation = "Traveler 1",
            givenName = "John",
            surname = "Smith",
            code = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        )
    }

    private fun coverageDetailCoveredTrip(): CoveredTrip {
        // Both pickup and drop-off use this pattern, which gives whole seconds with no time zone
        // offset.
        val formatString = "yyyy-MM-dd'T'HH:mm:ss"
        val pickupDateTime = UnitsConverter.calendarToString(
            sessionData.rentalCore().pickupDateTime, formatString)
        val dropOffDateTime = UnitsConverter.calendarToString(
            sessionData.rentalCore().dropOffDateTime, formatString)
        // The !! means a rental item without a pickup country code throws NullPointerException, so
        // that code must be present before a request is built.
        val destinationList = arrayListOf(
            Destination(sessionData.transport().rentalItem()?.infoWrapper?.pickupLocation?.countryName?.code!!)
        )
        return CoveredTrip(
            start = pickupDateTime,
            end = dropOffDateTime,
            destinations =  destinationList
        )
    }
}
