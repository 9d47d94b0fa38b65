/*
 * Exposes the go-local injector to any object that implements this interface.
 */
package com.caltarix.golocal.di;

public interface GoLocalInjectorProvider {

  GoLocalInjector getGoLocalInjector();

}
