package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.repository.request.PaymentRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InpathPayloadUseCase_Factory implements Factory<InpathPayloadUseCase> {
  private final Provider<String> engineTypeProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  public InpathPayloadUseCase_Factory(Provider<String> engineTypeProvider, Provider<SessionData> sessionDataProvider, Provider<PaymentRequest> paymentRequestProvider) {
    this.engineTypeProvider = engineTypeProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentRequestProvider = paymentRequestProvider;
  }

  @Override
  public InpathPayloadUseCase get() {
    return newInstance(engineTypeProvider.get(), sessionDataProvider.get(), paymentRequestProvider.get());
  }

  public static InpathPayloadUseCase_Factory create(Provider<String> engineTypeProvider, Provider<SessionData> sessionDataProvider, Provider<PaymentRequest> paymentRequestProvider) {
    return new InpathPayloadUseCase_Factory(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
  }

  public static InpathPayloadUseCase newInstance(String engineType, SessionData sessionData, PaymentRequest paymentRequest) {
    return new InpathPayloadUseCase(engineType, sessionData, paymentRequest);
  }
}
