/*
 * Supplies the texts for the seat check-in confirmation screen in a success set and an error set,
 * each one a fresh lookup of a CmsSeats key through the injected localizables interface.
 * MicroFunnelResultMapper reads the success or the error methods depending on the add-ancillaries
 * result. Several methods share keys: the success button and the footer both read
 * FEEDBACK_FOOTER_TEXT, and the phone number key feeds both the error button and
 * provideFeedbackNumber.
 */
package com.caltarix.ancillaries.presentation.checkin.cms

import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.CHECK_IN_SCREEN_TITLE_ERROR
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.CHECK_IN_SCREEN_TITLE_SUCCESS
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.CHECK_IN_SEATS_CONFIRMED_INFO
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_BUTTON_PHONE_NUMBER
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_BUTTON_TEXT
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_BUTTON_TITLE
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_FOOTER_TEXT
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_MESSAGE_FAILED
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_TITLE_FAILED
import com.caltarix.ancillaries.presentation.checkin.cms.CMSKeys.CmsSeats.Companion.FEEDBACK_TITLE_SUCCESS
import com.caltarix.domain.adapter.GetLocalizablesInterface

class ConfirmationScreenCMSProviderImpl(private val localizablesInteractor: GetLocalizablesInterface): ConfirmationScreenCMSProvider{

    override fun provideScreenTitleSuccess(): String = localizablesInteractor.getString(CHECK_IN_SCREEN_TITLE_SUCCESS)

    override fun provideSuccessTitle(): String = localizablesInteractor.getString(FEEDBACK_TITLE_SUCCESS)

    override fun provideSuccessMessage(): String = localizablesInteractor.getString(CHECK_IN_SEATS_CONFIRMED_INFO)

    override fun provideSuccessButtonText(): String = localizablesInteractor.getString(FEEDBACK_FOOTER_TEXT)


    override fun provideScreenTitleError(): String = localizablesInteractor.getString(CHECK_IN_SCREEN_TITLE_ERROR)

    override fun provideErrorTitle(): String = localizablesInteractor.getString(FEEDBACK_TITLE_FAILED)

    override fun provideErrorMessage(): String = localizablesInteractor.getString(FEEDBACK_MESSAGE_FAILED)

    override fun provideButtonText(): String = localizablesInteractor.getString(FEEDBACK_BUTTON_TEXT)

    override fun provideFooterText(): String = localizablesInteractor.getString(FEEDBACK_FOOTER_TEXT)

    /**
     * Joins two lookups with HTML markup: a title of "Call" and a number of "555 0100" give
     * "Call<br/><small>555 0100</small>", so a view that renders HTML shows the number on its own
     * smaller line. Both strings are inserted as they are, with no escaping.
     */
    override fun provideErrorButtonText(): String = localizablesInteractor.getString(FEEDBACK_BUTTON_TITLE) +
            "<br/><small>" + localizablesInteractor.getString(FEEDBACK_BUTTON_PHONE_NUMBER) + "</small>"

    override fun provideFeedbackNumber(): String = localizablesInteractor.getString(FEEDBACK_BUTTON_PHONE_NUMBER)

}
