package com.caltarix.domain.core.session

interface UserAgentProviderInterface {

    fun getUserAgent(): String
}
