/*
 * Asks the availability API for rental offers between pickup and drop-off and turns the cheapest
 * total into a per-day price. Both the pickup and return ends use the IATA location read back from
 * Settings. The request starts in the constructor, and the anonymous Subscriber records its result
 * in onNext and reports it in onCompleted. The listener hears one of onReceiveBestDailyRate,
 * onNoResults or onError, each with the index 1.
 */
package garnofen.core.engine

import android.content.Context
import android.util.Log
import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.Settings
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.helpers.compare.CompareRental
import java.util.Calendar
import java.util.Collections
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale
import rx.Subscriber
import rx.exceptions.Exceptions

class RentalBestRateInteractor(
        val context: Context,
        val clientId: String,
        @GarnofenSDK.Environment.EnvironmentEnum val environment: String,
        val bestDailyRatesListener: GarnofenSDK.BestDailyRatesListener,
        val passenger: GarnofenSDKPassenger? = null,
        val country: String? = null,
        val currency: String? = null,
        val pickupDateTime: GregorianCalendar,
        var dropOffDateTime: GregorianCalendar? = null,
        val logging: Boolean,
        val engine: Engine,
        private val pinnedVehicleRefId: String? = null
) {

    /**
     * Explicit country and currency arguments win, and otherwise the device locale supplies them;
     * language always comes from the locale.
     */
    private val mLanguage: String
    private val mCountry: String
    private val mCurrency: String

    init {
        mLanguage = Locale.getDefault().language
        mCountry = country ?: Locale.getDefault().country
        mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        // With no drop-off given, the rental spans three days. The pickup time is copied into a
        // new calendar so that pickupDateTime itself is not moved, and then three days are added:
        // a pickup at 10:00 on day N becomes a drop-off at 10:00 on day N+3.
        if (dropOffDateTime == null) {
            dropOffDateTime = GregorianCalendar()
            dropOffDateTime!!.time = pickupDateTime.time
            dropOffDateTime!!.add(Calendar.DAY_OF_YEAR, 3)
        }

        val mSettings = Settings(context, mCountry, mCurrency)

        // getIATALocation is used for both pickup and return. The !! throws out of the
        // constructor, before any listener call, if it returns null.
        AvailabilitySimpleAPI(
                context,
                mLanguage,
                mCountry,
                clientId,
                mCurrency,
                safeAge,
                pickupDateTime,
                dropOffDateTime!!,
                mSettings.getIATALocation()!!,
                mSettings.getIATALocation()!!,
                environment,
                engine,
                pinnedVehicleRefId
        )
                .execute(object : Subscriber<List<AvailabilityItem>>() {

                    // If onNext never runs, noResults stays false and onCompleted reports a best
                    // rate of 0.0.
                    private var cheapestPrice: Double = 0.toDouble()

                    private var noResults = false

                    override fun onCompleted() {
                        if (noResults) {
                            bestDailyRatesListener.onNoResults(1)
                        } else {
                            bestDailyRatesListener.onReceiveBestDailyRate(1, cheapestPrice, mCurrency)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                            bestDailyRatesListener.onNoResults(1)
                        } else {
                            bestDailyRatesListener.onError(1, GarnofenSDK.ConnectionError(e.message
                                    ?: "An error occurred"))
                        }
                    }

                    override fun onNext(availabilityItems: List<AvailabilityItem>) {
                        try {
                            noResults = availabilityItems.isEmpty()
                            if (noResults) return
                            // Check the rates that we got back and calculate the cheapest daily price
                            val numDays = if (dropOffDateTime != null) DaysUnitHelper.getNumberOfDays(pickupDateTime, dropOffDateTime!!) else 3

                            // A total of 300.0 over 3 days gives 100.0, while a same-day rental
                            // counts 0 days and is divided by 1 instead. A null totalPrice fails
                            // the !!, which is logged and rethrown.
                            cheapestPrice = availabilityItems.getCheapestPrice()!! / (if (numDays == 0) 1 else numDays)
                        } catch (e: Exception) {
                            Log.e("GetCheapestData", e.toString())
                            throw Exceptions.propagate(e)
                        }

                    }
                })
    }

    /**
     * Guards against a null age by passing in a 30 year age.
     * This is just for the sake of the best daily rates check.
     */
    private val safeAge: String
        get() = if (passenger != null && passenger.age != null) passenger.age!! else "30"

    /**
     * Convenience method to sort the list of results and return the cheapest.
     *
     * @return the price of the lowest priced result
     */
    private fun List<AvailabilityItem>.getCheapestPrice(): Double? {
        // Sorts the caller's list in place and takes the first element, so the result is the
        // cheapest only as CompareRental.ByPrice orders it. The empty case is ruled out because
        // onNext returns early.
        Collections.sort(this, CompareRental.ByPrice())
        return this[0].totalPrice
    }
}
