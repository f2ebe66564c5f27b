/*
 * Deletes the one `user` row whose uid matches the given User; the parent adapter takes the SQL
 * from createQuery and calls bind for each entity it handles.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.User;

class UserDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<User> {
    public UserDeleteOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `user` WHERE `uid` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, User value) {
        // Only uid is bound, so no other field of the User affects which row is deleted.
        statement.bindLong(1, value.uid);
    }
}
