/*
 * Builds the booking summary basket for a vehicle and keeps it current. onCreate sets up the
 * basket widget and its click handling, then fills the basket once without shaking it. Observers
 * on insurance, zero-excess and extras changes rebuild the basket and shake it. Each rebuild
 * clears the view, adds the rental price, discounts, vehicle charges, insurance and extras as
 * items, and adds up a pay-now total and a pay-at-desk total. It then shows either a price
 * breakdown or one total. The fragment calls onCreate before setupObservers.
 */
package garnofen.core.ui.modules.vehicleSummary

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import garnofen.core.R
import garnofen.core.data.helpers.transformToNegativeValue
import garnofen.core.data.scope.Extra
import garnofen.core.data.scope.Insurance
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.Languages

/**
 * Keeps no amounts of its own; every refresh reads all prices again from the interactor, so the
 * basket always reflects the interactor's current state.
 */
class VehicleSummaryPresenter(private val languages: Languages,
                              private val interactor: PaymentSummaryInteractor,
                              private val view: VehicleSummaryView) {

    fun onCreate() {
        view.initBasketWidget()
        setupToolbarContainer()
        refreshSummaryAdapter(hasDiscount = false)
    }

    fun setupObservers(lifecycleOwner: LifecycleOwner) {
        // LiveData sends its current value, if it has one, once the view lifecycle starts, so a
        // refresh with a shake can follow right after onCreate.
        interactor.insuranceCheckedObservable().observe(lifecycleOwner, Observer { refreshSummaryAdapter(hasDiscount = true) })
        interactor.zeroExcessObservable().observe(lifecycleOwner, Observer { refreshSummaryAdapter(hasDiscount = true) })
        interactor.extrasObservable().observe(lifecycleOwner, Observer { refreshSummaryAdapter(hasDiscount = true) })
    }

    private fun setupToolbarContainer() {
        view.onBasketWidgetClick()
    }

    /**
     * The basket is cleared first so that repeated refreshes do not pile up duplicate items.
     */
    private fun refreshSummaryAdapter(hasDiscount: Boolean) {
        view.clearBasket()
        val summaryAmounts = setupSummaryItems()
        // The Triple holds (desk, payNow, currency), but setupSummaryDeskNow takes (amount,
        // currency, payNow), hence the first, third, second order.
        setupSummaryDeskNow(summaryAmounts.first, summaryAmounts.third, summaryAmounts.second)
        if (hasDiscount) view.shakeBasket()
        if (interactor.hasLoyalty()) view.showLoyaltyPoints(interactor.loyaltyValues(compact = view.isLoyaltyDarkTheme()))
    }

    private fun setupSummaryItems(): Triple<Double, Double?, String?> {
        // A missing desk price becomes 0.0, but pay-now stays nullable. A null pay-now then stays
        // null through the insurance and pre-paid extras steps.
        val payAtDesk: Double = interactor.getDeskPrice() ?: 0.0
        val payNow: Double? = interactor.getPayNowPrice()
        val currencyCode: String? = interactor.getCurrencyCode()

        // With zero excess selected, the rental line uses the zero-excess car hire price instead
        // of the normal summary price.
        if (interactor.hasSelectedZeroExcess())
            view.addBasketItem(BasketSummaryData(languages.get(R.string.summary_rental),
                    interactor.zeroExcessCarHirePrice(),
                    currencyCode))
        else
            view.addBasketItem(BasketSummaryData(languages.get(R.string.summary_rental),
                    interactor.getSummaryCarHirePrice(),
                    currencyCode))

        interactor.cashDiscount().let {
            addDiscountToBasket(it.first, it.second)
        }

        addDiscount()

        addVehicleChargesToBasket()

        val payNowWithInsurance = addInsuranceTotal(payNow)

        val payNowTotal = if (interactor.isPrePaidExtrasEnabled()) addPrePayExtras(payNowWithInsurance) else payNowWithInsurance

        val payAtDeskTotal = addPostPayExtras(payAtDesk)

        return Triple(payAtDeskTotal, payNowTotal, currencyCode)
    }

    private fun addDiscount() {
        interactor.getDiscount()?.let {
            // The first value of the pair gets a percent sign for the heading; for example, ("10",
            // 5.0) gives a heading built from "10%" and a basket amount of 5.0 passed through
            // transformToNegativeValue.
            val heading = languages.get(R.string.sale_discount_payment, it.first.plus("%"))
            addDiscountToBasket(heading, it.second)
        }
    }

    private fun addDiscountToBasket(heading: String, discount: Double) {
        // Zero or negative discounts add no basket item.
        if (discount > 0.0)
            view.addBasketItem(BasketSummaryData(heading = heading,
                    amount = discount.transformToNegativeValue(),
                    currencyCode = interactor.getCurrencyCode()))

    }

    private fun addInsuranceTotal(payNow: Double?): Double? {
        return if (interactor.hasSelectedInsurance() || interactor.hasSelectedZeroExcess()) addInsuranceToBasket(payNow) else payNow
    }

    // Adds pre-paid extras to the basket; a null pay-now amount stays null
    private fun addPrePayExtras(payNow: Double?): Double? {
        // Uses safe-call plus, so a null pay-now amount adds the items to the basket but the total
        // stays null.
        var total: Double? = payNow
        // The three checks are separate ifs, not else-ifs, so an extra that matches more than one
        // adds items for each match.
        interactor.prePayExtras()?.forEach { extra: Extra ->
            if (interactor.hasIncludedForFree(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free, extra.heading)))
            }
            if (interactor.hasAddedExtraWithIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free, extra.heading)))
                view.addBasketItem(BasketSummaryData(extra))
                // one unit is included, only the rest is charged
                total = total?.plus((extra.price ?: 0.0) * (extra.quantity - 1))
            }
            if (interactor.hasNoExtraIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra))
                total = total?.plus((extra.price ?: 0.0) * extra.quantity)
            }
        }
        return total
    }

    private fun addInsuranceToBasket(payNow: Double?): Double? {
        val insurance: Insurance = interactor.insurance()
        var total: Double? = payNow
        // With no pay-now amount, neither the insurance item nor the zero-excess item is shown.
        if (total != null) {
            if (interactor.hasSelectedInsurance()) {
                // Only the premium insurance amount is added to the total. The zero-excess bundle
                // below is shown as an item but its price is not added here.
                total += interactor.insurance().amount
                view.addBasketItem(BasketSummaryData(insurance.amount,
                        insurance.planCostCurrencyCode,
                        languages.get(R.string.payment_premium_cover)))
            }
            if (interactor.hasSelectedZeroExcess()) {
                view.addBasketItem(BasketSummaryData(interactor.zeroExcessBundlePrice(),
                        interactor.getCurrencyCode(),
                        languages.get(R.string.ZeroExcess_Title)))
            }
        }
        return total
    }

    private fun addVehicleChargesToBasket() {
        interactor.getVehicleCharges()?.let {
            it.forEach {
                view.addBasketItem(BasketSummaryData(vehicleCharge = it, heading = languages.get(R.string.CarPriceInclude)))
            }
        }
    }

    /**
     * Same rules as the pre-paid extras, but the desk total is never null. For example, desk 50
     * plus an extra priced 8 with quantity 2 and none included gives 66.
     */
    private fun addPostPayExtras(payAtDesk: Double): Double {
        var total: Double = payAtDesk
        interactor.postPayExtras()?.forEach { extra: Extra ->
            if (interactor.hasIncludedForFree(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free, extra.heading)))
            }
            if (interactor.hasAddedExtraWithIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra, languages.get(R.string.Payment_Summary_Free, extra.heading)))
                view.addBasketItem(BasketSummaryData(extra))
                // one unit is included, only the rest is charged
                total += (extra.price ?: 0.0) * (extra.quantity - 1)
            }
            if (interactor.hasNoExtraIncluded(extra)) {
                view.addBasketItem(BasketSummaryData(extra))
                total += (extra.price ?: 0.0) * extra.quantity
            }
        }
        return total
    }

    private fun setupSummaryDeskNow(amount: Double, currencyCode: String?, payNow: Double?) {
        // A null pay-now counts as 0; for example, pay-now 120 and desk 30 give a total of 150. A
        // missing currency falls back to "EUR".
        val total: Double = (payNow ?: 0.0).plus(amount)

        view.showBasketTotal(totalAmount = total, totalCurrency = currencyCode ?: "EUR")

        // The split breakdown appears only in the inpath flow when something is due at the desk;
        // otherwise only the single total is shown.
        if (interactor.isInpathFlow() && amount > 0)
            view.showPriceBreakdown(breakdownAmountData = BreakdownAmountData(
                    total = total,
                    payNow = payNow,
                    payAtDesk = amount,
                    currencyCode = currencyCode ?: "EUR",
                    isConfigPostPaid = interactor.isPostPaid()))
        else
            view.showTotalPrice(breakdownAmountData = BreakdownAmountData(
                    total = total,
                    currencyCode = currencyCode ?: "EUR"))
    }


}
