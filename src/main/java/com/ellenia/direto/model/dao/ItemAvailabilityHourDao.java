/*
 * Declares single and batch inserts, a delete and a full read for item availability hour records;
 * the implementation's batch insert returns one row id for each input entity.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.ItemAvailabilityHour;

import java.util.List;

public interface ItemAvailabilityHourDao {
    long insert(ItemAvailabilityHour itemAvailabilityHour);
    List<Long> insertAll(List<ItemAvailabilityHour> itemAvailabilityHours);
    void delete(ItemAvailabilityHour itemAvailabilityHour);
    List<ItemAvailabilityHour> getAll();
}
