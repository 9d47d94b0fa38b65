/*
 * Builds the contact-us widget model for users who do not get the prime texts, reading every text
 * from localizables by fixed keys. The schedule joins three period strings with newlines. The
 * abroad number and abroad fees become null when the lookup reports them as not found, and the
 * presenter then hides those rows.
 */
package com.caltarix.app.android.lib.ui.widgets.contactus

import com.caltarix.interactors.GetLocalizablesInteractor

class ContactUsNonPrimeUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    fun map(): ContactUsWidgetUiModel {
        // No not-found check is applied to these three periods, unlike the abroad values below, so
        // each lookup result goes into the schedule as returned.
        val phoneSchedule = getLocalizablesInteractor.getString("marketspecific_callcenterschedule_period0") +
            "\n" + getLocalizablesInteractor.getString("marketspecific_callcenterschedule_period1") +
            "\n" + getLocalizablesInteractor.getString("marketspecific_callcenterschedule_period2")
        // takeUnless turns the string into null when isLocalizableNotFound reports it for this
        // key, and a null makes the presenter call hidePhoneAbroad.
        val phoneAbroad = getLocalizablesInteractor.getString(
            "marketspecific_callcenterphone_phoneabroad"
        ).takeUnless {
            getLocalizablesInteractor.isLocalizableNotFound(
                it,
                "marketspecific_callcenterphone_phoneabroad"
            )
        }
        // The same null rule applies here, and the presenter also hides fees for prime users.
        val phoneAbroadFees = getLocalizablesInteractor.getString(
            "marketspecific_callcenterphone_phoneabroadfees"
        ).takeUnless {
            getLocalizablesInteractor.isLocalizableNotFound(
                it,
                "marketspecific_callcenterphone_phoneabroadfees"
            )
        }
        val contactUsTitle =
            getLocalizablesInteractor.getString("confirmation_whatsnext_callcentertitle")
        val contactUsPhone =
            getLocalizablesInteractor.getString("marketspecific_callcenterphone_phone")
        val abroadMessage =
            getLocalizablesInteractor.getString("confirmation_whatsnext_callcenterabroad")
        return ContactUsWidgetUiModel(
            title = contactUsTitle,
            schedule = phoneSchedule,
            phoneNumber = contactUsPhone,
            phoneAbroadText = abroadMessage,
            phoneAbroadNumber = phoneAbroad,
            phoneAbroadFees = phoneAbroadFees
        )
    }
}
