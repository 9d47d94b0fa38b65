package garnofen.core.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Nullable
import androidx.annotation.StringDef
import androidx.annotation.StyleRes

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.USPDisplayType
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.CountriesHelper
import garnofen.core.data.helpers.CurrencyHelper
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.db.Utility
import garnofen.core.ui.views.partner.Vehicle

import java.util.Calendar
import java.util.Currency
import java.util.GregorianCalendar
import java.util.Locale

class GarnofenSDK private constructor() {

    init {
        // Construction always fails here, so the class is never instantiated; callers use only the
        // Builder, the nested types and the companion members.
        throw UnsupportedOperationException("GarnofenSDK cannot be invoked outside the builder")
    }

    /**
     * An [Exception] thrown when the clients to the SDK make a data issue due to specific function
     * arguments provided to the [Builder].
     */
    class IncorrectArgument(message: String) : Exception(message)

    /**
     * An [Exception] thrown when the clients to the SDK can't make a request to [GarnoFen] servers
     * an alternative error is returned through the interface which provides more information.
     */
    class ConnectionError(message: String) : Exception(message)

    /**
     * An [Exception] thrown when one of the request parameters is invalid.
     */
    class DataError(message: String): Exception(message)

    /**
     * An [Exception] thrown when the clients to the SDK receive no results from the
     * request parameters they made to the [Builder].
     */
    class NoResultsError(message: String): Exception(message)

    /**
     * This interface represents the listener that handles the result of the [getVehicles] function the result contains a [Vehicle] object.
     */
    interface VehiclesListener {
        /**
         * the list of [Vehicle] ==> [List]<[Vehicle]>
         */
        fun onReceiveVehicles(vehicles: List<Vehicle>)

        /**
         * the list of [VehicleDetails] ==> [List]<[VehicleDetails]>
         */
        fun onReceiveVehiclesDetails(vehicleDetails: List<VehicleDetails>)

        /**
         * A [ConnectionError] or an Exception that may have occurred during the request.
         */
        fun onError(sortType: Int, error: ConnectionError)

        /**
         * when an empty response comes back from  the [getVehicles]
         */
        fun onNoResults(sortType: Int)
    }

    /**
     * This interface represents the listener that handles the result of the [getBestDailyRate] function the result contains a [Double] object.
     */
    interface BestDailyRateListener {
        /**
         * The best daily [Double]
         */
        fun onReceiveBestDailyRate(rate: Double, currency: String)

        /**
         * A [ConnectionError] or an Exception that may have occurred during the request.
         */
        fun onError(error: ConnectionError)

        /**
         * when an empty response comes back from  the [getBestDailyRate]
         */
        fun onNoResults()
    }

    /**
     * This interface represents the listener that handles the result of the [getBestDailyRates] function the result contains a [Double] object.
     */
    interface BestDailyRatesListener {
        /**
         * The best daily [Double]
         */
        fun onReceiveBestDailyRate(typeFlag: Int, rate: Double, currency: String)

        /**
         * A [ConnectionError] or an Exception that may have occurred during the request.
         */
        fun onError(typeFlag: Int, error: ConnectionError)

        /**
         * when an empty response comes back from  the [getBestDailyRates]
         */
        fun onNoResults(typeFlag: Int)

    }

    /**
     * This interface represents the listener that handles the result of the [requestReservationDetails] it returns an object [ReservationDetails].
     */
    interface RequestReservationDetailsListener {
        /**
         * The [ReservationDetails] object
         */
        fun onReceiveReservationDetails(reservation: ReservationDetails)

        /**
         * A [ConnectionError] or an Exception that may have occurred during the request.
         */
        fun onError(error: ConnectionError)

        /**
         * when an empty response comes back from  the [requestReservationDetails]
         */
        fun onNoResults()

    }

    companion object {

        const val TRIP_DETAILS = "TRIP_DETAILS"
        const val VEHICLE_DETAILS = "VEHICLE_DETAILS"
        const val RESERVATION_DETAILS = "RESERVATION_DETAILS"
        const val PAYMENT = "PAYMENT"
        const val PAYLOAD = "PAYLOAD"

        /**
         * This wipes the database of any local data.
         */
        fun clearStorage(context: Context) {
            // Clears every table, not just one flow's data.
            Utility.clearAllTables(context)
        }
    }

