/*
 * Supplies the seat screen's user-facing texts by looking up fixed localization keys through the
 * injected localizables provider. Each getter calls getString on every invocation, and only the
 * continue key comes from CMSKeys; the others are inline literals.
 */
package com.caltarix.ancillaries.presentation.seatscreen.cms

import com.caltarix.ancillaries.presentation.seatscreen.cms.CMSKeys.CmsSeatsScreen.Companion.COMMON_BUTTONCONTINUE
import com.caltarix.domain.adapter.GetLocalizablesInterface

class SeatScreenCmsProviderImpl(
  private val localizablesProvider: GetLocalizablesInterface
) : SeatScreenCmsProvider {

  /**
   * The return type is inferred from getString here, unlike the other getters, which declare
   * String.
   */
  override fun getContinueText() = localizablesProvider.getString(COMMON_BUTTONCONTINUE)

  override fun getGeneralErrorTitle(): String = localizablesProvider.getString("common_message_error")

  override fun getGeneralErrorBody(): String = localizablesProvider.getString("postpurchaseaddbags_payment_general_error")

  override fun getGeneralErrorButton(): String = localizablesProvider.getString("common_ok")

  override fun getLoadingText(): String = localizablesProvider.getString("loadingviewcontroller_message_loading")
}
