/*
 * Supplies an OkHttpClient built by OkHttpModule.INSTANCE from a logging flag and a
 * CertificatePinner. No module field is kept because the module is reached through its static
 * INSTANCE. get() resolves both providers and forwards them through the static
 * providesOkHttpClient, which rejects a null result.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Boolean> loggingProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  public OkHttpModule_ProvidesOkHttpClientFactory(Provider<Boolean> loggingProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.loggingProvider = loggingProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public OkHttpClient get() {
    // loggingProvider yields a Boolean that is unboxed into the primitive logging parameter, so a
    // null flag throws NullPointerException before any client is built.
    return providesOkHttpClient(loggingProvider.get(), certificatePinnerProvider.get());
  }

  public static OkHttpModule_ProvidesOkHttpClientFactory create(Provider<Boolean> loggingProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new OkHttpModule_ProvidesOkHttpClientFactory(loggingProvider, certificatePinnerProvider);
  }

  public static OkHttpClient providesOkHttpClient(boolean logging,
      CertificatePinner certificatePinner) {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.providesOkHttpClient(logging, certificatePinner));
  }
}
