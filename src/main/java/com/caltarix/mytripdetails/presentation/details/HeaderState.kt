/*
 * Lists the booking header states and gives each one a color id.
 */
package com.caltarix.mytripdetails.presentation.details

import android.content.Context
import com.caltarix.mytripdetails.R
import com.caltarix.ui.extensions.getAttributeId

enum class HeaderState {
    PROCESSING,
    UPDATING,
    CONFIRMED,
    CANCELLED,
    UNKNOWN;

    /**
     * PROCESSING and UNKNOWN return fixed color resources. The other three pass a theme attribute
     * and the context to getAttributeId, so their result can differ by theme.
     */
    fun getStateColor(context: Context): Int {
        return when (this) {
            PROCESSING -> R.color.neutral_60
            UPDATING -> context.resources.getAttributeId(R.attr.colorInformativeBase, context)
            CONFIRMED -> context.resources.getAttributeId(R.attr.colorSuccessBase, context)
            CANCELLED -> context.resources.getAttributeId(R.attr.colorNegativeBase, context)
            UNKNOWN -> R.color.neutral_100
        }
    }
}
