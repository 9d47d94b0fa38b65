/*
 * Holds an optional accommodation URL, which is null when none was given.
 */
package com.caltarix.domain.xsell

data class AccommodationData(val url: String? = null)
