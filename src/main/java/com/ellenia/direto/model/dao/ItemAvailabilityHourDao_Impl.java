/*
 * Stores item availability hours through Room. Writes go through an insertion adapter and a
 * deletion adapter inside a transaction opened on the shared database handle, and getAll reads
 * every row synchronously. Both adapters are created once in the constructor and reused on each
 * call, and getAll releases its pooled statement in finally after closing the cursor.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.entity.ItemAvailabilityHour;

import java.util.ArrayList;
import java.util.List;

public final class ItemAvailabilityHourDao_Impl implements ItemAvailabilityHourDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ItemAvailabilityHour> __insertionAdapterOfItemAvailabilityHour;

  public final EntityDeletionOrUpdateAdapter<ItemAvailabilityHour> __deletionAdapterOfItemAvailabilityHour;

  public ItemAvailabilityHourDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemAvailabilityHour = new ItemAvailabilityHourInsertionAdapter(__db);
    this.__deletionAdapterOfItemAvailabilityHour = new ItemAvailabilityHourDeletionAdapter(__db);
  }

  @Override
  public final long insert(final ItemAvailabilityHour itemAvailabilityHour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfItemAvailabilityHour.insertAndReturnId(itemAvailabilityHour);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final List<Long> insertAll(final List<ItemAvailabilityHour> itemAvailabilityHours) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted within this one transaction, so all rows commit or, on an
      // exception, none do. The returned ids follow the input order, and an empty input gives an
      // empty list.
      List<Long> _result = __insertionAdapterOfItemAvailabilityHour.insertAndReturnIdsList(itemAvailabilityHours);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void delete(final ItemAvailabilityHour itemAvailabilityHour) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the deletion adapter's statement for this one entity; the transaction commits the
      // delete only if it does not throw.
      __deletionAdapterOfItemAvailabilityHour.handle(itemAvailabilityHour);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final List<ItemAvailabilityHour> getAll() {
    final String _sql = "SELECT * FROM `item_availability_hour`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // uid and id are separate columns: uid is nullable and read with a null check, while id is
      // read directly into a primitive long.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfItemsId = CursorUtil.getColumnIndexOrThrow(_cursor, "items_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The weekday column is read into the value named sort index here and passed as the entity's
      // fourth constructor argument.
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "period_start");
      final int _cursorIndexOfPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "period_end");
      // Presized from getCount; a table with no rows gives an empty list.
      final List<ItemAvailabilityHour> _result = new ArrayList<ItemAvailabilityHour>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemAvailabilityHour _item;
        final Long _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        }
        final Long _tmpItemsId;
        if (_cursor.isNull(_cursorIndexOfItemsId)) {
          _tmpItemsId = null;
        } else {
          _tmpItemsId = _cursor.getLong(_cursorIndexOfItemsId);
        }
        final long _tmpId;
        // The entity takes a primitive long here, so unlike the other columns there is no null
        // branch.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Integer _tmpSortIndex;
        if (_cursor.isNull(_cursorIndexOfSortIndex)) {
          _tmpSortIndex = null;
        } else {
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        }
        final String _tmpPeriodStart;
        if (_cursor.isNull(_cursorIndexOfPeriodStart)) {
          _tmpPeriodStart = null;
        } else {
          _tmpPeriodStart = _cursor.getString(_cursorIndexOfPeriodStart);
        }
        final String _tmpPeriodEnd;
        if (_cursor.isNull(_cursorIndexOfPeriodEnd)) {
          _tmpPeriodEnd = null;
        } else {
          _tmpPeriodEnd = _cursor.getString(_cursorIndexOfPeriodEnd);
        }
        // The argument order uid, items_id, id, weekday, period_start, period_end mirrors the
        // insertion adapter's column list, so a new column belongs at the same position in both.
        _item = new ItemAvailabilityHour(_tmpUid,_tmpItemsId,_tmpId,_tmpSortIndex,_tmpPeriodStart,_tmpPeriodEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
