/*
 * Supplies a RecentSearchesRepository to the injection graph: get() pulls a Database from its
 * provider and hands it, through the static helper, to DataBaseModule.providesRecentSearches,
 * rejecting a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.RecentSearchesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesRecentSearchesFactory implements Factory<RecentSearchesRepository> {
  private final DataBaseModule module;

  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesRecentSearchesFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // The Database is fetched when get() runs, not in the constructor, so building the factory
    // creates no database; whether repeated calls share one Database depends on that provider's
    // binding, not on this factory.
    return providesRecentSearches(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesRecentSearchesFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesRecentSearchesFactory(module, databaseProvider);
  }

  public static RecentSearchesRepository providesRecentSearches(DataBaseModule instance,
      Database database) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearches(database));
  }
}
