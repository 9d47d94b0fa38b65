/*
 * Supplies a ConfigurationRepository to a Dagger graph from a Context, a ContextHelper, the
 * DidomiInitializeParameters and a RemoteFilesHelper, each obtained through a Provider.
 * Construction only records the module and the providers. Each get call resolves the four
 * dependencies in order and hands them to the static provide method, which forwards them to the
 * module and rejects a null result.
 */
package io.didomi.sdk.core.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.DidomiInitializeParameters;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.remote.RemoteFilesHelper;

import javax.inject.Provider;

public final class ConfigurationModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  public final ConfigurationModule configurationModule;

  public final Provider<Context> contextProvider;

  public final Provider<ContextHelper> contextHelperProvider;

  public final Provider<DidomiInitializeParameters> didomiInitializeParametersProvider;

  public final Provider<RemoteFilesHelper> remoteFilesHelperProvider;

  /**
   * No provider is touched here. A null provider fails only later, when get dereferences it.
   */
  public ConfigurationModule_ProvideConfigurationRepositoryFactory(
      ConfigurationModule configurationModule, Provider<Context> contextProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider) {
    this.configurationModule = configurationModule;
    this.contextProvider = contextProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.didomiInitializeParametersProvider = didomiInitializeParametersProvider;
    this.remoteFilesHelperProvider = remoteFilesHelperProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // The arguments are resolved left to right: context, context helper, parameters, then the
    // remote files helper. An exception from any provider stops the sequence before the module
    // runs. This method caches nothing, so whether repeated calls share an instance depends on the
    // module and the providers.
    return provideConfigurationRepository(configurationModule, contextProvider.get(), contextHelperProvider.get(), didomiInitializeParametersProvider.get(), remoteFilesHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static ConfigurationModule_ProvideConfigurationRepositoryFactory create(
      ConfigurationModule configurationModule, Provider<Context> contextProvider,
      Provider<ContextHelper> contextHelperProvider,
      Provider<DidomiInitializeParameters> didomiInitializeParametersProvider,
      Provider<RemoteFilesHelper> remoteFilesHelperProvider) {
    return new ConfigurationModule_ProvideConfigurationRepositoryFactory(configurationModule, contextProvider, contextHelperProvider, didomiInitializeParametersProvider, remoteFilesHelperProvider);
  }

  public static ConfigurationRepository provideConfigurationRepository(
      ConfigurationModule instance, Context context, ContextHelper contextHelper,
      DidomiInitializeParameters didomiInitializeParameters, RemoteFilesHelper remoteFilesHelper) {
    // Throws NullPointerException if the module returns null. Otherwise it returns the module's
    // value as is.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(context, contextHelper, didomiInitializeParameters, remoteFilesHelper));
  }
}
