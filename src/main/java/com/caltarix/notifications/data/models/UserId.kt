/*
 * Single-Int wrapper used as the optional userId of DomainEventRequest.
 */
package com.caltarix.notifications.data.models

internal data class UserId(
    val id: Int
)
