package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonHelperGSONFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonHelperGSONFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGsonHelperGSON(module);
  }

  public static RetrofitModule_ProvidesGsonHelperGSONFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonHelperGSONFactory(module);
  }

  public static Gson providesGsonHelperGSON(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonHelperGSON());
  }
}
