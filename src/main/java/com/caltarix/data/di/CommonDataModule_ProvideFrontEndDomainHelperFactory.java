/*
 * Builds a FrontEndDomainHelper from a Context. get() pulls the Context from its provider on each
 * call and hands it to the module's provideFrontEndDomainHelper, and the static helper rejects a
 * null result.
 */
package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.storage.FrontEndDomainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideFrontEndDomainHelperFactory implements Factory<FrontEndDomainHelper> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideFrontEndDomainHelperFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FrontEndDomainHelper get() {
    // The Context is fetched again on every get(). Whether the same instance comes back each time
    // depends only on how contextProvider is scoped.
    return provideFrontEndDomainHelper(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideFrontEndDomainHelperFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideFrontEndDomainHelperFactory(module, contextProvider);
  }

  public static FrontEndDomainHelper provideFrontEndDomainHelper(CommonDataModule instance,
      Context context) {
    // A null result from the module becomes a NullPointerException here, instead of reaching the
    // classes that inject the helper.
    return Preconditions.checkNotNullFromProvides(instance.provideFrontEndDomainHelper(context));
  }
}
