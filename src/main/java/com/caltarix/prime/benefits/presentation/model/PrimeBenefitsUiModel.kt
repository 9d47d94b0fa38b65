/*
 * Holds the benefits screen's title, three perk title and description pairs, a button label and a
 * checked flag. Texts default to null and checked to false, so it can be built empty.
 */
package com.caltarix.prime.benefits.presentation.model

data class PrimeBenefitsUiModel(
    val title: String? = null,
    val perk1Title: String? = null,
    val perk1Description: String? = null,
    val perk2Title: String? = null,
    val perk2Description: String? = null,
    val perk3Title: String? = null,
    val perk3Description: String? = null,
    val addSubscriptionButton: String? = null,
    val checked: Boolean = false,
)
