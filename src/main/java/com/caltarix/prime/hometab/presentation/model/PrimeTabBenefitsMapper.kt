package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsUiModel

/**
 * Builds the three-bullet benefits block and its button text from fixed localizable keys.
 */
class PrimeTabBenefitsMapper(
  private val localizablesInteractor: GetLocalizablesInterface
) {

  /**
   * Each call reads all seven strings again, so the result follows the current localization.
   */
  fun mapBenefits(): PrimeBenefitsUiModel {
    return PrimeBenefitsUiModel(
      bullet1Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_money"),
      bullet1Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_money"),
      bullet2Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_partners"),
      bullet2Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_partners"),
      bullet3Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_phone"),
      bullet3Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_phone"),
      cta = localizablesInteractor.getString("prime_membershipsubscription_lightbox_button")
    )
  }
}
