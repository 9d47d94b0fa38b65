/*
 * Shows one voucher card with fixed data and a row of buttons that switch the card between its
 * display states. initListeners creates a VoucherCardFullView, gives it voucherData and wires each
 * button to updateState with one VoucherState before adding the card to the layout. updateState
 * passes the state to the card and then rewrites the total-price label. That label is written only
 * from updateState, so it changes only once a button has been pressed.
 */
package com.caltarix.payment.vouchers.card_full

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.wallet.ApparentPriceConditions
import com.caltarix.domain.wallet.EmailConditions
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import com.caltarix.payment.vouchers.card_full.view.VoucherCardFullView
import com.caltarix.payment.vouchers.common.presentation.model.NoRedeemableType
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.VoucherCardFullDebugActivityBinding
import java.math.BigDecimal

class VoucherCardFullDebugActivity : AppCompatActivity() {

    lateinit var binding: VoucherCardFullDebugActivityBinding

    /**
     * The two unnamed arguments depend on their position in the VoucherDataModel constructor, so
     * reordering those parameters changes what they fill. The card starts in Redeemable, and
     * currency is also read by updateTotalPrice for the price label.
     */
    private val voucherData = VoucherDataModel(
        voucherId = "111",
        voucherCode = "test",
        amount = VOUCHER_AMOUNT,
        currency = "EUR",
        endDate = "2020-10-08T01:30:28",
        used = false,
        voucherCategory = VoucherCategory.UNKNOWN,
        4969854733L,
        voucherConditions = voucherConditions(),
        usedAmount = BigDecimal(0),
        bookingPriceWithoutVoucher = BigDecimal(0),
        VoucherState.Redeemable,
    )
    private val shoppingCart = ShoppingCart().apply {
        promoCodes = mutableListOf(PromoCode("test", BigDecimal(VOUCHER_USED_AMOUNT)))
        totalPrice = BigDecimal(TOTAL_PRICE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoucherCardFullDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    private fun initListeners() {
        // A single card instance is captured by every click listener, so all buttons drive the
        // same view. It is added to the layout only after all listeners are wired.
        val voucherCardFullView = VoucherCardFullView(this)
        voucherCardFullView.dataModel = voucherData
        binding.mockButtons.activeStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.Redeemable)
        }
        binding.mockButtons.applyingStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.Loading)
        }
        binding.mockButtons.appliedStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.Applied)
        }
        binding.mockButtons.errorStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.Error)
        }
        binding.mockButtons.inactiveStateButton.setOnClickListener {
            // The three inactive buttons differ only in the NoRedeemableType they pass: DEFAULT,
            // MIN_VALUE or DYN_PACK.
            updateState(voucherCardFullView, VoucherState.NoRedeemable(NoRedeemableType.DEFAULT))
        }
        binding.mockButtons.inactiveLimitPriceStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.NoRedeemable(NoRedeemableType.MIN_VALUE))
        }
        binding.mockButtons.inactiveDpStateButton.setOnClickListener {
            updateState(voucherCardFullView, VoucherState.NoRedeemable(NoRedeemableType.DYN_PACK))
        }
        binding.voucherCardFullViewLayout.addView(voucherCardFullView)
    }

    private fun updateState(
        voucherCardFullView: VoucherCardFullView,
        voucherState: VoucherState
    ) {
        // The card's state is set before the label changes, so both reflect the same button press.
        voucherCardFullView.setState(voucherState)
        // An applied voucher covers the whole price
        if (voucherState is VoucherState.Applied) {
            // For example, pressing the applied button shows "Total price: 0.0 EUR", and pressing
            // any other button shows "Total price: 399.69 EUR".
            updateTotalPrice(0.0)
        } else {
            updateTotalPrice(TOTAL_PRICE)
        }
    }

    private fun updateTotalPrice(price: Double) {
        // The %s specifier prints the Double through its toString, so zero appears as "0.0" and
        // not as a two-decimal amount.
        binding.bookingFlowTotalPrice.text =
            String.format("Total price: %s %s", price, voucherData.currency)
    }

    /**
     * Builds conditions with one email entry, one apparent-price entry with a minimum of zero made
     * from a string, and the single product type FLIGHTS.
     */
    private fun voucherConditions(): VoucherConditions =
        VoucherConditions(
            listOf(EmailConditions("voucher.tester@shop.example")),
            listOf(ApparentPriceConditions(minApparentPrice = BigDecimal(0.0.toString()))),
            listOf(ProductTypeConditionsModel.FLIGHTS)
        )

    companion object {
        fun start(caller: Activity) {
            caller.startActivity(
                Intent(
                    caller,
                    VoucherCardFullDebugActivity::class.java
                )
            )
        }

        // The voucher amount of 446.01 is larger than the 399.69 total price shown by
        // updateTotalPrice.
        private val VOUCHER_AMOUNT = BigDecimal(446.01)
        private const val TOTAL_PRICE = 399.69
        private const val VOUCHER_USED_AMOUNT = 399.69
    }
}
