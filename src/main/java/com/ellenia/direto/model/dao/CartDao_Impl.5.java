/*
 * Loads one cart by id from the cart table and rebuilds it, with its embedded address, voucher and
 * two rewards, from a single flat result row. getCart binds the id into a one-parameter query and
 * runs it through DBUtil.query against the shared database field. It takes a column position for
 * every prefixed column up front, then reads the first row if there is one. Nested objects are
 * assembled bottom-up: user address and delivery fee go into the address, then the address,
 * voucher and both rewards go into the Cart. The cursor is closed in a finally block, so it is
 * released whether mapping succeeds, returns null or throws.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;
import java.util.List;

/**
 * Implements CartDao over a RoomDatabase. getCart relies on the converter and database fields
 * below, and each call works on its own statement and cursor rather than on shared per-call state
 * in fields.
 */
public final class CartDao_Impl implements CartDao {
  /**
   * Converter used by getCart to turn the voucher's stored apply-to JSON text into a List of Long;
   * it is created once with the DAO and reused on every call.
   */
  public final DatabaseConverters __databaseConverters = new DatabaseConverters();
  /**
   * Database that getCart queries through DBUtil.query; because the field is final, every call on
   * this DAO goes to the same database instance.
   */
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<Cart> insertionAdapterOfCart;

