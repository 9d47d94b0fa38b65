package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.SpecialEquipPrefs;
import garnofen.core.data.scope.Extras;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestObjectModule_ProvidesSpecialEquipPrefsFactory implements Factory<SpecialEquipPrefs> {
  private final RequestObjectModule module;

  private final Provider<Extras> extrasProvider;

  public RequestObjectModule_ProvidesSpecialEquipPrefsFactory(RequestObjectModule module, Provider<Extras> extrasProvider) {
    this.module = module;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public SpecialEquipPrefs get() {
    return providesSpecialEquipPrefs(module, extrasProvider.get());
  }

  public static RequestObjectModule_ProvidesSpecialEquipPrefsFactory create(RequestObjectModule module, Provider<Extras> extrasProvider) {
    return new RequestObjectModule_ProvidesSpecialEquipPrefsFactory(module, extrasProvider);
  }

  public static SpecialEquipPrefs providesSpecialEquipPrefs(RequestObjectModule instance, Extras extras) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialEquipPrefs(extras));
  }
}
