/*
 * Holds the texts for an insurance conditions summary screen; every field is mutable and defaults
 * to an empty string.
 */
package com.caltarix.presentation.bookingflow.insurance.entity

class ConditionsSummaryUiModel(
    var topbar: String = "",
    var title: String = "",
    var description: String = "",
    var productInfo: String = "",
    var generalTerms: String = "",
    var disclosure: String = "",
    var disclosureLink: String = ""
)
