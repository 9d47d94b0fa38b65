/*
 * Declares a provider that returns an AppsFlyerInjector to its callers.
 */
package com.caltarix.injector.adapter.tracking;

public interface AppsFlyerInjectorProvider {
  AppsFlyerInjector getAppsFlyerInjector();
}
