/*
 * Shows one trip summary card widget on its own screen. start launches this activity from any
 * context. onCreate inflates the view-binding layout and sets it as content, then builds the
 * widget in code and adds it to the layout's container.
 */
package com.caltarix.trip_summary_card.presentation.view.debug

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.caltarix.trip_summary_card.databinding.ActivityTripSummaryDebugBinding
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardWidget

class TripSummaryDebugActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTripSummaryDebugBinding
    companion object {
        fun start(caller: Context) {
            caller.startActivity(Intent(caller, TripSummaryDebugActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTripSummaryDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tripSummaryCard = TripSummaryCardWidget(this)

        // The container is reached through binding, so this must run after binding is assigned;
        // reading the lateinit field earlier would throw.
        binding.clTripSummaryDebug.addView(tripSummaryCard)
    }
}
