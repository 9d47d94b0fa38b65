/*
 * Shows two price-freeze trip cards filled with fixed sample text so their layout can be checked
 * without real bookings: one departure-only card and one departure-plus-return card. onCreate
 * inflates the binding before setContentView and initCardViews, since both read it. Up navigation
 * goes back.
 */
package com.caltarix.app.android.home.debugoptions.pricefreeze.pricefreezetrip

import android.os.Bundle
import androidx.core.view.isVisible
import com.caltarix.app.android.lib.databinding.ActivityPriceFreezeDebugBinding
import com.caltarix.ui.activities.LocaleAwareActivity
import com.travellink.R

class PriceFreezeTripDebugActivity : LocaleAwareActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPriceFreezeDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPriceFreezeDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initCardViews()
    }

    private fun initView() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = getString(R.string.debug_price_freeze_trip)
        }
    }

    private fun initCardViews() {
        binding.layoutPriceFreezeDeparture.run {
            tvFrozenFlight.text = "Your Frozen flight to"
            tvCity.text = "New York"
            tvDepartureDate.text = "Sun, 21 May '22"
            // The departure-only card hides the return icon and date; the return card leaves them
            // at their layout visibility.
            ivFlightReturn.isVisible = false
            tvReturnDate.isVisible = false
            tvExpiresDate.text = "Expires on 15/12/2022 - 22:30"
        }
        binding.layoutPriceFreezeDepartureReturn.run {
            tvFrozenFlight.text = "Your Frozen flight to"
            tvCity.text = "New York"
            tvDepartureDate.text = "Sun, 21 May '22"
            tvReturnDate.text = "Tue, 23 May '22"
            tvExpiresDate.text = "Expires on 15/12/2022 - 22:30"
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
