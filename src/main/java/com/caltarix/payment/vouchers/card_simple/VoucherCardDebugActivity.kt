/*
 * Builds a debug screen that shows a VoucherCardSimpleView filled with a fixed voucher and lets a
 * tester switch its state with buttons. onCreate inflates the binding and then calls
 * initListeners. initListeners creates the card, gives it the model, adds it to the layout and
 * wires each button to updateState. updateState sends the chosen VoucherState to the card and
 * rewrites the total-price label, so the label stays blank until the first button press.
 */
package com.caltarix.payment.vouchers.card_simple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.domain.wallet.ApparentPriceConditions
import com.caltarix.domain.wallet.EmailConditions
import com.caltarix.domain.wallet.ProductTypeConditionsModel
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import com.caltarix.payment.vouchers.card_simple.view.VoucherCardSimpleView
import com.caltarix.payment.vouchers.common.presentation.model.NoRedeemableType
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import com.caltarix.payment.vouchers.databinding.VoucherCardDebugActivityBinding
import java.math.BigDecimal

class VoucherCardDebugActivity : AppCompatActivity() {

    private lateinit var binding: VoucherCardDebugActivityBinding

    /**
     * Fixed sample voucher shown by the card. It starts as Redeemable, and its currency supplies
     * the suffix of the total-price label, so "EUR" ends that text.
     */
    private val voucherData = VoucherDataModel(
        voucherId = "111",
        voucherCode = "test",
        amount = VOUCHER_AMOUNT,
        currency = "EUR",
        endDate = "2020-10-08T01:30:28",
        used = false,
        voucherCategory = VoucherCategory.UNKNOWN,
        bookingId = 4969854733,
        voucherConditions = voucherConditions(),
        usedAmount = 0.toBigDecimal(),
        bookingPriceWithoutVoucher = 0.toBigDecimal(),
        state = VoucherState.Redeemable
    )

    companion object {
        private val VOUCHER_AMOUNT = BigDecimal(446.01)
        private const val TOTAL_PRICE = 399.69

        // Opens this screen from any calling Activity with an explicit intent. No extras are
        // passed, because every value comes from the constants in this class.
        fun start(caller: Activity) {
            caller.startActivity(Intent(caller, VoucherCardDebugActivity::class.java))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VoucherCardDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()
    }

    /**
     * The card is created in code, so it takes this Activity as its context before it is added to
     * voucherCardViewLayout. The two inactive-variant buttons are hidden, which leaves
     * NoRedeemable reachable only with the DEFAULT type.
     */
    private fun initListeners() {
        val view = VoucherCardSimpleView(this)
        view.dataModel = voucherData
        binding.voucherCardViewLayout.addView(view)
        with(binding.voucherMockButtons) {
            activeStateButton.setOnClickListener {
                updateState(view, VoucherState.Redeemable)
            }
            applyingStateButton.setOnClickListener {
                updateState(view, VoucherState.Loading)
            }
            appliedStateButton.setOnClickListener {
                updateState(view, VoucherState.Applied)
            }
            errorStateButton.setOnClickListener {
                updateState(view, VoucherState.Error)
            }
            inactiveStateButton.setOnClickListener {
                updateState(view, VoucherState.NoRedeemable(noRedeemableType = NoRedeemableType.DEFAULT))
            }
            inactiveDpStateButton.visibility = View.GONE
            inactiveLimitPriceStateButton.visibility = View.GONE
        }
    }

    /**
     * Only Applied shows a total of 0.0. Every other state shows TOTAL_PRICE, for example "Total
     * price: 399.69 EUR".
     */
    private fun updateState(view: VoucherCardSimpleView, state: VoucherState) {
        view.setState(state)
        if (state is VoucherState.Applied) updateTotalPrice(0.0) else updateTotalPrice(
            TOTAL_PRICE
        )
    }

    private fun updateTotalPrice(totalPrice: Double) {
        // %s prints the Double through its toString, so zero appears as "0.0", giving "Total
        // price: 0.0 EUR".
        binding.bookingFlowTotalPrice.text =
            String.format("Total price: %s %s", totalPrice, voucherData.currency)
    }

    /**
     * The minimum apparent price is built from the string "0.0", so it is a zero BigDecimal with a
     * scale of one. The other conditions attach one email and the FLIGHTS product type.
     */
    private fun voucherConditions() = VoucherConditions(
        emailConditions = listOf(EmailConditions(email = "voucher.qa@company.example")),
        apparentPriceConditions = listOf(ApparentPriceConditions(minApparentPrice = BigDecimal(0.0.toString()))),
        productTypeConditions = listOf(ProductTypeConditionsModel.FLIGHTS)
    )
}
