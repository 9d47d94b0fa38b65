/*
 * Hosts a voucher widget built from a fixed shopping cart and shows a line of text describing the
 * voucher the widget reports as applied. onCreate inflates the binding and builds the widget with
 * the cart from getShoppingCart. It then attaches a listener that rewrites binding.voucherApplied
 * on each change, tints the widget and adds it to the vouchersWidget container. start opens this
 * screen from any calling activity.
 */
package com.caltarix.payment.vouchers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.ActivityVouchersDebugBinding
import com.caltarix.payment.vouchers.widget.view.VouchersWidgetView
import com.caltarix.ui.extensions.getAttributeColor
import java.math.BigDecimal

class VouchersDebugActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate, before the widget and its listener exist, so the listener
     * can always read it.
     */
    lateinit var binding: ActivityVouchersDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVouchersDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val voucherWidget = VouchersWidgetView(this, getShoppingCart()).apply {
            // The second listener argument is ignored. A null model falls back to Redeemable and
            // shows the no-vouchers text, while each other state maps to one fixed message that
            // embeds voucherId where it has one.
            onAppliedVoucherChangedListener = { voucherDataModel, _ ->
                println(voucherDataModel?.voucherId.toString() + " - " + voucherDataModel?.state)
                binding.voucherApplied.text = when (voucherDataModel?.state ?: VoucherState.Redeemable) {
                    is VoucherState.Applied -> {
                        "✅ Voucher Applied: ${voucherDataModel?.voucherId} "
                    }

                    is VoucherState.Redeemable -> {
                        " No Vouchers applied‍"
                    }

                    is VoucherState.Error -> "⚠️ Error applying voucher with id: ${voucherDataModel?.voucherId} ️"
                    is VoucherState.Loading -> "🕐 Loading ${voucherDataModel?.voucherId} ..."
                    is VoucherState.Invisible -> "No Vouchers visibles"
                    is VoucherState.NoRedeemable -> "This voucher is inactive. How did you get here? 🙄"
                }
            }
        }
        // The colour is resolved from the theme attribute colorInformativeBase against this
        // activity, so it follows the current theme.
        voucherWidget.setBackgroundColor(
            resources.getAttributeColor(
                R.attr.colorInformativeBase,
                this
            )
        )
        binding.vouchersWidget.addView(voucherWidget)
    }

    /**
     * Builds a cart with a single promo code whose amount equals the total price (both 399.69) and
     * a fixed bookingId.
     */
    private fun getShoppingCart(): ShoppingCart {
        return ShoppingCart().apply {
            promoCodes = mutableListOf(PromoCode("test", BigDecimal(VOUCHER_USED_AMOUNT)))
            bookingId = 123456778L
            totalPrice = BigDecimal(TOTAL_PRICE)
        }
    }

    companion object {
        /**
         * Launches with a plain explicit Intent carrying no extras, because the screen builds all
         * its data itself.
         */
        fun start(caller: Activity) {
            caller.startActivity(
                Intent(
                    caller,
                    VouchersDebugActivity::class.java
                )
            )
        }

        private const val TOTAL_PRICE = 399.69
        private const val VOUCHER_USED_AMOUNT = 399.69
    }
}
