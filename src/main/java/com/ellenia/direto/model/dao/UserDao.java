/*
 * Declares single-user access: observe, insert, delete and a direct get. The defaults are aliases
 * for get and insert, and update reinserts the user and reports 1 whatever insert did.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.User;

public interface UserDao {
    LiveData<User> observe();

    long insert(User user);

    int delete(User user);

    /**
     * The returned 1 is fixed and does not reflect how many rows changed.
     */
    default int update(User user) { insert(user); return 1; }

    default long saveUser(User user) { return insert(user); }

    default User getUser() { return get(); }

    default User currentUser() { return get(); }

    default User loggedUser() { return get(); }

    User get();
}
