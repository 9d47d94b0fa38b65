/*
 * Turns an origin city and a destination into a card model and pushes it to a weakly held view.
 * The model has three parts: a distance sentence, a display name and an image URL. The distance
 * sentence uses a plural string chosen by distance unit and is filled with the whole-number
 * distance and the origin name. Any empty city name falls back to the airport name.
 */
package com.caltarix.golocal.presentation.cards.destination

import com.caltarix.domain.entities.geo.City
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.domain.DistanceUnit
import com.caltarix.golocal.ui.cards.destination.DestinationUIModel
import java.lang.ref.WeakReference

class DestinationCardPresenter(
    view: View,
    private val imagesUrl: String,
    private val localizables: LocalizablesProvider
) {

    /**
     * The view is held weakly so the presenter does not keep it alive; once it is collected,
     * onDestinationSet silently renders nothing.
     */
    private val viewRef = WeakReference(view)

    fun onDestinationSet(segment: Pair<City, Destination>) {
        val (origin, destination) = segment
        viewRef.get()?.render(mapToUiModel(origin, destination))
    }

    private fun mapToUiModel(origin: City, destination: Destination): DestinationUIModel {
        // imagesUrl is used as a format pattern, and the destination's IATA code is substituted
        // into it to give the image URL.
        return DestinationUIModel(
            createDistanceText(origin, destination),
            destination.city.cityName.ifEmpty {
                destination.city.airportName
            },
            String.format(imagesUrl, destination.city.iataCode)
        )
    }

    private fun createDistanceText(origin: City, destination: Destination): String {
        // Only ML selects the miles plural; every other unit, including any added later, gets the
        // kilometres string.
        val plurals = when (destination.distance.unit) {
            DistanceUnit.ML -> "smoothsearch_autosuggestlocation_miles_distance_plurals"
            else -> "smoothsearch_autosuggestlocation_kilometers_distance_plurals"
        }
        val originCity = origin.cityName.ifEmpty {
            origin.airportName
        }
        // toInt truncates toward zero, so 12.9 becomes 12. That number picks the plural form and
        // is also the number shown.
        val quantity = destination.distance.value.toInt()

        // The localized template receives the quantity as its first argument and the origin name
        // as its second.
        return String.format(
            localizables.getStringForQuantity(plurals, quantity),
            quantity.toString(),
            originCity
        )
    }

    interface View {
        fun render(model: DestinationUIModel)
    }
}
