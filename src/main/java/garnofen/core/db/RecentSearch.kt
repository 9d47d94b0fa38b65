/*
 * Captures a rental search as a flat, serializable record. The secondary constructor copies pickup
 * and drop-off location fields, dates and age out of a RentalCore. getPickupLocation turns the
 * stored pickup fields back into a Location. Missing location types become empty strings, and
 * missing airport codes become longitude and latitude joined as text.
 */
package garnofen.core.db

import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore

import java.io.Serializable

class RecentSearch : Serializable {

    var createDate: Long = 0

    var pickupName: String? = null
    var pickupType: String? = null
    var pickupAirportCode: String? = null
    var pickupCode: Int? = 0
    var pickupLatitude: String? = null
    var pickupLongitude: String? = null
    var pickupCountryCode: String? = null
    var pickUpCodeContext: String? = null
    var pickupDateTime: Long = 0
    var dropOffCodeContext: String? = null
    var dropOffType: String? = null
    var dropOffName: String? = null
    var dropOffLongitude: String? = null
    var dropOffLatitude: String? = null
    var dropOffAirportCode: String? = null
    var dropOffCode: Int? = 0
    var dropOffCountryCode: String? = null
    var dropOffDateTime: Long = 0
    var age: Int? = 0

    constructor() {}

    constructor(core: RentalCore, createDate: Long) {
        this.createDate = createDate
        val pickupLocation: Location? = core.pickupLocation
        pickupName = pickupLocation?.name
        pickupType = pickupLocation?.type ?: ""
        // With no airport code, the key is longitude then latitude as text: longitude "2.35" and
        // latitude "48.85" give "2.3548.85", and a null location gives "nullnull".
        pickupAirportCode = pickupLocation?.airportCode ?: "${pickupLocation?.longitude}${pickupLocation?.latitude}"
        pickupCode = pickupLocation?.code
        pickupLatitude = pickupLocation?.latitude
        pickupLongitude = pickupLocation?.longitude
        pickupCountryCode = pickupLocation?.countryCode
        pickUpCodeContext = pickupLocation?.codeContext
        pickupDateTime = core.pickupDateTime.time.time

        // The cast throws if the observable holds a non-null value that is not a Location.
        val dropOffLocation = core.dropOffLocationObservable.value as Location?
        dropOffCodeContext = dropOffLocation?.codeContext
        dropOffType = dropOffLocation?.type ?: ""
        dropOffName = dropOffLocation?.name
        // Without drop-off coordinates, fall back to the pickup coordinates
        if (dropOffLongitude.isNullOrEmpty() && dropOffLatitude.isNullOrEmpty()) {
            dropOffLongitude = pickupLongitude
            dropOffLatitude = pickupLatitude
        }

        dropOffAirportCode =
            dropOffLocation?.airportCode ?: "$dropOffLongitude$dropOffLatitude"
        dropOffCode = dropOffLocation?.code
        dropOffLatitude = dropOffLocation?.latitude
        dropOffLongitude = dropOffLocation?.longitude
        dropOffCountryCode = dropOffLocation?.countryCode
        // Stays zero when no drop-off date is set.
        dropOffDateTime = core.dropOffDateTime?.time?.time ?: 0
        age = core.age
    }

    /**
     * pickupAirportCode may hold the joined coordinate string rather than a real airport code.
     */
    fun getPickupLocation(): Location {
        return Location(
            pickupType,
            pickupName,
            pickupCode,
            pickupCountryCode,
            pickupAirportCode,
            pickupLatitude,
            pickupLongitude,
            pickUpCodeContext
        )
    }
}
