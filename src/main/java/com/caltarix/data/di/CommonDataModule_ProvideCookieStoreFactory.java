/*
 * Dagger factory that supplies an HttpCookieStore by resolving a PreferencesController from its
 * provider and passing it to the module's provideCookieStore. Each get() call runs the module
 * method again, so any sharing of one store comes from the module or component scoping, not from
 * this class.
 */
package com.caltarix.data.di;

import com.caltarix.data.net.helper.HttpCookieStore;
import com.caltarix.data.storage.PreferencesController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideCookieStoreFactory implements Factory<HttpCookieStore> {
  private final CommonDataModule module;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public CommonDataModule_ProvideCookieStoreFactory(CommonDataModule module,
      Provider<PreferencesController> preferencesControllerProvider) {
    this.module = module;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  @Override
  public HttpCookieStore get() {
    return provideCookieStore(module, preferencesControllerProvider.get());
  }

  public static CommonDataModule_ProvideCookieStoreFactory create(CommonDataModule module,
      Provider<PreferencesController> preferencesControllerProvider) {
    return new CommonDataModule_ProvideCookieStoreFactory(module, preferencesControllerProvider);
  }

  /**
   * Static path that takes an already resolved controller; get() delegates here.
   */
  public static HttpCookieStore provideCookieStore(CommonDataModule instance,
      PreferencesController preferencesController) {
    // checkNotNullFromProvides throws if the module method returns null, because a non-nullable
    // provides method may not supply null.
    return Preconditions.checkNotNullFromProvides(instance.provideCookieStore(preferencesController));
  }
}
