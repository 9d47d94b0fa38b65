/*
 * Supplies a Retrofit from RetrofitModule.providesTaggingRetrofit, feeding it an OkHttpClient, a
 * TaggingUrl and a Gson drawn from three providers. Both get and the static
 * providesTaggingRetrofit end in the same module call. The static form lets code that already
 * holds the three values skip the providers.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TaggingUrl;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class RetrofitModule_ProvidesTaggingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only the URL type sets this factory apart from its siblings. The client and Gson providers may
   * be shared with them.
   */
  private final Provider<TaggingUrl> taggingUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesTaggingRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.taggingUrlProvider = taggingUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No result is stored, so repeated calls run the module method each time.
    return providesTaggingRetrofit(module, okHttpClientProvider.get(), taggingUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesTaggingRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<TaggingUrl> taggingUrlProvider,
      Provider<Gson> gsonProvider) {
    // Behaves the same as the public constructor and keeps the given providers unchanged.
    return new RetrofitModule_ProvidesTaggingRetrofitFactory(module, okHttpClientProvider, taggingUrlProvider, gsonProvider);
  }

  public static Retrofit providesTaggingRetrofit(RetrofitModule instance, OkHttpClient okHttpClient,
      TaggingUrl taggingUrl, Gson gson) {
    // Throws NullPointerException if the module returns null instead of a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesTaggingRetrofit(okHttpClient, taggingUrl, gson));
  }
}
