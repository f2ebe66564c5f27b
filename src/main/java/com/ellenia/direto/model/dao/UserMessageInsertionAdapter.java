/*
 * Writes a UserMessage into `user_message` with INSERT OR REPLACE and binds id, message and read
 * to positions 1 to 3 in that order.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.UserMessage;

class UserMessageInsertionAdapter extends EntityInsertionAdapter<UserMessage> {
    public UserMessageInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `user_message` (`id`,`message`,`read`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, UserMessage value) {
        // A null id or a null message is bound as SQL NULL rather than being skipped, so every
        // placeholder always gets a value.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId());
        }

        if (value.getMessage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getMessage());
        }

        // read is stored as 1 or 0; findById turns any nonzero value back into true.
        statement.bindLong(3, (long)(value.read ? 1 : 0));
    }
}
