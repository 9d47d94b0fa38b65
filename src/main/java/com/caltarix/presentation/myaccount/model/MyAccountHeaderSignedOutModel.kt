/*
 * Immutable holder of three display strings: title, subtitle and button text.
 */
package com.caltarix.presentation.myaccount.model

data class MyAccountHeaderSignedOutModel(
    val title: String,
    val subtitle: String,
    val button: String
)
