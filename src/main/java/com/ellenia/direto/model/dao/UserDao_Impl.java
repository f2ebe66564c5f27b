/*
 * Reads, inserts and deletes rows of the `user` table through one RoomDatabase, and maps each row
 * to a User by column name. observe wraps the read in a LiveData built by the database's
 * invalidation tracker, so the query runs again when the tracker reports that `user` changed while
 * the LiveData is observed. get runs the same query once, synchronously, on the caller's thread.
 * insert and delete each open their own transaction and hand the SQL to one of two adapters built
 * in the constructor over the same database. They commit only if the adapter call returns without
 * throwing.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.model.entity.User;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {

   /**
    * Every query, transaction and adapter in this class goes through this one database.
    */
   public final RoomDatabase database;

   /**
    * Holds the INSERT OR REPLACE statement for User and is used only by insert.
    */
   public final EntityInsertionAdapter<User> insertionAdapter;

   /**
    * Deletes a row by uid and is used only by delete.
    */
   public final EntityDeletionOrUpdateAdapter<User> deletionAdapter;

   /**
    * Both adapters are bound to the database passed here, so their statements run inside the
    * transactions that insert and delete open on it.
    */
   public UserDao_Impl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new UserInsertionAdapter(database);
      this.deletionAdapter = new UserDeleteOrUpdateAdapter(database);
   }

   @Override
   public final LiveData<User> observe() {
      // The statement is acquired once for the LiveData and kept for its whole lifetime. The
      // callable may run many times, so the statement is released in finalize rather than after
      // each query.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
      // The table array names the table whose changes trigger a new query. The false argument
      // tells the tracker not to wrap each call in a transaction.
      return this.database.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
         @Override
         public final void finalize() {
            _statement.release();
         }

         @Override
         public User call() throws Exception {
            User resultUser;
            // A fresh cursor is opened on every call from the statement that stays acquired; false
            // asks for the cursor as returned rather than a copy.
            Cursor _cursor = DBUtil.query(database, _statement, false);
            try {
               // Columns are found by name, and getColumnIndexOrThrow throws if any of these eight
               // is missing. A changed schema therefore fails the query instead of reading the
               // wrong column.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
               int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
               int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
               int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
               int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
               int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
               // Only the first row is mapped and any others are ignored. An empty table makes the
               // LiveData emit null.
               boolean _result = _cursor.moveToFirst();
               if (_result) {
                  User user = new User();
                  // uid is the only column read without a null check, and it is written straight
                  // to the field rather than through a setter.
                  user.uid = _cursor.getLong(_cursorIndexOfUid);
                  Long id;
                  // getLong returns a primitive and cannot report SQL NULL, so isNull decides
                  // between null and the boxed value. For example, a row whose id is NULL leads to
                  // setId(null).
                  if (_cursor.isNull(_cursorIndexOfId)) {
                     id = null;
                  } else {
                     id = _cursor.getLong(_cursorIndexOfId);
                  }
                  user.setId(id);
                  String email;
                  // The same isNull check repeats for each text column, so a NULL email, document,
                  // name, telephone or birth date arrives as null rather than as a string.
                  if (_cursor.isNull(_cursorIndexOfEmail)) {
                     email = null;
                  } else {
                     email = _cursor.getString(_cursorIndexOfEmail);
                  }
                  user.setEmail(email);
                  String document;
                  if (_cursor.isNull(_cursorIndexOfDocument)) {
                     document = null;
                  } else {
                     document = _cursor.getString(_cursorIndexOfDocument);
                  }
                  user.setDocument(document);
                  String firstName;
                  if (_cursor.isNull(_cursorIndexOfFirstName)) {
                     firstName = null;
                  } else {
                     firstName = _cursor.getString(_cursorIndexOfFirstName);
                  }
                  user.setFirstName(firstName);
                  String lastName;
                  if (_cursor.isNull(_cursorIndexOfLastName)) {
                     lastName = null;
                  } else {
                     lastName = _cursor.getString(_cursorIndexOfLastName);
                  }
                  user.setLastName(lastName);
                  String telephone;
                  if (_cursor.isNull(_cursorIndexOfTelephone)) {
                     telephone = null;
                  } else {
                     telephone = _cursor.getString(_cursorIndexOfTelephone);
                  }
                  user.setTelephone(telephone);
                  String birthDate;
                  if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                     birthDate = null;
                  } else {
                     birthDate = _cursor.getString(_cursorIndexOfBirthDate);
                  }
                  user.setBirthDate(birthDate);
                  resultUser = user;
               } else {
                  resultUser = null;
               }
               return resultUser;
            } finally {
               // Closing in finally frees the cursor even when a column lookup throws. The
               // statement stays acquired for the next call.
               _cursor.close();
            }
         }
      });
   }

   @Override
   public final long insert(final User user) {
      // This check runs before the transaction opens and throws if the calling thread is inside a
      // suspending transaction, which this blocking call must not join.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Returns the row id SQLite reports. Because the statement is INSERT OR REPLACE, a User
         // whose uid already exists replaces that row instead of failing.
         long _result = this.insertionAdapter.insertAndReturnId(user);
         // The transaction is marked successful only after the insert returns. If the insert
         // throws, endTransaction in finally rolls it back.
         this.database.setTransactionSuccessful();
         return _result;
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public final int delete(final User user) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // handle returns how many rows its uid-based delete removed: 1 when a row matched and 0
         // when none did.
         int _total = this.deletionAdapter.handle(user) + 0;
         this.database.setTransactionSuccessful();
         return _total;
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public final User get() {
      // Unlike observe, this method acquires the statement on each call and releases it in finally
      // together with the cursor.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false);
      try {
         int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
         int _cursorIndexOfDocument = CursorUtil.getColumnIndexOrThrow(_cursor, "document");
         int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
         int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
         int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
         int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
         // Same mapping as observe: only the first row is read, and an empty table returns null.
         boolean _result = _cursor.moveToFirst();
         User user;
         if (_result) {
            User _tmp = new User();
            _tmp.uid = _cursor.getLong(_cursorIndexOfUid);
            Long id;
            if (_cursor.isNull(_cursorIndexOfId)) {
               id = null;
            } else {
               id = _cursor.getLong(_cursorIndexOfId);
            }
            _tmp.setId(id);
            String email;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
               email = null;
            } else {
               email = _cursor.getString(_cursorIndexOfEmail);
            }
            _tmp.setEmail(email);
            String document;
            if (_cursor.isNull(_cursorIndexOfDocument)) {
               document = null;
            } else {
               document = _cursor.getString(_cursorIndexOfDocument);
            }
            _tmp.setDocument(document);
            String firstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
               firstName = null;
            } else {
               firstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _tmp.setFirstName(firstName);
            String lastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
               lastName = null;
            } else {
               lastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _tmp.setLastName(lastName);
            String telephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
               telephone = null;
            } else {
               telephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _tmp.setTelephone(telephone);
            String birthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
               birthDate = null;
            } else {
               birthDate = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _tmp.setBirthDate(birthDate);
            user = _tmp;
         } else {
            user = null;
         }
         return user;
      } finally {
         // Both the cursor and the statement are released even when mapping throws.
         _cursor.close();
         _statement.release();
      }
   }
}
