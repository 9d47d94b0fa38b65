/*
 * Builds the benefits block by looking up seven fixed localization keys through the injected
 * interactor: three perk title and description pairs plus the subscription button label.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsUiModel

class PrimeTabBenefitsMapper(
  private val localizablesInteractor: GetLocalizablesInterface
) {

  /**
   * Every call queries the interactor again and nothing is cached, so the texts follow whatever
   * the interactor returns at call time. PrimeTabPrimeModeUiMapper calls this while building the
   * member view.
   */
  fun mapBenefits(): PrimeBenefitsUiModel {
    return PrimeBenefitsUiModel(
      perk1Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_money"),
      perk1Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_money"),
      perk2Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_partners"),
      perk2Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_partners"),
      perk3Title = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_title_phone"),
      perk3Description = localizablesInteractor.getString("prime_membershipsubscription_basic_lightbox_perks_description_phone"),
      addSubscriptionButton = localizablesInteractor.getString("prime_membershipsubscription_lightbox_button")
    )
  }
}
