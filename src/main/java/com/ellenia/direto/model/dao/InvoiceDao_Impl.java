/*
 * Stores invoices through Room. insert and deleteAll run adapter statements inside a transaction,
 * getInvoice and getAllInvoices query synchronously on the calling thread, and get exposes the
 * first invoice as LiveData that refreshes after any change to the invoice table. The synchronous
 * queries acquire a pooled statement and release it in finally once the cursor is closed. The
 * LiveData keeps its statement until finalize because each refresh reuses it. Every read maps the
 * same three columns by name into the Invoice constructor.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.entity.Invoice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class InvoiceDao_Impl implements InvoiceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  /**
   * Deletes by id only; the other fields of the passed invoices play no part in matching rows.
   */
  public final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new InvoiceInsertionAdapter(__db);
    this.__deletionAdapterOfInvoice = new InvoiceDeletionAdapter(__db);
  }

  /**
   * Returns the row id of the written invoice. An existing id is replaced rather than duplicated,
   * because InvoiceInsertionAdapter uses INSERT OR REPLACE.
   */
  @Override
  public final long insert(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfInvoice.insertAndReturnId(invoice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteAll(final List<Invoice> invoices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions run in the one transaction opened above, so an exception partway through
      // rolls back the rows already deleted; an empty list commits with nothing changed.
      __deletionAdapterOfInvoice.handleMultiple(invoices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final Invoice getInvoice() {
    // LIMIT 1 stops SQLite after one row; with no ORDER BY, the query does not fix which invoice
    // that is.
    final String _sql = "SELECT * FROM invoice LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before querying, so a blocking read is not started inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRegisteredInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered_invoice");
      final int _cursorIndexOfRegisteredDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_document");
      final Invoice _result;
      // An empty table yields null instead of an exception, so callers must check the result.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // is_registered_invoice stays a nullable Integer rather than becoming a Boolean, so 0, 1,
        // any other number and NULL all reach the entity unchanged.
        final Integer _tmpIsRegisteredInvoice;
        if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
          _tmpIsRegisteredInvoice = null;
        } else {
          _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
        }
        final String _tmpRegisteredDocument;
        if (_cursor.isNull(_cursorIndexOfRegisteredDocument)) {
          _tmpRegisteredDocument = null;
        } else {
          _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
        }
        _result = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed because this statement serves only this one call,
      // unlike the statement that get keeps.
      _statement.release();
    }
  }

  @Override
  public final List<Invoice> getAllInvoices() {
    final String _sql = "SELECT * FROM invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsRegisteredInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered_invoice");
      final int _cursorIndexOfRegisteredDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_document");
      // getCount presizes the list to the row count; an empty table returns an empty list, never
      // null.
      final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once, the
      // first included.
      while(_cursor.moveToNext()) {
        final Invoice _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpIsRegisteredInvoice;
        if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
          _tmpIsRegisteredInvoice = null;
        } else {
          _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
        }
        final String _tmpRegisteredDocument;
        if (_cursor.isNull(_cursorIndexOfRegisteredDocument)) {
          _tmpRegisteredDocument = null;
        } else {
          _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
        }
        _item = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final LiveData<Invoice> get() {
    // Same query as getInvoice, but run lazily and again on each invalidation of the invoice
    // table.
    final String _sql = "SELECT * FROM invoice LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the invoice table is watched, and the false flag runs each re-query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoice"}, false, new Callable<Invoice>() {
      @Override
      public final Invoice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsRegisteredInvoice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_registered_invoice");
          final int _cursorIndexOfRegisteredDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "registered_document");
          final Invoice _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Integer _tmpIsRegisteredInvoice;
            if (_cursor.isNull(_cursorIndexOfIsRegisteredInvoice)) {
              _tmpIsRegisteredInvoice = null;
            } else {
              _tmpIsRegisteredInvoice = _cursor.getInt(_cursorIndexOfIsRegisteredInvoice);
            }
            final String _tmpRegisteredDocument;
            if (_cursor.isNull(_cursorIndexOfRegisteredDocument)) {
              _tmpRegisteredDocument = null;
            } else {
              _tmpRegisteredDocument = _cursor.getString(_cursorIndexOfRegisteredDocument);
            }
            _result = new Invoice(_tmpId,_tmpIsRegisteredInvoice,_tmpRegisteredDocument);
          } else {
            // Once the last invoice is deleted, the next refresh emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays usable for later refreshes and is
          // released in finalize.
          _cursor.close();
        }
      }

      // Releases the pooled query once the observable is no longer referenced.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }
}