  /**
   * Returns the cart whose id column equals the given id, or null when no such row exists. Work
   * runs in a fixed order: column positions, the cart's own scalar fields, the address with its
   * nested parts, the voucher, the first reward, the second reward, and finally the Cart
   * constructor.
   */
  @Override
  public final Cart getCart(long id) {
    // LIMIT 1 caps the result at one row even if ids were not unique, which matches the single
    // moveToFirst below. The ? placeholder keeps the id out of the SQL text, so it is bound as a
    // value and not spliced in.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The 1 here is the number of bind arguments and must match the count of ? placeholders in
    // _sql. Adding a filter with another placeholder means raising this count and binding the new
    // value as well.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0, so the first and only placeholder is position 1.
    int _argIndex = 1;
    // The id is bound as a 64-bit integer; for example, getCart(42) makes the query match the row
    // whose id is 42.
    _statement.bindLong(_argIndex, id);
    __db.b();
    // Everything after this depends on the returned cursor, which is why the rest of the work sits
    // in a try whose finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each of these locals holds the position of the named column, fixed once before the row is
      // read and reused by every isNull and get call below. The name strings must match the
      // result's column names exactly, including the prefixes that keep embedded objects apart.
      final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
      // Address columns start here and all carry the _address_ prefix. Those prefixed
      // _address__user_address_ and _address__delivery_fee_ belong to the address's own nested
      // objects. One flat row therefore supplies 20 address columns, 6 user-address columns and 26
      // delivery-fee columns.
      final int _cursorIndexOfEntityAddressUid = CursorUtil.b(_cursor, "_address_uid");
      final int _cursorIndexOfEntityAddressId = CursorUtil.b(_cursor, "_address_id");
      final int _cursorIndexOfEntityAddressStreet = CursorUtil.b(_cursor, "_address_street");
      final int _cursorIndexOfEntityAddressZipcode = CursorUtil.b(_cursor, "_address_zipcode");
      // _address_zipcode and _address_zip_code are two distinct columns. They are read into two
      // separate String values and both passed to Address; nothing merges them.
      final int _cursorIndexOfEntityAddressZipCode = CursorUtil.b(_cursor, "_address_zip_code");
      final int _cursorIndexOfEntityAddressNumber = CursorUtil.b(_cursor, "_address_number");
      final int _cursorIndexOfEntityAddressComplement = CursorUtil.b(_cursor, "_address_complement");
      final int _cursorIndexOfEntityAddressReferencePoint = CursorUtil.b(_cursor, "_address_reference_point");
      final int _cursorIndexOfEntityAddressCity = CursorUtil.b(_cursor, "_address_city");
      final int _cursorIndexOfEntityAddressState = CursorUtil.b(_cursor, "_address_state");
      final int _cursorIndexOfEntityAddressNeighborhood = CursorUtil.b(_cursor, "_address_neighborhood");
      final int _cursorIndexOfEntityAddressLat = CursorUtil.b(_cursor, "_address_lat");
      final int _cursorIndexOfEntityAddressLng = CursorUtil.b(_cursor, "_address_lng");
      final int _cursorIndexOfEntityAddressGeoLat = CursorUtil.b(_cursor, "_address_geo_lat");
      final int _cursorIndexOfEntityAddressGeoLng = CursorUtil.b(_cursor, "_address_geo_lng");
      final int _cursorIndexOfEntityAddressIsTakeout = CursorUtil.b(_cursor, "_address_is_takeout");
      final int _cursorIndexOfEntityAddressSimpleFormattedAddress = CursorUtil.b(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfEntityAddressAvailabilityArea = CursorUtil.b(_cursor, "_address_availability_area");
      // This column name has a double underscore after the prefix, unlike its plain address
      // neighbours, and the string must stay exactly as written.
      final int _cursorIndexOfEntityAddressSelectedAtStore = CursorUtil.b(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfEntityAddressTimestamp = CursorUtil.b(_cursor, "_address_timestamp");
      final int _cursorIndexOfEntityAddressEntityUserAddressUid = CursorUtil.b(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfEntityAddressEntityUserAddressId = CursorUtil.b(_cursor, "_address__user_address_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressUsersId = CursorUtil.b(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressStoresId = CursorUtil.b(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressAddressesId = CursorUtil.b(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressDescription = CursorUtil.b(_cursor, "_address__user_address_description");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeId = CursorUtil.b(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePrice = CursorUtil.b(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePricePercent = CursorUtil.b(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePriceType = CursorUtil.b(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice = CursorUtil.b(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice = CursorUtil.b(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius = CursorUtil.b(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius = CursorUtil.b(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeName = CursorUtil.b(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePolygon = CursorUtil.b(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreId = CursorUtil.b(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat = CursorUtil.b(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng = CursorUtil.b(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeType = CursorUtil.b(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat = CursorUtil.b(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng = CursorUtil.b(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeRadius = CursorUtil.b(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_end");
      // Voucher columns use the _voucher_ prefix. The is-applied flag is read from the column
      // named _voucher_applied, not _voucher_is_applied.
      final int _cursorIndexOfEntityVoucherUid = CursorUtil.b(_cursor, "_voucher_uid");
      final int _cursorIndexOfEntityVoucherId = CursorUtil.b(_cursor, "_voucher_id");
      final int _cursorIndexOfEntityVoucherCode = CursorUtil.b(_cursor, "_voucher_code");
      final int _cursorIndexOfEntityVoucherDescription = CursorUtil.b(_cursor, "_voucher_description");
      final int _cursorIndexOfEntityVoucherValue = CursorUtil.b(_cursor, "_voucher_value");
      final int _cursorIndexOfEntityVoucherValueText = CursorUtil.b(_cursor, "_voucher_value_text");
      final int _cursorIndexOfEntityVoucherType = CursorUtil.b(_cursor, "_voucher_type");
      final int _cursorIndexOfEntityVoucherConditionsText = CursorUtil.b(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfEntityVoucherMinOrder = CursorUtil.b(_cursor, "_voucher_min_order");
      final int _cursorIndexOfEntityVoucherApplyTo = CursorUtil.b(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfEntityVoucherApplyToJson = CursorUtil.b(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfEntityVoucherIsApplied = CursorUtil.b(_cursor, "_voucher_applied");
      // Two rewards share one nine-column layout and are told apart only by prefix: _ul_ for the
      // first Reward and _mgm_ below for the second. Each name must keep its own prefix, or one
      // reward would read the other's data.
      final int _cursorIndexOfEntityRewardUlId = CursorUtil.b(_cursor, "_ul_id");
      final int _cursorIndexOfEntityRewardUlIsApplied = CursorUtil.b(_cursor, "_ul_is_applied");
      final int _cursorIndexOfEntityRewardUlBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfEntityRewardUlBenefitValue = CursorUtil.b(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfEntityRewardUlBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfEntityRewardUlLabelText = CursorUtil.b(_cursor, "_ul_label_text");
      final int _cursorIndexOfEntityRewardUlRequirement = CursorUtil.b(_cursor, "_ul_requirement");
      final int _cursorIndexOfEntityRewardUlRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfEntityRewardUlIsAvailable = CursorUtil.b(_cursor, "_ul_is_available");
      final int _cursorIndexOfEntityRewardMgmId = CursorUtil.b(_cursor, "_mgm_id");
      final int _cursorIndexOfEntityRewardMgmIsApplied = CursorUtil.b(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfEntityRewardMgmBenefitType = CursorUtil.b(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfEntityRewardMgmBenefitValue = CursorUtil.b(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfEntityRewardMgmBenefitText = CursorUtil.b(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfEntityRewardMgmLabelText = CursorUtil.b(_cursor, "_mgm_label_text");
      final int _cursorIndexOfEntityRewardMgmRequirement = CursorUtil.b(_cursor, "_mgm_requirement");
      final int _cursorIndexOfEntityRewardMgmRequirementType = CursorUtil.b(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfEntityRewardMgmIsAvailable = CursorUtil.b(_cursor, "_mgm_is_available");
      // Assigned on both branches of the moveToFirst test below, so it ends up either a fully
      // built Cart or null.
      final Cart _result;
      // moveToFirst is false when the query matched no row, for example getCart with an id absent
      // from cart. All mapping is then skipped and null is returned.
      if (_cursor.moveToFirst()) {
        // The cart id is a boxed Long, so a NULL id column becomes null rather than a number. The
        // same isNull-then-get pattern repeats for every nullable column below.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // subtotal_price is read straight into a primitive double with no isNull check. The Cart
        // therefore always receives a number here, unlike the nullable fields around it.
        final double _tmpSubtotalPrice;
        _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
        // Repeating order id is a nullable Long; a NULL column reaches the Cart as null, not as a
        // number.
        final Long _tmpRepeatingOrderId;
        if (_cursor.isNull(_cursorIndexOfRepeatingOrderId)) {
          _tmpRepeatingOrderId = null;
        } else {
          _tmpRepeatingOrderId = _cursor.getLong(_cursorIndexOfRepeatingOrderId);
        }
        // Notes stay null when the column is NULL, so callers can tell a missing note from an
        // empty string.
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        // The scheduled timestamp and the cart timestamp below are both nullable Long. A cart with
        // nothing scheduled carries null here rather than any number.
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
        // An embedded object is left null when all of its columns are null
        final Address _tmpEntityAddress;
        // The test spans all 52 address columns, including the nested user-address and
        // delivery-fee columns, so a single non-null delivery-fee column is enough to build an
        // Address. For example, a row where only _address__delivery_fee_price holds 5.0 gives an
        // Address whose own nullable fields are null but whose DeliveryFee has price 5.0.
        if (_cursor.isNull(_cursorIndexOfEntityAddressUid) && _cursor.isNull(_cursorIndexOfEntityAddressId) && _cursor.isNull(_cursorIndexOfEntityAddressStreet) && _cursor.isNull(_cursorIndexOfEntityAddressZipcode) && _cursor.isNull(_cursorIndexOfEntityAddressZipCode) && _cursor.isNull(_cursorIndexOfEntityAddressNumber) && _cursor.isNull(_cursorIndexOfEntityAddressComplement) && _cursor.isNull(_cursorIndexOfEntityAddressReferencePoint) && _cursor.isNull(_cursorIndexOfEntityAddressCity) && _cursor.isNull(_cursorIndexOfEntityAddressState) && _cursor.isNull(_cursorIndexOfEntityAddressNeighborhood) && _cursor.isNull(_cursorIndexOfEntityAddressLat) && _cursor.isNull(_cursorIndexOfEntityAddressLng) && _cursor.isNull(_cursorIndexOfEntityAddressGeoLat) && _cursor.isNull(_cursorIndexOfEntityAddressGeoLng) && _cursor.isNull(_cursorIndexOfEntityAddressIsTakeout) && _cursor.isNull(_cursorIndexOfEntityAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfEntityAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfEntityAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfEntityAddressTimestamp) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUid) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUsersId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressStoresId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressDescription) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeName) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd)) {
          _tmpEntityAddress = null;
        } else {
          // Locals carry numeric suffixes because uid, id, timestamp and other names recur across
          // embedded objects. _tmpId is the cart id, _tmpId_1 the address id, _tmpId_2 the
          // user-address id, _tmpId_3 the delivery-fee id, _tmpId_4 the voucher id, and _tmpId_5
          // and _tmpId_6 the two reward ids.
          final Long _tmpUid;
          if (_cursor.isNull(_cursorIndexOfEntityAddressUid)) {
            _tmpUid = null;
          } else {
            _tmpUid = _cursor.getLong(_cursorIndexOfEntityAddressUid);
          }
          final Long _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfEntityAddressId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getLong(_cursorIndexOfEntityAddressId);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfEntityAddressStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfEntityAddressStreet);
          }
          final String _tmpZipcode;
          if (_cursor.isNull(_cursorIndexOfEntityAddressZipcode)) {
            _tmpZipcode = null;
          } else {
            _tmpZipcode = _cursor.getString(_cursorIndexOfEntityAddressZipcode);
          }
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfEntityAddressZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfEntityAddressZipCode);
          }
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfEntityAddressNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfEntityAddressNumber);
          }
          final String _tmpComplement;
          if (_cursor.isNull(_cursorIndexOfEntityAddressComplement)) {
            _tmpComplement = null;
          } else {
            _tmpComplement = _cursor.getString(_cursorIndexOfEntityAddressComplement);
          }
          final String _tmpReferencePoint;
          if (_cursor.isNull(_cursorIndexOfEntityAddressReferencePoint)) {
            _tmpReferencePoint = null;
          } else {
            _tmpReferencePoint = _cursor.getString(_cursorIndexOfEntityAddressReferencePoint);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfEntityAddressCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfEntityAddressCity);
          }
          final String _tmpState;
          if (_cursor.isNull(_cursorIndexOfEntityAddressState)) {
            _tmpState = null;
          } else {
            _tmpState = _cursor.getString(_cursorIndexOfEntityAddressState);
          }
          final String _tmpNeighborhood;
          if (_cursor.isNull(_cursorIndexOfEntityAddressNeighborhood)) {
            _tmpNeighborhood = null;
          } else {
            _tmpNeighborhood = _cursor.getString(_cursorIndexOfEntityAddressNeighborhood);
          }
          // Address latitude and longitude, including the geo pair, are kept as text and read with
          // getString. The delivery fee's store and center coordinates further down are read as
          // Double instead.
          final String _tmpLat;
          if (_cursor.isNull(_cursorIndexOfEntityAddressLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _cursor.getString(_cursorIndexOfEntityAddressLat);
          }
          final String _tmpLng;
          if (_cursor.isNull(_cursorIndexOfEntityAddressLng)) {
            _tmpLng = null;
          } else {
            _tmpLng = _cursor.getString(_cursorIndexOfEntityAddressLng);
          }
          final String _tmpGeoLat;
          if (_cursor.isNull(_cursorIndexOfEntityAddressGeoLat)) {
            _tmpGeoLat = null;
          } else {
            _tmpGeoLat = _cursor.getString(_cursorIndexOfEntityAddressGeoLat);
          }
          final String _tmpGeoLng;
          if (_cursor.isNull(_cursorIndexOfEntityAddressGeoLng)) {
            _tmpGeoLng = null;
          } else {
            _tmpGeoLng = _cursor.getString(_cursorIndexOfEntityAddressGeoLng);
          }
          // The takeout flag stays a nullable Integer and is never turned into a Boolean, so a
          // stored 2 reaches Address as 2. Availability area just below is converted.
          final Integer _tmpIsTakeout;
          if (_cursor.isNull(_cursorIndexOfEntityAddressIsTakeout)) {
            _tmpIsTakeout = null;
          } else {
            _tmpIsTakeout = _cursor.getInt(_cursorIndexOfEntityAddressIsTakeout);
          }
          final String _tmpSimpleFormattedAddress;
          if (_cursor.isNull(_cursorIndexOfEntityAddressSimpleFormattedAddress)) {
            _tmpSimpleFormattedAddress = null;
          } else {
            _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfEntityAddressSimpleFormattedAddress);
          }
          // Booleans are stored as integers and converted in two steps through an Integer
          // temporary. NULL gives null, 0 gives false, and any other value gives true, so 1, 2 and
          // -1 all become true. Voucher and reward flags use the same conversion.
          final Boolean _tmpAvailabilityArea;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfEntityAddressAvailabilityArea)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfEntityAddressAvailabilityArea);
          }
          if (_tmp == null) {
            _tmpAvailabilityArea = null;
          } else {
            _tmpAvailabilityArea = _tmp != 0;
          }
          // selected_at_store is read into a primitive long without an isNull check, so Address
          // always receives a plain number here. It still counts toward the all-null test above.
          final long _tmpSelectedAtStore;
          _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfEntityAddressSelectedAtStore);
          final Long _tmpTimestamp_1;
          if (_cursor.isNull(_cursorIndexOfEntityAddressTimestamp)) {
            _tmpTimestamp_1 = null;
          } else {
            _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfEntityAddressTimestamp);
          }
          // A UserAddress is built only when at least one of its six columns is non-null;
          // otherwise Address gets null for it. This decision is independent of whether the
          // delivery fee below exists.
          final UserAddress _tmpEntityUserAddress;
          if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUid) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUsersId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressStoresId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressDescription)) {
            _tmpEntityUserAddress = null;
          } else {
            final Long _tmpUid_1;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUid)) {
              _tmpUid_1 = null;
            } else {
              _tmpUid_1 = _cursor.getLong(_cursorIndexOfEntityAddressEntityUserAddressUid);
            }
            final Long _tmpId_2;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressId)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _cursor.getLong(_cursorIndexOfEntityAddressEntityUserAddressId);
            }
            final Long _tmpUsersId;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUsersId)) {
              _tmpUsersId = null;
            } else {
              _tmpUsersId = _cursor.getLong(_cursorIndexOfEntityAddressEntityUserAddressUsersId);
            }
            final Long _tmpStoresId;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressStoresId)) {
              _tmpStoresId = null;
            } else {
              _tmpStoresId = _cursor.getLong(_cursorIndexOfEntityAddressEntityUserAddressStoresId);
            }
            final Long _tmpAddressesId;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressAddressesId)) {
              _tmpAddressesId = null;
            } else {
              _tmpAddressesId = _cursor.getLong(_cursorIndexOfEntityAddressEntityUserAddressAddressesId);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfEntityAddressEntityUserAddressDescription);
            }
            // Arguments are positional and must follow the UserAddress constructor order. Swapping
            // two Long values, such as users id and stores id, would still compile but store each
            // in the other's field.
            _tmpEntityUserAddress = new UserAddress(_tmpUid_1,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
          }
          // The delivery fee is null only when all 26 of its columns are NULL. Any single value,
          // such as a name alone, produces a DeliveryFee holding that value with the rest null.
          final DeliveryFee _tmpEntityDeliveryFee;
          if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeName) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd)) {
            _tmpEntityDeliveryFee = null;
          } else {
            final Long _tmpId_3;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeId)) {
              _tmpId_3 = null;
            } else {
              _tmpId_3 = _cursor.getLong(_cursorIndexOfEntityAddressEntityDeliveryFeeId);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeePrice);
            }
            final Double _tmpPricePercent;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePricePercent)) {
              _tmpPricePercent = null;
            } else {
              _tmpPricePercent = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeePricePercent);
            }
            final String _tmpPriceType;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceType)) {
              _tmpPriceType = null;
            } else {
              _tmpPriceType = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeePriceType);
            }
            final Double _tmpPriceWithoutFreeDeliveryTimeout;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
              _tmpPriceWithoutFreeDeliveryTimeout = null;
            } else {
              _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout);
            }
            final Double _tmpMinPrice;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice)) {
              _tmpMinPrice = null;
            } else {
              _tmpMinPrice = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice);
            }
            final Double _tmpMaxPrice;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice)) {
              _tmpMaxPrice = null;
            } else {
              _tmpMaxPrice = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice);
            }
            // Minimum and maximum radius and waiting times are read as Integer, while the single
            // radius column further down is read as Double. The two kinds of radius therefore do
            // not share a type.
            final Integer _tmpMinRadius;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius)) {
              _tmpMinRadius = null;
            } else {
              _tmpMinRadius = _cursor.getInt(_cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius);
            }
            final Integer _tmpMaxRadius;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius)) {
              _tmpMaxRadius = null;
            } else {
              _tmpMaxRadius = _cursor.getInt(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius);
            }
            final Integer _tmpMinWaitingTime;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime)) {
              _tmpMinWaitingTime = null;
            } else {
              _tmpMinWaitingTime = _cursor.getInt(_cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime);
            }
            final Integer _tmpMaxWaitingTime;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime)) {
              _tmpMaxWaitingTime = null;
            } else {
              _tmpMaxWaitingTime = _cursor.getInt(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime);
            }
            final String _tmpFormattedEstimatedTime;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime)) {
              _tmpFormattedEstimatedTime = null;
            } else {
              _tmpFormattedEstimatedTime = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeName);
            }
            final String _tmpPolygon;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePolygon)) {
              _tmpPolygon = null;
            } else {
              _tmpPolygon = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeePolygon);
            }
            final Long _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreId)) {
              _tmpStoreId = null;
            } else {
              // Store id is a nullable Long read from the delivery-fee columns, separate from the
              // user-address stores id read earlier.
              _tmpStoreId = _cursor.getLong(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreId);
            }
            final Double _tmpStoreLat;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat)) {
              _tmpStoreLat = null;
            } else {
              _tmpStoreLat = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat);
            }
            final Double _tmpStoreLng;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng)) {
              _tmpStoreLng = null;
            } else {
              _tmpStoreLng = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng);
            }
            final String _tmpFormattedPrice;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice)) {
              _tmpFormattedPrice = null;
            } else {
              _tmpFormattedPrice = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeType);
            }
            final Double _tmpCenterLat;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat)) {
              _tmpCenterLat = null;
            } else {
              _tmpCenterLat = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat);
            }
            final Double _tmpCenterLng;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng)) {
              _tmpCenterLng = null;
            } else {
              _tmpCenterLng = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng);
            }
            final Double _tmpRadius;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeRadius)) {
              _tmpRadius = null;
            } else {
              _tmpRadius = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeRadius);
            }
            // Free delivery timeout and dynamic price start and end are text columns read with
            // getString. Price without free delivery timeout and dynamic price value are read as
            // Double.
            final String _tmpFreeDeliveryTimeout;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout)) {
              _tmpFreeDeliveryTimeout = null;
            } else {
              _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout);
            }
            final Double _tmpDynamicPriceValue;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue)) {
              _tmpDynamicPriceValue = null;
            } else {
              _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue);
            }
            final String _tmpDynamicPriceStart;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart)) {
              _tmpDynamicPriceStart = null;
            } else {
              _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart);
            }
            final String _tmpDynamicPriceEnd;
            if (_cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd)) {
              _tmpDynamicPriceEnd = null;
            } else {
              _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd);
            }
            // All 26 values go in by position. Several neighbours share a type, such as price,
            // price percent, min price and max price as Double, so a reordering mistake here would
            // compile and shift data between fields.
            _tmpEntityDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPriceType,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMinPrice,_tmpMaxPrice,_tmpMinRadius,_tmpMaxRadius,_tmpMinWaitingTime,_tmpMaxWaitingTime,_tmpFormattedEstimatedTime,_tmpName,_tmpPolygon,_tmpStoreId,_tmpStoreLat,_tmpStoreLng,_tmpFormattedPrice,_tmpType,_tmpCenterLat,_tmpCenterLng,_tmpRadius,_tmpFreeDeliveryTimeout,_tmpDynamicPriceValue,_tmpDynamicPriceStart,_tmpDynamicPriceEnd);
          }
          // The nested user address and delivery fee are passed before the address timestamp,
          // unlike the order their columns were read. This argument list follows the Address
          // constructor, not the column order.
          _tmpEntityAddress = new Address(_tmpUid,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeoLat,_tmpGeoLng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmpAvailabilityArea,_tmpSelectedAtStore,_tmpEntityUserAddress,_tmpEntityDeliveryFee,_tmpTimestamp_1);
        }
        final Voucher _tmpEntityVoucher;
        // Voucher presence is tested over its 12 columns, including the raw apply-to JSON and the
        // applied flag. A row with only _voucher_code set still yields a Voucher with every other
        // field null.
        if (_cursor.isNull(_cursorIndexOfEntityVoucherUid) && _cursor.isNull(_cursorIndexOfEntityVoucherId) && _cursor.isNull(_cursorIndexOfEntityVoucherCode) && _cursor.isNull(_cursorIndexOfEntityVoucherDescription) && _cursor.isNull(_cursorIndexOfEntityVoucherValue) && _cursor.isNull(_cursorIndexOfEntityVoucherValueText) && _cursor.isNull(_cursorIndexOfEntityVoucherType) && _cursor.isNull(_cursorIndexOfEntityVoucherConditionsText) && _cursor.isNull(_cursorIndexOfEntityVoucherMinOrder) && _cursor.isNull(_cursorIndexOfEntityVoucherApplyTo) && _cursor.isNull(_cursorIndexOfEntityVoucherApplyToJson) && _cursor.isNull(_cursorIndexOfEntityVoucherIsApplied)) {
          _tmpEntityVoucher = null;
        } else {
          final Long _tmpUid_2;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherUid)) {
            _tmpUid_2 = null;
          } else {
            _tmpUid_2 = _cursor.getLong(_cursorIndexOfEntityVoucherUid);
          }
          final Long _tmpId_4;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherId)) {
            _tmpId_4 = null;
          } else {
            _tmpId_4 = _cursor.getLong(_cursorIndexOfEntityVoucherId);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfEntityVoucherCode);
          }
          final String _tmpDescription_1;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherDescription)) {
            _tmpDescription_1 = null;
          } else {
            _tmpDescription_1 = _cursor.getString(_cursorIndexOfEntityVoucherDescription);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfEntityVoucherValue);
          }
          final String _tmpValueText;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherValueText)) {
            _tmpValueText = null;
          } else {
            _tmpValueText = _cursor.getString(_cursorIndexOfEntityVoucherValueText);
          }
          final String _tmpType_1;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherType)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _cursor.getString(_cursorIndexOfEntityVoucherType);
          }
          final String _tmpConditionsText;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherConditionsText)) {
            _tmpConditionsText = null;
          } else {
            _tmpConditionsText = _cursor.getString(_cursorIndexOfEntityVoucherConditionsText);
          }
          final Double _tmpMinOrder;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherMinOrder)) {
            _tmpMinOrder = null;
          } else {
            _tmpMinOrder = _cursor.getDouble(_cursorIndexOfEntityVoucherMinOrder);
          }
          // apply_to is kept as plain text and passed on unchanged, separately from the JSON
          // column parsed just below.
          final String _tmpApplyTo;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherApplyTo)) {
            _tmpApplyTo = null;
          } else {
            _tmpApplyTo = _cursor.getString(_cursorIndexOfEntityVoucherApplyTo);
          }
          final String _tmpApplyToJson;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherApplyToJson)) {
            _tmpApplyToJson = null;
          } else {
            _tmpApplyToJson = _cursor.getString(_cursorIndexOfEntityVoucherApplyToJson);
          }
          // The parsed list, not the JSON text, goes into the Voucher. _tmpApplyToJson is null
          // when its column is NULL and is handed to parseLongList without a check, so that
          // converter decides what an absent value becomes.
          final List<Long> _tmpCurrentApplyTo;
          _tmpCurrentApplyTo = __databaseConverters.parseLongList(_tmpApplyToJson);
          final Boolean _tmpIsApplied;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfEntityVoucherIsApplied)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfEntityVoucherIsApplied);
          }
          if (_tmp_1 == null) {
            _tmpIsApplied = null;
          } else {
            _tmpIsApplied = _tmp_1 != 0;
          }
          // Voucher receives apply-to twice, as raw text and as the parsed Long list, in its
          // constructor's order. The raw JSON string itself is not passed.
          _tmpEntityVoucher = new Voucher(_tmpUid_2,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue,_tmpValueText,_tmpType_1,_tmpConditionsText,_tmpMinOrder,_tmpApplyTo,_tmpCurrentApplyTo,_tmpIsApplied);
        }
        // Built the same way as the second reward below, but from the _ul_ columns. The two
        // rewards are independent, so one can be null while the other is present.
        final Reward _tmpEntityRewardUl;
        if (_cursor.isNull(_cursorIndexOfEntityRewardUlId) && _cursor.isNull(_cursorIndexOfEntityRewardUlIsApplied) && _cursor.isNull(_cursorIndexOfEntityRewardUlBenefitType) && _cursor.isNull(_cursorIndexOfEntityRewardUlBenefitValue) && _cursor.isNull(_cursorIndexOfEntityRewardUlBenefitText) && _cursor.isNull(_cursorIndexOfEntityRewardUlLabelText) && _cursor.isNull(_cursorIndexOfEntityRewardUlRequirement) && _cursor.isNull(_cursorIndexOfEntityRewardUlRequirementType) && _cursor.isNull(_cursorIndexOfEntityRewardUlIsAvailable)) {
          _tmpEntityRewardUl = null;
        } else {
          final Long _tmpId_5;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlId)) {
            _tmpId_5 = null;
          } else {
            _tmpId_5 = _cursor.getLong(_cursorIndexOfEntityRewardUlId);
          }
          final Boolean _tmpIsApplied_1;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlIsApplied)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfEntityRewardUlIsApplied);
          }
          if (_tmp_2 == null) {
            _tmpIsApplied_1 = null;
          } else {
            _tmpIsApplied_1 = _tmp_2 != 0;
          }
          final String _tmpBenefitType;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlBenefitType)) {
            _tmpBenefitType = null;
          } else {
            _tmpBenefitType = _cursor.getString(_cursorIndexOfEntityRewardUlBenefitType);
          }
          // Benefit value is text here, read with getString rather than as a number.
          final String _tmpBenefitValue;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlBenefitValue)) {
            _tmpBenefitValue = null;
          } else {
            _tmpBenefitValue = _cursor.getString(_cursorIndexOfEntityRewardUlBenefitValue);
          }
          final String _tmpBenefitText;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlBenefitText)) {
            _tmpBenefitText = null;
          } else {
            _tmpBenefitText = _cursor.getString(_cursorIndexOfEntityRewardUlBenefitText);
          }
          final String _tmpLabelText;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlLabelText)) {
            _tmpLabelText = null;
          } else {
            _tmpLabelText = _cursor.getString(_cursorIndexOfEntityRewardUlLabelText);
          }
          final String _tmpRequirement;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlRequirement)) {
            _tmpRequirement = null;
          } else {
            _tmpRequirement = _cursor.getString(_cursorIndexOfEntityRewardUlRequirement);
          }
          final String _tmpRequirementType;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlRequirementType)) {
            _tmpRequirementType = null;
          } else {
            _tmpRequirementType = _cursor.getString(_cursorIndexOfEntityRewardUlRequirementType);
          }
          final Boolean _tmpIsAvailable;
          final Integer _tmp_3;
          if (_cursor.isNull(_cursorIndexOfEntityRewardUlIsAvailable)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(_cursorIndexOfEntityRewardUlIsAvailable);
          }
          if (_tmp_3 == null) {
            _tmpIsAvailable = null;
          } else {
            _tmpIsAvailable = _tmp_3 != 0;
          }
          // Nine values in constructor order. isApplied and isAvailable are both Boolean, so
          // swapping them would compile and exchange their meanings.
          _tmpEntityRewardUl = new Reward(_tmpId_5,_tmpIsApplied_1,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpIsAvailable);
        }
        // Same mapping as the first reward, over the _mgm_ columns. Locals use _tmpId_6,
        // _tmpIsApplied_2, _tmpIsAvailable_1 and _1 suffixes on the text fields, keeping both
        // rewards' values apart.
        final Reward _tmpEntityRewardMgm;
        if (_cursor.isNull(_cursorIndexOfEntityRewardMgmId) && _cursor.isNull(_cursorIndexOfEntityRewardMgmIsApplied) && _cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitType) && _cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitValue) && _cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitText) && _cursor.isNull(_cursorIndexOfEntityRewardMgmLabelText) && _cursor.isNull(_cursorIndexOfEntityRewardMgmRequirement) && _cursor.isNull(_cursorIndexOfEntityRewardMgmRequirementType) && _cursor.isNull(_cursorIndexOfEntityRewardMgmIsAvailable)) {
          _tmpEntityRewardMgm = null;
        } else {
          final Long _tmpId_6;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmId)) {
            _tmpId_6 = null;
          } else {
            _tmpId_6 = _cursor.getLong(_cursorIndexOfEntityRewardMgmId);
          }
          final Boolean _tmpIsApplied_2;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmIsApplied)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfEntityRewardMgmIsApplied);
          }
          if (_tmp_4 == null) {
            _tmpIsApplied_2 = null;
          } else {
            _tmpIsApplied_2 = _tmp_4 != 0;
          }
          final String _tmpBenefitType_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitType)) {
            _tmpBenefitType_1 = null;
          } else {
            _tmpBenefitType_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmBenefitType);
          }
          final String _tmpBenefitValue_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitValue)) {
            _tmpBenefitValue_1 = null;
          } else {
            _tmpBenefitValue_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmBenefitValue);
          }
          final String _tmpBenefitText_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmBenefitText)) {
            _tmpBenefitText_1 = null;
          } else {
            _tmpBenefitText_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmBenefitText);
          }
          final String _tmpLabelText_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmLabelText)) {
            _tmpLabelText_1 = null;
          } else {
            _tmpLabelText_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmLabelText);
          }
          final String _tmpRequirement_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmRequirement)) {
            _tmpRequirement_1 = null;
          } else {
            _tmpRequirement_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmRequirement);
          }
          final String _tmpRequirementType_1;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmRequirementType)) {
            _tmpRequirementType_1 = null;
          } else {
            _tmpRequirementType_1 = _cursor.getString(_cursorIndexOfEntityRewardMgmRequirementType);
          }
          final Boolean _tmpIsAvailable_1;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfEntityRewardMgmIsAvailable)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfEntityRewardMgmIsAvailable);
          }
          if (_tmp_5 == null) {
            _tmpIsAvailable_1 = null;
          } else {
            _tmpIsAvailable_1 = _tmp_5 != 0;
          }
          _tmpEntityRewardMgm = new Reward(_tmpId_6,_tmpIsApplied_2,_tmpBenefitType_1,_tmpBenefitValue_1,_tmpBenefitText_1,_tmpLabelText_1,_tmpRequirement_1,_tmpRequirementType_1,_tmpIsAvailable_1);
        }
        // Ten arguments: the six cart scalars, then the address, voucher and the two rewards. Each
        // of the last four may be null, according to the all-null tests above.
        _result = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpEntityAddress,_tmpEntityVoucher,_tmpEntityRewardUl,_tmpEntityRewardMgm);
      } else {
        // With no matching row, null is returned rather than an empty Cart, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor on every exit, including the null return and any
      // exception thrown while mapping.
      _cursor.close();
      _statement.d();
    }
  }
}
