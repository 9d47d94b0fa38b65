/*
 * Declares a provider that returns a LoginInjector to its callers.
 */
package com.caltarix.injector.adapter.login;

public interface LoginInjectorProvider {
  LoginInjector getLoginInjector();
}
