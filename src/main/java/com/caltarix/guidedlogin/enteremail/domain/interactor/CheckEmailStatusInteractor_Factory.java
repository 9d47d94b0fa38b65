/*
 * Dagger factory that builds a CheckEmailStatusInteractor from a background CoroutineDispatcher
 * and a repository that maps a String key to either an MslError or an EmailStatusModel. The static
 * create stores the two providers. get resolves both and passes them through newInstance,
 * dispatcher first, then repository.
 */
package com.caltarix.guidedlogin.enteremail.domain.interactor;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CheckEmailStatusInteractor_Factory implements Factory<CheckEmailStatusInteractor> {
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<SimpleRepository<String, Either<MslError, EmailStatusModel>>> repositoryProvider;

  public CheckEmailStatusInteractor_Factory(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<SimpleRepository<String, Either<MslError, EmailStatusModel>>> repositoryProvider) {
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckEmailStatusInteractor get() {
    // Both providers are asked on every call, so each get returns a new interactor. Whether the
    // dispatcher or repository is shared depends only on how those providers are scoped.
    return newInstance(backgroundDispatcherProvider.get(), repositoryProvider.get());
  }

  public static CheckEmailStatusInteractor_Factory create(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<SimpleRepository<String, Either<MslError, EmailStatusModel>>> repositoryProvider) {
    return new CheckEmailStatusInteractor_Factory(backgroundDispatcherProvider, repositoryProvider);
  }

  public static CheckEmailStatusInteractor newInstance(CoroutineDispatcher backgroundDispatcher,
      SimpleRepository<String, Either<MslError, EmailStatusModel>> repository) {
    return new CheckEmailStatusInteractor(backgroundDispatcher, repository);
  }
}
