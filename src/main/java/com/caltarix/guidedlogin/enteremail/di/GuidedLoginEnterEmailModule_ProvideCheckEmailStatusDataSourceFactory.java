/*
 * Supplies the check-email-status SimpleSource to dependency injection by delegating to
 * GuidedLoginEnterEmailModule. It keeps the module plus providers for the service provider, header
 * helper and email status mapper; each get pulls one value from every provider and passes them to
 * the module's provideCheckEmailStatusDataSource. The static helper wraps that call in a non-null
 * check, so a module method that returns null makes get throw instead of handing null to callers.
 */
package com.caltarix.guidedlogin.enteremail.di;

import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.guidedlogin.enteremail.data.datasource.network.model.EmailStatusMapper;
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory implements Factory<SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>> {
  private final GuidedLoginEnterEmailModule module;

  /**
   * Providers rather than instances, so each get obtains whatever the injection graph supplies at
   * that moment, including a fresh object for unscoped bindings.
   */
  private final Provider<ServiceProvider> serviceProvider;

  private final Provider<HeaderHelperInterface> headerHelperProvider;

  private final Provider<EmailStatusMapper> emailStatusMapperProvider;

  public GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory(
      GuidedLoginEnterEmailModule module, Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<EmailStatusMapper> emailStatusMapperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.headerHelperProvider = headerHelperProvider;
    this.emailStatusMapperProvider = emailStatusMapperProvider;
  }

  @Override
  public SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> get() {
    // Providers are queried in parameter order: service provider, header helper, then mapper.
    return provideCheckEmailStatusDataSource(module, serviceProvider.get(), headerHelperProvider.get(), emailStatusMapperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory create(
      GuidedLoginEnterEmailModule module, Provider<ServiceProvider> serviceProvider,
      Provider<HeaderHelperInterface> headerHelperProvider,
      Provider<EmailStatusMapper> emailStatusMapperProvider) {
    return new GuidedLoginEnterEmailModule_ProvideCheckEmailStatusDataSourceFactory(module, serviceProvider, headerHelperProvider, emailStatusMapperProvider);
  }

  public static SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> provideCheckEmailStatusDataSource(
      GuidedLoginEnterEmailModule instance, ServiceProvider serviceProvider,
      HeaderHelperInterface headerHelperInterface, EmailStatusMapper emailStatusMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailStatusDataSource(serviceProvider, headerHelperInterface, emailStatusMapper));
  }
}
