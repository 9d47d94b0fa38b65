/*
 * Supplies a User-Agent string built from the given app name and the device's Android release.
 */
package com.caltarix.data.configuration

import android.os.Build
import com.caltarix.domain.core.session.UserAgentProviderInterface

class UserAgentProvider(private val appName: String) : UserAgentProviderInterface {

    /**
     * The version 4.513.0 and build 451300 are fixed literals, and only the Android release is
     * read at runtime.
     */
    override fun getUserAgent(): String = "$appName/4.513.0 (Android ${Build.VERSION.RELEASE}; Build/451300)"
}
