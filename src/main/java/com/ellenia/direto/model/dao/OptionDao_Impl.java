package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

public final class OptionDao_Impl implements OptionDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Option> __insertionAdapterOfOption;

  public final EntityDeletionOrUpdateAdapter<Option> __deletionAdapterOfOption;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new OptionDao_Impl$1(__db);
    this.__deletionAdapterOfOption = new OptionDao_Impl$2(__db);
  }

  @Override
  public List<Long> insertAll(final List<Option> options) {
    __db.b();
    __db.c();
    try {
      List<Long> _result = __insertionAdapterOfOption.g(options);
      __db.o();
      return _result;
    } finally {
      __db.l();
    }
  }

  @Override
  public void delete(final Option option) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfOption.handle(option);
      __db.o();
    } finally {
      __db.l();
    }
  }

  @Override
  public long insert(final Option option) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfOption.f(option);
      __db.o();
      return _result;
    } finally {
      __db.l();
    }
  }
}
