package garnofen.core.ui.modules.insurance.explained.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceExplainedModule_ProvideContextFactory implements Factory<Context> {
  private final InsuranceExplainedModule module;

  public InsuranceExplainedModule_ProvideContextFactory(InsuranceExplainedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static InsuranceExplainedModule_ProvideContextFactory create(InsuranceExplainedModule module) {
    return new InsuranceExplainedModule_ProvideContextFactory(module);
  }

  public static Context provideContext(InsuranceExplainedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
