/*
 * Snapshots the current session into a flat, Serializable booking record. The two-argument
 * constructor reads search, transport, insurance, passenger and settings state from SessionData
 * and copies scalar fields plus Gson JSON of the selected availability item, vehicle info,
 * insurance quote and extras. All of this except the id is filled only when a short car summary
 * exists. vehicleDetails later rebuilds a VehicleDetails view from the stored fields.
 */
package garnofen.core.db

import garnofen.core.R
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import java.io.Serializable

class Booking: Serializable {
    var insuranceCurrencyCode: Double? = null
    var userCustLoyaltyMembershipId: String? = null
    var userCustLoyaltyProgramId: String? = null
    var userDocId: String? = null
    var userStateProv: String? = null

    /**
     * Leaves every field at its default and id uninitialized, so id must be assigned before it is
     * read.
     */
    constructor()
    constructor(id: String, sessionData: SessionData, category: Int) {
        val rentalCore = sessionData.rentalCore()
        val transport = sessionData.transport()
        val insurance = sessionData.insurance()
        val passenger = sessionData.passenger()

        this.id = id
        val rentalItem = transport.rentalItem()

        // A null carShort skips the whole copy, leaving only id set and every other field at its
        // declared default (null, false or 0).
        when (val carShort = transport.carShort) {
            null -> {}
            else -> {
                val gson = GsonHelper.getGson()
                // rentalItem may still be null here, in which case the safe calls hand null to
                // toJson.
                availabilityItemJSON = gson.toJson(rentalItem?.data)
                vehicleInfoJSON = gson.toJson(rentalItem?.rsInfo)
                // The quote is stored only when the insurance check value is exactly true; a false
                // or unset value stores null.
                insuranceJSON = if (insurance.checked.value == true) gson.toJson(insurance.insuranceQuoteRS) else null
                extrasJSON = gson.toJson(transport.extras.providerLiveData.value)

                val specialOffers = rentalItem?.specialOffers()
                // Without special offers, the model is treated as not guaranteed.
                val isGuaranteedCarModel = specialOffers
                    ?.let { SpecialOfferHelper.isGuaranteedCarModel(it) }
                    ?: false

                carLogo = carShort.supplierImageUrl
                carModel = carShort.model
                carImage = carShort.image
                carSeats = carShort.seats
                carBags = carShort.bags
                carDoors = carShort.doors
                carTransmission = carShort.transmission
                carAircon = carShort.isAircon
                carPrice = carShort.price
                carGuaranteed = isGuaranteedCarModel
                carCategory = category

                val vehicle = rentalItem?.vehicle
                passengers = vehicle?.noPassengers
                bags = vehicle?.noBags
                doors = vehicle?.doors
                transmissionType = vehicle?.transmission?.name

                passenger.let {
                    this.userName = it.name
                    userSurname = it.surname
                    userEmail = it.email
                    userPhone = it.phoneWithCountryCode
                    userAddress = it.address
                    userCity = it.city
                    userPostcode = it.postcode
                    userCountry = it.countryISO
                    userFlightNumber = it.flightNumber
                    userAge = it.age
                }

                insurance.let {
                    insuranceAmount = it.amount
                    insuranceChecked = it.checked.value
                    // Branch order matters: checked premium cover wins over zero excess, which
                    // wins over the fallback; both flags true gives payment_premium_cover, both
                    // false or null gives Limited_Cover_Title.
                    insuranceId = when {
                        it.checked.value == true -> R.string.payment_premium_cover
                        it.zeroExcessCheckedObservable.value == true -> R.string.ZeroExcess_Title
                        else -> R.string.Limited_Cover_Title
                    }
                }

                searchAge = rentalCore.age?.toString()
                pickupLocation = rentalCore.pickupLocation?.name
                // pickupDateTime is read without a null check, unlike dropOffDateTime below.
                pickupDateTime = rentalCore.pickupDateTime.time.time
                dropOffLocation = rentalCore.dropOffLocationObservable.value?.name

                // When no drop-off time is set, dropOffDateTime keeps its default of 0.
                rentalCore.dropOffDateTime?.apply {
                    dropOffDateTime = time.time
                }

                val cashData = rentalItem?.specialOffers()
                    ?.let { SpecialOfferHelper.garnofenCash(it) }
                // The flag only records whether a cash offer was found, so the discount below is
                // null whenever the flag is false.
                isGarnofenCashSpecialOffer = cashData != null
                currencyCode = sessionData.settings().currency
                garnofenCashDiscount = cashData?.discountAmount
            }
        }
    }

	/**
	 * Set by the two-argument constructor; after the no-argument constructor, reading it before
	 * assignment throws UninitializedPropertyAccessException.
	 */
	lateinit var id: String
	var availabilityItemJSON: String? = null
	var vehicleInfoJSON: String? = null
	var insuranceJSON: String? = null
	var extrasJSON: String? = null
	var carLogo: String? = null
	var carModel: String? = null
	var carImage: String? = null
	var carSeats: String? = null
	var carBags: String? = null
	var carDoors: String? = null
	var carTransmission: String? = null
	var carAircon: Boolean = false
	var carPrice: Double? = null
	var carGuaranteed: Boolean = false
	var carCategory: Int? = 0
	var passengers: Int? = null
	var bags: Int? = null
	var doors: Int? = null
	var transmissionType: String? = null
	var userName: String? = null
	var userSurname: String? = null
	var userEmail: String? = null
	var userPhone: String? = null
	var userAddress: String? = null
	var userCity: String? = null
	var userPostcode: String? = null
	var userCountry: String? = null
	var userFlightNumber: String? = null
	var userAge: String? = null
	var insuranceAmount: Double? = null
	var insuranceChecked: Boolean? = null
	var insuranceId: Int? = null
	var searchAge: String? = null
	var pickupLocation: String? = null
	var pickupDateTime: Long = 0
	var dropOffLocation: String? = null
	var dropOffDateTime: Long = 0
	var isGarnofenCashSpecialOffer = false
	var currencyCode: String? = null
	var garnofenCashDiscount: Double? = null

    /**
     * Built anew on each read from the stored fields, with null for anything a booking does not
     * keep. The price is carPrice plus insuranceAmount only when insuranceChecked is true, with
     * nulls counted as 0.0: carPrice 100.0 and insuranceAmount 20.0 give 120.0 when checked and
     * 100.0 otherwise.
     */
    val vehicleDetails: VehicleDetails
        get() = VehicleDetails(
            null,
            carModel,
            null,
            null,
            null,
            carImage,
            passengers,
            doors,
            bags,
            null,
            null,
            null,
            transmissionType,
            null,
            null,
            null,
            carLogo,
            carSeats,
            carBags,
            carDoors,
            carTransmission,
            null,
            null,
            (carPrice ?: 0.0) + if (insuranceChecked == true) insuranceAmount ?: 0.0 else 0.0,
            0.0,
            currencyCode
        )

}
