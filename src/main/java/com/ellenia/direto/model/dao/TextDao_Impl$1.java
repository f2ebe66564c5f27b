/*
 * Supplies the insert statement and binding used to write a Text row with its uid, store id, key
 * and value. A null field binds SQL NULL, and OR REPLACE overwrites a row with a colliding key
 * instead of failing.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Text;

class TextDao_Impl$1 extends EntityInsertionAdapter<Text> {
  public TextDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `text` (`uid`,`stores_id`,`key`,`value`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Text value) {
    Long uid = value.uid;
    if (uid == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, uid);
    }
    // getStoreId fills the stores_id column at index 2, and key and value follow at 3 and 4.
    if (value.getStoreId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getStoreId());
    }
    if (value.getKey() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getKey());
    }
    if (value.getValue() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getValue());
    }
  }
}
