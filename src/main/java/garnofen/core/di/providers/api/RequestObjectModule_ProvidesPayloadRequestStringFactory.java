/*
 * Supplies a String built by RequestObjectModule.providesPayloadRequestString from a Gson and a
 * PayloadRequest, both taken from providers. get() resolves the Gson first, then the
 * PayloadRequest, and passes both to the module. A null result is rejected with a
 * NullPointerException.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPayloadRequestStringFactory implements Factory<String> {
  private final RequestObjectModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Called anew on every get(), so the string reflects whatever PayloadRequest this provider
   * yields at that moment.
   */
  private final Provider<PayloadRequest> payloadRequestProvider;

  public RequestObjectModule_ProvidesPayloadRequestStringFactory(RequestObjectModule module,
      Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.payloadRequestProvider = payloadRequestProvider;
  }

  @Override
  public String get() {
    // gsonProvider is called before payloadRequestProvider because arguments evaluate left to
    // right.
    return providesPayloadRequestString(module, gsonProvider.get(), payloadRequestProvider.get());
  }

  public static RequestObjectModule_ProvidesPayloadRequestStringFactory create(
      RequestObjectModule module, Provider<Gson> gsonProvider,
      Provider<PayloadRequest> payloadRequestProvider) {
    return new RequestObjectModule_ProvidesPayloadRequestStringFactory(module, gsonProvider, payloadRequestProvider);
  }

  public static String providesPayloadRequestString(RequestObjectModule instance, Gson gson,
      PayloadRequest payloadRequest) {
    // Throws NullPointerException if the module returns a null string.
    return Preconditions.checkNotNullFromProvides(instance.providesPayloadRequestString(gson, payloadRequest));
  }
}
