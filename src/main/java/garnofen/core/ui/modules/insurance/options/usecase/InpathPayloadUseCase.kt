/*
 * Gathers what an IN_PATH engine flow needs from the session: a JSON booking request, trip
 * details, a payment total and vehicle details. Trip details hold the locations, chosen extras,
 * included pre-pickup vehicle charges and loyalty data. Each method reads the session when called,
 * so results follow the latest selections. tripDetails rebuilds the shared partnerExtras list on
 * every call and then hands the trip its own copy, so a later call does not change a trip already
 * returned.
 */
package garnofen.core.ui.modules.insurance.options.usecase

import android.content.Context

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty
import garnofen.core.data.external.LocationDetails
import garnofen.core.data.external.Payment
import garnofen.core.data.external.TripDetails
import garnofen.core.data.external.VehicleCharge
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Extras
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest

class InpathPayloadUseCase(
    @GarnofenSDK.Type.TypeEnum private val engineType: String,
    private val sessionData: SessionData,
    private val paymentRequest: PaymentRequest,
) {
    /**
     * Cleared and refilled by each tripDetails call; every TripDetails gets its own copy.
     */
    private val partnerExtras: ArrayList<garnofen.core.data.external.Extra> = ArrayList()

    /**
     * Only the exact engine type "IN_PATH" counts as the in-path flow.
     */
    fun isInPathFlow(): Boolean {
        return engineType == "IN_PATH"
    }

    fun paymentRequest(): String {
        val rentalItem = sessionData.transport().rentalItem()
        val isCheckBoxChecked: Boolean = sessionData.insurance().checked.value ?: false
        // For a post-paid item, payment is required only when the insurance checkbox is checked,
        // and an unset value counts as unchecked. A pre-paid or missing rental item always
        // requires payment.
        val isPaymentRequired = if (rentalItem?.isPostPaid() == true) isCheckBoxChecked else true
        return GsonHelper.getGson().toJson(paymentRequest.bookingReservationRequest(isPaymentRequired))
    }

    fun tripDetails(context: Context): TripDetails {
        val extras = sessionData.extras()
        val rentalCore = sessionData.rentalCore()
        val rentalItem = sessionData.transport().rentalItem()
        val loyaltyData: Loyalty? = rentalItem?.extensions?.loyalty

        val pickupLocation: garnofen.core.data.scope.Location? = rentalCore.mPickupLocation
        val pickupLocationDetails: LocationDetails? =
            pickupLocation?.let {
                LocationDetails(
                    atAirport = it.airportCode?.isNotEmpty(),
                    iataCode = it.airportCode,
                    code = "${it.code}",
                    name = it.descriptiveLocation
                )
            }

        // Without a drop-off location the pickup details are used for the return
        val dropOffLocation: garnofen.core.data.scope.Location? = rentalCore.dropOffLocation
        val localDetails: LocationDetails? =
            dropOffLocation?.let { location ->
                LocationDetails(
                    atAirport = location.airportCode?.isNotEmpty(),
                    iataCode = location.airportCode,
                    code = "${location.code}",
                    name = location.descriptiveLocation
                )
            } ?: pickupLocationDetails

        val list = ArrayList<VehicleCharge>()
        // Clearing first stops extras from an earlier call being repeated. The order clear, fill,
        // then copy is what keeps each TripDetails separate.
        partnerExtras.clear()
        setupExtras(context, extras)
        setupVehicleCharges(list)

        val loyaltyModel: garnofen.core.data.external.Loyalty? = loyaltyData?.let {
            garnofen.core.data.external.Loyalty(
                it.programId,
                it.pointsEarned?.toIntOrNull()
            )
        }

        return TripDetails(
            pickUpDateTime = rentalCore.pickupDateStringOTAFormat,
            returnDateTime = rentalCore.dropoffDateStringOTAFormat,
            pickupLocation = pickupLocationDetails,
            returnLocation = localDetails,
            extras = ArrayList(partnerExtras),
            vehicleCharges = list,
            loyalty = loyaltyModel
        )
    }

    fun paymentTotal(): Payment {
        val transport = sessionData.transport()
        val insurance = sessionData.insurance()
        val extras = sessionData.extras()
        // extras.values() is passed as-is here, without merging in included extras as tripDetails
        // does.
        return Payment(transport.rentalItem(), insurance, extras.values())
    }

    fun vehicleDetails() = sessionData.transport().carShort?.vehicleDetails

    private fun setupExtras(context: Context, extras: Extras) {
        val availableExtras: MutableList<garnofen.core.data.scope.Extra> = extras.values().toMutableList()
        val includedExtras = extras.includedExtras
        // With no included extras the available list is used directly; otherwise mergeExtras
        // combines both lists before filtering.
        if (includedExtras.isEmpty()) {
            addPartnerExtras(context, availableExtras)
        } else {
            val extrasList = extras.mergeExtras(availableExtras, includedExtras)
            addPartnerExtras(context, extrasList)
        }
    }

    private fun addPartnerExtras(
        context: Context,
        extras: List<garnofen.core.data.scope.Extra>,
    ) {
        // Only extras with a quantity above zero are sent.
        val selectedExtras = extras.filter { it.quantity > 0 }
        selectedExtras.forEach { item ->
            var description = translatedExtraDescription(context, item.code)
            // Falls back to the heading when no translation exists or the translation is blank.
            if (description.trim().isEmpty()) {
                description = item.heading
            }
            this.partnerExtras.add(
                garnofen.core.data.external.Extra(
                    amount = item.price,
                    currencyCode = item.currency,
                    name = item.heading,
                    description = description,
                    type = item.code,
                    selected = item.quantity,
                    includedInRate = item.isIncludedInRate,
                    isPrePayExtra = item.isPrePayExtra
                )
            )
        }
    }

    private fun translatedExtraDescription(context: Context, code: String): String {
        // A code such as "gps.unit" becomes the key "extras_gps_unit". getIdentifier returns 0
        // when no string resource has that name, which gives an empty description.
        val key = "extras_${code.replace(".", "_")}"
        val keyId = context.resources.getIdentifier(key, "string", context.packageName)
        return if (keyId == 0) "" else context.getString(keyId)
    }

    private fun setupVehicleCharges(vehicleCharges: ArrayList<VehicleCharge>) {
        sessionData.transport().rentalItem()
            ?.rentalRate?.vehicleCharges?.let { airVehicleCharges ->
                airVehicleCharges.filter {
                    // equals on a nullable string is case-sensitive and false for null. Only
                    // charges whose includedInRate is exactly "true" and whose applicability is
                    // exactly "BeforePickup" are kept.
                    it.includedInRate.equals("true") &&
                        it.calculation?.applicability.equals("BeforePickup")
                }.forEach {
                    vehicleCharges.add(
                        VehicleCharge(
                            description = it.description,
                            taxInclusive = it.taxInclusive,
                            includedInRate = it.includedInRate,
                            purpose = it.purpose,
                            applicability = it.calculation?.applicability ?: "",
                            amount = it.amount?.toDoubleOrNull() ?: 0.0,
                            currency = it.currencyCode
                        )
                    )
                }
            }
    }
}
