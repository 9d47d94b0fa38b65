/*
 * Holds what the ancillaries page packs into its intent; flow configuration and booking info may
 * be null, and every field can be reassigned after construction.
 */
package com.caltarix.app.android.bookingflow.navigator.ancillaries

import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

data class InsurancesParameters(
    var shoppingCart: ShoppingCart,
    var flowConfigurationResponse: FlowConfigurationResponse?,
    var lastTicketsPrice: Double,
    var searchOptions: SearchOptions,
    var bookingInfo: BookingInfoViewModel?
)
