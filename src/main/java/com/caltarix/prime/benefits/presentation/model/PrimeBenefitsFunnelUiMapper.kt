/*
 * Builds the benefits funnel UI model. Three texts are looked up by key through the localizables
 * interface, and the legal text comes from the six-month subscription content mapper.
 */
package com.caltarix.prime.benefits.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.common.presentation.Prime6MonthsSubscriptionContentMapper

class PrimeBenefitsFunnelUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val prime6MonthsSubscriptionContentMapper: Prime6MonthsSubscriptionContentMapper
) {
    fun map(): PrimeBenefitsFunnelUiModel {
        return PrimeBenefitsFunnelUiModel(
            getLocalizablesInteractor.getString("prime_free_trial_more_info_tag_line"),
            getLocalizablesInteractor.getString("prime_free_trial_more_info_cta"),
            getLocalizablesInteractor.getString("prime_more_info_disclaimer"),
            prime6MonthsSubscriptionContentMapper.mapContent("prime_more_info_legal_text"),
            false,
            false
        )
    }
}
