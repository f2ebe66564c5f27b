package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.User;

public interface UserDao {
    LiveData<User> observe();

    long insert(User user);

    int update(User user);

    User get();
}
