/*
 * Converts an OTA vehicle reservation response into the app's ReservationDetails, adding session
 * state when it is given. The reservation comes from the first element of vehResRSCore, or of
 * vehRetResRSCore when the first list is null. A null or empty list, or a null reservation, raises
 * BookingAPIFailureException. Names, the confirmation id, dates and locations come from the
 * response. Insurance, airport codes, price and vehicle details prefer session data or the
 * supplied PaymentTotal and otherwise fall back to response fields.
 */
package garnofen.core.ui.modules.receipt.mapper

import android.content.Context

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.ota.rental.vehicleAvailablity.api.ReservationAPI
import garnofen.core.data.external.Address
import garnofen.core.data.external.CustLoyalty
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.RentalInfo
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.data.session.SessionData
import garnofen.core.engine.CarShort
import garnofen.core.ui.modules.payment.model.PaymentTotal

object ReservationMapper {

    /**
     * Every mapped reservation gets this status, whatever status the response carries.
     */
    private const val STATUS_VALUE = "CONFIRMED"

    @Throws(ReservationAPI.BookingAPIFailureException::class)
    fun mapResponseToReservationDetails(
        response: OTA_VehResRS,
        total: PaymentTotal? = null,
        data: SessionData? = null,
        context: Context? = null
    ): ReservationDetails {

        val insurance = data?.insurance()
        val rentalCore = data?.rentalCore()
        val vehicleDetails = data?.transport()?.carShort?.vehicleDetails

        val vehResRSCore = response.vehResRSCore ?: response.vehRetResRSCore
        ?: throw ReservationAPI.BookingAPIFailureException("No Boooking found")

        // Only the first core entry is read; any further entries are ignored.
        if (vehResRSCore.isEmpty() || vehResRSCore[0].vehReservation == null) {
            throw ReservationAPI.BookingAPIFailureException("No Boooking found")
        }

        val vehReservation = vehResRSCore[0].vehReservation
        // Falls back to the alternative confId list when confID is absent
        val confID =
            (vehReservation.vehSegmentCore.confID ?: vehReservation.vehSegmentCore.confId)[0]
        val vehRentalCore = vehReservation.vehSegmentCore.vehRentalCore

        val locationDetails =
            vehReservation.vehSegmentInfo.locationDetails

        return ReservationDetails().apply {
            status = STATUS_VALUE
            givenName = vehReservation.customer.primary.personName.givenName
            surname = vehReservation.customer.primary.personName.surname
            // Only the first id of the chosen confirmation list is used; an empty list would throw
            // IndexOutOfBoundsException.
            resId = confID.id

            val tpaExtensions = vehReservation.vehSegmentCore?.tpaExtensions
            resuid =
                tpaExtensions?.reservation?.resuid

            if (tpaExtensions != null) {
                tpaExtensions.loyalty?.let {
                    val membershipId = it.membershipId
                    val programId = it.programId
                    val pointsEarned = it.pointsEarned

                    // Loyalty is recorded only when both the membership and program ids are
                    // non-empty. pointsEarned goes through toInt and stays null when absent.
                    if (!membershipId.isNullOrEmpty() && !programId.isNullOrEmpty()) {
                        custLoyalty = CustLoyalty(
                            membershipId,
                            programId,
                            pointsEarned?.toInt()
                        )
                    }
                }
            }

            pickUpDateTime = vehReservation.vehSegmentCore.vehRentalCore.pickUpDateTime
            returnDateTime =
                if (response.vehResRSCore != null) vehRentalCore.returnDateTime else vehReservation.vehSegmentCore.vehRentalCore.returnDateTime

            // The first location entry is treated as the pickup. Its airport code comes from the
            // session's pickup location rather than the response, so it is null without session
            // data.
            pickupLocation = LocationDetails(
                mapStringToBoolean(locationDetails[0].atAirport),
                rentalCore?.mPickupLocation?.airportCode,
                locationDetails[0].code,
                locationDetails[0].name,
                address = Address(
                    locationDetails[0].address.addressLine,
                    locationDetails[0].address.countryName.code
                ),
                phoneNumber = telephonePickup(locationDetails)
            )

            // A second entry, when present, is the drop-off location. With a single entry,
            // returnLocation is left unset.
            if (locationDetails.size > 1) {
                returnLocation = LocationDetails(
                    mapStringToBoolean(locationDetails[1].atAirport),
                    rentalCore?.dropOffLocationObservable?.value?.airportCode,
                    locationDetails[1].code,
                    locationDetails[1].name,
                    address = Address(
                        locationDetails[1].address.addressLine,
                        locationDetails[1].address.countryName.code
                    ),
                    phoneNumber = telephoneDropOff(locationDetails)
                )
            }

            // Insurance is copied from the session only when its checked value is true. Without
            // session data, insurance stays unset.
            if (insurance?.checked?.value == true && insurance != null) {

                this.insurance = garnofen.core.data.external.Insurance(
                    company = insurance.companyShortName,
                    id = insurance.id,
                    cost = insurance.baseAmount,
                    currency = insurance.basePlanCostCurrencyCode,
                    costCharge = insurance.amount,
                    currencyCharge = insurance.planCostCurrencyCode,
                    companyPolicyURL = insurance.termsAndConditionsUrl
                )
            }

            // The caller's PaymentTotal wins and is formatted into a localized amount by
            // UnitsConverter. Otherwise the cost and customer cost from the response's insurance
            // rental info are used. With neither source, rentalInfo is left unset.
            if (total != null) {
                rentalInfo = RentalInfo(
                    UnitsConverter.doubleToLocalizedValue(total.amount, total.currency)
                    , total.currency
                )
            } else if (tpaExtensions != null) {
                tpaExtensions.insurance?.rentalInfo?.let {
                    this.rentalInfo = RentalInfo(
                        it.cost,
                        it.currency,
                        it.customerCost,
                        it.customerCurrency
                    )
                }
            }

            this.vehicle = vehicleDetails(vehReservation, vehicleDetails, context)
        }
    }

    private fun telephonePickup(list: List<OTA_VehResRS.VehResRSCore.VehReservation.VehSegmentInfo.LocationDetails>): String {
        // A pickup location without a telephone yields an empty string.
        return list[0].telephone?.phoneNumber ?: ""
    }

    private fun telephoneDropOff(list: List<OTA_VehResRS.VehResRSCore.VehReservation.VehSegmentInfo.LocationDetails>): String? {
        val telephone = list[1].telephone
        return if (telephone == null) "" else telephone.phoneNumber
    }

    private fun vehicleDetails(
        vehReservation: OTA_VehResRS.VehResRSCore.VehReservation,
        vehicleDetails: VehicleDetails?,
        context: Context?
    ): VehicleDetails? {
        // Session vehicle details take priority. Otherwise they are built from the response's
        // vehicle and vendor through CarShort, which needs a Context, so the result is null when
        // both the session details and the context are missing.
        return if (vehicleDetails != null) vehicleDetails else {
            Vehicle(null, vehReservation.vehSegmentCore.vehicle).let {
                context?.let { context ->
                    CarShort(
                        vehReservation.vehSegmentCore.vendor, it, context
                    ).vehicleDetails
                }
            }
        }
    }

    private fun mapStringToBoolean(stringBoolean: String): Boolean {
        // Only the exact string "1" counts as true; "true", "0" or any other value maps to false.
        return stringBoolean == "1"
    }
}
