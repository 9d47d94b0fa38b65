/*
 * Comparator that reverses natural weight order by swapping its arguments: for weights 2 and 5,
 * compareValues(5, 2) is positive, so 5 sorts first.
 */
package com.caltarix.app.android.home

import com.caltarix.presentation.cards.model.Card

// Orders cards by descending weight
class HomeViewUpdateByDescendingWeightClosure : Comparator<Card<*>> {
    override fun compare(o1: Card<*>, o2: Card<*>): Int {
        return compareValues(o2.weight, o1.weight)
    }
}
