/*
 * Text for the rejection alert: a title, a chip, and benefits and deficits sections, each with a
 * heading, three lines and a button label.
 */
package com.caltarix.incidents.view

data class RejectionAlertUiModel(
    val title: String,
    val chip: String,
    val benefitsTitle: String,
    val benefits1: String,
    val benefits2: String,
    val benefits3: String,
    val benefitsCTA: String,
    val deficitsTitle: String,
    val deficits1: String,
    val deficits2: String,
    val deficits3: String,
    val deficitsCTA: String
)
