/*
 * Supplies a Pos by passing Settings, a client id, an order id and an Engine from providers to
 * RequestObjectModule.providesPos. get() resolves them in that order and delegates through the
 * static providesPos, which throws if the module returns null. Nothing is cached, so each get()
 * calls the module again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesPosFactory implements Factory<Pos> {
  private final RequestObjectModule module;

  private final Provider<Settings> settingsProvider;

  /**
   * clientIdProvider and orderIdProvider are both Provider<String>. Only their positions in the
   * constructor and in create keep the two ids from being swapped.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectModule_ProvidesPosFactory(RequestObjectModule module,
      Provider<Settings> settingsProvider, Provider<String> clientIdProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.clientIdProvider = clientIdProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Pos get() {
    // Arguments evaluate left to right: settings, clientId, orderId, engine. An exception in one
    // provider prevents the later ones from being called.
    return providesPos(module, settingsProvider.get(), clientIdProvider.get(), orderIdProvider.get(), engineProvider.get());
  }

  public static RequestObjectModule_ProvidesPosFactory create(RequestObjectModule module,
      Provider<Settings> settingsProvider, Provider<String> clientIdProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider) {
    return new RequestObjectModule_ProvidesPosFactory(module, settingsProvider, clientIdProvider, orderIdProvider, engineProvider);
  }

  public static Pos providesPos(RequestObjectModule instance, Settings settings, String clientId,
      String orderId, Engine engine) {
    // Rejects a null Pos from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPos(settings, clientId, orderId, engine));
  }
}
