/*
 * Dagger factory that builds a new ConfigFileEmbedded from a Context on each get(). newInstance is
 * the direct constructor path when a Context is already available.
 */
package garnofen.core.ui.modules.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFileEmbedded_Factory implements Factory<ConfigFileEmbedded> {
  private final Provider<Context> contextProvider;

  public ConfigFileEmbedded_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigFileEmbedded get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigFileEmbedded_Factory create(Provider<Context> contextProvider) {
    return new ConfigFileEmbedded_Factory(contextProvider);
  }

  public static ConfigFileEmbedded newInstance(Context context) {
    return new ConfigFileEmbedded(context);
  }
}
