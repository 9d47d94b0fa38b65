/*
 * Runs an IATA location search for pickupLocation as soon as the interactor is constructed,
 * passing the constructor's country, currency and posMarket to the locations API. Each emitted
 * Location is saved through Settings, and then the listener is told through locationReceived. A
 * failure goes to error instead.
 */
package garnofen.core.engine

import android.content.Context
import garnofen.core.data.Settings
import garnofen.core.data.scope.Location
import garnofen.core.di.providers.provideNewLocationsAPI
import java.util.Currency
import java.util.Locale
import rx.Subscriber

class IATALocationInteractor(
    val logging: Boolean,
    val clientId: String,
    val context: Context,
    @GarnofenSDK.Environment.EnvironmentEnum val environment: String,
    val pickupLocation: String,
    val pickupLocationId: Int = 0,
    val dropLocationId: Int = 0,
    val listener: IATALocationListener,
    currency: String,
    country: String,
    posMarket: String?
) {
    init {

        provideNewLocationsAPI(logging, environment, clientId, country, currency, posMarket).executeIATASearch(
            object : Subscriber<Location>() {
                // Completion calls nothing, so a search that ends without emitting gives the
                // listener no callback.
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    listener.error(e)
                }

                override fun onNext(location: Location) {
                    // Settings here takes the device locale's country and currency, not the
                    // country and currency arguments, which only reach the API.
                    Settings(context, Locale.getDefault().country, Currency.getInstance(Locale.getDefault()).currencyCode)
                        .setIATALocation(location)
                    listener.locationReceived()
                }

            }, pickupLocation
        )
    }

    interface IATALocationListener {
        fun locationReceived()
        fun error(e: Throwable)
    }

}
