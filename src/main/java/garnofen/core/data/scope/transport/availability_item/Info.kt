/*
 * Converts one supplier info record from the vehicle availability response into flat fields, all
 * filled once in the constructor. The init block takes the supplier name, picture, review scores
 * and preferred-supplier action from tpaExtensions, and the pickup and return details from
 * locationDetails. An IndexOutOfBoundsException anywhere in init is swallowed, so fields set
 * before it keep their values and the rest keep their defaults. Only cancellationPolicy reads the
 * wrapped record after construction.
 */
package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.Extensions
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CancellationPolicy
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.CountryName
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info as InfoRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.LocationDetails

import java.io.Serializable

class Info(private val data: InfoRS): Serializable {

    class PickupLocation(locationDetail: LocationDetails) : Serializable {
        var name: String? = ""
        var atAirport=false
        var address:String = ""
        var code:String? = null
        var countryName:CountryName?=null

        init {
            name = locationDetail.additionalInfo?.counterLocation?.location
            // True only for the exact string "1"; null or any other text gives false.
            atAirport = "1"==locationDetail.atAirport
            address = locationDetail.address?.addressLine ?: ""
            code = locationDetail.code
            countryName = locationDetail.address?.countryName
        }
    }

    var name: String? = ""
    var logo: String? = ""
    var uiToken: String = ""
    var location: String? = ""
    var overallReview: Double? = 0.0
    var carReview:Double?= 0.0
    var deskReview:Double?= 0.0
    var dropoffReview:Double?= 0.0
    var priceReview:Double?= 0.0
    var pickupReview: Double?=0.0
    var totalReviews:Int? = 0
    var waitingTime:Int? = 0
    var measure:String? = ""
    var unit:String? = ""
    var pickupLocationCode:String? = ""
    var returnLocationCode:String? = ""
    var pickupLocation:PickupLocation? = null
    var preferredSupplierAction:String?= null

    init{
        try {
            data.tpaExtensions?.customerReviews?.let { name = it.name }
            if (data.tpaExtensions?.vendorPictureURL != null) {
                // Every "vendor" in the text becomes "vendor/large", e.g. ".../vendor/a.png"
                // becomes ".../vendor/large/a.png"; a null text gives "".
                uiToken = data.tpaExtensions?.vendorPictureURL?.text?.replace("vendor","vendor/large") ?: ""
                logo  = data.tpaExtensions?.vendorPictureURL?.uiToken
            }
            val loc = data.locationDetails
            if(loc != null){
                // An empty list throws here, and the catch below skips everything after it, so the
                // review scores and preferredSupplierAction keep their defaults.
                pickupLocation = PickupLocation(loc[0])
                val additionalInfo = loc[0].additionalInfo
                val counterLocation = additionalInfo?.counterLocation
                // The location and both location codes are set only when the first entry has a
                // counter location; otherwise they stay "".
                if (counterLocation != null) {
                    location = counterLocation.location
                    pickupLocationCode = loc[0].code
                    // A second entry, when present, supplies the return code; with only one entry,
                    // returnLocationCode stays "".
                    if(loc.size > 1){
                        returnLocationCode = loc[1].code
                    }
                    additionalInfo?.tpaExtensions?.distance?.let {
                        measure = it.measure
                        unit = it.unit
                    }
                }
            }
            data.tpaExtensions?.customerReviews?.let {
                // Each parsed score is divided by 10, so "85" gives 8.5.
                overallReview = Extensions.tryParseDouble(it.overAllReview)/10
                carReview = Extensions.tryParseDouble(it.carReview)/10
                deskReview = Extensions.tryParseDouble(it.deskReview)/10
                dropoffReview = Extensions.tryParseDouble(it.dropOffReview)/10
                priceReview = Extensions.tryParseDouble(it.priceReview)/10
                pickupReview=Extensions.tryParseDouble(it.pickupReview)/10
                totalReviews = Extensions.tryParseInt(it.totalAgent)
                waitingTime = Extensions.tryParseInt(it.aveWaitMins)
            }
            preferredSupplierAction = data.tpaExtensions?.preferredSupplier?.action
        }catch (e: IndexOutOfBoundsException){}
    }

    /**
     * The policy is read from the wrapped record on each call rather than copied during init.
     */
    fun cancellationPolicy(): CancellationPolicy?{
        return data.tpaExtensions?.cancellationPolicy
    }
}
