/*
 * Dagger factory that builds the funnel-info source from a PreferencesController supplied by a
 * Provider. The provider is kept and queried on each get, so every built source receives whatever
 * instance the provider returns at that moment. newInstance skips the provider for direct
 * construction.
 */
package com.caltarix.ancillaries.data.datasources;

import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AncillariesFunnelInfoMemoryStorageSourceImpl_Factory implements Factory<AncillariesFunnelInfoMemoryStorageSourceImpl> {
  /**
   * Resolved lazily in get, not in the constructor.
   */
  private final Provider<PreferencesController> preferencesControllerInterfaceProvider;

  public AncillariesFunnelInfoMemoryStorageSourceImpl_Factory(
      Provider<PreferencesController> preferencesControllerInterfaceProvider) {
    this.preferencesControllerInterfaceProvider = preferencesControllerInterfaceProvider;
  }

  @Override
  public AncillariesFunnelInfoMemoryStorageSourceImpl get() {
    return newInstance(preferencesControllerInterfaceProvider.get());
  }

  public static AncillariesFunnelInfoMemoryStorageSourceImpl_Factory create(
      Provider<PreferencesController> preferencesControllerInterfaceProvider) {
    return new AncillariesFunnelInfoMemoryStorageSourceImpl_Factory(preferencesControllerInterfaceProvider);
  }

  public static AncillariesFunnelInfoMemoryStorageSourceImpl newInstance(
      PreferencesController preferencesController) {
    return new AncillariesFunnelInfoMemoryStorageSourceImpl(preferencesController);
  }
}
