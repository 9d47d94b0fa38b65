package com.caltarix.home.deeplinks

import com.caltarix.common.UrlBuilder
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.deeplinks.Action
import com.caltarix.domain.deeplinks.ActionBuilderWithAutoLogin
import com.caltarix.domain.deeplinks.DeeplinkType
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.DeeplinkSearch
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.repositories.SimpleRepository
import com.caltarix.home.deeplinks.extractors.AdultsExtractor
import com.caltarix.home.deeplinks.extractors.AutoExecuteExtractor
import com.caltarix.home.deeplinks.extractors.BuyPathExtractor
import com.caltarix.home.deeplinks.extractors.CabinClassExtractor
import com.caltarix.home.deeplinks.extractors.ChildrenExtractor
import com.caltarix.home.deeplinks.extractors.DeepLinkingExtractor
import com.caltarix.home.deeplinks.extractors.DepartureDateExtractor
import com.caltarix.home.deeplinks.extractors.DestinationExtractor
import com.caltarix.home.deeplinks.extractors.DirectFlightExtractor
import com.caltarix.home.deeplinks.extractors.InfantsExtractor
import com.caltarix.home.deeplinks.extractors.OriginExtractor
import com.caltarix.home.deeplinks.extractors.ResidentExtractor
import com.caltarix.home.deeplinks.extractors.ReturnDateExtractor
import com.caltarix.home.deeplinks.extractors.TravelTypeExtractor
import java.net.URI

/**
 * Builds a search from a deeplink query such as
 * "?type=R&from=MAD&to=BCN&dep=2024-05-01&ret=2024-05-08&adults=2&internalSearch=true", the form
 * the SearchDeeplinkParametersMapper classes write. Passengers start from the default settings,
 * keys without an extractor are skipped, and the cities are completed from the cities repository.
 */
open class SearchBuilder(
    private val citiesRepository: SimpleRepository<String, City>,
    private val searchPage: DeepLinkPage<Search>,
    private val defaultSettingsController: DefaultSettingsController,
    emailExtractor: EmailExtractorHelper
) : ActionBuilderWithAutoLogin(emailExtractor) {

    protected val extractors: Map<String, DeepLinkingExtractor> = mapOf(
        TYPE to TravelTypeExtractor(),
        FROM to OriginExtractor(),
        TO to DestinationExtractor(),
        DEPARTURE to DepartureDateExtractor(),
        RETURN to ReturnDateExtractor(),
        ADULTS to AdultsExtractor(),
        CHILDREN to ChildrenExtractor(),
        INFANTS to InfantsExtractor(),
        DIRECT to DirectFlightExtractor(),
        RESIDENT to ResidentExtractor(),
        CLASS to CabinClassExtractor(),
        INTERNAL_SEARCH to AutoExecuteExtractor(),
        BUY_PATH to BuyPathExtractor()
    )

    override fun getAction(uri: URI): Action<*, *> {
        val search = DeeplinkSearch()
        val defaultSettings = defaultSettingsController.loadDefaultSettings()
        search.passengers = Passengers(defaultSettings.defaultAdults, defaultSettings.defaultKids, defaultSettings.defaultBabies)
        val params = UrlBuilder.Builder(uri.toString()).build().params
        // The travel type decides the kind of legs, so it is read before the other keys.
        params[TYPE]?.let { extractors.getValue(TYPE).extractParameter(search, TYPE, it) }
        params.filterKeys { it != TYPE }.forEach { (key, value) ->
            extractors[key.trimEnd { it.isDigit() }]?.extractParameter(search, key, value)
        }
        completeCitiesInfo(search)
        return Action(DeeplinkType.SEARCH, search, searchPage)
    }

    /**
     * Replaces each city that holds only an IATA code with the repository's city for that code; a
     * code the repository doesn't know keeps the partial city.
     */
    protected fun completeCitiesInfo(search: DeeplinkSearch) {
        search.segments.forEach { segment ->
            segment.origin = completeCity(segment.origin)
            segment.destination = completeCity(segment.destination)
        }
    }

    private fun completeCity(city: City?): City? {
        val iataCode = city?.iataCode ?: return city
        val result = citiesRepository.obtain(iataCode)
        return if (result.isValid && result.payload != null) result.payload else city
    }

    companion object {
        private const val TYPE = "type"
        private const val FROM = "from"
        private const val TO = "to"
        private const val DEPARTURE = "dep"
        private const val RETURN = "ret"
        private const val ADULTS = "adults"
        private const val CHILDREN = "children"
        private const val INFANTS = "infants"
        private const val DIRECT = "direct"
        private const val RESIDENT = "resident"
        private const val CLASS = "class"
        private const val INTERNAL_SEARCH = "internalSearch"
        private const val BUY_PATH = "buyPath"
    }
}
