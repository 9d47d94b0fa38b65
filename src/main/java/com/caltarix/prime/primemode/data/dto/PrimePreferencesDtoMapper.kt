/*
 * Converts the network response into the domain PrimePreferences by unwrapping preferences and
 * translating the mode value one to one.
 */
package com.caltarix.prime.primemode.data.dto

import com.caltarix.domain.entities.prime.PrimePreferences
import com.caltarix.domain.entities.prime.PrimePreferencesMode

class PrimePreferencesDtoMapper {

    fun map(primePreferencesResponse: PrimePreferencesResponse): PrimePreferences =
        primePreferencesResponse.run {
            PrimePreferences(mapPrimePreferencesMode(preferencesDto.mode))
        }

    private fun mapPrimePreferencesMode(dto: PrimePreferencesModeDto): PrimePreferencesMode =
        when (dto) {
            PrimePreferencesModeDto.PRIME -> PrimePreferencesMode.PRIME
            PrimePreferencesModeDto.DEFAULT -> PrimePreferencesMode.DEFAULT
        }
}
