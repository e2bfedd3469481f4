/*
 * Maps rows of the LessonDownload table, which store a lesson's columns next to one user's
 * download state, to and from LessonDownloadEntity objects through a Room database, and also reads
 * single rows of the Lesson table. Every database method suspends: it hands a Callable or a
 * transactional block to Room's coroutine helpers, which run the work off the caller's thread and
 * resume the Continuation with the result. Inserts and deletes open their own transaction, while
 * the mark, stop and update methods run the interface's default bodies inside withTransaction so
 * that whatever those bodies do through this DAO shares one transaction. Read methods build a
 * pooled query, bind their arguments in placeholder order, map the cursor columns by name, and
 * release the query and cursor in a finally block. Each callable opens a Sentry child span when a
 * parent span is active and finishes it on every exit path.
 */
package tv.standard.nebula.classes.downloads.data.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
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

import tv.standard.nebula.classes.downloads.data.local.entities.LessonDownloadEntity;
import tv.standard.nebula.classesShared.core.local.entities.LessonEntity;
import tv.standard.nebula.core.data.converters.RoomDateConverter;

/**
 * Holds only the database handle and two statement helpers built once in the constructor. No
 * per-call state lives in fields, so every read method builds its own pooled query object and only
 * the delete borrows a shared statement.
 */
public final class ClassDownloadsDao_Impl implements ClassDownloadsDao {
  /**
   * Database that every method runs against; the callables below use its transaction calls
   * directly, and the coroutine helpers use it to pick the executor that runs the work.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole LessonDownloadEntity rows, including the embedded lesson columns, with INSERT OR
   * REPLACE; only insertOrUpdateLesson uses it.
   */
  private final EntityInsertionAdapter<LessonDownloadEntity> __insertionAdapterOfLessonDownloadEntity;

