/*
 * Serializable nag kinds; the single variant records whether flex insurance applies.
 */
package com.caltarix.prime.retention.presentation.model

import java.io.Serializable

sealed class RetentionNagType : Serializable {
    data class RetentionFunnelNag(val hasFlexInsurance: Boolean) : RetentionNagType()
}
