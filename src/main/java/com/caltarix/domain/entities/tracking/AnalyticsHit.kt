/*
 * Sealed root extended by AnalyticsTransaction, CustomDimension and Transaction; subclasses must
 * share its package and module.
 */
package com.caltarix.domain.entities.tracking

sealed class AnalyticsHit
