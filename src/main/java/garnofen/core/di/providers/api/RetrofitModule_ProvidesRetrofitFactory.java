/*
 * Supplies a Retrofit to a Dagger graph by passing an OkHttpClient, an OTAGeoUrl and a Gson, each
 * taken from its own Provider, to RetrofitModule.providesRetrofit. A factory is made through
 * create or the constructor. Nothing is cached here: every get call resolves the three providers
 * again and reruns the module method.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OTAGeoUrl> otaGeoUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.otaGeoUrlProvider = otaGeoUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated left to right, so the client, then the URL, then the Gson are
    // fetched before the module runs. If any provider throws, the module method is never reached.
    return providesRetrofit(module, okHttpClientProvider.get(), otaGeoUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesRetrofitFactory(module, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
  }

  public static Retrofit providesRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      OTAGeoUrl otaGeoUrl, Gson gson) {
    // A null returned by the module becomes a NullPointerException here, so get never hands null
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, otaGeoUrl, gson));
  }
}
