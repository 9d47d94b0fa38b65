/*
 * Builds the payment summary screen. On creation it either has the interactor parse stored JSON
 * responses or uses the interactor's current selections. It then fills the view's basket in a
 * fixed order: car hire, cash discount, percentage discount, vehicle charges, pay-now items, then
 * pay-at-desk extras. After that it shows the price breakdown, the desk warning text and the
 * loyalty view. Running totals are passed as a Double through the add helpers, and each helper
 * adds basket rows and returns the new sum. Prices and rule checks all come from the interactor;
 * this class decides only the order and the arithmetic.
 */
package garnofen.core.ui.modules.paymentSummary.presenter

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehicleCharge
import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages

class PaymentSummaryPresenter(private val interactor: PaymentSummaryInteractor,
                                       private val languages: Languages,
                                       private val view: PaymentSummaryView) {

    enum class JsonRSType { AVAIL, INFO, EXTRAS, INSURANCE, RECEIPT }

    /**
     * When jsonResponses is null, setup is never called. When the map has two or more entries, the
     * parsed local data is used. A map with one entry, such as RECEIPT alone, falls back to the
     * interactor's current insurance and availability item.
     */
    fun onCreate(jsonResponses: HashMap<JsonRSType, String>?) {
        val insurance = interactor.selectedInsurance()
        val availabilityItem = interactor.availabilityItem()
        val extras = interactor.extras()

        view.setupWidget()

        jsonResponses?.let {
            if (it.size > 1) {
                val localAvailItem = interactor.parseLocalAvailabilityItem(it[JsonRSType.AVAIL], it[JsonRSType.INFO])
                val extrasList = interactor.parseLocalExtras(it[JsonRSType.EXTRAS])
                val localInsurance = interactor.parseLocalInsurance(it[JsonRSType.INSURANCE])

                // Parsed insurance may be null, so an empty Insurance is passed instead.
                interactor.setup(localInsurance ?: Insurance(), localAvailItem)

                // Update the livedata with the local extras.
                extras.providerLiveData.value = extrasList

            } else {
                interactor.setup(insurance, availabilityItem)
            }
        }

        // This check runs whichever branch set up the data, so the extras passed may already hold
        // the parsed list from the local branch.
        if (jsonResponses?.containsKey(JsonRSType.RECEIPT) == true) {
            view.showBookingConfirmationView(extras.hasSelectedExtras())
        }

        // This runs after setup so that the basket reads the configured insurance and
        // availability.
        setupBasketWidget()
    }

    private fun setupBasketWidget() {
        addCarHire()
        val cashDiscount = interactor.cashDiscount()
        // The pair holds a name and an amount; addDiscountToBasket shows a row only when the
        // amount is above zero.
        addDiscountToBasket(cashDiscount.first, cashDiscount.second)
        addDiscount()
        addVehicleCharges()
        // The middle value, the raw desk amount, is ignored here.
        val (total, _, payNowTotal) = setupPricing()
        payNowTotal?.let {
            // The breakdown appears only when a pay-now price exists. Example: desk 40 plus
            // post-pay extras 10 gives 50; with pay-now 120 the grand total is 170.
            view.showPriceBreakdown(BreakdownAmountData(total + payNowTotal, payNowTotal, total,
                    interactor.getCurrencyCode(), interactor.isPostPaid()))
        }

        showSummaryPayDeskWarning()
        if (interactor.hasLoyalty() && interactor.hasMembershipId()) {
            view.showLoyaltyView(interactor.loyaltyValues(view.isDarkTheme()))
        }
    }

    private fun addDiscount() {
        val discount = interactor.getDiscount()
        discount ?: return

        // The percentage is formatted as text, so a first value of 10 becomes "10%" in the label.
        addDiscountToBasket(languages.get(R.string.sale_discount_payment, ("${discount.first}%")),
                discount.second.toDouble())
    }

    private fun addDiscountToBasket(discountName: String?, discountPrice: Double) {
        // Zero or negative amounts add no row. A positive amount is shown negated as a deduction.
        if (discountPrice > 0) {
            view.addBasketItem(BasketSummaryData(discountName, discountPrice.transformToNegativeValue(),
                    interactor.getCurrencyCode()))
        }
    }

    private fun addVehicleCharges() {
        val vehicleCharges = interactor.getVehicleCharges()
        vehicleCharges?.forEach { vCharge ->
            view.addBasketItem(BasketSummaryData(vCharge, languages.get(R.string.CarPriceInclude)))
        }
    }

    /**
     * Builds the comma-separated list of what is paid at the desk. Post-paid bookings start with
     * the rental label. Otherwise vehicle charge descriptions are added, and one is skipped if its
     * text already occurs anywhere in the builder. A null description checks against "", which
     * always matches, so it is never appended.
     */
    private fun setupExtrasString(builder: StringBuilder) {
        if (interactor.isPostPaid()) {
            builder.append(languages.get(R.string.summary_rental))
        } else {
            interactor.getVehicleCharges()?.forEach { vCharge ->
                if (!builder.contains(vCharge.description ?: "")) {
                    if(builder.toString().isNotEmpty()) {
                        builder.append(", ")
                    }
                    builder.append(vCharge.description)
                }
            }
        }

        interactor.postPayExtras()?.forEach { extra ->
            if (builder.toString().isNotEmpty()) {
                builder.append(", ")
            }

            // The included unit is not shown, so a quantity of 3 reads "x 2".
            if (interactor.hasAddedExtraWithIncluded(extra)) {
                builder.append(extra.heading).append(" x ").append(extra.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(extra)) {
                builder.append(extra.heading).append(" x ").append(extra.quantity.toString())
            }
        }
    }

    /**
     * Adds desk-paid extras to the desk total. Extras included for free get a free row and add
     * nothing. Added-with-included extras get a free row plus a paid row and are charged for
     * quantity minus one; for example, price 5 and quantity 3 add 10. Extras with nothing included
     * are charged for their full quantity. A null price counts as 0.
     */
    private fun addPostPayExtrasTotal(total: Double): Double {
        var total = total
        interactor.postPayExtras()?.forEach { extra ->
            if (interactor.hasIncludedForFree(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free,
                        extra.heading)))
            }

            if (interactor.hasAddedExtraWithIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free,
                        extra.heading)))
                view.addBasketItem(BasketSummaryData(extra))

                total += (extra.price ?: 0.0) * (extra.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra))

                total += (extra.price ?: 0.0) * extra.quantity
            }
        }

        return total
    }

    private fun setupPricing(): Triple<Double, Double?, Double?> {
        val deskAmount = interactor.getDeskPrice()
        // A missing desk price counts as 0, but the Triple still returns the raw nullable amount.
        val deskTotal = ((deskAmount ?: 0.0) + 0.0)
        val payNowAmount  = interactor.getPayNowPrice()
        // With no pay-now price, insurance, zero excess and prepaid extras rows are never added,
        // and payNowTotal stays null.
        val payNowTotal = payNowAmount?.let {
            addPayNowItems(it)
        }

        // Post-pay extras go into the desk total, never the pay-now total.
        val total = addPostPayExtrasTotal(deskTotal) // Add pay desk extras.
        return Triple(total, deskAmount, payNowTotal)
    }

    private fun addCarHire() {
        val carHirePrice = languages.get(R.string.summary_rental)
        val summaryCarHirePrice = interactor.getSummaryCarHirePrice()
        val sameCurrency = interactor.getCurrencyCode()

        // Zero excess replaces the normal car hire price with its own price; it does not add to
        // it.
        if (interactor.hasSelectedZeroExcess()) {
            val zeroExcessCost = interactor.zeroExcessCarHirePrice()
            view.addBasketItem(BasketSummaryData(carHirePrice, zeroExcessCost, sameCurrency))
        } else {
            view.addBasketItem(BasketSummaryData(carHirePrice, summaryCarHirePrice, sameCurrency))
        }
    }

    /**
     * The insurance amount is added to the pay-now total. The zero excess bundle gets a row but is
     * not added to the returned total.
     */
    private fun addInsurance(payNowTotal: Double): Double {
        var total = payNowTotal
        if (interactor.hasSelectedInsurance()) {
            total += interactor.getInsuranceAmount()
            val insuranceText = languages.get(R.string.payment_premium_cover)
            view.addBasketItem(BasketSummaryData(interactor.getInsuranceAmount(),
                    interactor.getPlanCostInsuranceCode(), insuranceText))
        }
        if (interactor.hasSelectedZeroExcess()) {
            val bundleAmount = interactor.zeroExcessBundlePrice()
            val sameCurrencyCode = interactor.getCurrencyCode()
            val zeroExcessText = languages.get(R.string.ZeroExcess_Title)
            view.addBasketItem(BasketSummaryData(bundleAmount, sameCurrencyCode, zeroExcessText))
        }
        return total
    }

    /**
     * This uses the same per-extra rules and arithmetic as addPostPayExtrasTotal, applied to the
     * prepaid list.
     */
    private fun addPrePayExtra(total: Double): Double {
        var total = total
        interactor.prePayExtras()?.forEach { extra ->
            if (interactor.hasIncludedForFree(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free,
                        extra.heading)))
            }

            if (interactor.hasAddedExtraWithIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free,
                        extra.heading)))
                view.addBasketItem(BasketSummaryData(extra))

                total += (extra.price ?: 0.0) * (extra.quantity - 1)
            }

            if (interactor.hasNoExtraIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra))

                total += (extra.price ?: 0.0) * extra.quantity
            }
        }
        return total
    }

    private fun addPayNowItems(payNowAmount: Double): Double? {
        var total = payNowAmount
        total = addInsurance(total)
        // The check uses the original pay-now amount, not the total after insurance, so a zero
        // base amount skips prepaid extras even when insurance was added.
        if (payNowAmount > 0 && interactor.isPrePaidExtrasEnabled()) {
            total = addPrePayExtra(total)
        }
        return total
    }

    private fun showSummaryPayDeskWarning() {
        // The builder goes to the view even when no text was appended to it.
        val builder = java.lang.StringBuilder()
        setupExtrasString(builder)
        view.showDeskWarning(builder)
    }
}
