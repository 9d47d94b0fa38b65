/*
 * Inflates the vehicle summary layout and forwards basket operations (adding items, clearing,
 * price breakdown, totals, loyalty points) to the embedded basket widget. The toolbar container
 * and the background overlay both toggle the widget and the overlay together. The toolbar's
 * elevation follows the overlay: 0 while the overlay is visible, otherwise 5. initBasketWidget
 * sets up the widget's adapter and dark theme. Click handling exists only after
 * onBasketWidgetClick has been called.
 */
package garnofen.core.ui.modules.vehicleSummary

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtVehicleSummaryModuleBinding
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.flipVisibility
import garnofen.core.utils.ThemeUtil

class VehicleSummaryView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The delegate inflates the layout into this view.
     */
    private val binding: CtVehicleSummaryModuleBinding by viewBinding(
        createMethod = CreateMethod.INFLATE
    )

    init {
        // The toolbar starts at an elevation of 5, the same value the toolbar click restores
        // whenever the overlay ends up hidden.
        ViewCompat.setElevation(binding.vehicleSummaryToolbarContainer, 5F)
    }

    fun initBasketWidget() {
        binding.basketWidget.initBasketAdapter(true, context)
        binding.basketWidget.setDarkBasketTheme()
    }

    fun addBasketItem(basketSummaryData: BasketSummaryData) {
        binding.basketWidget.addBasketItem(basketSummaryData)
    }

    fun clearBasket() {
        binding.basketWidget.clearBasket()
    }

    fun showPriceBreakdown(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showPriceBreakdown(breakdownAmountData)
    }

    fun showTotalPrice(breakdownAmountData: BreakdownAmountData) {
        binding.basketWidget.showTotalPrice(breakdownAmountData)
    }

    fun onBasketWidgetClick() {
        binding.vehicleSummaryToolbarContainer.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
            // The elevation is read after both flips, so it reflects the new state. A visible
            // overlay gives 0f; a hidden one gives 5f.
            ViewCompat.setElevation(
                binding.vehicleSummaryToolbarContainer,
                if (binding.backgroundOverlay.visibility == View.VISIBLE) 0f else 5f
            )
        }

        // Tapping the overlay flips the widget and the overlay in the same order as a toolbar tap.
        binding.backgroundOverlay.setOnClickListener {
            binding.basketWidget.flipVisibility()
            binding.backgroundOverlay.flipVisibility()
        }
    }

    fun showBasketTotal(totalAmount: Double, totalCurrency: String) {
        // The amount and the currency are both passed to UnitsConverter, which turns them into the
        // displayed text.
        binding.detailsToolbarSummary.text = UnitsConverter.doubleToMoney(totalAmount, totalCurrency)
    }

    fun shakeBasket() {
        // The animation is loaded on every call. It runs on the switch view, not on the basket
        // widget.
        val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.ct_shake_basket)
        binding.vehicleSummarySwitch.startAnimation(shakeAnimation)
    }

    fun showLoyaltyPoints(loyaltyValues: Pair<String, String>) {
        binding.basketWidget.addLoyaltyView(loyaltyValues)
    }

    /**
     * This reads the theme from the attrs and defStyle kept from construction, which is why the
     * constructor stores both as properties.
     */
    fun isLoyaltyDarkTheme(): Boolean =
        ThemeUtil.getLoyaltyTheme(context, attrs, defStyle) == 1
}
