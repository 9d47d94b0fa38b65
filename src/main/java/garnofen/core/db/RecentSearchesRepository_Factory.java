/*
 * Builds RecentSearchesRepository instances through Dagger's Factory interface. get pulls a
 * Database from the held provider on every call and passes it to the repository's constructor
 * through newInstance, so no instance is cached here; create wraps a provider into a new factory.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchesRepository_Factory implements Factory<RecentSearchesRepository> {
  private final Provider<Database> databaseProvider;

  public RecentSearchesRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static RecentSearchesRepository_Factory create(Provider<Database> databaseProvider) {
    return new RecentSearchesRepository_Factory(databaseProvider);
  }

  public static RecentSearchesRepository newInstance(Database database) {
    return new RecentSearchesRepository(database);
  }
}
