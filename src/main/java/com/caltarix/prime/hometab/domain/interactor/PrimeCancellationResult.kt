/*
 * Sealed root for the outcomes the cancellation widget interactor returns.
 */
package com.caltarix.prime.hometab.domain.interactor

sealed class PrimeCancellationResult
