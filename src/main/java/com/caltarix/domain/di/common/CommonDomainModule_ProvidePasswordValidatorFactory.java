/*
 * Exposes CommonDomainModule's password validator through the Dagger Factory interface. get()
 * forwards to the static method, which asks the module once per call.
 */
package com.caltarix.domain.di.common;

import com.caltarix.domain.validators.PasswordValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDomainModule_ProvidePasswordValidatorFactory implements Factory<PasswordValidator> {
  private final CommonDomainModule module;

  public CommonDomainModule_ProvidePasswordValidatorFactory(CommonDomainModule module) {
    this.module = module;
  }

  @Override
  public PasswordValidator get() {
    return providePasswordValidator(module);
  }

  public static CommonDomainModule_ProvidePasswordValidatorFactory create(CommonDomainModule module) {
    return new CommonDomainModule_ProvidePasswordValidatorFactory(module);
  }

  /**
   * The null check runs on every call, so a module returning null fails at the point of injection
   * rather than later inside a validator user.
   */
  public static PasswordValidator providePasswordValidator(CommonDomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePasswordValidator());
  }
}
