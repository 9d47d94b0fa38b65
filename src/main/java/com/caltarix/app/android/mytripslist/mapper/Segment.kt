/*
 * Holds the origin and destination city names of one price freeze segment.
 */
package com.caltarix.app.android.mytripslist.mapper

internal data class Segment(val origin: String, val destination: String)
