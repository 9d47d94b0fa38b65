/*
 * Call-to-action chip data: text, Int background and a required AutoPage action.
 */
package com.caltarix.presentation.home.model

import com.caltarix.domain.navigation.AutoPage

data class UserMomentCTAChipUiModel(
    val text: String,
    val chipBackground: Int,
    val action: AutoPage<*>,
    var actionTrackingUiModel: UserMomentTrackingUiModel? = null
)
