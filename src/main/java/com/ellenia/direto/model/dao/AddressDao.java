/*
 * Declares access to stored Address rows: list them, look one up or observe it by id as a Flow,
 * insert one or many, and delete by id or in bulk.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Address;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AddressDao {
    List<Address> getAll();

    Address getById(long id);

    Flow<Address> observeById(long id);

    long insert(Address address);

    void insertAll(List<Address> addresses);

    void deleteById(long id);

    void deleteAll(List<Address> addresses);

    /**
     * Delegates to getById, so the argument is looked up as an address id.
     */
    default Address findAddress(long storeId) { return getById(storeId); }

}
