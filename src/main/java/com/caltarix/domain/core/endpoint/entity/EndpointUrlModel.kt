package com.caltarix.domain.core.endpoint.entity

import java.io.Serializable

/**
 * A backend base URL that the QA mode can switch to; exactly one stored entry is selected.
 */
data class EndpointUrlModel(val url: String, val isSelected: Boolean) : Serializable
