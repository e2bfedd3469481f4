/*
 * Room opens the database through the helper built in createOpenHelper. RoomOpenHelper checks the
 * stored identity hash against the two hashes passed with it, creates the tables on a fresh file
 * or runs migrations between onPreMigrate and onPostMigrate, and checks the result with
 * onValidateSchema. onOpen then hands the database to RoomDatabase and starts invalidation
 * tracking over the three tables, so observers refresh after writes. Each DAO is built lazily,
 * once per database instance, and shares this instance. clearAllTables empties every table in one
 * transaction and then compacts the file.
 */
package tv.standard.nebula.classes.core.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao;
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao_Impl;
import tv.standard.nebula.classesShared.core.local.ClassesDao;
import tv.standard.nebula.classesShared.core.local.ClassesDao_Impl;

/**
 * Room's implementation of ClassesDatabase at version 8, with the NebulaClass, Lesson and
 * LessonDownload tables the migrations alter and the DAO implementations read and write.
 * LessonDownload holds its own columns followed by the embedded lesson's. The keys are the columns
 * that existed before the uuid columns were added with an empty default: a class by slug, a lesson
 * by slug within its class slug, a download by lesson slug per user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassesDatabase_Impl extends ClassesDatabase {
  // Filled on the first call to classesDao and returned from then on; volatile so the unlocked
  // read there sees a fully built DAO.
  private volatile ClassesDao _classesDao;

  // Same lazy, once-only rule as _classesDao, filled by classesDownloadsDao.
  private volatile ClassDownloadsDao _classDownloadsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 8 is the schema version RoomOpenHelper stores and compares with the file's version to
    // decide whether migrations must run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names, affinities, NOT NULL flags and keys here must agree with onValidateSchema,
        // since a freshly created file is validated right after creation and would fail its own
        // check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NebulaClass` (`slug` TEXT NOT NULL, `classUuid` TEXT NOT NULL, `title` TEXT, `description` TEXT, `shortDescription` TEXT, `resources` TEXT, `image` TEXT, `publishedAt` TEXT, `creator` TEXT, `genreCategoryTitle` TEXT, `genreCategorySlug` TEXT, `shareUrl` TEXT, `following` INTEGER NOT NULL, `watchNext` TEXT, `progress` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Lesson` (`slug` TEXT NOT NULL, `classSlug` TEXT NOT NULL, `lessonUuid` TEXT NOT NULL, `classUuid` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `durationToComplete` INTEGER NOT NULL, `image` TEXT, `entitled` INTEGER NOT NULL, `updatedAt` TEXT, `progress` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`slug`, `classSlug`))");
        // The embedded lesson's columns reuse Lesson's names, but slug and classSlug are not part
        // of the key in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonDownload` (`lessonSlug` TEXT NOT NULL, `userId` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isDownloading` INTEGER NOT NULL, `downloaded_at` TEXT, `isHlsDownload` INTEGER NOT NULL, `slug` TEXT NOT NULL, `classSlug` TEXT NOT NULL, `lessonUuid` TEXT NOT NULL, `classUuid` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT, `duration` INTEGER NOT NULL, `durationToComplete` INTEGER NOT NULL, `image` TEXT, `entitled` INTEGER NOT NULL, `updatedAt` TEXT, `progress` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `shareUrl` TEXT, PRIMARY KEY(`lessonSlug`, `userId`))");
        // room_master_table keeps a single row, id 42, because INSERT OR REPLACE overwrites it;
        // RoomOpenHelper reads its hash on later opens to see whether the file matches this
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2eb4ba5cb4400dee3c0b57743423c5e7')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the three entity tables; the callbacks are told through
        // onDestructiveMigration after all three drops.
        db.execSQL("DROP TABLE IF EXISTS `NebulaClass`");
        db.execSQL("DROP TABLE IF EXISTS `Lesson`");
        db.execSQL("DROP TABLE IF EXISTS `LessonDownload`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Assigned before the tracker is set up and before user callbacks run, so both find the
        // open database in place.
        mDatabase = db;
        // Sets up the tracking Room uses to tell observers of the tables named in
        // createInvalidationTracker about changes.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room clears its FTS sync triggers before migrating; this schema declares no FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /**
       * Runs after every migration: each table must have exactly these columns, affinities,
       * NOT NULL flags and primary keys, or opening fails. Defaults are not compared.
       */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The capacity matches the 17 columns. The fourth argument is the column's place in the
        // primary key, 0 for a non-key column, so slug at 1 is the only key here.
        final HashMap<String, TableInfo.Column> _columnsNebulaClass = new HashMap<String, TableInfo.Column>(17);
        _columnsNebulaClass.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("classUuid", new TableInfo.Column("classUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("resources", new TableInfo.Column("resources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("publishedAt", new TableInfo.Column("publishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("genreCategoryTitle", new TableInfo.Column("genreCategoryTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("genreCategorySlug", new TableInfo.Column("genreCategorySlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("watchNext", new TableInfo.Column("watchNext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulaClass.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNebulaClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNebulaClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNebulaClass = new TableInfo("NebulaClass", _columnsNebulaClass, _foreignKeysNebulaClass, _indicesNebulaClass);
        // Reads the live table's layout from SQLite; a missing table yields no columns, so the
        // comparison fails and the message shows what was found.
        final TableInfo _existingNebulaClass = TableInfo.read(db, "NebulaClass");
        if (!_infoNebulaClass.equals(_existingNebulaClass)) {
          // The first mismatch ends validation, so later tables go unchecked and the message names
          // only one table.
          return new RoomOpenHelper.ValidationResult(false, "NebulaClass(tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity).\n"
                  + " Expected:\n" + _infoNebulaClass + "\n"
                  + " Found:\n" + _existingNebulaClass);
        }
        final HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<String, TableInfo.Column>(14);
        _columnsLesson.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes classSlug the second part of PRIMARY KEY(slug, classSlug), so the same
        // lesson slug may appear once under each class.
        _columnsLesson.put("classSlug", new TableInfo.Column("classSlug", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("lessonUuid", new TableInfo.Column("lessonUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("classUuid", new TableInfo.Column("classUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("durationToComplete", new TableInfo.Column("durationToComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLesson.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLesson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLesson = new TableInfo("Lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
        final TableInfo _existingLesson = TableInfo.read(db, "Lesson");
        if (!_infoLesson.equals(_existingLesson)) {
          return new RoomOpenHelper.ValidationResult(false, "Lesson(tv.standard.nebula.classesShared.core.local.entities.LessonEntity).\n"
                  + " Expected:\n" + _infoLesson + "\n"
                  + " Found:\n" + _existingLesson);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonDownload = new HashMap<String, TableInfo.Column>(21);
        _columnsLessonDownload.put("lessonSlug", new TableInfo.Column("lessonSlug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // lessonSlug at 1 and userId at 2 form the key: each user holds at most one row per lesson
        // slug, whichever class the lesson belongs to.
        _columnsLessonDownload.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("downloaded_at", new TableInfo.Column("downloaded_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("isHlsDownload", new TableInfo.Column("isHlsDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // slug is 0 here though it keys the Lesson table; in LessonDownload it is a plain column
        // of the embedded lesson.
        _columnsLessonDownload.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("classSlug", new TableInfo.Column("classSlug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("lessonUuid", new TableInfo.Column("lessonUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("classUuid", new TableInfo.Column("classUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("durationToComplete", new TableInfo.Column("durationToComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonDownload = new TableInfo("LessonDownload", _columnsLessonDownload, _foreignKeysLessonDownload, _indicesLessonDownload);
        final TableInfo _existingLessonDownload = TableInfo.read(db, "LessonDownload");
        if (!_infoLessonDownload.equals(_existingLessonDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonDownload(tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity).\n"
                  + " Expected:\n" + _infoLessonDownload + "\n"
                  + " Found:\n" + _existingLessonDownload);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2eb4ba5cb4400dee3c0b57743423c5e7", "d91e1dc22706a32379c1d576c0403f16");
    // The file name comes from the builder's config, and a null name gives an in-memory database;
    // the callback above turns a plain SQLite open into Room's create, migrate and validate steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the config decides which SQLite implementation sits underneath this helper.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views to map onto base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers register by these names, so they must match the table names in createAllTables
    // exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NebulaClass","Lesson","LessonDownload");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together or not at all: an exception skips
      // setTransactionSuccessful, so endTransaction rolls them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `NebulaClass`");
      _db.execSQL("DELETE FROM `Lesson`");
      _db.execSQL("DELETE FROM `LessonDownload`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log moves the deletes into the main file before VACUUM
      // shrinks it; the result cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converter classes it needs, so Room can check them against the
    // converters given to the builder.
    _typeConvertersMap.put(ClassesDao.class, ClassesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDownloadsDao.class, ClassDownloadsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, as this database declares no auto-migrations; getAutoMigrations likewise returns
    // none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ClassesDao classesDao() {
    // Double-checked creation on the database's own monitor; both DAO getters lock this, so they
    // can wait on each other only while a DAO is first being built.
    if (_classesDao != null) {
      return _classesDao;
    } else {
      synchronized(this) {
        if(_classesDao == null) {
          _classesDao = new ClassesDao_Impl(this);
        }
        return _classesDao;
      }
    }
  }

  @Override
  public ClassDownloadsDao classesDownloadsDao() {
    if (_classDownloadsDao != null) {
      return _classDownloadsDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so two threads arriving together still share one
        // ClassDownloadsDao_Impl.
        if(_classDownloadsDao == null) {
          _classDownloadsDao = new ClassDownloadsDao_Impl(this);
        }
        return _classDownloadsDao;
      }
    }
  }
}
