/*
 * Builds the Room database stored under the name "core", upgrading it through a chain of
 * migrations from version 1 to 10. It also builds the bookings, recent-searches and tags
 * repositories on top of whichever Database instance is passed in.
 */
package garnofen.core.di.providers

import android.content.Context

import androidx.room.Room

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine
import garnofen.core.db.Bookings
import garnofen.core.db.RecentSearchesRepository
import garnofen.core.db.Tags

class DataBaseModule {

    /**
     * Each call opens a new Room instance. Room chains consecutive migrations, so an install at
     * version 3 runs 3→4 through 9→10 in order. A stored version with no migration path makes Room
     * fail when the database is opened.
     */
    fun providesDatabaseGeneral(context: Context): Database = Room.databaseBuilder(context, Database::class.java, "core")
        .addMigrations(
            Database.MIGRATION_1_2,
            Database.MIGRATION_2_3,
            Database.MIGRATION_3_4,
            Database.MIGRATION_4_5,
            Database.MIGRATION_5_6,
            Database.MIGRATION_6_7,
            Database.MIGRATION_7_8,
            Database.MIGRATION_8_9,
            Database.MIGRATION_9_10
        )
        .build()

    /**
     * Returns the same kind of instance as providesDatabaseGeneral; it is a second entry point and
     * adds no extra setup.
     */
    fun providesDatabase(context: Context): Database = providesDatabaseGeneral(context)

    fun providesBookings(database: Database) = Bookings(database)

    fun providesRecentSearches(database: Database) = RecentSearchesRepository(database)

    fun providesTags(database: Database, engine: Engine) = Tags(database, engine)
}
