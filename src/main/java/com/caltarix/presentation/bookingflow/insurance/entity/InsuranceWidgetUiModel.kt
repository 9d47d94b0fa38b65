/*
 * Describes one insurance option for display, with its per-passenger price, type and optional
 * links to basic and extended conditions.
 */
package com.caltarix.presentation.bookingflow.insurance.entity

import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import java.io.Serializable
import java.net.URL

/**
 * Serializable lets instances be written with Java serialization, which works only if
 * InsuranceType is serializable too; the three flags default to false.
 */
class InsuranceWidgetUiModel(
    val id: String,
    val pricePerPassenger: Double,
    val policy: String,
    val type: InsuranceType,
    val basicConditionsUrl: URL?,
    val extendedConditionsUrl: URL?,
    val isSelected: Boolean = false,
    val isRecommended: Boolean = false,
    val includePremiumTaxes: Boolean = false
) : Serializable
