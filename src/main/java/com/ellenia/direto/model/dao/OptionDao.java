/*
 * Data access for Option rows: bulk or single insert, each returning long results, and delete.
 */
package com.ellenia.direto.model.dao;

import com.ellenia.direto.model.entity.Option;

import java.util.List;

public interface OptionDao {
    List<Long> insertAll(List<Option> options);

    long insert(Option option);

    void delete(Option option);
}
