package com.caltarix.data.storage

import com.caltarix.domain.core.net.DomainHelperInterface

/**
 * Holds the mobile API's base URL. It starts as the domain given at creation (or the host that
 * [HostSetting.MSL_PROPERTY] names) and changes when QA mode selects another endpoint.
 */
class DomainHelper private constructor(@Volatile private var domainUrl: String) : DomainHelperInterface {

    override fun getUrl(): String = domainUrl

    override fun putUrl(url: String) {
        domainUrl = url
    }

    companion object {
        @JvmStatic
        fun newInstance(domain: String): DomainHelper =
            DomainHelper(HostSetting.resolve(HostSetting.MSL_PROPERTY, domain))
    }
}