    object Environment {

        @Retention(AnnotationRetention.RUNTIME)
        @Target(
            AnnotationTarget.FIELD,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.LOCAL_VARIABLE,
            AnnotationTarget.TYPE
        )
        /**
         * StringDef is checked by lint at compile time only; at runtime any String is accepted.
         */
        @StringDef(PRODUCTION, STAGING, MOCK)
        /**
         * this is the [Target] environment that will determine which of the [GarnoFen] platforms will the SDK use.
         */
        annotation class EnvironmentEnum

        const val PRODUCTION = "PRODUCTION"
        const val STAGING = "STAGING"
        const val MOCK = "MOCK"
    }

    object Type {

        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(IN_PATH, STAND_ALONE, ABANDONMENT_FLOW, SEARCH_FLOW)
        /**
         * this represent the different flows that the SDK supports.
         */
        annotation class TypeEnum

        const val IN_PATH = "IN_PATH"
        const val STAND_ALONE = "STAND_ALONE"
        const val ABANDONMENT_FLOW = "ABANDONMENT_FLOW"
        const val SEARCH_FLOW = "SEARCH_FLOW"
    }

    class Builder {

        /**
         * Used when setEnvironment is never called or is given null.
         */
        @Environment.EnvironmentEnum
        private var environment: String = Environment.PRODUCTION
        private var rentalInPathClientId: String? = null
        private var rentalStandAloneClientId: String? = null

        private var logging: Boolean = false
        private var country: String? = null
        private var currency: String? = null
        private var visitorId: String? = null
        private var accountId: String? = null
        private var orderId: String? = null
        private var passenger: GarnofenSDKPassenger? = null
        private var pickupLocation: String? = null
        private var abandonmentRefId: String? = null
        /**
         * Calendars are kept by reference, so later changes to the caller's object are seen by the
         * next start or request.
         */
        private var pickupDateTime: GregorianCalendar? = null
        private var dropOffDateTime: GregorianCalendar? = null
        private var pickupLocationId: Int? = null
        private var dropOffLocationId: Int? = null
        private var loyaltyRegex: String? = null
        private var darkModeConfig: Int? = null

        @StyleRes
        private var themeResId: Int = R.style.CTDayNightTheme

        @Nullable
        private var uspDisplayType = USPDisplayType.DEFAULT_STYLE

        private var isFlightNumberRequired = true
        private var isNativePayment = true
        private var isCustomCashTreatment = false

        /**
         * this is the [Target] environment that will determine which of the [GarnoFen] platforms will the SDK use.
         */
        @Nullable
        fun setEnvironment(
            @Environment.EnvironmentEnum environment: String?
        ): Builder {
            // Null leaves the current value (PRODUCTION by default) in place, so null cannot reset
            // an earlier choice. The same holds for setLogging and setFlightNumberRequired.
            if (environment != null) {
                this.environment = environment
            }
            return this
        }

        /**
         * @param rentalInPathClientId [String] required for the rental product
         */
        @Nullable
        fun setRentalInPathClientId(
            rentalInPathClientId: String?
        ): Builder {
            // Unlike the Boolean setters, null here clears a value set earlier.
            this.rentalInPathClientId = rentalInPathClientId
            return this
        }

        /**
         * @param rentalStandAloneClientId [String] required for the standalone and search flows
         */
        @Nullable
        fun setRentalStandAloneClientId(
            rentalStandAloneClientId: String?
        ): Builder {
            this.rentalStandAloneClientId = rentalStandAloneClientId
            return this
        }

        /**
         * when this is set to True logging is enabled for the SDK requests and the booking flow
         */
        @Nullable
        fun setLogging(
            logging: Boolean?
        ): Builder {
            if (logging != null) {
                this.logging = logging
            }
            return this
        }

