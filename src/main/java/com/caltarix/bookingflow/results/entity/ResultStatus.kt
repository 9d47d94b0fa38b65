package com.caltarix.bookingflow.results.entity

enum class ResultStatus {
    RESULTS,
    NO_RESULTS
}
