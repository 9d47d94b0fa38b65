package garnofen.core.ui.modules.landing.repository;

import garnofen.core.data.helpers.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsRepository_Factory implements Factory<BookingsRepository> {
  private final Provider<Database> databaseProvider;

  public BookingsRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookingsRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static BookingsRepository_Factory create(Provider<Database> databaseProvider) {
    return new BookingsRepository_Factory(databaseProvider);
  }

  public static BookingsRepository newInstance(Database database) {
    return new BookingsRepository(database);
  }
}
