/*
 * Supplies the CreditCardPresenter to Dagger by pulling an environment string, Languages and
 * PaymentUrl from their providers and passing them to PaymentModule.provideCreditCardPresenter.
 * get() resolves all three providers on each call and delegates to the static method, which
 * callers can also use directly with values they already hold.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.network.PaymentUrl;
import garnofen.core.utils.Languages;

import com.garnofen.pay.CreditCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideCreditCardPresenterFactory implements Factory<CreditCardPresenter> {
  private final PaymentModule module;

  /**
   * Provider<String> with no qualifier shown; whatever String the component wires here is passed
   * as the environment argument.
   */
  private final Provider<String> environmentProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<PaymentUrl> paymentUrlProvider;

  public PaymentModule_ProvideCreditCardPresenterFactory(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.languagesProvider = languagesProvider;
    this.paymentUrlProvider = paymentUrlProvider;
  }

  @Override
  public CreditCardPresenter get() {
    return provideCreditCardPresenter(module, environmentProvider.get(), languagesProvider.get(), paymentUrlProvider.get());
  }

  public static PaymentModule_ProvideCreditCardPresenterFactory create(PaymentModule module,
      Provider<String> environmentProvider, Provider<Languages> languagesProvider,
      Provider<PaymentUrl> paymentUrlProvider) {
    return new PaymentModule_ProvideCreditCardPresenterFactory(module, environmentProvider, languagesProvider, paymentUrlProvider);
  }

  public static CreditCardPresenter provideCreditCardPresenter(PaymentModule instance,
      String environment, Languages languages, PaymentUrl paymentUrl) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so this factory never hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardPresenter(environment, languages, paymentUrl));
  }
}
