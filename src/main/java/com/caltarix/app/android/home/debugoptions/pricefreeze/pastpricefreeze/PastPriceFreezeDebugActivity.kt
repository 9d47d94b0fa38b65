/*
 * Shows one past price-freeze trip card in a list, built from a PriceFreezeProduct that arrives as
 * JSON in the launching intent. The product, presenter, binding and adapter are lazy, so each is
 * created on first use during onCreate, once the intent is available. onCreate sets the content,
 * attaches the adapter, then calls presenter.onViewReady, which calls back into renderTrips to
 * fill the adapter. Taps on a past booking or a price freeze show a toast; the other list
 * callbacks do nothing.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze.pastpricefreeze

import android.os.Bundle
import android.widget.Toast
import com.google.gson.Gson
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.databinding.PastPriceFreezeDebugActivityBinding
import com.caltarix.app.android.mytripslist.adapter.MytripsListAdapter
import com.caltarix.app.android.mytripslist.adapter.MytripsListCardUiModel
import com.caltarix.app.android.mytripslist.view.MyTripsView
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

class PastPriceFreezeDebugActivity : LocaleAwareActivity(), PastPriceFreezeDebugPresenter.View {

    /**
     * Deserialised from the "priceFreezeProduct" string extra the first time the presenter is
     * built.
     */
    private val priceFreezeProduct: PriceFreezeProduct by lazy {
        Gson().fromJson(
            intent.getStringExtra("priceFreezeProduct"),
            PriceFreezeProduct::class.java
        )
    }

    /**
     * Built on first access in onCreate; the activity is passed twice along with the decoded
     * product.
     */
    private val presenter: PastPriceFreezeDebugPresenter by lazy {
        dependencyInjector.providePastPriceFreezeDebugPresenter(
            this,
            this,
            priceFreezeProduct
        )
    }

    private val binding: PastPriceFreezeDebugActivityBinding by lazy {
        PastPriceFreezeDebugActivityBinding.inflate(layoutInflater)
    }

    /**
     * Must stay lazy: property initialisers run in declaration order, so an eager adapter would
     * receive the listener below before it is assigned.
     */
    private val adapter: MytripsListAdapter by lazy { MytripsListAdapter(myTripsListListener) }

    private val myTripsListListener = object : MyTripsView.MyTripsListListener {
        override fun onUpcomingBookingClicked(bookingId: String?, isFlagged: Boolean, position: Int, isOther: Boolean) {
            // Nothing to do
        }

        // Only past-booking and price-freeze taps give feedback, since this screen renders just a
        // past price-freeze card.
        override fun onPastBookingClicked(bookingId: String?, position: Int, isFlagged: Boolean) {
            Toast.makeText(
                this@PastPriceFreezeDebugActivity,
                "Tap on trip item",
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onPriceFreezeClicked(bookingId: String?) {
            Toast.makeText(this@PastPriceFreezeDebugActivity, "Tap on price freeze", Toast.LENGTH_SHORT)
                .show()
        }

        override fun onAppRatePositiveFeedbackClicked() {
            // Nothing to do
        }

        override fun onAppRateNegativeFeedbackClicked() {
            // Nothing to do
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Attaches the adapter that the presenter's renderTrips callback fills, so the list is
        // wired up before data arrives.
        initView()
        presenter.onViewReady()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns true to mark the up action handled after delegating to back navigation.
        onBackPressed()
        return true
    }

    private fun initView() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.debug_past_price_freeze_item)
        }
        binding.debugMyTripsList.adapter = adapter
    }

    /**
     * Hands the presenter's list straight to the adapter.
     */
    override fun renderTrips(trips: ArrayList<MytripsListCardUiModel>) = adapter.setItems(trips)
}
