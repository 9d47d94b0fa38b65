/*
 * Tells Dagger how to build the article screen's CMS text provider.
 */
package com.caltarix.article.di

import com.caltarix.article.cms.ArticleCmsKeys
import com.caltarix.article.cms.ArticleCmsProcessingProvider
import com.caltarix.article.cms.ArticleCmsProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import dagger.Module
import dagger.Provides

@Module
class ArticleModule {

    /**
     * One instance per ArticleScope component, pairing the processing key set with the injected
     * localizables source.
     */
    @ArticleScope
    @Provides
    fun provideCmsProvider(localizablesInterface: GetLocalizablesInterface): ArticleCmsProvider =
        ArticleCmsProcessingProvider(ArticleCmsKeys.ProcessingArticleCmsKeys(), localizablesInterface)
}
