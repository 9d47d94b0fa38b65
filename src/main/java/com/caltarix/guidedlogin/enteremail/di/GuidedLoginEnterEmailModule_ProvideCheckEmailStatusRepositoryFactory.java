/*
 * Supplies the check-email-status SimpleRepository by feeding a data source from its provider into
 * the module's provideCheckEmailStatusRepository. The repository's value type is Either<MslError,
 * EmailStatusModel>, while the data source's is that Either wrapped in Result, and the module
 * method builds one from the other.
 */
package com.caltarix.guidedlogin.enteremail.di;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.repositories.Result;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory implements Factory<SimpleRepository<String, Either<MslError, EmailStatusModel>>> {
  private final GuidedLoginEnterEmailModule module;

  /**
   * Resolved on every get, so each repository built receives the data source the graph supplies at
   * that time.
   */
  private final Provider<SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>> dataSourceProvider;

  public GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory(
      GuidedLoginEnterEmailModule module,
      Provider<SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SimpleRepository<String, Either<MslError, EmailStatusModel>> get() {
    // Fetches the data source first, then calls the module; a null return from the module surfaces
    // as a NullPointerException.
    return provideCheckEmailStatusRepository(module, dataSourceProvider.get());
  }

  public static GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory create(
      GuidedLoginEnterEmailModule module,
      Provider<SimpleSource<String, Result<Either<MslError, EmailStatusModel>>>> dataSourceProvider) {
    // Equivalent to the constructor.
    return new GuidedLoginEnterEmailModule_ProvideCheckEmailStatusRepositoryFactory(module, dataSourceProvider);
  }

  public static SimpleRepository<String, Either<MslError, EmailStatusModel>> provideCheckEmailStatusRepository(
      GuidedLoginEnterEmailModule instance,
      SimpleSource<String, Result<Either<MslError, EmailStatusModel>>> dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckEmailStatusRepository(dataSource));
  }
}
