/*
 * Base for deep-link builders: subclasses map a URI to an Action, and processUrl then attaches
 * auto-login info when the URI yields both an email and a magicToken parameter.
 */
package com.caltarix.domain.deeplinks

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import java.net.URI

abstract class ActionBuilderWithAutoLogin(private val emailExtractor: EmailExtractorHelper) : ActionBuilder {
    override fun processUrl(uri: URI): ExecutableAction {
        var action = getAction(uri)
        getAutoLoginInfoFrom(uri)?.let {
            // copy is available because getAction returns the Action data class rather than only
            // ExecutableAction; the returned action is otherwise unchanged.
            action = action.copy(autoLoginInfo = it)
        }
        return action
    }

    private fun getAutoLoginInfoFrom(uri: URI): AutoLoginInfo? {
        val params = UrlBuilder.Builder(uri.toString()).build().params
        val email = emailExtractor.extractEmail(uri)
        val magicToken = params["magicToken"]
        return if (email != null && magicToken != null) {
            AutoLoginInfo(email, magicToken)
        } else {
            null
        }
    }

    abstract fun getAction(uri: URI): Action<*, *>
}
