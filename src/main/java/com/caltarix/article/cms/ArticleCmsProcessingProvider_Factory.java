/*
 * Creates ArticleCmsProcessingProvider instances from a CMS keys provider and a localizables
 * provider. create wraps the two providers in a factory, and newInstance builds the object
 * directly from values that are already resolved.
 */
package com.caltarix.article.cms;

import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleCmsProcessingProvider_Factory implements Factory<ArticleCmsProcessingProvider> {
  private final Provider<ArticleCmsKeys> cmsKeysProvider;

  private final Provider<GetLocalizablesInterface> localizablesProvider;

  public ArticleCmsProcessingProvider_Factory(Provider<ArticleCmsKeys> cmsKeysProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    this.cmsKeysProvider = cmsKeysProvider;
    this.localizablesProvider = localizablesProvider;
  }

  @Override
  public ArticleCmsProcessingProvider get() {
    // Resolves both providers and constructs a new object on every call, so nothing is cached
    // here. Callers that need one shared instance must wrap this factory.
    return newInstance(cmsKeysProvider.get(), localizablesProvider.get());
  }

  public static ArticleCmsProcessingProvider_Factory create(
      Provider<ArticleCmsKeys> cmsKeysProvider,
      Provider<GetLocalizablesInterface> localizablesProvider) {
    return new ArticleCmsProcessingProvider_Factory(cmsKeysProvider, localizablesProvider);
  }

  public static ArticleCmsProcessingProvider newInstance(ArticleCmsKeys cmsKeys,
      GetLocalizablesInterface localizables) {
    return new ArticleCmsProcessingProvider(cmsKeys, localizables);
  }
}
