package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScopeModule_ProvidesEngineFactory implements Factory<Engine> {
  private final ScopeModule module;

  public ScopeModule_ProvidesEngineFactory(ScopeModule module) {
    this.module = module;
  }

  @Override
  public Engine get() {
    return providesEngine(module);
  }

  public static ScopeModule_ProvidesEngineFactory create(ScopeModule module) {
    return new ScopeModule_ProvidesEngineFactory(module);
  }

  public static Engine providesEngine(ScopeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEngine());
  }
}
