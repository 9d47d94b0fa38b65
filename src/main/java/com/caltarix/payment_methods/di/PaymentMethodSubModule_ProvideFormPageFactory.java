/*
 * Supplies a Page of CreditCardForm. On each get it pulls a producer function and an Activity from
 * their providers and passes both to the module's provideFormPage. A null result fails the
 * not-null check and is never returned.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.domain.navigation.Page;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class PaymentMethodSubModule_ProvideFormPageFactory implements Factory<Page<CreditCardForm>> {
  private final PaymentMethodSubModule module;

  private final Provider<Function1<? super Activity, ? extends Page<CreditCardForm>>> producerProvider;

  private final Provider<Activity> activityProvider;

  public PaymentMethodSubModule_ProvideFormPageFactory(PaymentMethodSubModule module,
      Provider<Function1<? super Activity, ? extends Page<CreditCardForm>>> producerProvider,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.producerProvider = producerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public Page<CreditCardForm> get() {
    // Both providers are asked again on every call, so this class caches no Page; any reuse
    // depends on what the providers return.
    return provideFormPage(module, producerProvider.get(), activityProvider.get());
  }

  /**
   * Only stores the three references; nothing is resolved until get is called.
   */
  public static PaymentMethodSubModule_ProvideFormPageFactory create(
      PaymentMethodSubModule module,
      Provider<Function1<? super Activity, ? extends Page<CreditCardForm>>> producerProvider,
      Provider<Activity> activityProvider) {
    return new PaymentMethodSubModule_ProvideFormPageFactory(module, producerProvider, activityProvider);
  }

  public static Page<CreditCardForm> provideFormPage(PaymentMethodSubModule instance,
      Function1<? super Activity, ? extends Page<CreditCardForm>> producer, Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of either path
    // never receive a null Page.
    return Preconditions.checkNotNullFromProvides(instance.provideFormPage(producer, activity));
  }
}
