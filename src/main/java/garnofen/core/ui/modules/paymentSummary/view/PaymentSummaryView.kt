/*
 * Hosts the payment summary module layout and passes every call straight through to the basket
 * widget inside it, holding no state beyond the binding. setupWidget initialises the widget's
 * adapter with this view's context, and the other methods hand items, breakdowns, warnings,
 * confirmation and loyalty values to the widget.
 */
package garnofen.core.ui.modules.paymentSummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.CtPaymentSummaryModuleBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.ThemeUtil

class PaymentSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is created lazily by the delegate, which inflates the layout itself instead of
     * binding to existing children.
     */
    private val binding by viewBinding<CtPaymentSummaryModuleBinding>(
        CreateMethod.INFLATE
    )

    fun setupWidget() {
        binding.basketWidget.initBasketAdapter(false, this.context)
    }

    fun addBasketItem(basketSummaryData: BasketSummaryData) {
        binding.basketWidget.addBasketItem(basketSummaryData)
    }

    fun showPriceBreakdown(breakdownAmountData: BreakdownAmountData) {
        // The flag on the data picks the widget method: a postpaid booking gets the postpaid
        // breakdown, and any other gets the standard one.
        if (breakdownAmountData.isPostPaid) {
            binding.basketWidget.showPostPaidBreakdown(breakdownAmountData)
        } else {
            binding.basketWidget.showPriceBreakdown(breakdownAmountData)
        }
    }

    fun showDeskWarning(extras: StringBuilder) {
        binding.basketWidget.showDeskWarning(extras)
    }

    fun showBookingConfirmationView(isPostPaid: Boolean) {
        binding.basketWidget.showBookingConfirmationView(isPostPaid)
    }

    fun showLoyaltyView(loyaltyValues: Pair<String, String>) {
        binding.basketWidget.addLoyaltyView(loyaltyValues, true)
    }

    fun isDarkTheme(): Boolean = ThemeUtil.isDarkMode(context)

    fun getView(): View = this
}
