/*
 * Writes one Address into the address table as a single row, for Room's EntityInsertionAdapter.
 * createQuery gives the 52-column INSERT OR REPLACE, and bind fills its 1-based placeholders from
 * the entity. Columns 1–20 come from the address itself, 21–26 from its embedded UserAddress and
 * 27–52 from its embedded DeliveryFee. The column order in the query and the indices in bind must
 * stay in step, so adding, removing or reordering a column means changing both.
 */
package com.ellenia.direto.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;

class AddressDao_Impl$1 extends EntityInsertionAdapter<Address> {

  public AddressDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // With OR REPLACE, a row that conflicts on a primary key or unique constraint is deleted and
    // the new row inserted, instead of the insert failing. The 52 columns match 52 question marks,
    // and the underscore-prefixed names are the flattened embedded objects.
    return "INSERT OR REPLACE INTO `address` (`uid`,`id`,`street`,`zipcode`,`zip_code`,`number`,`complement`,`reference_point`,`city`,`state`,`neighborhood`,`lat`,`lng`,`geo_lat`,`geo_lng`,`is_takeout`,`simple_formatted_address`,`availability_area`,`_selected_at_store`,`timestamp`,`_user_address_uid`,`_user_address_id`,`_user_address_users_id`,`_user_address_stores_id`,`_user_address_addresses_id`,`_user_address_description`,`_delivery_fee_id`,`_delivery_fee_price`,`_delivery_fee_price_percent`,`_delivery_fee_price_type`,`_delivery_fee_price_without_free_delivery_timeout`,`_delivery_fee_min_price`,`_delivery_fee_max_price`,`_delivery_fee_min_radius`,`_delivery_fee_max_radius`,`_delivery_fee_min_waiting_time`,`_delivery_fee_max_waiting_time`,`_delivery_fee_formatted_estimated_time`,`_delivery_fee_name`,`_delivery_fee_polygon`,`_delivery_fee_store_id`,`_delivery_fee_store_lat`,`_delivery_fee_store_lng`,`_delivery_fee_formatted_price`,`_delivery_fee_type`,`_delivery_fee_center_lat`,`_delivery_fee_center_lng`,`_delivery_fee_radius`,`_delivery_fee_free_delivery_timeout`,`_delivery_fee_dynamic_price_value`,`_delivery_fee_dynamic_price_start`,`_delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Address entity) {
    // uid is the column AddressDao_Impl$2 deletes by; a null uid is stored as NULL.
    if (entity.getUid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getUid());
    }
    if (entity.getId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getId());
    }
    if (entity.getStreet() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getStreet());
    }
    if (entity.getZipcode() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getZipcode());
    }
    // Two separate zip columns, zipcode and zip_code, come from two getters that differ only in
    // case, and both are stored.
    if (entity.getZipCode() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getZipCode());
    }
    if (entity.getNumber() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getNumber());
    }
    if (entity.getComplement() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getComplement());
    }
    if (entity.getReferencePoint() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getReferencePoint());
    }
    if (entity.getCity() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getCity());
    }
    if (entity.getState() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getState());
    }
    if (entity.getNeighborhood() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getNeighborhood());
    }
    // The address coordinates are stored as text here, while the delivery fee coordinates from
    // index 42 onward are stored as doubles.
    if (entity.getLat() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getLat());
    }
    if (entity.getLng() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getLng());
    }
    if (entity.getGeoLat() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getGeoLat());
    }
    if (entity.getGeoLng() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getGeoLng());
    }
    // Stored as an integer through bindLong; a null value becomes NULL rather than 0.
    if (entity.is_takeout() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, entity.is_takeout());
    }
    if (entity.getSimpleFormattedAddress() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getSimpleFormattedAddress());
    }
    // Converts the Boolean to an integer: true becomes 1, false becomes 0, and null stays NULL, so
    // all three states survive in the column.
    final Integer _tmp;
    if (entity.getAvailabilityArea() == null) {
      _tmp = null;
    } else {
      _tmp = entity.getAvailabilityArea() ? 1 : 0;
    }
    if (_tmp == null) {
      statement.bindNull(18);
    } else {
      statement.bindLong(18, _tmp);
    }
    // The only column bound with no null check, so a completed bind always stores a number here,
    // never NULL; the DELETE in AddressDao_Impl$3 matches on this column.
    statement.bindLong(19, entity.getSelectedAtStore());
    if (entity.getTimestamp() == null) {
      statement.bindNull(20);
    } else {
      statement.bindLong(20, entity.getTimestamp());
    }
    // Read once into a local so that the null check and the six reads below all use the same
    // object.
    final UserAddress _tmpUserAddress = entity.getUserAddress();
    if (_tmpUserAddress != null) {
      // Columns 21–26 hold the user address uid, id, users id, stores id, addresses id and
      // description, in that order.
      if (_tmpUserAddress.getUid() == null) {
        statement.bindNull(21);
      } else {
        statement.bindLong(21, _tmpUserAddress.getUid());
      }
      if (_tmpUserAddress.getId() == null) {
        statement.bindNull(22);
      } else {
        statement.bindLong(22, _tmpUserAddress.getId());
      }
      if (_tmpUserAddress.getUsersId() == null) {
        statement.bindNull(23);
      } else {
        statement.bindLong(23, _tmpUserAddress.getUsersId());
      }
      if (_tmpUserAddress.getStoresId() == null) {
        statement.bindNull(24);
      } else {
        statement.bindLong(24, _tmpUserAddress.getStoresId());
      }
      if (_tmpUserAddress.getAddressesId() == null) {
        statement.bindNull(25);
      } else {
        statement.bindLong(25, _tmpUserAddress.getAddressesId());
      }
      if (_tmpUserAddress.getDescription() == null) {
        statement.bindNull(26);
      } else {
        statement.bindString(26, _tmpUserAddress.getDescription());
      }
    } else {
      // Binding NULL here, rather than skipping these indices, leaves the row's user address
      // columns empty when the entity has none, including when the insert replaces an existing
      // row.
      statement.bindNull(21);
      statement.bindNull(22);
      statement.bindNull(23);
      statement.bindNull(24);
      statement.bindNull(25);
      statement.bindNull(26);
    }
    // The delivery fee fills columns 27–52. Prices, coordinates, radius and dynamic price value
    // are bound as doubles, while name, types, polygon, free delivery timeout and dynamic price
    // start and end are bound as text.
    final DeliveryFee _tmpDeliveryFee = entity.getDeliveryFee();
    if (_tmpDeliveryFee != null) {
      if (_tmpDeliveryFee.getId() == null) {
        statement.bindNull(27);
      } else {
        statement.bindLong(27, _tmpDeliveryFee.getId());
      }
      if (_tmpDeliveryFee.getPrice() == null) {
        statement.bindNull(28);
      } else {
        statement.bindDouble(28, _tmpDeliveryFee.getPrice());
      }
      if (_tmpDeliveryFee.getPricePercent() == null) {
        statement.bindNull(29);
      } else {
        statement.bindDouble(29, _tmpDeliveryFee.getPricePercent());
      }
      if (_tmpDeliveryFee.getPriceType() == null) {
        statement.bindNull(30);
      } else {
        statement.bindString(30, _tmpDeliveryFee.getPriceType());
      }
      if (_tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout() == null) {
        statement.bindNull(31);
      } else {
        statement.bindDouble(31, _tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout());
      }
      if (_tmpDeliveryFee.getMinPrice() == null) {
        statement.bindNull(32);
      } else {
        statement.bindDouble(32, _tmpDeliveryFee.getMinPrice());
      }
      if (_tmpDeliveryFee.getMaxPrice() == null) {
        statement.bindNull(33);
      } else {
        statement.bindDouble(33, _tmpDeliveryFee.getMaxPrice());
      }
      // The temporaries only copy the Integer, and radius and waiting time values widen to long
      // through bindLong. Example: a min radius of 5 is bound as 5L at index 34, and a null min
      // radius as NULL.
      final Integer _tmp_1;
      if (_tmpDeliveryFee.getMinRadius() == null) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _tmpDeliveryFee.getMinRadius();
      }
      if (_tmp_1 == null) {
        statement.bindNull(34);
      } else {
        statement.bindLong(34, _tmp_1);
      }
      final Integer _tmp_2;
      if (_tmpDeliveryFee.getMaxRadius() == null) {
        _tmp_2 = null;
      } else {
        _tmp_2 = _tmpDeliveryFee.getMaxRadius();
      }
      if (_tmp_2 == null) {
        statement.bindNull(35);
      } else {
        statement.bindLong(35, _tmp_2);
      }
      final Integer _tmp_3;
      if (_tmpDeliveryFee.getMinWaitingTime() == null) {
        _tmp_3 = null;
      } else {
        _tmp_3 = _tmpDeliveryFee.getMinWaitingTime();
      }
      if (_tmp_3 == null) {
        statement.bindNull(36);
      } else {
        statement.bindLong(36, _tmp_3);
      }
      final Integer _tmp_4;
      if (_tmpDeliveryFee.getMaxWaitingTime() == null) {
        _tmp_4 = null;
      } else {
        _tmp_4 = _tmpDeliveryFee.getMaxWaitingTime();
      }
      if (_tmp_4 == null) {
        statement.bindNull(37);
      } else {
        statement.bindLong(37, _tmp_4);
      }
      if (_tmpDeliveryFee.getFormattedEstimatedTime() == null) {
        statement.bindNull(38);
      } else {
        statement.bindString(38, _tmpDeliveryFee.getFormattedEstimatedTime());
      }
      if (_tmpDeliveryFee.getName() == null) {
        statement.bindNull(39);
      } else {
        statement.bindString(39, _tmpDeliveryFee.getName());
      }
      // The polygon goes into one text column as a whole string.
      if (_tmpDeliveryFee.getPolygon() == null) {
        statement.bindNull(40);
      } else {
        statement.bindString(40, _tmpDeliveryFee.getPolygon());
      }
      if (_tmpDeliveryFee.getStoreId() == null) {
        statement.bindNull(41);
      } else {
        statement.bindLong(41, _tmpDeliveryFee.getStoreId());
      }
      if (_tmpDeliveryFee.getStoreLat() == null) {
        statement.bindNull(42);
      } else {
        statement.bindDouble(42, _tmpDeliveryFee.getStoreLat());
      }
      if (_tmpDeliveryFee.getStoreLng() == null) {
        statement.bindNull(43);
      } else {
        statement.bindDouble(43, _tmpDeliveryFee.getStoreLng());
      }
      if (_tmpDeliveryFee.getFormattedPrice() == null) {
        statement.bindNull(44);
      } else {
        statement.bindString(44, _tmpDeliveryFee.getFormattedPrice());
      }
      if (_tmpDeliveryFee.getType() == null) {
        statement.bindNull(45);
      } else {
        statement.bindString(45, _tmpDeliveryFee.getType());
      }
      if (_tmpDeliveryFee.getCenterLat() == null) {
        statement.bindNull(46);
      } else {
        statement.bindDouble(46, _tmpDeliveryFee.getCenterLat());
      }
      if (_tmpDeliveryFee.getCenterLng() == null) {
        statement.bindNull(47);
      } else {
        statement.bindDouble(47, _tmpDeliveryFee.getCenterLng());
      }
      // Unlike min and max radius, which are integers at 34 and 35, radius is bound as a double.
      if (_tmpDeliveryFee.getRadius() == null) {
        statement.bindNull(48);
      } else {
        statement.bindDouble(48, _tmpDeliveryFee.getRadius());
      }
      if (_tmpDeliveryFee.getFreeDeliveryTimeout() == null) {
        statement.bindNull(49);
      } else {
        statement.bindString(49, _tmpDeliveryFee.getFreeDeliveryTimeout());
      }
      if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
        statement.bindNull(50);
      } else {
        statement.bindDouble(50, _tmpDeliveryFee.getDynamicPriceValue());
      }
      if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
        statement.bindNull(51);
      } else {
        statement.bindString(51, _tmpDeliveryFee.getDynamicPriceStart());
      }
      if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
        statement.bindNull(52);
      } else {
        statement.bindString(52, _tmpDeliveryFee.getDynamicPriceEnd());
      }
    } else {
      // Without a delivery fee, all 26 fee columns from 27 to 52 are NULL, so every parameter is
      // still bound.
      statement.bindNull(27);
      statement.bindNull(28);
      statement.bindNull(29);
      statement.bindNull(30);
      statement.bindNull(31);
      statement.bindNull(32);
      statement.bindNull(33);
      statement.bindNull(34);
      statement.bindNull(35);
      statement.bindNull(36);
      statement.bindNull(37);
      statement.bindNull(38);
      statement.bindNull(39);
      statement.bindNull(40);
      statement.bindNull(41);
      statement.bindNull(42);
      statement.bindNull(43);
      statement.bindNull(44);
      statement.bindNull(45);
      statement.bindNull(46);
      statement.bindNull(47);
      statement.bindNull(48);
      statement.bindNull(49);
      statement.bindNull(50);
      statement.bindNull(51);
      statement.bindNull(52);
    }
  }
}
