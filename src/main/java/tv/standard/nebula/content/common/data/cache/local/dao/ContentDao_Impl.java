/*
 * Caches channels and their social links in a local SQLite database through Room, and exposes each
 * operation as a suspending call that takes a Kotlin Continuation. Writes go through Room's
 * transaction path: each one opens a transaction, runs one reusable statement, and commits only
 * when no exception was thrown. Reads compile a pooled query, walk a cursor and rebuild
 * ChannelEntity or SocialLinkEntity objects field by field. Timestamps and the category list pass
 * through converter objects on the way in and on the way out. Each operation that runs its own SQL
 * opens a child Sentry span when a span is already active, and closes it in a finally block; three
 * operations instead delegate to ContentDao's default implementations inside a Room transaction.
 */
package tv.standard.nebula.content.common.data.cache.local.dao;

import android.database.Cursor;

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

import tv.standard.nebula.content.common.data.cache.local.converters.ChannelDataTypeConverter;
import tv.standard.nebula.core.data.converters.RoomDateConverter;
import tv.standard.nebula.core.domain.models.ChannelData;
import tv.standard.nebula.videos.shared.data.local.entities.ChannelEntity;
import tv.standard.nebula.videos.shared.data.local.entities.SocialLinkEntity;

/**
 * Implements ContentDao on top of a single RoomDatabase. Every statement wrapper below is bound to
 * that database in the constructor and reused for the life of the instance, so all operations of
 * one instance work against the same database.
 */