        /**
         * Unsupported countries are ignored.
         * IF nil the device locale's country is used where one is required.
         */
        @Nullable
        fun setCountry(
            country: String?
        ): Builder {
            var localCountry = country

            val countryHelper = CountriesHelper()

            if (localCountry != null) {
                // A rejected or null country keeps whatever was stored before; the rejection is
                // only logged.
                if (countryHelper.isSupported(localCountry)) {
                    this.country = localCountry
                } else {
                    Log.e(
                        TAG,
                        String.format(
                            "%s is not a supported country, it will be ignored",
                            localCountry
                        )
                    )
                }
            }

            return this
        }

        /**
         * Unsupported currencies are ignored.
         * IF nil the Device's currency is used where one is required.
         */
        @Nullable
        fun setCurrency(
            currency: String?
        ): Builder {
            val currencyHelper = CurrencyHelper()
            if (currency != null) {
                // Same rule as setCountry: an unsupported code is logged and the earlier value is
                // kept.
                if (currencyHelper.isSupported(currency)) {
                    this.currency = currency
                } else {
                    Log.e(
                        TAG,
                        String.format(
                            "%s is not a supported Currency, it will be ignored",
                            currency
                        )
                    )
                }
            }
            return this
        }

        /**
         * @param passenger [GarnofenSDKPassenger]
         */
        @Nullable
        fun setPassenger(
            passenger: GarnofenSDKPassenger?
        ): Builder {
            this.passenger = passenger
            return this
        }

        /**
         * - **optional**
         * @param visitorId [String]
         */
        @Nullable
        fun setVisitorId(visitorId: String?): Builder {
            this.visitorId = visitorId
            return this
        }

        /**
         * - **optional**
         * @param accountId [String]
         */
        @Nullable
        fun setAccountId(
            accountId: String?
        ): Builder {
            this.accountId = accountId
            return this
        }

        /**
         * - **optional**
         * @param orderId [String]
         */
        @Nullable
        fun setOrderId(
            orderId: String?
        ): Builder {
            this.orderId = orderId
            return this
        }

        /**
         * Determine if Flight Number is required, it defaults to TRUE
         */
        @Nullable
        fun setFlightNumberRequired(
            require: Boolean?
        ): Builder {
            if (require != null) {
                this.isFlightNumberRequired = require
            }
            return this
        }

        /**
         * @param locationCodeIATA [String] required for at least the rental product
         */
        @Nullable
        fun setPickupLocation(
            locationCodeIATA: String?
        ): Builder {
            this.pickupLocation = locationCodeIATA
            return this
        }

        /**
         * - **optional**
         * - ONLY use this when there is a vehicle pinned; the standalone start then runs the abandonment flow.
         * @param abandonmentRefId [String]
         */
        @Nullable
        fun setPinnedVehicle(
            abandonmentRefId: String?
        ): Builder {
            this.abandonmentRefId = abandonmentRefId
            return this
        }

        /**
         * @param pickupDateTime [GregorianCalendar] required for at least the rental product
         */
        @Nullable
        fun setPickupTime(
            pickupDateTime: GregorianCalendar?
        ): Builder {
            this.pickupDateTime = pickupDateTime
            return this
        }

        /**
         * @param dropOffDateTime [GregorianCalendar]  required for at least the rental product -
         * ⚠️ when omitted in the in-path flow we will default to 3 days from the `pickupDate`
         */
        @Nullable
        fun setDropOffTime(
            dropOffDateTime: GregorianCalendar?
        ): Builder {
            this.dropOffDateTime = dropOffDateTime
            return this
        }

        /**
         * - **optional**
         * @param pickupLocationId [Int]
         */
        @Nullable
        fun setPickupLocationId(
            pickupLocationId: Int?
        ): Builder {
            this.pickupLocationId = pickupLocationId
            return this
        }

        /**
         * - **optional**
         * @param dropOffLocationId [Int]
         */
        @Nullable
        fun setDropOffLocationId(
            dropOffLocationId: Int?
        ): Builder {
            this.dropOffLocationId = dropOffLocationId
            return this
        }

        /**
         * Use this to override the default [R.style.CTDayNightTheme] theme
         */
        @Nullable
        fun setTheme(
            @StyleRes themeResId: Int
        ): Builder {
            this.themeResId = themeResId
            return this
        }

