package com.caltarix.data.di;

import com.caltarix.data.net.helper.HttpCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final CommonDataModule module;

  private final Provider<HttpCookieStore> cookieStoreProvider;

  public CommonDataModule_ProvideCookieManagerFactory(CommonDataModule module, Provider<HttpCookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module, cookieStoreProvider.get());
  }

  public static CommonDataModule_ProvideCookieManagerFactory create(CommonDataModule module, Provider<HttpCookieStore> cookieStoreProvider) {
    return new CommonDataModule_ProvideCookieManagerFactory(module, cookieStoreProvider);
  }

  public static CookieManager provideCookieManager(CommonDataModule instance, HttpCookieStore cookieStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieManager(cookieStore));
  }
}
