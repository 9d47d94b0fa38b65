/*
 * Holds the list of City entries returned for a locations lookup.
 */
package com.caltarix.domain.entities.geo

data class LocationsResponse(var locations: List<City>)
