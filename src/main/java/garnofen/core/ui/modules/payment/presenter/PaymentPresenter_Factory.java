/*
 * Builds PaymentPresenter for Dagger from nine providers. They cover the interactor, router,
 * languages, reporting, session data, the cancellation policy use case, the credit card presenter,
 * settings and a cash-treatment flag. get() resolves every provider and calls newInstance, which
 * invokes the PaymentPresenter constructor directly, so each get() constructs a new presenter. The
 * result needs no null check because it comes from a constructor.
 */
package garnofen.core.ui.modules.payment.presenter;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import com.garnofen.pay.CreditCardPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every get() reads the current binding for each
 * dependency.
 */
public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final Provider<PaymentInteractorInterface> interactorProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Reporting> reportingProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  private final Provider<CreditCardPresenter> creditCardPresenterProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  /**
   * Boxed Boolean provider feeding a primitive boolean parameter. If it yields null, unboxing in
   * get() throws NullPointerException before the presenter is constructed.
   */
  private final Provider<Boolean> isCustomCashTreatmentProvider;

  public PaymentPresenter_Factory(Provider<PaymentInteractorInterface> interactorProvider,
      Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider,
      Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<CreditCardPresenter> creditCardPresenterProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.reportingProvider = reportingProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
    this.creditCardPresenterProvider = creditCardPresenterProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
  }

  @Override
  public PaymentPresenter get() {
    // Providers are resolved left to right in argument order before newInstance runs, so a failure
    // in any one means no PaymentPresenter is created.
    return newInstance(interactorProvider.get(), routerProvider.get(), languagesProvider.get(), reportingProvider.get(), sessionDataProvider.get(), cancellationPolicyUseCaseProvider.get(), creditCardPresenterProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called, so no dependency is
   * created when the binding is wired.
   */
  public static PaymentPresenter_Factory create(
      Provider<PaymentInteractorInterface> interactorProvider,
      Provider<PaymentRouterInterface> routerProvider, Provider<Languages> languagesProvider,
      Provider<Reporting> reportingProvider, Provider<SessionData> sessionDataProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider,
      Provider<CreditCardPresenter> creditCardPresenterProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
    return new PaymentPresenter_Factory(interactorProvider, routerProvider, languagesProvider, reportingProvider, sessionDataProvider, cancellationPolicyUseCaseProvider, creditCardPresenterProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
  }

  /**
   * Lets callers build a PaymentPresenter from values they already hold. The argument order
   * mirrors the PaymentPresenter constructor one to one.
   */
  public static PaymentPresenter newInstance(PaymentInteractorInterface interactor,
      PaymentRouterInterface router, Languages languages, Reporting reporting,
      SessionData sessionData, CancellationPolicyUseCase cancellationPolicyUseCase,
      CreditCardPresenter creditCardPresenter, CTSettings ctSettings,
      boolean isCustomCashTreatment) {
    return new PaymentPresenter(interactor, router, languages, reporting, sessionData, cancellationPolicyUseCase, creditCardPresenter, ctSettings, isCustomCashTreatment);
  }
}
