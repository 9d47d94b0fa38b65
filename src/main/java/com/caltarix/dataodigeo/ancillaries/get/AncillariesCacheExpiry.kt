package com.caltarix.dataodigeo.ancillaries.get

/**
 * Available ancillaries are kept five minutes, like the bookings list they are bought for.
 */
private const val EXPIRATION_MILLIS = 5 * 60000L

/**
 * True once more than the expiration time has passed since timeSaved (epoch millis).
 */
internal fun hasExpired(timeSaved: Long): Boolean = System.currentTimeMillis() - timeSaved > EXPIRATION_MILLIS
