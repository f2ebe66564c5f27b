/*
 * Declares batch insert, single insert and delete for Property records. The insert methods return
 * the row ids of the stored rows.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Property;

import java.util.List;

public interface PropertyDao {
    List<Long> insertAll(List<Property> properties);

    long insert(Property properties);

    void delete(Property properties);
}
