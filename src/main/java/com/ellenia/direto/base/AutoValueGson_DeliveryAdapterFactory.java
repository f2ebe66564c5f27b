/*
 * Gson type adapter factory that hands out the static typeAdapter of each listed model class.
 * create takes the raw class of the requested type and tests it against fourteen model classes in
 * a fixed order. The first class it is assignable to supplies the adapter, with the Gson instance
 * passed along. Returning null for any other type tells Gson this factory does not handle it, so
 * Gson moves on to its next factory or its built-in handling.
 */
package com.ellenia.direto.base;

import com.ellenia.direto.model.wrapper.AutoCompleteDetailResponse;
import com.ellenia.direto.model.wrapper.AutoCompleteDetailWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngResponse;
import com.ellenia.direto.model.wrapper.DeliveryFeeByLatLngWrapper;
import com.ellenia.direto.model.wrapper.DeliveryFeesList;
import com.ellenia.direto.model.wrapper.DeliveryFeesResponse;
import com.ellenia.direto.model.wrapper.GeocodingAddressComponent;
import com.ellenia.direto.model.wrapper.GeocodingAddressWrapper;
import com.ellenia.direto.model.wrapper.GeocodingGeometryWrapper;
import com.ellenia.direto.model.wrapper.GeocodingLocation;
import com.ellenia.direto.model.wrapper.GeocodingResponse;
import com.ellenia.direto.model.wrapper.ItemsList;
import com.ellenia.direto.model.wrapper.LogoutResponse;
import com.ellenia.direto.model.wrapper.SimpleResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_DeliveryAdapterFactory extends DeliveryAdapterFactory {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();

        // isAssignableFrom also matches subclasses, so a subclass of DeliveryFeeByLatLngResponse,
        // for example, receives this same adapter; checks run top to bottom and the first hit
        // returns.
        if (DeliveryFeeByLatLngResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)DeliveryFeeByLatLngResponse.typeAdapter(gson);
        }
        if (GeocodingGeometryWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>)GeocodingGeometryWrapper.typeAdapter(gson);
        }
        if (GeocodingAddressComponent.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAddressComponent.typeAdapter(gson);
        }
        if (GeocodingAddressWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingAddressWrapper.typeAdapter(gson);
        }
        if (AutoCompleteDetailWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutoCompleteDetailWrapper.typeAdapter(gson);
        }
        if (DeliveryFeeByLatLngWrapper.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeeByLatLngWrapper.typeAdapter(gson);
        }
        if (SimpleResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SimpleResponse.typeAdapter(gson);
        }
        if (DeliveryFeesResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeesResponse.typeAdapter(gson);
        }
        if (GeocodingResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingResponse.typeAdapter(gson);
        }
        if (DeliveryFeesList.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) DeliveryFeesList.typeAdapter(gson);
        }
        if (GeocodingLocation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) GeocodingLocation.typeAdapter(gson);
        }
        if (LogoutResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LogoutResponse.typeAdapter(gson);
        }
        if (ItemsList.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ItemsList.typeAdapter(gson);
        }
        if (AutoCompleteDetailResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutoCompleteDetailResponse.typeAdapter(gson);
        }

        // Null is Gson's signal that this factory declines the type, for example String or any
        // class not listed above.
        return null;
    }
}
