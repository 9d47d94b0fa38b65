/*
 * Builds the cards' UI model from localized strings looked up by fixed keys: a section title, plus
 * a tag, title and subtitle for each of the hotels and cars cards.
 */
package com.caltarix.prime.mytrips.xsell.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface

/**
 * Keys passed to the localizables lookup, each feeding exactly one field of the model.
 */
private const val TITLE_KEY = "prime_mytrips_details_prime_title"
private const val HOTELS_TAG_KEY = "prime_mytrips_details_hotels_tag"
private const val HOTELS_TITLE_KEY = "prime_mytrips_details_hotels_title"
private const val HOTELS_SUBTITLE_KEY = "prime_mytrips_details_hotels_subtitle"
private const val CARS_TAG_KEY = "prime_mytrips_details_cars_tag"
private const val CARS_TITLE_KEY = "prime_mytrips_details_cars_title"
private const val CARS_SUBTITLE_KEY = "prime_mytrips_details_cars_subtitle"

class PrimeCrossSellingCardsUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
) {
    /**
     * Looks up all seven strings on every call, and the presenter calls it on each start where the
     * feature is enabled. Both cards are always built here, so neither nullable card field comes
     * back null from this mapper.
     */
    fun map(): PrimeCrossSellingCardsUiModel = PrimeCrossSellingCardsUiModel(
        title = getLocalizablesInterface.getString(TITLE_KEY),
        hotelsCard = PrimeCrossSellingHotelsCardUiModel(
            hotelsTag = getLocalizablesInterface.getString(HOTELS_TAG_KEY),
            hotelsTitle = getLocalizablesInterface.getString(HOTELS_TITLE_KEY),
            hotelsSubtitle = getLocalizablesInterface.getString(HOTELS_SUBTITLE_KEY),
        ),
        carsCard = PrimeCrossSellingCarsCardUiModel(
            carsTag = getLocalizablesInterface.getString(CARS_TAG_KEY),
            carsTitle = getLocalizablesInterface.getString(CARS_TITLE_KEY),
            carsSubtitle = getLocalizablesInterface.getString(CARS_SUBTITLE_KEY),
        ),
    )
}
