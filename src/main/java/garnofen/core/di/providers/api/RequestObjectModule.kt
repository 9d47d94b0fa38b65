/*
 * Builds the request objects for the availability, IP-to-country and reservation calls from
 * settings, engine state, rental search state and passenger data, and holds no state of its own.
 * Each method takes its already-built parts as arguments, so the objects are put together from the
 * bottom up. The shared Pos and VehRentalCore feed the availability request through VehAvailRQCore
 * and VehAvailRQInfo. On the booking side, customer, driver, dates and extras form VehResRQCore,
 * while card, arrival details, references and extensions form VehResRQInfo. Both end in
 * VehicleReservationRQ or PayloadRequest, which Gson turns into JSON strings.
 */
package garnofen.core.di.providers.api

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PayloadRequest
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.TPA_Extensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.utils.Languages
import com.google.gson.Gson

class RequestObjectModule {

    /**
     * sourceId may be null and goes into Pos unchanged; currency and country always come from
     * settings, not from the caller.
     */
    fun providesPos(
            settings: Settings,
            clientId: String,
            sourceId: String?,
            engine: Engine
    ): Pos {
        return Pos(settings.currency, settings.country, clientId, sourceId, engine.uniqueID, engine.engineLoadID)
    }

    fun providesIpToCountryRQ(
            apiTarget: String,
            localeLanguage: String,
            settings: Settings,
            pos: Pos,
            engine: Engine
    ): IpToCountryRQ {
        // The country sent is the one in settings, not one derived from localeLanguage, and the
        // fourth field is always null.
        return IpToCountryRQ(
            apiTarget,
            pos,
            settings.country,
            null,
            localeLanguage,
            engine
        )
    }

    fun providesOTAVehAvailRateRQ(
            apiTarget: String,
            localeLanguage: String,
            languages: Languages,
            settings: Settings,
            pos: Pos,
            vehAvailRQCore: VehAvailRQCore,
            vehAvailRQInfo: VehAvailRQInfo
    ): OTAVehAvailRateRQ {
        // The API version is read from a string resource through languages, so changing it means
        // changing resources rather than this code.
        return OTAVehAvailRateRQ(
            apiTarget,
            languages.get(R.string.api_version),
            localeLanguage,
            pos,
            vehAvailRQCore,
            vehAvailRQInfo
        )
    }

    fun providesVehAvailRQCore(
            rentalCore: RentalCore,
            vehRentalCore: VehRentalCore
    ): VehAvailRQCore {
        // A null age stays null instead of becoming the text "null", because the safe call skips
        // toString.
        return VehAvailRQCore(
            "Available",
            vehRentalCore,
            rentalCore.age?.toString()
        )
    }

    fun providesVehRentalCore(
            rentalCore: RentalCore,
            languages: Languages
    ): VehRentalCore {
        with(rentalCore) {
            val pickupTime = UnitsConverter.calendarToString(pickupDateTime, languages.get(R.string.datetime_OTA))
            val dropoffTime = UnitsConverter.calendarToString(dropOffDateTime, languages.get(R.string.datetime_OTA))
            val pickupLocationCode = pickupLocation?.code?.toString()
            // When there is no drop-off location, or it has no code, the pickup code is reused, so
            // a missing drop-off is treated as returning to the pickup point.
            val dropoffLocationCode = dropOffLocationObservable.value?.code?.toString() ?: pickupLocationCode
            // String templates never yield null: a missing location produces the text "null,null",
            // and a location with only a latitude produces something like "48.1,null".
            val pickupLocationCoordinates = "${pickupLocation?.latitude},${pickupLocation?.longitude}"
            // Unlike the drop-off code above, the drop-off coordinates have no pickup fallback, so
            // an empty drop-off gives "null,null".
            val dropoffLocationCoordinates = "${dropOffLocationObservable.value?.latitude},${dropOffLocationObservable.value?.longitude}"

            // A location of type "1" is referenced in the GARNOFEN context, whatever codeContext
            // it carries; any other type passes its own codeContext through, which may be null.
            val finalPickupLocationCTReference =
                if (pickupLocation?.type == "1") "GARNOFEN"
                else pickupLocation?.codeContext
            val finalDropoffLocationCTReference =
                if (dropOffLocationObservable.value?.type == "1") "GARNOFEN"
                else dropOffLocationObservable.value?.codeContext

            return VehRentalCore(
                pickupTime,
                dropoffTime,
                finalPickupLocationCTReference,
                pickupLocationCode,
                finalDropoffLocationCTReference,
                dropoffLocationCode,
                pickupLocationCoordinates,
                dropoffLocationCoordinates
            )
        }
    }

