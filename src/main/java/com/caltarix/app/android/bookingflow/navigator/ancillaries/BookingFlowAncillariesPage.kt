/*
 * Opens the insurances screen with the parameters handed in beforehand, packing cart, flow
 * configuration, prices, search options and booking info into intent extras. setParams must run
 * before navigate.
 */
package com.caltarix.app.android.bookingflow.navigator.ancillaries

import android.content.Context
import android.content.Intent
import com.caltarix.app.android.bookingflow.navigator.InsurancesContainer
import com.caltarix.domain.navigation.AutoPage

class BookingFlowAncillariesPage(private val context: Context) : AutoPage<InsurancesParameters> {

    /**
     * Unset until setParams runs; navigate before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var insurancesParameters: InsurancesParameters

    override fun navigate() {
        checkAncillariesAvailable()
    }

    private fun checkAncillariesAvailable() {
        // The receiving screen must read each extra by the same key spelling.
        val intent = Intent(context, InsurancesContainer::class.java).apply {
            putExtra("shopping_cart", insurancesParameters.shoppingCart)
            putExtra(
                "flow_configuration_response",
                insurancesParameters.flowConfigurationResponse
            )
            putExtra("EXTRA_REPRICING_TICKETS", insurancesParameters.lastTicketsPrice)
            // The cart total goes as a Double under its own key, beside lastTicketsPrice.
            putExtra("EXTRA_REPRICING_TOTAL_PRICE", insurancesParameters.shoppingCart.totalPrice.toDouble())
            putExtra("SEARCH_OPTIONS_DATA", insurancesParameters.searchOptions)
            putExtra("booking_info", insurancesParameters.bookingInfo)
        }
        context.startActivity(intent)
    }

    override fun setParams(insurancesParameters: InsurancesParameters) {
        this.insurancesParameters = insurancesParameters
    }
}
