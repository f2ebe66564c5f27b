/*
 * Immutable holder for one part of a geocoded address: a long name, a short name and a list of
 * type strings. Any of the three may be null. Equality, hash and string form are built from those
 * fields in declaration order.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressComponent extends GeocodingAddressComponent {

  private final String long_name;

  private final String short_name;

  private final List<String> types;

  public $AutoValue_GeocodingAddressComponent(
      String long_name,
      String short_name,
      List<String> types) {
    // No field is null-checked. The list reference is stored as passed, so later changes the
    // caller makes to that list show through types().
    this.long_name = long_name;
    this.short_name = short_name;
    this.types = types;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressComponent) {
      GeocodingAddressComponent that = (GeocodingAddressComponent) o;
      // Each pair is compared null-safely: two nulls match, and a null never matches a value. The
      // types lists must hold equal elements in the same order.
      return (this.long_name == null ? that.long_name() == null : this.long_name.equals(that.long_name()))
          && (this.short_name == null ? that.short_name() == null : this.short_name.equals(that.short_name()))
          && (this.types == null ? that.types() == null : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With every field null, each step XORs in 0, so the result is 1 multiplied by 1000003 three
    // times, with int overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= (long_name == null) ? 0 : this.long_name.hashCode();
    h *= 1000003;
    h ^= (short_name == null) ? 0 : this.short_name.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : this.types.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GeocodingAddressComponent{"
        + "long_name=" + long_name + ", "
        + "short_name=" + short_name + ", "
        + "types=" + types
        + "}";
  }

  @Override
  public String long_name() {
    return long_name;
  }

  @Override
  public String short_name() {
    return short_name;
  }

  @Override
  public List<String> types() {
    return types;
  }

}