    fun providesVehAvailRQInfo(
            engine: Engine,
            settings: Settings
    ): VehAvailRQInfo {
        // Only country and engine come from the inputs; every other field is a fixed literal or
        // null, so changing them means editing this call.
        return VehAvailRQInfo(
            null,
            settings.country,
            null,
            true,
            5,
            "Android Engine",
            "ANDROID-V1",
            null,
            null,
            null,
            engine,
            "11.8.0",
            "MOBILEANDROID"
        )
    }

    fun providesPrimary(
            ctPassenger: CTPassenger,
            settings: Settings,
            loyalty: Loyalty
    ): Primary {
        with(ctPassenger) {
            // The phone is the country code and number joined with no separator, so "+44" and
            // "7700900" become "+447700900"; a null part is written as the text "null" by
            // String.format.
            return Primary(
                name,
                surname,
                String.format("%s%s", phoneCountryCode, phone),
                email,
                settings.country,
                address,
                city,
                postcode,
                stateProv,
                countryISO,
                loyalty.programId(),
                custLoyaltyMembershipId,
                docId
            )
        }
    }

    fun providesCustomer(
            primary: Primary
    ) = Customer(primary)

    /**
     * Every field except includePSD2Data is a fixed literal.
     */
    fun providesPaymentCard(
            isPaymentEnabled: Boolean,
            type: String
    ): RentalPaymentCard {
        // includePSD2Data is true when payment is disabled or the type is "IN_PATH". For example,
        // enabled with "IN_PATH" gives true, enabled with any other type gives false, and disabled
        // always gives true.
        return RentalPaymentCard(
            cardCode = "[CARDCODE]",
            expireDate = "[EXPIREDATE]",
            cardHolderName = "[CARDHOLDERNAME]",
            cardNumber = PlainTextContainer("[CARDNUMBER]"),
            seriesCode = PlainTextContainer("[SERIESCODE]"),
            threeDomainSecurity = ThreeDomainSecurity(
                gateWay = Gateway(eci = "[ECI]"),
                results = Results(
                    cavv = "[CAVV]",
                    transactionId = "[TRANSACTION_ID]",
                    xid = "[XID]"
                )
            ),
            tpaExtensions = TPA_Extensions(threeDSVersion = "[THREEDSVERSION]"),
            includePSD2Data = !isPaymentEnabled || type == "IN_PATH"
        )
    }

    fun providesRentalPaymentPref(paymentCard: RentalPaymentCard) = RentalPaymentPref(paymentCard)

    fun provideDriverType(ctPassenger: CTPassenger) = DriverType(ctPassenger.safeAge)

    /**
     * The fully qualified return type is needed because the availability VehRentalCore is imported
     * under the same simple name.
     */
    fun provideVehRentalCore(
        transport: Transport,
        core: CoreInterface,
        languages: Languages
    ): garnofen.api.booking.models.rq.VehRentalCore {
        // Both codes come through safe calls, so a missing rental item or info wrapper leaves both
        // codes null.
        val dropOffCode = transport.rentalItem()?.infoWrapper?.returnLocationCode
        val pickUpCode = transport.rentalItem()?.infoWrapper?.pickupLocationCode

        return garnofen.api.booking.models.rq.VehRentalCore(
            dateTimePickUp = UnitsConverter.calendarToString(core.pickupDateTime, languages.get(R.string.datetime_OTA)),
            dateTimeReturn = UnitsConverter.calendarToString(core.dropOffDateTime, languages.get(R.string.datetime_OTA)),
            pickUpLocation = PickUpLocation(codeContext = "GARNOFEN", locationCode = pickUpCode),
            returnLocation = ReturnLocation(
                codeContext = "GARNOFEN",
                locationCode =
                    if (!dropOffCode.isNullOrEmpty()) dropOffCode
                    else pickUpCode
            )
        )
    }

    /**
     * providerLiveData must already hold a list, since the !! throws on null. Entries keep their
     * order, and an empty list gives empty prefs.
     */
    fun providesSpecialEquipPrefs(extras: Extras): SpecialEquipPrefs {
        val selected = ArrayList<SpecialEquipPref>()

        extras.providerLiveData.value!!.forEach {
            // Only zero quantities are dropped, so any non-zero count, negative included, is sent.
            if (it.quantity != 0) {
                selected.add(
                    SpecialEquipPref(
                        name = it.code,
                        quantity = it.getCountString(false)
                    )
                )
            }
        }
        return SpecialEquipPrefs(selected)
    }

