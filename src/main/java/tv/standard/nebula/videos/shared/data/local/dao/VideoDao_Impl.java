/*
 * Keeps video playback progress and cached video details in a Room database, and each data method
 * hands its result to a Kotlin Continuation. Writes go through Room's coroutine executor inside an
 * explicit transaction. Reads run without one and turn cursor rows into PlaybackEntity or
 * VideoDetailEntity objects. Every method that touches the database itself opens an optional
 * Sentry child span under the caller's current span and finishes it once the transaction or cursor
 * is closed. Dates cross the database as strings through RoomDateConverter in both directions, and
 * the insertion adapter and delete statement built in the constructor are reused by every later
 * call.
 */
package tv.standard.nebula.videos.shared.data.local.dao;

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

import tv.standard.nebula.core.data.converters.RoomDateConverter;
import tv.standard.nebula.core.domain.models.ContentType;
import tv.standard.nebula.videos.shared.data.local.entities.PlaybackEntity;
import tv.standard.nebula.videos.shared.data.local.entities.VideoDetailEntity;

/**
 * VideoDao backed by one RoomDatabase. Playback rows are written and deleted here, while
 * VideoDetailEntity rows are only read. All public data methods return an Object because they are
 * suspend functions seen from Java: the value is either the result or a suspension marker, and the
 * real result arrives through the Continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  // Database that runs every query, transaction and shared statement in this class. The
  // constructor passes it to the adapter and statement so that they compile against the same
  // connection pool.
  private final RoomDatabase __db;

  // Writes one PlaybackEntity per call with INSERT OR REPLACE. It is created once and reused by
  // every insert call instead of preparing the SQL each time.
  private final EntityInsertionAdapter<PlaybackEntity> __insertionAdapterOfPlaybackEntity;

  // Single reusable DELETE statement for playback rows. Each call must acquire it, bind its
  // argument and release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeletePlayback;

  // Builds the two reusable statements up front. Nothing is queried here, so constructing the DAO
  // does not touch the database.
  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaybackEntity = new EntityInsertionAdapter<PlaybackEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The five columns are listed in the same order as the bind indexes 1 to 5 below, so
        // adding a column means changing both places together. If the new row collides with an
        // existing row on a uniqueness constraint, OR REPLACE removes the old row first, so saving
        // again for the same key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Playback` (`videoId`,`playTime`,`isPlayed`,`contentType`,`updatedAt`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaybackEntity entity) {
        // A null videoId is bound as SQL NULL instead of throwing, so the row is still attempted
        // and any NOT NULL rule on the column decides the outcome.
        if (entity.getVideoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getVideoId());
        }
        statement.bindLong(2, entity.getPlayTime());
        // SQLite has no boolean type, so isPlayed is stored as an integer: true becomes 1 and
        // false becomes 0. The readers below treat any non-zero value as true.
        final int _tmp = entity.isPlayed() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getContentType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentType());
        }
        // updatedAt is turned into its string form before binding, and a null result from the
        // converter is stored as SQL NULL. The readers reverse this with toOffsetDateTime.
        final String _tmp_1 = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeletePlayback = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One placeholder, which deletePlayback binds with the video id on each call.
        final String _query = "DELETE FROM Playback WHERE videoId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces a single playback row and finishes with Unit. The adapter call and the
  // commit happen on Room's coroutine executor, not on the caller's thread.
  @Override
  public Object insert(final PlaybackEntity playback,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, which fits the
    // explicit beginTransaction inside.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A database span is started only when a Sentry span is already active on this thread.
        // Without one, all span calls are skipped through the null checks that follow.
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        // The span status is set to OK only after setTransactionSuccessful runs. If the adapter
        // throws, the commit flag is never set, endTransaction in the finally block rolls the
        // insert back, and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaybackEntity.insert(playback);
          __db.setTransactionSuccessful();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction always runs, so the transaction is closed on both success and failure.
          // The span is finished afterwards, so its timing includes the commit or rollback.
          __db.endTransaction();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs the interface's default savePlaybackTime body inside Room's suspending withTransaction,
  // so every statement that body issues through this DAO commits or rolls back as one unit. This
  // method creates no span of its own; any spans come from the DAO methods the body calls.
  @Override
  public Object savePlaybackTime(final String videoId, final long playTime, final boolean isPlayed,
      final ContentType contentType, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return VideoDao.DefaultImpls.savePlaybackTime(VideoDao_Impl.this, videoId, playTime, isPlayed, contentType, __cont);
    }, $completion);
  }

  // Deletes the playback row for the given id and reports how many rows were removed. For example,
  // it returns 0 when no row has that videoId.
  @Override
  public Object deletePlayback(final String videoUuid, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        // The shared statement is bound before the try block, and the outer finally releases it
        // after the transaction ends. This lets the next caller reuse the compiled statement even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlayback.acquire();
        int _argIndex = 1;
        // With a null id, the query compares videoId = NULL, which is never true in SQL, so no
        // rows are deleted and the result is 0.
        if (videoUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoUuid);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the DELETE affected, and that count
            // is returned only once the transaction has been marked successful.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if(_sentry_span_inner != null) {
              _sentry_span_inner.setStatus(SpanStatus.OK);
            }
            return _result;
          } finally {
            __db.endTransaction();
            if(_sentry_span_inner != null) {
              _sentry_span_inner.finish();
            }
          }
        } finally {
          // Release must come after endTransaction, which the nested finally blocks guarantee, so
          // the statement is not handed to another caller while this transaction is still open.
          __preparedStmtOfDeletePlayback.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one cached video whose videoUuid or id equals the argument and returns it, or null
  // when nothing matches. The same string is tested against both columns, so a caller can pass
  // either kind of identifier.
  @Override
  public Object fetchVideoById(final String videoUuid,
      final Continuation<? super VideoDetailEntity> $completion) {
    // LIMIT 1 stops after the first matching row. If the value matches one row by videoUuid and
    // another by id, only one of them comes back, and no ORDER BY decides which.
    final String _sql = "SELECT * FROM VideoDetailEntity WHERE videoUuid = ? OR id = ? LIMIT 1";
    // The pooled query object is sized for two arguments and must be released. That happens in the
    // callable's finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUuid);
    }
    // The second placeholder receives the same value as the first. For the argument "abc", the
    // query becomes videoUuid = 'abc' OR id = 'abc'.
    _argIndex = 2;
    if (videoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs outside a transaction. The cancellation signal is handed
    // to Room's executor together with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<VideoDetailEntity>() {
      @Override
      @Nullable
      public VideoDetailEntity call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        // The cursor is opened inside the callable, so it runs on Room's executor thread.
        // Everything after this point is covered by the finally block that closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * gives no fixed column order, so each index is looked up by name. A column
          // missing from the table makes the lookup throw before any row is read, and the span and
          // query are still cleaned up.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfVideoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUuid");
          final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfThumbnailBigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBigUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyTitle");
          final int _cursorIndexOfIsUnwatched = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnwatched");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayed");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIcon");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfIsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlus");
          final int _cursorIndexOfIsNebulaFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isNebulaFirst");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfWatchLater = CursorUtil.getColumnIndexOrThrow(_cursor, "watchLater");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final VideoDetailEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null return below
          // instead of an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpVideoUuid;
            if (_cursor.isNull(_cursorIndexOfVideoUuid)) {
              _tmpVideoUuid = null;
            } else {
              _tmpVideoUuid = _cursor.getString(_cursorIndexOfVideoUuid);
            }
            final String _tmpPlayListId;
            if (_cursor.isNull(_cursorIndexOfPlayListId)) {
              _tmpPlayListId = null;
            } else {
              _tmpPlayListId = _cursor.getString(_cursorIndexOfPlayListId);
            }
            // Numeric columns are read straight into primitives with no null check. Only the
            // string and date columns can come back as null.
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            final double _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getDouble(_cursorIndexOfDurationToComplete);
            final OffsetDateTime _tmpPublishedAt;
            // Dates are read as nullable strings and then passed to the converter. A NULL column
            // therefore reaches toOffsetDateTime as null, not as an empty string.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            _tmpPublishedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_1);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final String _tmpThumbnailBigUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailBigUrl)) {
              _tmpThumbnailBigUrl = null;
            } else {
              _tmpThumbnailBigUrl = _cursor.getString(_cursorIndexOfThumbnailBigUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpFriendlyTitle;
            if (_cursor.isNull(_cursorIndexOfFriendlyTitle)) {
              _tmpFriendlyTitle = null;
            } else {
              _tmpFriendlyTitle = _cursor.getString(_cursorIndexOfFriendlyTitle);
            }
            // Each flag column is read as an integer and turned into a boolean by comparing it
            // with zero. For example, stored values 1 and 2 both give true, and 0 gives false.
            final boolean _tmpIsUnwatched;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsUnwatched);
            _tmpIsUnwatched = _tmp_3 != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_4 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_5 != 0;
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsPlayed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPlayed);
            _tmpIsPlayed = _tmp_6 != 0;
            final long _tmpPlayTime;
            _tmpPlayTime = _cursor.getLong(_cursorIndexOfPlayTime);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpChannelIcon;
            if (_cursor.isNull(_cursorIndexOfChannelIcon)) {
              _tmpChannelIcon = null;
            } else {
              _tmpChannelIcon = _cursor.getString(_cursorIndexOfChannelIcon);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final boolean _tmpIsPlus;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsPlus);
            _tmpIsPlus = _tmp_7 != 0;
            final boolean _tmpIsNebulaFirst;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsNebulaFirst);
            _tmpIsNebulaFirst = _tmp_8 != 0;
            final boolean _tmpIsOriginal;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp_9 != 0;
            final boolean _tmpWatchLater;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfWatchLater);
            _tmpWatchLater = _tmp_10 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // The constructor's argument order differs from the order in which the columns were
            // read. For example, channelName comes before isDownloaded here. So when a field is
            // added, it must be placed by the VideoDetailEntity constructor signature, not by read
            // order.
            _result = new VideoDetailEntity(_tmpId,_tmpChannelId,_tmpVideoUuid,_tmpPlayListId,_tmpDuration,_tmpDurationToComplete,_tmpPublishedAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpThumbnailBigUrl,_tmpThumbnailUrl,_tmpShortDescription,_tmpFullDescription,_tmpTitle,_tmpFriendlyTitle,_tmpIsUnwatched,_tmpChannelName,_tmpChannelIcon,_tmpCategoryName,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadUrl,_tmpPlayTime,_tmpIsPlayed,_tmpIsPlus,_tmpIsNebulaFirst,_tmpIsOriginal,_tmpWatchLater,_tmpShareUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the span is finished and the pooled query is released. All
          // three happen whether the mapping returned normally or threw.
          _cursor.close();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the playback row stored for the given video id, or null when no such row exists. A
  // null id never matches, because videoId = NULL is not true in SQL.
  @Override
  public Object fetchPlayback(final String videoUuid, final Continuation<? super PlaybackEntity> $completion) {
    // LIMIT 1 keeps the result to a single row. Mapping reads only the first row, so any further
    // rows would be ignored anyway.
    final String _sql = "SELECT * FROM Playback WHERE videoId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PlaybackEntity>() {
      @Override
      @Nullable
      public PlaybackEntity call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because of SELECT *. The five names must match the columns
          // that the insertion adapter writes.
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfIsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayed");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final PlaybackEntity _result;
          // An empty cursor gives a null result. Otherwise the five values are rebuilt, and
          // isPlayed is turned back from its 1/0 form into a boolean.
          if (_cursor.moveToFirst()) {
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final long _tmpPlayTime;
            _tmpPlayTime = _cursor.getLong(_cursorIndexOfPlayTime);
            final boolean _tmpIsPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPlayed);
            _tmpIsPlayed = _tmp != 0;
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_1);
            _result = new PlaybackEntity(_tmpVideoId,_tmpPlayTime,_tmpIsPlayed,_tmpContentType,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every row of the Playback table, with no filter and no ordering, and maps each one to a
  // PlaybackEntity. An empty table gives an empty list, not null.
  @Override
  public Object fetchAllProgressPlaybacks(
      final Continuation<? super List<PlaybackEntity>> $completion) {
    // Each column is named and aliased in a fixed order, so the mapping below can read them by
    // position: videoId is 0, playTime 1, isPlayed 2, contentType 3 and updatedAt 4.
    final String _sql = "SELECT `Playback`.`videoId` AS `videoId`, `Playback`.`playTime` AS `playTime`, `Playback`.`isPlayed` AS `isPlayed`, `Playback`.`contentType` AS `contentType`, `Playback`.`updatedAt` AS `updatedAt` FROM Playback";
    // Zero arguments are bound, but the pooled query is still acquired here and must be released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlaybackEntity>>() {
      @Override
      @NonNull
      public List<PlaybackEntity> call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so it starts with room for every row.
          // For example, a table of 3 rows gives a list with capacity 3.
          final List<PlaybackEntity> _result = new ArrayList<PlaybackEntity>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last one, so an
          // empty cursor skips the loop entirely.
          while (_cursor.moveToNext()) {
            final PlaybackEntity _item;
            final String _tmpVideoId;
            // Position 0 is videoId by the SELECT order above. Reordering that column list would
            // silently swap fields here.
            if (_cursor.isNull(0)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(0);
            }
            final long _tmpPlayTime;
            _tmpPlayTime = _cursor.getLong(1);
            final boolean _tmpIsPlayed;
            final int _tmp;
            _tmp = _cursor.getInt(2);
            _tmpIsPlayed = _tmp != 0;
            final String _tmpContentType;
            if (_cursor.isNull(3)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(3);
            }
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(4)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(4);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_1);
            _item = new PlaybackEntity(_tmpVideoId,_tmpPlayTime,_tmpIsPlayed,_tmpContentType,_tmpUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns up to ten cached videos ordered by publishedAt from highest to lowest stored value.
  // Fewer rows in the table give a shorter list, and an empty table gives an empty list.
  @Override
  public Object fetchLatestVideos(final Continuation<? super List<VideoDetailEntity>> $completion) {
    // Columns are listed in the exact order of the VideoDetailEntity constructor, so positions 0
    // to 28 below line up with its arguments. In SQLite, NULL sorts below every other value, so
    // under DESC, rows without publishedAt come last and are the first to be cut by LIMIT 10.
    final String _sql = "SELECT `id`, `channelId`, `videoUuid`, `playListId`, `duration`, `durationToComplete`, `publishedAt`, `updatedAt`, `createdAt`, `thumbnailBigUrl`, `thumbnailUrl`, `shortDescription`, `fullDescription`, `title`, `friendlyTitle`, `isUnwatched`, `channelName`, `channelIcon`, `categoryName`, `isDownloaded`, `isDownloading`, `downloadUrl`, `playTime`, `isPlayed`, `isPlus`, `isNebulaFirst`, `isOriginal`, `watchLater`, `shareUrl` FROM VideoDetailEntity ORDER BY publishedAt DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VideoDetailEntity>>() {
      @Override
      @NonNull
      public List<VideoDetailEntity> call() throws Exception {
        final ISpan _sentry_span = Sentry.getSpan();
        final ISpan _sentry_span_inner;
        if (_sentry_span != null) {
          _sentry_span_inner = _sentry_span.startChild("db.sql.room","tv.standard.nebula.videos.shared.data.local.dao.VideoDao");
        }else {
          _sentry_span_inner=null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The initial capacity is the cursor's row count, which the LIMIT caps at ten.
          final List<VideoDetailEntity> _result = new ArrayList<VideoDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VideoDetailEntity _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(1)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(1);
            }
            final String _tmpVideoUuid;
            if (_cursor.isNull(2)) {
              _tmpVideoUuid = null;
            } else {
              _tmpVideoUuid = _cursor.getString(2);
            }
            final String _tmpPlayListId;
            if (_cursor.isNull(3)) {
              _tmpPlayListId = null;
            } else {
              _tmpPlayListId = _cursor.getString(3);
            }
            final double _tmpDuration;
            // Positions 4 and 5 are the two duration columns. They are read as doubles with no
            // null check.
            _tmpDuration = _cursor.getDouble(4);
            final double _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getDouble(5);
            final OffsetDateTime _tmpPublishedAt;
            final String _tmp;
            if (_cursor.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(6);
            }
            _tmpPublishedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final OffsetDateTime _tmpUpdatedAt;
            final String _tmp_1;
            if (_cursor.isNull(7)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(7);
            }
            _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_1);
            final OffsetDateTime _tmpCreatedAt;
            final String _tmp_2;
            if (_cursor.isNull(8)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(8);
            }
            _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp_2);
            final String _tmpThumbnailBigUrl;
            if (_cursor.isNull(9)) {
              _tmpThumbnailBigUrl = null;
            } else {
              _tmpThumbnailBigUrl = _cursor.getString(9);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(10)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(10);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(11)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(11);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(12)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(12);
            }
            final String _tmpTitle;
            if (_cursor.isNull(13)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(13);
            }
            final String _tmpFriendlyTitle;
            if (_cursor.isNull(14)) {
              _tmpFriendlyTitle = null;
            } else {
              _tmpFriendlyTitle = _cursor.getString(14);
            }
            final boolean _tmpIsUnwatched;
            final int _tmp_3;
            // From position 15 on, the read order follows the SELECT list, not the table layout.
            // For example, isUnwatched is 15 and channelName is 16.
            _tmp_3 = _cursor.getInt(15);
            _tmpIsUnwatched = _tmp_3 != 0;
            final String _tmpChannelName;
            if (_cursor.isNull(16)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(16);
            }
            final String _tmpChannelIcon;
            if (_cursor.isNull(17)) {
              _tmpChannelIcon = null;
            } else {
              _tmpChannelIcon = _cursor.getString(17);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(18)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(18);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(19);
            _tmpIsDownloaded = _tmp_4 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(20);
            _tmpIsDownloading = _tmp_5 != 0;
            final String _tmpDownloadUrl;
            if (_cursor.isNull(21)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(21);
            }
            final long _tmpPlayTime;
            // playTime sits at position 22 and isPlayed at 23, which matches the constructor's
            // order of playTime followed by isPlayed.
            _tmpPlayTime = _cursor.getLong(22);
            final boolean _tmpIsPlayed;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(23);
            _tmpIsPlayed = _tmp_6 != 0;
            final boolean _tmpIsPlus;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(24);
            _tmpIsPlus = _tmp_7 != 0;
            final boolean _tmpIsNebulaFirst;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(25);
            _tmpIsNebulaFirst = _tmp_8 != 0;
            final boolean _tmpIsOriginal;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(26);
            _tmpIsOriginal = _tmp_9 != 0;
            final boolean _tmpWatchLater;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(27);
            _tmpWatchLater = _tmp_10 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(28)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(28);
            }
            // Because the SELECT list follows the constructor, the values are passed here in the
            // same order as their positions 0 to 28.
            _item = new VideoDetailEntity(_tmpId,_tmpChannelId,_tmpVideoUuid,_tmpPlayListId,_tmpDuration,_tmpDurationToComplete,_tmpPublishedAt,_tmpUpdatedAt,_tmpCreatedAt,_tmpThumbnailBigUrl,_tmpThumbnailUrl,_tmpShortDescription,_tmpFullDescription,_tmpTitle,_tmpFriendlyTitle,_tmpIsUnwatched,_tmpChannelName,_tmpChannelIcon,_tmpCategoryName,_tmpIsDownloaded,_tmpIsDownloading,_tmpDownloadUrl,_tmpPlayTime,_tmpIsPlayed,_tmpIsPlus,_tmpIsNebulaFirst,_tmpIsOriginal,_tmpWatchLater,_tmpShareUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup follows the same order as the other readers: close the cursor, finish the
          // span, then return the query to the pool.
          _cursor.close();
          if(_sentry_span_inner != null) {
            _sentry_span_inner.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances have to be supplied when this DAO is created.
  // Date conversion goes directly through RoomDateConverter.INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
