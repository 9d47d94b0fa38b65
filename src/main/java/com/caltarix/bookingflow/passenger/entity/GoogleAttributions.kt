package com.caltarix.bookingflow.passenger.entity

/**
 * The last entry of the address suggestions list, where the places provider's attribution is shown.
 */
class GoogleAttributions
