/*
 * Supplies a DomainHelper by reading a String from the injected provider and passing it to the
 * module's provideDomainHelper. The static create and provideDomainHelper methods let a caller
 * either build this factory or run the provision step directly with arguments it already holds.
 */
package com.caltarix.data.di;

import com.caltarix.data.storage.DomainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideDomainHelperFactory implements Factory<DomainHelper> {
  private final CommonDataModule module;

  private final Provider<String> domainProvider;

  public CommonDataModule_ProvideDomainHelperFactory(CommonDataModule module,
      Provider<String> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @Override
  public DomainHelper get() {
    return provideDomainHelper(module, domainProvider.get());
  }

  public static CommonDataModule_ProvideDomainHelperFactory create(CommonDataModule module,
      Provider<String> domainProvider) {
    return new CommonDataModule_ProvideDomainHelperFactory(module, domainProvider);
  }

  public static DomainHelper provideDomainHelper(CommonDataModule instance, String domain) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so no
    // caller of this method or of get() ever receives a null DomainHelper.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainHelper(domain));
  }
}
