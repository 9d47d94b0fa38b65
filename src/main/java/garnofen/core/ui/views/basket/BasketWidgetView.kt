/*
 * A self-inflating FrameLayout that renders a booking basket: summary rows are fed through a
 * BasketSummaryAdapter, and separate rows show the total price, an optional pay-now and
 * pay-at-pickup split, a desk warning and a loyalty view. initBasketAdapter must run before
 * addBasketItem or clearBasket, because both use the lateinit adapter. The two breakdown methods
 * only ever make rows visible and never hide them; showTotalPrice is the only one that hides the
 * split rows, so the order of calls decides what stays on screen. Amounts are formatted by
 * UnitsConverter.doubleToMoney with the data's currency.
 */
package garnofen.core.ui.views.basket

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtBasketWidgetViewBinding
import garnofen.core.ui.views.basket.adapter.BasketSummaryAdapter
import garnofen.core.ui.views.basket.model.BasketSummaryData
import garnofen.core.ui.views.basket.model.BreakdownAmountData
import garnofen.core.utils.getColorFromAttr

class BasketWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Reading this before initBasketAdapter throws UninitializedPropertyAccessException.
     */
    private lateinit var basketAdapter: BasketSummaryAdapter

    private val binding: CtBasketWidgetViewBinding by viewBinding(createMethod = CreateMethod.INFLATE)

    /**
     * Each call builds a fresh adapter, so items added through an earlier adapter are no longer
     * shown.
     */
    fun initBasketAdapter(isDarkTheme: Boolean, context: Context) {
        basketAdapter = BasketSummaryAdapter(isDarkTheme)
        binding.basketRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.basketRecyclerView.adapter = basketAdapter
    }

    fun addBasketItem(basketData: BasketSummaryData){
        basketAdapter.addItem(basketData)
        // The whole list is redrawn after every single add.
        basketAdapter.notifyDataSetChanged()
    }

    /**
     * The background is always reset to the surface color. When the flag is true only the pay-now
     * label is replaced, and when it is false only the total label is replaced; the pickup label
     * is replaced in both cases.
     */
    fun showBookingConfirmationView(isBookConfirm: Boolean) {
        val color = ContextCompat.getColor(context, R.color.ct_surface_color)
        binding.basketContainer.setBackgroundColor(color)

        if (isBookConfirm) {
            binding.payNowLabel.setText(R.string.Booking_Summary_Payment_Paid)
        } else {
            binding.totalPrice.setText(R.string.summary_total)
        }
        binding.payPickupLabel.setText(R.string.Booking_Summary_Payment_Pickup)

    }

    /**
     * The colors come from theme attributes, so the result follows the active theme.
     */
    fun setDarkBasketTheme() {
        binding.paymentSummaryTitle.visibility = View.VISIBLE
        binding.basketContainer.setBackgroundColor(context.getColorFromAttr(R.attr.colorPrimaryVariant))
        val colorOnPrimary = context.getColorFromAttr(R.attr.colorOnPrimary)
        binding.totalPriceText.setTextColor(colorOnPrimary)
        binding.totalPrice.setTextColor(colorOnPrimary)
        binding.payNowLabel.setTextColor(colorOnPrimary)
        binding.payNowPriceText.setTextColor(colorOnPrimary)
        binding.payPickupLabel.setTextColor(colorOnPrimary)
        binding.payPickupText.setTextColor(colorOnPrimary)
    }

    /**
     * Example: total 100, payNow 30 and desk 70 show all three rows. With payNow 100 and desk 0,
     * neither split row appears. If totalAmount is null, any non-zero split still counts as
     * different from it and is shown.
     */
    fun showPriceBreakdown(amountData: BreakdownAmountData) {
        val totalAmount = amountData.totalAmount
        val payNowTotal = amountData.payNowTotal
        val payAtDeskTotal = amountData.payAtDeskTotal

        if (totalAmount != null && totalAmount > 0) {
            binding.totalPrice.visibility = View.VISIBLE
            binding.totalPriceText.visibility = View.VISIBLE
            binding.totalPriceText.text = UnitsConverter.doubleToMoney(totalAmount, amountData.currency)
        }

        // If either split value is null, neither split row is shown, even when the other one has a
        // value.
        if (payNowTotal != null && payAtDeskTotal != null) {
            if (payNowTotal != 0.0 && payNowTotal != totalAmount) {
                binding.totalDivider.visibility = View.VISIBLE
                binding.payNowLabel.visibility = View.VISIBLE
                binding.payNowPriceText.visibility = View.VISIBLE
                binding.payNowPriceText.text =
                    UnitsConverter.doubleToMoney(payNowTotal, amountData.currency)
            }
            if (payAtDeskTotal != 0.0 && payAtDeskTotal != totalAmount) {
                binding.totalDivider.visibility = View.VISIBLE
                binding.payPickupLabel.visibility = View.VISIBLE
                binding.payPickupText.visibility = View.VISIBLE
                binding.payPickupText.text =
                    UnitsConverter.doubleToMoney(payAtDeskTotal, amountData.currency)
            }

        }
    }

    /**
     * Unlike showPriceBreakdown, a pay-now of 0.0 is still shown when it differs from the total,
     * and pay-at-desk depends only on being positive. Example: total 80, payNow 0 and desk 80 show
     * pay-now as 0 and pickup as 80.
     */
    fun showPostPaidBreakdown(amountData: BreakdownAmountData) {
        val totalAmount = amountData.totalAmount
        val payNowTotal = amountData.payNowTotal
        val payAtDeskTotal = amountData.payAtDeskTotal

        if (totalAmount != null && totalAmount > 0) {
            binding.totalPrice.visibility = View.VISIBLE
            binding.totalPriceText.visibility = View.VISIBLE
            binding.totalPriceText.text = UnitsConverter.doubleToMoney(totalAmount, amountData.currency)
        }

        if (payNowTotal != null && payAtDeskTotal != null) {
            if (payNowTotal != totalAmount) {
                binding.totalDivider.visibility = View.VISIBLE
                binding.payNowLabel.visibility = View.VISIBLE
                binding.payNowPriceText.visibility = View.VISIBLE
                binding.payNowPriceText.text =
                    UnitsConverter.doubleToMoney(payNowTotal, amountData.currency)
            }
            if (payAtDeskTotal > 0) {
                binding.totalDivider.visibility = View.VISIBLE
                binding.payPickupLabel.visibility = View.VISIBLE
                binding.payPickupText.visibility = View.VISIBLE
                binding.payPickupText.text =
                    UnitsConverter.doubleToMoney(payAtDeskTotal, amountData.currency)
            }

        }

    }

    /**
     * The split rows and the divider are hidden first. A null or non-positive total leaves the
     * total row in whatever state it had before.
     */
    fun showTotalPrice(breakdownAmountData: BreakdownAmountData) {
        binding.payNowLabel.visibility = View.GONE
        binding.payNowPriceText.visibility = View.GONE
        binding.payPickupLabel.visibility = View.GONE
        binding.payPickupText.visibility = View.GONE
        binding.totalDivider.visibility = View.GONE
        val totalAmount = breakdownAmountData.totalAmount
        if (totalAmount != null && totalAmount > 0) {
            binding.totalPrice.visibility = View.VISIBLE
            binding.totalPriceText.visibility = View.VISIBLE
            binding.totalPriceText.text =
                UnitsConverter.doubleToMoney(totalAmount, breakdownAmountData.currency)
        }
    }

    /**
     * An empty builder leaves the warning untouched, and nothing here hides it again. The extras
     * text is placed in bold after the title and parsed as HTML.
     */
    fun showDeskWarning(extras: StringBuilder) {
        if (extras.toString().isNotEmpty()) {
            binding.payAtDeskWarning.visibility = View.VISIBLE
            val htmlText = String.format(
                "%s <b>%s</b>",
                context.getString(R.string.summary_extras_cell_title),
                extras.toString()
            )
            binding.payAtDeskWarning.text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.payAtDeskWarning.visibility = View.VISIBLE
        }
    }

    /**
     * Needs initBasketAdapter to have run first.
     */
    fun clearBasket() {
        basketAdapter.clear()
    }

    /**
     * When isBookConfirm is true the light variant is shown, and the default of false shows the
     * dark one. The loyalty view is made visible but is never hidden here.
     */
    fun addLoyaltyView(loyaltyValues: Pair<String, String>, isBookConfirm: Boolean = false) {
        binding.loyaltyView.visibility = View.VISIBLE
        if(isBookConfirm){
            binding.loyaltyView.showLightView(loyaltyValues)
        }else{
            binding.loyaltyView.showDarkView(loyaltyValues)
        }
    }
}
