/*
 * A parameterless function type returning Any, so implementations are invoked like functions.
 */
package com.caltarix.domain.adapter

interface ExposedIsPrimeUserLoggedInForCurrentMarketInteractor : () -> Any
