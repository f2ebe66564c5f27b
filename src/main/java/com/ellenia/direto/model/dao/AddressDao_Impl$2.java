/*
 * Deletes address rows by uid for Room's EntityDeletionOrUpdateAdapter: createQuery gives a
 * one-parameter DELETE, and bind fills it from the entity.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Address;

class AddressDao_Impl$2 extends EntityDeletionOrUpdateAdapter<Address> {

  public AddressDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `address` WHERE `uid` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Address entity) {
    // A null uid binds NULL, and uid = NULL is never true in SQL, so such an entity deletes no
    // row.
    if (entity.getUid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getUid());
    }
  }
}
