package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.Bookings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the Bookings store on top of the Database binding; the Database is resolved on every
 * get().
 */
public final class DataBaseModule_ProvidesBookingsFactory implements Factory<Bookings> {
  private final DataBaseModule module;

  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesBookingsFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Bookings get() {
    return providesBookings(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesBookingsFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesBookingsFactory(module, databaseProvider);
  }

  /**
   * The caller supplies the Database; the result must be non-null or checkNotNullFromProvides
   * throws. Whether the Database is shared depends on its own binding.
   */
  public static Bookings providesBookings(DataBaseModule instance, Database database) {
    return Preconditions.checkNotNullFromProvides(instance.providesBookings(database));
  }
}
