/*
 * Holds three required strings, an optional subMessage and a changeAirport flag.
 */
package com.caltarix.mytripdetails.model

data class ScaleWidgetData(
    val titleText: String,
    val subtitleText: String,
    val messageText: String,
    val subMessage: String?,
    val changeAirport: Boolean
)
