/*
 * Groups three image URL strings with a file type that defaults to "@2x.png".
 */
package com.caltarix.domain.entities

data class StaticImageURLs(val airlineLogos: String, val myTrips: String, val countries: String, val fileType: String = "@2x.png")
