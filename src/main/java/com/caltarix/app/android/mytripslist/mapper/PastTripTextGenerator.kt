/*
 * Builds the route text for past trip cards as spannables, with an arrow drawable between city
 * names. City pairs are taken from the itinerary's segments, and each append helper returns the
 * same builder it received, so calls chain on one buffer. An arrow is made by appending a " # "
 * placeholder and covering its "#" with a centered image span. Consecutive segments that connect
 * merge into one chain, while a gap starts a new route after a bullet.
 */
package com.caltarix.app.android.mytripslist.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Pair
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.Itinerary
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.ui.view.CenteredImageSpan
import com.travellink.R

class PastTripTextGenerator(var context: Context) {

    /**
     * Uses only the first segment's arrival city; an itinerary with no segments makes the index
     * lookup throw.
     */
    fun getDestinationForBooking(itinerary: Itinerary): SpannableStringBuilder {
        val originDestinationPairs = getOriginDestinationPairs(itinerary)

        return SpannableStringBuilder.valueOf(originDestinationPairs[0].second)
    }

    /**
     * For a one-way itinerary Paris→Rome, Rome→Athens the text reads "Paris → Rome → Athens", and
     * for Paris→Rome, Milan→Oslo it reads "Paris → Rome • Milan → Oslo". Return itineraries use
     * the round-trip arrow and show only the first segment.
     */
    fun setOriginDepartureCityNames(itinerary: Itinerary): SpannableStringBuilder {
        val arrow = if (itinerary.type === TripType.RETURN) R.drawable.arrow_round_trip else R.drawable.arrow_one_way_trip
        val originDestinationPairs = getOriginDestinationPairs(itinerary)
        var spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder = createOriginDestinationString(spannableStringBuilder, originDestinationPairs[0].first, originDestinationPairs[0].second, arrow)

        // Return trips only show the first leg
        if (itinerary.type !== TripType.RETURN) {
            // Starts at 1 because the first pair is already written above and each step compares
            // with the pair before it.
            for (i in 1 until originDestinationPairs.size) {
                if (isOriginTheSameAsPreviousDestination(originDestinationPairs, i)) {
                    spannableStringBuilder = createDestinationString(spannableStringBuilder, originDestinationPairs[i].second, arrow)
                } else {
                    spannableStringBuilder = createCitiesSeparatorString(spannableStringBuilder)
                    spannableStringBuilder = createOriginDestinationString(spannableStringBuilder, originDestinationPairs[i].first, originDestinationPairs[i].second, arrow)
                }
            }
        }
        return spannableStringBuilder
    }

    /**
     * One pair per flight segment in itinerary order, with the departure city first and the
     * arrival city second.
     */
    private fun getOriginDestinationPairs(itinerary: Itinerary): List<Pair<String, String>> {
        val originDestinationPairs = ArrayList<Pair<String, String>>()
        val segments: List<FlightSegment> = itinerary.segments
        segments.forEach {
            originDestinationPairs.add(Pair(it.from.cityName, it.to.cityName))
        }
        return originDestinationPairs
    }

    private fun createOriginDestinationString(builder: SpannableStringBuilder, origin: String, destination: String, arrow: Int): SpannableStringBuilder {
        var updatedBuilder = builder
        updatedBuilder = updatedBuilder.append(origin)
        updatedBuilder = createDestinationString(updatedBuilder, destination, arrow)

        return updatedBuilder
    }

    private fun createDestinationString(builder: SpannableStringBuilder, destination: String, arrow: Int): SpannableStringBuilder {
        var updatedBuilder = builder
        updatedBuilder = addArrowImage(updatedBuilder, arrow)
        updatedBuilder = updatedBuilder.append(destination)

        return updatedBuilder
    }

    // Replaces the "#" placeholder with the arrow image
    private fun addArrowImage(builder: SpannableStringBuilder, arrow: Int): SpannableStringBuilder {
        val updatedBuilder = addSpaceBetweenArrowAndCities(builder)
        // After the append, "#" sits at length-2 and the trailing space at length-1, so the span
        // covers exactly the "#". For example, "Rome" becomes "Rome # " of length 7, and the image
        // spans index 5 to 6.
        updatedBuilder.setSpan(CenteredImageSpan(context, arrow), updatedBuilder.length - 2, updatedBuilder.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return updatedBuilder
    }

    private fun addSpaceBetweenArrowAndCities(builder: SpannableStringBuilder): SpannableStringBuilder {
        return builder.append(" # ")
    }

    /**
     * Needs i of at least 1, and the match is exact string equality of the city names.
     */
    private fun isOriginTheSameAsPreviousDestination(originDestinationPairs: List<Pair<String, String>>, i: Int): Boolean {
        return originDestinationPairs[i].first == originDestinationPairs[i - 1].second
    }

    private fun createCitiesSeparatorString(builder: SpannableStringBuilder): SpannableStringBuilder {
        return builder.append(" \u2022 ")
    }
}
