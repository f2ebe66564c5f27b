/*
 * Maps rows of the address table to and from Address objects through Room. Writes go through
 * helpers built once in the constructor: an insertion adapter, an update adapter, a deletion
 * adapter and a shared DELETE statement. Reads turn cursor rows back into objects in three places:
 * getAll, observeById and getById. Each Address spans 52 columns: 20 of its own, 6 for a nested
 * UserAddress under the _user_address_ prefix, and 26 for a nested DeliveryFee under the
 * _delivery_fee_ prefix. Every binder and every reader has to agree on those names, positions and
 * types. Blocking writes run between beginTransaction and endTransaction, so a thrown error rolls
 * them back, while observeById returns a Flow that re-queries after writes to the address table.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.UserAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * The class is final and every method works through the helper fields below. Each helper is bound
 * in the constructor to the RoomDatabase passed in, so an instance only ever reads and writes that
 * one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressDao_Impl implements AddressDao {
  // Shared by all methods. The blocking methods open their transactions on it, the Flow from
  // observeById watches its address table, and every helper was built against it. Because of that,
  // the helpers' statements run inside whatever transaction is open on this database.
  public final RoomDatabase db;

  // Writes whole Address rows with INSERT OR REPLACE. insert uses it to get one row id back;
  // insertAll uses it to write a list without collecting ids.
  public final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;

  // Rewrites every column of the row whose uid matches the entity's uid. It binds 53 values: the
  // 52 column values in insert order, then the uid again for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;

  // One compiled DELETE keyed on _selected_at_store, reused across calls. deleteById acquires it,
  // binds the single argument and releases it afterwards, so the next call can take the same
  // statement again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Removes the Address entities handed to deleteAll, running its statement once per entity inside
  // the caller's transaction.
  public final EntityDeletionOrUpdateAdapter<Address> __deletionAdapterOfAddress;

  // Only stores the database and builds the four helpers. No SQL runs here, so constructing the
  // DAO leaves the database contents unchanged.
  public AddressDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    // The deletion adapter is the one helper not declared inline here. Like the others it takes
    // __db, and deleteAll is its only user in this class.
    this.__deletionAdapterOfAddress = new AddressDao_Impl$2(__db);
    // Insertion adapter. createQuery supplies the SQL text, and bind fills its 52 placeholders
    // from one Address each time an entity is written.
    this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // row is inserted, so writing an Address whose key already exists overwrites it instead of
        // throwing. The 52 column names and the 52 placeholders pair up by position. bind below
        // must therefore use exactly this order: a column added or moved here needs the same
        // change in both binders and in all three readers.
        return "INSERT OR REPLACE INTO `address` (`uid`,`id`,`street`,`zipcode`,`zip_code`,`number`,`complement`,`reference_point`,`city`,`state`,`neighborhood`,`lat`,`lng`,`geo_lat`,`geo_lng`,`is_takeout`,`simple_formatted_address`,`availability_area`,`_selected_at_store`,`timestamp`,`_user_address_uid`,`_user_address_id`,`_user_address_users_id`,`_user_address_stores_id`,`_user_address_addresses_id`,`_user_address_description`,`_delivery_fee_id`,`_delivery_fee_price`,`_delivery_fee_price_percent`,`_delivery_fee_price_type`,`_delivery_fee_price_without_free_delivery_timeout`,`_delivery_fee_min_price`,`_delivery_fee_max_price`,`_delivery_fee_min_radius`,`_delivery_fee_max_radius`,`_delivery_fee_min_waiting_time`,`_delivery_fee_max_waiting_time`,`_delivery_fee_formatted_estimated_time`,`_delivery_fee_name`,`_delivery_fee_polygon`,`_delivery_fee_store_id`,`_delivery_fee_store_lat`,`_delivery_fee_store_lng`,`_delivery_fee_formatted_price`,`_delivery_fee_type`,`_delivery_fee_center_lat`,`_delivery_fee_center_lng`,`_delivery_fee_radius`,`_delivery_fee_free_delivery_timeout`,`_delivery_fee_dynamic_price_value`,`_delivery_fee_dynamic_price_start`,`_delivery_fee_dynamic_price_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 20 from the Address's own fields, 21 to 26 from its UserAddress
      // and 27 to 52 from its DeliveryFee. The nested objects are copied field by field into their
      // own columns; neither is stored as a single value.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Address entity) {
        // Every boxed field is tested for null before binding. A null Long would throw
        // NullPointerException when unboxed for bindLong, so it is bound as SQL NULL instead. The
        // same test-then-bind pattern repeats for each nullable field below.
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
        // zipcode (position 4) and zip_code (position 5) are two separate columns, each filled
        // from its own getter. Both values are kept as given, and neither is derived from the
        // other here.
        if (entity.getZipcode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getZipcode());
        }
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
        // The Address's own coordinates are bound as text with bindString. The DeliveryFee
        // coordinates further down are bound as doubles instead. Readers must therefore use
        // getString for lat, lng, geo_lat and geo_lng to get the same values back.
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
        // geo_lat and geo_lng are separate columns from lat and lng, each pair filled from its own
        // getters and also stored as text.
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
        // is_takeout is an Integer on the entity and is widened to long for bindLong. Any int
        // value is stored as given, not only 0 or 1, and the readers return that same int.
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
        // availability_area keeps three states: null becomes SQL NULL, true becomes 1 and false
        // becomes 0. The readers map these back to null, true and false, so the distinction
        // between unknown and false survives a write and a read.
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
        // The selected-at-store value is a primitive, so it has no null branch and a number is
        // always written. deleteById, observeById and getById all filter on this column.
        statement.bindLong(19, entity.getSelectedAtStore());
        // timestamp at position 20 is the last of the Address's own columns. The readers still
        // pass it to the Address constructor last, after the two nested objects.
        if (entity.getTimestamp() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTimestamp());
        }
        // A missing UserAddress writes NULL into all six _user_address_ columns. The readers treat
        // a row with all six NULL as having no UserAddress, so null survives a write followed by a
        // read.
        final UserAddress _tmpUser_address = entity.getUserAddress();
        if (_tmpUser_address == null) {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        } else {
          // When the UserAddress exists, each of its fields is still null-checked on its own. A
          // stored row may therefore have some _user_address_ columns set and others NULL.
          if (_tmpUser_address.getUid() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpUser_address.getUid());
          }
          if (_tmpUser_address.getId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpUser_address.getId());
          }
          if (_tmpUser_address.getUsersId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpUser_address.getUsersId());
          }
          if (_tmpUser_address.getStoresId() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpUser_address.getStoresId());
          }
          if (_tmpUser_address.getAddressesId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpUser_address.getAddressesId());
          }
          if (_tmpUser_address.getDescription() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpUser_address.getDescription());
          }
        }
        // A missing DeliveryFee sets all 26 _delivery_fee_ columns, positions 27 to 52, to NULL.
        // This matches the all-NULL test the readers use to rebuild the DeliveryFee as null.
        final DeliveryFee _tmpDelivery_fee = entity.getDeliveryFee();
        if (_tmpDelivery_fee == null) {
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
        } else {
          // Types differ by field. Ids, radius counts and waiting times go through bindLong;
          // prices, percentages and coordinates go through bindDouble; labels, the polygon and the
          // time strings go through bindString. The readers mirror each choice with getLong or
          // getInt, getDouble or getString.
          if (_tmpDelivery_fee.getId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpDelivery_fee.getId());
          }
          // price, price_percent and price_without_free_delivery_timeout are three independent
          // doubles. None is computed from another here; each is copied exactly as it is held on
          // the entity.
          if (_tmpDelivery_fee.getPrice() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpDelivery_fee.getPrice());
          }
          if (_tmpDelivery_fee.getPricePercent() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpDelivery_fee.getPricePercent());
          }
          if (_tmpDelivery_fee.getPriceType() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDelivery_fee.getPriceType());
          }
          if (_tmpDelivery_fee.getPriceWithoutFreeDeliveryTimeout() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpDelivery_fee.getPriceWithoutFreeDeliveryTimeout());
          }
          if (_tmpDelivery_fee.getMinPrice() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpDelivery_fee.getMinPrice());
          }
          if (_tmpDelivery_fee.getMaxPrice() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpDelivery_fee.getMaxPrice());
          }
          // min and max radius and the two waiting times are Integer fields stored through
          // bindLong. They are read back with getInt, which holds them without loss because every
          // value came from an Integer.
          if (_tmpDelivery_fee.getMinRadius() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpDelivery_fee.getMinRadius());
          }
          if (_tmpDelivery_fee.getMaxRadius() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpDelivery_fee.getMaxRadius());
          }
          if (_tmpDelivery_fee.getMinWaitingTime() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpDelivery_fee.getMinWaitingTime());
          }
          if (_tmpDelivery_fee.getMaxWaitingTime() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpDelivery_fee.getMaxWaitingTime());
          }
          if (_tmpDelivery_fee.getFormattedEstimatedTime() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpDelivery_fee.getFormattedEstimatedTime());
          }
          if (_tmpDelivery_fee.getName() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpDelivery_fee.getName());
          }
          // The polygon is stored as one string column. Its contents are neither parsed nor
          // checked on the way in or out.
          if (_tmpDelivery_fee.getPolygon() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpDelivery_fee.getPolygon());
          }
          if (_tmpDelivery_fee.getStoreId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpDelivery_fee.getStoreId());
          }
          if (_tmpDelivery_fee.getStoreLat() == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpDelivery_fee.getStoreLat());
          }
          if (_tmpDelivery_fee.getStoreLng() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpDelivery_fee.getStoreLng());
          }
          if (_tmpDelivery_fee.getFormattedPrice() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpDelivery_fee.getFormattedPrice());
          }
          if (_tmpDelivery_fee.getType() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpDelivery_fee.getType());
          }
          // center_lat, center_lng and radius are doubles, while min_radius and max_radius above
          // are Integer. The two kinds of radius live in different columns with different types.
          if (_tmpDelivery_fee.getCenterLat() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpDelivery_fee.getCenterLat());
          }
          if (_tmpDelivery_fee.getCenterLng() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpDelivery_fee.getCenterLng());
          }
          if (_tmpDelivery_fee.getRadius() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpDelivery_fee.getRadius());
          }
          // free_delivery_timeout is stored as a string, as are dynamic_price_start and
          // dynamic_price_end below. dynamic_price_value, between them, is a double.
          if (_tmpDelivery_fee.getFreeDeliveryTimeout() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpDelivery_fee.getFreeDeliveryTimeout());
          }
          if (_tmpDelivery_fee.getDynamicPriceValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpDelivery_fee.getDynamicPriceValue());
          }
          if (_tmpDelivery_fee.getDynamicPriceStart() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpDelivery_fee.getDynamicPriceStart());
          }
          if (_tmpDelivery_fee.getDynamicPriceEnd() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpDelivery_fee.getDynamicPriceEnd());
          }
        }
      }
    };
    // Update adapter. Its bind fills the same 52 positions as the insert adapter, then one more
    // for the WHERE clause.
    this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column is overwritten, including uid (set to its own value), for the row whose uid
        // equals placeholder 53. OR REPLACE means that if the new values clash with another row's
        // unique key, that other row is deleted. A row can only match when uid is non-null,
        // because uid = NULL is never true in SQL, so an Address with a null uid updates nothing.
        return "UPDATE OR REPLACE `address` SET `uid` = ?,`id` = ?,`street` = ?,`zipcode` = ?,`zip_code` = ?,`number` = ?,`complement` = ?,`reference_point` = ?,`city` = ?,`state` = ?,`neighborhood` = ?,`lat` = ?,`lng` = ?,`geo_lat` = ?,`geo_lng` = ?,`is_takeout` = ?,`simple_formatted_address` = ?,`availability_area` = ?,`_selected_at_store` = ?,`timestamp` = ?,`_user_address_uid` = ?,`_user_address_id` = ?,`_user_address_users_id` = ?,`_user_address_stores_id` = ?,`_user_address_addresses_id` = ?,`_user_address_description` = ?,`_delivery_fee_id` = ?,`_delivery_fee_price` = ?,`_delivery_fee_price_percent` = ?,`_delivery_fee_price_type` = ?,`_delivery_fee_price_without_free_delivery_timeout` = ?,`_delivery_fee_min_price` = ?,`_delivery_fee_max_price` = ?,`_delivery_fee_min_radius` = ?,`_delivery_fee_max_radius` = ?,`_delivery_fee_min_waiting_time` = ?,`_delivery_fee_max_waiting_time` = ?,`_delivery_fee_formatted_estimated_time` = ?,`_delivery_fee_name` = ?,`_delivery_fee_polygon` = ?,`_delivery_fee_store_id` = ?,`_delivery_fee_store_lat` = ?,`_delivery_fee_store_lng` = ?,`_delivery_fee_formatted_price` = ?,`_delivery_fee_type` = ?,`_delivery_fee_center_lat` = ?,`_delivery_fee_center_lng` = ?,`_delivery_fee_radius` = ?,`_delivery_fee_free_delivery_timeout` = ?,`_delivery_fee_dynamic_price_value` = ?,`_delivery_fee_dynamic_price_start` = ?,`_delivery_fee_dynamic_price_end` = ? WHERE `uid` = ?";
      }

      // Positions 1 to 52 must stay identical to the insert binder. Both binders, both column
      // lists and the three readers describe one layout and have to change together.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final Address entity) {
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
        // is_takeout is widened from Integer to long here as well, so any int is written as given.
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
        // Same three-way mapping as in insert: null becomes NULL, true becomes 1, false becomes 0.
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
        // Written without a null check, as in insert, because the getter returns a primitive.
        statement.bindLong(19, entity.getSelectedAtStore());
        if (entity.getTimestamp() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getTimestamp());
        }
        // UserAddress and DeliveryFee are flattened into their prefixed columns here too. All-NULL
        // again stands for a missing object.
        final UserAddress _tmpUser_address = entity.getUserAddress();
        if (_tmpUser_address == null) {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        } else {
          if (_tmpUser_address.getUid() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpUser_address.getUid());
          }
          if (_tmpUser_address.getId() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpUser_address.getId());
          }
          if (_tmpUser_address.getUsersId() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpUser_address.getUsersId());
          }
          if (_tmpUser_address.getStoresId() == null) {
            statement.bindNull(24);
          } else {
            statement.bindLong(24, _tmpUser_address.getStoresId());
          }
          if (_tmpUser_address.getAddressesId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpUser_address.getAddressesId());
          }
          if (_tmpUser_address.getDescription() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpUser_address.getDescription());
          }
        }
        // A null DeliveryFee clears all 26 fee columns of the updated row, exactly as insert would
        // for a new row.
        final DeliveryFee _tmpDelivery_fee = entity.getDeliveryFee();
        if (_tmpDelivery_fee == null) {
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
        } else {
          if (_tmpDelivery_fee.getId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmpDelivery_fee.getId());
          }
          if (_tmpDelivery_fee.getPrice() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpDelivery_fee.getPrice());
          }
          if (_tmpDelivery_fee.getPricePercent() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpDelivery_fee.getPricePercent());
          }
          if (_tmpDelivery_fee.getPriceType() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpDelivery_fee.getPriceType());
          }
          if (_tmpDelivery_fee.getPriceWithoutFreeDeliveryTimeout() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpDelivery_fee.getPriceWithoutFreeDeliveryTimeout());
          }
          if (_tmpDelivery_fee.getMinPrice() == null) {
            statement.bindNull(32);
          } else {
            statement.bindDouble(32, _tmpDelivery_fee.getMinPrice());
          }
          if (_tmpDelivery_fee.getMaxPrice() == null) {
            statement.bindNull(33);
          } else {
            statement.bindDouble(33, _tmpDelivery_fee.getMaxPrice());
          }
          if (_tmpDelivery_fee.getMinRadius() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpDelivery_fee.getMinRadius());
          }
          if (_tmpDelivery_fee.getMaxRadius() == null) {
            statement.bindNull(35);
          } else {
            statement.bindLong(35, _tmpDelivery_fee.getMaxRadius());
          }
          if (_tmpDelivery_fee.getMinWaitingTime() == null) {
            statement.bindNull(36);
          } else {
            statement.bindLong(36, _tmpDelivery_fee.getMinWaitingTime());
          }
          if (_tmpDelivery_fee.getMaxWaitingTime() == null) {
            statement.bindNull(37);
          } else {
            statement.bindLong(37, _tmpDelivery_fee.getMaxWaitingTime());
          }
          if (_tmpDelivery_fee.getFormattedEstimatedTime() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpDelivery_fee.getFormattedEstimatedTime());
          }
          if (_tmpDelivery_fee.getName() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpDelivery_fee.getName());
          }
          if (_tmpDelivery_fee.getPolygon() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpDelivery_fee.getPolygon());
          }
          if (_tmpDelivery_fee.getStoreId() == null) {
            statement.bindNull(41);
          } else {
            statement.bindLong(41, _tmpDelivery_fee.getStoreId());
          }
          if (_tmpDelivery_fee.getStoreLat() == null) {
            statement.bindNull(42);
          } else {
            statement.bindDouble(42, _tmpDelivery_fee.getStoreLat());
          }
          if (_tmpDelivery_fee.getStoreLng() == null) {
            statement.bindNull(43);
          } else {
            statement.bindDouble(43, _tmpDelivery_fee.getStoreLng());
          }
          if (_tmpDelivery_fee.getFormattedPrice() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpDelivery_fee.getFormattedPrice());
          }
          if (_tmpDelivery_fee.getType() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpDelivery_fee.getType());
          }
          if (_tmpDelivery_fee.getCenterLat() == null) {
            statement.bindNull(46);
          } else {
            statement.bindDouble(46, _tmpDelivery_fee.getCenterLat());
          }
          if (_tmpDelivery_fee.getCenterLng() == null) {
            statement.bindNull(47);
          } else {
            statement.bindDouble(47, _tmpDelivery_fee.getCenterLng());
          }
          if (_tmpDelivery_fee.getRadius() == null) {
            statement.bindNull(48);
          } else {
            statement.bindDouble(48, _tmpDelivery_fee.getRadius());
          }
          if (_tmpDelivery_fee.getFreeDeliveryTimeout() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpDelivery_fee.getFreeDeliveryTimeout());
          }
          if (_tmpDelivery_fee.getDynamicPriceValue() == null) {
            statement.bindNull(50);
          } else {
            statement.bindDouble(50, _tmpDelivery_fee.getDynamicPriceValue());
          }
          if (_tmpDelivery_fee.getDynamicPriceStart() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpDelivery_fee.getDynamicPriceStart());
          }
          if (_tmpDelivery_fee.getDynamicPriceEnd() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpDelivery_fee.getDynamicPriceEnd());
          }
        }
        // Placeholder 53 is the WHERE uid value, taken from the same getter as position 1. The row
        // is located by its current uid, and uid is rewritten to that same value. Example: an
        // Address with uid 7 updates the row where uid = 7 and sets its uid to 7 again. With a
        // null uid, NULL is bound and no row matches.
        if (entity.getUid() == null) {
          statement.bindNull(53);
        } else {
          statement.bindLong(53, entity.getUid());
        }
      }
    };
    // The shared statement holds one compiled DELETE. acquire hands it out and release returns it,
    // so the SQL is compiled once and reused across calls.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row whose _selected_at_store equals the bound argument. Zero, one or many
        // rows may match, and rows with other values are left untouched.
        final String _query = "DELETE FROM address WHERE _selected_at_store = ?";
        return _query;
      }
    };
  }

  // Writes one Address inside its own transaction and returns the row id SQLite gives the inserted
  // row. If binding or the insert throws, setTransactionSuccessful is skipped, endTransaction in
  // finally rolls back, and the exception reaches the caller.
  @Override
  public long insert(final Address address) {
    // Fails fast when called from inside a suspending transaction, where this blocking call must
    // not run. Every other blocking method in this class makes the same check before touching the
    // database.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE once and returns the new row id. When an existing row was
      // replaced, the id belongs to the newly inserted row.
      final long _result = this.__insertionAdapterOfAddress.insertAndReturnId(address);
      // Marking the transaction successful before returning is what makes endTransaction commit
      // instead of roll back.
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every entry is stored or, if any one
  // throws, none are. An empty list opens and commits a transaction with no writes. Entries that
  // clash on a unique key replace each other in list order: two Addresses with the same key leave
  // one row holding the later entry's values.
  @Override
  public void insertAll(final List<Address> addresses) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Runs the same compiled INSERT once per entity. Row ids are not collected, so callers that
      // need ids use insert one entity at a time.
      this.__insertionAdapterOfAddress.insert(addresses);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes each given Address in one transaction. A failure on any entity rolls back the
  // deletions already made for earlier entities in the list, and an empty list commits with no
  // changes.
  @Override
  public void deleteAll(final List<Address> addresses) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // handleMultiple binds and runs the deletion once per list element and returns the total
      // count of affected rows. That count is not used here, so callers cannot tell how many rows
      // were removed.
      this.__deletionAdapterOfAddress.handleMultiple(addresses);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  // Deletes by the _selected_at_store column, matching it against the argument, not against uid or
  // id.
  @Override
  public void deleteById(final long storeId) {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens. release sits in finally
    // after endTransaction, so the statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The DELETE has a single placeholder, so storeId is bound at index 1.
    _stmt.bindLong(_argIndex, storeId);
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is discarded. Deleting a
      // value that matches nothing therefore completes without error.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      // Rolls back unless setTransactionSuccessful ran; then release frees the statement. This
      // order keeps the statement held until the transaction is closed.
      this.db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Reads every row of the table into a new list. No transaction is opened and there is no ORDER
  // BY, so row order is whatever SQLite returns. An empty table yields an empty list, never null.
  @Override
  public List<Address> getAll() {
    final String _sql = "SELECT * FROM address";
    // Takes a pooled query object with zero arguments. release in finally returns it to the pool
    // whether mapping succeeds or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns a cursor over all rows. The cursor is
    // closed in finally even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // name missing from the result throws before any row is read, so a table lacking any of
      // these 52 columns fails here rather than midway.
      final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _columnIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _columnIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _columnIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _columnIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
      final int _columnIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _columnIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _columnIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _columnIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
      final int _columnIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
      final int _columnIndexOf_istakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      final int _columnIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
      final int _columnIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
      final int _columnIndexOf_selectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
      final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _columnIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
      final int _columnIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
      final int _columnIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
      final int _columnIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
      final int _columnIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
      final int _columnIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
      final int _columnIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
      final int _columnIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
      final int _columnIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
      final int _columnIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
      final int _columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
      final int _columnIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
      final int _columnIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
      final int _columnIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
      final int _columnIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
      final int _columnIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
      final int _columnIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
      final int _columnIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
      final int _columnIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
      final int _columnIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
      final int _columnIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
      final int _columnIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
      final int _columnIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
      final int _columnIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
      final int _columnIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
      final int _columnIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
      final int _columnIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
      final int _columnIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
      final int _columnIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
      final int _columnIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
      final int _columnIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
      final int _columnIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
      // Sized to the row count up front, so the list does not grow while it is filled.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      // moveToNext starts before the first row, so the body runs once per row and not at all for
      // an empty table.
      while (_cursor.moveToNext()) {
        final Address _item;
        final Long _tmpUid;
        // getLong cannot return null, so isNull is checked first; this keeps a NULL column as a
        // null Long rather than turning it into a number. Every nullable column below follows the
        // same pattern.
        if (_cursor.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_columnIndexOfUid);
        }
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_columnIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_columnIndexOfStreet);
        }
        final String _tmpZipcode;
        if (_cursor.isNull(_columnIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_columnIndexOfZipcode);
        }
        final String _tmpZip_code;
        if (_cursor.isNull(_columnIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_columnIndexOfZipCode);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_columnIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_columnIndexOfNumber);
        }
        final String _tmpComplement;
        if (_cursor.isNull(_columnIndexOfComplement)) {
          _tmpComplement = null;
        } else {
          _tmpComplement = _cursor.getString(_columnIndexOfComplement);
        }
        final String _tmpReferencePoint;
        if (_cursor.isNull(_columnIndexOfReferencePoint)) {
          _tmpReferencePoint = null;
        } else {
          _tmpReferencePoint = _cursor.getString(_columnIndexOfReferencePoint);
        }
        final String _tmpCity;
        if (_cursor.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_columnIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_columnIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_columnIndexOfState);
        }
        final String _tmpNeighborhood;
        if (_cursor.isNull(_columnIndexOfNeighborhood)) {
          _tmpNeighborhood = null;
        } else {
          _tmpNeighborhood = _cursor.getString(_columnIndexOfNeighborhood);
        }
        // Coordinates come back as strings because they were bound with bindString.
        final String _tmpLat;
        if (_cursor.isNull(_columnIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_columnIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_columnIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_columnIndexOfLng);
        }
        final String _tmpGeo_lat;
        if (_cursor.isNull(_columnIndexOfGeoLat)) {
          _tmpGeo_lat = null;
        } else {
          _tmpGeo_lat = _cursor.getString(_columnIndexOfGeoLat);
        }
        final String _tmpGeo_lng;
        if (_cursor.isNull(_columnIndexOfGeoLng)) {
          _tmpGeo_lng = null;
        } else {
          _tmpGeo_lng = _cursor.getString(_columnIndexOfGeoLng);
        }
        // is_takeout is read with getInt into an Integer, matching its write as a long widened
        // from an Integer.
        final Integer _tmp_is_takeout;
        if (_cursor.isNull(_columnIndexOf_istakeout)) {
          _tmp_is_takeout = null;
        } else {
          _tmp_is_takeout = _cursor.getInt(_columnIndexOf_istakeout);
        }
        final String _tmpSimpleFormattedAddress;
        if (_cursor.isNull(_columnIndexOfSimpleFormattedAddress)) {
          _tmpSimpleFormattedAddress = null;
        } else {
          _tmpSimpleFormattedAddress = _cursor.getString(_columnIndexOfSimpleFormattedAddress);
        }
        // availability_area is read as an int first and then mapped to a Boolean. NULL gives null,
        // 0 gives false, and any other value gives true, so a stored 1 and a stored 2 both read as
        // true.
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfAvailable);
        }
        final Boolean _tmpAvailable;
        if (_tmp == null) {
          _tmpAvailable = null;
        } else {
          _tmpAvailable = _tmp != 0;
        }
        // No isNull check here: the value is a primitive long, matching the write side, which
        // always binds it.
        final long _tmp_selectedAtStore;
        _tmp_selectedAtStore = _cursor.getLong(_columnIndexOf_selectedAtStore);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_columnIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp);
        }
        final UserAddress _tmpUserAddress;
        // A UserAddress is built unless all six of its columns are NULL. If only the description
        // is set, for example, the result is a UserAddress with that description and five null
        // fields. A UserAddress written with every field null comes back as null, not as an empty
        // object.
        if (_cursor.isNull(_columnIndexOfUserAddressUid) && _cursor.isNull(_columnIndexOfUserAddressId) && _cursor.isNull(_columnIndexOfUserAddressUsersId) && _cursor.isNull(_columnIndexOfUserAddressStoresId) && _cursor.isNull(_columnIndexOfUserAddressAddressesId) && _cursor.isNull(_columnIndexOfUserAddressDescription)) {
          _tmpUserAddress = null;
        } else {
          final Long _tmpUid_1;
          if (_cursor.isNull(_columnIndexOfUserAddressUid)) {
            _tmpUid_1 = null;
          } else {
            _tmpUid_1 = _cursor.getLong(_columnIndexOfUserAddressUid);
          }
          final Long _tmpId_1;
          if (_cursor.isNull(_columnIndexOfUserAddressId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_columnIndexOfUserAddressId);
          }
          final Long _tmpUsers_id;
          if (_cursor.isNull(_columnIndexOfUserAddressUsersId)) {
            _tmpUsers_id = null;
          } else {
            _tmpUsers_id = _cursor.getLong(_columnIndexOfUserAddressUsersId);
          }
          final Long _tmpStores_id;
          if (_cursor.isNull(_columnIndexOfUserAddressStoresId)) {
            _tmpStores_id = null;
          } else {
            _tmpStores_id = _cursor.getLong(_columnIndexOfUserAddressStoresId);
          }
          final Long _tmpAddresses_id;
          if (_cursor.isNull(_columnIndexOfUserAddressAddressesId)) {
            _tmpAddresses_id = null;
          } else {
            _tmpAddresses_id = _cursor.getLong(_columnIndexOfUserAddressAddressesId);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_columnIndexOfUserAddressDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_columnIndexOfUserAddressDescription);
          }
          // Argument order is uid, id, users id, stores id, addresses id, description, the same
          // order as the columns.
          _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_1,_tmpUsers_id,_tmpStores_id,_tmpAddresses_id,_tmpDescription);
        }
        final DeliveryFee _tmpDeliveryFee;
        // The same rule applies to DeliveryFee across its 26 columns. Any single non-NULL column,
        // such as just a price, yields a DeliveryFee object with the other 25 fields null.
        if (_cursor.isNull(_columnIndexOfDeliveryFeeId) && _cursor.isNull(_columnIndexOfDeliveryFeePrice) && _cursor.isNull(_columnIndexOfDeliveryFeePricePercent) && _cursor.isNull(_columnIndexOfDeliveryFeePriceType) && _cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_columnIndexOfDeliveryFeeName) && _cursor.isNull(_columnIndexOfDeliveryFeePolygon) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreId) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeType) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_columnIndexOfDeliveryFeeRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
          _tmpDeliveryFee = null;
        } else {
          final Long _tmp_id;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeId)) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getLong(_columnIndexOfDeliveryFeeId);
          }
          final Double _tmpFee_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePrice)) {
            _tmpFee_price = null;
          } else {
            _tmpFee_price = _cursor.getDouble(_columnIndexOfDeliveryFeePrice);
          }
          final Double _tmpFee_price_percent;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePricePercent)) {
            _tmpFee_price_percent = null;
          } else {
            _tmpFee_price_percent = _cursor.getDouble(_columnIndexOfDeliveryFeePricePercent);
          }
          final String _tmpFee_price_type;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePriceType)) {
            _tmpFee_price_type = null;
          } else {
            _tmpFee_price_type = _cursor.getString(_columnIndexOfDeliveryFeePriceType);
          }
          final Double _tmpFee_price_without_free_delivery_timeout;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
            _tmpFee_price_without_free_delivery_timeout = null;
          } else {
            _tmpFee_price_without_free_delivery_timeout = _cursor.getDouble(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
          }
          final Double _tmpFee_min_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinPrice)) {
            _tmpFee_min_price = null;
          } else {
            _tmpFee_min_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMinPrice);
          }
          final Double _tmpFee_max_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice)) {
            _tmpFee_max_price = null;
          } else {
            _tmpFee_max_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMaxPrice);
          }
          // Radius and waiting-time columns are read with getInt into Integer, matching the
          // Integer fields written through bindLong.
          final Integer _tmpFee_min_radius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinRadius)) {
            _tmpFee_min_radius = null;
          } else {
            _tmpFee_min_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMinRadius);
          }
          final Integer _tmpFee_max_radius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius)) {
            _tmpFee_max_radius = null;
          } else {
            _tmpFee_max_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMaxRadius);
          }
          final Integer _tmpFee_min_waiting_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime)) {
            _tmpFee_min_waiting_time = null;
          } else {
            _tmpFee_min_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMinWaitingTime);
          }
          final Integer _tmpFee_max_waiting_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime)) {
            _tmpFee_max_waiting_time = null;
          } else {
            _tmpFee_max_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMaxWaitingTime);
          }
          final String _tmpFormatted_estimated_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime)) {
            _tmpFormatted_estimated_time = null;
          } else {
            _tmpFormatted_estimated_time = _cursor.getString(_columnIndexOfDeliveryFeeFormattedEstimatedTime);
          }
          final String _tmpName;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_columnIndexOfDeliveryFeeName);
          }
          final String _tmpPolygon;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePolygon)) {
            _tmpPolygon = null;
          } else {
            _tmpPolygon = _cursor.getString(_columnIndexOfDeliveryFeePolygon);
          }
          // store_id comes back with getLong into a Long, while store_lat and store_lng below use
          // getDouble, matching how each was bound.
          final Long _tmpStore_id;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreId)) {
            _tmpStore_id = null;
          } else {
            _tmpStore_id = _cursor.getLong(_columnIndexOfDeliveryFeeStoreId);
          }
          final Double _tmpStore_lat;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLat)) {
            _tmpStore_lat = null;
          } else {
            _tmpStore_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLat);
          }
          final Double _tmpStore_lng;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLng)) {
            _tmpStore_lng = null;
          } else {
            _tmpStore_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLng);
          }
          final String _tmpFormatted_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice)) {
            _tmpFormatted_price = null;
          } else {
            _tmpFormatted_price = _cursor.getString(_columnIndexOfDeliveryFeeFormattedPrice);
          }
          final String _tmpType;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_columnIndexOfDeliveryFeeType);
          }
          final Double _tmpCenter_lat;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLat)) {
            _tmpCenter_lat = null;
          } else {
            _tmpCenter_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLat);
          }
          final Double _tmpCenter_lng;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLng)) {
            _tmpCenter_lng = null;
          } else {
            _tmpCenter_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLng);
          }
          // radius is a Double, unlike min_radius and max_radius, which are Integer.
          final Double _tmpRadius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _cursor.getDouble(_columnIndexOfDeliveryFeeRadius);
          }
          // The time-window fields are strings returned unchanged; nothing here parses or
          // validates them.
          final String _tmpFree_delivery_timeout;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout)) {
            _tmpFree_delivery_timeout = null;
          } else {
            _tmpFree_delivery_timeout = _cursor.getString(_columnIndexOfDeliveryFeeFreeDeliveryTimeout);
          }
          final Double _tmpDynamic_price_value;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue)) {
            _tmpDynamic_price_value = null;
          } else {
            _tmpDynamic_price_value = _cursor.getDouble(_columnIndexOfDeliveryFeeDynamicPriceValue);
          }
          final String _tmpDynamic_price_start;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart)) {
            _tmpDynamic_price_start = null;
          } else {
            _tmpDynamic_price_start = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceStart);
          }
          final String _tmpDynamic_price_end;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
            _tmpDynamic_price_end = null;
          } else {
            _tmpDynamic_price_end = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceEnd);
          }
          // The 26 values go in the same order as the _delivery_fee_ columns. The constructor is
          // positional, so any reordering of its parameters must be matched here and in the other
          // two readers.
          _tmpDeliveryFee = new DeliveryFee(_tmp_id,_tmpFee_price,_tmpFee_price_percent,_tmpFee_price_type,_tmpFee_price_without_free_delivery_timeout,_tmpFee_min_price,_tmpFee_max_price,_tmpFee_min_radius,_tmpFee_max_radius,_tmpFee_min_waiting_time,_tmpFee_max_waiting_time,_tmpFormatted_estimated_time,_tmpName,_tmpPolygon,_tmpStore_id,_tmpStore_lat,_tmpStore_lng,_tmpFormatted_price,_tmpType,_tmpCenter_lat,_tmpCenter_lng,_tmpRadius,_tmpFree_delivery_timeout,_tmpDynamic_price_value,_tmpDynamic_price_start,_tmpDynamic_price_end);
        }
        // Constructor order is not column order. timestamp, column 20 in the table, is passed
        // last, after the UserAddress and the DeliveryFee, while the other own columns keep table
        // order.
        _item = new Address(_tmpUid,_tmpId,_tmpStreet,_tmpZipcode,_tmpZip_code,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeo_lat,_tmpGeo_lng,_tmp_is_takeout,_tmpSimpleFormattedAddress,_tmpAvailable,_tmp_selectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp);
        _result.add(_item);
      }
      // Returned only after every row is mapped; the finally block still runs before the caller
      // receives the list.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen on both the normal path and the
      // exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow of the Address whose _selected_at_store equals the argument. Nothing runs until
  // the Flow is collected. Then the query runs once, and again after each change to the address
  // table, emitting the first matching row or null each time.
  @Override
  public Flow<Address> observeById(final long storeId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    // The statement is acquired and bound once here and reused by every re-run of the query, so it
    // is not released after each run. The callable's finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // false runs the query without a transaction. The table list names address as the only table
    // whose invalidation triggers a re-query, so writes to any other table do not refresh this
    // Flow.
    return CoroutinesRoom.createFlow(db, false, new String[]{"address"}, new Callable<Address>() {
      @Override
      public Address call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in finally, so
        // no cursor outlives a single emission.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column positions are resolved again on every run, because each run has its own cursor.
          final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _columnIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _columnIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
          final int _columnIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
          final int _columnIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _columnIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
          final int _columnIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
          final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _columnIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
          final int _columnIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _columnIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _columnIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
          final int _columnIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
          final int _columnIndexOf_istakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
          final int _columnIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
          final int _columnIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
          final int _columnIndexOf_selectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
          final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _columnIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
          final int _columnIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
          final int _columnIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
          final int _columnIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
          final int _columnIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
          final int _columnIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
          final int _columnIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
          final int _columnIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
          final int _columnIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
          final int _columnIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
          final int _columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
          final int _columnIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
          final int _columnIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
          final int _columnIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
          final int _columnIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
          final int _columnIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
          final int _columnIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
          final int _columnIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
          final int _columnIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
          final int _columnIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
          final int _columnIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
          final int _columnIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
          final int _columnIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
          final int _columnIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
          final int _columnIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
          final int _columnIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
          final int _columnIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
          final int _columnIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
          final int _columnIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
          final int _columnIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
          final int _columnIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
          final int _columnIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
          final Address _result;
          // Only the first row is mapped. If several rows share the value, which one comes first
          // is left to SQLite, since the query has no ORDER BY.
          if (_cursor.moveToFirst()) {
            final Long _tmpUid;
            if (_cursor.isNull(_columnIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_columnIndexOfUid);
            }
            final Long _tmpId;
            if (_cursor.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_columnIndexOfId);
            }
            final String _tmpStreet;
            if (_cursor.isNull(_columnIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_columnIndexOfStreet);
            }
            final String _tmpZipcode;
            if (_cursor.isNull(_columnIndexOfZipcode)) {
              _tmpZipcode = null;
            } else {
              _tmpZipcode = _cursor.getString(_columnIndexOfZipcode);
            }
            final String _tmpZip_code;
            if (_cursor.isNull(_columnIndexOfZipCode)) {
              _tmpZip_code = null;
            } else {
              _tmpZip_code = _cursor.getString(_columnIndexOfZipCode);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_columnIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_columnIndexOfNumber);
            }
            final String _tmpComplement;
            if (_cursor.isNull(_columnIndexOfComplement)) {
              _tmpComplement = null;
            } else {
              _tmpComplement = _cursor.getString(_columnIndexOfComplement);
            }
            final String _tmpReferencePoint;
            if (_cursor.isNull(_columnIndexOfReferencePoint)) {
              _tmpReferencePoint = null;
            } else {
              _tmpReferencePoint = _cursor.getString(_columnIndexOfReferencePoint);
            }
            final String _tmpCity;
            if (_cursor.isNull(_columnIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_columnIndexOfCity);
            }
            final String _tmpState;
            if (_cursor.isNull(_columnIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_columnIndexOfState);
            }
            final String _tmpNeighborhood;
            if (_cursor.isNull(_columnIndexOfNeighborhood)) {
              _tmpNeighborhood = null;
            } else {
              _tmpNeighborhood = _cursor.getString(_columnIndexOfNeighborhood);
            }
            final String _tmpLat;
            if (_cursor.isNull(_columnIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_columnIndexOfLat);
            }
            final String _tmpLng;
            if (_cursor.isNull(_columnIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getString(_columnIndexOfLng);
            }
            final String _tmpGeo_lat;
            if (_cursor.isNull(_columnIndexOfGeoLat)) {
              _tmpGeo_lat = null;
            } else {
              _tmpGeo_lat = _cursor.getString(_columnIndexOfGeoLat);
            }
            final String _tmpGeo_lng;
            if (_cursor.isNull(_columnIndexOfGeoLng)) {
              _tmpGeo_lng = null;
            } else {
              _tmpGeo_lng = _cursor.getString(_columnIndexOfGeoLng);
            }
            final Integer _tmp_is_takeout;
            if (_cursor.isNull(_columnIndexOf_istakeout)) {
              _tmp_is_takeout = null;
            } else {
              _tmp_is_takeout = _cursor.getInt(_columnIndexOf_istakeout);
            }
            final String _tmpSimpleFormattedAddress;
            if (_cursor.isNull(_columnIndexOfSimpleFormattedAddress)) {
              _tmpSimpleFormattedAddress = null;
            } else {
              _tmpSimpleFormattedAddress = _cursor.getString(_columnIndexOfSimpleFormattedAddress);
            }
            // Same Boolean mapping as getAll: NULL gives null, 0 gives false, anything else gives
            // true.
            final Integer _tmp;
            if (_cursor.isNull(_columnIndexOfAvailable)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_columnIndexOfAvailable);
            }
            final Boolean _tmpAvailable;
            if (_tmp == null) {
              _tmpAvailable = null;
            } else {
              _tmpAvailable = _tmp != 0;
            }
            final long _tmp_selectedAtStore;
            // _selected_at_store is read without a null check. On a matching row it equals the
            // argument bound above.
            _tmp_selectedAtStore = _cursor.getLong(_columnIndexOf_selectedAtStore);
            final Long _tmpTimestamp;
            if (_cursor.isNull(_columnIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp);
            }
            final UserAddress _tmpUserAddress;
            // Same all-six-NULL rule as getAll decides whether the nested UserAddress is null.
            if (_cursor.isNull(_columnIndexOfUserAddressUid) && _cursor.isNull(_columnIndexOfUserAddressId) && _cursor.isNull(_columnIndexOfUserAddressUsersId) && _cursor.isNull(_columnIndexOfUserAddressStoresId) && _cursor.isNull(_columnIndexOfUserAddressAddressesId) && _cursor.isNull(_columnIndexOfUserAddressDescription)) {
              _tmpUserAddress = null;
            } else {
              final Long _tmpUid_1;
              if (_cursor.isNull(_columnIndexOfUserAddressUid)) {
                _tmpUid_1 = null;
              } else {
                _tmpUid_1 = _cursor.getLong(_columnIndexOfUserAddressUid);
              }
              final Long _tmpId_1;
              if (_cursor.isNull(_columnIndexOfUserAddressId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_columnIndexOfUserAddressId);
              }
              final Long _tmpUsers_id;
              if (_cursor.isNull(_columnIndexOfUserAddressUsersId)) {
                _tmpUsers_id = null;
              } else {
                _tmpUsers_id = _cursor.getLong(_columnIndexOfUserAddressUsersId);
              }
              final Long _tmpStores_id;
              if (_cursor.isNull(_columnIndexOfUserAddressStoresId)) {
                _tmpStores_id = null;
              } else {
                _tmpStores_id = _cursor.getLong(_columnIndexOfUserAddressStoresId);
              }
              final Long _tmpAddresses_id;
              if (_cursor.isNull(_columnIndexOfUserAddressAddressesId)) {
                _tmpAddresses_id = null;
              } else {
                _tmpAddresses_id = _cursor.getLong(_columnIndexOfUserAddressAddressesId);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_columnIndexOfUserAddressDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_columnIndexOfUserAddressDescription);
              }
              _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_1,_tmpUsers_id,_tmpStores_id,_tmpAddresses_id,_tmpDescription);
            }
            final DeliveryFee _tmpDeliveryFee;
            // Same all-26-NULL rule decides whether the nested DeliveryFee is null.
            if (_cursor.isNull(_columnIndexOfDeliveryFeeId) && _cursor.isNull(_columnIndexOfDeliveryFeePrice) && _cursor.isNull(_columnIndexOfDeliveryFeePricePercent) && _cursor.isNull(_columnIndexOfDeliveryFeePriceType) && _cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_columnIndexOfDeliveryFeeName) && _cursor.isNull(_columnIndexOfDeliveryFeePolygon) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreId) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeType) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_columnIndexOfDeliveryFeeRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
              _tmpDeliveryFee = null;
            } else {
              final Long _tmp_id;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeId)) {
                _tmp_id = null;
              } else {
                _tmp_id = _cursor.getLong(_columnIndexOfDeliveryFeeId);
              }
              final Double _tmpFee_price;
              if (_cursor.isNull(_columnIndexOfDeliveryFeePrice)) {
                _tmpFee_price = null;
              } else {
                _tmpFee_price = _cursor.getDouble(_columnIndexOfDeliveryFeePrice);
              }
              final Double _tmpFee_price_percent;
              if (_cursor.isNull(_columnIndexOfDeliveryFeePricePercent)) {
                _tmpFee_price_percent = null;
              } else {
                _tmpFee_price_percent = _cursor.getDouble(_columnIndexOfDeliveryFeePricePercent);
              }
              final String _tmpFee_price_type;
              if (_cursor.isNull(_columnIndexOfDeliveryFeePriceType)) {
                _tmpFee_price_type = null;
              } else {
                _tmpFee_price_type = _cursor.getString(_columnIndexOfDeliveryFeePriceType);
              }
              final Double _tmpFee_price_without_free_delivery_timeout;
              if (_cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
                _tmpFee_price_without_free_delivery_timeout = null;
              } else {
                _tmpFee_price_without_free_delivery_timeout = _cursor.getDouble(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
              }
              final Double _tmpFee_min_price;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMinPrice)) {
                _tmpFee_min_price = null;
              } else {
                _tmpFee_min_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMinPrice);
              }
              final Double _tmpFee_max_price;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice)) {
                _tmpFee_max_price = null;
              } else {
                _tmpFee_max_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMaxPrice);
              }
              final Integer _tmpFee_min_radius;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMinRadius)) {
                _tmpFee_min_radius = null;
              } else {
                _tmpFee_min_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMinRadius);
              }
              final Integer _tmpFee_max_radius;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius)) {
                _tmpFee_max_radius = null;
              } else {
                _tmpFee_max_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMaxRadius);
              }
              final Integer _tmpFee_min_waiting_time;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime)) {
                _tmpFee_min_waiting_time = null;
              } else {
                _tmpFee_min_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMinWaitingTime);
              }
              final Integer _tmpFee_max_waiting_time;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime)) {
                _tmpFee_max_waiting_time = null;
              } else {
                _tmpFee_max_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMaxWaitingTime);
              }
              final String _tmpFormatted_estimated_time;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime)) {
                _tmpFormatted_estimated_time = null;
              } else {
                _tmpFormatted_estimated_time = _cursor.getString(_columnIndexOfDeliveryFeeFormattedEstimatedTime);
              }
              final String _tmpName;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_columnIndexOfDeliveryFeeName);
              }
              final String _tmpPolygon;
              if (_cursor.isNull(_columnIndexOfDeliveryFeePolygon)) {
                _tmpPolygon = null;
              } else {
                _tmpPolygon = _cursor.getString(_columnIndexOfDeliveryFeePolygon);
              }
              final Long _tmpStore_id;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreId)) {
                _tmpStore_id = null;
              } else {
                _tmpStore_id = _cursor.getLong(_columnIndexOfDeliveryFeeStoreId);
              }
              final Double _tmpStore_lat;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLat)) {
                _tmpStore_lat = null;
              } else {
                _tmpStore_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLat);
              }
              final Double _tmpStore_lng;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLng)) {
                _tmpStore_lng = null;
              } else {
                _tmpStore_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLng);
              }
              final String _tmpFormatted_price;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice)) {
                _tmpFormatted_price = null;
              } else {
                _tmpFormatted_price = _cursor.getString(_columnIndexOfDeliveryFeeFormattedPrice);
              }
              final String _tmpType;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_columnIndexOfDeliveryFeeType);
              }
              final Double _tmpCenter_lat;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLat)) {
                _tmpCenter_lat = null;
              } else {
                _tmpCenter_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLat);
              }
              final Double _tmpCenter_lng;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLng)) {
                _tmpCenter_lng = null;
              } else {
                _tmpCenter_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLng);
              }
              final Double _tmpRadius;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeRadius)) {
                _tmpRadius = null;
              } else {
                _tmpRadius = _cursor.getDouble(_columnIndexOfDeliveryFeeRadius);
              }
              final String _tmpFree_delivery_timeout;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout)) {
                _tmpFree_delivery_timeout = null;
              } else {
                _tmpFree_delivery_timeout = _cursor.getString(_columnIndexOfDeliveryFeeFreeDeliveryTimeout);
              }
              final Double _tmpDynamic_price_value;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue)) {
                _tmpDynamic_price_value = null;
              } else {
                _tmpDynamic_price_value = _cursor.getDouble(_columnIndexOfDeliveryFeeDynamicPriceValue);
              }
              final String _tmpDynamic_price_start;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart)) {
                _tmpDynamic_price_start = null;
              } else {
                _tmpDynamic_price_start = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceStart);
              }
              final String _tmpDynamic_price_end;
              if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
                _tmpDynamic_price_end = null;
              } else {
                _tmpDynamic_price_end = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceEnd);
              }
              _tmpDeliveryFee = new DeliveryFee(_tmp_id,_tmpFee_price,_tmpFee_price_percent,_tmpFee_price_type,_tmpFee_price_without_free_delivery_timeout,_tmpFee_min_price,_tmpFee_max_price,_tmpFee_min_radius,_tmpFee_max_radius,_tmpFee_min_waiting_time,_tmpFee_max_waiting_time,_tmpFormatted_estimated_time,_tmpName,_tmpPolygon,_tmpStore_id,_tmpStore_lat,_tmpStore_lng,_tmpFormatted_price,_tmpType,_tmpCenter_lat,_tmpCenter_lng,_tmpRadius,_tmpFree_delivery_timeout,_tmpDynamic_price_value,_tmpDynamic_price_start,_tmpDynamic_price_end);
            }
            // Built with the same argument order as in getAll, with timestamp last.
            _result = new Address(_tmpUid,_tmpId,_tmpStreet,_tmpZipcode,_tmpZip_code,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeo_lat,_tmpGeo_lng,_tmp_is_takeout,_tmpSimpleFormattedAddress,_tmpAvailable,_tmp_selectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp);
          } else {
            // When no row matches, the Flow emits null rather than skipping the emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is reclaimed by the garbage collector.
      // The statement has to stay bound for as long as the Flow may re-run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking, one-shot counterpart of observeById. It uses the same query and the same mapping and
  // returns the first matching Address or null.
  @Override
  public Address getById(final long storeId) {
    final String _sql = "SELECT * FROM address WHERE _selected_at_store = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, storeId);
    // Checked before the query runs, as in the other blocking methods.
    this.db.assertNotSuspendingTransaction();
    // Runs on the calling thread without a transaction. The cursor and the statement are released
    // in finally.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false);
    try {
      final int _columnIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _columnIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipcode");
      final int _columnIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _columnIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _columnIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
      final int _columnIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_point");
      final int _columnIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _columnIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _columnIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _columnIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _columnIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _columnIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lat");
      final int _columnIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_lng");
      final int _columnIndexOf_istakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "is_takeout");
      final int _columnIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_formatted_address");
      final int _columnIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "availability_area");
      final int _columnIndexOf_selectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_selected_at_store");
      final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _columnIndexOfUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_uid");
      final int _columnIndexOfUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_id");
      final int _columnIndexOfUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_users_id");
      final int _columnIndexOfUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_stores_id");
      final int _columnIndexOfUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_addresses_id");
      final int _columnIndexOfUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_user_address_description");
      final int _columnIndexOfDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_id");
      final int _columnIndexOfDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price");
      final int _columnIndexOfDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_percent");
      final int _columnIndexOfDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_type");
      final int _columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_price_without_free_delivery_timeout");
      final int _columnIndexOfDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_price");
      final int _columnIndexOfDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_price");
      final int _columnIndexOfDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_radius");
      final int _columnIndexOfDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_radius");
      final int _columnIndexOfDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_min_waiting_time");
      final int _columnIndexOfDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_max_waiting_time");
      final int _columnIndexOfDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_estimated_time");
      final int _columnIndexOfDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_name");
      final int _columnIndexOfDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_polygon");
      final int _columnIndexOfDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_id");
      final int _columnIndexOfDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lat");
      final int _columnIndexOfDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_store_lng");
      final int _columnIndexOfDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_formatted_price");
      final int _columnIndexOfDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_type");
      final int _columnIndexOfDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lat");
      final int _columnIndexOfDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_center_lng");
      final int _columnIndexOfDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_radius");
      final int _columnIndexOfDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_free_delivery_timeout");
      final int _columnIndexOfDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_value");
      final int _columnIndexOfDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_start");
      final int _columnIndexOfDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_delivery_fee_dynamic_price_end");
      final Address _result;
      // moveToFirst returns false on an empty result, which leads to the null at the end rather
      // than an exception.
      if (_cursor.moveToFirst()) {
        final Long _tmpUid;
        if (_cursor.isNull(_columnIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getLong(_columnIndexOfUid);
        }
        final Long _tmpId;
        if (_cursor.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_columnIndexOfId);
        }
        final String _tmpStreet;
        if (_cursor.isNull(_columnIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_columnIndexOfStreet);
        }
        final String _tmpZipcode;
        if (_cursor.isNull(_columnIndexOfZipcode)) {
          _tmpZipcode = null;
        } else {
          _tmpZipcode = _cursor.getString(_columnIndexOfZipcode);
        }
        final String _tmpZip_code;
        if (_cursor.isNull(_columnIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_columnIndexOfZipCode);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_columnIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_columnIndexOfNumber);
        }
        final String _tmpComplement;
        if (_cursor.isNull(_columnIndexOfComplement)) {
          _tmpComplement = null;
        } else {
          _tmpComplement = _cursor.getString(_columnIndexOfComplement);
        }
        final String _tmpReferencePoint;
        if (_cursor.isNull(_columnIndexOfReferencePoint)) {
          _tmpReferencePoint = null;
        } else {
          _tmpReferencePoint = _cursor.getString(_columnIndexOfReferencePoint);
        }
        final String _tmpCity;
        if (_cursor.isNull(_columnIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_columnIndexOfCity);
        }
        final String _tmpState;
        if (_cursor.isNull(_columnIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_columnIndexOfState);
        }
        final String _tmpNeighborhood;
        if (_cursor.isNull(_columnIndexOfNeighborhood)) {
          _tmpNeighborhood = null;
        } else {
          _tmpNeighborhood = _cursor.getString(_columnIndexOfNeighborhood);
        }
        final String _tmpLat;
        if (_cursor.isNull(_columnIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_columnIndexOfLat);
        }
        final String _tmpLng;
        if (_cursor.isNull(_columnIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_columnIndexOfLng);
        }
        final String _tmpGeo_lat;
        if (_cursor.isNull(_columnIndexOfGeoLat)) {
          _tmpGeo_lat = null;
        } else {
          _tmpGeo_lat = _cursor.getString(_columnIndexOfGeoLat);
        }
        final String _tmpGeo_lng;
        if (_cursor.isNull(_columnIndexOfGeoLng)) {
          _tmpGeo_lng = null;
        } else {
          _tmpGeo_lng = _cursor.getString(_columnIndexOfGeoLng);
        }
        final Integer _tmp_is_takeout;
        if (_cursor.isNull(_columnIndexOf_istakeout)) {
          _tmp_is_takeout = null;
        } else {
          _tmp_is_takeout = _cursor.getInt(_columnIndexOf_istakeout);
        }
        final String _tmpSimpleFormattedAddress;
        if (_cursor.isNull(_columnIndexOfSimpleFormattedAddress)) {
          _tmpSimpleFormattedAddress = null;
        } else {
          _tmpSimpleFormattedAddress = _cursor.getString(_columnIndexOfSimpleFormattedAddress);
        }
        // Example: a stored 0 reads as false, a stored 1 as true, and NULL as null.
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfAvailable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfAvailable);
        }
        final Boolean _tmpAvailable;
        if (_tmp == null) {
          _tmpAvailable = null;
        } else {
          _tmpAvailable = _tmp != 0;
        }
        final long _tmp_selectedAtStore;
        // Read as a primitive; on any row this query returns, it holds the argument bound above.
        _tmp_selectedAtStore = _cursor.getLong(_columnIndexOf_selectedAtStore);
        final Long _tmpTimestamp;
        if (_cursor.isNull(_columnIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getLong(_columnIndexOfTimestamp);
        }
        final UserAddress _tmpUserAddress;
        // A UserAddress is built unless its six columns are all NULL.
        if (_cursor.isNull(_columnIndexOfUserAddressUid) && _cursor.isNull(_columnIndexOfUserAddressId) && _cursor.isNull(_columnIndexOfUserAddressUsersId) && _cursor.isNull(_columnIndexOfUserAddressStoresId) && _cursor.isNull(_columnIndexOfUserAddressAddressesId) && _cursor.isNull(_columnIndexOfUserAddressDescription)) {
          _tmpUserAddress = null;
        } else {
          final Long _tmpUid_1;
          if (_cursor.isNull(_columnIndexOfUserAddressUid)) {
            _tmpUid_1 = null;
          } else {
            _tmpUid_1 = _cursor.getLong(_columnIndexOfUserAddressUid);
          }
          final Long _tmpId_1;
          if (_cursor.isNull(_columnIndexOfUserAddressId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_columnIndexOfUserAddressId);
          }
          final Long _tmpUsers_id;
          if (_cursor.isNull(_columnIndexOfUserAddressUsersId)) {
            _tmpUsers_id = null;
          } else {
            _tmpUsers_id = _cursor.getLong(_columnIndexOfUserAddressUsersId);
          }
          final Long _tmpStores_id;
          if (_cursor.isNull(_columnIndexOfUserAddressStoresId)) {
            _tmpStores_id = null;
          } else {
            _tmpStores_id = _cursor.getLong(_columnIndexOfUserAddressStoresId);
          }
          final Long _tmpAddresses_id;
          if (_cursor.isNull(_columnIndexOfUserAddressAddressesId)) {
            _tmpAddresses_id = null;
          } else {
            _tmpAddresses_id = _cursor.getLong(_columnIndexOfUserAddressAddressesId);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_columnIndexOfUserAddressDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_columnIndexOfUserAddressDescription);
          }
          _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_1,_tmpUsers_id,_tmpStores_id,_tmpAddresses_id,_tmpDescription);
        }
        final DeliveryFee _tmpDeliveryFee;
        // A DeliveryFee is built unless its 26 columns are all NULL.
        if (_cursor.isNull(_columnIndexOfDeliveryFeeId) && _cursor.isNull(_columnIndexOfDeliveryFeePrice) && _cursor.isNull(_columnIndexOfDeliveryFeePricePercent) && _cursor.isNull(_columnIndexOfDeliveryFeePriceType) && _cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeMinPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeMinRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_columnIndexOfDeliveryFeeName) && _cursor.isNull(_columnIndexOfDeliveryFeePolygon) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreId) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLat) && _cursor.isNull(_columnIndexOfDeliveryFeeStoreLng) && _cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice) && _cursor.isNull(_columnIndexOfDeliveryFeeType) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLat) && _cursor.isNull(_columnIndexOfDeliveryFeeCenterLng) && _cursor.isNull(_columnIndexOfDeliveryFeeRadius) && _cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart) && _cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
          _tmpDeliveryFee = null;
        } else {
          final Long _tmp_id;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeId)) {
            _tmp_id = null;
          } else {
            _tmp_id = _cursor.getLong(_columnIndexOfDeliveryFeeId);
          }
          final Double _tmpFee_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePrice)) {
            _tmpFee_price = null;
          } else {
            _tmpFee_price = _cursor.getDouble(_columnIndexOfDeliveryFeePrice);
          }
          final Double _tmpFee_price_percent;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePricePercent)) {
            _tmpFee_price_percent = null;
          } else {
            _tmpFee_price_percent = _cursor.getDouble(_columnIndexOfDeliveryFeePricePercent);
          }
          final String _tmpFee_price_type;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePriceType)) {
            _tmpFee_price_type = null;
          } else {
            _tmpFee_price_type = _cursor.getString(_columnIndexOfDeliveryFeePriceType);
          }
          final Double _tmpFee_price_without_free_delivery_timeout;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
            _tmpFee_price_without_free_delivery_timeout = null;
          } else {
            _tmpFee_price_without_free_delivery_timeout = _cursor.getDouble(_columnIndexOfDeliveryFeePriceWithoutFreeDeliveryTimeout);
          }
          final Double _tmpFee_min_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinPrice)) {
            _tmpFee_min_price = null;
          } else {
            _tmpFee_min_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMinPrice);
          }
          final Double _tmpFee_max_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxPrice)) {
            _tmpFee_max_price = null;
          } else {
            _tmpFee_max_price = _cursor.getDouble(_columnIndexOfDeliveryFeeMaxPrice);
          }
          final Integer _tmpFee_min_radius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinRadius)) {
            _tmpFee_min_radius = null;
          } else {
            _tmpFee_min_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMinRadius);
          }
          final Integer _tmpFee_max_radius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxRadius)) {
            _tmpFee_max_radius = null;
          } else {
            _tmpFee_max_radius = _cursor.getInt(_columnIndexOfDeliveryFeeMaxRadius);
          }
          final Integer _tmpFee_min_waiting_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMinWaitingTime)) {
            _tmpFee_min_waiting_time = null;
          } else {
            _tmpFee_min_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMinWaitingTime);
          }
          final Integer _tmpFee_max_waiting_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeMaxWaitingTime)) {
            _tmpFee_max_waiting_time = null;
          } else {
            _tmpFee_max_waiting_time = _cursor.getInt(_columnIndexOfDeliveryFeeMaxWaitingTime);
          }
          final String _tmpFormatted_estimated_time;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedEstimatedTime)) {
            _tmpFormatted_estimated_time = null;
          } else {
            _tmpFormatted_estimated_time = _cursor.getString(_columnIndexOfDeliveryFeeFormattedEstimatedTime);
          }
          final String _tmpName;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_columnIndexOfDeliveryFeeName);
          }
          final String _tmpPolygon;
          if (_cursor.isNull(_columnIndexOfDeliveryFeePolygon)) {
            _tmpPolygon = null;
          } else {
            _tmpPolygon = _cursor.getString(_columnIndexOfDeliveryFeePolygon);
          }
          final Long _tmpStore_id;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreId)) {
            _tmpStore_id = null;
          } else {
            _tmpStore_id = _cursor.getLong(_columnIndexOfDeliveryFeeStoreId);
          }
          final Double _tmpStore_lat;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLat)) {
            _tmpStore_lat = null;
          } else {
            _tmpStore_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLat);
          }
          final Double _tmpStore_lng;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeStoreLng)) {
            _tmpStore_lng = null;
          } else {
            _tmpStore_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeStoreLng);
          }
          final String _tmpFormatted_price;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFormattedPrice)) {
            _tmpFormatted_price = null;
          } else {
            _tmpFormatted_price = _cursor.getString(_columnIndexOfDeliveryFeeFormattedPrice);
          }
          final String _tmpType;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_columnIndexOfDeliveryFeeType);
          }
          final Double _tmpCenter_lat;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLat)) {
            _tmpCenter_lat = null;
          } else {
            _tmpCenter_lat = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLat);
          }
          final Double _tmpCenter_lng;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeCenterLng)) {
            _tmpCenter_lng = null;
          } else {
            _tmpCenter_lng = _cursor.getDouble(_columnIndexOfDeliveryFeeCenterLng);
          }
          final Double _tmpRadius;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeRadius)) {
            _tmpRadius = null;
          } else {
            _tmpRadius = _cursor.getDouble(_columnIndexOfDeliveryFeeRadius);
          }
          final String _tmpFree_delivery_timeout;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeFreeDeliveryTimeout)) {
            _tmpFree_delivery_timeout = null;
          } else {
            _tmpFree_delivery_timeout = _cursor.getString(_columnIndexOfDeliveryFeeFreeDeliveryTimeout);
          }
          final Double _tmpDynamic_price_value;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceValue)) {
            _tmpDynamic_price_value = null;
          } else {
            _tmpDynamic_price_value = _cursor.getDouble(_columnIndexOfDeliveryFeeDynamicPriceValue);
          }
          final String _tmpDynamic_price_start;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceStart)) {
            _tmpDynamic_price_start = null;
          } else {
            _tmpDynamic_price_start = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceStart);
          }
          final String _tmpDynamic_price_end;
          if (_cursor.isNull(_columnIndexOfDeliveryFeeDynamicPriceEnd)) {
            _tmpDynamic_price_end = null;
          } else {
            _tmpDynamic_price_end = _cursor.getString(_columnIndexOfDeliveryFeeDynamicPriceEnd);
          }
          _tmpDeliveryFee = new DeliveryFee(_tmp_id,_tmpFee_price,_tmpFee_price_percent,_tmpFee_price_type,_tmpFee_price_without_free_delivery_timeout,_tmpFee_min_price,_tmpFee_max_price,_tmpFee_min_radius,_tmpFee_max_radius,_tmpFee_min_waiting_time,_tmpFee_max_waiting_time,_tmpFormatted_estimated_time,_tmpName,_tmpPolygon,_tmpStore_id,_tmpStore_lat,_tmpStore_lng,_tmpFormatted_price,_tmpType,_tmpCenter_lat,_tmpCenter_lng,_tmpRadius,_tmpFree_delivery_timeout,_tmpDynamic_price_value,_tmpDynamic_price_start,_tmpDynamic_price_end);
        }
        // Same argument order as the other readers, with timestamp after the nested objects.
        _result = new Address(_tmpUid,_tmpId,_tmpStreet,_tmpZipcode,_tmpZip_code,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeo_lat,_tmpGeo_lng,_tmp_is_takeout,_tmpSimpleFormattedAddress,_tmpAvailable,_tmp_selectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp);
      } else {
        // No row has this _selected_at_store value, so the caller gets null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including a
      // throw from the mapping above.
      _cursor.close();
      _statement.release();
    }
  }
}
