/*
 * Immutable holder for a required list of Item values, with equality, hash and string form taken
 * from that list.
 */
package com.ellenia.direto.model.wrapper;

import com.ellenia.direto.model.entity.Item;

import java.util.List;

abstract class $AutoValue_ItemsList extends ItemsList {

  private final List<Item> items;

  public $AutoValue_ItemsList(
      List<Item> items) {
    // Null is rejected, but an empty list is accepted. Because of this check, equals and hashCode
    // can call items methods without testing for null.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemsList) {
      ItemsList that = (ItemsList) o;
      // Equal only when the other ItemsList holds equal items in the same order.
      return this.items.equals(that.items());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.items.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ItemsList{"
        + "items=" + items
        + "}";
  }

  @Override
  public List<Item> items() {
    return items;
  }

}
