/*
 * Supplies the prime Theme, annotated as never null.
 */
package com.caltarix.ui.di;

import androidx.annotation.NonNull;

import com.caltarix.ui.activities.Theme;

public interface UiPrimeDependencies {
  @NonNull Theme providePrimeTheme();
}
