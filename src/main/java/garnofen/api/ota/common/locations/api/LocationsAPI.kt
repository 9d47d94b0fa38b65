/*
 * Looks up a location by IATA code through the common service and delivers it to an RxJava
 * subscriber. Each request carries the instance's target and language, plus a Pos built from
 * currency, country, client, order and engine IDs. The blocking call runs on the IO scheduler, and
 * the result or error arrives on the Android main thread.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.common.Extensions
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.GarnofenSDK
import java.io.IOException
import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LocationsAPI(private val commonService: CommonService,
                   val apiTarget: String,
                   val language: String,
                   val clientId: String,
                   val currency: String,
                   val country: String,
                   val orderId: String?,
                   val engine: Engine?) {

    fun executeIATASearch(subscriber: Subscriber<Location>, pickupLocation: String) {
        Single.fromCallable { loadIATALocation(pickupLocation) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    @Throws(GarnofenSDK.ConnectionError::class, IOException::class)
    private fun loadIATALocation(code: String): Location {
        // Blocking execute, which executeIATASearch runs on Schedulers.io().
        val response = commonService.iataSearch(getIATARequestBody(code), "CT_VehLocSearchRQ").execute()
        if (response.isSuccessful) {
            if (response.body()?.matchedLocations != null) {
                // Once matchedLocations is present, a missing nested name or country code throws
                // NullPointerException rather than ConnectionError.
                val name = response.body()!!.matchedLocations!!.matchedLocation!!.locationDetail!!.name!!
                val codeInt = Extensions.tryParseInt(response.body()!!.matchedLocations!!.matchedLocation!!.locationDetail!!.code)
                val countryCode: String = response.body()!!.matchedLocations!!.matchedLocation!!.locationDetail!!.address?.countryName?.code!!
                return Location("1", name, codeInt, countryCode, code)
            }
        }
        // Reached on a non-2xx response or when no location matched. Single passes it to the
        // subscriber's onError.
        throw GarnofenSDK.ConnectionError("error retrieving Location: " + response.code() + " " + response.message())
    }

    private fun getIATARequestBody(iataCode: String): LocationSearchRQ {
        // The engine IDs in Pos are null when no engine is set.
        return LocationSearchRQ(
                apiTarget,
                language,
                Pos(currency, country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID),
                VehLocSearchCriterion("true", "Mandatory",
                        iata = iataCode),
                engine)
    }

    /**
     * Builds a free-text search criterion instead of an IATA one. Pos takes the instance's
     * country.
     */
    private fun getSearchRequestBody(address: String?, type: String?, country: String?): LocationSearchRQ {
        return LocationSearchRQ(
                apiTarget,
                language,
                Pos(currency, this.country, clientId, orderId, engine?.uniqueID, engine?.engineLoadID),
                VehLocSearchCriterion("true", "Mandatory",
                        text = address),
                engine)
    }
}
