/*
 * Runs one vehicle availability request as soon as it is constructed and reports the outcome to an
 * ApiListner. The init block first stores the arguments and fills in a drop-off time, language,
 * country and currency, then builds Settings and hands everything to AvailabilitySimpleAPI.
 * Results arrive on an rx Subscriber that forwards completion, no-result and error cases and picks
 * one vehicle reference id from each delivered list. Nothing needs to be called after
 * construction.
 */
package garnofen.core.apitest

import android.content.Context
import garnofen.api.ota.rental.vehicleAvailablity.api.AvailabilitySimpleAPI
import garnofen.core.data.Settings
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.engine.GarnofenSDK
import garnofen.core.engine.GarnofenSDKPassenger
import rx.Subscriber
import java.util.Calendar
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

class ApiInteractor(context: Context,
                    clientId: String,
                    @GarnofenSDK.Environment.EnvironmentEnum environment: String,
                    val mListener: ApiListner,
                    passenger: GarnofenSDKPassenger? = null,
                    country: String? = null,
                    currency: String? = null,
                    pickupDateTime: GregorianCalendar,
                    dropOffDateTime: GregorianCalendar? = null,
                    logging: Boolean,
                    engine: Engine,
                    pinnedVehicleRefId: String? = null) {


    val context: Context
    val passenger: GarnofenSDKPassenger?
    val clientId: String
    val environment: String
    val country: String?
    val currency: String?
    val pickupDateTime: GregorianCalendar
    private val mLanguage: String
    private val mCountry: String
    private val mCurrency: String
    val logging: Boolean
    var dropOffDateTime: GregorianCalendar?
    val engine: Engine
    private val pinnedVehicleRefId: String?

    init {
        this.context = context
        this.clientId = clientId
        this.environment = environment
        this.passenger = passenger
        this.country = country
        this.currency = currency
        this.pickupDateTime = pickupDateTime
        // Without a drop-off time, a fresh calendar copies the pickup instant and adds three days,
        // so the caller's pickup calendar is left unchanged; a pickup on the 10th gives a drop-off
        // on the 13th.
        this.dropOffDateTime = dropOffDateTime ?: GregorianCalendar().also {
            it.time = pickupDateTime.time
            it.add(Calendar.DAY_OF_YEAR, 3)
        }
        this.logging = logging
        this.engine = engine
        this.pinnedVehicleRefId = pinnedVehicleRefId

        mLanguage = Locale.getDefault().language
        // A missing country or currency falls back to the device's default locale.
        mCountry = country ?: Locale.getDefault().country
        mCurrency = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        val settings = Settings(context, mCountry, mCurrency)

        val age = getSafeAge()

        // The same IATA location from Settings fills both location positions of the request.
        AvailabilitySimpleAPI(context, mLanguage, mCountry, clientId, mCurrency, age,
                pickupDateTime, this.dropOffDateTime!!, settings.getIATALocation()!!, settings.getIATALocation()!!, environment, engine, pinnedVehicleRefId)
                .execute(object : Subscriber<List<AvailabilityItem>>() {
                    override fun onCompleted() {
                        mListener.onCompleted()
                    }

                    override fun onError(e: Throwable) {
                        // Both branches report request number 1, and only
                        // AvailabilityAPIFailureException counts as no results.
                        if (e is AvailabilitySimpleAPI.AvailabilityAPIFailureException) {
                            mListener.onNoResults(1)
                        } else {
                            mListener.onError(1, GarnofenSDK.ConnectionError(e.message ?: "An error occurred"))
                        }
                    }

                    override fun onNext(availabilityItems: List<AvailabilityItem>) {


                        // Pick a pseudo-random item based on the current second
                        var index = GregorianCalendar.getInstance().get(Calendar.SECOND)

                        // Halves the current second until it is a valid index or 0; with 10 items,
                        // second 45 becomes 22, then 11, then 5.
                        while (index >= availabilityItems.size && index > 0) index = Math.abs(index / 2)

                        mListener.onReceiveVehicle(availabilityItems[index].reference!!.id!!)
                    }
                })

    }

    /**
     * Falls back to "30" when there is no passenger or its age is null.
     */
    private fun getSafeAge(): String {
        return this.passenger?.age ?: "30"

    }
}
