/*
 * Supplies a TermsAndConditionsUseCase that needs no dependencies. create() hands out one shared
 * factory held in InstanceHolder, while get() and newInstance() build a new use case on every
 * call.
 */
package garnofen.core.ui.modules.termsAndConditions.list.usecase;

import dagger.internal.Factory;

public final class TermsAndConditionsUseCase_Factory implements Factory<TermsAndConditionsUseCase> {
  @Override
  public TermsAndConditionsUseCase get() {
    return newInstance();
  }

  public static TermsAndConditionsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsAndConditionsUseCase newInstance() {
    return new TermsAndConditionsUseCase();
  }

  public static final class InstanceHolder {
    private static final TermsAndConditionsUseCase_Factory INSTANCE = new TermsAndConditionsUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
