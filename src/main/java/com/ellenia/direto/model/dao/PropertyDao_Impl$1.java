/*
 * Supplies the insert statement and column binding that Room's insertion adapter uses to write a
 * Property to the property table. The eleven placeholders are filled in column-list order, and
 * each null field is bound as SQL NULL, so every index is always set.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Property;

class PropertyDao_Impl$1 extends EntityInsertionAdapter<Property> {
  public PropertyDao_Impl$1(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE overwrites a row with a colliding key instead of failing. Here order_id is the
    // last column, after view_order, which is the reverse of the option table's order.
    return "INSERT OR REPLACE INTO `property` (`uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Property value) {
    // Placeholder indexes are 1-based and follow this column list: uid at 1, items_id at 9,
    // order_id at 11.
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
    if (value.getPriceCalculationType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPriceCalculationType());
    }
    if (value.getDescription() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDescription());
    }
    if (value.getChoiceType() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getChoiceType());
    }
    // The combo choice limits are bound as strings, unlike Option's min and max choices, which are
    // bound as longs.
    if (value.getComboMaxChoices() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getComboMaxChoices());
    }
    if (value.getComboMinChoices() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getComboMinChoices());
    }
    // itemsId and orderId are read directly as fields, and null binds NULL.
    Long itemsId = value.itemsId;
    if (itemsId == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, itemsId);
    }
    if (value.getViewOrder() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.getViewOrder());
    }
    Long orderId = value.orderId;
    if (orderId == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, orderId);
    }
  }
}
