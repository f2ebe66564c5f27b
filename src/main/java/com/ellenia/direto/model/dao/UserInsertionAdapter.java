/*
 * Writes a User into the `user` table with INSERT OR REPLACE and binds all eight columns in the
 * order the column list names them. The parent adapter takes the SQL from createQuery and calls
 * bind before it runs the statement for each entity.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.User;

class UserInsertionAdapter extends EntityInsertionAdapter<User> {
    public UserInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 8 in bind must follow this column order, so adding or
        // reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `user` (`uid`,`id`,`email`,`document`,`first_name`,`last_name`,`telephone`,`birth_date`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, User value) {
        // uid is a primitive field and is always bound as a long.
        statement.bindLong(1, value.uid);
        // Each of the other seven values is bound as NULL when its getter returns null. For
        // example, a User with no telephone stores NULL at position 7 instead of an empty string.
        if (value.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, value.getId());
        }

        if (value.getEmail() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getEmail());
        }

        if (value.getDocument() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getDocument());
        }

        if (value.getFirstName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getFirstName());
        }

        if (value.getLastName() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.getLastName());
        }

        if (value.getTelephone() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getTelephone());
        }

        if (value.getBirthDate() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getBirthDate());
        }

    }
}
