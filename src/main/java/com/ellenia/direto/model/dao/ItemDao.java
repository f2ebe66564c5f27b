/*
 * Declares item reads and writes, plus default methods that forward to the abstract ones under
 * other names.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;

import java.util.List;

public interface ItemDao {
    long insert(Item item);

    List<Long> insertAll(List<Item> items);

    void delete(Item item);

    LiveData<ItemWithProperties> observeItemWithProperties(long id);

    void updateAll(List<Item> items);

    List<Item> getItems(long id);

    void deleteItems(List<Item> items);

    /**
     * findByCartId passes the cart id as the id argument of getItems, so that argument identifies
     * a cart.
     */
    default List<Item> findByCartId(long cartId) { return getItems(cartId); }

    /**
     * findItemById forwards to observeItemWithProperties and returns LiveData, not a loaded item.
     */
    default LiveData<ItemWithProperties> findItemById(long uid) { return observeItemWithProperties(uid); }

    default void insertItems(CartWithItems cart, List<Item> items) { insertAll(items); }
}
