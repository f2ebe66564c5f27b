/*
 * Supplies the delete statement and binding used to remove a Promotions row, matching on its id
 * column rather than a uid. A null id binds NULL, and since id = NULL is never true in SQL, no row
 * is deleted.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Promotions;

class PromotionsDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Promotions> {
  public PromotionsDao_Impl$2(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `promotions` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Promotions value) {
    Long id = value.id;
    if (id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, id);
    }
  }
}
