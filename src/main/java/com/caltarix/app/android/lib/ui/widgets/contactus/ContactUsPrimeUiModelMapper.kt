/*
 * Builds the contact-us widget model for prime users from prime-specific localizable keys. Only
 * the abroad number is checked with isLocalizableNotFound and becomes null when missing. Fees are
 * always null, so the presenter hides the fees row for this model.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

import com.caltarix.interactors.GetLocalizablesInteractor

class ContactUsPrimeUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    fun map(): ContactUsWidgetUiModel {
        // A null here makes the presenter hide the abroad row and makes onAbroadPhoneClick skip
        // the call.
        val phoneAbroad = getLocalizablesInteractor.getString(
            "prime_callcenterphone_phone_abroad"
        ).takeUnless {
            getLocalizablesInteractor.isLocalizableNotFound(
                it,
                "prime_callcenterphone_phone_abroad"
            )
        }
        val contactUsTitle =
            getLocalizablesInteractor.getString("prime_contact_us_phone_title")
        val phoneSchedule =
            getLocalizablesInteractor.getString("prime_callcenterschedule_period_description")
        val contactUsPhone =
            getLocalizablesInteractor.getString("prime_callcenterphone_phone")
        val abroadMessage =
            getLocalizablesInteractor.getString("prime_callcenterphone_phone_abroad_description")
        return ContactUsWidgetUiModel(
            title = contactUsTitle,
            schedule = phoneSchedule,
            phoneNumber = contactUsPhone,
            phoneAbroadText = abroadMessage,
            phoneAbroadNumber = phoneAbroad,
            phoneAbroadFees = null
        )
    }
}
