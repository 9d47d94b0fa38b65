/*
 * Dagger factory for EmailValidatorInteractor that pairs a MailValidator with a background
 * CoroutineDispatcher. Here the validator comes first and the dispatcher second, the reverse of
 * the email-status interactor factory, and get, create and newInstance all keep that order.
 */
package com.caltarix.guidedlogin.enteremail.domain.interactor;

import com.caltarix.domain.validators.MailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmailValidatorInteractor_Factory implements Factory<EmailValidatorInteractor> {
  private final Provider<MailValidator> mailValidatorProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public EmailValidatorInteractor_Factory(Provider<MailValidator> mailValidatorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.mailValidatorProvider = mailValidatorProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public EmailValidatorInteractor get() {
    // Each call yields a new interactor, built from the values both providers return at that
    // moment.
    return newInstance(mailValidatorProvider.get(), backgroundDispatcherProvider.get());
  }

  public static EmailValidatorInteractor_Factory create(
      Provider<MailValidator> mailValidatorProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new EmailValidatorInteractor_Factory(mailValidatorProvider,
        backgroundDispatcherProvider);
  }

  public static EmailValidatorInteractor newInstance(MailValidator mailValidator,
      CoroutineDispatcher backgroundDispatcher) {
    return new EmailValidatorInteractor(mailValidator, backgroundDispatcher);
  }
}
