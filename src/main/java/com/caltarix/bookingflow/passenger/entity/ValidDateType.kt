package com.caltarix.bookingflow.passenger.entity

/**
 * Which birth date bound of a traveller type is asked for: the earliest, the latest, or the one the
 * date picker opens on.
 */
enum class ValidDateType {
    MIN,
    MAX,
    DEFAULT
}
