/*
 * Bundles a map marker's search, coordinates, display-ready name, price and dates, and the integer
 * price used for tracking, and is Java-serializable.
 */
package com.caltarix.searchbymap.view.model

import com.caltarix.domain.entities.geo.Coordinates
import com.caltarix.domain.entities.search.Search

import java.io.Serializable

data class MapMarkerUiModel(
    val search: Search,
    val coordinates: Coordinates,
    val nameToDisplay: String,
    val priceToDisplay: String,
    val datesToDisplay: String,
    val priceToTrack: Int
) : Serializable
