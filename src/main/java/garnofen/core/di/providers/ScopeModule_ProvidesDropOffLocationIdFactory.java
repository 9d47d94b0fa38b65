package garnofen.core.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesDropOffLocationIdFactory implements Factory<String> {
  private final ScopeModule module;

  public ScopeModule_ProvidesDropOffLocationIdFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDropOffLocationId(module);
  }

  public static ScopeModule_ProvidesDropOffLocationIdFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesDropOffLocationIdFactory(module);
  }

  public static String providesDropOffLocationId(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDropOffLocationId());
  }
}
