/*
 * Holds tracking values for Prime deal results; being Serializable, Java serialization can carry
 * it.
 */
package com.caltarix.prime.primedeals.domain

import java.io.Serializable

data class PrimeDealResultsTrackingParams(
    val weekendNumber: Int,
    val regularPrice: Double,
    val primePrice: Double
) : Serializable
