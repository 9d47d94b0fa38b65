package garnofen.core.engine

import android.content.Context

import garnofen.api.common.Enumerable
import garnofen.core.R
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.ui.views.partner.Vehicle
import garnofen.core.data.scope.transport.availability_item.Vehicle as OfferVehicle

import java.util.GregorianCalendar

/**
 * The short form of one offered car that the host app and the booking record get: model, picture,
 * capacities, supplier and price. Built from an offer, or from a booked vehicle with no price.
 */
class CarShort {
    var referenceId: String? = null
    var model: String? = null
    var orSimilar: String? = null
    var code: String? = null
    var image: String? = null
    var seats: String = ""
    var bags: String = ""
    var doors: String = ""
    var transmission: String = ""
    var isAircon: Boolean = false
    var category: String? = null
    var supplier: String? = null
    var supplierRating: Double? = null
    var supplierImageUrl: String? = null
    var price: Double? = null
    var pricePerDay: Double? = null
    var currencyCode: String? = null
    var isGuaranteedCarModel: Boolean = false
    private var offerVehicle: OfferVehicle? = null

    /**
     * An offer; with a pick-up date the price per day is the total spread over the rental days,
     * else the total.
     */
    constructor(
        item: AvailabilityItem,
        context: Context,
        pickupDateTime: GregorianCalendar?,
        dropOffDateTime: GregorianCalendar?
    ) {
        fill(item.vendor, item.vehicle, context)
        supplierImageUrl = item.infoWrapper?.logo
        supplierRating = item.infoWrapper?.overallReview
        price = item.carHirePrice()
        pricePerDay = if (pickupDateTime != null) DaysUnitHelper.getPerDayPrice(pickupDateTime, dropOffDateTime, price) else price
        currencyCode = item.totalPriceCurrency()
        isGuaranteedCarModel = item.specialOffers()?.let { SpecialOfferHelper.isGuaranteedCarModel(it) } ?: false
    }

    /**
     * A booked vehicle, as a reservation reply gives it.
     */
    constructor(vendor: Vendor?, vehicle: OfferVehicle, context: Context) {
        fill(vendor, vehicle, context)
    }

    private fun fill(vendor: Vendor?, vehicle: OfferVehicle?, context: Context) {
        offerVehicle = vehicle
        supplier = vendor?.companyShortName
        if (vehicle != null) {
            referenceId = vehicle.referenceId
            model = vehicle.name
            orSimilar = vehicle.orSimilar
            code = vehicle.code
            image = vehicle.picture
            seats = vehicle.noPassengers?.toString().orEmpty()
            bags = vehicle.noBags?.toString().orEmpty()
            doors = vehicle.doors?.toString().orEmpty()
            transmission = when (vehicle.transmission) {
                Enumerable.transmissionType.Automatic -> context.getString(R.string.vehicle_transmission_auto)
                Enumerable.transmissionType.Manual -> context.getString(R.string.vehicle_transmission_manual)
                null -> ""
            }
            isAircon = vehicle.aircon == true
            category = vehicle.group
        }
    }

    val vehicle: Vehicle
        get() = Vehicle(
            referenceId,
            supplierImageUrl.orEmpty(),
            model.orEmpty(),
            image.orEmpty(),
            seats,
            bags,
            doors,
            transmission,
            isAircon,
            price ?: 0.0,
            pricePerDay ?: price ?: 0.0,
            currencyCode.orEmpty(),
            category,
            supplier,
            supplierRating?.toString(),
            supplierImageUrl
        )

    val vehicleDetails: VehicleDetails
        get() = VehicleDetails(
            referenceId = referenceId,
            name = model,
            orSimilar = orSimilar,
            code = code,
            vehicleAssetNumber = offerVehicle?.asset,
            pictureURL = image,
            passengerQuantity = offerVehicle?.noPassengers,
            doorCount = offerVehicle?.doors,
            baggageQuantity = offerVehicle?.noBags,
            fuelType = offerVehicle?.fuelType,
            driveType = offerVehicle?.driveType,
            airConditionInd = isAircon,
            transmissionType = offerVehicle?.transmission?.name,
            size = offerVehicle?.size?.toString(),
            supplier = supplier,
            supplierRating = supplierRating,
            supplierImageURL = supplierImageUrl,
            passengersText = seats,
            baggageText = bags,
            doorsCountText = doors,
            transmissionText = transmission,
            sizeText = category,
            categoryText = category,
            price = price,
            pricePerDay = pricePerDay,
            currencyCode = currencyCode,
            guaranteedCarModel = isGuaranteedCarModel
        )
}
