package garnofen.core.di.providers.api;

import com.google.gson.Gson;
import garnofen.core.network.OTAGeoUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesCommonServiceRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OTAGeoUrl> otaGeoUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesCommonServiceRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.otaGeoUrlProvider = otaGeoUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesCommonServiceRetrofit(module, okHttpClientProvider.get(), otaGeoUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesCommonServiceRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesCommonServiceRetrofitFactory(module, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
  }

  public static Retrofit providesCommonServiceRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, OTAGeoUrl otaGeoUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonServiceRetrofit(okHttpClient, otaGeoUrl, gson));
  }
}
