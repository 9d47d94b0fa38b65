/*
 * Turns a hotels deep link into a hotels-page argument: the path without its first character, then
 * a question mark, then the query.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage

import java.net.URI

class HotelsBuilder(private val hotelsPage: DeepLinkPage<String>,
                    emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI): Action<*, *> {
        val locationPath = uri.path.substring(1, uri.path.length)
        // For path /berlin and query a=1 the argument is berlin?a=1; the query used is the decoded
        // form.
        val params = locationPath + "?" + uri.query
        return Action(DeeplinkType.HOTELS, params, hotelsPage)
    }
}
