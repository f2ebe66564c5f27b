/*
 * Immutable holder for one geocoding result: its formatted address, its address components, its
 * geometry, a place id and a list of type strings. Any of these may be null. Equality, hash and
 * string form are built from those five fields in constructor order.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

abstract class $AutoValue_GeocodingAddressWrapper extends GeocodingAddressWrapper {

  private final String formatted_address;

  private final List<GeocodingAddressComponent> address_components;

  private final GeocodingGeometryWrapper geometry;

  private final String place_id;

  private final List<String> types;

  public $AutoValue_GeocodingAddressWrapper(
      String formatted_address,
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String place_id,
      List<String> types) {
    // Nothing is checked or copied. Both lists are kept as the same references the caller passed
    // in.
    this.formatted_address = formatted_address;
    this.address_components = address_components;
    this.geometry = geometry;
    this.place_id = place_id;
    this.types = types;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeocodingAddressWrapper) {
      GeocodingAddressWrapper that = (GeocodingAddressWrapper) o;
      // Equality is checked field by field and stops at the first mismatch. Component lists
      // compare element by element in order, so the same components in a different order are not
      // equal.
      return (this.formatted_address == null ? that.formatted_address() == null : this.formatted_address.equals(that.formatted_address()))
          && (this.address_components == null ? that.address_components() == null : this.address_components.equals(that.address_components()))
          && (this.geometry == null ? that.geometry() == null : this.geometry.equals(that.geometry()))
          && (this.place_id == null ? that.place_id() == null : this.place_id.equals(that.place_id()))
          && (this.types == null ? that.types() == null : this.types.equals(that.types()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other holders: multiply by 1000003, then XOR in the field's hash, with 0
    // for null. The five fields are mixed in constructor order.
    int h = 1;
    h *= 1000003;
    h ^= (formatted_address == null) ? 0 : this.formatted_address.hashCode();
    h *= 1000003;
    h ^= (address_components == null) ? 0 : this.address_components.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : this.geometry.hashCode();
    h *= 1000003;
    h ^= (place_id == null) ? 0 : this.place_id.hashCode();
    h *= 1000003;
    h ^= (types == null) ? 0 : this.types.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Nested values print through their own toString, so components and geometry appear in full
    // inside this text.
    return "GeocodingAddressWrapper{"
        + "formatted_address=" + formatted_address + ", "
        + "address_components=" + address_components + ", "
        + "geometry=" + geometry + ", "
        + "place_id=" + place_id + ", "
        + "types=" + types
        + "}";
  }

  /**
   * The accessors are listed in a different order from the constructor parameters. Callers must
   * follow the constructor order: formatted_address, address_components, geometry, place_id,
   * types.
   */
  @Override
  public List<GeocodingAddressComponent> address_components() {
    return address_components;
  }

  @Override
  public String formatted_address() {
    return formatted_address;
  }

  @Override
  public GeocodingGeometryWrapper geometry() {
    return geometry;
  }

  @Override
  public String place_id() {
    return place_id;
  }

  @Override
  public List<String> types() {
    return types;
  }

}
