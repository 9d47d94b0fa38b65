/*
 * Holds the label, navigation target and tracking data for one tappable call to action.
 */
package com.caltarix.presentation.home.model

import com.caltarix.domain.navigation.AutoPage

data class UserMomentCTAUiModel(
    val text: String,
    val action: AutoPage<*>,
    val actionTrackingUiModel: UserMomentTrackingUiModel,
    val chipBackground: Int = -1,
    val additionalData: AdditionalData? = null
)
