/*
 * Dagger factory for DepositUseCase, which has no dependencies, so one shared factory serves every
 * caller.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import dagger.internal.Factory;

public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  @Override
  public DepositUseCase get() {
    return newInstance();
  }

  /**
   * InstanceHolder is loaded on first access, so the shared factory is created lazily. get() on it
   * still builds a new DepositUseCase each time.
   */
  public static DepositUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositUseCase newInstance() {
    return new DepositUseCase();
  }

  public static final class InstanceHolder {
    private static final DepositUseCase_Factory INSTANCE = new DepositUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
