/*
 * Gives Room the statement that deletes one cart row by primary key and binds the cart's id to its
 * single placeholder.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Cart;

 class CartDeletionAdapter extends EntityDeletionOrUpdateAdapter<Cart> {
    public CartDeletionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      return "DELETE FROM `cart` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Cart value) {
      // A null id binds NULL, and id = NULL matches no row in SQL, so deleting an unsaved cart
      // removes nothing.
      if (value.id == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.id);
      }
    }
  }
