/*
 * Bundles every section of a user moment bottom view; each parameter has a null or empty default,
 * so a no-argument instance is valid.
 */
package com.caltarix.presentation.home.model

data class UserMomentBottomViewUiModel(
    val basicInfo: UserMomentBottomViewBasicInfoUiModel? = null,
    val enrichedInfo: List<String> = emptyList(),
    val ctaList: List<UserMomentCTAUiModel> = emptyList(),
    val legend: String = "",
    val priceFreezeInfo: UserMomentBottomViewPriceFreezeUiModel? = null
)
