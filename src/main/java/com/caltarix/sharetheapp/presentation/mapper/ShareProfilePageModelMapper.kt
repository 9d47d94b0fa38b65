/*
 * Builds the profile share page from localized strings: a title, a share text, an email subject
 * and an email body. The share text and email body fill the same description template with the
 * same profile share URL, so they always come out identical.
 */
package com.caltarix.sharetheapp.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel

class ShareProfilePageModelMapper(
    private val localizables: GetLocalizablesInterface
) {

    fun map(): ShareTheAppPageModel {
        val whatsappText = localizables.getString("sso_account_app_title")
        // The URL string goes into the template's format placeholder through String.format.
        val whatsappDescription = String.format(
            localizables.getString("sharing_app_whatsapp_description"),
            localizables.getString("share_the_app_url_profile")
        )
        val emailSubject = localizables.getString("sharing_app_email_title")
        val emailBody = String.format(
            localizables.getString("sharing_app_whatsapp_description"),
            localizables.getString("share_the_app_url_profile")
        )

        return ShareTheAppPageModel(
            title = whatsappText,
            defaultText = whatsappDescription,
            emailSubject = emailSubject,
            emailBody = emailBody
        )
    }
}
