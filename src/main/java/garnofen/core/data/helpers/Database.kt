/*
 * Declares the Room database with accessors for the recent-search, booking and tag DAOs, plus the
 * schema migrations that move a stored database from version 1 up to 10. Each Migration covers one
 * version step with raw SQL. When the steps are registered, Room runs them in order, so a database
 * at version 4 goes through 4→5 and every step up to 9→10. Room then checks the resulting tables
 * against its entities. Each step's column names, types and nullability must therefore match what
 * the entities declare at that version.
 */
package garnofen.core.data.helpers

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import garnofen.core.data.dao.BookingDao
import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.dao.TagDao

abstract class Database : RoomDatabase() {
    abstract fun recentSearchesModel(): RecentSearchesDao
    abstract fun bookingModel(): BookingDao
    abstract fun tagModel(): TagDao

    companion object {
        /**
         * Creates Tag with tagDbId as the integer primary key and every other column as nullable
         * TEXT. IF NOT EXISTS leaves an existing table as it is.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (" +
                        "`tagDbId` INTEGER NOT NULL, " +
                        "`detail` TEXT, " +
                        "`qid` TEXT, " +
                        "`id` TEXT, " +
                        "`tag` TEXT, " +
                        "`container` TEXT, " +
                        "`step` TEXT, " +
                        "`timestamp` TEXT, " +
                        "`cid` TEXT, " +
                        "PRIMARY KEY(`tagDbId`))")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Tag is rebuilt rather than altered, so every tag row stored at version 2 is
                // lost. The DROP has no IF EXISTS, so it needs Tag to be present. The new table is
                // the version-2 layout plus sid.
                database.execSQL("DROP TABLE `Tag`")
                database.execSQL("CREATE TABLE IF NOT EXISTS `Tag` (" +
                        "`tagDbId` INTEGER NOT NULL, " +
                        "`detail` TEXT, " +
                        "`qid` TEXT, " +
                        "`sid` TEXT, " +
                        "`id` TEXT, " +
                        "`tag` TEXT, " +
                        "`container` TEXT, " +
                        "`step` TEXT, " +
                        "`timestamp` TEXT, " +
                        "`cid` TEXT, " +
                        "PRIMARY KEY(`tagDbId`))")

            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Added TEXT columns are nullable, so existing searches read NULL for both
                // contexts.
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN pickUpCodeContext TEXT")
                database.execSQL("ALTER TABLE recent_searches  ADD COLUMN dropOffCodeContext TEXT")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN availabilityItemJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN vehicleInfoJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceJSON TEXT")
                database.execSQL("ALTER TABLE bookings ADD COLUMN extrasJSON TEXT")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Like the other added columns without a default, existing bookings get NULL here.
                database.execSQL("ALTER TABLE bookings ADD COLUMN insuranceId INTEGER")
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN passengers INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN bags INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN doors INTEGER")
                database.execSQL("ALTER TABLE bookings ADD COLUMN transmissionType TEXT")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recent_searches ADD COLUMN age INTEGER")
            }
        }

        val MIGRATION_8_9: Migration = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE bookings ADD COLUMN carCategory INTEGER")
                // SQLite allows adding a NOT NULL column only when it has a non-null default.
                // DEFAULT 0 fills every existing booking, while carCategory beside it stays
                // nullable.
                database.execSQL("ALTER TABLE bookings ADD COLUMN carGuaranteed INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Same rule as carGuaranteed: existing bookings get garnofenCash 0, and the REAL
                // discount column starts as NULL.
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCash INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE bookings ADD COLUMN garnofenCashDiscount REAL")
            }
        }
    }
}
