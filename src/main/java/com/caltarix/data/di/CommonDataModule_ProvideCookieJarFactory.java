package com.caltarix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.JavaNetCookieJar;

public final class CommonDataModule_ProvideCookieJarFactory implements Factory<JavaNetCookieJar> {
  private final CommonDataModule module;

  private final Provider<CookieManager> cookieManagerProvider;

  public CommonDataModule_ProvideCookieJarFactory(CommonDataModule module, Provider<CookieManager> cookieManagerProvider) {
    this.module = module;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public JavaNetCookieJar get() {
    return provideCookieJar(module, cookieManagerProvider.get());
  }

  public static CommonDataModule_ProvideCookieJarFactory create(CommonDataModule module, Provider<CookieManager> cookieManagerProvider) {
    return new CommonDataModule_ProvideCookieJarFactory(module, cookieManagerProvider);
  }

  public static JavaNetCookieJar provideCookieJar(CommonDataModule instance, CookieManager cookieManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCookieJar(cookieManager));
  }
}
