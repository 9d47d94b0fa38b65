/*
 * Holds one result card's header, sections, button text and an untyped entity.
 */
package com.caltarix.presentation.bookingflow.results.model

import android.view.View

data class ResultCardUiModel(
    val header: HeaderUiModel,
    val sections: List<SectionUiModel>,
    val buttonText: String,
    val entity: Any
) {
    var isOdiRating: Boolean = false
    /**
     * Takes View visibility constants and defaults to GONE; like isOdiRating, equals and copy
     * leave it out.
     */
    var buttonVisibility: Int = View.GONE
}
