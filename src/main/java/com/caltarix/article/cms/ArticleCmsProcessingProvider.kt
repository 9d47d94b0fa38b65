/*
 * Supplies the article screen's texts by looking up each key from the given ArticleCmsKeys in the
 * localization source.
 */
package com.caltarix.article.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

internal class ArticleCmsProcessingProvider(
    private val cmsKeys: ArticleCmsKeys,
    private val localizables: GetLocalizablesInterface
) : ArticleCmsProvider {
    /**
     * Each getter does a fresh lookup on every call, so the key set passed in fully decides the
     * content.
     */
    override fun getToolbarText(): String = localizables.getString(cmsKeys.toolbarKey)

    override fun getTitle(): String = localizables.getString(cmsKeys.titleKey)

    override fun getBody(): String = localizables.getString(cmsKeys.bodyKey)

    override fun getFeedbackTitle(): String = localizables.getString(cmsKeys.feedbackTitleKey)

    override fun getYesText(): String = localizables.getString(cmsKeys.yesKey)

    override fun getNoText(): String = localizables.getString(cmsKeys.noKey)

    override fun getThanksText(): String = localizables.getString(cmsKeys.thanksKey)

    override fun getChatWithUsText(): String = localizables.getString(cmsKeys.chatWithUsKey)
}
