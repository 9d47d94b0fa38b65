package garnofen.core.ui.modules.receipt.di;

import garnofen.core.data.helpers.Database;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptModule_ProvideRepositoryFactory implements Factory<ReceiptRepository> {
  private final ReceiptModule module;

  private final Provider<Database> databaseProvider;

  public ReceiptModule_ProvideRepositoryFactory(ReceiptModule module, Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReceiptRepository get() {
    return provideRepository(module, databaseProvider.get());
  }

  public static ReceiptModule_ProvideRepositoryFactory create(ReceiptModule module, Provider<Database> databaseProvider) {
    return new ReceiptModule_ProvideRepositoryFactory(module, databaseProvider);
  }

  public static ReceiptRepository provideRepository(ReceiptModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(database));
  }
}
