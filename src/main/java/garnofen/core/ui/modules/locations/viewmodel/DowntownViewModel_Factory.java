package garnofen.core.ui.modules.locations.viewmodel;

import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DowntownViewModel_Factory implements Factory<DowntownViewModel> {
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider;

  private final Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  public DowntownViewModel_Factory(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider, Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    this.coroutinesDispatcherProviderProvider = coroutinesDispatcherProviderProvider;
    this.downtownLocationsUseCaseProvider = downtownLocationsUseCaseProvider;
  }

  @Override
  public DowntownViewModel get() {
    return newInstance(coroutinesDispatcherProviderProvider.get(), downtownLocationsUseCaseProvider.get());
  }

  public static DowntownViewModel_Factory create(Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProviderProvider, Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider) {
    return new DowntownViewModel_Factory(coroutinesDispatcherProviderProvider, downtownLocationsUseCaseProvider);
  }

  public static DowntownViewModel newInstance(CoroutinesDispatcherProvider coroutinesDispatcherProvider, DowntownLocationsUseCase downtownLocationsUseCase) {
    return new DowntownViewModel(coroutinesDispatcherProvider, downtownLocationsUseCase);
  }
}
