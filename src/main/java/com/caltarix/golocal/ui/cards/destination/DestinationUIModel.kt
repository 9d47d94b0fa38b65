/*
 * Texts and image URL a destination card renders, all defaulting to empty.
 */
package com.caltarix.golocal.ui.cards.destination

data class DestinationUIModel(val distance: String = "", val name: String = "", val cityImageUrl: String = "")
