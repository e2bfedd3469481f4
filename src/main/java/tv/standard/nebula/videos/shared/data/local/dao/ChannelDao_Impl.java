/*
 * Stores and reads channel records in the Room table Channel on behalf of ChannelDao, as one row
 * per ChannelEntity. Writes go through a single insertion adapter built in the constructor. The
 * adapter maps each entity field to one of 21 SQL parameters, turning dates and the category list
 * into strings along the way. insert runs that adapter inside a write transaction, and
 * fetchChannel runs a read query and rebuilds at most one entity from the cursor. Both run their
 * work through CoroutinesRoom so suspending callers resume with the result, and both record the
 * database work as a Sentry child span when a span is active.
 */
package tv.standard.nebula.videos.shared.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.OffsetDateTime;

import tv.standard.nebula.content.common.data.cache.local.converters.ChannelDataTypeConverter;
import tv.standard.nebula.core.data.converters.RoomDateConverter;
import tv.standard.nebula.core.domain.models.ChannelData;
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity;

@SuppressWarnings("unchecked")
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Shared by both methods: transactions, queries and the insertion adapter all run against this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; it owns the INSERT text and the field-to-parameter
   * mapping.
   */
  private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;

  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that collides with an existing key replace it instead of failing,
        // so repeated inserts of the same channel act as updates. The column order here fixes the
        // parameter positions used in bind, and the placeholder count must equal the column count
        // (21); any column added needs all three changed together.
        return "INSERT OR REPLACE INTO `Channel` (`id`,`channelId`,`banner`,`avatar`,`featured`,`hero`,`mobile_hero`,`merch_collection`,`created_at`,`updated_at`,`playlist_id`,`title`,`friendly_title`,`bio`,`genre`,`following`,`subscribed`,`category_slug`,`category_title`,`categories`,`share_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter positions are 1-based and follow the column list above; every nullable string
      // field is bound as SQL NULL when absent, so no field is skipped and positions never shift.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChannelEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getChannelId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChannelId());
        }
        if (entity.getBanner() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBanner());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getFeatured() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFeatured());
        }
        if (entity.getHero() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getHero());
        }
        if (entity.getMobileHero() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMobileHero());
        }
        if (entity.getMerchHandle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMerchHandle());
        }
        // Timestamps are stored as text produced by RoomDateConverter; fetchChannel reads them
        // back with toOffsetDateTime, so the two directions must agree on one format.
        final String _tmp = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1 = RoomDateConverter.INSTANCE.fromOffsetDateTime(entity.getUpdatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPlaylistId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTitle());
        }
        if (entity.getFriendlyTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFriendlyTitle());
        }
        if (entity.getBio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getBio());
        }
        if (entity.getGenre() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getGenre());
        }
        // Booleans are stored as integers: following true binds 1 and false binds 0, and the read
        // side turns any nonzero value back into true.
        final int _tmp_2 = entity.getFollowing() ? 1 : 0;
        statement.bindLong(16, _tmp_2);
        final int _tmp_3 = entity.getSubscribed() ? 1 : 0;
        statement.bindLong(17, _tmp_3);
        if (entity.getCategorySlug() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCategorySlug());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getCategoryTitle());
        }
        // The whole category list goes into the single categories column as one string;
        // fetchChannel decodes it with toChannelDataList, so the string format is shared between
        // the two converter methods.
        final String _tmp_4 = ChannelDataTypeConverter.INSTANCE.fromChannelDataList(entity.getCategories());
        if (_tmp_4 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_4);
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getShareUrl());
        }
      }
    };
  }

  /**
   * Suspending insert seen from Java: the Continuation receives Unit when the write completes.
   * Passing true tells CoroutinesRoom the block is a transaction, so it runs on Room's transaction
   * executor rather than the caller's thread.
   */
  @Override
  public Object insert(final ChannelEntity channel, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // _child stays null when no Sentry span is active, and every later span call is guarded by
        // a null check for that case.
        final ISpan _child;
        final ISpan _span = Sentry.getSpan();
        if (_span != null) {
          // The child span uses the operation "db.sql.room" and names the DAO interface as its
          // description, so database time shows up under the current span.
          _child = _span.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.ChannelDao");
        } else {
          _child = null;
        }
        // The transaction opens before the insert and is marked successful only after it returns;
        // if the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannelEntity.insert(channel);
          __db.setTransactionSuccessful();
          // Status OK is set only on the success path; when an exception escapes, the span still
          // finishes in the finally block, just without that status.
          if (_child!= null) {
            _child.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike: it commits when the transaction was marked
          // successful and rolls back otherwise, then closes the span.
          __db.endTransaction();
          if (_child != null) {
            _child.finish();
          }
        }
      }
    }, $completion);
  }

  /**
   * Looks up one channel by a single identifier that may match either the channelId or the id
   * column; the Continuation receives the entity, or null when nothing matches.
   */
  @Override
  public Object fetchChannel(final String channelUuid,
      final Continuation<? super ChannelEntity> $completion) {
    // The same value fills both placeholders, so a row matches when either column equals it. LIMIT
    // 1 keeps at most one row, and with no ORDER BY the database decides which row wins when
    // several match.
    final String _sql = "SELECT * FROM Channel WHERE channelId = ? OR id = ? LIMIT 1";
    // Two arguments are declared to match the two placeholders. The statement comes from Room's
    // shared pool and is handed back by release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null channelUuid binds NULL, and in SQL a comparison with NULL is never true, so a null
    // identifier matches no row and yields a null result.
    if (channelUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUuid);
    }
    _argIndex = 2;
    if (channelUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelUuid);
    }
    // The signal is passed to CoroutinesRoom so cancelling the calling coroutine can also cancel
    // the running query.
    final CancellationSignal __cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, not a transaction.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<ChannelEntity>() {
      @Override
      @Nullable
      public ChannelEntity call() throws Exception {
        final ISpan _child;
        final ISpan _span = Sentry.getSpan();
        if (_span != null) {
          _child = _span.startChild("db.sql.room", "tv.standard.nebula.videos.shared.data.local.dao.ChannelDao");
        } else {
          _child = null;
        }
        // The cursor is opened inside call, so the query runs on the thread CoroutinesRoom picks,
        // not on the thread that bound the arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read; a missing column
          // throws at once instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfHero = CursorUtil.getColumnIndexOrThrow(_cursor, "hero");
          final int _cursorIndexOfMobileHero = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_hero");
          final int _cursorIndexOfMerchHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "merch_collection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFriendlyTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "friendly_title");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
          final int _cursorIndexOfCategorySlug = CursorUtil.getColumnIndexOrThrow(_cursor, "category_slug");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "category_title");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
          final ChannelEntity _result;
          // moveToFirst returns false for an empty result, which leads to the null return below;
          // only the first row is read because of LIMIT 1.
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
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpFeatured;
            if (_cursor.isNull(_cursorIndexOfFeatured)) {
              _tmpFeatured = null;
            } else {
              _tmpFeatured = _cursor.getString(_cursorIndexOfFeatured);
            }
            final String _tmpHero;
            if (_cursor.isNull(_cursorIndexOfHero)) {
              _tmpHero = null;
            } else {
              _tmpHero = _cursor.getString(_cursorIndexOfHero);
            }
            final String _tmpMobileHero;
            if (_cursor.isNull(_cursorIndexOfMobileHero)) {
              _tmpMobileHero = null;
            } else {
              _tmpMobileHero = _cursor.getString(_cursorIndexOfMobileHero);
            }
            final String _tmpMerchHandle;
            if (_cursor.isNull(_cursorIndexOfMerchHandle)) {
              _tmpMerchHandle = null;
            } else {
              _tmpMerchHandle = _cursor.getString(_cursorIndexOfMerchHandle);
            }
            final String _tmpCreatedAtStr_3;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAtStr_3 = null;
            } else {
              _tmpCreatedAtStr_3 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // A NULL column reaches the converter as a null string, so whatever toOffsetDateTime
            // does with null becomes the entity's createdAt.
            final OffsetDateTime _tmpCreatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpCreatedAtStr_3);
            final String _tmpUpdatedAtStr_3;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAtStr_3 = null;
            } else {
              _tmpUpdatedAtStr_3 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final OffsetDateTime _tmpUpdatedAt = RoomDateConverter.INSTANCE.toOffsetDateTime(_tmpUpdatedAtStr_3);
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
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
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            // Stored integers map back to booleans by testing for nonzero: 1 gives true, 0 gives
            // false.
            final boolean _tmpFollowing;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp != 0;
            final boolean _tmpSubscribed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfSubscribed);
            _tmpSubscribed = _tmp_1 != 0;
            final String _tmpCategorySlug;
            if (_cursor.isNull(_cursorIndexOfCategorySlug)) {
              _tmpCategorySlug = null;
            } else {
              _tmpCategorySlug = _cursor.getString(_cursorIndexOfCategorySlug);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpCategoriesStr;
            if (_cursor.isNull(_cursorIndexOfCategories)) {
              _tmpCategoriesStr = null;
            } else {
              _tmpCategoriesStr = _cursor.getString(_cursorIndexOfCategories);
            }
            // The stored category string, or null for a NULL column, is turned back into a list by
            // the same converter class that encoded it in bind.
            final List<ChannelData> _tmpCategories = ChannelDataTypeConverter.INSTANCE.toChannelDataList(_tmpCategoriesStr);
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            // Arguments follow the constructor's parameter order, which matches the table's column
            // order; reordering either side silently swaps values of the same type.
            _result = new ChannelEntity(_tmpId,_tmpChannelId,_tmpBanner,_tmpAvatar,_tmpFeatured,_tmpHero,_tmpMobileHero,_tmpMerchHandle,_tmpCreatedAt,_tmpUpdatedAt,_tmpPlaylistId,_tmpTitle,_tmpFriendlyTitle,_tmpBio,_tmpGenre,_tmpFollowing,_tmpSubscribed,_tmpCategorySlug,_tmpCategoryTitle,_tmpCategories,_tmpShareUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed, the span finished and the statement released in every case, even
          // when reading a column throws, so no cursor or pooled statement is leaked.
          _cursor.close();
          if (_child != null) {
            _child.finish();
          }
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reports no converter instances the database must supply at build time; the converters used
   * here are reached through their INSTANCE singletons.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
