/*
 * Top-level response body, in which Gson reads the "preferences" JSON key into preferencesDto.
 */
package com.caltarix.prime.primemode.data.dto

import com.google.gson.annotations.SerializedName

data class PrimePreferencesResponse(
    @SerializedName("preferences") val preferencesDto: PrimePreferencesDto
)
