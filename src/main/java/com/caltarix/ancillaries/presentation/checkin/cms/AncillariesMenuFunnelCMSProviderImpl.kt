/*
 * Resolves the check-in menu funnel's two texts, the default action and the screen title, by
 * looking up fixed CMS keys through the injected localizables interface on every call, with
 * nothing cached.
 */
package com.caltarix.ancillaries.presentation.checkin.cms

import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsCheckinMicrofunnel.Companion.CANCEL
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsCheckinMicrofunnel.Companion.CHECKINMF_TITLE
import com.caltarix.domain.adapter.GetLocalizablesInterface

class AncillariesMenuFunnelCMSProviderImpl(private val localizablesInteractor: GetLocalizablesInterface) :
    AncillariesMenuFunnelCMSProvider {

    override fun provideDefaultAction(): String = localizablesInteractor.getString(CANCEL)

    override fun provideScreenTitle(): String = localizablesInteractor.getString(CHECKINMF_TITLE)

}
