/*
 * URL to open, an optional title and a back flag defaulting to true.
 */
package com.caltarix.domain.deeplinks

data class OpenUrlModel(
    val url: String?,
    val title: String? = null,
    val isBackEnabled: Boolean? = true
)
