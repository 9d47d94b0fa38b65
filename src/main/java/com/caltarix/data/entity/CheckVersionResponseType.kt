package com.caltarix.data.entity

/**
 * What the version check says of the installed version.
 */
enum class CheckVersionResponseType {
    NO_ERROR,
    VERSION_TO_BE_DEPRECATED,
    VERSION_ERROR
}
