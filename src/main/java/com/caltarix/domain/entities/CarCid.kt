/*
 * Holds seven nullable strings with no defaults, so callers must pass each one, even as null.
 */
package com.caltarix.domain.entities

data class CarCid(
    val homePage: String?,
    val confirmationPage: String?,
    val tripDetails: String?,
    val promoCard: String?,
    val userMoment: String?,
    val emergingLayer: String?,
    val deepLink: String?
)
