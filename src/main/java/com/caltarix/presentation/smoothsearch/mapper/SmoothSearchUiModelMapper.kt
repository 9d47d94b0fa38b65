/*
 * Turns lists of City results into the ordered rows of the smooth search suggestion list. It
 * covers recent searches, typed search results, nearby places, and the no-results and
 * no-connection states. Each public method first builds its content rows, then inserts headers,
 * the bring-me-anywhere row and finally the geolocation row at index 0, so the row inserted last
 * is shown first. Localized strings and default settings are read once, when the mapper is built,
 * and every call shares them. Distance labels choose kilometer or mile plural keys from the stored
 * distance unit.
 */
package com.caltarix.presentation.smoothsearch.mapper

import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.entity.DefaultSettings
import com.caltarix.domain.core.preferences.entity.DistanceUnit
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.google.PlayServices
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel.Companion.createBringMyAnywhereItemView
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel.Companion.createGeolocationItem
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel.Companion.createNotResultsItem

class SmoothSearchUiModelMapper(private val localizablesInteractor: GetLocalizablesInteractor,
                                private val abTestController: ABTestController,
                                defaultSettingsController: DefaultSettingsController,
                                private val playServices: PlayServices) {

    /**
     * Loaded only once, so a distance unit changed after this mapper is built does not affect its
     * labels.
     */
    private val defaultSettings: DefaultSettings = defaultSettingsController.loadDefaultSettings()
    private val allAirportsPlaceholder = localizablesInteractor.getString("smoothsearch_autosuggestlocation_all_airports")
    private val titleHeaderOrigin = localizablesInteractor.getString("smoothsearch_autosuggestlocation_results_header_recent_origins")
    private val titleHeaderDestination = localizablesInteractor.getString("smoothsearch_autosuggestlocation_results_header_recent_destinations")
    private val titleNotResults = localizablesInteractor.getString("smoothsearch_autosuggestlocation_no_results_title_text")
    private val subtitleNotResults = localizablesInteractor.getString("smoothsearch_autosuggestlocation_no_results_subtitle_text")
    private val titleNoConnection: String = localizablesInteractor.getString("smoothsearch_autosuggestlocation_no_connection_title_text")
    private val subtitleNoConnection = localizablesInteractor.getString("smoothsearch_autosuggestlocation_no_connection_subtitle_text")
    private val labelClosestCities = localizablesInteractor.getString("smoothsearch_autosuggestlocation_results_header_closest_cities")
    private val labelClosestAirports = localizablesInteractor.getString("smoothsearch_autosuggestlocation_results_header_closest_airports")
    private val getInspiredText = localizablesInteractor.getString("smoothsearch__autosuggestlocation_results_header_inspiration")

    /**
     * Only a RETURN direction can add the bring-me-anywhere and inspiration rows; see fromNoData.
     */
    fun fromNotResults(direction: FlightsDirection): List<SmoothSearchItemUiModel> {
        return fromNoData(createNotResultsItem(titleNotResults, subtitleNotResults), direction)
    }

    /**
     * A null direction means this list never gets the bring-me-anywhere row.
     */
    fun fromNotConnection(): List<SmoothSearchItemUiModel> {
        return fromNoData(createNotResultsItem(titleNoConnection, subtitleNoConnection), null)
    }

    /**
     * For RETURN with the map option on, the final order is: geolocation, inspiration header,
     * bring-me-anywhere, recent header, recent rows. Each insert goes to index 0, so each one
     * lands above the rows already added.
     */
    fun fromListCityToRecentSearches(listCities: List<City>, direction: FlightsDirection, search: SmoothSearch?): List<SmoothSearchItemUiModel> {
        val list = mutableListOf<SmoothSearchItemUiModel>()
        listCities.forEach {
            if (it.type === LocationDescriptionType.CITY) {
                list.add(SmoothSearchItemUiModel.createRecentCitySmoothSearchUiModel(it, it.type))
            } else {
                list.add(SmoothSearchItemUiModel.createRecentAirportSmoothSearchUiModel(it,
                        getLocalizedRelativeToCityDistance(it)))
            }
        }
        // Passed to the bring-me-anywhere row, so it can tell whether any recent rows are below
        // it.
        var listEmpty = false
        if (listCities.isNotEmpty()) {
            // Only DEPARTURE gets the origins header. Any other direction gets the destinations
            // header.
            val title = if (direction === FlightsDirection.DEPARTURE) titleHeaderOrigin else titleHeaderDestination
            addHeaderElement(list, title)
        } else {
            listEmpty = true
        }
        // Requires that there is no search or that it is not being edited, a RETURN direction, the
        // map test flag and available Play Services.
        if ((search == null || search.editMode === SearchEditMode.NONE) && direction === FlightsDirection.RETURN && abTestController.shouldShowSearchByMap() && playServices.isAvailable) {
            addBringMeAnywhereElement(list, listEmpty)
            addHeaderElement(list, getInspiredText)
        }
        addGeolocationElement(list)
        return list
    }

    /**
     * Related locations are flattened under their parent city, and the geolocation row is placed
     * on top.
     */
    fun fromListCitySearched(listCities: List<City>): List<SmoothSearchItemUiModel> {
        val list = fromList(listCities).toMutableList()
        addGeolocationElement(list)
        return list
    }

    /**
     * Gives the order: geolocation, airports header, airports, cities header, cities. A group with
     * no entries gets no header, and types other than AIRPORT and CITY are dropped.
     */
    fun fromListCityToGeolocation(listCities: List<City>): List<SmoothSearchItemUiModel> {
        val list = mutableListOf<SmoothSearchItemUiModel>()
        val listAirports = listCities.filter { it.type === LocationDescriptionType.AIRPORT }.map { SmoothSearchItemUiModel.createAirportNearLocation(it, LocationDescriptionType.AIRPORT, getLocalizedRelativeDistance(it)) }.toMutableList()
        val listCitiesNear = listCities.filter { it.type === LocationDescriptionType.CITY }.map { SmoothSearchItemUiModel.createCityNearLocation(it, LocationDescriptionType.CITY, getLocalizedRelativeDistance(it)) }.toMutableList()
        addHeaderElement(listAirports, labelClosestAirports)
        addHeaderElement(listCitiesNear, labelClosestCities)
        list.addAll(listAirports)
        list.addAll(listCitiesNear)
        addGeolocationElement(list)
        return list
    }

    /**
     * The distance is cut down to a whole number for the plural form. For example, 12.9 becomes
     * 12.
     */
    private fun getLocalizedRelativeDistance(city: City): String =
            localizablesInteractor.getStringForQuantity(
                if (defaultSettings.distanceUnit === DistanceUnit.KILOMETERS) "smoothsearch_autosuggestlocation_kilometers_user_relative_plurals" else "smoothsearch_autosuggestlocation_miles_user_relative_plurals", city.distanceToCurrentLocation.toInt())

    /**
     * Uses the distance from the city, not from the user. The citySearchName is passed as an extra
     * argument so the label can name the city.
     */
    private fun getLocalizedRelativeToCityDistance(city: City): String =
            localizablesInteractor.getStringForQuantityExtraArg(
                if (defaultSettings.distanceUnit === DistanceUnit.KILOMETERS) "smoothsearch_autosuggestlocation_kilometers_distance_plurals" else "smoothsearch_autosuggestlocation_miles_distance_plurals", city.distance.toInt(), city.citySearchName)

    /**
     * Airports become inner rows. Cities get the all-airports placeholder. A city with two or more
     * related locations is followed by the rows for those locations, built recursively. A single
     * related location is not expanded.
     */
    private fun fromList(list: List<City>): MutableList<SmoothSearchItemUiModel> {
        val result = mutableListOf<SmoothSearchItemUiModel>()
        list.forEachIndexed { index, city ->
            if (city.type == LocationDescriptionType.AIRPORT) {
                result.add(SmoothSearchItemUiModel.createAirportSmoothSearchUiModel(city, city.type, getLocalizedRelativeToCityDistance(city), innerItem = true, lastAirportItem = isLastAirport(city, index, list)))
            } else {
                result.add(SmoothSearchItemUiModel.createCitySmoothSearchUiModel(city, city.type, allAirportsPlaceholder))
            }

            // Cities with several related locations get their sub-locations listed right after them
            if (city.relatedLocations != null && city.relatedLocations!!.size > 1) {
                // This changes the input cities in place. It has to run before the recursive call,
                // because their distance labels read citySearchName.
                city.relatedLocations!!.forEach { it.citySearchName = city.cityName }
                // last() is the row just added for this city, so its IATA code is hidden while its
                // sub-locations show below it.
                result.last().hideIataCode = true
                result.addAll(fromList(city.relatedLocations!!))
            }
        }
        return result
    }

    /**
     * Checked against the list being walked, which in a recursive call is the sub-list. For
     * example, in three related airports only index 2 is marked, and only if relatedLocations is
     * null rather than empty.
     */
    private fun isLastAirport(city: City, index: Int, list: List<City>): Boolean {
        return city.relatedLocations == null && index == list.lastIndex
    }

    /**
     * For RETURN with the map flag, the result is: geolocation, inspiration header,
     * bring-me-anywhere marked empty, message row. Unlike the recent-search path, this one does
     * not check Play Services.
     */
    private fun fromNoData(model: SmoothSearchItemUiModel, direction: FlightsDirection?): List<SmoothSearchItemUiModel> {
        val list = mutableListOf<SmoothSearchItemUiModel>()
        list.add(model)
        if (abTestController.shouldShowSearchByMap() && direction === FlightsDirection.RETURN) {
            addBringMeAnywhereElement(list, isEmpty = true)
            addHeaderElement(list, getInspiredText)
        }
        addGeolocationElement(list)
        return list
    }

    private fun addGeolocationElement(list: MutableList<SmoothSearchItemUiModel>) {
        list.add(FIRST_ELEMENT, createGeolocationItem())
    }

    private fun addBringMeAnywhereElement(list: MutableList<SmoothSearchItemUiModel>, isEmpty: Boolean) {
        list.add(FIRST_ELEMENT, createBringMyAnywhereItemView(isEmpty))
    }

    private fun addHeaderElement(list: MutableList<SmoothSearchItemUiModel>, title: String) {
        // Skipped on an empty list, so a section with no rows never shows a bare header.
        if (list.isNotEmpty()) list.add(FIRST_ELEMENT, SmoothSearchItemUiModel.createHeaderItem(title))
    }

    companion object {
        /**
         * Index 0: every insert helper prepends its row to the list.
         */
        const val FIRST_ELEMENT = 0
    }
}
