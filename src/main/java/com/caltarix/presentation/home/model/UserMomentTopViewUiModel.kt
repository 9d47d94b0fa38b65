/*
 * Describes the top section: a background string, optional placeholder and image values, optional
 * day and month, and a title and city sharing one text color.
 */
package com.caltarix.presentation.home.model

data class UserMomentTopViewUiModel(
    val iataBackground: String,
    val backgroundPlaceholder: Int? = null,
    val image: Int? = null,
    val day: String? = null,
    val month: String? = null,
    val title: String,
    val city: String,
    val textColor: Int,
    val pastTrip: Boolean = false
)
