/*
 * Turns an app-link URI into a search action: getAction creates an empty DeeplinkSearch, fills its
 * cities from the URI path, and wraps it with the search page in an APPLINK_SEARCH Action. City
 * filling splits the raw path on slashes, keeps only segments exactly three characters long, and
 * takes the last two of them. It then passes them to the inherited extractors map under the "from"
 * and "to" keys before the superclass completes the city info.
 */
package com.caltarix.home.deeplinks.mappers

import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.DeeplinkSearch
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.home.deeplinks.SearchBuilder
import java.net.URI

class AppLinkSearchBuilder(
    citiesRepository: SimpleRepository<String, City>,
    private val searchPage: DeepLinkPage<Search>,
    defaultSettingsController: DefaultSettingsController,
    emailExtractor: EmailExtractorHelper
) : SearchBuilder(citiesRepository, searchPage, defaultSettingsController, emailExtractor) {

    override fun getAction(uri: URI): Action<*, *> {
        val type = DeeplinkType.APPLINK_SEARCH
        val search = DeeplinkSearch()
        extractCities(uri, search)
        return Action(type, search, searchPage)
    }

    private fun extractCities(uri: URI, search: DeeplinkSearch) {
        uri.rawPath.split(PATH_SEPARATOR)
            .filter { it.length == IATA_LENGTH }
            .takeLast(NUMBER_OF_IATAS).apply {
                // Example: /flights/MAD/BCN keeps [MAD, BCN], so MAD goes to "from" and BCN to
                // "to"; /x/BCN keeps only BCN, which sets "to". With no three-character segment,
                // no city is set and completeCitiesInfo is not called. A missing extractor key is
                // skipped silently.
                when (size) {
                    1 -> {
                        extractors["to"]?.extractParameter(search, "to", this[0])
                        super.completeCitiesInfo(search)
                    }
                    2 -> {
                        extractors["from"]?.extractParameter(search, "from", this[0])
                        extractors["to"]?.extractParameter(search, "to", this[1])
                        super.completeCitiesInfo(search)
                    }
                }
            }
    }

    companion object {
        private const val PATH_SEPARATOR = "/"
        private const val IATA_LENGTH = 3
        private const val NUMBER_OF_IATAS = 2
    }
}
