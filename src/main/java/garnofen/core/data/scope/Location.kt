/*
 * Models a rental pickup or drop-off place. It can be filled from a search result, from one side
 * of a saved recent search, from a bare name, or field by field. All properties stay mutable, so
 * callers such as RentalCore set codeContext after construction.
 */
package garnofen.core.data.scope

import garnofen.api.common.Extensions
import garnofen.api.ota.common.locations.search.LocationDetail
import garnofen.core.db.RecentSearch

class Location {
    var type: String? = null

    var name: String? = null

    /**
     * Defaults to 0 rather than null, so an instance built from a name alone carries code 0.
     */
    var code: Int? = 0

    var airportCode: String? = null

    var countryCode: String? = ""

    var isValid = true

    var latitude: String? = null

    var longitude: String? = null

    var externalId: String? = null

    var codeContext: String? = null

    /**
     * No constructor assigns this, so it stays "City" unless set afterwards.
     */
    var gtType = "City"

    constructor()

    constructor(detail: LocationDetail) {
        type = detail.type
        name = detail.name
        code = Extensions.tryParseInt(detail.code)
        countryCode = detail.countryCode
        airportCode = detail.airportCode
        externalId = detail.externalId
        latitude = detail.lat
        longitude = detail.lng
    }

    /**
     * Copies either the pickup or the drop-off columns of one recent search; externalId and
     * codeContext stay null here.
     */
    constructor(recentSearch: RecentSearch, isPickupDetail: Boolean) {
        if (isPickupDetail) {
            type = recentSearch.pickupType
            name = recentSearch.pickupName
            code = recentSearch.pickupCode
            countryCode = recentSearch.pickupCountryCode
            airportCode = recentSearch.pickupAirportCode
            latitude = recentSearch.pickupLatitude
            longitude = recentSearch.pickupLongitude
        } else {
            type = recentSearch.dropOffType
            name = recentSearch.dropOffName
            code = recentSearch.dropOffCode
            countryCode = recentSearch.dropOffCountryCode
            airportCode = recentSearch.dropOffAirportCode
            latitude = recentSearch.dropOffLatitude
            longitude = recentSearch.dropOffLongitude
        }
    }

    /**
     * Sets only the name; the other fields keep their defaults, such as code 0 and countryCode "".
     */
    constructor(detail: String) {
        this.name = detail
    }

    constructor(
        type: String?,
        name: String?,
        code: Int?,
        countryCode: String?,
        airportCode: String?,
        latitude: String? = null,
        longitude: String? = null,
        codeContext: String? = null
    ) {
        this.type = type
        this.name = name
        this.code = code
        this.countryCode = countryCode
        this.airportCode = airportCode
        this.latitude = latitude
        this.longitude = longitude
        this.codeContext = codeContext
    }

    /**
     * Collapses each pair of spaces to one and turns the en dash into a hyphen only when name has
     * no comma, so "Nice – Port" gives "Nice - Port" while "Nice, – Port" keeps its dash. Throws
     * if name is null.
     */
    val descriptiveLocation: String
        get() = if (name!!.contains(",")) {
            name!!.replace("  ", " ")
        } else {
            name!!.replace("  ", " ").replace("\u2013", "-")
        }

    companion object {
        const val LOCATION_AIRPORT = "1"
        const val LOCATION_ADDRESS = "8"
    }
}
