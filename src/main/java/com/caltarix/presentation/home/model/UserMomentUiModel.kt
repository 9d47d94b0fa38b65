/*
 * Combines the top, middle and bottom section models, where only the top one is required.
 */
package com.caltarix.presentation.home.model

data class UserMomentUiModel(
    val topViewUiModel: UserMomentTopViewUiModel,
    val middleViewUiModel: UserMomentMiddleViewUiModel? = null,
    val bottomViewUiModel: UserMomentBottomViewUiModel? = null
)
