/*
 * Supplies CopyToClipboardControllerImpl objects to Dagger. The Context provider is kept and read
 * only when an instance is requested.
 */
package com.caltarix.data.clipboard;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyToClipboardControllerImpl_Factory implements Factory<CopyToClipboardControllerImpl> {
  private final Provider<Context> contextProvider;

  public CopyToClipboardControllerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyToClipboardControllerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CopyToClipboardControllerImpl_Factory create(Provider<Context> contextProvider) {
    return new CopyToClipboardControllerImpl_Factory(contextProvider);
  }

  /**
   * Builds a controller from a Context the caller already holds, bypassing any provider.
   */
  public static CopyToClipboardControllerImpl newInstance(Context context) {
    return new CopyToClipboardControllerImpl(context);
  }
}
