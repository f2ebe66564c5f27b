/*
 * An immutable holder for a place's address components, geometry, formatted address and name, all
 * of which may be null. equals and hashCode combine every field, and two nulls count as equal.
 */
package com.ellenia.direto.model.wrapper;

import java.util.List;

 abstract class $AutoValue_AutoCompleteDetailWrapper extends AutoCompleteDetailWrapper {

  private final List<GeocodingAddressComponent> address_components;

  private final String formatted_address;

  private final GeocodingGeometryWrapper geometry;

  private final String name;

  /**
   * The parameters take geometry before formatted_address, which is not the order of the field
   * declarations. Callers must pass arguments in parameter order, and toString, equals and
   * hashCode follow that same order.
   */
  public $AutoValue_AutoCompleteDetailWrapper(
      List<GeocodingAddressComponent> address_components,
      GeocodingGeometryWrapper geometry,
      String formatted_address,
      String name) {
    // The list is stored as passed, so later changes made through another reference to the same
    // list change this object's equality and hash.
    this.address_components = address_components;
    this.formatted_address = formatted_address;
    this.geometry = geometry;
    this.name = name;
  }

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
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "AutoCompleteDetailWrapper{"
         + "address_components=" + address_components + ", "
         + "geometry=" + geometry + ", "
         + "formatted_address=" + formatted_address + ", "
         + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AutoCompleteDetailWrapper) {
      AutoCompleteDetailWrapper that = (AutoCompleteDetailWrapper) o;
      // List equality compares elements in order, so the same components in a different order make
      // two wrappers unequal.
      return (this.address_components == null ? that.address_components() == null : this.address_components.equals(that.address_components()))
           && (this.geometry == null ? that.geometry() == null : this.geometry.equals(that.geometry()))
           && (this.formatted_address == null ? that.formatted_address() == null : this.formatted_address.equals(that.formatted_address()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in parameter order: address components, geometry, formatted address, then
    // name. Each step multiplies by 1000003 and XORs the field's hash, or 0 when the field is
    // null.
    int h = 1;
    h *= 1000003;
    h ^= (address_components == null) ? 0 : this.address_components.hashCode();
    h *= 1000003;
    h ^= (geometry == null) ? 0 : this.geometry.hashCode();
    h *= 1000003;
    h ^= (formatted_address == null) ? 0 : this.formatted_address.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    return h;
  }

}
