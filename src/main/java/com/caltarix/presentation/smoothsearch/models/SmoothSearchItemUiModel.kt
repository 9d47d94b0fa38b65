/*
 * Builds and queries the rows of a search list, where each row holds display text, an optional
 * IATA code, a row type, layout flags and the City it was built from. Callers create rows through
 * the companion factories. The factories pick the title and subtitle format from the City data.
 * Some rows join two names with " · ", and some take a distance or placeholder string as the
 * subtitle. The matching methods then compare a typed query against a row's title, subtitle or
 * code, so a view can find the span to highlight. Only hideIataCode can change after construction.
 */
package com.caltarix.presentation.smoothsearch.models

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import java.util.Locale

class SmoothSearchItemUiModel(
    val title: String = "",
    val subtitle: String = "",
    val iata: String? = null,
    val typeGeoNode: LocationDescriptionType = LocationDescriptionType.CITY,
    val type: ItemType = ItemType.SEARCH_ITEM_VIEW,
    var hideIataCode: Boolean = false,
    val shouldAddEndSeparator: Boolean = false,
    val innerItem: Boolean = false,
    val lastAirportItem: Boolean = false,
    val relatedCity: City = City()
) {

    /**
     * Both sides are lowercased with the default locale, so the match ignores case. Returns the
     * index of the first match, -1 when there is none and 0 for an empty query. For example, title
     * "Berlin" with query "LIN" gives 3.
     */
    fun getTitleMatchingStart(query: String): Int {
        val lowerCaseTitle: String = title.lowercase(Locale.getDefault())
        val lowerCaseQuery: String = query.lowercase(Locale.getDefault())
        return lowerCaseTitle.indexOf(lowerCaseQuery)
    }

    /**
     * Same lookup as the title match. For airport and nearby rows, the subtitle is the caller's
     * placeholder or distance text, so the query is matched against that text.
     */
    fun getSubtitleMatchingStart(query: String): Int {
        val lowerCaseSubtitle: String = subtitle.lowercase(Locale.getDefault())
        val lowerCaseQuery: String = query.lowercase(Locale.getDefault())
        return lowerCaseSubtitle.indexOf(lowerCaseQuery)
    }

    /**
     * Returns null when the row has no code. Otherwise only the query is uppercased, and a null
     * query becomes "", so the stored code must match it exactly. For example, "MAD" with "mad"
     * gives true, and "MAD" with "ma" gives false.
     */
    fun getIataMatching(query: String?) = iata?.contentEquals(query?.uppercase(Locale.getDefault()) ?: "")

    fun isHeader() = type == ItemType.HEADER_ITEM_VIEW

    companion object {
        /**
         * A header row carries only its title, and every other field keeps its default.
         */
        fun createHeaderItem(title: String): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                title = title,
                type = ItemType.HEADER_ITEM_VIEW
            )
        }

        fun createGeolocationItem(): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                type = ItemType.GEOLOCATION_ITEM_VIEW
            )
        }

        /**
         * This row has no text. Only the type and the separator flag are set.
         */
        fun createBringMyAnywhereItemView(shouldAddEndSeparator: Boolean) =
            SmoothSearchItemUiModel(type = ItemType.BRING_MY_ANYWHERE_ITEM_VIEW, shouldAddEndSeparator = shouldAddEndSeparator)

        fun createNotResultsItem(title: String, subtitle: String): SmoothSearchItemUiModel =
            SmoothSearchItemUiModel(
                title = title,
                subtitle = subtitle,
                type = ItemType.EMPTY_RESULTS_ITEM_VIEW
            )

        /**
         * A city with more than one related location gets the placeholder appended to its name.
         * For example, 3 related locations give "cityName · placeholder". A null list, or a list
         * of 0 or 1, falls back to the plain city form.
         */
        fun createCitySmoothSearchUiModel(city: City, type: LocationDescriptionType, allAirportsPlaceholder: String): SmoothSearchItemUiModel {
            return if (city.relatedLocations != null && city.relatedLocations.size > 1) {
                SmoothSearchItemUiModel(
                    title = String.format("%s · %s", city.cityName, allAirportsPlaceholder),
                    subtitle = city.countryName,
                    iata = city.iataCode,
                    typeGeoNode = type,
                    relatedCity = city
                )
            } else {
                createRecentCitySmoothSearchUiModel(city, type)
            }
        }

        fun createRecentCitySmoothSearchUiModel(city: City, type: LocationDescriptionType): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                title = city.cityName,
                subtitle = city.countryName,
                iata = city.iataCode,
                typeGeoNode = type,
                relatedCity = city
            )
        }

        /**
         * The country moves from the subtitle into the title, which frees the subtitle for the
         * distance text.
         */
        fun createCityNearLocation(city: City, type: LocationDescriptionType, distanceWithUnits: String): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                title = String.format("%s · %s", city.cityName, city.countryName),
                subtitle = distanceWithUnits,
                iata = city.iataCode,
                typeGeoNode = type,
                relatedCity = city
            )
        }

        /**
         * A non-null citySearchName selects the joined "airport · city" form. Only that path uses
         * the placeholder and the two nesting flags. The simple path ignores them.
         */
        fun createAirportSmoothSearchUiModel(
            city: City,
            type: LocationDescriptionType,
            prepDistancePlaceholder: String,
            innerItem: Boolean = false,
            lastAirportItem: Boolean = false
        ): SmoothSearchItemUiModel {
            return if (city.citySearchName != null) {
                createComplexAirport(city, prepDistancePlaceholder, type, innerItem, lastAirportItem)
            } else {
                createSimpleAirport(city, type)
            }
        }

        private fun createComplexAirport(
            city: City,
            prepDistancePlaceholder: String,
            type: LocationDescriptionType,
            innerItem: Boolean,
            lastAirportItem: Boolean
        ): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                title = String.format("%s · %s", city.airportName, city.cityName),
                subtitle = prepDistancePlaceholder,
                iata = city.iataCode,
                typeGeoNode = type,
                innerItem = innerItem,
                lastAirportItem = lastAirportItem,
                relatedCity = city
            )
        }

        /**
         * Uses the city's own type and always passes false for both nesting flags.
         */
        fun createRecentAirportSmoothSearchUiModel(city: City, prepDistancePlaceholder: String): SmoothSearchItemUiModel {
            return createAirportSmoothSearchUiModel(city, city.type, prepDistancePlaceholder, false, false)
        }

        /**
         * Same title as the complex airport row, but the subtitle is the distance and the nesting
         * flags stay false.
         */
        fun createAirportNearLocation(city: City, type: LocationDescriptionType, distanceWithUnits: String): SmoothSearchItemUiModel {
            return SmoothSearchItemUiModel(
                title = String.format("%s · %s", city.airportName, city.cityName),
                subtitle = distanceWithUnits,
                iata = city.iataCode,
                typeGeoNode = type,
                relatedCity = city
            )
        }

        private fun createSimpleAirport(city: City, type: LocationDescriptionType): SmoothSearchItemUiModel {
            // A null or empty airport name leaves just the city name, so the title never starts
            // with a dangling " · ".
            val cityName: String = if (city.airportName.isNullOrEmpty()) {
                city.cityName
            } else {
                String.format("%s · %s", city.airportName, city.cityName)
            }
            return SmoothSearchItemUiModel(
                title = cityName,
                subtitle = city.countryName,
                iata = city.iataCode,
                typeGeoNode = type,
                relatedCity = city
            )
        }
    }
}