        /**
         * @param loyaltyRegex [String] a valid Regex
         */
        @Nullable
        fun setLoyaltyRegex(
            loyaltyRegex: String
        ): Builder {
            this.loyaltyRegex = loyaltyRegex
            return this
        }

        /**
         * sets the dark mode configuration passed to the booking flow.
         */
        @Nullable
        fun setDarkModeConfig(
            config: Int
        ): Builder {
            this.darkModeConfig = config
            return this
        }

        /**
         * enables the custom cash treatment in the booking flow.
         */
        @Nullable
        fun enableCustomCashTreatment(): Builder {
            this.isCustomCashTreatment = true
            return this
        }

        /**
         * Use this to change the [USPDisplayType] style properties.
         */
        @Nullable
        fun setUSPDisplayType(uspDisplayType: USPDisplayType): Builder {
            this.uspDisplayType = uspDisplayType
            return this
        }

        /**
         * Every overload returns the same Intent so calls can be chained; a null value adds no
         * key. Kotlin picks the overload by the argument's static type, so Int? and Long? are
         * stored as int and long extras.
         */
        fun Intent.putExtraIfNotNull(name: String, value: String?): Intent = this.apply {
            if (value != null) putExtra(name, value)
        }

        fun Intent.putExtraIfNotNull(name: String, value: Int?): Intent = this.apply {
            if (value != null) putExtra(name, value)
        }

        fun Intent.putExtraIfNotNull(name: String, value: Long?): Intent = this.apply {
            if (value != null) putExtra(name, value)
        }

        fun Intent.putExtraIfNotNull(name: String, value: Parcelable?): Intent = this.apply {
            if (value != null) putExtra(name, value)
        }

        /**
         * When the condition is false no key is written at all, so a false flag is never sent as
         * an explicit false.
         */
        fun Intent.putExtraIfTrue(
            condition: Boolean,
            name: String, value: Boolean
        ): Intent = this.apply {
            if (condition) putExtra(name, value)
        }

        /**
         * this is an alias method for [startRentalStandalone]
         */
        fun startStandalone(activity: Activity, requestCode: Int) {
            startRentalStandalone(activity, requestCode)
        }

        /**
         * this is an alias method for [startRentalInPath]
         */
        @Throws(IncorrectArgument::class)
        fun startInPath(activity: Activity, requestCode: Int) {
            startRentalInPath(activity, requestCode)
        }

        @Throws(IncorrectArgument::class)
        fun startRentalInPath(activity: Activity, requestCode: Int) {
            // The in-path flow uses the in-path client id; the standalone, abandonment and search
            // flows use the standalone client id.
            startFlow(activity, requestCode, Type.IN_PATH, rentalInPathClientId)
        }

        @Throws(IncorrectArgument::class)
        fun startRentalStandalone(activity: Activity, requestCode: Int) {
            // A null or empty abandonmentRefId starts the plain standalone flow. Any other value
            // switches to the abandonment flow with the same standalone client id.
            startFlow(
                activity,
                requestCode,
                if (abandonmentRefId.isNullOrEmpty()) Type.STAND_ALONE else Type.ABANDONMENT_FLOW,
                rentalStandAloneClientId
            )
        }

        @Throws(IncorrectArgument::class)
        fun startSearchFlow(activity: Activity, requestCode: Int) {
            startFlow(activity, requestCode, Type.SEARCH_FLOW, rentalStandAloneClientId)
        }

