/*
 * Assembles the HeaderHelperInterface from five inputs: the app Configuration, a Context, the
 * UUIDRepository, an app-name String and the Antibot. The module's provideHeaderHelper does the
 * construction. Each field holds the provider for one of these inputs. get() resolves all five
 * before the module method runs, so a failure while building any dependency surfaces before the
 * helper exists.
 */
package com.caltarix.data.di;

import android.content.Context;

import com.caltarix.data.configuration.UUIDRepository;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.entities.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonDataModule_ProvideHeaderHelperFactory implements Factory<HeaderHelperInterface> {
  private final CommonDataModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UUIDRepository> uuidRepositoryProvider;

  /**
   * This is bound as a plain String. Which String binding fills it is decided where create is
   * called, not in this class.
   */
  private final Provider<String> appNameProvider;

  private final Provider<Antibot> antibotProvider;

  public CommonDataModule_ProvideHeaderHelperFactory(CommonDataModule module,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider,
      Provider<UUIDRepository> uuidRepositoryProvider, Provider<String> appNameProvider,
      Provider<Antibot> antibotProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.uuidRepositoryProvider = uuidRepositoryProvider;
    this.appNameProvider = appNameProvider;
    this.antibotProvider = antibotProvider;
  }

  @Override
  public HeaderHelperInterface get() {
    // The arguments are resolved left to right, in the same order as provideHeaderHelper's
    // parameters. All five have distinct types, so putting an argument in the wrong position fails
    // to compile instead of silently passing the wrong value.
    return provideHeaderHelper(module, configurationProvider.get(), contextProvider.get(), uuidRepositoryProvider.get(), appNameProvider.get(), antibotProvider.get());
  }

  public static CommonDataModule_ProvideHeaderHelperFactory create(CommonDataModule module,
      Provider<Configuration> configurationProvider, Provider<Context> contextProvider,
      Provider<UUIDRepository> uuidRepositoryProvider, Provider<String> appNameProvider,
      Provider<Antibot> antibotProvider) {
    return new CommonDataModule_ProvideHeaderHelperFactory(module, configurationProvider, contextProvider, uuidRepositoryProvider, appNameProvider, antibotProvider);
  }

  public static HeaderHelperInterface provideHeaderHelper(CommonDataModule instance,
      Configuration configuration, Context context, UUIDRepository uuidRepository, String appName,
      Antibot antibot) {
    // A null helper from the module is turned into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderHelper(configuration, context, uuidRepository, appName, antibot));
  }
}
