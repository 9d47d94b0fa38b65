package garnofen.core.di.providers.api;

import com.google.gson.Gson;
import garnofen.core.network.PaymentUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesBookingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PaymentUrl> paymentUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesBookingRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<PaymentUrl> paymentUrlProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.paymentUrlProvider = paymentUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesBookingRetrofit(module, okHttpClientProvider.get(), paymentUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesBookingRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<PaymentUrl> paymentUrlProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesBookingRetrofitFactory(module, okHttpClientProvider, paymentUrlProvider, gsonProvider);
  }

  public static Retrofit providesBookingRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, PaymentUrl paymentUrl, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookingRetrofit(okHttpClient, paymentUrl, gson));
  }
}
