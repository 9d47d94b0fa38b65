/*
 * Carousel cards with title, description, a new-chip label defaulting to empty and an optional tap
 * action.
 */
package com.caltarix.prime.benefits.presentation

data class PrimeBenefitsCarouselUiModel(
    val benefits: List<BenefitsCarouselItem>
) {
    data class BenefitsCarouselItem constructor(
        val title: String,
        val description: String,
        val new: String = "",
        val action: (() -> Unit)? = null
    )
}
