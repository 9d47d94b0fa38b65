package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
