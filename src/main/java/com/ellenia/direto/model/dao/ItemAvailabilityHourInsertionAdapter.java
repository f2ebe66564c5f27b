/*
 * Binds an ItemAvailabilityHour to an INSERT OR REPLACE on item_availability_hour, writing uid,
 * items_id, id, weekday and the two period strings to placeholders 1 to 6 in column-list order.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.ItemAvailabilityHour;

 class ItemAvailabilityHourInsertionAdapter extends EntityInsertionAdapter<ItemAvailabilityHour> {
    public ItemAvailabilityHourInsertionAdapter(RoomDatabase database) {
      super(database);
    }

    @Override
    public final String createQuery() {
      // OR REPLACE means a row whose primary key already exists is replaced rather than rejected.
      return "INSERT OR REPLACE INTO `item_availability_hour` (`uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, ItemAvailabilityHour value) {
      if (value.uid == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindLong(1, value.uid);
      }
      if (value.itemsId == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindLong(2, value.itemsId);
      }
      // id has no null branch, unlike the other columns, and the weekday column below is filled
      // from getDayOfWeek.
      stmt.bindLong(3, value.getId());
      if (value.getDayOfWeek() == null) {
        stmt.bindNull(4);
      } else {
        stmt.bindLong(4, value.getDayOfWeek());
      }
      if (value.getPeriodStart() == null) {
        stmt.bindNull(5);
      } else {
        stmt.bindString(5, value.getPeriodStart());
      }
      if (value.getPeriodEnd() == null) {
        stmt.bindNull(6);
      } else {
        stmt.bindString(6, value.getPeriodEnd());
      }
    }
  }
