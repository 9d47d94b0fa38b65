/*
 * Parses a non-null value with toInt into the search's buyPath and returns that same search; toInt
 * throws on non-numeric text, and a null value returns the search unchanged.
 */
package com.caltarix.home.deeplinks.extractors

import com.caltarix.domain.entities.search.DeeplinkSearch

class BuyPathExtractor : DeepLinkingExtractor {

    override fun extractParameter(search: DeeplinkSearch, key: String?, value: String?): DeeplinkSearch {
        return value?.let {
            search.apply {
                this.buyPath = it.toInt()
            }
        } ?: search
    }
}
