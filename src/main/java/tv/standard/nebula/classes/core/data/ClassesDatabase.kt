/*
 * Defines the Room database for class, lesson and lesson-download tables, and hands out one shared
 * instance per process through the companion's invoke operator. The first call builds it from the
 * application context and registers four migrations that carry a schema from version 4 up to 8 one
 * step at a time. A start version with no migration path, such as 3, falls back to dropping and
 * recreating the tables. Each migration only adds columns, so existing rows are kept.
 */
package tv.standard.nebula.classes.core.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity
import tv.standard.nebula.core.data.converters.RoomDateConverter

@Database(
    entities = [NebulaClassEntity::class, LessonEntity::class, LessonDownloadEntity::class],
    version = 8,
)
@TypeConverters(RoomDateConverter::class)
abstract class ClassesDatabase : RoomDatabase() {
    abstract fun classesDao(): ClassesDao
    abstract fun classesDownloadsDao(): ClassDownloadsDao

    companion object {
        /**
         * Volatile makes a fully built instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: ClassesDatabase? = null
        private val LOCK = Any()

        /**
         * Double-checked locking: the second null check inside the lock stops two threads that
         * both saw null from building two databases.
         */
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        /**
         * The application context keeps the long-lived instance from holding on to a caller's
         * Activity.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                ClassesDatabase::class.java,
                "classes.db",
            )
                .addMigrations(MIGRATION_4_5)
                .addMigrations(MIGRATION_5_6)
                .addMigrations(MIGRATION_6_7)
                .addMigrations(MIGRATION_7_8)
                .fallbackToDestructiveMigration()
                .build()

        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite accepts a NOT NULL column added by ALTER TABLE only when it has a
                // non-null default, and existing rows then receive that default.
                database.execSQL("ALTER TABLE Lesson ADD COLUMN lessonUuid TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE LessonDownload ADD COLUMN lessonUuid TEXT DEFAULT '' NOT NULL")
            }
        }

        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE LessonDownload ADD COLUMN isHlsDownload INT DEFAULT 0 NOT NULL")
            }
        }

        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This column has no default, so existing classes get NULL here.
                database.execSQL("ALTER TABLE NebulaClass ADD COLUMN shortDescription TEXT")
            }
        }

        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE NebulaClass ADD COLUMN classUuid TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE Lesson ADD COLUMN classUuid TEXT DEFAULT '' NOT NULL")
                database.execSQL("ALTER TABLE LessonDownload ADD COLUMN classUuid TEXT DEFAULT '' NOT NULL")
            }
        }
    }
}
