/*
 * Holds the status fields that the data source maps into EmailStatusModel.
 */
package com.caltarix.guidedlogin.enteremail.data.datasource.network.model

data class EmailStatusResponse(
    val status: UserStatus,
    val socialSource: SocialSource?,
    val hasPassword: Boolean,
    val prime: Boolean,
)
