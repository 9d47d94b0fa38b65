/*
 * Supplies a Retrofit built by RetrofitModule.providesTCRetrofit from an OkHttpClient, a
 * TermsAndConditionsUrl and a Gson, each taken from its own Provider. It has the same shape as the
 * other Retrofit factories in this package; only the URL type and the module method differ. Which
 * consumers receive this Retrofit depends on how the component wires the factory.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TermsAndConditionsUrl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class RetrofitModule_ProvidesTCRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module is held for the factory's whole life, and every get call delegates to it.
   */
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesTCRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.termsAndConditionsUrlProvider = termsAndConditionsUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are read again on each call, so providers that build new objects give
    // each Retrofit a fresh client, URL and Gson.
    return providesTCRetrofit(module, okHttpClientProvider.get(), termsAndConditionsUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesTCRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesTCRetrofitFactory(module, okHttpClientProvider, termsAndConditionsUrlProvider, gsonProvider);
  }

  public static Retrofit providesTCRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      TermsAndConditionsUrl termsAndConditionsUrl, Gson gson) {
    // A null from providesTCRetrofit is rejected with a NullPointerException rather than passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providesTCRetrofit(okHttpClient, termsAndConditionsUrl, gson));
  }
}
