/*
 * Marks a call-to-action as primary or secondary; MessageUIModel defaults to PRIMARY.
 */
package com.caltarix.mytripdetails.presentation.details.status

enum class CTAType {
    PRIMARY,
    SECONDARY
}
