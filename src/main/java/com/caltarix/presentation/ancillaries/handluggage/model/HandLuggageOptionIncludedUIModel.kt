/*
 * One row of an option's feature list: a label plus whether it is included (true) or excluded.
 */
package com.caltarix.presentation.ancillaries.handluggage.model

data class HandLuggageOptionIncludedUIModel(val isIncluded: Boolean, val label: String)
