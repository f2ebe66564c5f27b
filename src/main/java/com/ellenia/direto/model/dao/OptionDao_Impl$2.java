/*
 * Supplies the delete statement and its single binding for removing an Option row by its uid. A
 * null uid binds NULL, and because uid = NULL is never true in SQL, no row is deleted.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Option;

class OptionDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Option> {
  public OptionDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `option` WHERE `uid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Option value) {
    Long uid = value.uid;
    if (uid == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, uid);
    }
  }
}