    fun providesVehResRQCore(
            vehRentalCore: garnofen.api.booking.models.rq.VehRentalCore,
            customer: Customer,
            driverType: DriverType,
            specialEquipPrefs: SpecialEquipPrefs
    ) = VehResRQCore(
        status = "All",
        vehRentalCore = vehRentalCore,
        customer = customer,
        driverType = driverType,
        specialEquipPrefs = specialEquipPrefs
    )

    /**
     * Whitespace is stripped first, so "BA 123" becomes "BA123", which is split into "BA" and
     * "123".
     */
    fun providesArrivalDetails(ctPassenger: CTPassenger): ArrivalDetails? {
        val cleanFlightNumberInput = ctPassenger.flightNumber?.let {
            // An empty flight number counts as no flight number, so a passenger without one still
            // gets arrival details with "XX" and "0000".
            if (it.isNotEmpty())
                it.replace("\\s+".toRegex(), "")
            else null
        }
        val firstTwoChars = cleanFlightNumberInput?.let {
            // Because let is inline, this return leaves the whole method. A cleaned number of two
            // characters or fewer, such as "BA", yields no ArrivalDetails at all rather than the
            // defaults.
            if (it.length <= 2) return null
            it.substring(0, 2)
        }
        val followingChars = cleanFlightNumberInput?.let {
            it.substring(2, it.length)
        }

        return ArrivalDetails(
            "14",
            followingChars ?: "0000",
            firstTwoChars ?: "XX"
        )
    }

    /**
     * The rental item and its reference must be non-null, since each !! throws otherwise;
     * rentalItem() is called once per field.
     */
    fun providesReference(transport: Transport) = Reference(
        "16",
        transport.rentalItem()!!.reference!!.id,
        "GARNOFEN",
        transport.rentalItem()!!.reference!!.dateTime,
        transport.rentalItem()!!.reference!!.url
    )

    fun providesInsuranceReference(insurance: Insurance): Reference? {
        // A LiveData value of null counts the same as false, so the insurance reference is sent
        // only when checked is exactly true.
        if (insurance.checked.value == true) {
            return Reference(
                "16",
                insurance.id,
                "INSURANCE",
                url = insurance.termsAndConditionsUrl,
                amount = insurance.amount.toString(),
                currencyCode = insurance.planCostCurrencyCode
            )
        }
        return null
    }

    /**
     * reference may be null, for example the insurance reference when insurance is unchecked.
     */
    fun providesTPAExtensions(
        reference: Reference?,
        accountId: String,
        visitorId: String,
        engine: Engine
    ): TPAExtensions {
        return TPAExtensions(
            window = WINDOW,
            reference = reference,
            accountID = accountId,
            vID = visitorId,
            engine = engine
        )
    }

    /**
     * details may be null, but the reference must not be, unlike the one passed to
     * providesTPAExtensions.
     */
    fun providesPaymentEnabledVehResRQInfo(
        details: ArrivalDetails?,
        rentalPaymentPref: RentalPaymentPref,
        reference: Reference,
        tpaExtensions: TPAExtensions
    ): VehResRQInfo = VehResRQInfo(
        "1",
        details,
        rentalPaymentPref,
        reference,
        tpaExtensions,
        true
    )

    fun providesPaymentEnabledVehicleReservationRQ(
            paymentTarget: String,
            pos: Pos,
            vehResRQCore: VehResRQCore,
            vehResRQInfo: VehResRQInfo,
            engine: Engine
    ): VehicleReservationRQ {
        // The language here is always "EN", whereas PayloadRequest uses the caller's
        // localeLanguage.
        return VehicleReservationRQ(
            "3.000",
            paymentTarget,
            "EN",
            pos,
            vehResRQCore,
            vehResRQInfo,
            engine
        )
    }

    fun providesPaymentEnabledVehResRQString(
            vehicleReservationRQ: VehicleReservationRQ,
            gson: Gson
    ): String {
        // The JSON follows whatever naming and null handling the injected Gson instance is
        // configured with.
        return gson.toJson(vehicleReservationRQ)
    }

    fun providesPayloadRequest(
            paymentTarget: String,
            pos: Pos,
            vehResRQCore: VehResRQCore,
            paymentEnableVehResRQInfo: VehResRQInfo,
            localeLanguage: String
    ): PayloadRequest {
        // Compared with VehicleReservationRQ, this adds a fixed namespace string, takes the
        // language from the caller and carries no engine.
        return PayloadRequest(
            "http://www.opentravel.org/OTA/2003/05",
            "3.000",
            paymentTarget,
            localeLanguage,
            pos,
            vehResRQCore,
            paymentEnableVehResRQInfo
        )
    }

    fun providesPayloadRequestString(
            gson: Gson,
            payloadRequest: PayloadRequest
    ): String {
        return gson.toJson(payloadRequest)
    }
}
