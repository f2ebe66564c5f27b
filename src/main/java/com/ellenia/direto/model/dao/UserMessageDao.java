/*
 * Declares two operations: inserting a UserMessage and observing a single message by id as
 * LiveData.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.UserMessage;

public interface UserMessageDao {

    long insert(UserMessage message);

    LiveData<UserMessage> findById(long id);
}
