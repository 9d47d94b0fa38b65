/*
 * Holds the single preference mode as an immutable value.
 */
package com.caltarix.domain.entities.prime

data class PrimePreferences(val mode: PrimePreferencesMode)
