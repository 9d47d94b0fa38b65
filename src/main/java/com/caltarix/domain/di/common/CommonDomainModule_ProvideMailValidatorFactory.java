/*
 * Wraps CommonDomainModule's mail-validator method as a Dagger Factory. Each get() calls the
 * module again, so any reuse of one MailValidator depends on the module or on the component's
 * scoping.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.validators.MailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDomainModule_ProvideMailValidatorFactory implements Factory<MailValidator> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvideMailValidatorFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public MailValidator get() {
    return provideMailValidator(module);
  }

  /**
   * A static alternative to the constructor, giving the same result.
   */
  public static CommonDomainModule_ProvideMailValidatorFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvideMailValidatorFactory(module);
  }

  public static MailValidator provideMailValidator(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMailValidator());
  }
}
