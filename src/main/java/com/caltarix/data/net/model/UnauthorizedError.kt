/*
 * Error model holding a message plus numeric and string codes.
 */
package com.caltarix.data.net.model

data class UnauthorizedError(
    val message: String,
    val code: Int,
    val codeString: String
)
