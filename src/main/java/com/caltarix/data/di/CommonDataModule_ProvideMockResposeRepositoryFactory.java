/*
 * Creates a MockRepository by passing a Context from its provider to the module's
 * provideMockResposeRepository. The static method calls the module method by that exact name, so
 * renaming one means renaming the other.
 */
package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.storage.MockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideMockResposeRepositoryFactory implements Factory<MockRepository> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideMockResposeRepositoryFactory(CommonDataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockRepository get() {
    // The Context is resolved on each call before the module is invoked.
    return provideMockResposeRepository(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideMockResposeRepositoryFactory create(CommonDataModule module,
      Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideMockResposeRepositoryFactory(module, contextProvider);
  }

  public static MockRepository provideMockResposeRepository(CommonDataModule instance,
      Context context) {
    // A null repository from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMockResposeRepository(context));
  }
}
