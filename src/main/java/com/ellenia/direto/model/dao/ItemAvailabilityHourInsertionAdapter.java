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
    public final String c() {
      return "INSERT OR REPLACE INTO `item_availability_hour` (`uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void e(SupportSQLiteStatement stmt, ItemAvailabilityHour value) {
      if (value.uid == null) {
        stmt.c1(1);
      } else {
        stmt.v0(1, value.uid);
      }
      if (value.itemsId == null) {
        stmt.c1(2);
      } else {
        stmt.v0(2, value.itemsId);
      }
      stmt.v0(3, value.getId());
      if (value.getSortIndex() == null) {
        stmt.c1(4);
      } else {
        stmt.v0(4, value.getSortIndex());
      }
      if (value.getPeriodStart() == null) {
        stmt.c1(5);
      } else {
        stmt.Q(5, value.getPeriodStart());
      }
      if (value.getPeriodEnd() == null) {
        stmt.c1(6);
      } else {
        stmt.Q(6, value.getPeriodEnd());
      }
    }
  }
