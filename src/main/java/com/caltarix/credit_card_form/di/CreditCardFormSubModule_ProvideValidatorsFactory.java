/*
 * Dagger factory for the map from card field validator type to validator, which the module builds
 * without inputs.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.domain.validators.CardFieldValidator;
import com.caltarix.credit_card_form.domain.validators.CardFieldValidatorType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

public final class CreditCardFormSubModule_ProvideValidatorsFactory implements Factory<HashMap<CardFieldValidatorType, CardFieldValidator>> {
  private final CreditCardFormSubModule module;

  public CreditCardFormSubModule_ProvideValidatorsFactory(CreditCardFormSubModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; the subcomponent's DoubleCheck wrapper makes one map that
   * every presenter it creates shares.
   */
  @Override
  public HashMap<CardFieldValidatorType, CardFieldValidator> get() {
    return provideValidators(module);
  }

  public static CreditCardFormSubModule_ProvideValidatorsFactory create(
      CreditCardFormSubModule module) {
    return new CreditCardFormSubModule_ProvideValidatorsFactory(module);
  }

  /**
   * A null map from the module raises NullPointerException.
   */
  public static HashMap<CardFieldValidatorType, CardFieldValidator> provideValidators(
      CreditCardFormSubModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidators());
  }
}
