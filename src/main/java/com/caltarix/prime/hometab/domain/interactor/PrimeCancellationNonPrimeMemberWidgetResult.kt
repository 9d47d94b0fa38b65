package com.caltarix.prime.hometab.domain.interactor

/**
 * Stateless singleton result for the non-Prime-member widget case.
 */
object PrimeCancellationNonPrimeMemberWidgetResult : PrimeCancellationResult()
