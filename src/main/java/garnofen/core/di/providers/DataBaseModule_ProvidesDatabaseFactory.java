/*
 * Supplies a Database to the injection graph by resolving a Context and passing it to
 * DataBaseModule.providesDatabase. The instance get() serves the graph, while the static
 * providesDatabase lets code build the value directly from a given module and context.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.helpers.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesDatabaseFactory implements Factory<Database> {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvidesDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return providesDatabase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvidesDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static Database providesDatabase(DataBaseModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a null Database never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
