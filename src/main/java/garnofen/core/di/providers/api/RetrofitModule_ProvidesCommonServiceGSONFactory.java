package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCommonServiceGSONFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesCommonServiceGSONFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesCommonServiceGSON(module);
  }

  public static RetrofitModule_ProvidesCommonServiceGSONFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesCommonServiceGSONFactory(module);
  }

  public static Gson providesCommonServiceGSON(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCommonServiceGSON());
  }
}
