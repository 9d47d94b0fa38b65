/*
 * Configures the flights search card as a SearchCardType from string and icon keys.
 */
package com.caltarix.presentation.home.cards.search

import com.caltarix.domain.data.ab.ABTestController

class Flights(
    abTests: ABTestController
) : SearchCardType(
        "homeviewcontroller_product_flights",
        when {
            /**
             * The title key is fixed at construction; with free rebooking on, the free-rebooking
             * title is used.
             */
            abTests.shouldShowFreeRebooking() -> "searchwidget_freerebooking_flights_title"
            else -> "searchwidget_flights_title"
        },
        "searchwidget_flights_searchbar_placeholder",
        "ic_product_flights",
        true
    )
