/*
 * Supplies resources for Prime screens from a given Activity. Colors are resolved from the
 * activity's theme attributes on every read, so they follow the current theme. Image ids are fixed
 * raw resources that name the carousel animations.
 */
package com.caltarix.prime.funnel.view

import android.app.Activity
import com.caltarix.prime.R
import com.caltarix.ui.extensions.getAttributeColor

@Suppress("TooManyFunctions")
class PrimeResourcesProvider(private val activity: Activity) {

    /**
     * Getters re-resolve the attribute each time instead of caching, so every read reflects the
     * activity's theme.
     */
    val membershipPerksAppliedTextColor
        get() = activity.resources.getAttributeColor(R.attr.highlightText, activity)

    val membershipPerksNotAppliedTextColor
        get() = activity.resources.getAttributeColor(R.attr.colorPrimeMembershipNotApplied, activity)

    val primeBenefitsCarouselHotelsBenefitImageId
        get() = R.raw.on_boarding_hotels_animation

    val primeBenefitsCarouselSavingsBenefitImageId
        get() = R.raw.on_boarding_everyone_animation

    val primeBenefitsCarouselFlightsBenefitImageId
        get() = R.raw.on_boarding_flights_animation

    val primeBenefitsCarouselCustomerServiceBenefitImageId
        get() = R.raw.on_boarding_customer_service_animation
}
