/*
 * Maps "KILOMETERS" to "KM"; "Miles" and any other key are returned unchanged.
 */
package com.caltarix.notifications.domain.interactors

private const val KILOMETERS = "KILOMETERS"

private const val KM = "KM"
private const val MILES = "Miles"

fun mapValue(key: String): String {
    return mapOf(MILES to MILES, KILOMETERS to KM)[key] ?: key
}
