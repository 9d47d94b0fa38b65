/*
 * Plain holder of a section list, an Int flight and a title.
 */
package com.caltarix.presentation.bookingflow.summary.model

import com.caltarix.domain.entities.Section

class ScaleUiModel(
    val section: List<Section>,
    val flight: Int,
    val title: String
)
