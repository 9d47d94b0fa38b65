/*
 * Starts a vehicle availability check by first resolving an IATA location and then, on success,
 * launching ApiInteractor with a customer id read from shared preferences. session only wires the
 * listener and creates IATALocationInteractor; the callbacks do the rest, and failures reach the
 * caller's ApiListner as request 1 errors.
 */
package garnofen.core.apitest

import android.content.Context
import garnofen.core.data.scope.Engine
import garnofen.core.engine.GarnofenSDK
import garnofen.core.engine.GarnofenSDKPassenger
import garnofen.core.engine.IATALocationInteractor
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

class LocalAPICalls {
    fun session(context: Context,
                clientId: String,
                @GarnofenSDK.Environment.EnvironmentEnum environment: String,
                mListener: ApiListner,
                passenger: GarnofenSDKPassenger? = null,
                country: String? = null,
                currency: String? = null,
                pickupDateTime: GregorianCalendar,
                dropOffDateTime: GregorianCalendar? = null,
                logging: Boolean,
                iataCode: String?,
                language: String?,
                pinnedVehicleRefId: String? = null) {
        // These resolved values go only to IATALocationInteractor; ApiInteractor receives the raw
        // country and currency and applies the same locale defaults itself.
        val mCountry: String = country ?: Locale.getDefault().country
        val mCurrency: String = currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

        val listener = object : IATALocationInteractor.IATALocationListener {
            override fun locationReceived() {
                // Read again on each successful location lookup, so a null id is passed into
                // Engine when none is stored.
                val customerID = getCustomerID(context)
                val engine = Engine(customerID)
                // pinnedVehicleRefId is forwarded so the availability request honours the caller's
                // choice.
                ApiInteractor(context, clientId, environment, mListener, passenger, country, currency, pickupDateTime, dropOffDateTime, logging, engine, pinnedVehicleRefId = pinnedVehicleRefId)
            }

            override fun error(e: Throwable) {
                mListener.onError(1, GarnofenSDK.ConnectionError(e.message ?: "An error occurred"))
            }
        }
        IATALocationInteractor(logging, clientId, context, environment, iataCode!!, 0, 0, listener, mCurrency, mCountry, language)

    }


    /**
     * Returns null when the private CT_settings preferences hold no customerId.
     */
    fun getCustomerID(context: Context): String? {


        return context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)
                .getString("customerId", null)


    }
}
