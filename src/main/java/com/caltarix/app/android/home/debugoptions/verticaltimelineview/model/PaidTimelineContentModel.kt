/*
 * Timeline content carrying an id, an amount and its currency code, compared field by field.
 */
package com.caltarix.app.android.home.debugoptions.verticaltimelineview.model

import com.caltarix.pricefreeze.common.presentation.verticaltimelineview.ContentModel

data class PaidTimelineContentModel(
    val id: String,
    val amount: Double,
    val currencyCode: String
) : ContentModel
