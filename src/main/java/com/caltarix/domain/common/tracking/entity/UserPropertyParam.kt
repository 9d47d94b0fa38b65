package com.caltarix.domain.common.tracking.entity

/**
 * The value that a user property sends to the trackers.
 */
interface UserPropertyParam {
    val value: String
}
