/*
 * An empty interface that declares no methods, so an implementer has nothing to provide.
 */
package com.ellenia.direto.model.dao;

public interface PizzaSettingDao {
}
