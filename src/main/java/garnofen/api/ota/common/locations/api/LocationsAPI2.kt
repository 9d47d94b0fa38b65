/*
 * Builds location and utility requests from fixed session values, sends each one through
 * CommonService, and turns the Retrofit response into a Result. The public execute and fetch
 * methods wrap a matching load method in safeApiCall with a fixed error message. Each load method
 * gets its request body from a private builder, calls one service endpoint, and maps the response
 * to Result.Success, or to Result.Error carrying the HTTP code and message. Locations built here
 * always get the fixed id "1", and no state changes after construction.
 */
package garnofen.api.ota.common.locations.api

import garnofen.api.WINDOW
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.locations.iata.VehLocDetailRS
import garnofen.api.ota.common.locations.models.LocationDetailRQ
import garnofen.api.ota.common.locations.models.LocationSearchRQ
import garnofen.api.ota.common.locations.models.VehLocSearchCriterion
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.service.CommonService
import garnofen.api.ota.common.util.Action
import garnofen.api.ota.common.util.UtilRQ
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

/**
 * Every request builder copies these constructor values into a Pos block, so each request from one
 * instance carries the same client, currency, country and order context.
 */
class LocationsAPI2(
    private val commonService: CommonService,
    private val apiTarget: String,
    private val language: String,
    private val clientId: String,
    private val currency: String,
    private val country: String,
    private val orderId: String?,
    private val engine: Engine?
) {

    suspend fun executeIATASearch(pickupLocation: String) = safeApiCall(
        call = { loadIATALocation(pickupLocation) },
        errorMessage = "Failed to load iata location"
    )


    suspend fun executeLocationSearchById(locationId: String) = safeApiCall(
        call = { loadLocationById(locationId) },
        errorMessage = "Failed to get location"
    )


    /**
     * The query string goes to loadSearchByCoordinates, which places it in the third slot of the
     * search criterion.
     */
    suspend fun executeSearchByQuery(query: String) = safeApiCall(
        call = { loadSearchByCoordinates(query) },
        errorMessage = "Failed to search"
    )


     /**
      * Success needs both a 2xx status and a non-null body, so a 200 with an empty body also
      * becomes an Error with the code and message.
      */
     suspend fun loadSearchByCoordinates(query: String): Result<LocationSearchRS> {
        with(getSearchRequestBody(query)) {

            // The search by query and the IATA lookup both send the same "CT_VehLocSearchRQ"
            // string as the second argument.
            val response = commonService.locationByCoordinates(this,"CT_VehLocSearchRQ")
            val rs= response.body()

            return if(response.isSuccessful && rs != null){
                Result.Success(rs)
            }else{
                Result.Error(
                    GarnofenSDK.ConnectionError(
                        "error retrieving Location: " +
                                "${response.code()} " +
                                response.message()
                    )
                )
            }
        }
    }

    /**
     * Walks body, matchedLocations, matchedLocation and locationDetail in turn, and builds a
     * Location only when all four are present. The code field is parsed with toIntOrNull, so "12A"
     * gives null instead of throwing, and the requested iata string is stored as the last field.
     */
    suspend fun loadIATALocation(iata: String): Result<Location> {
        with(getIATARequestBody(iata)) {
            val response = commonService.iataSearch2(this,"CT_VehLocSearchRQ")
            if (response.isSuccessful) {
                response.body()?.run {
                     matchedLocations?.run {
                         matchedLocation?.run {
                             locationDetail?.run {
                                 // The run blocks are inline, so this return leaves
                                 // loadIATALocation directly and skips the parsing error below.
                                 return Result.Success(
                                     Location(
                                         "1",
                                         name,
                                         code?.toIntOrNull(),
                                         address?.countryName?.code,
                                         iata
                                     )
                                 )
                             }
                         }
                     }
                }
                // Reached only on a 2xx status when some link in the nested chain is null, which
                // is why it reports a parsing error rather than an HTTP code.
                return Result.Error(
                    GarnofenSDK.ConnectionError(
                        "error parsing Location"
                    )
                )
            } else {
                return Result.Error(
                    GarnofenSDK.ConnectionError(
                        "error retrieving Location: " +
                                "${response.code()} " +
                                response.message()
                    )
                )
            }
        }
    }


    suspend fun loadLocationById(locationId: String): Result<Location> {
        val request = getLocationDetailRequestBody(locationId)
        val response = commonService.locationById(request)
        return response.verifyResponse()
    }

    /**
     * Has three outcomes. Success needs both name and country code. If the detail is present but
     * either value is missing, the result is the "core data" error. A non-2xx status, a null body
     * or a null locationDetail all fall through to the code and message error, so a 200 with no
     * body yields "error retrieving Location: 200 …".
     */
    private fun retrofit2.Response<VehLocDetailRS>.verifyResponse(): Result<Location> {
        if (isSuccessful) {
            body()?.run {
                locationDetail?.run {
                    // This null check lets the lines below pass name and the country code as
                    // non-null values; the last Location field is an empty string here, unlike the
                    // IATA path.
                    if (name!=null && address?.countryName?.code != null) {
                        return Result.Success(
                            Location(
                                "1",
                                name,
                                code?.toIntOrNull(),
                                address.countryName.code,
                                ""
                            )
                        )
                    }
                    return Result.Error(
                        GarnofenSDK.ConnectionError(
                            "error retrieving Location: " +
                                    "core data not return in JSON, @name or @code"
                        )
                    )
                }
            }
        }
        return Result.Error(
            GarnofenSDK.ConnectionError(
                "error retrieving Location: " +
                        "${code()} " +
                        message()
            )
        )
    }


    /**
     * The IATA code goes in the fourth criterion slot with the third set to null, whereas
     * getSearchRequestBody puts its query in the third slot.
     */
    private fun getIATARequestBody(iata: String) = LocationSearchRQ(
        apiTarget,
        language,
        Pos(
            currency,
            country,
            clientId,
            orderId,
            engine?.uniqueID,
            engine?.engineLoadID
        ),
        VehLocSearchCriterion(
            exactMatch = "true",
            "Mandatory",
            null,
            iata
        ),
        engine
    )

    /**
     * Unlike both search bodies, the detail request does not pass the engine itself, only its ids
     * inside Pos.
     */
    private fun getLocationDetailRequestBody(
        locationId: String
    ) = LocationDetailRQ(
        apiTarget,
        language,
        Pos(
            currency,
            country,
            clientId,
            orderId,
            engine?.uniqueID,
            engine?.engineLoadID
        ),
        garnofen.api.ota.common.locations.models.Location(locationCode = locationId)
    )

    private fun getSearchRequestBody(query: String) = LocationSearchRQ(
        apiTarget,
        language,
        Pos(
            currency,
            country,
            clientId,
            orderId,
            engine?.uniqueID,
            engine?.engineLoadID
        ),
        VehLocSearchCriterion(
            exactMatch = "true",
            "Mandatory",
            query
        ),
        engine
    )

    /**
     * externalLocId is passed on as the action string of the utils request.
     */
    suspend fun fetchCTUtils(externalLocId: String) = safeApiCall(
        call = {
            loadUtils(externalLocId)
        },
        errorMessage = "Failed to load utils"
    )


    suspend fun loadUtils(action: String): Result<UtilRS> {
        val request = utilsRequestBody(action)
        val response = commonService.locationInfo(request)
        if (response.isSuccessful) {
            return Result.Success(response.body()!!)
        } else {
            return Result.Error(
                GarnofenSDK.ConnectionError(
                    "error retrieving utils: " +
                            "${response.code()} " +
                            response.message()
                )
            )
        }
    }

    /**
     * This builder replaces a missing engine's ids with empty strings, while the other builders
     * send null, and it adds the shared WINDOW value.
     */
    private fun utilsRequestBody(action: String) = UtilRQ(
        apiTarget,
        language,
        Pos(
            currency,
            country,
            clientId,
            orderId,
            engine?.uniqueID ?: "",
            engine?.engineLoadID ?: ""
        ),
        Action(action),
        WINDOW
    )

}
