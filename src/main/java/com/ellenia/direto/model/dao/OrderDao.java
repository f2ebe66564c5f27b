/*
 * Declares order data access: LiveData observers by store and status, by id, or per store, plus
 * direct reads, bulk insert and delete, and replacing one order with another.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Order;

import java.util.List;

public interface OrderDao {
    LiveData<List<Order>> observeByStoreAndStatus(long storeId, int status);

    LiveData<Order> observeById(long id);

    LiveData<Order> observeLastOrderOfStore(long storeId);

    Order getById(long id);

    List<Order> getAll();

    void insertAll(List<Order> orders);

    void deleteAll(List<Order> orders);

    List<Long> insert(Order... orders);

    void replace(Order oldOrder, Order newOrder);

    /**
     * Delegates to observeLastOrderOfStore, so it yields a single Order rather than a list.
     */
    default LiveData<Order> ordersForStore(long storeId) { return observeLastOrderOfStore(storeId); }
}
