/*
 * Gives access to the UiInjector held by the implementer.
 */
package com.caltarix.ui.di;

public interface UiInjectorProvider {
  UiInjector getUiInjector();
}
