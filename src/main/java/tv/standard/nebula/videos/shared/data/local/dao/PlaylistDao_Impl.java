/*
 * Maps rows to and from PlaylistEntity, PlaylistImageEntity and PlaylistThumbnailEntity through
 * one RoomDatabase. The constructor builds four adapters once; each carries fixed SQL and binds an
 * entity's fields by position, and the write methods reuse them. The suspending methods hand a
 * Callable to CoroutinesRoom.execute with the transaction flag set. The three list reads that take
 * no Continuation run on the calling thread. Reads look columns up by name, and the playlist reads
 * throw IllegalStateException when RoomDateConverter gives null for either date.
 */
package tv.standard.nebula.videos.shared.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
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
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistEntity;
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistImageEntity;
import tv.standard.nebula.videos.shared.data.local.entities.PlaylistThumbnailEntity;

/**
 * Room DAO for the playlist, playlist_image and playlist_thumbnail tables. Writes replace whole rows
 * and run in their own transaction; the images and thumbnails are not columns of playlist, so the
 * interface's default methods fill them in with one query each. When a Sentry span is active, each
 * operation runs under a "db" child span, marked OK or INTERNAL_ERROR, and always finished.
 */
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * Shared by every adapter and query; each write and each suspending read begins and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert(PlaylistEntity); it binds eight values per
   * row.
   */
  private final EntityInsertionAdapter<PlaylistEntity> __insertionAdapterOfPlaylistEntity;

  /**
   * Used only by insert(PlaylistImageEntity).
   */
  private final EntityInsertionAdapter<PlaylistImageEntity> __insertionAdapterOfPlaylistImageEntity;

  /**
   * Used only by insert(PlaylistThumbnailEntity).
   */
  private final EntityInsertionAdapter<PlaylistThumbnailEntity> __insertionAdapterOfPlaylistThumbnailEntity;

  /**
   * Used only by delete; the SQL set up for it deletes, and no update statement exists in this
   * class.
   */
  private final EntityDeletionOrUpdateAdapter<PlaylistEntity> __deletionAdapterOfPlaylistEntity;

  public PlaylistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind indices 1 to 8 follow the column list in createQuery; reordering one without the other
    // writes values into the wrong columns.
    this.__insertionAdapterOfPlaylistEntity = new EntityInsertionAdapter<PlaylistEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a primary key or unique constraint is deleted and
        // this row is written in its place, so an insert also works as a full overwrite.
        return "INSERT OR REPLACE INTO `playlist` (`playlist_uuid`,`position`,`parent_playlist_title`,`item_count`,`updated_at`,`created_at`,`friendly_title`,`title`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistEntity entity) {
        // A null id binds SQL NULL, not an empty string; the same holds for each nullable String
        // below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // priority is stored in the position column, the one that fetchAllPlaylist and
        // fetchFromParent sort on.
        statement.bindLong(2, entity.getPriority());
        if (entity.getParentID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getParentID());
        }
        statement.bindLong(4, entity.getItemCount());
        // Both dates are stored as strings from RoomDateConverter. The playlist reads throw
        // IllegalStateException whenever toOffsetDateTime gives null for either column.
        final String _tmpUpdatedAt = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmpUpdatedAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpUpdatedAt);
        }
        final String _tmpCreatedAt = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmpCreatedAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpCreatedAt);
        }
        if (entity.getFriendlyTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFriendlyTitle());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
      }
    };
    // Six values, bound in the order of the column list below; every field is a nullable String.
    this.__insertionAdapterOfPlaylistImageEntity = new EntityInsertionAdapter<PlaylistImageEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A clashing row is replaced whole, not merged, so fields left null in the entity become
        // NULL in the table.
        return "INSERT OR REPLACE INTO `playlist_image` (`id`,`playlist_id`,`url`,`title`,`layout`,`caption`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistImageEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        // playlist_id ties the image to a playlist, and it is the column fetchAllImages filters
        // on.
        if (entity.getPlaylistId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPlaylistId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTitle());
        }
        if (entity.getLayout() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLayout());
        }
        if (entity.getCaption() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCaption());
        }
      }
    };
    // No id column is written here; playlist_id is the value fetchAllThumbnails filters on.
    this.__insertionAdapterOfPlaylistThumbnailEntity = new EntityInsertionAdapter<PlaylistThumbnailEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `playlist_thumbnail` (`playlist_id`,`url`,`height`,`width`,`name`,`aspect_ratio`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistThumbnailEntity entity) {
        if (entity.getPlaylistId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlaylistId());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        // Height and width are ints widened to long for binding, so no value is lost.
        statement.bindLong(3, entity.getHeight());
        statement.bindLong(4, entity.getWidth());
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        // The aspect ratio is a boxed Double: null stores NULL, and any other value is unboxed
        // into a REAL.
        if (entity.getAspectRatio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getAspectRatio());
        }
      }
    };
    // handle binds one entity and runs the DELETE; only the id is read from it, so the other
    // fields need not match the stored row.
    this.__deletionAdapterOfPlaylistEntity = new EntityDeletionOrUpdateAdapter<PlaylistEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rows are matched on the primary key alone.
        return "DELETE FROM `playlist` WHERE `playlist_uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PlaylistEntity entity) {
        // With a null id the statement becomes playlist_uuid = NULL, which SQL never treats as
        // true, so no row is deleted.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  /**
   * Seen from Java, a Kotlin suspend function takes the caller's Continuation and returns Object,
   * either the result or a marker that it suspended. The true flag asks CoroutinesRoom to run the
   * Callable as a transaction.
   */
  @Override
  public Object insert(final PlaylistEntity playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Sentry.getSpan gives the active span or null; a child span is opened only when one
        // exists, so with no active span no span calls are made.
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          // The operation is "db" and the description is the interface name, the same for every
          // method in this class.
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        // The adapter's statement runs inside this transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistEntity.insert(playlist);
          // Marked successful only after the insert returns, so endTransaction commits; an
          // exception skips this line, and endTransaction rolls back.
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _exception) {
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            // The span records the exception before it is rethrown to the caller's coroutine.
            _dbSpan.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          // The transaction ends on every path before the span finishes, so the span's time
          // includes the commit or rollback.
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Same span and transaction steps as insert. The deleted-row count from handle is discarded, so
   * a missing row is not reported.
   */
  @Override
  public Object delete(final PlaylistEntity toDelete, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          // Removes the row whose playlist_uuid equals toDelete's id; with no such row nothing
          // changes and no error is raised.
          __deletionAdapterOfPlaylistEntity.handle(toDelete);
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _exception) {
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _dbSpan.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Overload chosen by the argument's static type; this one writes to playlist_image, not
   * playlist.
   */
  @Override
  public Object insert(final PlaylistImageEntity playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistImageEntity.insert(playlist);
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _exception) {
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _dbSpan.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Third insert overload, for playlist_thumbnail, with the same transaction and span handling.
   */
  @Override
  public Object insert(final PlaylistThumbnailEntity playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylistThumbnailEntity.insert(playlist);
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } catch (Exception _exception) {
          if (_dbSpan != null) {
            _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
            _dbSpan.setThrowable(_exception);
          }
          throw _exception;
        } finally {
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Blocking read on the calling thread, with no transaction and no cancellation. The query has no
   * ORDER BY, so images come in whatever order SQLite returns.
   */
  @Override
  public List<PlaylistImageEntity> fetchAllImages(final String playListId) {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
    } else {
      _dbSpan = null;
    }
    // Trace: playListId "p1" binds as a string and returns that playlist's images. A null binds
    // NULL, and playlist_id = NULL matches no row, so the result is an empty list.
    final String _sql = "select * from playlist_image where playlist_id = ?";
    // Taken from Room's statement pool with room for one argument, and released in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playListId);
    }
    // Room's check that this blocking query is not being run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal; the cursor stays open until the finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, so the column order of select * does not matter; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      // Sized from the row count; zero rows give an empty list, never null.
      final List<PlaylistImageEntity> _result = new ArrayList<PlaylistImageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpLayout;
        if (_cursor.isNull(_cursorIndexOfLayout)) {
          _tmpLayout = null;
        } else {
          _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        }
        final String _tmpCaption;
        if (_cursor.isNull(_cursorIndexOfCaption)) {
          _tmpCaption = null;
        } else {
          _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        }
        final PlaylistImageEntity _item;
        // Constructor arguments follow the entity's field order, which matches the insert's column
        // list.
        _item = new PlaylistImageEntity(_tmpId,_tmpPlaylistId,_tmpUrl,_tmpTitle,_tmpLayout,_tmpCaption);
        _result.add(_item);
      }
      // OK is set only after every row has been read.
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _exception) {
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _dbSpan.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      // The cursor is closed first, then the span finishes, then the statement goes back to the
      // pool; it must not be used after release.
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Same shape as fetchAllImages, against playlist_thumbnail; it is blocking, with no transaction.
   */
  @Override
  public List<PlaylistThumbnailEntity> fetchAllThumbnails(final String playListId) {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
    } else {
      _dbSpan = null;
    }
    // With no ORDER BY, thumbnails come back in whatever order SQLite returns.
    final String _sql = "select * from playlist_thumbnail where playlist_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "aspect_ratio");
      final List<PlaylistThumbnailEntity> _result = new ArrayList<PlaylistThumbnailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpHeight;
        // Height and width are read with getInt and no NULL check, unlike the String columns.
        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        final int _tmpWidth;
        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Boxed so that a NULL column stays null instead of becoming 0.0; the insert adapter
        // writes null back as NULL the same way.
        final Double _tmpAspectRatio;
        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
          _tmpAspectRatio = null;
        } else {
          _tmpAspectRatio = _cursor.getDouble(_cursorIndexOfAspectRatio);
        }
        final PlaylistThumbnailEntity _item;
        _item = new PlaylistThumbnailEntity(_tmpPlaylistId,_tmpUrl,_tmpHeight,_tmpWidth,_tmpName,_tmpAspectRatio);
        _result.add(_item);
      }
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _exception) {
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _dbSpan.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  /**
   * Returns every playlist row, sorted by position from lowest; rows with equal position come in
   * no set order.
   */
  @Override
  public List<PlaylistEntity> fetchAllPlaylist() {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
    } else {
      _dbSpan = null;
    }
    final String _sql = "select * from playlist order by position ASC";
    // No arguments, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Entity fields map to differently named columns: id to playlist_uuid, priority to position,
      // parentID to parent_playlist_title.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_uuid");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_playlist_title");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_title");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpPriority;
        // position and item_count are read as ints with no NULL check.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpParentID;
        if (_cursor.isNull(_cursorIndexOfParentID)) {
          _tmpParentID = null;
        } else {
          _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
        }
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        final String _tmpUpdatedAtStr;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAtStr = null;
        } else {
          _tmpUpdatedAtStr = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // Trace: if a row's updated_at converts to null, this throws; the catch marks the span and
        // rethrows, the finally closes the cursor, and the caller gets no partial list.
        final OffsetDateTime _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAtStr);
        if (_tmpUpdatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
        }
        final String _tmpCreatedAtStr;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAtStr = null;
        } else {
          _tmpCreatedAtStr = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // created_at has the same non-null rule as updated_at.
        final OffsetDateTime _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpCreatedAtStr);
        if (_tmpCreatedAt == null) {
          throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
        }
        final String _tmpFriendlyTitle;
        if (_cursor.isNull(_cursorIndexOfFriendlyTitle)) {
          _tmpFriendlyTitle = null;
        } else {
          _tmpFriendlyTitle = _cursor.getString(_cursorIndexOfFriendlyTitle);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final PlaylistEntity _item;
        _item = new PlaylistEntity(_tmpId,_tmpPriority,_tmpParentID,_tmpItemCount,_tmpUpdatedAt,_tmpCreatedAt,_tmpFriendlyTitle,_tmpTitle);
        _result.add(_item);
      }
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.OK);
      }
      return _result;
    } catch (Exception _exception) {
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
        _dbSpan.setThrowable(_exception);
      }
      throw _exception;
    } finally {
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  // Marked @Transaction, so the read runs inside a transaction.
  @Override
  public Object fetchAllNotIn(final List<String> excludingIds,
      final Continuation<? super List<PlaylistEntity>> $completion) {
    // The SQL is built on each call because the placeholder count follows the list size. Trace:
    // ["a","b"] gives playlist_uuid not in (?,?), with "a" bound at 1 and "b" at 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from playlist where playlist_uuid not in (");
    // One "?" per excluded id, bound in list order.
    final int _inputSize = excludingIds.size();
    // An empty list gives not in (), which SQLite accepts and which excludes nothing, so every
    // playlist is returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Acquired and bound before the Callable runs; the Callable releases it after the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL. By SQL rules, x NOT IN a list holding NULL is never true, so then no
    // rows come back.
    for (String _item : excludingIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Gives CoroutinesRoom a way to cancel the running query when the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the Callable as a transaction, matching the begin and end calls inside
    // it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PlaylistEntity>>() {
      @Override
      @NonNull
      public List<PlaylistEntity> call() throws Exception {
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          // The query runs inside the transaction, and its cursor and statement are closed before
          // the transaction ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_uuid");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_playlist_title");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_title");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final String _tmpParentID;
              if (_cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
              }
              final int _tmpItemCount;
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
              final String _tmpUpdatedAtStr;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAtStr = null;
              } else {
                _tmpUpdatedAtStr = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              final OffsetDateTime _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAtStr);
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
              }
              final String _tmpCreatedAtStr;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAtStr = null;
              } else {
                _tmpCreatedAtStr = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final OffsetDateTime _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpCreatedAtStr);
              if (_tmpCreatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
              }
              final String _tmpFriendlyTitle;
              if (_cursor.isNull(_cursorIndexOfFriendlyTitle)) {
                _tmpFriendlyTitle = null;
              } else {
                _tmpFriendlyTitle = _cursor.getString(_cursorIndexOfFriendlyTitle);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final PlaylistEntity _item;
              _item = new PlaylistEntity(_tmpId,_tmpPriority,_tmpParentID,_tmpItemCount,_tmpUpdatedAt,_tmpCreatedAt,_tmpFriendlyTitle,_tmpTitle);
              _result.add(_item);
            }
            // Success is set only after every row is mapped; for a read this lets endTransaction
            // finish normally instead of rolling back.
            __db.setTransactionSuccessful();
            if (_dbSpan != null) {
              _dbSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } catch (Exception _exception) {
            if (_dbSpan != null) {
              _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _dbSpan.setThrowable(_exception);
            }
            // Rethrown after the span is marked; the inner finally closes the cursor and releases
            // the statement, then the outer finally ends the transaction and the span.
            throw _exception;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Reached on every path, including a failure in DBUtil.query before the inner try is
          // entered, so the transaction is always ended.
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Marked @Transaction, so the read runs inside a transaction.
  @Override
  public Object fetchFromParent(final String parentId,
      final Continuation<? super List<PlaylistEntity>> $completion) {
    // Children of one parent, ordered by position. A null parentId binds NULL, and
    // parent_playlist_title = NULL matches nothing, so this query never returns rows whose parent
    // column is NULL.
    final String _sql = "select * from playlist where parent_playlist_title = ? order by position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    // Lets the query be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<PlaylistEntity>>() {
      @Override
      @NonNull
      public List<PlaylistEntity> call() throws Exception {
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao");
        } else {
          _dbSpan = null;
        }
        // Same nesting as fetchAllNotIn: an outer try for the transaction and span, and an inner
        // try for the cursor and statement.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_uuid");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_playlist_title");
            final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_title");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final int _tmpPriority;
              _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
              final String _tmpParentID;
              if (_cursor.isNull(_cursorIndexOfParentID)) {
                _tmpParentID = null;
              } else {
                _tmpParentID = _cursor.getString(_cursorIndexOfParentID);
              }
              final int _tmpItemCount;
              _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
              final String _tmpUpdatedAtStr;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAtStr = null;
              } else {
                _tmpUpdatedAtStr = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              // Same date rule as the other playlist reads: one null conversion aborts the whole
              // list.
              final OffsetDateTime _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAtStr);
              if (_tmpUpdatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
              }
              final String _tmpCreatedAtStr;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAtStr = null;
              } else {
                _tmpCreatedAtStr = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              final OffsetDateTime _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpCreatedAtStr);
              if (_tmpCreatedAt == null) {
                throw new IllegalStateException("Expected NON-NULL 'org.threeten.bp.OffsetDateTime', but it was NULL.");
              }
              final String _tmpFriendlyTitle;
              if (_cursor.isNull(_cursorIndexOfFriendlyTitle)) {
                _tmpFriendlyTitle = null;
              } else {
                _tmpFriendlyTitle = _cursor.getString(_cursorIndexOfFriendlyTitle);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final PlaylistEntity _item;
              _item = new PlaylistEntity(_tmpId,_tmpPriority,_tmpParentID,_tmpItemCount,_tmpUpdatedAt,_tmpCreatedAt,_tmpFriendlyTitle,_tmpTitle);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            if (_dbSpan != null) {
              _dbSpan.setStatus(SpanStatus.OK);
            }
            return _result;
          } catch (Exception _exception) {
            if (_dbSpan != null) {
              _dbSpan.setStatus(SpanStatus.INTERNAL_ERROR);
              _dbSpan.setThrowable(_exception);
            }
            throw _exception;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction and then the span, on success or failure.
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Dates go through RoomDateConverter, an object whose INSTANCE is used directly, so Room needs no
   * converter instances for this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
