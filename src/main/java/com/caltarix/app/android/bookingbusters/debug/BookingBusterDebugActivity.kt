/*
 * A QA debug screen whose buttons each open one booking or payment component with fixed sample
 * data, so each can be tried on its own. onCreate inflates the layout, sets up the Qualtrics
 * singleton and then wires the buttons. Most buttons start another debug activity. Others show a
 * dialog, start a screen with a hand-built Intent, or run a survey check through a callback.
 */
package com.caltarix.app.android.bookingbusters.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.caltarix.app.android.bookingflow.navigator.ExternalPaymentNavigator
import com.caltarix.app.android.bookingflow.view.dialog.AwarenessDialog
import com.caltarix.app.android.lib.databinding.ActivityBookingbustersDebugBinding
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView
import com.caltarix.domain.entities.shoppingbasket.FormSendType
import com.caltarix.domain.entities.shoppingbasket.UserInteraction
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.CreditCardType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.payment.vouchers.VouchersDebugActivity
import com.caltarix.payment.vouchers.card_full.VoucherCardFullDebugActivity
import com.caltarix.payment.vouchers.card_simple.VoucherCardDebugActivity
import com.caltarix.payment.vouchers.list_activity.view.VouchersListPage
import com.caltarix.presentation.bookingflow.payment.model.AwarenessDialogUIModel
import com.caltarix.trip_summary_card.presentation.view.debug.TripSummaryDebugActivity
import com.caltarix.ui.activities.LocaleAwareActivity
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult
import com.travellink.R
import java.math.BigDecimal

class BookingBusterDebugActivity : LocaleAwareActivity() {

    /**
     * Assigned only in initView; any access before that throws, so initListeners must run after
     * initView.
     */
    private lateinit var binding: ActivityBookingbustersDebugBinding

    /**
     * Order matters: initView sets binding before initListeners reads it, and initQualtrics
     * readies the singleton before any button can call showQualtrics.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initQualtrics()
        initListeners()
    }

    /**
     * The toolbar Up arrow (android.R.id.home) acts as Back and reports the event as handled by
     * returning true; every other item falls through to the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Binds the layout and then sets the title and Up arrow, which needs the content view set
     * first.
     */
    private fun initView() {
        binding = ActivityBookingbustersDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
    }

