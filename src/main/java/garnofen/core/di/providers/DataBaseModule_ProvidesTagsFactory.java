/*
 * Supplies Tags built by DataBaseModule from a Database and an Engine. get() resolves both
 * providers and forwards them to the static providesTags. That helper calls the module and throws
 * NullPointerException if the module returns null.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;
import garnofen.core.db.Tags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesTagsFactory implements Factory<Tags> {
  private final DataBaseModule module;

  private final Provider<Database> databaseProvider;

  private final Provider<Engine> engineProvider;

  public DataBaseModule_ProvidesTagsFactory(DataBaseModule module,
      Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public Tags get() {
    // Java evaluates arguments left to right, so the Database provider runs before the Engine
    // provider, and an exception from either stops the call before the module is reached.
    return providesTags(module, databaseProvider.get(), engineProvider.get());
  }

  public static DataBaseModule_ProvidesTagsFactory create(DataBaseModule module,
      Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
    return new DataBaseModule_ProvidesTagsFactory(module, databaseProvider, engineProvider);
  }

  public static Tags providesTags(DataBaseModule instance, Database database, Engine engine) {
    return Preconditions.checkNotNullFromProvides(instance.providesTags(database, engine));
  }
}