public final class ContentDao_Impl implements ContentDao {
    /**
     * Shared by every operation as the source of transactions, cursors and the statement wrappers
     * built in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Writes one Channel row per insert call using INSERT OR REPLACE. Its bind step fixes how each
     * ChannelEntity getter maps onto the 21 placeholders.
     */
    private final EntityInsertionAdapter<ChannelEntity> __insertionAdapterOfChannelEntity;
    /**
     * Counterpart of the channel adapter for the four-column SocialLink table, with the same
     * replace-on-conflict behaviour.
     */
    private final EntityInsertionAdapter<SocialLinkEntity> __insertionAdapterOfSocialLinkEntity;
    /**
     * Holds a reusable compiled statement that empties the Channel table. Every acquire of it must
     * be paired with a release so that later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteChannels;
    /**
     * Reusable statement that empties the SocialLink table, following the same acquire and release
     * rule as the channel delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSocialLinks;
    /**
     * Takes the new following flag plus one channel key, which is bound twice. See updateFollowing
     * for how it matches rows.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateFollowing;
    /**
     * Takes the new subscribed flag plus one channel key, which is bound twice. See
     * updateSubscription for the matching rule.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateSubscription;

    /**
     * Builds all six statement wrappers against the given database. No SQL runs here: each wrapper
     * only supplies its query text and, for the adapters, its binding logic, and both are used
     * when an operation later executes.
     */
    public ContentDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfChannelEntity = new EntityInsertionAdapter<ChannelEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // Placeholder n takes the nth column in this list. Adding, removing or reordering
                // a column therefore means editing this list, bind() below, and the positional
                // reads in fetchChannels and getFollowedChannels together. With OR REPLACE, a row
                // that clashes on a primary-key or unique constraint is deleted and written again,
                // so inserting an existing channel overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `Channel` (`id`,`channelId`,`banner`,`avatar`,`featured`,`hero`,`mobile_hero`,`merch_collection`,`created_at`,`updated_at`,`playlist_id`,`title`,`friendly_title`,`bio`,`genre`,`following`,`subscribed`,`category_slug`,`category_title`,`categories`,`share_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, ChannelEntity channelEntity) {
                // Bind indices are 1-based and follow the column list: id is 1, channelId 2,
                // banner 3, and so on up to share_url at 21. Each nullable string binds SQL NULL
                // when absent, because SQLite statement binding rejects a null String passed to
                // bindString.
                if (channelEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, channelEntity.getId());
                }
                if (channelEntity.getChannelId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, channelEntity.getChannelId());
                }
                if (channelEntity.getBanner() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, channelEntity.getBanner());
                }
                if (channelEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, channelEntity.getAvatar());
                }
                if (channelEntity.getFeatured() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, channelEntity.getFeatured());
                }
                if (channelEntity.getHero() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, channelEntity.getHero());
                }
                if (channelEntity.getMobileHero() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, channelEntity.getMobileHero());
                }
                if (channelEntity.getMerchHandle() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, channelEntity.getMerchHandle());
                }
                // Timestamps are stored as text produced by RoomDateConverter. If the converter
                // returns null, created_at (placeholder 9) is stored as SQL NULL. The same rule
                // applies to updated_at (placeholder 10) just below.
                String fromOffsetDateTime = RoomDateConverter.INSTANCE.fromOffsetDateTime(channelEntity.getCreatedAt());
                if (fromOffsetDateTime == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, fromOffsetDateTime);
                }
                String fromOffsetDateTime2 = RoomDateConverter.INSTANCE.fromOffsetDateTime(channelEntity.getUpdatedAt());
                if (fromOffsetDateTime2 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, fromOffsetDateTime2);
                }
                if (channelEntity.getPlaylistId() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, channelEntity.getPlaylistId());
                }
                if (channelEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, channelEntity.getTitle());
                }
                if (channelEntity.getFriendlyTitle() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, channelEntity.getFriendlyTitle());
                }
                if (channelEntity.getBio() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, channelEntity.getBio());
                }
                if (channelEntity.getGenre() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, channelEntity.getGenre());
                }
                // Booleans become the integers 1 or 0. following goes into placeholder 16 and
                // subscribed into 17, and the readers turn any nonzero value back into true.
                supportSQLiteStatement.bindLong(16, channelEntity.getFollowing() ? 1L : 0L);
                supportSQLiteStatement.bindLong(17, channelEntity.getSubscribed() ? 1L : 0L);
                if (channelEntity.getCategorySlug() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, channelEntity.getCategorySlug());
                }
                if (channelEntity.getCategoryTitle() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, channelEntity.getCategoryTitle());
                }
                // ChannelDataTypeConverter collapses the whole category list into one string
                // column (placeholder 20), and the readers rebuild it with toChannelDataList. If
                // the converter returns null, the column is stored as SQL NULL.
                String fromChannelDataList = ChannelDataTypeConverter.INSTANCE.fromChannelDataList(channelEntity.getCategories());
                if (fromChannelDataList == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, fromChannelDataList);
                }
                if (channelEntity.getShareUrl() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, channelEntity.getShareUrl());
                }
            }
        };
        // Social links are written one entity per call. This adapter has no batch path, so a
        // caller with many links makes one insert call per link.
        this.__insertionAdapterOfSocialLinkEntity = new EntityInsertionAdapter<SocialLinkEntity>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // The four placeholders map in order to id, channelId, url and type. A row that
                // clashes on a key replaces the stored social link row instead of raising an
                // error.
                return "INSERT OR REPLACE INTO `SocialLink` (`id`,`channelId`,`url`,`type`) VALUES (?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement supportSQLiteStatement, SocialLinkEntity socialLinkEntity) {
                // Same null handling as the channel binder: each of the four string fields binds
                // NULL when its getter returns null.
                if (socialLinkEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, socialLinkEntity.getId());
                }
                if (socialLinkEntity.getChannelId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, socialLinkEntity.getChannelId());
                }
                if (socialLinkEntity.getUrl() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, socialLinkEntity.getUrl());
                }
                if (socialLinkEntity.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, socialLinkEntity.getType());
                }
            }
        };
        this.__preparedStmtOfDeleteChannels = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Empties Channel only. SocialLink rows are left as they are and have their own
                // delete statement.
                return "DELETE FROM Channel";
            }
        };
        this.__preparedStmtOfDeleteSocialLinks = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM SocialLink";
            }
        };
        this.__preparedStmtOfUpdateSubscription = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Placeholder 1 is the new flag as 1 or 0. The single channel key fills both
                // placeholder 2 and placeholder 3, so a row matches when either its channelId or
                // its id column holds that key.
                return "UPDATE Channel SET subscribed = ? WHERE channelId = ? OR id = ?";
            }
        };
        this.__preparedStmtOfUpdateFollowing = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Same shape as the subscription update, but it writes the following column. A
                // channel key may match through channelId or through id.
                return "UPDATE Channel SET following = ? WHERE channelId = ? OR id = ?";
            }
        };
    }

    /**
     * Suspends while Room runs the callable on its transaction path, which is what the true
     * argument requests. The callable also wraps the single adapter insert in its own begin and
     * commit, so the row is either written completely or not at all.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object insert(final ChannelEntity channelEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Tracing is optional. A child span is opened only when Sentry already has an
                // active span; otherwise childSpan stays null and every span call below is
                // skipped.
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    // All spans in this class share the same operation and description strings, so
                    // a span on its own does not show which DAO method produced it.
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                // The transaction begins before the insert, so that when the insert throws,
                // endTransaction in the finally block rolls the work back instead of committing
                // it.
                ContentDao_Impl.this.__db.beginTransaction();
                try {
                    ContentDao_Impl.this.__insertionAdapterOfChannelEntity.insert(channelEntity);
                    // Marks the transaction for commit; without this call, endTransaction rolls
                    // the insert back. The span is given status OK only on this success path.
                    ContentDao_Impl.this.__db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure alike. It commits if the transaction was
                    // marked successful and rolls back otherwise, and only then finishes the span,
                    // so the span's duration includes the commit.
                    ContentDao_Impl.this.__db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    /**
     * Uses the same transactional pattern as the channel insert, but with the social-link adapter.
     * Each call writes exactly one row, or replaces one, within its own transaction.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object insert(final SocialLinkEntity socialLinkEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                ContentDao_Impl.this.__db.beginTransaction();
                try {
                    // The adapter acquires its statement, binds the four fields, executes the
                    // insert and releases the statement, all inside this transaction.
                    ContentDao_Impl.this.__insertionAdapterOfSocialLinkEntity.insert(socialLinkEntity);
                    ContentDao_Impl.this.__db.setTransactionSuccessful();
                    if (childSpan != null) {
                        childSpan.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    ContentDao_Impl.this.__db.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            }
        }, continuation);
    }

    // Runs the interface's default implementation inside a database transaction.
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object fetchAllChannels(Continuation<? super List<ChannelEntity>> continuation) {
        // The delegate receives a continuation bound to the transaction. As a result, any DAO
        // calls it makes through this database share one transaction with each other.
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> ContentDao.DefaultImpls.fetchAllChannels(this, transactionContinuation),
                continuation);
    }

    /**
     * When the delegated default implementation throws, withTransaction rolls back whatever was
     * written inside the block and then rethrows to the caller.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object deleteAllChannels(Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> ContentDao.DefaultImpls.deleteAllChannels(this, transactionContinuation),
                continuation);
    }

    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object saveAllChannels(final List<ChannelEntity> channels, Continuation<? super Unit> continuation) {
        // The lambda captures channels and hands them unchanged to the default implementation.
        // Because this runs inside withTransaction, a failure partway through leaves the database
        // as it was before the call.
        return RoomDatabaseKt.withTransaction(this.__db,
                transactionContinuation -> ContentDao.DefaultImpls.saveAllChannels(this, channels, transactionContinuation),
                continuation);
    }

    /**
     * Removes every Channel row in one transaction. An empty table is not an error; the statement
     * simply affects zero rows.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object deleteChannels(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                // The shared statement is acquired before the transaction begins and released in
                // the outer finally. It therefore returns for reuse even if beginTransaction or
                // the delete throws.
                SupportSQLiteStatement statement = ContentDao_Impl.this.__preparedStmtOfDeleteChannels.acquire();
                try {
                    ContentDao_Impl.this.__db.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of affected rows, but that count
                        // is dropped here; callers receive Unit whatever it is.
                        statement.executeUpdateDelete();
                        ContentDao_Impl.this.__db.setTransactionSuccessful();
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        ContentDao_Impl.this.__db.endTransaction();
                        if (childSpan != null) {
                            childSpan.finish();
                        }
                    }
                } finally {
                    // Releasing after endTransaction keeps the statement held until the
                    // transaction is fully closed. That ordering applies to every write method in
                    // this class.
                    ContentDao_Impl.this.__preparedStmtOfDeleteChannels.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Same shape as deleteChannels, but against SocialLink. Emptying one table never touches the
     * other, so a caller who wants both tables empty must call both methods.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object deleteSocialLinks(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                SupportSQLiteStatement statement = ContentDao_Impl.this.__preparedStmtOfDeleteSocialLinks.acquire();
                try {
                    ContentDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ContentDao_Impl.this.__db.setTransactionSuccessful();
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        ContentDao_Impl.this.__db.endTransaction();
                        if (childSpan != null) {
                            childSpan.finish();
                        }
                    }
                } finally {
                    ContentDao_Impl.this.__preparedStmtOfDeleteSocialLinks.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Sets subscribed on every row whose channelId or id equals channelUuid. An unknown key
     * updates zero rows without any error. For example, channelUuid "abc" with subscribed true
     * binds 1, "abc" and "abc", which sets subscribed to 1 on any row whose channelId or id is
     * "abc".
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object updateSubscription(final boolean subscribed, final String channelUuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                SupportSQLiteStatement statement = ContentDao_Impl.this.__preparedStmtOfUpdateSubscription.acquire();
                // Values are bound before the transaction starts. The acquired statement keeps
                // them until it is released in the outer finally.
                statement.bindLong(1, subscribed ? 1L : 0L);
                String channelIdArg = channelUuid;
                // A null key binds NULL into both placeholders. Because channelId = NULL and id =
                // NULL are never true in SQL, the update then matches no rows.
                if (channelIdArg == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channelIdArg);
                }
                String idArg = channelUuid;
                if (idArg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, idArg);
                }
                try {
                    ContentDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ContentDao_Impl.this.__db.setTransactionSuccessful();
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        ContentDao_Impl.this.__db.endTransaction();
                        if (childSpan != null) {
                            childSpan.finish();
                        }
                    }
                } finally {
                    ContentDao_Impl.this.__preparedStmtOfUpdateSubscription.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Mirrors updateSubscription for the following column, with the same rules. Both key
     * placeholders receive channelUuid, a null or unmatched key changes nothing, and the
     * affected-row count is dropped.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object updateFollowing(final boolean following, final String channelUuid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                SupportSQLiteStatement statement = ContentDao_Impl.this.__preparedStmtOfUpdateFollowing.acquire();
                // Stores the flag as 1 or 0 in placeholder 1, which getFollowedChannels later
                // tests in its WHERE clause.
                statement.bindLong(1, following ? 1L : 0L);
                String channelIdArg = channelUuid;
                if (channelIdArg == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, channelIdArg);
                }
                String idArg = channelUuid;
                if (idArg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, idArg);
                }
                try {
                    ContentDao_Impl.this.__db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ContentDao_Impl.this.__db.setTransactionSuccessful();
                        if (childSpan != null) {
                            childSpan.setStatus(SpanStatus.OK);
                        }
                        return Unit.INSTANCE;
                    } finally {
                        ContentDao_Impl.this.__db.endTransaction();
                        if (childSpan != null) {
                            childSpan.finish();
                        }
                    }
                } finally {
                    ContentDao_Impl.this.__preparedStmtOfUpdateFollowing.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns every Channel row as a new list, which is empty when the table is empty. The read
     * runs outside a transaction (the false argument) and carries a cancellation signal, so
     * cancelling the caller's coroutine can cancel the query.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object fetchChannels(Continuation<? super List<ChannelEntity>> continuation) {
        // Columns are listed and aliased explicitly, which fixes their order in the cursor and
        // lets the loop read by position instead of by name. The 0 means the query takes no
        // arguments. This order must stay in step with the insert column list.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT `Channel`.`id` AS `id`, `Channel`.`channelId` AS `channelId`, `Channel`.`banner` AS `banner`, `Channel`.`avatar` AS `avatar`, `Channel`.`featured` AS `featured`, `Channel`.`hero` AS `hero`, `Channel`.`mobile_hero` AS `mobile_hero`, `Channel`.`merch_collection` AS `merch_collection`, `Channel`.`created_at` AS `created_at`, `Channel`.`updated_at` AS `updated_at`, `Channel`.`playlist_id` AS `playlist_id`, `Channel`.`title` AS `title`, `Channel`.`friendly_title` AS `friendly_title`, `Channel`.`bio` AS `bio`, `Channel`.`genre` AS `genre`, `Channel`.`following` AS `following`, `Channel`.`subscribed` AS `subscribed`, `Channel`.`category_slug` AS `category_slug`, `Channel`.`category_title` AS `category_title`, `Channel`.`categories` AS `categories`, `Channel`.`share_url` AS `share_url` FROM Channel", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ChannelEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ChannelEntity> call() throws Exception {
                boolean following;
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                // Passing false means the cursor is read directly rather than copied first. The
                // cursor is closed in the finally block whatever happens.
                Cursor cursor = DBUtil.query(ContentDao_Impl.this.__db, roomQuery, false, null);
                try {
                    // Presizes the list to the cursor's row count, so the loop's adds do not need
                    // to grow it.
                    List<ChannelEntity> channels = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String shareUrl = null;
                        // Positions are 0-based, one below the insert's 1-based bind indices: id
                        // is 0, created_at 8, following 15, subscribed 16 and share_url 20.
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        String channelId = cursor.isNull(1) ? null : cursor.getString(1);
                        String banner = cursor.isNull(2) ? null : cursor.getString(2);
                        String avatar = cursor.isNull(3) ? null : cursor.getString(3);
                        String featured = cursor.isNull(4) ? null : cursor.getString(4);
                        String hero = cursor.isNull(5) ? null : cursor.getString(5);
                        String mobileHero = cursor.isNull(6) ? null : cursor.getString(6);
                        String merchCollection = cursor.isNull(7) ? null : cursor.getString(7);
                        String createdAtText = cursor.isNull(8) ? null : cursor.getString(8);
                        RoomDateConverter roomDateConverter = RoomDateConverter.INSTANCE;
                        // The stored text goes back through RoomDateConverter. A NULL column
                        // arrives as null text and is passed to the converter unchanged.
                        OffsetDateTime createdAt = RoomDateConverter.toOffsetDateTime(createdAtText);
                        String updatedAtText = cursor.isNull(9) ? null : cursor.getString(9);
                        RoomDateConverter roomDateConverter2 = RoomDateConverter.INSTANCE;
                        OffsetDateTime updatedAt = RoomDateConverter.toOffsetDateTime(updatedAtText);
                        String playlistId = cursor.isNull(10) ? null : cursor.getString(10);
                        String title = cursor.isNull(11) ? null : cursor.getString(11);
                        String friendlyTitle = cursor.isNull(12) ? null : cursor.getString(12);
                        String bio = cursor.isNull(13) ? null : cursor.getString(13);
                        String genre = cursor.isNull(14) ? null : cursor.getString(14);
                        // Any nonzero integer counts as true, so a stored 1 yields following true
                        // and a stored 0 yields false.
                        if (cursor.getInt(15) != 0) {
                            following = true;
                        } else {
                            following = false;
                        }
                        boolean subscribed = cursor.getInt(16) != 0;
                        String categorySlug = cursor.isNull(17) ? null : cursor.getString(17);
                        String categoryTitle = cursor.isNull(18) ? null : cursor.getString(18);
                        String categoriesText = cursor.isNull(19) ? null : cursor.getString(19);
                        ChannelDataTypeConverter channelDataTypeConverter = ChannelDataTypeConverter.INSTANCE;
                        // Rebuilds the category list from its single text column; a NULL column
                        // passes null text to the converter.
                        List<ChannelData> channelDataList = ChannelDataTypeConverter.toChannelDataList(categoriesText);
                        // shareUrl was preset to null and is overwritten only when column 20 holds
                        // a value.
                        if (!cursor.isNull(20)) {
                            shareUrl = cursor.getString(20);
                        }
                        // Arguments follow the same 21-field order as the table. Most of them are
                        // strings, so a misordered argument would compile and silently put values
                        // into the wrong fields.
                        channels.add(new ChannelEntity(id, channelId, banner, avatar, featured, hero, mobileHero, merchCollection, createdAt, updatedAt, playlistId, title, friendlyTitle, bio, genre, following, subscribed, categorySlug, categoryTitle, channelDataList, shareUrl));
                    }
                    return channels;
                } finally {
                    // Closes the cursor, finishes the span and returns the pooled query to Room,
                    // in that order, whether the loop finished or threw.
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the social links whose channelId equals id, in whatever order SQLite yields them, or
     * an empty list when none match. A null id binds NULL, which matches nothing.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object fetchSocialLinks(String id, Continuation<? super List<SocialLinkEntity>> continuation) {
        // SELECT * gives no fixed column order, so the callable looks up columns by name. The 1 is
        // the number of placeholders in the query.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM SocialLink WHERE channelId = ?", 1);
        // Binding happens on the calling thread before the callable is scheduled. The bound query
        // is then read, and released, inside the callable.
        if (id == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, id);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<SocialLinkEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<SocialLinkEntity> call() throws Exception {
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                Cursor cursor = DBUtil.query(ContentDao_Impl.this.__db, roomQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws at once if the result has no column with that
                    // name, instead of letting the code read a wrong position.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    List<SocialLinkEntity> socialLinks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each string column is read with the same NULL-to-null rule used when the
                        // row was written.
                        socialLinks.add(new SocialLinkEntity(cursor.isNull(idColumn) ? null : cursor.getString(idColumn), cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn)));
                    }
                    return socialLinks;
                } finally {
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Looks up one channel by a key that may be either its channelId or its id, and returns null
     * when no row matches.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object fetchChannel(String channelUuid, Continuation<? super ChannelEntity> continuation) {
        // The same key fills both placeholders. Because LIMIT 1 comes with no ORDER BY, if one row
        // matches by channelId and another by id, which of them is returned is not defined.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE channelId = ? OR id = ? LIMIT 1", 2);
        // A null key binds NULL into both placeholders, so nothing matches and the method returns
        // null.
        if (channelUuid == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, channelUuid);
        }
        if (channelUuid == null) {
            roomQuery.bindNull(2);
        } else {
            roomQuery.bindString(2, channelUuid);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<ChannelEntity>() {
            @Override // java.util.concurrent.Callable
            public ChannelEntity call() throws Exception {
                ChannelEntity channelEntity;
                boolean following;
                boolean subscribed;
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                Cursor cursor = DBUtil.query(ContentDao_Impl.this.__db, roomQuery, false, null);
                try {
                    // Name-based lookups are needed here because SELECT * does not fix column
                    // positions the way the aliased lists in fetchChannels do.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int bannerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                    int avatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                    int heroColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hero");
                    int mobileHeroColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_hero");
                    int merchCollectionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "merch_collection");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int friendlyTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "friendly_title");
                    int bioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int followingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int subscribedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int categorySlugColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_slug");
                    int categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_title");
                    int categoriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int shareUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "share_url");
                    // moveToFirst is false when the result is empty, and that is the only path on
                    // which this method returns null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String channelId = cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn);
                        String banner = cursor.isNull(bannerColumn) ? null : cursor.getString(bannerColumn);
                        String avatar = cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn);
                        String featured = cursor.isNull(featuredColumn) ? null : cursor.getString(featuredColumn);
                        String hero = cursor.isNull(heroColumn) ? null : cursor.getString(heroColumn);
                        String mobileHero = cursor.isNull(mobileHeroColumn) ? null : cursor.getString(mobileHeroColumn);
                        String merchCollection = cursor.isNull(merchCollectionColumn) ? null : cursor.getString(merchCollectionColumn);
                        String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        RoomDateConverter roomDateConverter = RoomDateConverter.INSTANCE;
                        OffsetDateTime createdAt = RoomDateConverter.toOffsetDateTime(createdAtText);
                        String updatedAtText = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                        RoomDateConverter roomDateConverter2 = RoomDateConverter.INSTANCE;
                        OffsetDateTime updatedAt = RoomDateConverter.toOffsetDateTime(updatedAtText);
                        String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String friendlyTitle = cursor.isNull(friendlyTitleColumn) ? null : cursor.getString(friendlyTitleColumn);
                        String bio = cursor.isNull(bioColumn) ? null : cursor.getString(bioColumn);
                        String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                        // As in the other readers, a nonzero stored value becomes true for both
                        // following and subscribed.
                        if (cursor.getInt(followingColumn) != 0) {
                            following = true;
                        } else {
                            following = false;
                        }
                        if (cursor.getInt(subscribedColumn) != 0) {
                            subscribed = true;
                        } else {
                            subscribed = false;
                        }
                        String categorySlug = cursor.isNull(categorySlugColumn) ? null : cursor.getString(categorySlugColumn);
                        String categoryTitle = cursor.isNull(categoryTitleColumn) ? null : cursor.getString(categoryTitleColumn);
                        String categoriesText = cursor.isNull(categoriesColumn) ? null : cursor.getString(categoriesColumn);
                        ChannelDataTypeConverter channelDataTypeConverter = ChannelDataTypeConverter.INSTANCE;
                        // Categories and share_url are converted inline, using the same null rules
                        // as the other readers.
                        channelEntity = new ChannelEntity(id, channelId, banner, avatar, featured, hero, mobileHero, merchCollection, createdAt, updatedAt, playlistId, title, friendlyTitle, bio, genre, following, subscribed, categorySlug, categoryTitle, ChannelDataTypeConverter.toChannelDataList(categoriesText), cursor.isNull(shareUrlColumn) ? null : cursor.getString(shareUrlColumn));
                    } else {
                        channelEntity = null;
                    }
                    return channelEntity;
                } finally {
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Performs a case-insensitive substring search on title: the pattern is '%' + query + '%',
     * with both sides upper-cased. For example, query "news" matches the title "Daily NEWS".
     * SQLite's built-in UPPER folds only ASCII letters, and nothing escapes % or _ in the query,
     * so those characters act as wildcards.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object searchChannel(String query, Continuation<? super List<ChannelEntity>> continuation) {
        // An empty query gives the pattern '%%', which matches every non-null title. A row with a
        // NULL title never matches. A null query makes the whole pattern NULL, so the method
        // returns an empty list.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM Channel WHERE UPPER(title) LIKE '%' || UPPER(?) || '%'", 1);
        if (query == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, query);
        }
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ChannelEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ChannelEntity> call() throws Exception {
                boolean following;
                boolean subscribed;
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                // The query runs outside a transaction, and column lookups are by name because the
                // query uses SELECT *.
                Cursor cursor = DBUtil.query(ContentDao_Impl.this.__db, roomQuery, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int bannerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                    int avatarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
                    int featuredColumn = CursorUtil.getColumnIndexOrThrow(cursor, "featured");
                    int heroColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hero");
                    int mobileHeroColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_hero");
                    int merchCollectionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "merch_collection");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlist_id");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int friendlyTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "friendly_title");
                    int bioColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
                    int genreColumn = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    int followingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "following");
                    int subscribedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscribed");
                    int categorySlugColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_slug");
                    int categoryTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_title");
                    int categoriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                    int shareUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "share_url");
                    // The list follows the order SQLite returns matching rows in; the query has no
                    // ORDER BY.
                    List<ChannelEntity> channels = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                        String channelId = cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn);
                        String banner = cursor.isNull(bannerColumn) ? null : cursor.getString(bannerColumn);
                        String avatar = cursor.isNull(avatarColumn) ? null : cursor.getString(avatarColumn);
                        String featured = cursor.isNull(featuredColumn) ? null : cursor.getString(featuredColumn);
                        String hero = cursor.isNull(heroColumn) ? null : cursor.getString(heroColumn);
                        String mobileHero = cursor.isNull(mobileHeroColumn) ? null : cursor.getString(mobileHeroColumn);
                        String merchCollection = cursor.isNull(merchCollectionColumn) ? null : cursor.getString(merchCollectionColumn);
                        String createdAtText = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                        RoomDateConverter roomDateConverter = RoomDateConverter.INSTANCE;
                        OffsetDateTime createdAt = RoomDateConverter.toOffsetDateTime(createdAtText);
                        String updatedAtText = cursor.isNull(updatedAtColumn) ? null : cursor.getString(updatedAtColumn);
                        RoomDateConverter roomDateConverter2 = RoomDateConverter.INSTANCE;
                        OffsetDateTime updatedAt = RoomDateConverter.toOffsetDateTime(updatedAtText);
                        String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        String friendlyTitle = cursor.isNull(friendlyTitleColumn) ? null : cursor.getString(friendlyTitleColumn);
                        String bio = cursor.isNull(bioColumn) ? null : cursor.getString(bioColumn);
                        String genre = cursor.isNull(genreColumn) ? null : cursor.getString(genreColumn);
                        if (cursor.getInt(followingColumn) != 0) {
                            following = true;
                        } else {
                            following = false;
                        }
                        if (cursor.getInt(subscribedColumn) != 0) {
                            subscribed = true;
                        } else {
                            subscribed = false;
                        }
                        String categorySlug = cursor.isNull(categorySlugColumn) ? null : cursor.getString(categorySlugColumn);
                        String categoryTitle = cursor.isNull(categoryTitleColumn) ? null : cursor.getString(categoryTitleColumn);
                        String categoriesText = cursor.isNull(categoriesColumn) ? null : cursor.getString(categoriesColumn);
                        ChannelDataTypeConverter channelDataTypeConverter = ChannelDataTypeConverter.INSTANCE;
                        // Each matching row is rebuilt with the same converters and null rules as
                        // in fetchChannel.
                        channels.add(new ChannelEntity(id, channelId, banner, avatar, featured, hero, mobileHero, merchCollection, createdAt, updatedAt, playlistId, title, friendlyTitle, bio, genre, following, subscribed, categorySlug, categoryTitle, ChannelDataTypeConverter.toChannelDataList(categoriesText), cursor.isNull(shareUrlColumn) ? null : cursor.getString(shareUrlColumn)));
                    }
                    return channels;
                } finally {
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns only rows whose following column is nonzero. SQLite evaluates a bare column in WHERE
     * as a truth value, so 1 passes while 0 and NULL do not.
     */
    @Override // tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
    public Object getFollowedChannels(Continuation<? super List<ChannelEntity>> continuation) {
        // The columns are explicitly listed and aliased, as in fetchChannels, so the loop below
        // reads them by the same 0-based positions.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT `Channel`.`id` AS `id`, `Channel`.`channelId` AS `channelId`, `Channel`.`banner` AS `banner`, `Channel`.`avatar` AS `avatar`, `Channel`.`featured` AS `featured`, `Channel`.`hero` AS `hero`, `Channel`.`mobile_hero` AS `mobile_hero`, `Channel`.`merch_collection` AS `merch_collection`, `Channel`.`created_at` AS `created_at`, `Channel`.`updated_at` AS `updated_at`, `Channel`.`playlist_id` AS `playlist_id`, `Channel`.`title` AS `title`, `Channel`.`friendly_title` AS `friendly_title`, `Channel`.`bio` AS `bio`, `Channel`.`genre` AS `genre`, `Channel`.`following` AS `following`, `Channel`.`subscribed` AS `subscribed`, `Channel`.`category_slug` AS `category_slug`, `Channel`.`category_title` AS `category_title`, `Channel`.`categories` AS `categories`, `Channel`.`share_url` AS `share_url` FROM Channel WHERE following", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<ChannelEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<ChannelEntity> call() throws Exception {
                boolean following;
                ISpan span = Sentry.getSpan();
                ISpan childSpan = null;
                if (span != null) {
                    childSpan = span.startChild("db.sql.room", "tv.standard.nebula.content.common.data.cache.local.dao.ContentDao");
                }
                Cursor cursor = DBUtil.query(ContentDao_Impl.this.__db, roomQuery, false, null);
                try {
                    List<ChannelEntity> channels = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String shareUrl = null;
                        String id = cursor.isNull(0) ? null : cursor.getString(0);
                        String channelId = cursor.isNull(1) ? null : cursor.getString(1);
                        String banner = cursor.isNull(2) ? null : cursor.getString(2);
                        String avatar = cursor.isNull(3) ? null : cursor.getString(3);
                        String featured = cursor.isNull(4) ? null : cursor.getString(4);
                        String hero = cursor.isNull(5) ? null : cursor.getString(5);
                        String mobileHero = cursor.isNull(6) ? null : cursor.getString(6);
                        String merchCollection = cursor.isNull(7) ? null : cursor.getString(7);
                        String createdAtText = cursor.isNull(8) ? null : cursor.getString(8);
                        RoomDateConverter roomDateConverter = RoomDateConverter.INSTANCE;
                        OffsetDateTime createdAt = RoomDateConverter.toOffsetDateTime(createdAtText);
                        String updatedAtText = cursor.isNull(9) ? null : cursor.getString(9);
                        RoomDateConverter roomDateConverter2 = RoomDateConverter.INSTANCE;
                        OffsetDateTime updatedAt = RoomDateConverter.toOffsetDateTime(updatedAtText);
                        String playlistId = cursor.isNull(10) ? null : cursor.getString(10);
                        String title = cursor.isNull(11) ? null : cursor.getString(11);
                        String friendlyTitle = cursor.isNull(12) ? null : cursor.getString(12);
                        String bio = cursor.isNull(13) ? null : cursor.getString(13);
                        String genre = cursor.isNull(14) ? null : cursor.getString(14);
                        // subscribed starts as true and is cleared when column 16 reads 0, which
                        // gives the same result as the != 0 test used in the other readers.
                        boolean subscribed = true;
                        // Column 15 is read from the row rather than assumed true from the WHERE
                        // clause, so the entity carries the stored value.
                        if (cursor.getInt(15) == 0) {
                            following = false;
                        } else {
                            following = true;
                        }
                        if (cursor.getInt(16) == 0) {
                            subscribed = false;
                        }
                        String categorySlug = cursor.isNull(17) ? null : cursor.getString(17);
                        String categoryTitle = cursor.isNull(18) ? null : cursor.getString(18);
                        String categoriesText = cursor.isNull(19) ? null : cursor.getString(19);
                        ChannelDataTypeConverter channelDataTypeConverter = ChannelDataTypeConverter.INSTANCE;
                        List<ChannelData> channelDataList = ChannelDataTypeConverter.toChannelDataList(categoriesText);
                        if (!cursor.isNull(20)) {
                            shareUrl = cursor.getString(20);
                        }
                        // Builds the entity with the same 21-argument order as fetchChannels.
                        channels.add(new ChannelEntity(id, channelId, banner, avatar, featured, hero, mobileHero, merchCollection, createdAt, updatedAt, playlistId, title, friendlyTitle, bio, genre, following, subscribed, categorySlug, categoryTitle, channelDataList, shareUrl));
                    }
                    return channels;
                } finally {
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    /**
     * Reports that the database builder needs to be given no converter instances for this DAO. The
     * two converters used above are reached directly through their static members.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
