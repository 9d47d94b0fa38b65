package com.caltarix.home.cards.usermoment

/**
 * Where the user stands with the next trip product, which decides the user moment card shown.
 */
enum class UserMomentPhase {
    PRE_TRIP,
    TRIP_DAY,
    COVID,
    CANCELLED,
    INCIDENT_PAST_TRIP,
    PRICE_FREEZE
}
