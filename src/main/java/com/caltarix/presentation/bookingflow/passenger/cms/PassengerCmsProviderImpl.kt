/*
 * Resolves the resident-discount widget texts by passing fixed keys to the localizables
 * interactor, with no caching, so each call performs a fresh lookup. The two title methods also
 * forward the itinerary description as a template argument, while the discount texts and residence
 * names are plain key lookups.
 */
package com.caltarix.presentation.bookingflow.passenger.cms

import com.caltarix.interactors.GetLocalizablesInteractor

class PassengerCmsProviderImpl(val getLocalizablesInteractor: GetLocalizablesInteractor) : PassengerCmsProvider {

    /**
     * The presenter passes an empty string here when no resident itinerary matches the segment.
     */
    override fun provideTravellersSingleTitle(residentItinerary: String): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.PASSENGER_TRAVELLERS_SINGLE_TITLE, residentItinerary)
    }

    override fun provideTravellersPluralTitle(residentItinerary: String): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.PASSENGER_TRAVELLERS_PLURAL_TITLE, residentItinerary)
    }

    override fun provideTravellersDiscount(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.PASSENGER_TRAVELLERS_DISCOUNT)
    }

    override fun provideTravellersDiscountApplied(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.PASSENGER_TRAVELLERS_DISCOUNT_APPLIED)
    }

    /**
     * These four residence-name methods take no arguments and return only the text for their key.
     */
    override fun provideCanaryIsland(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.RESIDENTNAME_CANARY_ISLANDS)
    }

    override fun provideBalearicIslands(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.RESIDENTNAME_BALEARIC_ISLANDS)
    }

    override fun provideBalearicCeuta(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.RESIDENTNAME_CEUTA)
    }

    override fun provideBalearicMelilla(): String {
        return getLocalizablesInteractor.getString(Keys.ResidentDiscountWidget.RESIDENTNAME_MELILLA)
    }

}
