/*
 * Implements UserMessageDao over a RoomDatabase. insert runs the insertion adapter inside its own
 * transaction. findById returns a LiveData from the invalidation tracker that runs the lookup
 * again for the given id when `user_message` changes. The id is bound once, when the LiveData is
 * created, so each LiveData follows only that one id for its whole life.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.UserMessage;

import java.util.concurrent.Callable;

public final class UserMessageDao_Impl implements UserMessageDao {

   public final RoomDatabase database;

   /**
    * Built over the same database in the constructor and used only by insert.
    */
   public final EntityInsertionAdapter<UserMessage> insertionAdapter;

   public UserMessageDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new UserMessageInsertionAdapter(database);
   }

   @Override
   public final LiveData<UserMessage> findById(final long id) {
      // The statement has one placeholder for the id and LIMIT 1. It stays acquired as long as the
      // LiveData lives and is released in finalize.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `user_message` WHERE id = ? LIMIT 1", 1);
      _statement.bindLong(1, id);
      return this.database.getInvalidationTracker().createLiveData(new String[]{"user_message"}, false, new Callable<UserMessage>() {
         @Override
         public final void finalize() {
            _statement.release();
         }

         @Override
         public UserMessage call() throws Exception {
            UserMessage resultMessage;
            // Each call opens a new cursor on the statement that was bound once, so changes to the
            // table show up on the next run.
            Cursor _cursor = DBUtil.query(database, _statement, false);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
               int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
               // When no row matches, the LiveData emits null. For example, findById(42) yields
               // null until a message with id 42 exists.
               boolean _result = _cursor.moveToFirst();
               if (_result) {
                  UserMessage userMessage = new UserMessage();
                  Long id;
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     id = null;
                  } else {
                     id = _cursor.getLong(_cursorIndexOfId);
                  }
                  userMessage.setId(id);
                  String message;
                  if (_cursor.isNull(_cursorIndexOfMessage)) {
                     message = null;
                  } else {
                     message = _cursor.getString(_cursorIndexOfMessage);
                  }
                  userMessage.setMessage(message);
                  boolean read;
                  // `read` is stored as an integer, and any nonzero value maps to true. That
                  // matches the insertion adapter, which writes 1 for true and 0 for false.
                  final int _tmp = _cursor.getInt(_cursorIndexOfRead);
                  read = _tmp != 0;
                  userMessage.read = read;
                  resultMessage = userMessage;
               } else {
                  resultMessage = null;
               }
               return resultMessage;
            } finally {
               // Only the cursor is closed here; the statement must survive for later runs of
               // call.
               _cursor.close();
            }
         }
      });
   }

   @Override
   public final long insert(final UserMessage message) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Returns the row id. Because the statement is INSERT OR REPLACE, a message with an
         // existing id overwrites that row.
         long _result = this.insertionAdapter.insertAndReturnId(message);
         // The transaction commits only after the insert returns; if the insert throws,
         // endTransaction rolls it back.
         this.database.setTransactionSuccessful();
         return _result;
      } finally {
         this.database.endTransaction();
      }
   }

}
