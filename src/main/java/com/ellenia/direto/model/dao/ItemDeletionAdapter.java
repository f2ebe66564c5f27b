/*
 * Gives Room the statement that deletes an item row by its uid column and binds the item's uid to
 * the single placeholder.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Item;

 class ItemDeletionAdapter extends EntityDeletionOrUpdateAdapter<Item> {
    public ItemDeletionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `item` WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Item value) {
      // Items are matched on uid, not on any other id field; a null uid binds NULL, which matches
      // no row.
      if (value.uid == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.uid);
      }
    }
  }
