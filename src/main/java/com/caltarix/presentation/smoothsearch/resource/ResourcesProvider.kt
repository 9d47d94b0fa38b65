package com.caltarix.presentation.smoothsearch.resource

/**
 * Drawables of the smooth search widget: the icons of the departure and the return field.
 */
interface ResourcesProvider {
    fun getSmoothSearchWidgetDepartureIcon(): Int
    fun getSmoothSearchWidgetReturnIcon(): Int
}
