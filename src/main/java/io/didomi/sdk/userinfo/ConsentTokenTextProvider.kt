/*
 * Builds the display text for the stored consent token: the token is serialized to JSON,
 * Base64-encoded and shown after a translated label and a newline.
 */
package io.didomi.sdk.userinfo

import android.util.Base64
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.models.extension.toJSON
import io.didomi.sdk.resources.LanguagesHelper

internal class ConsentTokenTextProvider(
    private val consentRepository: ConsentRepository,
    private val languagesHelper: LanguagesHelper
) : () -> String {
    override fun invoke(): String {
        val jsonString = consentRepository.consentToken.toJSON().toString()
        // NO_WRAP keeps the encoded token on one unbroken line.
        val base64 = Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)
        return "${languagesHelper.getTranslation("user_information_token")}:\n${base64}"
    }
}
