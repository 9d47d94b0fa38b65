/*
 * Wraps the list of bottom bar entries as one comparable value.
 */
package com.caltarix.presentation.home.model

data class BottomBarMenuItemsUiModel(
    val menuItems: List<BottomBarMenuItem>,
)
