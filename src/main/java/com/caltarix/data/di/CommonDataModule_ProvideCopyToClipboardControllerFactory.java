package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.domain.core.clipboard.CopyToClipboardController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCopyToClipboardControllerFactory implements Factory<CopyToClipboardController> {
  private final CommonDataModule module;

  private final Provider<Context> contextProvider;

  public CommonDataModule_ProvideCopyToClipboardControllerFactory(CommonDataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyToClipboardController get() {
    return provideCopyToClipboardController(module, contextProvider.get());
  }

  public static CommonDataModule_ProvideCopyToClipboardControllerFactory create(CommonDataModule module, Provider<Context> contextProvider) {
    return new CommonDataModule_ProvideCopyToClipboardControllerFactory(module, contextProvider);
  }

  public static CopyToClipboardController provideCopyToClipboardController(CommonDataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCopyToClipboardController(context));
  }
}
