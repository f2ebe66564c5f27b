/*
 * Implements OptionDao over a Room database with one insertion adapter and one deletion adapter,
 * both built in the constructor from the same database. Each method first checks that it is not
 * inside a suspending transaction, then opens a transaction, runs the adapter and marks success.
 * The transaction is always ended in finally, so an exception thrown before the success mark rolls
 * the work back.
 */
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per option, in input order. Because all inserts share one transaction,
      // a failure part way through leaves none of them stored.
      List<Long> _result = __insertionAdapterOfOption.insertAndReturnIdsList(options);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the uid that the deletion adapter binds. An option with a null uid matches no
      // row.
      __deletionAdapterOfOption.handle(option);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Option option) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOption.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
