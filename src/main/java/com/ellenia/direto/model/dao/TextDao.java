/*
 * Declares LiveData lookups of Text entries by store and key, or by store and a list of keys, plus
 * a varargs insert. The default methods only forward to the two observe methods.
 */
package com.ellenia.direto.model.dao;

import androidx.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Text;

import java.util.List;

public interface TextDao {

    LiveData<Text> observeByStoreAndKey(long storeId, String key);

    LiveData<List<Text>> observeByStoreAndKeys(long storeId, List<String> key);

    void insertAll(Text... text);

    default LiveData<Text> getByKey(long storeId, String key) { return observeByStoreAndKey(storeId, key); }

    /**
     * A null keys list reaches observeByStoreAndKeys unchanged.
     */
    default LiveData<List<Text>> getByKeys(long storeId, List<String> keys) { return observeByStoreAndKeys(storeId, keys); }
}
