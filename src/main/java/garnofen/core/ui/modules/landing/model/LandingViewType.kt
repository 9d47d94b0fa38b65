/*
 * Contract for landing items: a numeric type plus an order() rank, which both comparisons use.
 */
package garnofen.core.ui.modules.landing.model

import java.util.Comparator

import kotlin.comparisons.compareValues

interface LandingViewType : Comparable<Int> {
    val type: Int
    fun order(): Int

    override operator fun compareTo(other: Int) = order().compareTo(other)

    class LandingViewTypeComparator : Comparator<LandingViewType> {
        // Equal orders tie, as with booking, loyalty and sales at 1.
        override fun compare(lhs: LandingViewType, rhs: LandingViewType) = compareValues(lhs.order(), rhs.order())
    }
}
