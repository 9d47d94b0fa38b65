package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationPresenter;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesBottomSheetPresenterFactory implements Factory<ItalianConfirmationPresenter> {
  private final PresenterModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ItalianConfirmationRouter> routerProvider;

  private final Provider<InpathPayloadUseCase> payloadUseCaseProvider;

  public PresenterModule_ProvidesBottomSheetPresenterFactory(PresenterModule module, Provider<SessionData> sessionDataProvider, Provider<ItalianConfirmationRouter> routerProvider, Provider<InpathPayloadUseCase> payloadUseCaseProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.routerProvider = routerProvider;
    this.payloadUseCaseProvider = payloadUseCaseProvider;
  }

  @Override
  public ItalianConfirmationPresenter get() {
    return providesBottomSheetPresenter(module, sessionDataProvider.get(), routerProvider.get(), payloadUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesBottomSheetPresenterFactory create(PresenterModule module, Provider<SessionData> sessionDataProvider, Provider<ItalianConfirmationRouter> routerProvider, Provider<InpathPayloadUseCase> payloadUseCaseProvider) {
    return new PresenterModule_ProvidesBottomSheetPresenterFactory(module, sessionDataProvider, routerProvider, payloadUseCaseProvider);
  }

  public static ItalianConfirmationPresenter providesBottomSheetPresenter(PresenterModule instance, SessionData sessionData, ItalianConfirmationRouter router, InpathPayloadUseCase payloadUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesBottomSheetPresenter(sessionData, router, payloadUseCase));
  }
}
