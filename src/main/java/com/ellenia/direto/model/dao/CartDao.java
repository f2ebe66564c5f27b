/*
 * Declares the cart queries, from one-off reads to Flow-based observation, plus default methods
 * that are plain aliases forwarding to getCart, getCartWithItems, getAllCarts or insert.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface CartDao {
    CartWithItems getCartWithItems(long cartId);

    Flow<CartWithItems> observeCartWithItems(long cartId);

    List<Cart> getAllCarts();

    Flow<Cart> observeCart(long cartId);

    Cart getCart(long cartId);

    long insert(Cart cartDbModel);

    void setSubtotalPrice(long cartId, double subtotalPrice);

    default Cart findCart(long cartId) { return getCart(cartId); }

    default Cart findById(long cartId) { return getCart(cartId); }

    default CartWithItems findCartWithItems(long cartId) { return getCartWithItems(cartId); }

    default List<Cart> getAll() { return getAllCarts(); }

    /**
     * upsert, update and updateCart all call insert and return its result, so they behave exactly
     * as insert does when the cart's id already exists.
     */
    default long upsert(Cart cart) { return insert(cart); }

    default long update(Cart cart) { return insert(cart); }

    default long updateCart(Cart cart) { return insert(cart); }
}