        /**
         * This launches the Booking flow using the values provided to the [Builder]
         * @param activity: [Activity] the activity you are launching the booking flow from
         * @param requestCode: [Integer] The request code for the activity, pass-thru to [Activity.startActivityForResult].
         * @param type: [Type] the booking flow type, this will determine the various states the SDK shall start in, which are `inpath`, `standalone`, `abandonment` & `search`
         * @param clientId: [String] the clientId provided by GarnoFen
         */
        @Throws(IncorrectArgument::class)
        fun startFlow(activity: Activity, requestCode: Int, type: String, clientId: String?) {
            val intent = Intent(activity, GarnofenActivity::class.java)

            // This runs before the client id check, so an in-path start with missing trip data
            // reports that first, even when the client id is also missing.
            if (type == Type.IN_PATH && (pickupLocation == null || pickupDateTime == null)) {
                throw IncorrectArgument("pickupLocation and pickupDateTime are required for inpath flow")
            }

            if (clientId == null) {
                throw IncorrectArgument("clientId is required")
            }

            // Default drop-off is three days after pickup, same time of day. For example, a pickup
            // of 10 June 09:00 gives 13 June 09:00. The result is stored on the builder, so later
            // starts or requests from this builder reuse it.
            if (type == Type.IN_PATH && dropOffDateTime == null) {
                // The clone keeps the caller's pickup calendar unchanged by the add below. The !!
                // cannot fail here because the in-path check above rejects a null pickupDateTime.
                dropOffDateTime = (pickupDateTime!!.clone() as GregorianCalendar)
                dropOffDateTime!!.add(Calendar.DATE, 3)
            }

            // Dates travel as epoch milliseconds, so the calendars' time zones are not carried.
            // USES_CUSTOM_CASH is always written, even when false.
            intent
                .putExtraIfNotNull("PASSENGER", passenger)
                .putExtra("CLIENT_ID", clientId)
                .putExtra("TYPE", type)
                .putExtra("ENVIRONMENT", environment)
                .putExtra("THEME", themeResId)

                .putExtraIfTrue(isFlightNumberRequired, "FLIGHT_NUMBER_REQUIRED", true)
                .putExtraIfTrue(logging, "LOGGING", true)
                .putExtraIfTrue(isNativePayment, "NATIVE_PAYMENT", true)

                .putExtraIfNotNull("COUNTRY", country)
                .putExtraIfNotNull("CURRENCY", currency)
                .putExtraIfNotNull("VISITOR_ID", visitorId)
                .putExtraIfNotNull("ORDER_ID", orderId)
                .putExtraIfNotNull("ACCOUNT_ID", accountId)
                .putExtraIfNotNull("PICKUP_LOCATION", pickupLocation)
                .putExtraIfNotNull("PICKUP_LOCATION_ID", pickupLocationId)
                .putExtraIfNotNull("DROPOFF_LOCATION_ID", dropOffLocationId)
                .putExtraIfNotNull("PICK_UP_DATE_TIME", pickupDateTime?.timeInMillis)
                .putExtraIfNotNull("DROP_OFF_DATE_TIME", dropOffDateTime?.timeInMillis)
                .putExtraIfNotNull("ABANDONMENT_REFID", abandonmentRefId)
                .putExtraIfNotNull("LOYALTY_REGEX", loyaltyRegex)
                .putExtraIfNotNull("DARK_MODE_CONFIG", darkModeConfig)

                .putExtra("USES_CUSTOM_CASH", isCustomCashTreatment)
                .putExtra("USP_DISPLAY_TYPE", uspDisplayType)

            logValues(intent)

            // overridePendingTransition must follow the start call so the animation applies to
            // that transition.
            activity.startActivityForResult(intent, requestCode)

            if (type == Type.IN_PATH) activity.overridePendingTransition(R.anim.ct_enter_from_right, R.anim.ct_exit_to_right)
            else activity.overridePendingTransition(R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
        }

        /**
         * Gets the best daily car rental rate through the [BestDailyRateListener].
         * This function requires [rentalInPathClientId], [pickupLocation], [pickupDateTime].
         * [environment], [country],  [currency], and [orderId] are optional.
         * @param bestDailyRateListener the bestDailyRateListener conforming to the [BestDailyRateListener] interface
         */
        @Throws(IncorrectArgument::class)
        fun getBestDailyRate(context: Context, bestDailyRateListener: BestDailyRateListener) {
            // Adapts the multi-flag listener to the single-rate one by dropping typeFlag. Only the
            // rental flag is requested.
            getBestDailyRates(
                context,
                object : BestDailyRatesListener {
                    override fun onReceiveBestDailyRate(typeFlag: Int, rate: Double, currency: String) {
                        bestDailyRateListener.onReceiveBestDailyRate(rate, currency)
                    }

                    override fun onError(typeFlag: Int, error: ConnectionError) {
                        bestDailyRateListener.onError(error)
                    }

                    override fun onNoResults(typeFlag: Int) {
                        bestDailyRateListener.onNoResults()
                    }
                },
                FLAG_RENTAL
            )
        }

        /**
         * Use this to call for best rates for the sort types given by the flags.
         * @param bestDailyRatesListener the bestDailyRatesListener conforming to the [BestDailyRatesListener] interface
         * @param typeFlag taking flags to know which sort type to retrieve
         * @see FLAG_BEST_PRICE
         * @see FLAG_GROUND_TRANSFER
         * @see FLAG_RECOMMENDED
         * @see FLAG_RENTAL
         */
        @Throws(IncorrectArgument::class)
        fun getBestDailyRates(context: Context, bestDailyRatesListener: BestDailyRatesListener, typeFlag: Int) {
            validatedPickupLocation("getBestDailyRates()")
            validatePickupDateTime("getBestDailyRates()")

            // Every flag requires the in-path client id, because the location lookup and the rate
            // request below both use it.
            if (rentalInPathClientId == null) {
                throw IncorrectArgument("For rental getBestDailyRates() rentalInPathClientId, pickupLocation, pickupDateTime are required")
            }

            val isLogging: Boolean = this.logging

            val pickupLocation: String = this.pickupLocation!!

            val rentalInPathClientId: String = this.rentalInPathClientId!!

            val environment: String = this.environment

            // Falls back to the device locale. For example, a default locale of en_IE gives "IE"
            // and "EUR". Currency.getInstance throws IllegalArgumentException when the default
            // locale has no supported country.
            val country: String = this.country ?: Locale.getDefault().country

            val currency: String = this.currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

            val orderId: String? = this.orderId

            // Two steps: the IATA location lookup runs first, and the rate request is made only
            // from locationReceived. The snapshots above are used only for the lookup.
            IATALocationInteractor(isLogging, rentalInPathClientId, context, environment, pickupLocation, listener = object : IATALocationInteractor.IATALocationListener {
                override fun locationReceived() {
                    // These arguments are read from the builder when the callback runs, not when
                    // the request was made. Any builder change in between is picked up, and the
                    // raw country and currency are passed, which may still be null.
                    RentalBestRateInteractor(
                        context,
                        this@Builder.rentalInPathClientId!!,
                        this@Builder.environment,
                        bestDailyRatesListener,
                        this@Builder.passenger,
                        this@Builder.country,
                        this@Builder.currency,
                        this@Builder.pickupDateTime!!,
                        this@Builder.dropOffDateTime,
                        this@Builder.logging,
                        Engine(getCustomerID(context))
                    )
                }

                override fun error(e: Throwable) {
                    // Every lookup failure is reported as a ConnectionError with the caller's
                    // typeFlag. A Throwable with no message gets a fixed text.
                    bestDailyRatesListener.onError(typeFlag, ConnectionError(e.message ?: "An error has occurred"))
                }
            }, currency = currency, country = country, posMarket = orderId)
        }

        /**
         * Requests the [ReservationDetails] of a reservation.
         * @param resId [String] the reservation id
         * @param uid [String] the `ResUID` (optional field)
         * @param email [String] the customer's email address
         */
        @Throws(IncorrectArgument::class)
        fun requestReservationDetails(
            context: Context,
            resId: String,
            uid: String?,
            email: String?,
            listener: RequestReservationDetailsListener
        ) {
            val rentalInPathClientId = this.rentalInPathClientId
            // The check passes whenever an in-path client id is set, whatever uid and email hold.
            if (rentalInPathClientId == null) {
                throw IncorrectArgument("For requestReservationDetails() rentalInPathClientId and either one of resuid or email are required")
            }

            val environment: String = this.environment

            // Country and currency are passed as set, with no device locale fallback, unlike the
            // rate and vehicle calls.
            val country: String? = this.country

            val currency: String? = this.currency

            val logging: Boolean = this.logging

            ReservationDetailsInteractor(
                context,
                rentalInPathClientId!!,
                environment,
                listener,
                country,
                currency,
                resId,
                uid,
                email,
                logging,
                Engine(getCustomerID(context))
            )
        }

        /**
         * This function is used to get the list of [Vehicle] for the values provided to the [Builder].
         *
         * @param numberOfVehicles - The number of vehicles to return.
         * @param sortType - This will sort the vehicle results according to the sort type.
         * @param vehiclesListener - The [VehiclesListener] this will provide the list of [Vehicle].
         */
        @Throws(IncorrectArgument::class)
        fun getVehicles(context: Context, numberOfVehicles: Int, sortType: Int, vehiclesListener: VehiclesListener) {
            validatedPickupLocation("getVehicles()")
            validatePickupDateTime("getVehicles()")

            // Every sortType requires the in-path client id, because the location lookup and the
            // vehicle search below both use it.
            if (rentalInPathClientId == null) {
                throw IncorrectArgument("For rental getVehicles() rentalClientId, pickupLocation, pickupDateTime are required")
            }

            val isLogging: Boolean = this.logging

            val pickupLocation: String = this.pickupLocation!!

            val rentalInPathClientId: String = this.rentalInPathClientId!!

            val environment: String = this.environment

            val country: String = this.country ?: Locale.getDefault().country

            val currency: String = this.currency ?: Currency.getInstance(Locale.getDefault()).currencyCode

            val orderId: String? = this.orderId

            // Same two-step pattern as getBestDailyRates: the location lookup first, then the
            // vehicle search from locationReceived, using the builder's fields at that moment.
            IATALocationInteractor(isLogging, rentalInPathClientId, context, environment, pickupLocation, listener = object : IATALocationInteractor.IATALocationListener {
                override fun locationReceived() {

                    VehiclesInteractor(
                        context,
                        this@Builder.rentalInPathClientId!!,
                        this@Builder.environment,
                        vehiclesListener,
                        this@Builder.passenger,
                        this@Builder.country,
                        this@Builder.currency,
                        this@Builder.pickupDateTime!!,
                        this@Builder.dropOffDateTime,
                        numberOfVehicles,
                        sortType,
                        this@Builder.logging,
                        Engine(getCustomerID(context))
                    )
                }

                override fun error(e: Throwable) {
                    // Lookup failures reach the listener as a ConnectionError tagged with the
                    // requested sortType.
                    vehiclesListener.onError(sortType, ConnectionError(
                        e.message ?: "An error has occurred"))
                }
            },
            currency = currency,
            country = country,
            posMarket = orderId)
        }

        private fun validatePickupDateTime(functionName: String) {
            // The time is compared with the moment of the call. A time already past is rejected,
            // and a time equal to now passes because before() is strict.
            if (pickupDateTime == null || pickupDateTime!!.before(GregorianCalendar())) {
                throw IncorrectArgument("for $functionName pickupDateTime is required and needs to be in the future")
            }
        }

        private fun validatedPickupLocation(functionName: String) {
            // Only the length is checked, so any three characters pass, including lower case such
            // as "dub".
            if (pickupLocation == null || pickupLocation!!.length != 3) {
                throw IncorrectArgument("for $functionName pickupLocation is required and needs to be 3 characters e.g DUB")
            }
        }

        fun getCustomerID(context: Context): String? {
            // Reads from app-private preferences. The result is null until something has written
            // "customerId", and Engine then receives null.
            val settings: SharedPreferences = context.getSharedPreferences("CT_settings", Context.MODE_PRIVATE)
            return settings.getString("customerId", null)
        }

        private fun logValues(intent: Intent) {
            if (logging == true) {
                val values = intent.extras
                values?.toString()
            }
        }

        companion object {
            private const val TAG = "GarnofenSDK.Builder"
            /**
             * Flag values used by getBestDailyRates with a bitwise test and by getVehicles with
             * equality. 3 has the same bits as 1 and 2 combined.
             */
            const val FLAG_RENTAL = 1
            const val FLAG_GROUND_TRANSFER = 2
            const val FLAG_RECOMMENDED = 3
            const val FLAG_BEST_PRICE = 4
        }
    }
}
