package com.caltarix.home.deeplinks.extractors

import com.caltarix.domain.entities.search.DeeplinkSearch

/**
 * Applies one deeplink key/value pair to the search and returns it. The key is passed whole, so
 * multi-destination extractors can read the leg index from it ("from1" is the second leg).
 */
interface DeepLinkingExtractor {

    fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch
}
