/*
 * Holds one status message to show: background colour, optional icon, title, optional body and
 * call-to-action, and a callback given a flag for whether the button was tapped.
 */
package com.caltarix.ui.widgets.messages

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class MessageUIModel(
    @ColorRes val backgroundColorId: Int,
    @DrawableRes val iconId: Int? = null,
    val title: String,
    val showSeparator: Boolean = false,
    val body: String = "",
    val ctaTitle: String = "",
    val ctaType: CTAType = CTAType.PRIMARY,
    val action: ((hasCta: Boolean) -> Unit)? = null,
    val forcedAction: (() -> Unit)? = null,
)
