/*
 * A Search subtype that holds an edit mode, a segment number and display flags, all with defaults.
 */
package com.caltarix.domain.entities.search

data class SmoothSearch @JvmOverloads constructor(
    val editMode: SearchEditMode = SearchEditMode.NONE,
    val segmentNumber: Int = 0,
    val onlyCities: Boolean = false,
    val isAnimationEnabled: Boolean = true,
    val showAsModal: Boolean = false,
    val comingFromPrimeDeals: Boolean = false,
    val isFromSearchCard: Boolean = true
) : Search()
