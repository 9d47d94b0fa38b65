/*
 * Holds a single flag saying whether the Prime tab badge is visible.
 */
package com.caltarix.prime.hometab.domain.interactor

data class PrimeTabBadgeStatus(val primeTabBadgeVisible: Boolean)
