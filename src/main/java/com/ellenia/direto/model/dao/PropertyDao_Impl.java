/*
 * Implements PropertyDao over a Room database with an insertion adapter and a deletion adapter,
 * both created in the constructor from the same database. Every method asserts that it is not
 * inside a suspending transaction, opens a transaction, runs the adapter and marks success. The
 * transaction is ended in finally, so an exception before the success mark leaves the database
 * unchanged.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public final class PropertyDao_Impl implements PropertyDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<Property> __insertionAdapterOfProperty;

    public final EntityDeletionOrUpdateAdapter<Property> __deletionAdapterOfProperty;

    public PropertyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProperty = new PropertyDao_Impl$1(__db);
        this.__deletionAdapterOfProperty = new PropertyDao_Impl$2(__db);
    }

    @Override
    public List<Long> insertAll(final List<Property> properties) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per property, in input order. A failure on any element rolls back
            // the whole batch, because all rows share one transaction.
            List<Long> _result = __insertionAdapterOfProperty.insertAndReturnIdsList(properties);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Property properties) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deletion adapter binds the property's uid, so a property whose uid is null
            // deletes nothing.
            __deletionAdapterOfProperty.handle(properties);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final Property properties) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted or replaced row.
            long _result = __insertionAdapterOfProperty.insertAndReturnId(properties);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
}
