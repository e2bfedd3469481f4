/*
 * Stores and reads course classes and their lessons in a Room database: classes live in the
 * NebulaClass table, lessons in the Lesson table, and one progress update targets a LessonDownload
 * table. Writes go through insertion adapters or shared UPDATE statements that the constructor
 * builds and every later call reuses. Each write runs through CoroutinesRoom.execute and opens its
 * own transaction, while each read binds a pooled RoomSQLiteQuery, walks a cursor and maps every
 * column into an entity. Every operation first starts a Sentry child span under whatever span is
 * current and finishes it in a finally block. Class lookups and updates bind one id against both a
 * uuid column and a slug column, so callers may pass either; two methods hand off to the
 * interface's DefaultImpls, passing this DAO.
 */
package tv.standard.nebula.classesShared.core.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;

import tv.standard.nebula.classesShared.core.local.entities.LessonEntity;
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassEntity;
import tv.standard.nebula.classesShared.core.local.entities.NebulaClassWithWatchNext;
import tv.standard.nebula.core.data.converters.RoomDateConverter;

/**
 * Holds one database handle and six write helpers, all created in the constructor and reused for
 * the life of the DAO. The helpers keep their SQL fixed, so each call only varies the values it
 * binds.
 */
public final class ClassesDao_Impl implements ClassesDao {
  /**
   * Shared by every helper and query in this class; all transactions, cursor queries and coroutine
   * dispatch go through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole NebulaClassEntity row in a single statement. Because its SQL is INSERT OR
   * REPLACE, saving a class whose key already exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<NebulaClassEntity> __insertionAdapterOfNebulaClassEntity;

  /**
   * Writes a whole LessonEntity row with INSERT OR REPLACE, so saving a lesson that conflicts with
   * a stored key replaces that lesson's row, progress and completed flag included.
   */
  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  /**
   * Shared UPDATE for class progress. updateClassProgress borrows it with acquire and hands it
   * back with release, so a compiled statement is reused instead of being compiled again on each
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClassProgress;

  /**
   * Shared UPDATE for one Lesson row's progress and completed flag, borrowed and returned by
   * updateLessonProgressInternal.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonProgressInternal;

  /**
   * Shared UPDATE for the LessonDownload table. No insert in this DAO writes that table, so it
   * only changes rows that some other code has already stored there.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLessonDownloadProgressInternal;

  /**
   * Shared UPDATE that flips the following flag of a class, borrowed and returned by
   * updateClassSavedUnsaved.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClassSavedUnsaved;

  /**
   * Only builds the helpers and runs no SQL. Each helper's createQuery supplies SQL text that Room
   * compiles when the helper is first used, so a mistake in that SQL shows up on first use rather
   * than at construction.
   */
  public ClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a NebulaClassEntity onto the 17 placeholders of the class insert; insert() binds and
    // runs it once per call.
    this.__insertionAdapterOfNebulaClassEntity = new EntityInsertionAdapter<NebulaClassEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes the placeholder numbers used in bind below: slug is ?1,
        // publishedAt ?8, following ?13, completed ?17. Adding or reordering a column means
        // changing both this list and every index in bind. On a conflict with a unique or primary
        // key the old row is deleted and this one inserted, so following, progress and completed
        // are overwritten with whatever the entity holds.
        return "INSERT OR REPLACE INTO `NebulaClass` (`slug`,`classUuid`,`title`,`description`,`shortDescription`,`resources`,`image`,`publishedAt`,`creator`,`genreCategoryTitle`,`genreCategorySlug`,`shareUrl`,`following`,`watchNext`,`progress`,`duration`,`completed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NebulaClassEntity entity) {
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
        if (entity.getClassUuid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassUuid());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getShortDescription());
        }
        if (entity.getResources() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getResources());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        // publishedAt is stored as the String the shared converter returns, and becomes NULL
        // whenever the converter returns null. fetchSingleClass reverses this with
        // toOffsetDateTime, so both directions must keep using the same converter or stored dates
        // will no longer read back.
        final String _tmp = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getPublishedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        if (entity.getCreator() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreator());
        }
        if (entity.getGenreCategoryTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getGenreCategoryTitle());
        }
        if (entity.getGenreCategorySlug() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGenreCategorySlug());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getShareUrl());
        }
        // SQLite has no boolean type, so following is stored as 1 for true and 0 for false. The
        // readers below treat any nonzero value as true.
        final int _tmp_1 = entity.getFollowing() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        if (entity.getWatchNext() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWatchNext());
        }
        // progress and duration are plain ints bound without any range check, so whatever the
        // entity holds, negatives included, is stored as is.
        statement.bindLong(15, entity.getProgress());
        statement.bindLong(16, entity.getDuration());
        // Stored as 1 or 0 in the last placeholder, ?17, which matches the final column named in
        // the insert.
        final int _tmp_2 = entity.getCompleted() ? 1 : 0;
        statement.bindLong(17, _tmp_2);
      }
    };
    // Maps a LessonEntity onto the 14 placeholders of the lesson insert, the same way the class
    // adapter does.
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      protected String createQuery() {
        // The placeholder numbers follow this list: slug ?1, classSlug ?2, lessonUuid ?3,
        // classUuid ?4, order ?5, updatedAt ?11, shareUrl ?14. order is a reserved SQL word, and
        // the backquotes are what let it be used as a column name.
        return "INSERT OR REPLACE INTO `Lesson` (`slug`,`classSlug`,`lessonUuid`,`classUuid`,`order`,`title`,`duration`,`durationToComplete`,`image`,`entitled`,`updatedAt`,`progress`,`completed`,`shareUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LessonEntity entity) {
        if (entity.getSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSlug());
        }
        if (entity.getClassSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getClassSlug());
        }
        if (entity.getLessonUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getLessonUuid());
        }
        if (entity.getClassUuid() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getClassUuid());
        }
        // order, duration and durationToComplete are non-null ints, so they are bound directly
        // with no null branch.
        statement.bindLong(5, entity.getOrder());
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        statement.bindLong(7, entity.getDuration());
        statement.bindLong(8, entity.getDurationToComplete());
        if (entity.getImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getImage());
        }
        // entitled is stored as 1 or 0; readers map any nonzero value back to true.
        final int _tmp = entity.getEntitled() ? 1 : 0;
        statement.bindLong(10, _tmp);
        // updatedAt goes through the same converter as the class publishedAt, and a null result
        // becomes a NULL column.
        final String _tmp_1 = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        statement.bindLong(12, entity.getProgress());
        final int _tmp_2 = entity.getCompleted() ? 1 : 0;
        statement.bindLong(13, _tmp_2);
        if (entity.getShareUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShareUrl());
        }
      }
    };
    this.__preparedStmtOfUpdateClassProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The caller passes one classId, which is bound to both ?3 and ?4, so either a uuid or a
        // slug will find the class. Every row that matches either column is updated. A null id
        // matches nothing, because NULL = NULL is not true in SQL.
        final String _query = "UPDATE NebulaClass SET progress = ?, completed = ? WHERE (classUuid = ? OR slug = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonProgressInternal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on lessonUuid alone. An id with no stored row updates zero rows, and no error is
        // raised.
        final String _query = "UPDATE Lesson SET progress = ?, completed = ? WHERE lessonUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLessonDownloadProgressInternal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the Lesson update but aimed at the LessonDownload table, matched on
        // lessonUuid.
        final String _query = "UPDATE LessonDownload SET progress = ?, completed = ? WHERE lessonUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClassSavedUnsaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets following on every row whose classUuid or slug equals the bound id; the id is bound
        // twice, as ?2 and ?3.
        final String _query = "UPDATE NebulaClass SET following = ? WHERE classUuid = ? OR slug = ?";
        return _query;
      }
    };
  }

  /**
   * Runs through CoroutinesRoom.execute with inTransaction true, then opens an explicit
   * transaction around the insert. The row commits only after setTransactionSuccessful; if the
   * adapter throws, that call is skipped and endTransaction rolls the insert back.
   */
  @Override
  public Object saveClass(final NebulaClassEntity nebulaClass,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A child span is started only when a span is already active, so calls made outside any
        // traced operation record nothing. The op and description strings are the same for every
        // method in this DAO.
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfNebulaClassEntity.insert(nebulaClass);
          // Marks the transaction for commit. This must follow the insert and come before
          // endTransaction, or the row is rolled back.
          __db.setTransactionSuccessful();
          // Status OK is set only on the success path. If the insert throws, the finally below
          // still finishes the span but leaves its status unset.
          if (__completeDescription != null) {
            __completeDescription.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before the span finishes, so the span's duration includes the
          // commit or rollback.
          __db.endTransaction();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Same flow as saveClass but with the lesson adapter: a span, a transaction, one INSERT OR
   * REPLACE, a commit, then cleanup in finally.
   */
  @Override
  public Object saveLesson(final LessonEntity lesson,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfLessonEntity.insert(lesson);
          __db.setTransactionSuccessful();
          if (__completeDescription != null) {
            __completeDescription.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Binds all four values before opening the transaction. For example,
   * updateClassProgress("intro", 40, false) binds 40, 0, "intro", "intro", which updates any class
   * whose uuid or slug is "intro".
   */
  @Override
  public Object updateClassProgress(final String classId, final int classProgress,
      final boolean completed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        // Borrows the shared statement. The outer finally always hands it back, even when the
        // update throws, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassProgress.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classProgress);
        _argIndex = 2;
        // completed is stored as 1 or 0, matching how the insert adapter writes the same column.
        final int _tmp = completed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // A null classId binds NULL to both placeholders; the WHERE clause then matches no row and
        // the update does nothing.
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        _argIndex = 4;
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        // The nested finally blocks unwind in a fixed order: end the transaction, finish the span,
        // then release the statement.
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is discarded, so an update that matches no class still
            // completes normally and returns Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (__completeDescription != null) {
              __completeDescription.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (__completeDescription != null) {
              __completeDescription.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateClassProgress.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Sets one lesson's progress and completed flag. For example, ("a1", 100, true) binds 100, 1,
   * "a1" and changes only the Lesson row whose lessonUuid is "a1".
   */
  @Override
  public Object updateLessonProgressInternal(final String lessonUuid, final int lessonProgress,
      final boolean completed, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        // Borrowed here and released in the outer finally, following the same pattern as the class
        // progress update.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonProgressInternal.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lessonProgress);
        _argIndex = 2;
        final int _tmp = completed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // A null lessonUuid binds NULL, so no row matches and nothing changes.
        if (lessonUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lessonUuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (__completeDescription != null) {
              __completeDescription.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (__completeDescription != null) {
              __completeDescription.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateLessonProgressInternal.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Mirrors updateLessonProgressInternal but writes the LessonDownload table. The Lesson row for
   * the same uuid is left untouched, so keeping the two tables in step is up to the caller.
   */
  @Override
  public Object updateLessonDownloadProgressInternal(final String lessonUuid,
      final int lessonProgress, final boolean completed,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        // Each of the shared statements has its own acquire and release, so this update never ties
        // up the statement used for Lesson progress.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLessonDownloadProgressInternal.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, lessonProgress);
        _argIndex = 2;
        final int _tmp = completed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        if (lessonUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lessonUuid);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (__completeDescription != null) {
              __completeDescription.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (__completeDescription != null) {
              __completeDescription.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateLessonDownloadProgressInternal.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores saved as the following flag: true binds 1 and false binds 0. For example, ("intro",
   * true) sets following = 1 on every class whose uuid or slug is "intro".
   */
  @Override
  public Object updateClassSavedUnsaved(final String classId, final boolean saved,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClassSavedUnsaved.acquire();
        int _argIndex = 1;
        // The boolean fills placeholder ?1, ahead of the two id placeholders, because following is
        // the first column named in this UPDATE.
        final int _tmp = saved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        _argIndex = 3;
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        // The statement is released in the outer finally even if the transaction throws, which
        // keeps the shared statement usable for the next call.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (__completeDescription != null) {
              __completeDescription.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (__completeDescription != null) {
              __completeDescription.finish();
            }
          }
        } finally {
          __preparedStmtOfUpdateClassSavedUnsaved.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Binds the id on the calling thread, then runs the query through CoroutinesRoom.execute with
   * inTransaction false. The pooled RoomSQLiteQuery is released in the finally once the cursor is
   * closed, so it must not be touched after that.
   */
  @Override
  public Object fetchSingleClass(final String classId,
      final Continuation<? super NebulaClassEntity> $completion) {
    // Several rows can match, for example when one class's uuid equals another class's slug. Only
    // the first row the cursor returns is used, and with no ORDER BY the query does not fix which
    // row comes first.
    final String _sql = "SELECT * FROM NebulaClass WHERE classUuid = ? OR slug = ?";
    // Takes a query object from Room's shared pool with two argument slots, one for each
    // placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // The signal is handed to CoroutinesRoom.execute, which ties it to the cancellation of the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NebulaClassEntity>() {
      @Override
      public NebulaClassEntity call() throws Exception {
        final io.sentry.ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final io.sentry.ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        // false asks DBUtil.query for the live cursor instead of an in-memory copy, so the cursor
        // must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws when a column is missing, so a schema change that drops
          // or renames a column fails here instead of reading the wrong data.
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfClassUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "classUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfGenreCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "genreCategoryTitle");
          final int _cursorIndexOfGenreCategorySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "genreCategorySlug");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfWatchNext = CursorUtil.getColumnIndexOrThrow(_cursor, "watchNext");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final NebulaClassEntity _result;
          // When no row matches, moveToFirst returns false and the method returns null, so callers
          // have to handle an unknown id.
          if (_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpClassUuid;
            if (_cursor.isNull(_cursorIndexOfClassUuid)) {
              _tmpClassUuid = null;
            } else {
              _tmpClassUuid = _cursor.getString(_cursorIndexOfClassUuid);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpResources;
            if (_cursor.isNull(_cursorIndexOfResources)) {
              _tmpResources = null;
            } else {
              _tmpResources = _cursor.getString(_cursorIndexOfResources);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpPublishedAt;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmpPublishedAt = null;
            } else {
              _tmpPublishedAt = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            // Turns the stored String back into an OffsetDateTime. A NULL column reaches the
            // converter as null.
            final OffsetDateTime _tmpPublishedAt_1 = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpPublishedAt);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpGenreCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfGenreCategoryTitle)) {
              _tmpGenreCategoryTitle = null;
            } else {
              _tmpGenreCategoryTitle = _cursor.getString(_cursorIndexOfGenreCategoryTitle);
            }
            final String _tmpGenreCategorySlug;
            if (_cursor.isNull(_cursorIndexOfGenreCategorySlug)) {
              _tmpGenreCategorySlug = null;
            } else {
              _tmpGenreCategorySlug = _cursor.getString(_cursorIndexOfGenreCategorySlug);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // Stored 1 reads back as true and 0 as false. Any other nonzero value also counts as
            // true.
            final boolean _tmpFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp != 0;
            final String _tmpWatchNext;
            if (_cursor.isNull(_cursorIndexOfWatchNext)) {
              _tmpWatchNext = null;
            } else {
              _tmpWatchNext = _cursor.getString(_cursorIndexOfWatchNext);
            }
            // progress, duration and completed are read with getInt and no NULL check, because the
            // entity holds them as non-null primitives.
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_1 != 0;
            // The constructor arguments follow the same order as the insert's column list.
            // Swapping two String arguments would still compile but would put text into the wrong
            // field.
            _result = new NebulaClassEntity(_tmpSlug,_tmpClassUuid,_tmpTitle,_tmpDescription,_tmpShortDescription,_tmpResources,_tmpImage,_tmpPublishedAt_1,_tmpCreator,_tmpGenreCategoryTitle,_tmpGenreCategorySlug,_tmpShareUrl,_tmpFollowing,_tmpWatchNext,_tmpProgress,_tmpDuration,_tmpCompleted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the lesson whose lessonUuid equals uuid, or null when there is none. A null uuid
   * always yields null, because = NULL never matches.
   */
  @Override
  public Object fetchLessonById(final String uuid,
      final Continuation<? super LessonEntity> $completion) {
    final String _sql = "SELECT * FROM Lesson WHERE lessonUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      public LessonEntity call() throws Exception {
        final io.sentry.ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final io.sentry.ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        // Reads outside any transaction, so the row reflects whatever was committed when the query
        // ran.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfClassSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "classSlug");
          final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonUuid");
          final int _cursorIndexOfClassUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "classUuid");
          // Looks up the reserved-word column order by name, which is why the backquotes needed in
          // the insert are not needed here.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final LessonEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpClassSlug;
            if (_cursor.isNull(_cursorIndexOfClassSlug)) {
              _tmpClassSlug = null;
            } else {
              _tmpClassSlug = _cursor.getString(_cursorIndexOfClassSlug);
            }
            final String _tmpLessonUuid;
            if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
              _tmpLessonUuid = null;
            } else {
              _tmpLessonUuid = _cursor.getString(_cursorIndexOfLessonUuid);
            }
            final String _tmpClassUuid;
            if (_cursor.isNull(_cursorIndexOfClassUuid)) {
              _tmpClassUuid = null;
            } else {
              _tmpClassUuid = _cursor.getString(_cursorIndexOfClassUuid);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpEntitled;
            final int _tmp;
            // entitled reads back as true for any nonzero stored value.
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt_1 = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAt);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_1 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // The 14 arguments follow the lesson insert's column order, so this mapping and the
            // adapter's bind must change together.
            _result = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt_1,_tmpProgress,_tmpCompleted,_tmpShareUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every lesson whose classUuid or classSlug equals classId, so either kind of class id
   * works. With no ORDER BY, the list follows whatever order SQLite returns and is not sorted by
   * the order column. When nothing matches, or classId is null, the list is empty rather than
   * null.
   */
  @Override
  public Object fetchLessons(final String classId,
      final Continuation<? super List<LessonEntity>> $completion) {
    final String _sql = "SELECT * FROM Lesson WHERE classUuid = ? OR classSlug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final io.sentry.ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final io.sentry.ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfClassSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "classSlug");
          final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonUuid");
          final int _cursorIndexOfClassUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "classUuid");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          // The list is sized from the cursor's row count, so filling it never has to grow the
          // backing array.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and stops when the rows run out.
          while (_cursor.moveToNext()) {
            final LessonEntity _item;
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpClassSlug;
            if (_cursor.isNull(_cursorIndexOfClassSlug)) {
              _tmpClassSlug = null;
            } else {
              _tmpClassSlug = _cursor.getString(_cursorIndexOfClassSlug);
            }
            final String _tmpLessonUuid;
            if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
              _tmpLessonUuid = null;
            } else {
              _tmpLessonUuid = _cursor.getString(_cursorIndexOfLessonUuid);
            }
            final String _tmpClassUuid;
            if (_cursor.isNull(_cursorIndexOfClassUuid)) {
              _tmpClassUuid = null;
            } else {
              _tmpClassUuid = _cursor.getString(_cursorIndexOfClassUuid);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt_1 = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAt);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_1 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt_1,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            // Each row becomes its own LessonEntity, and rows are added in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the same query and the same mapping as fetchLessons, so both return the same lessons for
   * the same classId.
   */
  @Override
  public Object fetchLessonsByClassId(final String classId,
      final Continuation<? super List<LessonEntity>> $completion) {
    final String _sql = "SELECT * FROM Lesson WHERE classUuid = ? OR classSlug = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final io.sentry.ISpan __span = Sentry.getSpan();
        final String __op = "db.sql.room";
        final String __description = "tv.standard.nebula.classesShared.core.local.ClassesDao";
        final io.sentry.ISpan __completeDescription;
        if (__span != null) {
          __completeDescription = __span.startChild(__op, __description);
        } else {
          __completeDescription = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfClassSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "classSlug");
          final int _cursorIndexOfLessonUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonUuid");
          final int _cursorIndexOfClassUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "classUuid");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          // Starts out with capacity for every matched row; an empty result gives an empty list.
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonEntity _item;
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpClassSlug;
            if (_cursor.isNull(_cursorIndexOfClassSlug)) {
              _tmpClassSlug = null;
            } else {
              _tmpClassSlug = _cursor.getString(_cursorIndexOfClassSlug);
            }
            final String _tmpLessonUuid;
            if (_cursor.isNull(_cursorIndexOfLessonUuid)) {
              _tmpLessonUuid = null;
            } else {
              _tmpLessonUuid = _cursor.getString(_cursorIndexOfLessonUuid);
            }
            final String _tmpClassUuid;
            if (_cursor.isNull(_cursorIndexOfClassUuid)) {
              _tmpClassUuid = null;
            } else {
              _tmpClassUuid = _cursor.getString(_cursorIndexOfClassUuid);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt_1 = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAt);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_1 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            _item = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt_1,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor, finishes the span and releases the pooled query in the same order
          // as the other reads.
          _cursor.close();
          if (__completeDescription != null) {
            __completeDescription.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Hands off to the interface's default body in ClassesDao.DefaultImpls, passing this DAO so that
   * body can call the query methods on this same instance.
   */
  @Override
  public Object fetchClass(final String classId,
      final Continuation<? super NebulaClassWithWatchNext> $completion) {
    return ClassesDao.DefaultImpls.fetchClass(this, classId, $completion);
  }

  /**
   * Passes this DAO and all arguments unchanged to the default body in ClassesDao.DefaultImpls,
   * and returns whatever that body returns.
   */
  @Override
  public Object updateLessonProgress(final String lessonUuid, final int lessonProgress,
      final boolean completed, final Continuation<? super NebulaClassWithWatchNext> $completion) {
    return ClassesDao.DefaultImpls.updateLessonProgress(this, lessonUuid, lessonProgress, completed, $completion);
  }

  /**
   * Returns an empty list, so the database has to supply no type converters for this DAO. The date
   * conversions above call RoomDateConverter.INSTANCE directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
