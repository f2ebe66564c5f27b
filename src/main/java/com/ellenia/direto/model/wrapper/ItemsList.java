/*
 * Wrapper of a list of Item objects under the items key, read by Gson via typeAdapter.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ItemsList {

    public abstract List<Item> items();

    public static TypeAdapter<ItemsList> typeAdapter(Gson gson) {
        return new AutoValue_ItemsList.GsonTypeAdapter(gson);
    }
}
