package com.caltarix.supportpack.presentation.tracker

import com.caltarix.domain.supportpack.SupportPackType

/**
 * Extension function to convert a SupportPackType enum to the corresponding support pack code.
 *
 * @return The support pack code as a String.
 */
fun SupportPackType.toSupportPackCode(): String {
    // Any type other than PREMIUM or STANDARD, including values added to the enum later, is
    // reported as "B".
    return when(this) {
        SupportPackType.PREMIUM -> "P"
        SupportPackType.STANDARD -> "S"
        else -> "B"
    }
}
