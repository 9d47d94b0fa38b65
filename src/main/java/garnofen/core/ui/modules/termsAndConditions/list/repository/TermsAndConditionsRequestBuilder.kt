/*
 * Assembles the request for the rental conditions endpoint from the current session. build reads
 * the rental core, settings and transport from SessionData, then hands them to private helpers for
 * the point-of-sale block, the reservation core and the reservation info. It wraps these with the
 * constructor's payment target and language. Each call reads the session again, so the request
 * reflects the state at call time.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.rentalConditions.rq.Reference
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData

/**
 * Should be used to create request data
 * for the rental conditions endpoint.
 */
class TermsAndConditionsRequestBuilder(
    private val sessionData: SessionData,
    private val clientId: String,
    private val localeLanguage: String,
    private val engine: Engine,
    private val paymentTarget: String,
) {
    /**
     * Creates [RentalConditionsRQ]
     *
     * @return the created model with request params
     *
     */
    fun build(): RentalConditionsRQ {
        // All three session reads happen before any helper runs, so every part of the request is
        // built from the same objects.
        val rentalCore = sessionData.rentalCore()
        val settings = sessionData.settings()
        val transport = sessionData.transport()

        // run only scopes the rental core as this; the return inside it exits build itself.
        rentalCore.run {
            val vehResRQCore = vehResRQCore(this, transport, settings)
            val vehResRQInfo = vehResRQInfo(transport)
            return RentalConditionsRQ(
                pos(settings),
                vehResRQCore,
                vehResRQInfo,
                "1.005",
                paymentTarget,
                localeLanguage,
            )
        }
    }

    /**
     * Currency and country come from the session settings, while the client id and both engine
     * identifiers come from constructor arguments.
     */
    private fun pos(settings: Settings): Pos {
        return Pos(
            settings.currency,
            settings.country,
            clientId,
            engine.uniqueID,
            engine.engineLoadID,
        )
    }

    private fun vehResRQCore(core: RentalCore, transport: Transport, settings: Settings): VehResRQCore {
        // Both dates use the same pattern, so a time of 14:30:05 prints as T14:30:05 after the
        // date.
        val formattedPickupDate =
            UnitsConverter.calendarToString(
                core.pickupDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
            )
        val formattedDropOffDate =
            UnitsConverter.calendarToString(
                core.dropOffDateTime,
                "yyyy-MM-dd'T'HH:mm:ss",
            )

        val pickupPoint = core.pickupLocation
        // The observable's value is cast, so a non-null value of another type throws, while null
        // gives no drop-off point.
        val dropOffPoint = core.dropOffLocationObservable.value as Location?
        val pickupCoordinate = pickupPoint?.let { "${it.latitude},${it.longitude}" } ?: ""
        val dropOffCoordinate = dropOffPoint?.let { "${it.latitude},${it.longitude}" } ?: ""
        val itemInfo =
            transport.rentalItem()

        val pickupLocationCode = itemInfo?.infoWrapper?.pickupLocationCode
        val returnLocationCode = itemInfo?.infoWrapper?.returnLocationCode

        val vehRentalCore = VehRentalCore(
            formattedPickupDate,
            formattedDropOffDate,
            "GARNOFEN",
            pickupLocationCode,
            "GARNOFEN",
            if (returnLocationCode.isNullOrBlank()) {
                pickupLocationCode
            } else {
                itemInfo?.infoWrapper?.returnLocationCode
            },
            pickupCoordinate,
            dropOffCoordinate,
        )

        return VehResRQCore(
            "All",
            vehRentalCore,
            settings.country,
        )
    }

    private fun vehResRQInfo(transport: Transport): VehResRQInfo {
        return VehResRQInfo(
            Reference(
                transport.rentalItem()?.reference?.type.toString(),
                transport.rentalItem()?.reference?.id ?: "",
                transport.rentalItem()?.reference?.idContext
                    ?: "",
                transport.rentalItem()?.reference?.url ?: "",
            ),
        )
    }
}
