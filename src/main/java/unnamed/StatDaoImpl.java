/*
 * Room data-access object for Stat rows, built on one RoomDatabase that every operation shares.
 * Writes go through three prepared helpers made once in the constructor: an insertion adapter that
 * binds a Stat's seven fields in a fixed column order, and two reusable delete statements. Reads
 * run a query, map cursor columns back onto new Stat objects and close the cursor and release the
 * query in finally blocks. Each write runs in its own transaction, so a failure part-way rolls the
 * whole call back. Every method also measures its own elapsed milliseconds and prints them only
 * past a fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatDaoImpl implements StatDao {
  // Shared database handle; every query, compiled statement and transaction in this class goes
  // through it.
  private final RoomDatabase __db;

  // Reused for both single and list inserts, so the column binding order lives in one place.
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  // Compiled once on first use and handed out by acquire; each caller must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  // Builds all three helpers up front; none of them touches the database until first use.
  public StatDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        // Each method records a start time and compares the elapsed milliseconds with a fixed
        // threshold, printing only when it is exceeded.
        long __startTime = System.currentTimeMillis();
        final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __timeCost = System.currentTimeMillis() - __startTime;
        if (__timeCost > 1716955230950L) {
          System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _query;
      }

      // Room calls this once per Stat being inserted, after the statement from createQuery is
      // compiled.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Stat value) {
        long __startTime = System.currentTimeMillis();
        bindValues(statement,value);
        long __timeCost = System.currentTimeMillis() - __startTime;
        if (__timeCost > 1716955230950L) {
          System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      // Parameter indexes are 1-based and must match the column order of the insert query;
      // shifting one index misplaces every later value.
      public void bindValues(final SupportSQLiteStatement statement,
          final Stat value) {
        long __startTime = System.currentTimeMillis();
        // The id is always bound as a number, so a default id of 0 still goes into the statement.
        statement.bindLong(1, value.id);
        // Null strings are bound as SQL NULL, because passing null to bindString would fail.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll maps any
        // nonzero value back to true.
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long __timeCost = System.currentTimeMillis() - __startTime;
        if (__timeCost > 1716955230950L) {
          System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    // Delete statement with no parameters, shared across calls to deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long __startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __timeCost = System.currentTimeMillis() - __startTime;
        if (__timeCost > 1716955230950L) {
          System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _query;
      }
    };
    // Same pattern for deleteExpired, which also binds no parameters; any expiry condition is
    // fixed in its SQL.
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long __startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final String _query = StringDecoder.decode(new byte[]{}, new byte[]{});
        long __timeCost = System.currentTimeMillis() - __startTime;
        if (__timeCost > 1716955230951L) {
          System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _query;
      }
    };
  }

  // No type converters are needed, since every field maps straight to a SQLite integer or text
  // column.
  public static List<Class<?>> getRequiredConverters() {
    long __startTime = System.currentTimeMillis();
    final List<Class<?>> _res = Collections.emptyList();
    long __timeCost = System.currentTimeMillis() - __startTime;
    if (__timeCost > 1716955230951L) {
      System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return _res;
  }

  @Override
  public int count() {
    long __startTime = System.currentTimeMillis();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Acquires a pooled query with zero arguments; it must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy, and the null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The result is the first column of the first row; an empty result gives 0 rather than an
      // exception.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The SQL is built per call because the number of placeholders depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // For example, three ids append "?,?,?", and those three markers are bound in order from index
    // 1.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    final String _sql = _stringBuilder.toString();
    // Compiled fresh each time rather than shared, since the placeholder count varies between
    // calls.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // Null entries are bound as NULL instead of being skipped, so indexes stay aligned with the
      // placeholders.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens outside the transaction; only the delete itself is committed or rolled back.
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public List<Stat> getAll() {
    long __startTime = System.currentTimeMillis();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; a missing column throws before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Presized to the row count, which avoids resizing while rows are added.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      // A fresh cursor sits before its first row, so moveToNext visits every row, including the
      // first.
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        // Column reads follow the same field set and order as bindValues, so a row written by
        // insert comes back with equal values.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero stored value becomes true, matching the 1/0 encoding on insert.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteAll() {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement; it is released in finally so a failed delete does not keep it
    // held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned only once the transaction has
      // closed.
      __preparedStmtOfDeleteAll.release(_stmt);
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void insert(final Stat stat) {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its insert statement, binds this Stat through bindValues and executes
      // it.
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void insertAll(final List<Stat> stat) {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so an error on any row discards the rows inserted before
      // it.
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  // Same placeholder-and-bind flow as deleteByIds, applied to a list of keys with its own SQL
  // text.
  @Override
  public void deleteByKeys(final List<String> keys) {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, keys.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    final String _sql = _stringBuilder.toString();
    // Compiled per call, since the SQL changes with the number of keys.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  // Runs the shared expiry delete in a transaction and releases the statement in finally, as
  // deleteAll does.
  @Override
  public void deleteExpired() {
    long __startTime = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpired.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpired.release(_stmt);
      long __timeCost = System.currentTimeMillis() - __startTime;
      if (__timeCost > 1716955230951L) {
        System.out.println(__timeCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
