/*
 * Closed hierarchy of search card kinds, holding localization keys, an icon and a badge flag.
 */
package com.caltarix.presentation.home.cards.search

sealed class SearchCardType(
    val titleKey: String,
    val descriptionKey: String,
    val hintKey: String,
    val icon: String,
    val showPrimeBadge: Boolean
)
