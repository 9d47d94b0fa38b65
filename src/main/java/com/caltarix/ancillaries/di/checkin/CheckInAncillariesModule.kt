/*
 * Supplies check-in ancillaries pages by running page-producing lambdas passed in by the caller,
 * and binds two CMS provider interfaces to their implementations through abstract declaration
 * functions. Neither factory builds a page itself: the caller picks the producer, and the module
 * only applies it.
 */
package com.caltarix.ancillaries.di.checkin

import android.app.Activity
import android.content.Context
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProvider
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProviderImpl
import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProvider
import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProviderImpl
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters

class CheckInAncillariesModule {

    /**
     * The produced AutoPage is cast unchecked to CheckInAncillariesFunnelPage, so a producer that
     * returns any other AutoPage type makes this call throw ClassCastException.
     */
    fun providesCheckinFunnelPage(context: Context, pageProducer: (Context) -> AutoPage<Pair<String, () -> Unit>>): CheckInAncillariesFunnelPage =
        pageProducer.invoke(context) as CheckInAncillariesFunnelPage

    fun checkinPage(pageProducer: (Activity) -> Page<AncillariesSelectedParameters>, activity: Activity): Page<AncillariesSelectedParameters> = pageProducer.invoke(activity)

    interface Declarations {
        fun confirmationScreenCMSProvider(impl: ConfirmationScreenCMSProviderImpl): ConfirmationScreenCMSProvider
        fun ancillariesMenuFunnelCMSProvider(impl: AncillariesMenuFunnelCMSProviderImpl): AncillariesMenuFunnelCMSProvider
    }
}
