/*
 * Data access for Promotions by id: insert, update and delete, plus a one-off read or an observed
 * LiveData read.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Promotions;

public interface PromotionsDao {
    long insert(Promotions promotion);

    void update(Promotions promotion);

    void delete(Promotions promotion);

    LiveData<Promotions> observeById(long id);

    Promotions getById(long id);
}
