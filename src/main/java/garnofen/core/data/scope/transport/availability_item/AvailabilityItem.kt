/*
 * Builds a display model for one rental vehicle offer from an availability response entry. The
 * init block copies the entry's core data into fields and wrapper objects. It then runs the
 * extension, special-offer, coverage, selected-vehicle and preferred-supplier steps in that order,
 * all inside one try, so a failure in any step skips the rest and only logs the reference id.
 * Price getters and helpers later read the wrapped fee list, summing or picking fees by purpose
 * name, and format results with UnitsConverter. getType turns the recommended and selected flags
 * into one of the companion's view-type constants.
 */
package garnofen.core.data.scope.transport.availability_item

import android.util.Log
import garnofen.api.common.Enumerable.FeeType
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedCoverage
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.R
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Reference
import garnofen.core.utils.CTSettings
import garnofen.core.utils.safeInt
import java.io.Serializable
import java.util.GregorianCalendar

class AvailabilityItem(
        vendor: Vendor?,
        data: VehAvail?,
        private val info: Info?,
        private val selectedVehicleId: String? = null,
        private val ctSettings: CTSettings? = null
) : Serializable, VehicleType {
    /**
     * Sort position, taken from the extensions' config orderBy value in setupTPAExetnsionsUI; it
     * stays 0 when that value is absent.
     */
    var index: Int = 0
    var deposit: Deposit? = null
    var specialOfferText: String? = null
    var specialOfferPercentOff: String? = null
    var specialOfferDescription: String? = null
    var specialOfferDiscount: Double? = null
    var specialOfferAmount: String? = null
    var specialOfferCurrencyCode: String? = null
    /**
     * Starts at 0.0 but becomes null when coverages are present and no damage-waiver or theft
     * coverage has a numeric deductible.
     */
    var excessAmount: Double? = 0.0
    var excessCurrencyCode: String? = null
    /**
     * Holds a string resource id set by the bonus-type offers in setupOfferValues; 0 means no
     * bonus offer was seen.
     */
    var specialOfferBonus: Int = 0
    var isDebitCardSupported: Boolean = false

    var fees: Fees? = null
    var vehicle: Vehicle? = null
    var vendor: Vendor? = null
    var data: VehAvail? = null
    var rsInfo: Info? = null
    var equipment: Equipment? = null
    var includedEquipment: Equipment? = null
    var infoWrapper: garnofen.core.data.scope.transport.availability_item.Info? = null
    var reference: Reference? = null
    var extensions: Extensions? = null
    var rentalRate: RentalRate? = null
    var hasThirdPartyProtection: Boolean = false
    var hasTheftProtection: Boolean = false
    var hasCarDamageWavier: Boolean = false

    var preferredSupplierCode: String? = null

    var isSelectedCar = false

    var isRecommendedCar = false
    var isAircon = false
    var isParkingSensor = false
    var isExceptionalFuelEconomy = false
    var isBlueTooth = false
    var isUsbConnection = false
    var isFrontScreenDemister = false
    var isGuaranteedGermanModel = false
    var isGPS = false
    var isVisible = true

    /**
     * Stays 0 when there is no zero-excess option; becomes null when the option's id is not
     * numeric.
     */
    var zeroExcessId: Int? = 0

    var isDisplayStrikethrough: Boolean = false

    /**
     * Never actually null: a missing or unparsable specialOfferAmount gives 0.0.
     */
    val totalPriceBeforeDiscount: Double?
        get() {
            return specialOfferAmount?.toDoubleOrNull() ?: 0.0
        }

    val totalPriceBeforeDiscountString: String
        get() {
            // The currency comes from the first fee whatever its purpose, unlike
            // totalPriceCurrency, which skips fees of other purposes.
            val currencyCode = fees?.feesList?.firstOrNull()?.currencyCode.orEmpty()
            return UnitsConverter.doubleToMoney(totalPriceBeforeDiscount, currencyCode)
        }

    val totalPriceString: String
        get() {
            val fee = fees?.feesList?.firstOrNull()
            val currencyCode = fee?.currencyCode ?: ""
            return UnitsConverter.doubleToMoney(totalPrice, currencyCode)
        }

    /**
     * Requires fees to be set, or the !! throws. Sums every pay-at-desk fee, not only the first,
     * so two desk fees of 10 and 15 give 25.
     */
    val deskPrice: Double
        get() {
            var price = 0.0
            for (fee in fees!!.feesList) {
                if (FeeType.payAtDesk.name == fee.purpose) {
                    price += fee.amount
                }
            }
            return price
        }

    /**
     * A positive pre-discount amount wins outright. Otherwise only the first pay-now and first
     * pay-at-desk fees count: pay-now 80 with desk 20 gives 100, pay-now 0 with desk 50 gives 50,
     * and neither gives 0.0.
     */
    fun carHirePrice(): Double {
        if ((totalPriceBeforeDiscount ?: 0.0) > 0.0) {
            return totalPriceBeforeDiscount ?: 0.0
        } else {
            val payNowFee = fees?.feesList?.firstOrNull { it.purpose == FeeType.payNow.name }
            val deskFee = fees?.feesList?.firstOrNull { it.purpose == FeeType.payAtDesk.name }
            val payNowPrice = payNowFee?.amount ?: 0.0
            val payAtDeskPrice = deskFee?.amount ?: 0.0

            return when {
                payNowPrice > 0 -> payNowPrice + payAtDeskPrice
                payAtDeskPrice > 0 -> payAtDeskPrice
                else -> 0.0
            }
        }
    }

    /**
     * True only when nothing is due now and something is due at the desk, e.g. pay-now 0 and desk
     * 50. Missing fees count as 0.0.
     */
    fun isPostPaid(): Boolean {
        val payNowFee = fees?.feesList?.firstOrNull { it.purpose == FeeType.payNow.name }
        val deskFee = fees?.feesList?.firstOrNull { it.purpose == FeeType.payAtDesk.name }
        val payNowPrice = payNowFee?.amount ?: 0.0
        val payAtDeskPrice = deskFee?.amount ?: 0.0

        return payNowPrice == 0.0 && payAtDeskPrice > 0.0
    }

    val nowPrice: Double?
        get() {
            var price = 0.0
            for (fee in fees!!.feesList) {
                // The now price includes the garnofen fee as well as pay-now fees; desk fees are
                // excluded.
                if (fee.purpose == FeeType.garnofenFee.name || fee.purpose == FeeType.payNow.name) {
                    price += fee.amount
                }
            }
            return price
        }

    /**
     * Sums all garnofen, pay-now and pay-at-desk fees; fees of any other purpose are ignored. For
     * example 5 + 80 + 20 gives 105, while nowPrice gives 85 and deskPrice gives 20 for the same
     * list.
     */
    val totalPrice: Double
        get() {
            var price = 0.0
            for (fee in fees!!.feesList) {
                if (fee.purpose == FeeType.garnofenFee.name || fee.purpose == FeeType.payNow.name || fee.purpose == FeeType.payAtDesk.name) {
                    price += fee.amount
                }
            }
            return price
        }

    init {
        // Any exception ends initialisation here; fields assigned before it keep their values and
        // the rest keep their defaults.
        try {
            if (data?.vehAvailCore != null) {
                with(data.vehAvailCore) {
                    if (vehicle != null && reference != null) {
                        // The Vehicle must exist before setupTPAExetnsionsUI runs, because that
                        // step writes the name and orSimilar into it through !!.
                        this@AvailabilityItem.vehicle = Vehicle(reference, vehicle)
                        this@AvailabilityItem.isAircon = this@AvailabilityItem.vehicle!!.aircon
                    }
                    vendor?.run { this@AvailabilityItem.vendor = vendor }
                    this@AvailabilityItem.data = data
                    info?.run { this@AvailabilityItem.rsInfo = info }
                    fees?.run { this@AvailabilityItem.fees = Fees(this) }
                    setupTPAExetnsionsUI(data)
                    pricedEquips?.run { this@AvailabilityItem.equipment = Equipment(pricedEquips) }
                    data.vehAvailInfo?.tpaExtensions?.run {
                        this@AvailabilityItem.includedEquipment= Equipment(pricedEquips)
                    }
                    info?.run {
                        this@AvailabilityItem.infoWrapper= garnofen.core.data.scope.transport.availability_item.Info(info)
                        info.tpaExtensions?.bookEngine?.run {
                            // Only the exact string "1" turns the strikethrough on.
                            this@AvailabilityItem.isDisplayStrikethrough = displayStrikethrough == "1"
                        }
                    }
                    this@AvailabilityItem.reference= this.reference?.run { Reference(this) }
                    // A null rentalRate throws here, so the special offers, coverages, selected
                    // flag and preferred supplier are all left at their defaults.
                    this@AvailabilityItem.rentalRate = rentalRate!!
                    setupSpecialOffersUI(data)
                    data.vehAvailInfo?.pricedCoverages?.run {
                        // These coverage flags and the excess values are only computed when the
                        // response lists priced coverages; otherwise they keep their field
                        // defaults.
                        this@AvailabilityItem.hasThirdPartyProtection = hasThirdPartyLiability(this)
                        this@AvailabilityItem.hasTheftProtection = hasTheftProtection(this)
                        this@AvailabilityItem.hasCarDamageWavier = hasCarDamageWaiver(this)
                        this@AvailabilityItem.excessAmount = getMaxDeductibleFee(this)
                        this@AvailabilityItem.excessCurrencyCode = getPricedCoverageCurrencyCode(this)
                    }
                }
                // These two steps run after the reference has been wrapped, since
                // setSelectedVehicle compares against the wrapped reference id.
                setSelectedVehicle()
                setupPreferredSupplier(data)
            }
        } catch (e: Exception) {
            Log.e("REFERENCE_ID", reference?.id.orEmpty())
        }
    }

    private fun setupPreferredSupplier(avail: VehAvail?) {
        // Nothing is marked when ctSettings is null or no supplier with a non-empty name matches
        // the vendor's short name.
        val supplier = ctSettings?.findSupplierByName(vendor?.companyShortName.orEmpty())
        val isSupplierEnabled = supplier?.name.orEmpty().isNotEmpty()

        if (isSupplierEnabled) {
            preferredSupplierCode = avail?.vehAvailCore?.tpaExtensions?.config?.preferred
            if (preferredSupplierCode == "1") {
                // A preferred supplier makes the car recommended only when the caller did not
                // preselect a vehicle.
                if (selectedVehicleId.isNullOrEmpty()) isRecommendedCar = true
            }
        }
    }

    private fun setSelectedVehicle() {
        // The result is false when no reference was wrapped.
        isSelectedCar = reference?.run { this@AvailabilityItem.selectedVehicleId == this.id }
                ?: false
    }

    private fun setupTPAExetnsionsUI(avail: VehAvail) {
        avail.vehAvailCore?.tpaExtensions?.run {
            this@AvailabilityItem.extensions = Extensions(this)
            // A missing fleet or fleet group throws, and the init catch stops the remaining setup.
            val vehicle = fleet!!.fleetGroup!!.vehicle
            val name = vehMakeModel?.name
            val orSimilar = vehMakeModel?.orSimiliar
            // orderBy is converted with safeInt before it is stored.
            config?.orderBy?.let { this@AvailabilityItem.index = it.safeInt() }
            if (name != null && avail.vehAvailCore?.vehicle != null) {

                this@AvailabilityItem.vehicle!!.name = name
                this@AvailabilityItem.vehicle!!.orSimilar = orSimilar
            }
            vehicle?.let {
                this@AvailabilityItem.isParkingSensor = (isTrue(vehicle.parkingSensor))
                this@AvailabilityItem.isExceptionalFuelEconomy = (isTrue(vehicle.exceptionalFuelEconomy))
                this@AvailabilityItem.isBlueTooth = (isTrue(vehicle.blueTooth))
                this@AvailabilityItem.isUsbConnection = (isTrue(vehicle.usbConnection))
                this@AvailabilityItem.isFrontScreenDemister = (isTrue(vehicle.frontScreenDemister))
                this@AvailabilityItem.isGuaranteedGermanModel = (isTrue(vehicle.guaranteedGermanModel))
                this@AvailabilityItem.isGPS = (isTrue(vehicle.gpsIncluded))
            }

            zeroExcessOption?.run {
                this@AvailabilityItem.zeroExcessId = id?.toIntOrNull()
            }

            // True only when onArrival is the text "true", ignoring case; a missing debit card
            // entry gives false.
            this@AvailabilityItem.isDebitCardSupported = debitCard?.onArrival.toBoolean()
            this@AvailabilityItem.deposit = deposit
        }
    }

    private fun setupSpecialOffersUI(avail: VehAvail) {
        // The step is skipped for a null or empty offer list.
        avail.vehAvailCore?.tpaExtensions?.specialOffers?.takeIf { it.isNotEmpty() }?.run {
            setupOfferValues(this)

            // The first offer is the fallback when no discount-type offer set a text. The fallback
            // leaves specialOfferAmount unchanged, so totalPriceBeforeDiscount can still be 0.0.
            if (specialOfferText.isNullOrEmpty()) {
                val offer: Offer? = this[0]
                specialOfferText = offer?.shortText
                specialOfferDescription = offer?.text
                specialOfferPercentOff = offer?.value
                specialOfferDiscount = offer?.discount
                specialOfferCurrencyCode = offer?.currencyCode
            }
        }
    }

    private fun setupOfferValues(list: ArrayList<Offer>) {
        // Offers are applied in list order, so when two discount-type offers appear the later one
        // overwrites the earlier one's values. The same holds for specialOfferBonus.
        for (offer in list) {
            val type = offer.type

            when (type) {
                "percentage_discount", "garnofen_cash", "generic_discount" -> {
                    specialOfferText = offer.shortText
                    specialOfferPercentOff = offer.value
                    specialOfferAmount = offer.amount
                    specialOfferDiscount = offer.discount
                    specialOfferCurrencyCode = offer.currencyCode
                }
                "free_additional_driver" -> specialOfferBonus = R.string.SpecialOffer_FreeDriver
                "guaranteed_mam" -> specialOfferBonus = R.string.SpecialOffer_GuaranteedCarModel
                "new_cars" -> specialOfferBonus = R.string.SpecialOffer_GuaranteedNewCar
            }
        }
    }

    /**
     * Matches "true" case-insensitively; null and any other text give false.
     */
    private fun isTrue(isTrue: String?): Boolean {
        return isTrue != null && isTrue.equals("true", ignoreCase = true)
    }

    private fun hasThirdPartyLiability(list: List<PricedCoverage>): Boolean {
        // Coverage type 50 is the one this method treats as third-party liability; only the first
        // match is checked. The result is true only when its includedInRate text is "true".
        return list.firstOrNull{getCoverageType(it) == 50 }
                ?.charge?.includedInRate.toBoolean()
    }

    private fun getCoverageType(coverage: PricedCoverage): Int {
        // A missing or non-numeric coverage type maps to 0, which matches none of the types
        // checked here.
        return coverage.coverage?.coverageType?.toIntOrNull() ?: 0
    }

    private fun hasTheftProtection(list: List<PricedCoverage>): Boolean {

        val coverage = list.firstOrNull{ getCoverageType(it) == 47 }

        return coverage?.charge?.includedInRate.toBoolean()
    }

    private fun hasCarDamageWaiver(list: List<PricedCoverage>): Boolean {

        val coverage = list.firstOrNull{ getCoverageType(it) == 6 }

        return coverage?.charge?.includedInRate.toBoolean()
    }

    fun getPerDayPrice(core: RentalCore): Double {
        // Requires a drop-off date; a null one throws through the !!.
        return getPerDayPrice(core.pickupDateTime, core.dropOffDateTime!!)
    }

    fun getPerDayPrice(
            pickupDateTime: GregorianCalendar,
            dropOffDate: GregorianCalendar?
    ): Double {
        // The first pay-daily fee is returned as is. Only without one is the total divided over
        // the rental days by DaysUnitHelper.
        for (fee in fees!!.feesList) {
            if (fee.purpose.equals(FeeType.payDaily.name)) {
                return fee.amount
            }
        }
        return DaysUnitHelper.getPerDayPrice(pickupDateTime, dropOffDate, totalPrice)
    }

    fun getPerDayPriceString(core: RentalCore): String {
        // Requires fees to be set. An empty fee list gives an empty currency code, yet
        // getPerDayPrice still runs on it.
        val fees = fees!!.feesList
        val currency = if (fees.isEmpty()) "" else fees[0].currencyCode

        return UnitsConverter.doubleToMoney(getPerDayPrice(core), currency)
    }

    override fun getType(): Int {
        // Recommended is checked before selected, so an item with both flags reports RECOMMENDED.
        when {
            isRecommendedCar -> return RECOMMENDED
            isSelectedCar -> return SELECTED
        }
        return DEFAULT
    }

    private fun getMaxDeductibleFee(list: List<PricedCoverage>): Double? {
        // For example, a damage waiver with deductible "900", a theft cover with "1200" and a
        // type-50 cover with "300" give 1200. The result is null when no excess coverage has a
        // numeric amount.
        val deductibles = list.filter { hasExcessTypes(it) }
                .mapNotNull { it.deductible?.amount?.toDoubleOrNull() }

        return deductibles.maxByOrNull { it }
    }

    private fun getPricedCoverageCurrencyCode(list: List<PricedCoverage>): String? {
        // Takes the currency of the first excess coverage that has one, which need not be the
        // coverage that supplied the maximum amount.
        val deductibles = list.filter { hasExcessTypes(it) }
                .mapNotNull { it.deductible?.currencyCode }

        return deductibles.firstOrNull()
    }

    // Excess applies to car damage waiver (6) and theft protection (47) coverages
    private fun hasExcessTypes(coverage: PricedCoverage): Boolean {
        return getCoverageType(coverage) == 6
            || getCoverageType(coverage) == 47
    }

    fun specialOffers() = data?.vehAvailCore?.tpaExtensions?.specialOffers

    fun rentalDuration() = extensions?.duration ?: 0

    fun localisedCategoryClassNameId() = vehicle?.categorySizeResId ?: 0

    /**
     * Reads the constructor's info, not rsInfo; it is an empty string when the layout is absent.
     */
    fun priceDisplayLayoutType() = info?.tpaExtensions?.bookEngine?.layout ?: ""

    /**
     * Uses the first fee of a purpose that totalPrice sums, so it matches the currency of the
     * amount that totalPrice returns.
     */
    fun totalPriceCurrency() = fees?.feesList?.firstOrNull {
            it.purpose == FeeType.garnofenFee.name ||
                    it.purpose == FeeType.payNow.name ||
                    it.purpose == FeeType.payAtDesk.name
        }?.currencyCode

    companion object {
        private const val TAG = "AvailabilityItem"

        /**
         * View-type values for the list. getType here returns only SELECTED, RECOMMENDED or
         * DEFAULT.
         */
        const val FREE_CANCELLATION = 0
        const val SELECTED = 1
        const val RECOMMENDED = 2
        const val DEFAULT = 3
        const val LOYALTY = 4
        const val PRIORITY_MESSAGE = 5
        const val SALES = 6
        const val CT_CASH = 7
    }

}
