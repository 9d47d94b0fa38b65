/*
 * Data for one status message: two resource ids and a title are required, while body, separator
 * and call-to-action default to empty, false or null.
 */
package com.caltarix.mytripdetails.presentation.details.status

data class MessageUIModel(
    val backgroundColorId: Int,
    val iconId: Int,
    val title: String,
    val showSeparator: Boolean = false,
    val body: String = "",
    val ctaTitle: String = "",
    val ctaType: CTAType = CTAType.PRIMARY,
    val action: ((Boolean) -> Unit)? = null,
    val forcedAction: (() -> Unit)? = null
)
