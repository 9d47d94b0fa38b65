/*
 * Describes one bottom bar entry: an Int id, title text and Int icon.
 */
package com.caltarix.presentation.home.model

data class BottomBarMenuItem(
    val id: Int,
    val title: String,
    val icon: Int,
)
