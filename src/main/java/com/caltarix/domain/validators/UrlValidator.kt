package com.caltarix.domain.validators

interface UrlValidator {

    fun isValid(url: String): Boolean
}
