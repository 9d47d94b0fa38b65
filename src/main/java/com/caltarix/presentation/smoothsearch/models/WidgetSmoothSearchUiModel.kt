/*
 * Mutable data holder for a widget's main text, hint text and icon id.
 */
package com.caltarix.presentation.smoothsearch.models

data class WidgetSmoothSearchUiModel(
    var mainText: String,
    var hintText: String,
    var iconId: Int
)
