/*
 * Hosts the contact flow. It copies the booking id from its launching intent into the arguments of
 * the navigation graph's start destination, then shows its layout.
 */
package com.caltarix.managemybooking.view.contactflow

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.databinding.AccommodationContactFlowActivityBinding
import com.caltarix.ui.activities.LocaleAwareActivity

internal class ContactFlowActivity : LocaleAwareActivity() {

    private lateinit var binding: AccommodationContactFlowActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccommodationContactFlowActivityBinding.inflate(layoutInflater)
        val bundle = Bundle().apply {
            // The !! throws NullPointerException if the activity is launched without
            // EXTRA_BOOKING_ID, so every caller must supply it.
            val bookingId = intent.getStringExtra("EXTRA_BOOKING_ID")!!
            putString("EXTRA_BOOKING_ID", bookingId)
        }
        // Because of the safe calls, no graph is set when the nav host fragment is not found.
        supportFragmentManager.findFragmentById(R.id.contactFlowNavHostFragment)?.findNavController()
            ?.setGraph(R.navigation.contact_flow_nav_graph, bundle)
        setContentView(binding.root)
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
