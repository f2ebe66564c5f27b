/*
 * Turns one row of the cart table into a coroutine Flow of Cart objects through Room. observeCart
 * binds the cart id into a one-row SELECT and passes a Callable to CoroutinesRoom.createFlow. Room
 * reruns that Callable whenever the cart table changes, so collectors get a fresh Cart, or null,
 * after each change. Each run looks up every column index, then rebuilds the cart from the one
 * row. Prefixed columns in that row become a nested Address (holding UserAddress and DeliveryFee),
 * a Voucher and two Reward objects. The cursor is closed at the end of every run.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CartDao on top of a RoomDatabase; the one query method here returns a Flow, so reads
 * happen when the Flow is collected and again on table changes, not when the method is called.
 */
@SuppressWarnings("deprecation")
public final class CartDao_Impl implements CartDao {
  /**
   * The database the Flow watches for changes to the cart table and that each run of the query
   * callable executes against; observeCart uses it in both roles.
   */
  public final RoomDatabase __db;

  /**
   * Room insertion adapter typed for Cart entities, held next to the database handle; observeCart
   * does not use it.
   */
  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  /**
   * Returns a Flow that emits the cart with this id, or null when no row has it, and emits again
   * after writes to the cart table. The statement and its bound id are created once here and
   * reused by every re-query, so one Flow always watches the same id.
   */
  @Override
  public final Flow<Cart> observeCart(final long cartId) {
    // LIMIT 1 caps the result at a single row, and the read below only ever looks at the first
    // row. The id goes in through the ? placeholder rather than string concatenation.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The 1 is the number of bind arguments and must match the count of ? placeholders in the SQL,
    // here exactly one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0, so the only placeholder is position 1.
    int _argIndex = 1;
    // Bound once as a long; every later run of the callable executes the statement with this same
    // value.
    _statement.bindLong(_argIndex, cartId);
    // false means the read is not wrapped in a transaction. The array names the tables whose
    // changes re-trigger the query. Every column read below, including the prefixed embedded ones,
    // comes from SELECT * FROM cart, so watching only "cart" covers the whole result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cart"}, new Callable<Cart>() {
      @Override
      public final Cart call() throws Exception {
        // Executes the shared bound statement against the database. The cursor it returns stays
        // open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The try/finally makes sure the cursor is closed even if reading a column or building an
        // entity throws partway through.
        try {
          // All column indexes are fetched before the cursor is moved, once per run. Plain names
          // (id through timestamp) are the cart's own columns; prefixed names belong to embedded
          // objects further down.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor, "subtotal_price");
          final int _cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor, "repeating_order_id");
          final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
          final int _cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor, "scheduled_timestamp");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          // Columns prefixed _address_ feed the embedded Address. Its nested UserAddress and
          // DeliveryFee use the longer prefixes _address__user_address_ and
          // _address__delivery_fee_ seen below.
          final int _cursorIndexOfUidOne = CursorUtil.b(_cursor, "_address_uid");
          final int _cursorIndexOfIdOne = CursorUtil.b(_cursor, "_address_id");
          final int _cursorIndexOfStreet = CursorUtil.b(_cursor, "_address_street");
          final int _cursorIndexOfZipcode = CursorUtil.b(_cursor, "_address_zipcode");
          // _address_zipcode and _address_zip_code are two separate columns that land in two
          // separate Address fields; both are read and passed on.
          final int _cursorIndexOfZipCode = CursorUtil.b(_cursor, "_address_zip_code");
          final int _cursorIndexOfNumber = CursorUtil.b(_cursor, "_address_number");
          final int _cursorIndexOfComplement = CursorUtil.b(_cursor, "_address_complement");
          final int _cursorIndexOfReferencePoint = CursorUtil.b(_cursor, "_address_reference_point");
          final int _cursorIndexOfCity = CursorUtil.b(_cursor, "_address_city");
          final int _cursorIndexOfState = CursorUtil.b(_cursor, "_address_state");
          final int _cursorIndexOfNeighborhood = CursorUtil.b(_cursor, "_address_neighborhood");
          final int _cursorIndexOfLat = CursorUtil.b(_cursor, "_address_lat");
          final int _cursorIndexOfLng = CursorUtil.b(_cursor, "_address_lng");
          final int _cursorIndexOfGeoLat = CursorUtil.b(_cursor, "_address_geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.b(_cursor, "_address_geo_lng");
          final int _cursorIndexOfIsTakeout = CursorUtil.b(_cursor, "_address_is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.b(_cursor, "_address_simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = CursorUtil.b(_cursor, "_address_availability_area");
          // Note the double underscore in _address__selected_at_store; this column is part of
          // Address itself, not of a nested object.
          final int _cursorIndexOfSelectedAtStore = CursorUtil.b(_cursor, "_address__selected_at_store");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.b(_cursor, "_address_timestamp");
          // These six columns, prefixed _address__user_address_, make up the UserAddress nested
          // inside Address.
          final int _cursorIndexOfUidTwo = CursorUtil.b(_cursor, "_address__user_address_uid");
          final int _cursorIndexOfIdTwo = CursorUtil.b(_cursor, "_address__user_address_id");
          final int _cursorIndexOfUsersId = CursorUtil.b(_cursor, "_address__user_address_users_id");
          final int _cursorIndexOfStoresId = CursorUtil.b(_cursor, "_address__user_address_stores_id");
          final int _cursorIndexOfAddressesId = CursorUtil.b(_cursor, "_address__user_address_addresses_id");
          final int _cursorIndexOfDescription = CursorUtil.b(_cursor, "_address__user_address_description");
          // These columns, prefixed _address__delivery_fee_, make up the DeliveryFee nested inside
          // Address. The last three carry a further dynamic_price_ part and end up as its value,
          // start and end fields.
          final int _cursorIndexOfIdThree = CursorUtil.b(_cursor, "_address__delivery_fee_id");
          final int _cursorIndexOfPrice = CursorUtil.b(_cursor, "_address__delivery_fee_price");
          final int _cursorIndexOfPricePercent = CursorUtil.b(_cursor, "_address__delivery_fee_price_percent");
          final int _cursorIndexOfPriceType = CursorUtil.b(_cursor, "_address__delivery_fee_price_type");
          final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
          final int _cursorIndexOfMinPrice = CursorUtil.b(_cursor, "_address__delivery_fee_min_price");
          final int _cursorIndexOfMaxPrice = CursorUtil.b(_cursor, "_address__delivery_fee_max_price");
          final int _cursorIndexOfMinRadius = CursorUtil.b(_cursor, "_address__delivery_fee_min_radius");
          final int _cursorIndexOfMaxRadius = CursorUtil.b(_cursor, "_address__delivery_fee_max_radius");
          final int _cursorIndexOfMinWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_min_waiting_time");
          final int _cursorIndexOfMaxWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_max_waiting_time");
          final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_estimated_time");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "_address__delivery_fee_name");
          final int _cursorIndexOfPolygon = CursorUtil.b(_cursor, "_address__delivery_fee_polygon");
          final int _cursorIndexOfStoreId = CursorUtil.b(_cursor, "_address__delivery_fee_store_id");
          final int _cursorIndexOfStoreLat = CursorUtil.b(_cursor, "_address__delivery_fee_store_lat");
          final int _cursorIndexOfStoreLng = CursorUtil.b(_cursor, "_address__delivery_fee_store_lng");
          final int _cursorIndexOfFormattedPrice = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_price");
          final int _cursorIndexOfType = CursorUtil.b(_cursor, "_address__delivery_fee_type");
          final int _cursorIndexOfCenterLat = CursorUtil.b(_cursor, "_address__delivery_fee_center_lat");
          final int _cursorIndexOfCenterLng = CursorUtil.b(_cursor, "_address__delivery_fee_center_lng");
          final int _cursorIndexOfRadius = CursorUtil.b(_cursor, "_address__delivery_fee_radius");
          final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_free_delivery_timeout");
          final int _cursorIndexOfValue = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_value");
          final int _cursorIndexOfStart = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_start");
          final int _cursorIndexOfEnd = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_end");
          // These twelve columns, prefixed _voucher_, make up the embedded Voucher. Among them,
          // _voucher_apply_to_json is converted into a list further down.
          final int _cursorIndexOfUidThree = CursorUtil.b(_cursor, "_voucher_uid");
          final int _cursorIndexOfIdFour = CursorUtil.b(_cursor, "_voucher_id");
          final int _cursorIndexOfCode = CursorUtil.b(_cursor, "_voucher_code");
          final int _cursorIndexOfDescription_1 = CursorUtil.b(_cursor, "_voucher_description");
          final int _cursorIndexOfValue_1 = CursorUtil.b(_cursor, "_voucher_value");
          final int _cursorIndexOfValueText = CursorUtil.b(_cursor, "_voucher_value_text");
          final int _cursorIndexOfType_1 = CursorUtil.b(_cursor, "_voucher_type");
          final int _cursorIndexOfConditionsText = CursorUtil.b(_cursor, "_voucher_conditions_text");
          final int _cursorIndexOfMinOrder = CursorUtil.b(_cursor, "_voucher_min_order");
          final int _cursorIndexOfApplyTo = CursorUtil.b(_cursor, "_voucher_apply_to");
          final int _cursorIndexOfApplyToJson = CursorUtil.b(_cursor, "_voucher_apply_to_json");
          final int _cursorIndexOfIsApplied = CursorUtil.b(_cursor, "_voucher_applied");
          // These nine columns, prefixed _ul_, make up the Reward stored as the cart's user
          // loyalty reward.
          final int _cursorIndexOfIdFive = CursorUtil.b(_cursor, "_ul_id");
          final int _cursorIndexOfIsApplied_1 = CursorUtil.b(_cursor, "_ul_is_applied");
          final int _cursorIndexOfBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
          final int _cursorIndexOfBenefitValue = CursorUtil.b(_cursor, "_ul_benefit_value");
          final int _cursorIndexOfBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
          final int _cursorIndexOfLabelText = CursorUtil.b(_cursor, "_ul_label_text");
          final int _cursorIndexOfRequirement = CursorUtil.b(_cursor, "_ul_requirement");
          final int _cursorIndexOfRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
          final int _cursorIndexOfIsAvailable = CursorUtil.b(_cursor, "_ul_is_available");
          // These nine columns, prefixed _mgm_, have the same layout as the _ul_ group and make up
          // the second Reward, stored as the fidelity program reward.
          final int _cursorIndexOfIdSix = CursorUtil.b(_cursor, "_mgm_id");
          final int _cursorIndexOfIsApplied_2 = CursorUtil.b(_cursor, "_mgm_is_applied");
          final int _cursorIndexOfBenefitType_1 = CursorUtil.b(_cursor, "_mgm_benefit_type");
          final int _cursorIndexOfBenefitValue_1 = CursorUtil.b(_cursor, "_mgm_benefit_value");
          final int _cursorIndexOfBenefitText_1 = CursorUtil.b(_cursor, "_mgm_benefit_text");
          final int _cursorIndexOfLabelText_1 = CursorUtil.b(_cursor, "_mgm_label_text");
          final int _cursorIndexOfRequirement_1 = CursorUtil.b(_cursor, "_mgm_requirement");
          final int _cursorIndexOfRequirementType_1 = CursorUtil.b(_cursor, "_mgm_requirement_type");
          final int _cursorIndexOfIsAvailable_1 = CursorUtil.b(_cursor, "_mgm_is_available");
          // Assigned exactly once in each branch below: a full Cart when a row exists, null
          // otherwise.
          final Cart _result;
          // moveToFirst returns false on an empty result, meaning no cart has this id. In that
          // case the Flow emits null rather than throwing.
          if (_cursor.moveToFirst()) {
            // Nullable columns are read into boxed types. The Cursor getters return primitives and
            // cannot return null, so SQL NULL has to be caught with isNull before each read.
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // subtotal_price is read straight into a primitive double with no isNull check,
            // matching the non-null double parameter of the Cart constructor.
            final double _tmpSubtotalPrice;
            _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
            final Long _tmpRepeatingOrderId;
            if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
              _tmpRepeatingOrderId = null;
            } else {
              _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final Long _tmpScheduledTimestamp;
            if (_cursor.isNull(_cursorIndexOfScheduledTimestamp)) {
              _tmpScheduledTimestamp = null;
            } else {
              _tmpScheduledTimestamp = _cursor.getLong(_cursorIndexOfScheduledTimestamp);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // Address is null only if every one of its columns is NULL, including all the
            // UserAddress and DeliveryFee columns. If even one is set, say only _address_city, an
            // Address is built with every other field null.
            final Address _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfUidOne) && _cursor.isNull(_cursorIndexOfIdOne) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUidTwo) && _cursor.isNull(_cursorIndexOfIdTwo) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIdThree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpAddress = null;
            } else {
              // From here each Address column is read one by one; a NULL column gives a null
              // field, not a default value.
              final Long _tmpUid_1;
              if (_cursor.isNull(_cursorIndexOfUidOne)) {
                _tmpUid_1 = null;
              } else {
                _tmpUid_1 = _cursor.getLong(_cursorIndexOfUidOne);
              }
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfIdOne)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfIdOne);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpZipcode;
              if (_cursor.isNull(_cursorIndexOfZipcode)) {
                _tmpZipcode = null;
              } else {
                _tmpZipcode = _cursor.getString(_cursorIndexOfZipcode);
              }
              final String _tmpZipCode;
              if (_cursor.isNull(_cursorIndexOfZipCode)) {
                _tmpZipCode = null;
              } else {
                _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
              }
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              final String _tmpComplement;
              if (_cursor.isNull(_cursorIndexOfComplement)) {
                _tmpComplement = null;
              } else {
                _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
              }
              final String _tmpReferencePoint;
              if (_cursor.isNull(_cursorIndexOfReferencePoint)) {
                _tmpReferencePoint = null;
              } else {
                _tmpReferencePoint = _cursor.getString(_cursorIndexOfReferencePoint);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpNeighborhood;
              if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
                _tmpNeighborhood = null;
              } else {
                _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
              }
              // The address coordinates, lat, lng, geo_lat and geo_lng, are read as strings. The
              // DeliveryFee coordinates further down are read as doubles.
              final String _tmpLat;
              if (_cursor.isNull(_cursorIndexOfLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getString(_cursorIndexOfLat);
              }
              final String _tmpLng;
              if (_cursor.isNull(_cursorIndexOfLng)) {
                _tmpLng = null;
              } else {
                _tmpLng = _cursor.getString(_cursorIndexOfLng);
              }
              final String _tmpGeoLat;
              if (_cursor.isNull(_cursorIndexOfGeoLat)) {
                _tmpGeoLat = null;
              } else {
                _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
              }
              final String _tmpGeoLng;
              if (_cursor.isNull(_cursorIndexOfGeoLng)) {
                _tmpGeoLng = null;
              } else {
                _tmpGeoLng = _cursor.getString(_cursorIndexOfGeoLng);
              }
              // is_takeout stays a nullable Integer and is passed to Address as a number; it is
              // not turned into a Boolean the way availability_area is.
              final Integer _tmpIsTakeout;
              if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
                _tmpIsTakeout = null;
              } else {
                _tmpIsTakeout = _cursor.getInt(_cursorIndexOfIsTakeout);
              }
              final String _tmpSimpleFormattedAddress;
              if (_cursor.isNull(_cursorIndexOfSimpleFormattedAddress)) {
                _tmpSimpleFormattedAddress = null;
              } else {
                _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfSimpleFormattedAddress);
              }
              // SQLite has no boolean type, so availability_area is stored as an integer. Mapping:
              // NULL becomes null, 0 becomes false, and any other value is true, so 1 and 2 both
              // give true.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              final Boolean _tmpAvailabilityArea;
              if(_tmp == null) {
                _tmpAvailabilityArea = null;
              } else {
                _tmpAvailabilityArea = _tmp != 0;
              }
              // Read as a primitive long with no isNull check, unlike every other Address column.
              // The Address constructor therefore always gets a number for this field.
              final long _tmpSelectedAtStore;
              _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              final Long _tmpTimestamp_1;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp_1 = null;
              } else {
                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              // Only checked inside the Address branch, so a UserAddress can exist only when an
              // Address is built. It is null when all six of its own columns are NULL, even if
              // other address columns are set.
              final UserAddress _tmpUserAddress;
              if (_cursor.isNull(_cursorIndexOfUidTwo) && _cursor.isNull(_cursorIndexOfIdTwo) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription)) {
                _tmpUserAddress = null;
              } else {
                final Long _tmpUid_2;
                if (_cursor.isNull(_cursorIndexOfUidTwo)) {
                  _tmpUid_2 = null;
                } else {
                  _tmpUid_2 = _cursor.getLong(_cursorIndexOfUidTwo);
                }
                final Long _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfIdTwo)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfIdTwo);
                }
                final Long _tmpUsersId;
                if (_cursor.isNull(_cursorIndexOfUsersId)) {
                  _tmpUsersId = null;
                } else {
                  _tmpUsersId = _cursor.getLong(_cursorIndexOfUsersId);
                }
                final Long _tmpStoresId;
                if (_cursor.isNull(_cursorIndexOfStoresId)) {
                  _tmpStoresId = null;
                } else {
                  _tmpStoresId = _cursor.getLong(_cursorIndexOfStoresId);
                }
                final Long _tmpAddressesId;
                if (_cursor.isNull(_cursorIndexOfAddressesId)) {
                  _tmpAddressesId = null;
                } else {
                  _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressesId);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // The arguments are positional and must stay in the order the UserAddress
                // constructor declares: uid, id, users id, stores id, addresses id, description.
                _tmpUserAddress = new UserAddress(_tmpUid_2,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              // The same all-NULL rule as for UserAddress, applied to the 26 delivery-fee columns.
              // Checking these columns one by one matters because the Address is built even when
              // this fee comes out null.
              final DeliveryFee _tmpDeliveryFee;
              if (_cursor.isNull(_cursorIndexOfIdThree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
                _tmpDeliveryFee = null;
              } else {
                final Long _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfIdThree)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getLong(_cursorIndexOfIdThree);
                }
                final Double _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                  _tmpPrice = null;
                } else {
                  _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
                }
                final Double _tmpPricePercent;
                if (_cursor.isNull(_cursorIndexOfPricePercent)) {
                  _tmpPricePercent = null;
                } else {
                  _tmpPricePercent = _cursor.getDouble(_cursorIndexOfPricePercent);
                }
                final String _tmpPriceType;
                if (_cursor.isNull(_cursorIndexOfPriceType)) {
                  _tmpPriceType = null;
                } else {
                  _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
                }
                final Double _tmpPriceWithoutFreeDeliveryTimeout;
                if (_cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout)) {
                  _tmpPriceWithoutFreeDeliveryTimeout = null;
                } else {
                  _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfPriceWithoutFreeDeliveryTimeout);
                }
                final Double _tmpMinPrice;
                if (_cursor.isNull(_cursorIndexOfMinPrice)) {
                  _tmpMinPrice = null;
                } else {
                  _tmpMinPrice = _cursor.getDouble(_cursorIndexOfMinPrice);
                }
                final Double _tmpMaxPrice;
                if (_cursor.isNull(_cursorIndexOfMaxPrice)) {
                  _tmpMaxPrice = null;
                } else {
                  _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfMaxPrice);
                }
                // The radius and waiting-time bounds are read as nullable Integers, while the
                // price bounds above are read as Doubles.
                final Integer _tmpMinRadius;
                if (_cursor.isNull(_cursorIndexOfMinRadius)) {
                  _tmpMinRadius = null;
                } else {
                  _tmpMinRadius = _cursor.getInt(_cursorIndexOfMinRadius);
                }
                final Integer _tmpMaxRadius;
                if (_cursor.isNull(_cursorIndexOfMaxRadius)) {
                  _tmpMaxRadius = null;
                } else {
                  _tmpMaxRadius = _cursor.getInt(_cursorIndexOfMaxRadius);
                }
                final Integer _tmpMinWaitingTime;
                if (_cursor.isNull(_cursorIndexOfMinWaitingTime)) {
                  _tmpMinWaitingTime = null;
                } else {
                  _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfMinWaitingTime);
                }
                final Integer _tmpMaxWaitingTime;
                if (_cursor.isNull(_cursorIndexOfMaxWaitingTime)) {
                  _tmpMaxWaitingTime = null;
                } else {
                  _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfMaxWaitingTime);
                }
                final String _tmpFormattedEstimatedTime;
                if (_cursor.isNull(_cursorIndexOfFormattedEstimatedTime)) {
                  _tmpFormattedEstimatedTime = null;
                } else {
                  _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfFormattedEstimatedTime);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPolygon;
                if (_cursor.isNull(_cursorIndexOfPolygon)) {
                  _tmpPolygon = null;
                } else {
                  _tmpPolygon = _cursor.getString(_cursorIndexOfPolygon);
                }
                final Long _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                  _tmpStoreId = null;
                } else {
                  _tmpStoreId = _cursor.getLong(_cursorIndexOfStoreId);
                }
                final Double _tmpStoreLat;
                if (_cursor.isNull(_cursorIndexOfStoreLat)) {
                  _tmpStoreLat = null;
                } else {
                  _tmpStoreLat = _cursor.getDouble(_cursorIndexOfStoreLat);
                }
                final Double _tmpStoreLng;
                if (_cursor.isNull(_cursorIndexOfStoreLng)) {
                  _tmpStoreLng = null;
                } else {
                  _tmpStoreLng = _cursor.getDouble(_cursorIndexOfStoreLng);
                }
                final String _tmpFormattedPrice;
                if (_cursor.isNull(_cursorIndexOfFormattedPrice)) {
                  _tmpFormattedPrice = null;
                } else {
                  _tmpFormattedPrice = _cursor.getString(_cursorIndexOfFormattedPrice);
                }
                final String _tmpType_1;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType_1 = null;
                } else {
                  _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                }
                final Double _tmpCenterLat;
                if (_cursor.isNull(_cursorIndexOfCenterLat)) {
                  _tmpCenterLat = null;
                } else {
                  _tmpCenterLat = _cursor.getDouble(_cursorIndexOfCenterLat);
                }
                final Double _tmpCenterLng;
                if (_cursor.isNull(_cursorIndexOfCenterLng)) {
                  _tmpCenterLng = null;
                } else {
                  _tmpCenterLng = _cursor.getDouble(_cursorIndexOfCenterLng);
                }
                // The plain radius column is read as a Double, even though min_radius and
                // max_radius were read as Integers.
                final Double _tmpRadius_1;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                  _tmpRadius_1 = null;
                } else {
                  _tmpRadius_1 = _cursor.getDouble(_cursorIndexOfRadius);
                }
                final String _tmpFreeDeliveryTimeout;
                if (_cursor.isNull(_cursorIndexOfFreeDeliveryTimeout)) {
                  _tmpFreeDeliveryTimeout = null;
                } else {
                  _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
                }
                // value, start and end come from the dynamic_price_ columns. value is a Double,
                // while start and end stay as raw strings with no parsing.
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                }
                final String _tmpStart;
                if (_cursor.isNull(_cursorIndexOfStart)) {
                  _tmpStart = null;
                } else {
                  _tmpStart = _cursor.getString(_cursorIndexOfStart);
                }
                final String _tmpEnd;
                if (_cursor.isNull(_cursorIndexOfEnd)) {
                  _tmpEnd = null;
                } else {
                  _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                }
                // These are 26 positional arguments. Adding a delivery-fee column means updating
                // the index lookup, this all-NULL check, the enclosing Address all-NULL check and
                // this argument list, all in matching order.
                _tmpDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPriceType,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMinPrice,_tmpMaxPrice,_tmpMinRadius,_tmpMaxRadius,_tmpMinWaitingTime,_tmpMaxWaitingTime,_tmpFormattedEstimatedTime,_tmpName,_tmpPolygon,_tmpStoreId,_tmpStoreLat,_tmpStoreLng,_tmpFormattedPrice,_tmpType_1,_tmpCenterLat,_tmpCenterLng,_tmpRadius_1,_tmpFreeDeliveryTimeout,_tmpValue,_tmpStart,_tmpEnd);
              }
              // UserAddress and DeliveryFee are passed in as computed, so either can be null
              // inside an Address that is not null. The address timestamp comes last, after the
              // two nested objects.
              _tmpAddress = new Address(_tmpUid_1,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeoLat,_tmpGeoLng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmpAvailabilityArea,_tmpSelectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp_1);
            }
            // Voucher is null only when all twelve _voucher_ columns are NULL, including
            // apply_to_json and applied. Otherwise it is built with per-column nulls.
            final Voucher _tmpVoucher;
            if (_cursor.isNull(_cursorIndexOfUidThree) && _cursor.isNull(_cursorIndexOfIdFour) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyToJson) && _cursor.isNull(_cursorIndexOfIsApplied)) {
              _tmpVoucher = null;
            } else {
              final Long _tmpUid_3;
              if (_cursor.isNull(_cursorIndexOfUidThree)) {
                _tmpUid_3 = null;
              } else {
                _tmpUid_3 = _cursor.getLong(_cursorIndexOfUidThree);
              }
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfIdFour)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfIdFour);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              final String _tmpDescription_1;
              if (_cursor.isNull(_cursorIndexOfDescription_1)) {
                _tmpDescription_1 = null;
              } else {
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfValue_1)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue_1);
              }
              final String _tmpValueText;
              if (_cursor.isNull(_cursorIndexOfValueText)) {
                _tmpValueText = null;
              } else {
                _tmpValueText = _cursor.getString(_cursorIndexOfValueText);
              }
              final String _tmpType_2;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_2 = null;
              } else {
                _tmpType_2 = _cursor.getString(_cursorIndexOfType_1);
              }
              final String _tmpConditionsText;
              if (_cursor.isNull(_cursorIndexOfConditionsText)) {
                _tmpConditionsText = null;
              } else {
                _tmpConditionsText = _cursor.getString(_cursorIndexOfConditionsText);
              }
              final Double _tmpMinOrder;
              if (_cursor.isNull(_cursorIndexOfMinOrder)) {
                _tmpMinOrder = null;
              } else {
                _tmpMinOrder = _cursor.getDouble(_cursorIndexOfMinOrder);
              }
              final String _tmpApplyTo;
              if (_cursor.isNull(_cursorIndexOfApplyTo)) {
                _tmpApplyTo = null;
              } else {
                _tmpApplyTo = _cursor.getString(_cursorIndexOfApplyTo);
              }
              // The raw apply_to_json text is held in a string first, because the Voucher takes
              // the converted list, not this text.
              final String _tmpJson;
              if (_cursor.isNull(_cursorIndexOfApplyToJson)) {
                _tmpJson = null;
              } else {
                _tmpJson = _cursor.getString(_cursorIndexOfApplyToJson);
              }
              final List<Long> _tmpApplyToIds;
              // The JSON text goes through the converters' toLongList to produce the List<Long>
              // that the Voucher keeps as applyToIds. It is called even when the column was NULL,
              // so the converter decides what a null input yields.
              _tmpApplyToIds = CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmpJson);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              // Same integer-to-Boolean mapping as availability_area: NULL gives null, 0 gives
              // false, anything else gives true.
              final Boolean _tmpIsApplied;
              if(_tmp_1 == null) {
                _tmpIsApplied = null;
              } else {
                _tmpIsApplied = _tmp_1 != 0;
              }
              _tmpVoucher = new Voucher(_tmpUid_3,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue_1,_tmpValueText,_tmpType_2,_tmpConditionsText,_tmpMinOrder,_tmpApplyTo,_tmpApplyToIds,_tmpIsApplied);
            }
            // The loyalty reward is null when all nine _ul_ columns are NULL, regardless of the
            // Address or Voucher state.
            final Reward _tmpUserLoyaltyRewards;
            if (_cursor.isNull(_cursorIndexOfIdFive) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable)) {
              _tmpUserLoyaltyRewards = null;
            } else {
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfIdFive)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfIdFive);
              }
              // The Boolean is declared before its integer holder is filled, then converted with
              // the same NULL/0/other mapping. is_available below follows the same pattern.
              final Boolean _tmpIsApplied_1;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsApplied_1);
              }
              if(_tmp_2 == null) {
                _tmpIsApplied_1 = null;
              } else {
                _tmpIsApplied_1 = _tmp_2 != 0;
              }
              final String _tmpBenefitType;
              if (_cursor.isNull(_cursorIndexOfBenefitType)) {
                _tmpBenefitType = null;
              } else {
                _tmpBenefitType = _cursor.getString(_cursorIndexOfBenefitType);
              }
              final String _tmpBenefitValue;
              if (_cursor.isNull(_cursorIndexOfBenefitValue)) {
                _tmpBenefitValue = null;
              } else {
                _tmpBenefitValue = _cursor.getString(_cursorIndexOfBenefitValue);
              }
              final String _tmpBenefitText;
              if (_cursor.isNull(_cursorIndexOfBenefitText)) {
                _tmpBenefitText = null;
              } else {
                _tmpBenefitText = _cursor.getString(_cursorIndexOfBenefitText);
              }
              final String _tmpLabelText;
              if (_cursor.isNull(_cursorIndexOfLabelText)) {
                _tmpLabelText = null;
              } else {
                _tmpLabelText = _cursor.getString(_cursorIndexOfLabelText);
              }
              final String _tmpRequirement;
              if (_cursor.isNull(_cursorIndexOfRequirement)) {
                _tmpRequirement = null;
              } else {
                _tmpRequirement = _cursor.getString(_cursorIndexOfRequirement);
              }
              final String _tmpRequirementType;
              if (_cursor.isNull(_cursorIndexOfRequirementType)) {
                _tmpRequirementType = null;
              } else {
                _tmpRequirementType = _cursor.getString(_cursorIndexOfRequirementType);
              }
              final Boolean _tmpIsAvailable;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsAvailable);
              }
              if(_tmp_3 == null) {
                _tmpIsAvailable = null;
              } else {
                _tmpIsAvailable = _tmp_3 != 0;
              }
              _tmpUserLoyaltyRewards = new Reward(_tmpId_5,_tmpIsApplied_1,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpIsAvailable);
            }
            // Built exactly like the loyalty reward but from the _mgm_ columns. Because both use
            // the same Reward constructor, putting a column in the wrong group would silently swap
            // data between the two rewards.
            final Reward _tmpFidelityProgramRewards;
            if (_cursor.isNull(_cursorIndexOfIdSix) && _cursor.isNull(_cursorIndexOfIsApplied_2) && _cursor.isNull(_cursorIndexOfBenefitType_1) && _cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1)) {
              _tmpFidelityProgramRewards = null;
            } else {
              final Long _tmpId_6;
              if (_cursor.isNull(_cursorIndexOfIdSix)) {
                _tmpId_6 = null;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfIdSix);
              }
              final Boolean _tmpIsApplied_2;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsApplied_2)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsApplied_2);
              }
              if(_tmp_4 == null) {
                _tmpIsApplied_2 = null;
              } else {
                _tmpIsApplied_2 = _tmp_4 != 0;
              }
              final String _tmpBenefitType_1;
              if (_cursor.isNull(_cursorIndexOfBenefitType_1)) {
                _tmpBenefitType_1 = null;
              } else {
                _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfBenefitType_1);
              }
              final String _tmpBenefitValue_1;
              if (_cursor.isNull(_cursorIndexOfBenefitValue_1)) {
                _tmpBenefitValue_1 = null;
              } else {
                _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfBenefitValue_1);
              }
              final String _tmpBenefitText_1;
              if (_cursor.isNull(_cursorIndexOfBenefitText_1)) {
                _tmpBenefitText_1 = null;
              } else {
                _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfBenefitText_1);
              }
              final String _tmpLabelText_1;
              if (_cursor.isNull(_cursorIndexOfLabelText_1)) {
                _tmpLabelText_1 = null;
              } else {
                _tmpLabelText_1 = _cursor.getString(_cursorIndexOfLabelText_1);
              }
              final String _tmpRequirement_1;
              if (_cursor.isNull(_cursorIndexOfRequirement_1)) {
                _tmpRequirement_1 = null;
              } else {
                _tmpRequirement_1 = _cursor.getString(_cursorIndexOfRequirement_1);
              }
              final String _tmpRequirementType_1;
              if (_cursor.isNull(_cursorIndexOfRequirementType_1)) {
                _tmpRequirementType_1 = null;
              } else {
                _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfRequirementType_1);
              }
              final Boolean _tmpIsAvailable_1;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsAvailable_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsAvailable_1);
              }
              if(_tmp_5 == null) {
                _tmpIsAvailable_1 = null;
              } else {
                _tmpIsAvailable_1 = _tmp_5 != 0;
              }
              _tmpFidelityProgramRewards = new Reward(_tmpId_6,_tmpIsApplied_2,_tmpBenefitType_1,_tmpBenefitValue_1,_tmpBenefitText_1,_tmpLabelText_1,_tmpRequirement_1,_tmpRequirementType_1,_tmpIsAvailable_1);
            }
            // The six plain cart fields come first, then the four embedded objects: address,
            // voucher, loyalty reward and fidelity program reward. Each of the four can be null
            // independently of the others.
            _result = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpAddress,_tmpVoucher,_tmpUserLoyaltyRewards,_tmpFidelityProgramRewards);
          } else {
            // No matching row: the emission is null, so collectors must handle a missing cart.
            _result = null;
          }
          // Returning from inside the try still runs the finally block, so the cursor is closed
          // after the Cart is fully built from it.
          return _result;
        } finally {
          // Closed after every run. Each re-query opens a new cursor, and the Cart built above no
          // longer depends on this one.
          _cursor.close();
        }
      }

      // Tied to the lifetime of this callable object rather than to any single run. Every emission
      // re-executes the one statement acquired in observeCart, so it has to stay usable between
      // runs.
      @Override
      public final void finalize() {
        // Called only here with the shared statement, never from call(), so repeated runs of the
        // query keep their bound cart id.
        _statement.d();
      }
    });
  }

}
