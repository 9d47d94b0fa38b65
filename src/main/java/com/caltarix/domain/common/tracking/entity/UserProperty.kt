package com.caltarix.domain.common.tracking.entity

/**
 * A sealed base that pairs a tracking name and index with a typed parameter value.
 */
sealed class UserProperty<ParamType : UserPropertyParam>(val trackName: String, val cdIndex: Int, val content: ParamType)
