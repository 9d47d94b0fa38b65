/*
 * Pairs the query that was used with the data obtained for it.
 */
package com.caltarix.domain.repositories

data class RepositoryResult<out Param, out Data>(
    val query: Param,
    val data: Data
)
