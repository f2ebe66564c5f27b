/*
 * Gives Room a reusable statement that deletes every address row whose _selected_at_store equals
 * the single value the caller binds at index 1.
 */
package com.ellenia.direto.model.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AddressDao_Impl$3 extends SharedSQLiteStatement {

  public AddressDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM address WHERE _selected_at_store = ?";
    return query;
  }
}
