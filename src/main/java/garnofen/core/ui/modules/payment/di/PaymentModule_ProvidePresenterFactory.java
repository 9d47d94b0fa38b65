package garnofen.core.ui.modules.payment.di;

import com.garnofen.pay.CreditCardPresenter;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePresenterFactory implements Factory<PaymentPresenterInterface> {
  private final PaymentModule module;

  private final Provider<PaymentInteractorInterface> interactorProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<CreditCardPresenter> creditCardPresenterProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Boolean> paymentEnabledVehResRQProvider;

  public PaymentModule_ProvidePresenterFactory(PaymentModule module, Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<CreditCardPresenter> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> paymentEnabledVehResRQProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.reportingProvider = reportingProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.creditCardPresenterProvider = creditCardPresenterProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.paymentEnabledVehResRQProvider = paymentEnabledVehResRQProvider;
  }

  @Override
  public PaymentPresenterInterface get() {
    return providePresenter(module, interactorProvider.get(), routerProvider.get(), languagesProvider.get(), reportingProvider.get(), sessionDataProvider.get(), cancellationPolicyUseCaseProvider.get(), creditCardPresenterProvider.get(), ctSettingsProvider.get(), paymentEnabledVehResRQProvider.get());
  }

  public static PaymentModule_ProvidePresenterFactory create(PaymentModule module, Provider<PaymentInteractorInterface> interactorProvider, Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider, Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider, Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider, Provider<CreditCardPresenter> creditCardPresenterProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> paymentEnabledVehResRQProvider) {
    return new PaymentModule_ProvidePresenterFactory(module, interactorProvider, routerProvider, languagesProvider, reportingProvider, sessionDataProvider, cancellationPolicyUseCaseProvider, creditCardPresenterProvider, ctSettingsProvider, paymentEnabledVehResRQProvider);
  }

  public static PaymentPresenterInterface providePresenter(PaymentModule instance, PaymentInteractorInterface interactor, PaymentRouterInterface router, Languages languages, Reporting reporting, SessionData sessionData, CancellationPolicyUseCase cancellationPolicyUseCase, CreditCardPresenter creditCardPresenter, CTSettings ctSettings, boolean paymentEnabledVehResRQ) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(interactor, router, languages, reporting, sessionData, cancellationPolicyUseCase, creditCardPresenter, ctSettings, paymentEnabledVehResRQ));
  }
}