    private fun setupActionBar() {
        title = getString(R.string.qa_mode_bookingbusters_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initListeners() {
        binding.run {
            bookingBustersQualtrics.setOnClickListener {
                showQualtrics()
            }
            bookingBustersVoucherWidget.setOnClickListener {
                navigateVouchersWidget()
            }
            bookingBustersCreditcardView.setOnClickListener {
                navigateCreditCardView()
            }
            bookingBustersVoucherCard.setOnClickListener {
                navigateVouchersCard()
            }
            bookingBustersFullCard.setOnClickListener {
                navigateVouchersFullCard()
            }
            bookingBustersDialog.setOnClickListener {
                openPaymentDialog()
            }
            bookingBustersExternalPayment.setOnClickListener {
                openExternalPayment()
            }
            bookingBustersTripSummaryCard.setOnClickListener {
                navigateToTripSummaryCard()
            }
        }
    }

    /**
     * The first callback closes this whole debug activity through finish(); the other two
     * callbacks do nothing. The dialog is shown under the tag "3DSCloseDialog" in the fragment
     * manager.
     */
    private fun openPaymentDialog() {
        AwarenessDialog(
            AwarenessDialogUIModel(
                "Your booking is <b>not</b> yet complete!",
                "Your bank uses 2-step authentication to confirm it's really you. You just need to complete this final step to book your trip. If you didn't see any instructions, try scrolling down, or to the right.",
                "Continue authentication",
                "Change payment method"
            ),
            { finish() },
            {}, {}
        ).show(supportFragmentManager, "3DSCloseDialog")
    }

    private fun openExternalPayment() {
        // The three extras are read by key, so these key strings must match what
        // ExternalPaymentNavigator expects. The sample interaction uses a GET form with an empty
        // parameter map.
        val intent = Intent(this, ExternalPaymentNavigator::class.java).apply {
            putExtra(
                "USER_INTERACTION",
                UserInteraction("https://duckduckgo.com", FormSendType.GET, null, LinkedHashMap(), null, 1, "testId")
            )
            putExtra("EXTRA_COLLECTION_METHOD", CollectionMethodType.CREDITCARD)
            putExtra("BOOKING_ID", 123L)
        }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, 1)
    }

    private fun navigateToTripSummaryCard() = TripSummaryDebugActivity.start(this)

    private fun navigateVouchersWidget() = VouchersDebugActivity.start(this)

    private fun navigateVouchersCard() = VoucherCardDebugActivity.start(this)

    /**
     * Builds a cart with one promo code worth zero and a total of 399, then opens the voucher list
     * with the cart paired with true.
     */
    private fun navigateVouchersList() {
        val shoppingCart: ShoppingCart = ShoppingCart().apply {
            promoCodes = mutableListOf(PromoCode("test", BigDecimal(0)))
            totalPrice = BigDecimal(399.0)
        }
        VouchersListPage(this).navigate(Pair(shoppingCart, true))
    }

    private fun navigateVouchersFullCard() = VoucherCardFullDebugActivity.start(this)

    /**
     * Builds one credit-card collection option from a card code; the code fills both the code and
     * the name, and every option carries a fee of one.
     */
    private fun shoppingCartCollectionOption(code: String) = ShoppingCartCollectionOption().apply {
        method = CollectionMethod().also {
            it.creditCardType = CreditCardType().apply { this.code = code; name = code }
            it.type = CollectionMethodType.CREDITCARD
        }
        fee = BigDecimal.ONE
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun navigateCreditCardView() {
        // Thirteen card codes, each mapped through shoppingCartCollectionOption, so the form gets
        // thirteen options in this order.
        val creditCardTypes = buildList {
            add("AE")
            add("VI")
            add("CA")
            add("AX")
            add("MD")
            add("JC")
            add("DC")
            add("MA")
            add("VI_LOCAL")
            add("MD_LOCAL")
            add("AX_LOCAL")
            add("JC_LOCAL")
            add("DC_LOCAL")
        }.map(::shoppingCartCollectionOption)
        // Inside apply, this is the Intent, so startActivity(this) is the activity's own method
        // launching that Intent. The options are copied into an ArrayList for the extra.
        Intent(baseContext, CreditCardFormView::class.java).apply {
            putExtra("EXTRA_SHOPPING_CART_COLLECTION_OPTIONS", ArrayList(creditCardTypes))
            startActivity(this)
        }
    }

    /**
     * Sets up the process-wide Qualtrics instance and then sets string properties on that same
     * instance; showQualtrics relies on this having run first.
     */
    private fun initQualtrics() {
        Qualtrics.instance().initialize(
            "YOUR_BRAND_ID",
            "YOUR_ZONE_ID",
            "YOUR_INTERCEPT_ID",
            this
        )

        // Metadata values for the current brand and market
        Qualtrics.instance().properties.setString("env_brand", "ExampleBrand")
        Qualtrics.instance().properties.setString("env_market", "ES")
        Qualtrics.instance().properties.setString("user_prime_subscription", "subscriber")
        Qualtrics.instance().properties.setString("booking_id", "123456")
    }

    private fun showQualtrics() {
        // The result comes back through QualtricsCallBack rather than as a return value.
        Qualtrics.instance().evaluateTargetingLogic(QualtricsCallBack(this@BookingBusterDebugActivity))
    }

    /**
     * Holds the activity as a Context so the survey can be shown once targeting is decided.
     */
    class QualtricsCallBack(val context: Context) : IQualtricsCallback {
        override fun run(targetingResult: TargetingResult) {
            // When targeting does not pass, nothing is shown and the tap gives no feedback.
            if (targetingResult.passed()) {
                Qualtrics.instance().display(context)
            }
        }
    }
}
