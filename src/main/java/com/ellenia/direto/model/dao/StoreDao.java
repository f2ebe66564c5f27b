/*
 * Declares ways to read stores as LiveData, as a Flow or through a direct blocking lookup, plus an
 * insert. The three default methods only forward to observeByName, getById and flowById, so an
 * implementer needs to supply just the abstract methods.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.BasicStore;
import com.ellenia.direto.model.entity.Store;

import kotlinx.coroutines.flow.Flow;

public interface StoreDao {
    LiveData<BasicStore> observeBasicStores();

    LiveData<Store> observeByName(String id);

    LiveData<BasicStore> observeBasicById(long id);

    long insert(Store stores);

    Store getById(long id);

    Flow<Store> flowById(long id);

    /**
     * The encoded name is passed unchanged to observeByName.
     */
    default LiveData<Store> findByEncodedName(String encodedName) { return observeByName(encodedName); }

    default Store findStore(long id) { return getById(id); }

    default Flow<Store> observeStore(long id) { return flowById(id); }
}
