package com.caltarix.data.storage

import android.content.Context
import com.caltarix.data.R

class FrontEndDomainHelper(context: Context) {

    /**
     * Both urls are resolved once from string resources at construction; the production url
     * takes the host that [HostSetting.FRONT_END_PROPERTY] names, when set.
     */
    private val prodUrl: String = HostSetting.resolve(HostSetting.FRONT_END_PROPERTY, context.getString(R.string.front_end_url))
    fun getProdUrl(): String = prodUrl

    private val stagingUrl: String = context.getString(R.string.integration_front_end_url)
    fun getIntegrationURL(): String = stagingUrl

    /**
     * Null until putFrontEndUrl is called, in which case the production url is returned.
     */
    private var frontEndUrl: String? = null
    fun getFrontEndUrl(): String = frontEndUrl ?: prodUrl

    fun putFrontEndUrl(url: String) {
        this.frontEndUrl = url
    }
}
