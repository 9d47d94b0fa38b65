/*
 * Lets an implementer hand out the CommonUiComponent on request.
 */
package com.caltarix.ui.di;

public interface CommonUiComponentProvider {
  CommonUiComponent provideCommonUiComponent();
}
