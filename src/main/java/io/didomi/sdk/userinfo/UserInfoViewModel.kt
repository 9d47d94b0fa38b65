/*
 * Assembles the translated strings for a user information screen: an app title, a content title, a
 * "copied" label, and a body made of the consent token text, the user ID and the SDK version,
 * separated by blank lines.
 */
package io.didomi.sdk.userinfo

import androidx.lifecycle.ViewModel
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.user.UserRepository
import io.didomi.sdk.utils.PreferencesTitleUtil

internal class UserInfoViewModel(
    configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    contextHelper: ContextHelper,
    languagesHelper: LanguagesHelper,
    userRepository: UserRepository
) : ViewModel() {

    private val versionText =
        "${languagesHelper.getTranslation("user_information_sdk_version")} ${contextHelper.getSdkVersionName()}"

    /**
     * The provider serves as the lazy initializer, so it runs on the first read; contentText reads
     * it during construction, so that read happens when the view model is built.
     */
    val tokenText: String by lazy(ConsentTokenTextProvider(consentRepository, languagesHelper))

    private val userIdText =
        "${languagesHelper.getTranslation("user_information_user_id")}:\n${userRepository.userId}"

    val appTitle = PreferencesTitleUtil.getPreferencesTitle(configurationRepository, languagesHelper)
    val contentTitle = languagesHelper.getTranslation("user_information_title")
    /**
     * Property initializers run in declaration order, so versionText and userIdText must stay
     * declared above this line or they would still be null when read here.
     */
    val contentText = "${tokenText}\n\n$userIdText\n\n$versionText"
    val copiedLabel = languagesHelper.getTranslation("user_information_copied")
}
