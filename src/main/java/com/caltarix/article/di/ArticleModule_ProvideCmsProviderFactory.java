/*
 * Supplies ArticleCmsProvider by calling ArticleModule's provideCmsProvider method with the
 * localizables taken from a provider. get resolves the localizables and calls the module on every
 * call. Any caching must therefore come from a wrapper, such as the DoubleCheck applied by
 * DaggerArticleComponent.
 */
package com.caltarix.article.di;

import com.caltarix.article.cms.ArticleCmsProvider;
import com.caltarix.domain.adapter.GetLocalizablesInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleModule_ProvideCmsProviderFactory implements Factory<ArticleCmsProvider> {
  private final ArticleModule module;

  private final Provider<GetLocalizablesInterface> localizablesInterfaceProvider;

  public ArticleModule_ProvideCmsProviderFactory(ArticleModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    this.module = module;
    this.localizablesInterfaceProvider = localizablesInterfaceProvider;
  }

  @Override
  public ArticleCmsProvider get() {
    return provideCmsProvider(module, localizablesInterfaceProvider.get());
  }

  public static ArticleModule_ProvideCmsProviderFactory create(ArticleModule module,
      Provider<GetLocalizablesInterface> localizablesInterfaceProvider) {
    return new ArticleModule_ProvideCmsProviderFactory(module, localizablesInterfaceProvider);
  }

  public static ArticleCmsProvider provideCmsProvider(ArticleModule instance,
      GetLocalizablesInterface localizablesInterface) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null ArticleCmsProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideCmsProvider(localizablesInterface));
  }
}
