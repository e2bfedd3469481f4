/*
 * Stores and reads podcast episode rows in the EpisodeDetailEntity table of a Room database, and
 * exposes each operation as a Kotlin suspend function. Writes run through CoroutinesRoom.execute
 * inside a transaction. They use either the insertion adapter or one of three reusable statements
 * created in the constructor. Two operations instead wrap an interface default body in
 * withTransaction. Reads acquire a pooled query, bind its arguments before running, and map each
 * cursor row field by field into a new EpisodeDetailEntity. Each method that runs SQL directly
 * opens a Sentry child span when a parent span is active, and finishes it in a finally block.
 */
package tv.standard.nebula.podcasts.download.data.local.dao;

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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;

import tv.standard.nebula.core.data.converters.RoomDateConverter;
import tv.standard.nebula.podcasts.download.data.local.entities.EpisodeDetailEntity;

/**
 * Implements PodcastDao against the single RoomDatabase given to the constructor. The adapter and
 * statement holders are built once and shared by every call on this instance, so they stay tied to
 * that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // This is the database that every query and transaction here runs on. The insertion adapter and
  // the three shared statements below are all created against this same instance.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for a full EpisodeDetailEntity. Within this
  // class, only saveEpisode uses it.
  private final EntityInsertionAdapter<EpisodeDetailEntity> __insertionAdapterOfEpisodeDetailEntity;

  // Reusable DELETE keyed by episode id. It is acquired and released around each deletePodcast
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeletePodcast;

  // Reusable DELETE with no WHERE clause. Running it empties the whole table, including rows whose
  // download flags are both 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDownloads;

  // Reusable UPDATE that sets both download flags in one statement. After it runs, the row reads
  // as downloaded and not downloading.
  private final SharedSQLiteStatement __preparedStmtOfMarkPodcastAsDownloaded;

  // Only creates the statement holders. The SQL text each one returns from createQuery is asked
  // for later, when a statement is first acquired, so nothing touches the database here.
  public PodcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpisodeDetailEntity = new EntityInsertionAdapter<EpisodeDetailEntity>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the parameter numbers used in bind: id is 1, published is 10
        // and saved is 18. OR REPLACE means a row that clashes with an existing one on a unique
        // key replaces it, so every column takes the new value, playedTime and completed included.
        return "INSERT OR REPLACE INTO `EpisodeDetailEntity` (`id`,`showName`,`slug`,`seriesSlug`,`seriesUuid`,`title`,`description`,`durationToComplete`,`duration`,`published`,`url`,`assetsUrl`,`isDownloaded`,`isDownloading`,`shareUrl`,`playedTime`,`completed`,`saved`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each entity field to its numbered placeholder. Each nullable string is checked
      // first, so a missing value is stored as SQL NULL rather than passed to bindString.
      @Override
      protected void bind(SupportSQLiteStatement statement, EpisodeDetailEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getShowName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getShowName());
        }
        if (value.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSlug());
        }
        if (value.getSeriesSlug() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSeriesSlug());
        }
        if (value.getSeriesUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getSeriesUuid());
        }
        if (value.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getDescription());
        }
        // Numeric fields have no null branch, so both durations are always stored as numbers.
        statement.bindLong(8, value.getDurationToComplete());
        statement.bindLong(9, value.getDuration());
        // The publish time is stored as the string RoomDateConverter produces from the
        // OffsetDateTime. When the converter returns null, column 10 is stored as SQL NULL.
        final String _tmp = RoomDateConverter.INSTANCE.fromOffsetDateTime(value.getPublished());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp);
        }
        if (value.getUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUrl());
        }
        if (value.getAssetsUrl() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getAssetsUrl());
        }
        // Booleans are stored as 1 or 0. The readers below treat any nonzero value as true, and
        // the download filters test for exactly 1.
        final int _tmp_1 = value.isDownloaded() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = value.isDownloading() ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        if (value.getShareUrl() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getShareUrl());
        }
        // Played time is bound as a full long and read back with getLong, so its range is kept in
        // both directions.
        statement.bindLong(16, value.getPlayedTime());
        final int _tmp_3 = value.getCompleted() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        final int _tmp_4 = value.getSaved() ? 1 : 0;
        statement.bindLong(18, _tmp_4);
      }
    };
    this.__preparedStmtOfDeletePodcast = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the episode id. A NULL id never compares equal under =, so
        // binding null deletes nothing.
        final String _query = "DELETE FROM EpisodeDetailEntity WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDownloads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so callers bind nothing before running it.
        final String _query = "DELETE FROM EpisodeDetailEntity";
        return _query;
      }
    };
    this.__preparedStmtOfMarkPodcastAsDownloaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row leaves the table unchanged without raising an error. Columns
        // other than the two flags keep their values.
        final String _query = "UPDATE EpisodeDetailEntity SET isDownloaded = 1, isDownloading = 0 WHERE id = ?";
        return _query;
      }
    };
  }

  // Writes the whole entity inside its own transaction. The Continuation parameter and Object
  // return are how a Kotlin suspend function appears to Java; the caller resumes with Unit once
  // the insert commits.
  @Override
  public Object saveEpisode(final EpisodeDetailEntity episodeDetailEntity,
      final Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom.execute to run the Callable as a write in a transaction
    // context. The explicit beginTransaction below is nested inside that context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The child span is created only when Sentry reports an active span. Otherwise it stays
        // null, and every later span call is skipped by its null check.
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        // setTransactionSuccessful must run before endTransaction for the insert to commit. If
        // insert throws, that step is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpisodeDetailEntity.insert(episodeDetailEntity);
          __db.setTransactionSuccessful();
          // OK status is set only on the success path. When the insert throws, the span is still
          // finished in the finally block, but without that status.
          if (_sentry_child != null) {
            _sentry_child.setStatus(io.sentry.SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs whether or not the insert succeeded, so no transaction is left
          // open on this connection after the call.
          __db.endTransaction();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object savePlaybackTime(final String episodeId, final long progress,
      final boolean completed, final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the default body completes. The body receives this DAO, so
    // any DAO calls it makes join the same transaction and commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PodcastDao.DefaultImpls.savePlaybackTime(PodcastDao_Impl.this, episodeId, progress, completed, __cont), $completion);
  }

  // Runs the interface's default implementation inside a transaction.
  @Override
  public Object updateEpisodesWithSeriesSlug(final String seriesSlug, final String seriesId,
      final Continuation<? super Unit> $completion) {
    // The series slug and id are passed unchanged to the default body, which runs inside one
    // transaction on this database, as savePlaybackTime does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PodcastDao.DefaultImpls.updateEpisodesWithSeriesSlug(PodcastDao_Impl.this, seriesSlug, seriesId, __cont), $completion);
  }

  // Deletes the row whose id equals episodeId in a write transaction. An unknown id removes
  // nothing. A null episodeId removes nothing either, because id = NULL is never true.
  @Override
  public Object deletePodcast(final String episodeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        // acquire hands out the shared compiled DELETE. It is bound before the transaction starts
        // and returned in the outer finally, so the holder gets it back even when the delete or
        // the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePodcast.acquire();
        int _argIndex = 1;
        if (episodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, episodeId);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count from executeUpdateDelete is not used, so the caller cannot
            // tell whether a row was removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            // Ends the transaction before the span finishes, so the span covers the commit or
            // rollback as well.
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          // Releasing in the outermost finally keeps the acquire and release paired on every path
          // out of call.
          __preparedStmtOfDeletePodcast.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every row of EpisodeDetailEntity in one transaction, whatever its download flags,
  // saved state or playback progress.
  @Override
  public Object deleteAllDownloads(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        // There is nothing to bind, so the shared statement runs exactly as acquired.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDownloads.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          // The statement is returned after the transaction has fully ended, for the same pairing
          // reason as in deletePodcast.
          __preparedStmtOfDeleteAllDownloads.release(_stmt);
        }
      }
    }, $completion);
  }

  // Moves one episode to the downloaded state in a transaction. For example, a row with
  // isDownloaded 0 and isDownloading 1 becomes 1 and 0. A null or unknown id changes no row.
  @Override
  public Object markPodcastAsDownloaded(final String episodeId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkPodcastAsDownloaded.acquire();
        // There is only one placeholder, so _argIndex stays at 1 and is never advanced.
        int _argIndex = 1;
        if (episodeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, episodeId);
        }
        try {
          __db.beginTransaction();
          try {
            // The update runs inside the transaction, and the row count it returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_sentry_child != null) {
              _sentry_child.setStatus(io.sentry.SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_sentry_child != null) {
              _sentry_child.finish();
            }
          }
        } finally {
          __preparedStmtOfMarkPodcastAsDownloaded.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row with isDownloaded = 1, or an empty list when none match. Rows that are only
  // downloading are left out, and no ORDER BY fixes the order of the result.
  @Override
  public Object fetchDownloadedPodcasts(
      final Continuation<? super List<EpisodeDetailEntity>> $completion) {
    // The select names every column in table order. That is why the loop reads them by fixed
    // positions 0 to 17 instead of looking up indices by name; changing the column list here means
    // changing those positions too.
    final String _sql = "SELECT `EpisodeDetailEntity`.`id` AS `id`, `EpisodeDetailEntity`.`showName` AS `showName`, `EpisodeDetailEntity`.`slug` AS `slug`, `EpisodeDetailEntity`.`seriesSlug` AS `seriesSlug`, `EpisodeDetailEntity`.`seriesUuid` AS `seriesUuid`, `EpisodeDetailEntity`.`title` AS `title`, `EpisodeDetailEntity`.`description` AS `description`, `EpisodeDetailEntity`.`durationToComplete` AS `durationToComplete`, `EpisodeDetailEntity`.`duration` AS `duration`, `EpisodeDetailEntity`.`published` AS `published`, `EpisodeDetailEntity`.`url` AS `url`, `EpisodeDetailEntity`.`assetsUrl` AS `assetsUrl`, `EpisodeDetailEntity`.`isDownloaded` AS `isDownloaded`, `EpisodeDetailEntity`.`isDownloading` AS `isDownloading`, `EpisodeDetailEntity`.`shareUrl` AS `shareUrl`, `EpisodeDetailEntity`.`playedTime` AS `playedTime`, `EpisodeDetailEntity`.`completed` AS `completed`, `EpisodeDetailEntity`.`saved` AS `saved` FROM EpisodeDetailEntity WHERE isDownloaded = 1";
    // The pooled query takes zero arguments. It is released in the finally after the cursor closes
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute together with the read, which passes false
    // and so runs outside a write transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeDetailEntity>>() {
      @Override
      @NonNull
      public List<EpisodeDetailEntity> call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        // The cursor comes from DBUtil.query without a signal and is closed in finally, whether
        // mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count up front. With no matching rows the loop never runs
          // and an empty list is returned, never null.
          final List<EpisodeDetailEntity> _result = new ArrayList<EpisodeDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeDetailEntity _item;
            final String _tmpId;
            // Each string column is checked with isNull first, so SQL NULL becomes a Java null in
            // the entity.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpShowName;
            if (_cursor.isNull(1)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(1);
            }
            final String _tmpSlug;
            if (_cursor.isNull(2)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(2);
            }
            final String _tmpSeriesSlug;
            if (_cursor.isNull(3)) {
              _tmpSeriesSlug = null;
            } else {
              _tmpSeriesSlug = _cursor.getString(3);
            }
            final String _tmpSeriesUuid;
            if (_cursor.isNull(4)) {
              _tmpSeriesUuid = null;
            } else {
              _tmpSeriesUuid = _cursor.getString(4);
            }
            final String _tmpTitle;
            if (_cursor.isNull(5)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(5);
            }
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            final int _tmpDurationToComplete;
            // Both duration columns are read with getInt and have no null branch.
            _tmpDurationToComplete = _cursor.getInt(7);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(8);
            final OffsetDateTime _tmpPublished;
            final String _tmp;
            if (_cursor.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(9);
            }
            // The stored string is turned back into an OffsetDateTime by the same converter used
            // for writing. A NULL column passes null to it.
            _tmpPublished = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(10)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(10);
            }
            final String _tmpAssetsUrl;
            if (_cursor.isNull(11)) {
              _tmpAssetsUrl = null;
            } else {
              _tmpAssetsUrl = _cursor.getString(11);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(12);
            // A flag is decoded as nonzero meaning true, so a stored 1 reads as true and 0 as
            // false.
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(13);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(14)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(14);
            }
            final long _tmpPlayedTime;
            // Read as a long, matching the bindLong used when saving.
            _tmpPlayedTime = _cursor.getLong(15);
            final boolean _tmpCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(16);
            _tmpCompleted = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(17);
            _tmpSaved = _tmp_4 != 0;
            // The constructor arguments follow the column order of the insert, from id through
            // saved. A change in the entity's parameter order must be matched here and in every
            // other reader.
            _item = new EpisodeDetailEntity(_tmpId,_tmpShowName,_tmpSlug,_tmpSeriesSlug,_tmpSeriesUuid,_tmpTitle,_tmpDescription,_tmpDurationToComplete,_tmpDuration,_tmpPublished,_tmpUrl,_tmpAssetsUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpShareUrl,_tmpPlayedTime,_tmpCompleted,_tmpSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          // Released last, after the cursor is closed and the span finished, which returns the
          // query object to Room's pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same mapping as fetchDownloadedPodcasts, but the filter also keeps rows still
  // downloading. A row with isDownloaded 0 and isDownloading 1 is included here and excluded
  // there.
  @Override
  public Object fetchDownloadingOrDownloadedPodcasts(
      final Continuation<? super List<EpisodeDetailEntity>> $completion) {
    // Lists columns in the same fixed order as the other explicit select, so positions 0 to 17
    // below line up with it.
    final String _sql = "SELECT `EpisodeDetailEntity`.`id` AS `id`, `EpisodeDetailEntity`.`showName` AS `showName`, `EpisodeDetailEntity`.`slug` AS `slug`, `EpisodeDetailEntity`.`seriesSlug` AS `seriesSlug`, `EpisodeDetailEntity`.`seriesUuid` AS `seriesUuid`, `EpisodeDetailEntity`.`title` AS `title`, `EpisodeDetailEntity`.`description` AS `description`, `EpisodeDetailEntity`.`durationToComplete` AS `durationToComplete`, `EpisodeDetailEntity`.`duration` AS `duration`, `EpisodeDetailEntity`.`published` AS `published`, `EpisodeDetailEntity`.`url` AS `url`, `EpisodeDetailEntity`.`assetsUrl` AS `assetsUrl`, `EpisodeDetailEntity`.`isDownloaded` AS `isDownloaded`, `EpisodeDetailEntity`.`isDownloading` AS `isDownloading`, `EpisodeDetailEntity`.`shareUrl` AS `shareUrl`, `EpisodeDetailEntity`.`playedTime` AS `playedTime`, `EpisodeDetailEntity`.`completed` AS `completed`, `EpisodeDetailEntity`.`saved` AS `saved` FROM EpisodeDetailEntity WHERE isDownloaded = 1 OR isDownloading = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeDetailEntity>>() {
      @Override
      @NonNull
      public List<EpisodeDetailEntity> call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count; an empty result gives an empty list.
          final List<EpisodeDetailEntity> _result = new ArrayList<EpisodeDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeDetailEntity _item;
            final String _tmpId;
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpShowName;
            if (_cursor.isNull(1)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(1);
            }
            final String _tmpSlug;
            if (_cursor.isNull(2)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(2);
            }
            final String _tmpSeriesSlug;
            if (_cursor.isNull(3)) {
              _tmpSeriesSlug = null;
            } else {
              _tmpSeriesSlug = _cursor.getString(3);
            }
            final String _tmpSeriesUuid;
            if (_cursor.isNull(4)) {
              _tmpSeriesUuid = null;
            } else {
              _tmpSeriesUuid = _cursor.getString(4);
            }
            final String _tmpTitle;
            if (_cursor.isNull(5)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(5);
            }
            final String _tmpDescription;
            if (_cursor.isNull(6)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(6);
            }
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(7);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(8);
            final OffsetDateTime _tmpPublished;
            final String _tmp;
            if (_cursor.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(9);
            }
            // The publish time is decoded the same way as in the other readers.
            _tmpPublished = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(10)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(10);
            }
            final String _tmpAssetsUrl;
            if (_cursor.isNull(11)) {
              _tmpAssetsUrl = null;
            } else {
              _tmpAssetsUrl = _cursor.getString(11);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(12);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(13);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(14)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(14);
            }
            final long _tmpPlayedTime;
            _tmpPlayedTime = _cursor.getLong(15);
            final boolean _tmpCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(16);
            _tmpCompleted = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(17);
            _tmpSaved = _tmp_4 != 0;
            // Built in the same argument order as the insert and the other readers.
            _item = new EpisodeDetailEntity(_tmpId,_tmpShowName,_tmpSlug,_tmpSeriesSlug,_tmpSeriesUuid,_tmpTitle,_tmpDescription,_tmpDurationToComplete,_tmpDuration,_tmpPublished,_tmpUrl,_tmpAssetsUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpShareUrl,_tmpPlayedTime,_tmpCompleted,_tmpSaved);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Checks whether any row has the given id, whatever its download flags. EXISTS yields one row
  // holding 0 or 1, so the result is true or false. The null branches apply only if no row or a
  // NULL value comes back.
  @Override
  public Object doesEpisodeExist(final String episodeUuid,
      final Continuation<? super Boolean> $completion) {
    // LIMIT 1 inside EXISTS stops at the first match. An id stored once, or matched more than
    // once, gives 1 either way, and so true.
    final String _sql = "SELECT EXISTS (SELECT * FROM EpisodeDetailEntity WHERE id = ? LIMIT 1)";
    // Acquired with one argument slot and bound here, before execute, so the Callable only runs
    // the query and reads the result.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null episodeUuid binds NULL, which matches no id. EXISTS then gives 0 and the method
    // returns false.
    if (episodeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeUuid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // moveToFirst is false only for an empty cursor, which is mapped to null rather than
          // false.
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
              // Converts the integer to a Boolean: 1 becomes true and 0 becomes false.
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the rows among the given ids that have isDownloaded = 1. Ids with no row, or rows not
  // yet downloaded, are left out, so the result can be shorter than the input.
  @Override
  public Object fetchDownloadedEpisodes(final List<String> episodeUuids,
      final Continuation<? super List<EpisodeDetailEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at call time because its length depends on the input. For three ids,
    // appendPlaceholders writes ?,?,? and the SQL ends id IN (?,?,?) AND isDownloaded = 1, with
    // arguments numbered 1 to 3.
    _stringBuilder.append("SELECT * FROM EpisodeDetailEntity WHERE id IN (");
    // size() is called on the list directly, so a null list throws here before any SQL runs.
    final int _inputSize = episodeUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isDownloaded = 1");
    final String _sql = _stringBuilder.toString();
    // There is one argument per id and no others, so the count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, and a null entry binds NULL, which matches
    // no row. A duplicate id takes two slots, but IN is a membership test, so each matching row
    // still appears once.
    for (String _item : episodeUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside a write transaction. The query was fully built and bound before this point,
    // so the Callable only runs it and maps the rows.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeDetailEntity>>() {
      @Override
      @NonNull
      public List<EpisodeDetailEntity> call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column order to the table definition, so each index is looked up by
          // name once, before the loop. A column missing from the cursor throws here rather than
          // being read from the wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSeriesSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesSlug");
          final int _cursorIndexOfSeriesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          // Sized to the row count; no matches gives an empty list.
          final List<EpisodeDetailEntity> _result = new ArrayList<EpisodeDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeDetailEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpSeriesSlug;
            if (_cursor.isNull(_cursorIndexOfSeriesSlug)) {
              _tmpSeriesSlug = null;
            } else {
              _tmpSeriesSlug = _cursor.getString(_cursorIndexOfSeriesSlug);
            }
            final String _tmpSeriesUuid;
            if (_cursor.isNull(_cursorIndexOfSeriesUuid)) {
              _tmpSeriesUuid = null;
            } else {
              _tmpSeriesUuid = _cursor.getString(_cursorIndexOfSeriesUuid);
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
            final int _tmpDurationToComplete;
            // Duration columns are read with getInt and have no null branch, as in the other
            // readers.
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final OffsetDateTime _tmpPublished;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPublished);
            }
            // The publish time goes through the same converter as elsewhere. A NULL column hands
            // null to it.
            _tmpPublished = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpAssetsUrl;
            if (_cursor.isNull(_cursorIndexOfAssetsUrl)) {
              _tmpAssetsUrl = null;
            } else {
              _tmpAssetsUrl = _cursor.getString(_cursorIndexOfAssetsUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // The same nonzero-is-true decoding as the other readers, so this flag is always true
            // for rows that passed the isDownloaded = 1 filter.
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpPlayedTime;
            _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
            final boolean _tmpCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            // The argument order matches the insert's column order, from id through saved.
            _item_1 = new EpisodeDetailEntity(_tmpId,_tmpShowName,_tmpSlug,_tmpSeriesSlug,_tmpSeriesUuid,_tmpTitle,_tmpDescription,_tmpDurationToComplete,_tmpDuration,_tmpPublished,_tmpUrl,_tmpAssetsUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpShareUrl,_tmpPlayedTime,_tmpCompleted,_tmpSaved);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          // The pooled query is returned only after the cursor is closed and the span is finished.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Works like fetchDownloadedEpisodes, but keeps rows of the given ids that have either download
  // flag set.
  @Override
  public Object fetchDownloadedOrDownloadingEpisodes(final List<String> episodeUuids,
      final Continuation<? super List<EpisodeDetailEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM EpisodeDetailEntity WHERE id IN (");
    final int _inputSize = episodeUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The parentheses keep the OR inside the id filter. Without them, AND would bind tighter and
    // any row with isDownloading = 1 would match regardless of its id.
    _stringBuilder.append(") AND (isDownloaded = 1 OR isDownloading = 1)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order from index 1. Null entries bind NULL and match nothing.
    for (String _item : episodeUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpisodeDetailEntity>>() {
      @Override
      @NonNull
      public List<EpisodeDetailEntity> call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * is used, as in fetchDownloadedEpisodes.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSeriesSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesSlug");
          final int _cursorIndexOfSeriesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          // Sized to the row count; no matching ids gives an empty list.
          final List<EpisodeDetailEntity> _result = new ArrayList<EpisodeDetailEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EpisodeDetailEntity _item_1;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpSeriesSlug;
            if (_cursor.isNull(_cursorIndexOfSeriesSlug)) {
              _tmpSeriesSlug = null;
            } else {
              _tmpSeriesSlug = _cursor.getString(_cursorIndexOfSeriesSlug);
            }
            final String _tmpSeriesUuid;
            if (_cursor.isNull(_cursorIndexOfSeriesUuid)) {
              _tmpSeriesUuid = null;
            } else {
              _tmpSeriesUuid = _cursor.getString(_cursorIndexOfSeriesUuid);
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
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final OffsetDateTime _tmpPublished;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPublished);
            }
            // The publish time is decoded with the same converter used for writing.
            _tmpPublished = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpAssetsUrl;
            if (_cursor.isNull(_cursorIndexOfAssetsUrl)) {
              _tmpAssetsUrl = null;
            } else {
              _tmpAssetsUrl = _cursor.getString(_cursorIndexOfAssetsUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpPlayedTime;
            _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
            final boolean _tmpCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            // The argument order matches the insert's column order.
            _item_1 = new EpisodeDetailEntity(_tmpId,_tmpShowName,_tmpSlug,_tmpSeriesSlug,_tmpSeriesUuid,_tmpTitle,_tmpDescription,_tmpDurationToComplete,_tmpDuration,_tmpPublished,_tmpUrl,_tmpAssetsUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpShareUrl,_tmpPlayedTime,_tmpCompleted,_tmpSaved);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the entity for one id only while it is downloaded or downloading. A row whose flags
  // are both 0 gives null, and so does an unknown or null id.
  @Override
  public Object fetchEpisode(final String episodeId,
      final Continuation<? super EpisodeDetailEntity> $completion) {
    // id is the only argument. The flag test is in parentheses so that it is combined with the id
    // match as a whole.
    final String _sql = "SELECT * FROM EpisodeDetailEntity WHERE (isDownloaded = 1 OR isDownloading = 1) AND id = ?";
    // One argument slot, bound right below before the query is handed to execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpisodeDetailEntity>() {
      @Override
      @Nullable
      public EpisodeDetailEntity call() throws Exception {
        final io.sentry.ISpan _sentry_tracer = io.sentry.Sentry.getSpan();
        final io.sentry.ISpan _sentry_child = _sentry_tracer != null ? _sentry_tracer.startChild("db.sql.room", "tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao") : null;
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * leaves the column order to the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfSeriesSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesSlug");
          final int _cursorIndexOfSeriesUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesUuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDurationToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "durationToComplete");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfAssetsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "assetsUrl");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfPlayedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playedTime");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final EpisodeDetailEntity _result;
          // Only the first row is mapped; any further row with the same id would not be read.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpSeriesSlug;
            if (_cursor.isNull(_cursorIndexOfSeriesSlug)) {
              _tmpSeriesSlug = null;
            } else {
              _tmpSeriesSlug = _cursor.getString(_cursorIndexOfSeriesSlug);
            }
            final String _tmpSeriesUuid;
            if (_cursor.isNull(_cursorIndexOfSeriesUuid)) {
              _tmpSeriesUuid = null;
            } else {
              _tmpSeriesUuid = _cursor.getString(_cursorIndexOfSeriesUuid);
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
            final int _tmpDurationToComplete;
            _tmpDurationToComplete = _cursor.getInt(_cursorIndexOfDurationToComplete);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final OffsetDateTime _tmpPublished;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPublished);
            }
            _tmpPublished = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpAssetsUrl;
            if (_cursor.isNull(_cursorIndexOfAssetsUrl)) {
              _tmpAssetsUrl = null;
            } else {
              _tmpAssetsUrl = _cursor.getString(_cursorIndexOfAssetsUrl);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsDownloading;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloading);
            _tmpIsDownloading = _tmp_2 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final long _tmpPlayedTime;
            // Read as a long, the same width it was bound with.
            _tmpPlayedTime = _cursor.getLong(_cursorIndexOfPlayedTime);
            final boolean _tmpCompleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp_3 != 0;
            final boolean _tmpSaved;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_4 != 0;
            _result = new EpisodeDetailEntity(_tmpId,_tmpShowName,_tmpSlug,_tmpSeriesSlug,_tmpSeriesUuid,_tmpTitle,_tmpDescription,_tmpDurationToComplete,_tmpDuration,_tmpPublished,_tmpUrl,_tmpAssetsUrl,_tmpIsDownloaded,_tmpIsDownloading,_tmpShareUrl,_tmpPlayedTime,_tmpCompleted,_tmpSaved);
          } else {
            // No matching row yields null, which the nullable Callable passes back to the
            // suspending caller.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_sentry_child != null) {
            _sentry_child.finish();
          }
          // Released after the cursor closes, on both the found and not-found paths.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no type converter instances have to be supplied for this DAO. The
  // date conversions above call RoomDateConverter.INSTANCE directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
