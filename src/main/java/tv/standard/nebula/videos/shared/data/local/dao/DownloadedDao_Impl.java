/*
 * Stores and reads downloaded-video records in the SQLite table ContentDownload through a Room
 * database, with each operation running as a suspending call. A record is a
 * ContentDownloadedVideoEntity holding three top-level strings plus a VideoDetail whose 32 fields
 * map onto 32 more columns, so every write binds and every read rebuilds the same 35 columns.
 * Writes (insert, deleteFromId) run inside an explicit transaction. Reads run outside one, with a
 * cancellation signal. The two update methods delegate to interface defaults wrapped in a Room
 * transaction. Each direct query opens a child tracing span under the current Sentry span, when
 * one exists, and finishes it when the work ends.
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
import tv.standard.nebula.core.domain.models.VideoDetail;
import tv.standard.nebula.videos.shared.data.local.entities.ContentDownloadedVideoEntity;

/**
 * Implements DownloadedDao against one RoomDatabase. The two statement helpers built in the
 * constructor are reused across calls, while read queries acquire a fresh RoomSQLiteQuery per call
 * and release it in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation", "nullness:initialization.field.uninitialized"})
public final class DownloadedDao_Impl implements DownloadedDao {
  // The database every operation runs against; the insertion adapter and shared delete statement
  // are also bound to it.
  private final RoomDatabase __db;

  // Writes one entity per insert call. Its SQL and its bind order must stay in step: the column
  // list in createQuery and the positional indexes in bind refer to the same 35 slots.
  private final EntityInsertionAdapter<ContentDownloadedVideoEntity> __insertionAdapterOfContentDownloadedVideoEntity;

  // Reusable compiled DELETE statement. Callers must acquire it, bind, execute and then release
  // it, so that the next caller gets a usable statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromId;

  // Builds both statement helpers once. The SQL text is only produced when each helper first
  // compiles its statement, not here.
  public DownloadedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter that supplies the INSERT text and copies entity fields into its
    // placeholders.
    this.__insertionAdapterOfContentDownloadedVideoEntity = new EntityInsertionAdapter<ContentDownloadedVideoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With INSERT OR REPLACE, a row that collides with an existing row on a primary key or
        // unique constraint removes that row before inserting the new one. Writing an entity that
        // is already stored therefore overwrites it instead of failing. The 35 placeholders line
        // up one-to-one with the column list.
        return "INSERT OR REPLACE INTO `ContentDownload` (`id`,`videoSlug`,`uuid`,`indexId`,`videoId`,`videoUuid`,`channelId`,`channelUuid`,`playListId`,`duration`,`durationToComplete`,`publishedAt`,`thumbnailBigUrl`,`thumbnailUrl`,`shortDescription`,`fullDescription`,`title`,`friendlyTitle`,`channelName`,`channelIcon`,`categoryName`,`isDownloaded`,`isDownloading`,`manifestUrl`,`castUrl`,`downloadUrl`,`isHLSDownload`,`playTime`,`completed`,`isPlus`,`isNebulaFirst`,`isOriginal`,`shareUrl`,`watchLater`,`isPlayed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Slots 1 to 3 come from the entity itself, and slots 4 to 35 come from its VideoDetail in
      // the same order as the column list. Each nullable string is bound as SQL NULL when absent,
      // because bindString takes a non-null value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ContentDownloadedVideoEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getVideoSlug() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVideoSlug());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUuid());
        }
        // The VideoDetail is dereferenced right away with no null check, so an entity without one
        // makes the bind throw before anything is written.
        final VideoDetail _tmpVideoDetail = entity.getVideoDetail();
        // indexId is bound directly with no null branch, because its getter returns a primitive
        // long.
        statement.bindLong(4, _tmpVideoDetail.getIndexId());
        if (_tmpVideoDetail.getVideoId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpVideoDetail.getVideoId());
        }
        if (_tmpVideoDetail.getVideoUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpVideoDetail.getVideoUuid());
        }
        if (_tmpVideoDetail.getChannelId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpVideoDetail.getChannelId());
        }
        if (_tmpVideoDetail.getChannelUuid() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpVideoDetail.getChannelUuid());
        }
        if (_tmpVideoDetail.getPlayListId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpVideoDetail.getPlayListId());
        }
        // Duration values are stored as SQLite REAL through bindDouble. They are read back with
        // getDouble in both read methods.
        statement.bindDouble(10, _tmpVideoDetail.getDuration());
        statement.bindDouble(11, _tmpVideoDetail.getDurationToComplete());
        // Published time is stored as text produced by RoomDateConverter. A null result from the
        // converter is written as SQL NULL. The read paths turn the text back with
        // toOffsetDateTime.
        final RoomDateConverter _roomDateConverter = RoomDateConverter.INSTANCE;
        final String _tmp = RoomDateConverter.fromOffsetDateTime(_tmpVideoDetail.getPublishedAt());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp);
        }
        if (_tmpVideoDetail.getThumbnailBigUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpVideoDetail.getThumbnailBigUrl());
        }
        if (_tmpVideoDetail.getThumbnailUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmpVideoDetail.getThumbnailUrl());
        }
        if (_tmpVideoDetail.getShortDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmpVideoDetail.getShortDescription());
        }
        if (_tmpVideoDetail.getFullDescription() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmpVideoDetail.getFullDescription());
        }
        if (_tmpVideoDetail.getTitle() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpVideoDetail.getTitle());
        }
        if (_tmpVideoDetail.getFriendlyTitle() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpVideoDetail.getFriendlyTitle());
        }
        if (_tmpVideoDetail.getChannelName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, _tmpVideoDetail.getChannelName());
        }
        if (_tmpVideoDetail.getChannelIcon() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmpVideoDetail.getChannelIcon());
        }
        if (_tmpVideoDetail.getCategoryName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmpVideoDetail.getCategoryName());
        }
        // SQLite has no boolean type, so each flag is stored as an integer: true becomes 1 and
        // false becomes 0. Reads treat any nonzero value as true.
        final int _tmp_1 = _tmpVideoDetail.isDownloaded() ? 1 : 0;
        statement.bindLong(22, _tmp_1);
        final int _tmp_2 = _tmpVideoDetail.isDownloading() ? 1 : 0;
        statement.bindLong(23, _tmp_2);
        if (_tmpVideoDetail.getManifestUrl() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmpVideoDetail.getManifestUrl());
        }
        if (_tmpVideoDetail.getCastUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmpVideoDetail.getCastUrl());
        }
        if (_tmpVideoDetail.getDownloadUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmpVideoDetail.getDownloadUrl());
        }
        final int _tmp_3 = _tmpVideoDetail.isHLSDownload() ? 1 : 0;
        statement.bindLong(27, _tmp_3);
        // Play time is a primitive long, so it is always bound. It is read back with getLong at
        // column position 24 in getAllVideoDownloads.
        statement.bindLong(28, _tmpVideoDetail.getPlayTime());
        final int _tmp_4 = _tmpVideoDetail.getCompleted() ? 1 : 0;
        statement.bindLong(29, _tmp_4);
        final int _tmp_5 = _tmpVideoDetail.isPlus() ? 1 : 0;
        statement.bindLong(30, _tmp_5);
        final int _tmp_6 = _tmpVideoDetail.isNebulaFirst() ? 1 : 0;
        statement.bindLong(31, _tmp_6);
        final int _tmp_7 = _tmpVideoDetail.isOriginal() ? 1 : 0;
        statement.bindLong(32, _tmp_7);
        if (_tmpVideoDetail.getShareUrl() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, _tmpVideoDetail.getShareUrl());
        }
        // The last two slots, 34 and 35, are the watchLater and isPlayed flags. They close the
        // 35-value row, matching the final two names in the column list.
        final int _tmp_8 = _tmpVideoDetail.getWatchLater() ? 1 : 0;
        statement.bindLong(34, _tmp_8);
        final int _tmp_9 = _tmpVideoDetail.isPlayed() ? 1 : 0;
        statement.bindLong(35, _tmp_9);
      }
    };
    // Shared statement used by deleteFromId. It matches rows by the id column only, unlike the
    // read queries, which also match videoUuid.
    this.__preparedStmtOfDeleteFromId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ContentDownload WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity. CoroutinesRoom.execute is called with inTransaction true, so
  // the callable runs off the caller's thread and the coroutine resumes with Unit when it returns.
  @Override
  public Object insert(final ContentDownloadedVideoEntity download,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Tracing is optional. A child span is created only when a span is already active, and
        // each later span call is guarded by the null check.
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao");
        } else {
          _sentry_span = null;
        }
        // The explicit transaction wraps a single insert, so the write either commits whole or
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContentDownloadedVideoEntity.insert(download);
          // Marking the transaction successful must come before endTransaction. If insert throws,
          // this line is skipped and endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          if (_sentry_span != null) {
            // OK status is set only on the success path. When an exception escapes, the span is
            // still finished in the finally block but without this status.
            _sentry_span.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs whether the insert succeeded or threw, so the transaction is always closed and
          // the span always finished before the exception propagates.
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs the default implementation from DownloadedDao inside withTransaction. Any DAO calls that
  // body makes, on this same instance, commit together, or all roll back if it throws.
  @Override
  public Object updatePlaybackTime(final String videoId, final long playTime, final boolean isPlayed,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
      return DownloadedDao.DefaultImpls.updatePlaybackTime(DownloadedDao_Impl.this, videoId, playTime, isPlayed, continuation);
    }, $completion);
  }

  // Same pattern as updatePlaybackTime: the interface default body runs inside one Room
  // transaction, so its reads and writes through this DAO are applied atomically.
  @Override
  public Object updateVideoId(final String slug, final String videoUuid,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
      return DownloadedDao.DefaultImpls.updateVideoId(DownloadedDao_Impl.this, slug, videoUuid, continuation);
    }, $completion);
  }

  // Deletes the row whose id equals the argument and resumes with Unit. The number of deleted rows
  // is discarded, so deleting an id that is not stored still completes normally.
  @Override
  public Object deleteFromId(final String videoId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao");
        } else {
          _sentry_span = null;
        }
        // Acquiring the shared statement hands out a compiled statement for this call. The outer
        // finally releases it even if binding or execution fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromId.acquire();
        int _argIndex = 1;
        // A null videoId is bound as SQL NULL. Because "id = NULL" is never true in SQL, a null
        // argument deletes no rows at all.
        if (videoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, videoId);
        }
        try {
          // The transaction sits inside the try that releases the statement, so the release runs
          // after the transaction has ended, on both success and failure.
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the DELETE and returns the affected row count, which is
            // ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_span != null) {
              _sentry_span.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteFromId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads one stored entity by matching the argument against either the id column or the videoUuid
  // column. The coroutine resumes with null when no row matches.
  @Override
  public Object fetchDownloadedVideoFromId(final String videoId,
      final Continuation<? super ContentDownloadedVideoEntity> $completion) {
    // The same value fills both placeholders. For example, with argument "abc" the query finds a
    // row whose id is "abc" or whose videoUuid is "abc", so callers may pass either identifier.
    final String _sql = "SELECT * FROM ContentDownload WHERE id = ? OR videoUuid = ?";
    // The statement is acquired with room for exactly 2 arguments, matching the two placeholders.
    // It is released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    // The second placeholder receives the same value and the same null handling as the first. A
    // null argument therefore compares both columns to NULL and matches nothing.
    _argIndex = 2;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction is false here: a single SELECT needs no explicit transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentDownloadedVideoEntity>() {
      @Override
      @Nullable
      public ContentDownloadedVideoEntity call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao");
        } else {
          _sentry_span = null;
        }
        // Runs the bound query. The cursor must be closed in the finally block below, or its
        // window stays allocated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name because SELECT * does not fix an order in this
          // code. getColumnIndexOrThrow throws if the table lacks any expected column, so the
          // entity and table schema must agree.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSlug");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "indexId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfVideoUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUuid");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUuid");
          final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedAt");
          final int _cursorIndexOfThumbnailBigUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBigUrl");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendlyTitle");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfChannelIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIcon");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfManifestUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manifestUrl");
          final int _cursorIndexOfCastUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "castUrl");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfIsHLSDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "isHLSDownload");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfIsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlus");
          final int _cursorIndexOfIsNebulaFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isNebulaFirst");
          final int _cursorIndexOfIsOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginal");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfWatchLater = CursorUtil.getColumnIndexOrThrow(_cursor, "watchLater");
          final int _cursorIndexOfIsPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlayed");
          final ContentDownloadedVideoEntity _result;
          // Only the first row is read. If the value matches one row by id and another by
          // videoUuid, the query has no ORDER BY, so which of the two is returned is not fixed.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpVideoSlug;
            if (_cursor.isNull(_cursorIndexOfVideoSlug)) {
              _tmpVideoSlug = null;
            } else {
              _tmpVideoSlug = _cursor.getString(_cursorIndexOfVideoSlug);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final long _tmpIndexId;
            // indexId is read with getLong and no null check, since its field in VideoDetail is a
            // primitive.
            _tmpIndexId = _cursor.getLong(_cursorIndexOfIndexId);
            final String _tmpVideoId;
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            final String _tmpVideoUuid;
            if (_cursor.isNull(_cursorIndexOfVideoUuid)) {
              _tmpVideoUuid = null;
            } else {
              _tmpVideoUuid = _cursor.getString(_cursorIndexOfVideoUuid);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpChannelUuid;
            if (_cursor.isNull(_cursorIndexOfChannelUuid)) {
              _tmpChannelUuid = null;
            } else {
              _tmpChannelUuid = _cursor.getString(_cursorIndexOfChannelUuid);
            }
            final String _tmpPlayListId;
            if (_cursor.isNull(_cursorIndexOfPlayListId)) {
              _tmpPlayListId = null;
            } else {
              _tmpPlayListId = _cursor.getString(_cursorIndexOfPlayListId);
            }
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            final double _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getDouble(_cursorIndexOfDurationToComplete);
            final OffsetDateTime _tmpPublishedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPublishedAt);
            }
            final RoomDateConverter _roomDateConverter = RoomDateConverter.INSTANCE;
            // Converts the stored text back to OffsetDateTime. The null check above decides
            // whether the converter receives null or the raw text.
            _tmpPublishedAt = RoomDateConverter.toOffsetDateTime(_tmp);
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
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // Flags are decoded as nonzero-means-true, so a stored 1 gives true and 0 gives false.
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(_cursorIndexOfManifestUrl)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(_cursorIndexOfManifestUrl);
            }
            final String _tmpCastUrl;
            if (_cursor.isNull(_cursorIndexOfCastUrl)) {
              _tmpCastUrl = null;
            } else {
              _tmpCastUrl = _cursor.getString(_cursorIndexOfCastUrl);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            }
            final boolean _tmpIsHLSDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsHLSDownload);
            _tmpIsHLSDownload = _tmp_3 != 0;
            final long _tmpPlayTime;
            _tmpPlayTime = _cursor.getLong(_cursorIndexOfPlayTime);
            final boolean _tmpCompleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_4 != 0;
            final boolean _tmpIsPlus;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPlus);
            _tmpIsPlus = _tmp_5 != 0;
            final boolean _tmpIsNebulaFirst;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsNebulaFirst);
            _tmpIsNebulaFirst = _tmp_6 != 0;
            final boolean _tmpIsOriginal;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsOriginal);
            _tmpIsOriginal = _tmp_7 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final boolean _tmpWatchLater;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfWatchLater);
            _tmpWatchLater = _tmp_8 != 0;
            final boolean _tmpIsPlayed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPlayed);
            _tmpIsPlayed = _tmp_9 != 0;
            // Constructor arguments follow VideoDetail's parameter order, which is the same order
            // as columns 4 to 35 of the INSERT. Reordering either side silently swaps field
            // values.
            final VideoDetail _tmpVideoDetail = new VideoDetail(_tmpIndexId,_tmpVideoId,_tmpVideoUuid,_tmpChannelId,_tmpChannelUuid,_tmpPlayListId,_tmpDuration,_tmpDurationToComplete,_tmpPublishedAt,_tmpThumbnailBigUrl,_tmpThumbnailUrl,_tmpShortDescription,_tmpFullDescription,_tmpTitle,_tmpFriendlyTitle,_tmpChannelName,_tmpChannelIcon,_tmpCategoryName,_tmpIsDownloaded,_tmpIsDownloading,_tmpManifestUrl,_tmpCastUrl,_tmpDownloadUrl,_tmpIsHLSDownload,_tmpPlayTime,_tmpCompleted,_tmpIsPlus,_tmpIsNebulaFirst,_tmpIsOriginal,_tmpShareUrl,_tmpWatchLater,_tmpIsPlayed);
            // The entity is reassembled from the three top-level strings and the nested detail,
            // mirroring how bind split it apart.
            _result = new ContentDownloadedVideoEntity(_tmpId,_tmpVideoSlug,_tmpUuid,_tmpVideoDetail);
          } else {
            // No matching row yields null rather than an exception, which is why call is annotated
            // Nullable.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup order: close the cursor, finish the span if one was started, then return the
          // query object to the pool. The span is finished without a status on this read path.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          // After release, _statement belongs to the shared pool and must not be touched again by
          // this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reports whether any row matches the argument by id or by videoUuid. Despite the parameter
  // name, both columns are checked.
  @Override
  public Object doesVideoUuidExist(final String videoUuid,
      final Continuation<? super Boolean> $completion) {
    // EXISTS returns a single row holding 0 or 1. LIMIT 1 stops the inner scan at the first match.
    final String _sql = "SELECT EXISTS (SELECT * FROM ContentDownload WHERE id = ? OR videoUuid = ? LIMIT 1)";
    // The statement is acquired with 2 argument slots, one per placeholder in the EXISTS query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (videoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUuid);
    }
    // The second placeholder repeats the same value. A null argument compares both columns to
    // NULL, so the EXISTS query yields 0.
    _argIndex = 2;
    if (videoUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // The result is read from column 0. A missing row or a NULL value gives a null Boolean,
          // and 0 or 1 gives false or true. Since EXISTS yields one non-null row, callers in
          // practice receive true or false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every stored entity as a list, with no filter and no ordering.
  @Override
  public Object getAllVideoDownloads(
      final Continuation<? super List<ContentDownloadedVideoEntity>> $completion) {
    // The explicit column list fixes cursor positions: 0 to 31 are the VideoDetail fields in
    // constructor order, and 32, 33 and 34 are id, videoSlug and uuid. The loop below reads by
    // these fixed numbers, so any change to this list must shift every index.
    final String _sql = "SELECT `indexId`, `videoId`, `videoUuid`, `channelId`, `channelUuid`, `playListId`, `duration`, `durationToComplete`, `publishedAt`, `thumbnailBigUrl`, `thumbnailUrl`, `shortDescription`, `fullDescription`, `title`, `friendlyTitle`, `channelName`, `channelIcon`, `categoryName`, `isDownloaded`, `isDownloading`, `manifestUrl`, `castUrl`, `downloadUrl`, `isHLSDownload`, `playTime`, `completed`, `isPlus`, `isNebulaFirst`, `isOriginal`, `shareUrl`, `watchLater`, `isPlayed`, `ContentDownload`.`id` AS `id`, `ContentDownload`.`videoSlug` AS `videoSlug`, `ContentDownload`.`uuid` AS `uuid` FROM ContentDownload";
    // Zero argument slots: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentDownloadedVideoEntity>>() {
      @Override
      @NonNull
      public List<ContentDownloadedVideoEntity> call() throws Exception {
        final ISpan _sentry_tracer = Sentry.getSpan();
        final ISpan _sentry_span;
        if (_sentry_tracer != null) {
          _sentry_span = _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao");
        } else {
          _sentry_span = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count. With an empty table, moveToNext
          // returns false at once and an empty list is returned, never null.
          final List<ContentDownloadedVideoEntity> _result = new ArrayList<ContentDownloadedVideoEntity>(_cursor.getCount());
          // moveToNext advances from before the first row, so each row is visited exactly once.
          while (_cursor.moveToNext()) {
            final ContentDownloadedVideoEntity _item;
            final String _tmpId;
            // Position 32 is the aliased ContentDownload.id column.
            if (_cursor.isNull(32)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(32);
            }
            final String _tmpVideoSlug;
            if (_cursor.isNull(33)) {
              _tmpVideoSlug = null;
            } else {
              _tmpVideoSlug = _cursor.getString(33);
            }
            final String _tmpUuid;
            if (_cursor.isNull(34)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(34);
            }
            final long _tmpIndexId;
            // Position 0 is indexId, the first VideoDetail field.
            _tmpIndexId = _cursor.getLong(0);
            final String _tmpVideoId;
            if (_cursor.isNull(1)) {
              _tmpVideoId = null;
            } else {
              _tmpVideoId = _cursor.getString(1);
            }
            final String _tmpVideoUuid;
            if (_cursor.isNull(2)) {
              _tmpVideoUuid = null;
            } else {
              _tmpVideoUuid = _cursor.getString(2);
            }
            final String _tmpChannelId;
            if (_cursor.isNull(3)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(3);
            }
            final String _tmpChannelUuid;
            if (_cursor.isNull(4)) {
              _tmpChannelUuid = null;
            } else {
              _tmpChannelUuid = _cursor.getString(4);
            }
            final String _tmpPlayListId;
            if (_cursor.isNull(5)) {
              _tmpPlayListId = null;
            } else {
              _tmpPlayListId = _cursor.getString(5);
            }
            final double _tmpDuration;
            _tmpDuration = _cursor.getDouble(6);
            final double _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getDouble(7);
            final OffsetDateTime _tmpPublishedAt;
            final String _tmp;
            if (_cursor.isNull(8)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(8);
            }
            final RoomDateConverter _roomDateConverter = RoomDateConverter.INSTANCE;
            // Same text-to-OffsetDateTime conversion as in fetchDownloadedVideoFromId, reading
            // position 8.
            _tmpPublishedAt = RoomDateConverter.toOffsetDateTime(_tmp);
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
            final String _tmpChannelName;
            if (_cursor.isNull(15)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(15);
            }
            final String _tmpChannelIcon;
            if (_cursor.isNull(16)) {
              _tmpChannelIcon = null;
            } else {
              _tmpChannelIcon = _cursor.getString(16);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(17)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(17);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(18);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(19);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpManifestUrl;
            if (_cursor.isNull(20)) {
              _tmpManifestUrl = null;
            } else {
              _tmpManifestUrl = _cursor.getString(20);
            }
            final String _tmpCastUrl;
            if (_cursor.isNull(21)) {
              _tmpCastUrl = null;
            } else {
              _tmpCastUrl = _cursor.getString(21);
            }
            final String _tmpDownloadUrl;
            if (_cursor.isNull(22)) {
              _tmpDownloadUrl = null;
            } else {
              _tmpDownloadUrl = _cursor.getString(22);
            }
            final boolean _tmpIsHLSDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(23);
            _tmpIsHLSDownload = _tmp_3 != 0;
            final long _tmpPlayTime;
            // Position 24 holds playTime, read as a long with no null branch, matching the
            // primitive field.
            _tmpPlayTime = _cursor.getLong(24);
            final boolean _tmpCompleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(25);
            _tmpCompleted = _tmp_4 != 0;
            final boolean _tmpIsPlus;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(26);
            _tmpIsPlus = _tmp_5 != 0;
            final boolean _tmpIsNebulaFirst;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(27);
            _tmpIsNebulaFirst = _tmp_6 != 0;
            final boolean _tmpIsOriginal;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(28);
            _tmpIsOriginal = _tmp_7 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(29)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(29);
            }
            final boolean _tmpWatchLater;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(30);
            _tmpWatchLater = _tmp_8 != 0;
            final boolean _tmpIsPlayed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(31);
            // Position 31 is isPlayed, the last VideoDetail column before the three aliased
            // identifiers.
            _tmpIsPlayed = _tmp_9 != 0;
            // Uses the same constructor order as the single-row read, so both read paths build
            // identical objects from identical rows.
            final VideoDetail _tmpVideoDetail = new VideoDetail(_tmpIndexId,_tmpVideoId,_tmpVideoUuid,_tmpChannelId,_tmpChannelUuid,_tmpPlayListId,_tmpDuration,_tmpDurationToComplete,_tmpPublishedAt,_tmpThumbnailBigUrl,_tmpThumbnailUrl,_tmpShortDescription,_tmpFullDescription,_tmpTitle,_tmpFriendlyTitle,_tmpChannelName,_tmpChannelIcon,_tmpCategoryName,_tmpIsDownloaded,_tmpIsDownloading,_tmpManifestUrl,_tmpCastUrl,_tmpDownloadUrl,_tmpIsHLSDownload,_tmpPlayTime,_tmpCompleted,_tmpIsPlus,_tmpIsNebulaFirst,_tmpIsOriginal,_tmpShareUrl,_tmpWatchLater,_tmpIsPlayed);
            _item = new ContentDownloadedVideoEntity(_tmpId,_tmpVideoSlug,_tmpUuid,_tmpVideoDetail);
            // Rows are appended in cursor order, which the query leaves unspecified.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if building an item throws
          // partway, in which case the partly filled list is discarded.
          _cursor.close();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list: the date conversion calls RoomDateConverter's static methods directly,
  // so Room has no converter instance to supply here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
