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
}
