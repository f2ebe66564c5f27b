/*
 * Hands out a Gson TypeAdapterFactory: create() returns a new AutoValueGson_DeliveryAdapterFactory
 * on each call.
 */
package com.ellenia.direto.base;

import com.google.gson.TypeAdapterFactory;

public abstract class DeliveryAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_DeliveryAdapterFactory();
    }
}
