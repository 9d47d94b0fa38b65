/*
 * Holds one mutable flag recording whether the prime tab is checked.
 */
package com.caltarix.bookingflow.results.entity

class FlexDates(
    var isPrimeTabChecked: Boolean,
)
