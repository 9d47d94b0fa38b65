package garnofen.core.ui.modules.receipt.viewmodel;

import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  private final Provider<ReceiptUseCase> useCaseProvider;

  private final Provider<ReceiptRouterInterface> routerProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider;

  public ReceiptViewModel_Factory(Provider<ReceiptUseCase> useCaseProvider, Provider<ReceiptRouterInterface> routerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    this.useCaseProvider = useCaseProvider;
    this.routerProvider = routerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ReceiptViewModel get() {
    return newInstance(useCaseProvider.get(), routerProvider.get(), dispatcherProviderProvider.get());
  }

  public static ReceiptViewModel_Factory create(Provider<ReceiptUseCase> useCaseProvider, Provider<ReceiptRouterInterface> routerProvider, Provider<CoroutinesDispatcherProvider> dispatcherProviderProvider) {
    return new ReceiptViewModel_Factory(useCaseProvider, routerProvider, dispatcherProviderProvider);
  }

  public static ReceiptViewModel newInstance(ReceiptUseCase useCase, ReceiptRouterInterface router, CoroutinesDispatcherProvider dispatcherProvider) {
    return new ReceiptViewModel(useCase, router, dispatcherProvider);
  }
}
