/*
 * Widget state is either hidden or shown with a non-negative fee. The shown variant is Applied or
 * NotApplied, and the two switch via toApplied and toNotApplied, keeping the fee.
 */
package com.caltarix.prime.funnel.domain

sealed class PrimeLastChanceWidgetState {
    object Invisible : PrimeLastChanceWidgetState()
    sealed class Visible constructor(val fee: Double) : PrimeLastChanceWidgetState() {
        class Applied(fee: Double) : Visible(fee)
        class NotApplied(fee: Double) : Visible(fee)

        fun toApplied() = Applied(fee)
        fun toNotApplied() = NotApplied(fee)
    }
}
