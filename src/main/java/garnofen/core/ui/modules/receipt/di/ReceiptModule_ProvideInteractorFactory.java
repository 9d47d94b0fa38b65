/*
 * Dagger factory that obtains a ReceiptUseCase from ReceiptModule.provideInteractor. It keeps the
 * module plus providers for the repository, session data and class-type resolver. get resolves all
 * three on each call, so reuse depends on the caller wrapping it, as DaggerReceiptComponent does
 * with DoubleCheck.
 */
package garnofen.core.ui.modules.receipt.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptModule_ProvideInteractorFactory implements Factory<ReceiptUseCase> {
  private final ReceiptModule module;

  private final Provider<ReceiptRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public ReceiptModule_ProvideInteractorFactory(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    // The module instance is kept because provideInteractor is an instance method on it.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  @Override
  public ReceiptUseCase get() {
    // Dependencies are fetched in parameter order, so a failure in one provider stops the later
    // ones from being asked.
    return provideInteractor(module, repositoryProvider.get(), sessionDataProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public static ReceiptModule_ProvideInteractorFactory create(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<SessionData> sessionDataProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new ReceiptModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider, classTypeCategoryResolverProvider);
  }

  public static ReceiptUseCase provideInteractor(ReceiptModule instance,
      ReceiptRepository repository, SessionData sessionData,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(repository, sessionData, classTypeCategoryResolver));
  }
}
