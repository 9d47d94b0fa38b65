/*
 * Builds an OPENURL action for a deep-link URI by splitting its query into decoded key/value pairs
 * and passing the "url" and "title" values, with the open-URL page, to the action.
 */
package com.caltarix.home.deeplinks

import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.deeplinks.OpenUrlModel
import com.caltarix.domain.navigation.DeepLinkPage
import java.net.URI
import java.net.URLDecoder

class OpenUrlBuilder(
    private val openUrlPage: DeepLinkPage<OpenUrlModel>,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    public override fun getAction(uri: URI): Action<*, *> {
        val rawQuery = uri.rawQuery
        // The raw query is split before decoding, so an encoded "&" or "=" inside a value stays
        // within its own pair.
        val attributeList = rawQuery.split("&")
        val attributes = mutableMapOf<String, String>()
        for (attribute in attributeList) {
            attribute.split("=").apply {
                val key = this[0]
                // A parameter with no "=" gets an empty value, and when a key repeats, its last
                // value is kept.
                val value = URLDecoder.decode(getOrElse(1) { "" }, "UTF-8")
                attributes[key] = value
            }
        }
        // A missing "url" or "title" parameter reaches OpenUrlModel as null.
        return Action(DeeplinkType.OPENURL, OpenUrlModel(attributes["url"], attributes["title"]), openUrlPage)
    }

}
