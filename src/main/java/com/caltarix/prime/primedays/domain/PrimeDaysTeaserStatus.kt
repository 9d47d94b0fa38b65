/*
 * Closed set of the two teaser states chosen by the teaser interactor. Both subclasses override
 * and pass up the same days-to-go, duration and Prime values.
 */
package com.caltarix.prime.primedays.domain

sealed class PrimeDaysTeaserStatus(open val daysToGo: Int, open val daysDuration: Int, open val isPrime: Boolean) {

    class CountDown(
        override val daysToGo: Int,
        override val daysDuration: Int,
        override val isPrime: Boolean,
    ) : PrimeDaysTeaserStatus(daysToGo, daysDuration, isPrime)

    class OnGoing(
        override val daysToGo: Int,
        override val daysDuration: Int,
        override val isPrime: Boolean,
    ) : PrimeDaysTeaserStatus(daysToGo, daysDuration, isPrime)
}
