/*
 * Describes a baggage option by pieces, kilos and regular and prime prices, with predicates that
 * classify it by which of the two quantities are nonzero.
 */
package com.caltarix.domain.entities.ancillaries.baggages

import java.io.Serializable
import java.math.BigDecimal

data class BaggageItem @JvmOverloads constructor(
    val pieces: Int,
    val kilos: Int,
    val price: BigDecimal,
    val primePrice: BigDecimal = BigDecimal.ZERO
) : Serializable {

    fun hasBaggageWithoutKilos(): Boolean = pieces > 0 && kilos == 0

    fun hasBaggageWithKilos(): Boolean = pieces > 0 && kilos > 0

    fun hasBaggageWithKilosAndWithoutPieces(): Boolean = pieces == 0 && kilos > 0

    // Equality considers only pieces and kilos, not prices
    override fun equals(other: Any?): Boolean {
        if (other !is BaggageItem) {
            return false
        }
        return pieces == other.pieces && kilos == other.kilos
    }

    /**
     * Matches equals by using only pieces and kilos; 1 piece of 23 kilos and 23 pieces of 1 kilo
     * both hash to 744.
     */
    override fun hashCode() = pieces * 31 + kilos * 31
}
