/*
 * Sealed root for extra home data; PrimeAdditionalData is one subtype.
 */
package com.caltarix.presentation.home.model

sealed class AdditionalData
