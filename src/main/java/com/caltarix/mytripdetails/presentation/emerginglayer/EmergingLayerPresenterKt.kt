/*
 * Declares module-internal string key constants for the cars emerging layer: a header, title,
 * subtitle, three numbered benefits, a button, a popular pill and body, and a warning, each an
 * identical-looking snake_case value.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer

internal const val emergingCarsHeader = "emerging_layer_cars_header"
internal const val emergingLayerCarsBenefit1 = "emerging_layer_cars_benefit_1"
internal const val emergingLayerCarsBenefit2 = "emerging_layer_cars_benefit_2"
internal const val emergingLayerCarsBenefit3 = "emerging_layer_cars_benefit_3"
internal const val emergingLayerCarsButton = "emerging_layer_cars_button"
internal const val emergingLayerCarsPopularBody = "emerging_layer_cars_popular_body"
internal const val emergingLayerCarsPopularPill = "emerging_layer_cars_popular_pill"
internal const val emergingLayerCarsSubtitle = "emerging_layer_cars_subtitle"
internal const val emergingLayerCarsTitle = "emerging_layer_cars_title"
/**
 * The constant name omits "cars", but its value still carries the emerging_layer_cars prefix like
 * the others.
 */
internal const val emergingLayerWarning = "emerging_layer_cars_warning"
