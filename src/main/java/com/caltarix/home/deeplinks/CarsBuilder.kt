/*
 * Turns a cars deep link into a cars-page action whose argument names the client. When the link
 * has a query, that is its clientId value; otherwise it is the DEEPLINK touch point name.
 */
package com.caltarix.home.deeplinks

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage

import java.net.URI

class CarsBuilder(private val carsPage: DeepLinkPage<String?>,
                  emailExtractor: EmailExtractorHelper) : ActionBuilderWithAutoLogin(emailExtractor) {

    override fun getAction(uri: URI): Action<*, *> {
        if (uri.query != null) {
            val urlString = uri.toString()
            // A query without clientId gives a null argument, not the DEEPLINK default; for
            // example ?foo=1 gives null.
            val client = getClientFromUri(urlString)
            return Action(DeeplinkType.CARS, client, carsPage)
        } else {
            return Action(DeeplinkType.CARS, CarsTouchPoint.DEEPLINK.name, carsPage)
        }
    }

    /**
     * Parses the whole link text and reads clientId from the parsed params map.
     */
    private fun getClientFromUri(uri: String): String? {
        val uriBuilder = UrlBuilder.Builder(uri).build()
        return uriBuilder.params["clientId"] as String?
    }
}
