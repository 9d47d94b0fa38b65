/*
 * Mutable, Serializable holder of search parameters: dates kept as strings, traveller counts,
 * contact fields and boolean flags.
 */
package com.caltarix.domain.entities.shoppingcart

import java.io.Serializable

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * nullable fields stay null until set.
 */
data class SearchCriteria(
    var hasAccommodation: Boolean = false,
    var firstItineraryDate: String? = null,
    var qaMode: Boolean = false,
    var hasItinerary: Boolean = false,
    var adultsNumber: Int? = null,
    var childrenNumber: Int? = null,
    var visitId: Long? = null,
    var checkInDate: String? = null,
    var lastItineraryDate: String? = null,
    var dynpackSearch: Boolean = false,
    var infantsNumber: Int? = null,
    var checkOutDate: String? = null,
    var email: String? = null,
    var name: String? = null,
    var lastNames: String? = null
) : Serializable
