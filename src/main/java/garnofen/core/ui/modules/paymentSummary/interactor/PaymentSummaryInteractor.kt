/*
 * Gathers what a payment summary screen shows, using session state: car prices, currency,
 * insurance, extras, loyalty and discounts. Insurance, rental car and extras are read from
 * SessionData at construction, and setup can replace the held insurance and car. Most price
 * getters then read those held values, while selectedInsurance, availabilityItem and the
 * zero-excess price methods go back to the session. The JSON parse helpers rebuild a car, an
 * insurance and an extras list from stored strings as the types setup and the extras list use.
 * LiveData getters expose insurance, zero-excess and extras state for observing.
 */
package garnofen.core.ui.modules.paymentSummary.interactor

import androidx.lifecycle.MutableLiveData

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import garnofen.core.engine.GarnofenSDK
import garnofen.core.utils.CTSettings
import garnofen.core.utils.tagging.Tagging

import com.google.gson.reflect.TypeToken

class PaymentSummaryInteractor(
    private val sessionData: SessionData,
    private val tagging: Tagging,
    @GarnofenSDK.Type.TypeEnum private val engineType: String,
    private val ctSettings: CTSettings
) {

    /**
     * Seeded from the session; setup overwrites insurance and car, and extras is fixed for the
     * interactor's life.
     */
    private var insurance = sessionData.insurance()
    private var car: AvailabilityItem? = sessionData.transport().rentalItem()
    private val extras: Extras = sessionData.extras()

    fun setup(insurance: Insurance, car: AvailabilityItem?){
        this.insurance = insurance
        this.car = car
    }

    fun getDeskPrice(): Double? = car?.deskPrice

    fun getPayNowPrice(): Double? = car?.nowPrice

    fun getCurrencyCode(): String {
        // Only the first fee's currency is used; a missing car, missing fees or empty list falls
        // back to "EUR".
        return car?.fees?.feesList?.firstOrNull()?.currencyCode ?: "EUR"
    }

    fun getSummaryCarHirePrice(): Double? {
        return car?.carHirePrice()
    }

    fun getInsuranceAmount(): Double {
        return insurance.amount
    }

    fun getPlanCostInsuranceCode(): String? {
        return insurance.planCostCurrencyCode
    }

    fun getVehicleCharges(): List<VehicleCharge>? {
        return car?.rentalRate?.vehicleCharges
            ?.filter {
                // Case-sensitive string comparisons; a null calculation or applicability fails the
                // check and drops the charge.
                it.includedInRate.equals("true") && it.calculation?.applicability.equals("BeforePickup")
            }
    }

    fun isPostPaid(): Boolean {
        return car?.isPostPaid() ?: false
    }

    fun hasSelectedInsurance(): Boolean {
        return insurance.insuranceObservable.value == true
    }

    /**
     * Example: price 100.0 with null additionalPrice gives 100.0; with 25.5 it gives 125.5.
     */
    fun getTotalSummaryPrice(price: Double, additionalPrice: Double?): Double =
        price + (additionalPrice ?: 0.0)

    /**
     * Reads the session, not the insurance held here, so it can differ after setup.
     */
    fun selectedInsurance() = sessionData.insurance()

    fun availabilityItem() = sessionData.transport().rentalItem()

    fun extras() = sessionData.extras()

    /**
     * Extras with quantity 0 are excluded, and an extra whose isPrePayExtra is null appears in
     * neither this nor postPayExtras; null if the LiveData has no value.
     */
    fun prePayExtras() = extras.providerLiveData.value?.filter { it.quantity > 0 && it.isPrePayExtra == true }

    fun postPayExtras() = extras.providerLiveData.value?.filter { it.isPrePayExtra == false && it.quantity > 0 }

    fun parseLocalAvailabilityItem(availabilityJson: String?, infoJson: String?): AvailabilityItem {
        val gson = GsonHelper.getGson()
        val sceneCar = gson.fromJson(availabilityJson, VehAvail::class.java)
        val info = gson.fromJson(infoJson, Info::class.java)
        return AvailabilityItem(Vendor(), sceneCar, info)
    }

    fun parseLocalInsurance(insuranceJson: String?): Insurance {
        val gson = GsonHelper.getGson()
        // Null JSON returns a fresh Insurance with no quote set and no setChecked call.
        if (insuranceJson == null) return Insurance()
        val insurance: InsuranceQuoteRS = gson.fromJson(insuranceJson, InsuranceQuoteRS::class.java)
        return Insurance().apply {
            // The stored quote is restored with numDays fixed at 1 and marked checked.
            this.setInsurance(insuranceQuote = insurance, numDays = 1)
            this.setChecked(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun parseLocalExtras(extrasJson: String?): List<Extra> {
        val gson = GsonHelper.getGson()
        // TypeToken keeps the List<Extra> element type for Gson; null JSON yields an empty list
        // instead of parsing.
        val listType = object : TypeToken<List<Extra>>() { }.type
        return extrasJson?.let { gson.fromJson<Any>(it, listType) as List<Extra> } ?: emptyList()
    }

    fun isPrePaidExtrasEnabled(): Boolean = ctSettings.configs.enablePrePaidExtras

    fun extrasObservable(): MutableLiveData<List<Extra>> = sessionData.extras().providerLiveData

    fun insuranceCheckedObservable() = insurance.insuranceObservable

    fun isInpathFlow(): Boolean {
        return "IN_PATH" == engineType
    }

    fun tagScreen(name: String, detail: String) = tagging.tagScreen(name, detail)

    fun insurance() = insurance

    /**
     * An included extra at quantity 1 is free; quantity 2 instead matches
     * hasAddedExtraWithIncluded, and a non-included extra at quantity 1 matches
     * hasNoExtraIncluded.
     */
    fun hasIncludedForFree(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity == 1
    }

    fun hasNoExtraIncluded(extra: Extra): Boolean {
        return !extra.isIncludedInRate && extra.quantity > 0
    }

    fun hasAddedExtraWithIncluded(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity > 1
    }

    /**
     * True only when zero-excess is checked and the session's car type string is exactly
     * "ZERO_EXCESS_CAR".
     */
    fun hasSelectedZeroExcess() =
        insurance.zeroExcessCheckedObservable.value == true &&
        sessionData.transport().carType() == "ZERO_EXCESS_CAR"

    fun zeroExcessObservable() = insurance.zeroExcessCheckedObservable

    fun zeroExcessBundlePrice() = sessionData.transport().getZeroExcessTotalPrice()

    fun zeroExcessCarHirePrice(): Double? {
        // Removes the bundle cost from the hire price, e.g. 300.0 minus 40.0 gives 260.0; null
        // when there is no car or no hire price.
        return car?.carHirePrice()?.minus(sessionData.transport().getZeroExcessTotalPrice())
    }

    fun loyaltyValues(compact: Boolean): Pair<String, String> {
        val loyalty = sessionData.loyalty()
        val extensionLoyality = car?.extensions?.loyalty
        return Pair(loyalty.icon(compact), loyalty.redeemValue(extensionLoyality))
    }

    fun hasLoyalty(): Boolean {
        val loyalty = sessionData.loyalty()
        val extensionLoyality = car?.extensions?.loyalty
        return loyalty.isEnabled(extensionLoyality)
    }

    fun hasMembershipId(): Boolean {
        return !sessionData.passenger().custLoyaltyMembershipId.isNullOrEmpty()
    }

    fun getDiscount(): Pair<String, Double>? {
        val specialOfferPercentOff = car?.specialOfferPercentOff
        val discountAmount = car?.specialOfferDiscount
        val priceBeforeDiscount = car?.totalPriceBeforeDiscount ?: 0.0
        val displayStrikethrough = priceBeforeDiscount > 0 && car?.isDisplayStrikethrough == true

        // Returns a discount only when percent text is non-empty, an amount exists, the
        // pre-discount price is above 0 and strikethrough is flagged; a 0.0 or missing
        // pre-discount price always gives null.
        return if (specialOfferPercentOff.isNullOrEmpty() || discountAmount == null || !displayStrikethrough) {
            null
        } else {
            Pair(specialOfferPercentOff, discountAmount)
        }
    }

    fun cashDiscount(): Pair<String, Double> {
        val offers = car?.specialOffers()
        val cashOffer = offers?.let { SpecialOfferHelper.garnofenCash(it) }
        val text = cashOffer?.shortText ?: ""
        // Without any cash offer the result is ("", 0.0), so callers always get a pair.
        val amount = if (cashOffer != null) cashOffer.discountAmount else 0.0
        return Pair(text, amount)
    }
}
