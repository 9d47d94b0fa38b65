/*
 * Holds the message of one GraphQL error, which may be null.
 */
package com.caltarix.domain.entities.error

data class GraphQLError(
    val message: String?
)
