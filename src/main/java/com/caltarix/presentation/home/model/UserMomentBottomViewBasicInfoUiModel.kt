/*
 * Basic info for a user moment bottom view: Int icon, title and subtitle.
 */
package com.caltarix.presentation.home.model

import com.caltarix.domain.navigation.AutoPage

data class UserMomentBottomViewBasicInfoUiModel(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val action: AutoPage<*>? = null,
    val actionTrackingUiModel: UserMomentTrackingUiModel? = null
)
