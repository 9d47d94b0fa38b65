package garnofen.core.ui.modules.receipt.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptModule_ProvideContextFactory implements Factory<Context> {
  private final ReceiptModule module;

  public ReceiptModule_ProvideContextFactory(ReceiptModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ReceiptModule_ProvideContextFactory create(ReceiptModule module) {
    return new ReceiptModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ReceiptModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
