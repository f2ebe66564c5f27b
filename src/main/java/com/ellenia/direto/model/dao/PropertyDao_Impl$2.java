/*
 * Supplies the delete statement and single binding for removing a Property row by its uid. A null
 * uid binds NULL, which matches no row because uid = NULL is never true in SQL, so nothing is
 * deleted.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Property;

class PropertyDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Property> {
  public PropertyDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `property` WHERE `uid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Property value) {
    Long uid = value.uid;
    if (uid == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, uid);
    }
  }
}
