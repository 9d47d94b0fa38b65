/*
 * One AB test row for the debug list; valueIndex points into possibleValues.
 */
package com.caltarix.presentation.home.debugoptions

data class ABItemUiModel(
        val name: String,
        val description: String?,
        val valueIndex: Int,
        val possibleValues: List<String>,
        val isModifiedDebug: Boolean
)
