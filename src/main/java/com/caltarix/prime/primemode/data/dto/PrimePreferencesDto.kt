/*
 * Gson reads the JSON object under the "mode" key into this field.
 */
package com.caltarix.prime.primemode.data.dto

import com.google.gson.annotations.SerializedName

data class PrimePreferencesDto(
    @SerializedName("mode") val mode: PrimePreferencesModeDto
)
