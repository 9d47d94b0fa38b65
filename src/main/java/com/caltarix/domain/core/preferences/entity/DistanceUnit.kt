package com.caltarix.domain.core.preferences.entity

enum class DistanceUnit(val shortName: String) {
    METERS("m"),
    KILOMETERS("km"),
    MILES("mi")
}
