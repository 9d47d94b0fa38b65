/*
 * Groups the home search card UI models as nested types, with no state of their own.
 */
package com.caltarix.presentation.home.cards.search

import androidx.annotation.DrawableRes

class Models {

    data class SearchTypeUIModel(
        val title: String,
        @DrawableRes
        val icon: Int,
        val primeData: PrimeData
    ) {
        /**
         * Set after construction and left out of equals and hashCode; reading it before it is set
         * throws.
         */
        lateinit var action: () -> Unit
    }

    data class PrimeData(val showPrimeBadge: Boolean)

    /**
     * Every field has a default, so FlightsTypeUIModel() is valid.
     */
    data class FlightsTypeUIModel(
        val description: String = "",
        val hint: String = "",
        val greetingsMessage: String? = null,
        val showDarkPrimeLogo: Boolean = false
    ) {
        lateinit var action: () -> Unit
    }
}
