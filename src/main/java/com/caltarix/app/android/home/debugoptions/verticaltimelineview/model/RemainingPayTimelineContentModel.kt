/*
 * Timeline content holding a remaining amount with its currency code, compared field by field.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview.model

import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.ContentModel

data class RemainingPayTimelineContentModel(
    val remainingAmount: Double,
    val currencyCode: String,
) : ContentModel
