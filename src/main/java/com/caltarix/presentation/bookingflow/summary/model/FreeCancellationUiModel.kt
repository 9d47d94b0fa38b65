/*
 * Mutable data class holding three text values and an hour limit.
 */
package com.caltarix.presentation.bookingflow.summary.model

data class FreeCancellationUiModel(
    var title: String,
    var limitMessage: String,
    var limitHours: Long,
    var infoMessage: String,
)
