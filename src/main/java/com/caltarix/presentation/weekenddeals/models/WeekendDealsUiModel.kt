/*
 * Editable screen and picker texts; its package and purpose differ from the same-named card-list
 * model.
 */
package com.caltarix.presentation.weekenddeals.models

data class WeekendDealsUiModel(
    var titleScreen: String,
    var pickerLocationTitle: String,
    var pickerPassengersTitle: String,
    var pickerLocationContent: String,
    var pickerPassengersContent: String
)
