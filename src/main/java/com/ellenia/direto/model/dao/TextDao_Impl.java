/*
 * Implements TextDao over Room. Inserts run through an insertion adapter inside a transaction, and
 * both queries return LiveData that Room's invalidation tracker refreshes whenever the text table
 * changes. Each query string is built and its arguments bound once, when the method is called. The
 * Callable then re-runs that same statement on every refresh, maps the cursor rows to Text objects
 * and closes the cursor. The pooled statement is released only when the Callable is finalized.
 */
package com.ellenia.direto.model.dao;


import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Text;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TextDao_Impl implements TextDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Text> __insertionAdapterOfText;

  public TextDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfText = new TextDao_Impl$1(__db);
  }

  @Override
  public void insertAll(final Text... text) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfText.insert(text);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Text> observeByStoreAndKey(final long storeId, final String key) {
    // LIMIT 1 caps the result at one row even if several rows share the store and key. `key` is
    // quoted so SQLite reads it as a column name.
    final String _sql = "SELECT * FROM text WHERE stores_id = ? AND `key` = ? LIMIT 1";
    // The second argument is the placeholder count, 2 here, which must equal the number of ? marks
    // in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Listing text as the observed table makes any write to it re-run call(). The false flag means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"text"}, false, new Callable<Text>() {
      @Override
      public Text call() throws Exception {
        // The statement and its bound arguments are reused on every refresh, so the store id and
        // key stay fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order that
          // SELECT * returns. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final Text _result;
          // With no matching row the result is null, so observers receive null rather than an
          // empty Text.
          if(_cursor.moveToFirst()) {
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _result = new Text(_tmpUid,_tmpStoreId,_tmpKey,_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even when mapping throws, while the statement
          // itself stays open for the next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // release returns the statement to Room's pool. Because finalize runs only at garbage
        // collection, the statement stays held while the Callable is reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Text>> observeByStoreAndKeys(final long storeId, final List<String> key) {
    // The IN list is built at call time because the number of keys varies from call to call.
    StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM text WHERE stores_id = " + "?" + " AND `key` IN (");
    // A null list throws here. An empty list yields IN (), so the query has only the store id
    // placeholder.
    final int _inputSize = key.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for the store id plus one per key. For example, three keys give IN (?,?,?)
    // and 4 arguments, with storeId at index 1 and the keys at indexes 2 to 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    _argIndex = 2;
    // Keys bind in list order starting at index 2. A null key binds NULL, which IN never matches,
    // so it adds no rows.
    for (String _item : key) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"text"}, false, new Callable<List<Text>>() {
      @Override
      public List<Text> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "stores_id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized to the row count and is never null; if nothing matches, it is
          // empty.
          final List<Text> _result = new ArrayList<Text>(_cursor.getCount());
          // With no ORDER BY, the rows need not follow the order of the key list, and duplicate
          // keys in the list do not duplicate rows.
          while(_cursor.moveToNext()) {
            final Text _item_1;
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getLong(_cursorIndexOfStoresId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item_1 = new Text(_tmpUid,_tmpStoreId,_tmpKey,_tmpValue);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
