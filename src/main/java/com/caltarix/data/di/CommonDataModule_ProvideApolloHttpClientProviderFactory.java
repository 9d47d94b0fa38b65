package com.caltarix.data.di;

import com.caltarix.data.net.provider.BaseFrontEndUrlInterceptor;
import com.caltarix.data.net.provider.CrashlyticsLogInterceptor;
import com.caltarix.data.net.provider.FrontendApiNetClientProvider;
import com.caltarix.data.net.provider.MockInterceptor;
import com.caltarix.data.net.provider.TimeHeaderInterceptor;
import com.caltarix.data.net.provider.XVisitInterceptor;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CommonDataModule_ProvideApolloHttpClientProviderFactory implements Factory<FrontendApiNetClientProvider> {
  private final CommonDataModule module;

  private final Provider<XVisitInterceptor> xVisitInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<TimeHeaderInterceptor> timeHeaderInterceptorProvider;

  private final Provider<CrashlyticsLogInterceptor> crashlyticsLogInterceptorProvider;

  private final Provider<StethoInterceptor> stethoInterceptorProvider;

  private final Provider<BaseFrontEndUrlInterceptor> baseFrontEndUrlInterceptorProvider;

  private final Provider<JavaNetCookieJar> javaNetCookieJarProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<MockInterceptor> mockInterceptorProvider;

  public CommonDataModule_ProvideApolloHttpClientProviderFactory(CommonDataModule module, Provider<XVisitInterceptor> xVisitInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<TimeHeaderInterceptor> timeHeaderInterceptorProvider, Provider<CrashlyticsLogInterceptor> crashlyticsLogInterceptorProvider, Provider<StethoInterceptor> stethoInterceptorProvider, Provider<BaseFrontEndUrlInterceptor> baseFrontEndUrlInterceptorProvider, Provider<JavaNetCookieJar> javaNetCookieJarProvider, Provider<Cache> cacheProvider, Provider<MockInterceptor> mockInterceptorProvider) {
    this.module = module;
    this.xVisitInterceptorProvider = xVisitInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.timeHeaderInterceptorProvider = timeHeaderInterceptorProvider;
    this.crashlyticsLogInterceptorProvider = crashlyticsLogInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.baseFrontEndUrlInterceptorProvider = baseFrontEndUrlInterceptorProvider;
    this.javaNetCookieJarProvider = javaNetCookieJarProvider;
    this.cacheProvider = cacheProvider;
    this.mockInterceptorProvider = mockInterceptorProvider;
  }

  @Override
  public FrontendApiNetClientProvider get() {
    return provideApolloHttpClientProvider(module, xVisitInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), timeHeaderInterceptorProvider.get(), crashlyticsLogInterceptorProvider.get(), stethoInterceptorProvider.get(), baseFrontEndUrlInterceptorProvider.get(), javaNetCookieJarProvider.get(), cacheProvider.get(), mockInterceptorProvider.get());
  }

  public static CommonDataModule_ProvideApolloHttpClientProviderFactory create(CommonDataModule module, Provider<XVisitInterceptor> xVisitInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<TimeHeaderInterceptor> timeHeaderInterceptorProvider, Provider<CrashlyticsLogInterceptor> crashlyticsLogInterceptorProvider, Provider<StethoInterceptor> stethoInterceptorProvider, Provider<BaseFrontEndUrlInterceptor> baseFrontEndUrlInterceptorProvider, Provider<JavaNetCookieJar> javaNetCookieJarProvider, Provider<Cache> cacheProvider, Provider<MockInterceptor> mockInterceptorProvider) {
    return new CommonDataModule_ProvideApolloHttpClientProviderFactory(module, xVisitInterceptorProvider, httpLoggingInterceptorProvider, timeHeaderInterceptorProvider, crashlyticsLogInterceptorProvider, stethoInterceptorProvider, baseFrontEndUrlInterceptorProvider, javaNetCookieJarProvider, cacheProvider, mockInterceptorProvider);
  }

  public static FrontendApiNetClientProvider provideApolloHttpClientProvider(CommonDataModule instance, XVisitInterceptor xVisitInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, TimeHeaderInterceptor timeHeaderInterceptor, CrashlyticsLogInterceptor crashlyticsLogInterceptor, StethoInterceptor stethoInterceptor, BaseFrontEndUrlInterceptor baseFrontEndUrlInterceptor, JavaNetCookieJar javaNetCookieJar, Cache cache, MockInterceptor mockInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideApolloHttpClientProvider(xVisitInterceptor, httpLoggingInterceptor, timeHeaderInterceptor, crashlyticsLogInterceptor, stethoInterceptor, baseFrontEndUrlInterceptor, javaNetCookieJar, cache, mockInterceptor));
  }
}
