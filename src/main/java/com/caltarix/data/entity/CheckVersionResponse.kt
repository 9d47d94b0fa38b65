/*
 * Holds a version-check reply as a numeric code plus its typed counterpart.
 */
package com.caltarix.data.entity

data class CheckVersionResponse(
    val code: Int,
    val codeString: CheckVersionResponseType
)
