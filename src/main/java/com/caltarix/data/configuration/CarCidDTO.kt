/*
 * Gson-bound holder for the set of string values that the car configuration JSON gives per page or
 * placement, such as the home page, the confirmation page and deep links. carCidDTOtoEntity turns
 * it into the domain CarCid with no checks or defaults.
 */
package com.caltarix.data.configuration

import com.google.gson.annotations.SerializedName
import com.caltarix.domain.entities.CarCid

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and the
 * null passes on into CarCid as it is.
 */
data class CarCidDTO(
    @SerializedName("homePage") val homePage: String?,
    @SerializedName("confirmationPage") val confirmationPage: String?,
    @SerializedName("tripDetails") val tripDetails: String?,
    @SerializedName("promoCard") val promoCard: String?,
    @SerializedName("userMoment") val userMoment: String?,
    @SerializedName("emergingLayer") val emergingLayer: String?,
    @SerializedName("deepLink") val deepLink: String?
) {

    /**
     * Copies each field unchanged.
     */
    fun carCidDTOtoEntity() = CarCid(
        homePage = homePage,
        confirmationPage = confirmationPage,
        tripDetails = tripDetails,
        promoCard = promoCard,
        userMoment = userMoment,
        emergingLayer = emergingLayer,
        deepLink = deepLink
    )
}
