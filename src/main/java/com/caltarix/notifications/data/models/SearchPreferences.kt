/*
 * Default adult, child and infant counts, each zero unless given.
 */
package com.caltarix.notifications.data.models

internal data class SearchPreferences(
    val defaultNumAdults: Int = 0,
    val defaultNumChildren: Int = 0,
    val defaultNumInfant: Int = 0
)