  /**
   * One DELETE statement reused across calls; a caller must acquire it, bind all three arguments,
   * and release it afterwards, as deleteDownloadedLesson does, or the next caller cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadedLesson;

  /**
   * Builds both statement helpers once, from the same database handle, so that every later call
   * shares them instead of creating new ones.
   */
  public ClassDownloadsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonDownloadEntity = new EntityInsertionAdapter<LessonDownloadEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing row on the table's
        // primary key or a unique constraint replaces that row instead of failing, so saving a
        // lesson download again overwrites its earlier state. The 21 placeholders follow this
        // column list exactly and bind fills them by position, so adding or reordering a column
        // means changing both places together.
        return "INSERT OR REPLACE INTO `LessonDownload` (`lessonSlug`,`userId`,`downloadUrl`,`isDownloaded`,`isDownloading`,`downloaded_at`,`isHlsDownload`,`slug`,`classSlug`,`lessonUuid`,`classUuid`,`order`,`title`,`duration`,`durationToComplete`,`image`,`entitled`,`updatedAt`,`progress`,`completed`,`shareUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 21 from the entity: 1 to 7 from the download's own fields and 8 to
      // 21 from the embedded lesson. Nullable strings become SQL NULL, booleans become 0 or 1, and
      // dates pass through RoomDateConverter as text.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LessonDownloadEntity entity) {
        // Each nullable string is checked before binding, because bindString rejects a null
        // argument; in that case NULL is bound to the column instead.
        if (entity.getLessonSlug() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLessonSlug());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getDownloadUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDownloadUrl());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers below treat
        // any non-zero value as true, so the stored flags round-trip exactly.
        final int _tmp = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isDownloading() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // The converter turns the download time into text. When it yields null, the column is
        // stored as NULL rather than holding some string.
        final String _tmp_2 = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getDownloadedAt());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // Column 7 holds the isHlsDownload flag, encoded as 0 or 1 like the other flags.
        final int _tmp_3 = entity.isHlsDownload() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        // The lesson is read once and then dereferenced for each of columns 8 to 21, so the entity
        // must carry a non-null lesson or binding stops with a NullPointerException.
        final LessonEntity _tmpLesson = entity.getLesson();
        if (_tmpLesson.getSlug() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpLesson.getSlug());
        }
        if (_tmpLesson.getClassSlug() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpLesson.getClassSlug());
        }
        if (_tmpLesson.getLessonUuid() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmpLesson.getLessonUuid());
        }
        if (_tmpLesson.getClassUuid() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmpLesson.getClassUuid());
        }
        // order, duration, durationToComplete and progress are primitive ints with no null case,
        // so they are bound directly as longs without a check.
        statement.bindLong(12, _tmpLesson.getOrder());
        if (_tmpLesson.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpLesson.getTitle());
        }
        statement.bindLong(14, _tmpLesson.getDuration());
        statement.bindLong(15, _tmpLesson.getDurationToComplete());
        if (_tmpLesson.getImage() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpLesson.getImage());
        }
        final int _tmp_4 = _tmpLesson.getEntitled() ? 1 : 0;
        statement.bindLong(17, _tmp_4);
        // updatedAt goes through the same converter as the download time, with the same NULL
        // fallback when the converter yields null.
        final String _tmp_5 = RoomDateConverter.INSTANCE.fromOffsetDateTime(_tmpLesson.getUpdatedAt());
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_5);
        }
        statement.bindLong(19, _tmpLesson.getProgress());
        final int _tmp_6 = _tmpLesson.getCompleted() ? 1 : 0;
        statement.bindLong(20, _tmp_6);
        if (_tmpLesson.getShareUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpLesson.getShareUrl());
        }
      }
    };
    // Shared DELETE keyed on lesson UUID, class UUID and user; deleteDownloadedLesson binds the
    // three placeholders in that order.
    this.__preparedStmtOfDeleteDownloadedLesson = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM LessonDownload WHERE lessonUuid = ? AND classUuid = ? AND userId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the row is written. When CoroutinesRoom.execute is called with inTransaction
   * set to true, it runs the callable off the caller's thread, and the body opens its own
   * transaction around the single insert.
   */
  @Override
  @NonNull
  public Object insertOrUpdateLesson(@NonNull final LessonDownloadEntity lesson,
      @NonNull final Continuation<? super Unit> $completion) {
    // The Callable is the whole unit of work; its Unit.INSTANCE return resumes the continuation
    // with Kotlin's Unit once the transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Span tracking is optional. When no Sentry span is active, the child span stays null and
        // every later span call in this method is skipped.
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        // beginTransaction must come before the insert, and endTransaction must run in the finally
        // block. If setTransactionSuccessful is not reached, ending the transaction rolls the
        // insert back, so an exception thrown by insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          // The adapter binds this entity through bind above and executes the insert once.
          __insertionAdapterOfLessonDownloadEntity.insert(lesson);
          __db.setTransactionSuccessful();
          // The span is marked OK only after the transaction has been marked successful. If an
          // exception is thrown, the span is finished in the finally block without that status.
          if (_sqlSpan != null) {
            _sqlSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default body, held in ClassDownloadsDao.DefaultImpls, inside
   * RoomDatabaseKt.withTransaction. It passes this DAO so that every call the body makes on it
   * joins one transaction, and if the body throws, the transaction is not committed.
   */
  @Override
  public Object updateClassUuidOfLessonDownloads(@NonNull final String classSlug,
      @NonNull final String classUuid, @NonNull final String userId,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ClassDownloadsDao.DefaultImpls.updateClassUuidOfLessonDownloads(ClassDownloadsDao_Impl.this, classSlug, classUuid, userId, __cont);
      },$completion);
  }

  /**
   * Uses the same transactional delegation as above. This overload takes a class id and a nullable
   * user id and passes both unchanged to the matching default body.
   */
  @Override
  public Object markLessonAsDownloaded(@NonNull final String lessonId,
      @NonNull final String classId, @Nullable final String userId,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ClassDownloadsDao.DefaultImpls.markLessonAsDownloaded(ClassDownloadsDao_Impl.this, lessonId, classId, userId, __cont);
      },$completion);
  }

  /**
   * Overload without a class id; the default body alone decides which rows it touches, and it
   * still runs inside one transaction.
   */
  @Override
  public Object markLessonAsDownloaded(@NonNull final String lessonId, @Nullable final String userId,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ClassDownloadsDao.DefaultImpls.markLessonAsDownloaded(ClassDownloadsDao_Impl.this, lessonId, userId, __cont);
      },$completion);
  }

  /**
   * Passes all four identifiers, including the download URL, to the default body in the order the
   * interface declares them, inside one transaction.
   */
  @Override
  public Object markLessonAsDownloading(@NonNull final String lessonId,
      @NonNull final String classId, @NonNull final String downloadUrl,
      @NonNull final String userId, @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ClassDownloadsDao.DefaultImpls.markLessonAsDownloading(ClassDownloadsDao_Impl.this, lessonId, classId, downloadUrl, userId, __cont);
      },$completion);
  }

  /**
   * The parameter order here is lessonId, userId, classId, which differs from the class-then-user
   * order of the other methods. The values are passed through in this same order, so callers must
   * follow this signature.
   */
  @Override
  public Object stopLessonDownloading(@NonNull final String lessonId,
      @NonNull final String userId, @NonNull final String classId,
      @NonNull final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ClassDownloadsDao.DefaultImpls.stopLessonDownloading(ClassDownloadsDao_Impl.this, lessonId, userId, classId, __cont);
      },$completion);
  }

  /**
   * Deletes every LessonDownload row whose lessonUuid, classUuid and userId all match; a row that
   * differs in any one of them stays. The callable runs on the same transactional path as
   * insertOrUpdateLesson.
   */
  @Override
  @NonNull
  public Object deleteDownloadedLesson(@NonNull final String lessonId,
      @NonNull final String classId, @NonNull final String userId,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The same optional Sentry span handling as in the insert applies: with no active span,
        // every span call below is skipped.
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        // The shared statement is borrowed before binding and handed back in the outer finally
        // block, even when the transaction fails, so the next delete can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadedLesson.acquire();
        // Argument indexes follow the placeholders in the DELETE text: 1 is the lesson, 2 the
        // class and 3 the user. Matching is on the UUID columns, so a value that is not stored in
        // lessonUuid or classUuid matches no row.
        int _argIndex = 1;
        // A null id binds SQL NULL. In SQL, a comparison of the form column = NULL is never true,
        // so such a call deletes no rows.
        if (lessonId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lessonId);
        }
        _argIndex = 2;
        if (classId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, classId);
        }
        _argIndex = 3;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Two nested try blocks are used: the inner one ends the transaction and finishes the
        // span, and the outer one always releases the borrowed statement, even if beginTransaction
        // itself throws.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, and that count is ignored
            // here, so deleting a row that does not exist completes without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sqlSpan != null) {
              _sqlSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sqlSpan != null) {
              _sqlSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteDownloadedLesson.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns every row for the user whose download is finished or still running; a row with both
   * flags at 0 is left out. The query only reads, so CoroutinesRoom.execute runs it outside a
   * transaction.
   */
  @Override
  @NonNull
  public Object fetchDownloadedOrDownloadingLessons(@NonNull final String userId,
      @NonNull final Continuation<? super List<LessonDownloadEntity>> $completion) {
    // The parentheses keep the OR of the two flags apart from the user test. Example: a row for
    // another user with isDownloaded = 1 is still excluded.
    final String _sql = "SELECT * FROM LessonDownload WHERE ((isDownloaded = 1 OR isDownloading = 1) AND (userId = ?))";
    // RoomSQLiteQuery.acquire borrows a pooled query object sized for one argument. The callable's
    // finally block releases it after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // If userId were null, the comparison with NULL would match nothing and an empty list would
    // come back.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cancellation signal is created before the callable is handed over, so that Room can
    // abort the query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonDownloadEntity>>() {
      @Override
      @NonNull
      public List<LessonDownloadEntity> call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        // Opens the cursor on the background thread that runs the callable; the finally block
        // below closes it whatever happens while the rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * gives
          // no fixed order. If a column is missing from the table, getColumnIndexOrThrow throws,
          // so renaming a field without renaming its column makes the read fail here.
          final int _cursorIndexOfLessonSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonSlug");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          // The download time lives in a column spelled downloaded_at, unlike the camel-case names
          // around it, and the lookup string must keep that spelling.
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfIsHlsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isHlsDownload");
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
          // The list is sized in advance to the row count. With no matching rows the loop never
          // runs and an empty list, not null, is returned.
          final List<LessonDownloadEntity> _result = new ArrayList<LessonDownloadEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
          while (_cursor.moveToNext()) {
            final LessonDownloadEntity _item;
            final String _tmpLessonSlug;
            if (_cursor.isNull(_cursorIndexOfLessonSlug)) {
              _tmpLessonSlug = null;
            } else {
              _tmpLessonSlug = _cursor.getString(_cursorIndexOfLessonSlug);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Any non-zero integer reads as true: a stored 1 gives true and 0 gives false, which
            // matches how bind wrote the flags.
            _tmpIsDownloaded = _tmp != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_1 != 0;
            final OffsetDateTime _tmpDownloadedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
            // The converter receives null when the column is NULL, and its own handling of that
            // case decides the resulting OffsetDateTime.
            _tmpDownloadedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final boolean _tmpIsHlsDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHlsDownload);
            _tmpIsHlsDownload = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp_4 != 0;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_5);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_6 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // Columns 8 to 21 are rebuilt into a LessonEntity first, because LessonDownloadEntity
            // takes the whole lesson as a single constructor argument.
            final LessonEntity _tmpLesson = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            // The constructor order differs from the column order: the lesson comes third, before
            // downloadUrl and the flags. Keep this call aligned with the entity's constructor
            // whenever fields change.
            _item = new LessonDownloadEntity(_tmpLessonSlug,_tmpUserId,_tmpLesson,_tmpDownloadUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadedAt,_tmpIsHlsDownload);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Clean-up closes the cursor, finishes the span, then releases the pooled query. After
          // release the query object belongs to Room's pool again, so _statement must not be used
          // afterwards.
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one download row by lesson UUID, class UUID and user. LIMIT 1 lets SQLite stop after
   * the first match, and the callable returns null when there is none.
   */
  @Override
  @NonNull
  public Object fetchLessonDownloadByIds(@NonNull final String lessonId,
      @NonNull final String classId, @NonNull final String userId,
      @NonNull final Continuation<? super LessonDownloadEntity> $completion) {
    final String _sql = "SELECT * FROM LessonDownload WHERE lessonUuid = ? AND classUuid = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The cancellation signal works the same way as in the list reader: cancelling the calling
    // coroutine lets Room abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the list readers, this callable is @Nullable, because a lookup with no match produces
    // null instead of an empty collection.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonDownloadEntity>() {
      @Override
      @Nullable
      public LessonDownloadEntity call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column lookups are the same name-based, throw-if-missing lookups as in
          // fetchDownloadedOrDownloadingLessons, so a schema change breaks all four download
          // readers together.
          final int _cursorIndexOfLessonSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonSlug");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfIsHlsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isHlsDownload");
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
          final LessonDownloadEntity _result;
          // moveToFirst returns false on an empty result, which leads to a null return; otherwise
          // only that first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpLessonSlug;
            if (_cursor.isNull(_cursorIndexOfLessonSlug)) {
              _tmpLessonSlug = null;
            } else {
              _tmpLessonSlug = _cursor.getString(_cursorIndexOfLessonSlug);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_1 != 0;
            final OffsetDateTime _tmpDownloadedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
            _tmpDownloadedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final boolean _tmpIsHlsDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHlsDownload);
            _tmpIsHlsDownload = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp_4 != 0;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_5);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_6 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final LessonEntity _tmpLesson = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            _result = new LessonDownloadEntity(_tmpLessonSlug,_tmpUserId,_tmpLesson,_tmpDownloadUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadedAt,_tmpIsHlsDownload);
          } else {
            // A null result resumes the continuation with null, so Kotlin callers see a nullable
            // entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Accepts either identifier form for a class. The same classId is bound to both placeholders, so
   * a row matches when its classUuid or its classSlug equals that value and its userId also
   * matches.
   */
  @Override
  @NonNull
  public Object fetchLessonDownloadsByClassId(@NonNull final String classId,
      @NonNull final String userId,
      @NonNull final Continuation<? super List<LessonDownloadEntity>> $completion) {
    // The parentheses matter here. Without them, AND would bind more tightly than OR, and a row of
    // any user could match through its classSlug alone.
    final String _sql = "SELECT * FROM LessonDownload WHERE (classUuid = ? OR classSlug = ?) AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    // Placeholder 2 reuses classId, this time compared against classSlug; if a null classId were
    // passed, both placeholders would be bound to NULL.
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LessonDownloadEntity>>() {
      @Override
      @NonNull
      public List<LessonDownloadEntity> call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonSlug");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfIsHlsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isHlsDownload");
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
          // Several rows per class are collected in the order the cursor yields them. The query
          // has no ORDER BY, so SQL does not fix that order.
          final List<LessonDownloadEntity> _result = new ArrayList<LessonDownloadEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LessonDownloadEntity _item;
            final String _tmpLessonSlug;
            if (_cursor.isNull(_cursorIndexOfLessonSlug)) {
              _tmpLessonSlug = null;
            } else {
              _tmpLessonSlug = _cursor.getString(_cursorIndexOfLessonSlug);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_1 != 0;
            final OffsetDateTime _tmpDownloadedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
            _tmpDownloadedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final boolean _tmpIsHlsDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHlsDownload);
            _tmpIsHlsDownload = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp_4 != 0;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_5);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_6 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final LessonEntity _tmpLesson = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            _item = new LessonDownloadEntity(_tmpLessonSlug,_tmpUserId,_tmpLesson,_tmpDownloadUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadedAt,_tmpIsHlsDownload);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds a user's download of a lesson by lesson UUID alone, without the class. The query has no
   * LIMIT, but only the first row the cursor returns is mapped.
   */
  @Override
  @NonNull
  public Object fetchLessonDownloadsByLessonId(@NonNull final String lessonId,
      @NonNull final String userId,
      @NonNull final Continuation<? super LessonDownloadEntity> $completion) {
    // Two placeholders are used: lessonUuid first, then userId, and the binding below follows that
    // order.
    final String _sql = "SELECT * FROM LessonDownload WHERE lessonUuid = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonDownloadEntity>() {
      @Override
      @Nullable
      public LessonDownloadEntity call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLessonSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonSlug");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfDownloadedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_at");
          final int _cursorIndexOfIsHlsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isHlsDownload");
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
          final LessonDownloadEntity _result;
          // If the same lesson UUID appears under several classes for this user, the SQL does not
          // fix which row comes first, because there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final String _tmpLessonSlug;
            if (_cursor.isNull(_cursorIndexOfLessonSlug)) {
              _tmpLessonSlug = null;
            } else {
              _tmpLessonSlug = _cursor.getString(_cursorIndexOfLessonSlug);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_1 != 0;
            final OffsetDateTime _tmpDownloadedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDownloadedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDownloadedAt);
            }
            _tmpDownloadedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final boolean _tmpIsHlsDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHlsDownload);
            _tmpIsHlsDownload = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp_4 != 0;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_5);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_6 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final LessonEntity _tmpLesson = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt,_tmpProgress,_tmpCompleted,_tmpShareUrl);
            _result = new LessonDownloadEntity(_tmpLessonSlug,_tmpUserId,_tmpLesson,_tmpDownloadUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadedAt,_tmpIsHlsDownload);
          } else {
            // When no row matches, the callable returns null, as fetchLessonDownloadByIds does.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the Lesson table rather than LessonDownload, so it finds the lesson's own record whether
   * or not any download row exists for it. It returns null when no lesson has both ids.
   */
  @Override
  @NonNull
  public Object fetchLesson(@NonNull final String lessonId, @NonNull final String classId,
      @NonNull final Continuation<? super LessonEntity> $completion) {
    // The placeholders run class first, then lesson, which is the reverse of the method's
    // parameters; the binding below follows the SQL order.
    final String _sql = "SELECT * FROM Lesson WHERE classUuid = ? AND lessonUuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 takes classId so that it is compared with classUuid, and index 2 takes lessonId;
    // swapping them would compare each id against the other column.
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LessonEntity>() {
      @Override
      @Nullable
      public LessonEntity call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the 14 lesson columns are looked up here; the mapping repeats the nested-lesson
          // part of the download readers above.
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
            // The entitled and completed flags use the same non-zero-is-true decoding, and
            // updatedAt uses the same converter, as the download readers.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_1);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpCompleted;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // The entity is built straight from the cursor, without being wrapped in a download
            // entity.
            _result = new LessonEntity(_tmpSlug,_tmpClassSlug,_tmpLessonUuid,_tmpClassUuid,_tmpOrder,_tmpTitle,_tmpDuration,_tmpDurationToComplete,_tmpImage,_tmpEntitled,_tmpUpdatedAt,_tmpProgress,_tmpCompleted,_tmpShareUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Answers whether the user has a finished download of the lesson in the class. A row that exists
   * but is only downloading, with isDownloaded at 0, gives false.
   */
  @Override
  @NonNull
  public Object doesLessonDownloadExist(@NonNull final String lessonId, @NonNull final String classId,
      @NonNull final String userId, @NonNull final Continuation<? super Boolean> $completion) {
    // SELECT EXISTS yields a single row holding 0 or 1. For example, one matching finished row
    // gives 1 and therefore true. The inner LIMIT 1 lets SQLite stop at the first match.
    final String _sql = "SELECT EXISTS (SELECT * FROM LessonDownload WHERE lessonUuid = ? AND classUuid = ? AND isDownloaded = 1 AND userId = ? LIMIT 1)";
    // Three placeholders follow the SQL order lesson, class, user, and the binding below keeps to
    // that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final ISpan _span = Sentry.getSpan();
        ISpan _sqlSpan = null;
        if (_span != null) {
          _sqlSpan = _span.startChild("db.sql.room", "tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao");
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The callable would return null only if the cursor had no row or the value were NULL.
          // EXISTS returns one integer row, so the answer here is true or false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // Non-zero reads as true: 1 becomes true and 0 becomes false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The same clean-up order as in the other readers: close the cursor, finish the span,
          // then return the query to the pool.
          _cursor.close();
          if (_sqlSpan != null) {
            _sqlSpan.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports that the database needs to supply no converter types to this class; RoomDateConverter
   * is reached through its static INSTANCE field instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
