/*
 * Supplies the insert statement and the column binding that Room's insertion adapter uses to write
 * an Option to the option table. The twelve placeholders are filled in the same order as the
 * column list, and each null field is bound as SQL NULL rather than skipped, so every index is
 * always set.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Option;

class OptionDao_Impl$1 extends EntityInsertionAdapter<Option> {
  public OptionDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE makes a row that collides with an existing key replace it instead of failing the
    // insert. The column order here fixes the placeholder indexes used in bind.
    return "INSERT OR REPLACE INTO `option` (`uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Option value) {
    // Placeholder indexes are 1-based and must match positions in the column list, so uid binds at
    // 1 and view_order at 12.
    Long uid = value.uid;
    if (uid == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, uid);
    }
    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getPrice() == null) {
      stmt.bindNull(4);
    } else {
      // Price is bound as a floating-point value, so a price such as 12.5 keeps its fraction.
      stmt.bindDouble(4, value.getPrice());
    }
    if (value.getAmount() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getAmount());
    }
    if (value.getMaxChoices() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getMaxChoices());
    }
    if (value.getMinChoices() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getMinChoices());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getDescription());
    }
    if (value.getStatus() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getStatus());
    }
    // propertiesId and orderId are read as fields rather than through getters, but they are bound
    // the same way: null becomes NULL, and anything else becomes a long.
    Long propertyId = value.propertiesId;
    if (propertyId == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, propertyId);
    }
    Long orderId = value.orderId;
    if (orderId == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, orderId);
    }
    if (value.getViewOrder() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindLong(12, value.getViewOrder());
    }
  }
}
