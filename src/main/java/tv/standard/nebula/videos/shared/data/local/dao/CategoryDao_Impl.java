/*
 * Implements the CategoryDao operations on a Room database for the Category table: single-row
 * insert-or-replace, a transactional bulk save, delete-all, and three reads that map cursor rows
 * back to CategoryEntity. Every operation wraps its work in a Sentry child span named "db" when a
 * span is active on the current scope. The span is marked OK on success, or INTERNAL_ERROR with
 * the throwable before the exception is rethrown, and is finished in a finally block. Writes run
 * between beginTransaction and endTransaction. The three reads run blocking on the calling thread
 * and refuse to run inside a suspending transaction.
 */
package tv.standard.nebula.videos.shared.data.local.dao;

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

import tv.standard.nebula.videos.shared.data.local.entities.CategoryEntity;

public final class CategoryDao_Impl implements CategoryDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement for CategoryEntity. It is created once per DAO instance
   * and reused by insert.
   */
  private final EntityInsertionAdapter<CategoryEntity> __insertionAdapterOfCategoryEntity;

  /**
   * Shared statement for deleteAll, so repeated calls reuse one compiled DELETE instead of
   * recompiling it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntity = new EntityInsertionAdapter<CategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so id 0 is never written as 0. Any other id,
        // such as 5, is stored as given, and OR REPLACE overwrites an existing row that conflicts
        // with it on a unique key.
        return "INSERT OR REPLACE INTO `Category` (`id`,`title`,`slug`,`type`,`externalId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CategoryEntity entity) {
        // Parameter indexes are 1-based and follow the column order in the INSERT. The id is
        // always bound, while each string field takes the bindNull branch when absent because
        // bindString expects a non-null value.
        statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getSlug() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSlug());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getExternalId());
        }
      }
    };
    // The statement has no parameters. deleteAll acquires it and must release it afterwards so
    // later calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Category";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CategoryEntity category, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The child span exists only if an outer span is active. Every later span call is guarded
        // for the null case, so tracing never changes the database outcome.
        final ISpan _rootSpan = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_rootSpan != null) {
          _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.CategoryDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          __insertionAdapterOfCategoryEntity.insert(category);
          // The success flag must be set before endTransaction in the finally block; without it
          // endTransaction rolls the insert back.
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
          // Rethrowing after tagging the span lets the failure reach the suspended caller. The
          // finally block still ends the transaction without the success flag, which discards the
          // write.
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

  @Override
  public Object saveAll(final List<CategoryEntity> items,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default saveAll body inside withTransaction and passes this instance to
    // it. Any DAO writes that body makes on the list therefore commit together or roll back
    // together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CategoryDao.DefaultImpls.saveAll(CategoryDao_Impl.this, items, __cont), $completion);
  }

  @Override
  public void deleteAll() {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.CategoryDao");
    } else {
      _dbSpan = null;
    }
    // Blocking call: Room throws here if the current thread holds a suspending transaction,
    // because a blocking query there could deadlock against it.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released last in the finally block. This happens
    // even when the delete fails, so the shared statement is never left checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_dbSpan != null) {
        _dbSpan.setStatus(SpanStatus.OK);
      }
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CategoryEntity> fetchAllCategories() {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.CategoryDao");
    } else {
      _dbSpan = null;
    }
    // Explicit column aliases fix the result order as id, title, slug, type, externalId. The loop
    // below reads by positions 0 to 4 instead of looking up indexes by name.
    final String _sql = "SELECT `Category`.`id` AS `id`, `Category`.`title` AS `title`, `Category`.`slug` AS `slug`, `Category`.`type` AS `type`, `Category`.`externalId` AS `externalId` FROM Category";
    // The 0 is the number of bind arguments. The pooled query object goes back to the pool in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        // The id is read without a null check, matching the non-null int the entity constructor
        // takes.
        _tmpId = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpSlug;
        if (_cursor.isNull(2)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(2);
        }
        final String _tmpType;
        if (_cursor.isNull(3)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(3);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(4)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(4);
        }
        // One new entity per row, in cursor order. The query has no ORDER BY, so callers get no
        // ordering guarantee.
        _result.add(new CategoryEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpType,_tmpExternalId));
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
      // The cursor is closed before the query object is released, so the statement is not returned
      // to the pool while the cursor still uses it.
      _cursor.close();
      if (_dbSpan != null) {
        _dbSpan.finish();
      }
      _statement.release();
    }
  }

  @Override
  public List<CategoryEntity> fetchCategoriesByType(final String categoryType) {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.CategoryDao");
    } else {
      _dbSpan = null;
    }
    // Because this is SELECT *, column positions are not fixed, so they are resolved by name after
    // the query runs.
    final String _sql = "SELECT * FROM Category WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryType binds SQL NULL. Since type = NULL is never true in SQL, a null argument
    // returns an empty list rather than the rows whose type is NULL.
    if (categoryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks a column. The catch block records that on
      // the span and rethrows it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final List<CategoryEntity> _result = new ArrayList<CategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _result.add(new CategoryEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpType,_tmpExternalId));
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

  @Override
  public CategoryEntity fetchBySlug(final String slug) {
    final ISpan _rootSpan = Sentry.getSpan();
    final ISpan _dbSpan;
    if (_rootSpan != null) {
      _dbSpan = _rootSpan.startChild("db", "tv.standard.nebula.videos.shared.data.local.dao.CategoryDao");
    } else {
      _dbSpan = null;
    }
    // LIMIT 1 caps the result at one row. If several rows share a slug, the row returned is
    // whichever SQLite yields first, since no ORDER BY is given.
    final String _sql = "SELECT * FROM Category WHERE slug = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in fetchCategoriesByType, a null slug never matches, so the method returns null.
    if (slug == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slug);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
      final CategoryEntity _result;
      // moveToFirst is false when no row matched. That is the only case in which the method
      // returns null instead of an entity.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpExternalId;
        if (_cursor.isNull(_cursorIndexOfExternalId)) {
          _tmpExternalId = null;
        } else {
          _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
        }
        _result = new CategoryEntity(_tmpId,_tmpTitle,_tmpSlug,_tmpType,_tmpExternalId);
      } else {
        _result = null;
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
   * Reports no type converters, because every mapped column is read and bound directly as an int
   * or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
