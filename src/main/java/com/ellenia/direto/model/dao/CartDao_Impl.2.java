/*
 * Implements CartDao's observeCartWithItems, which turns the cart row with a given id into a Flow
 * of CartWithItems. Room re-runs the query when it reports a write to the cart, item,
 * item_availability_hour, option or property tables. Each run reads the row through one cursor in
 * two passes. The first pass puts the cart id into a LongSparseArray of empty lists, which
 * loadItems then receives. The second pass rebuilds the Cart from prefixed columns, with its
 * embedded Address (which may hold a UserAddress and a DeliveryFee), a Voucher and two Reward
 * objects, and pairs it with the list stored under its id.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked and rawtypes warnings because items travel in raw ArrayList values, both in
 * the LongSparseArray of lists and in the CartWithItems built at the end; deprecation warnings are
 * suppressed as well.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class CartDao_Impl implements CartDao {
  // Database handed to CoroutinesRoom.createFlow so the Flow can watch the listed tables; inside
  // call() the same work reaches the database through getDatabase(CartDao_Impl.this) rather than
  // through this field.
  public final RoomDatabase __db;

  // Room insertion adapter typed for Cart; the query method below only reads rows and does not
  // pass anything to this adapter.
  public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;

  // Returns a cold Flow: nothing is queried until it is collected, and each collection, and each
  // later change to a watched table, runs call() again against the one statement bound here. When
  // no cart has the id, the emission is null rather than an empty CartWithItems, so collectors
  // must handle null.
  @Override
  public Flow<CartWithItems> observeCartWithItems(final long cartId) {
    // LIMIT 1 means the cursor holds zero or one row, so the id-collecting loop and the mapping
    // pass below both deal with at most one cart; asking for an id with no matching row gives an
    // empty cursor.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The statement is acquired with room for one argument, matching the single ? placeholder; it
    // is created once per observeCartWithItems call and then shared by every later run of the
    // callable, not rebuilt per emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite binding is 1-based, so the only placeholder is index 1, not 0.
    int _argIndex = 1;
    // Binding happens once, outside call(), so every re-run of the Flow queries the same cart id;
    // observing another cart needs a new call to observeCartWithItems.
    _statement.bindLong(_argIndex, cartId);
    // The true argument asks createFlow to run each query inside a transaction, and the table
    // array decides which writes trigger a re-run. Tables other than cart are listed so that
    // changes to them also cause a new emission; a table left out of this array would not cause a
    // re-run when only that table changes.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"item","item_availability_hour","option","property","cart"}, new Callable<CartWithItems>() {
      // Runs once per emission and returns either the mapped CartWithItems or null; any exception
      // thrown while mapping passes out of call() after both finally blocks have run.
      @Override
      public CartWithItems call() throws Exception {
        // This call is made before the outer try, so if it throws, neither the query nor the
        // matching f() in the outer finally is reached; once it has succeeded, f() runs on every
        // exit from the try.
        CartDao_Impl.getDatabase(CartDao_Impl.this).c();
        try {
          // The query runs on the database returned by getDatabase, with true as DBUtil.query's
          // third argument; the cursor it returns is closed by the inner finally whether the
          // mapping below finishes or throws.
          final Cursor _cursor = DBUtil.query(CartDao_Impl.getDatabase(CartDao_Impl.this), _statement, true);
          try {
            // Column positions are looked up by name once per run, before any row is read, so the
            // mapping below does not depend on the column order that SELECT * produces; each index
            // found here is used only with this cursor.
            final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            // The cart's own columns are id, subtotal_price, repeating_order_id, notes,
            // scheduled_timestamp and timestamp; every later lookup carries an embedded prefix
            // such as _address_, _voucher_, _ul_ or _mgm_.
            final int _cursorIndexOfSubtotalPrice = CursorUtil.b(_cursor, "subtotal_price");
            final int _cursorIndexOfRepeatingOrderId = CursorUtil.b(_cursor, "repeating_order_id");
            final int _cursorIndexOfNotes = CursorUtil.b(_cursor, "notes");
            final int _cursorIndexOfScheduledTimestamp = CursorUtil.b(_cursor, "scheduled_timestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
            // The _address_ columns feed one Address; the groups nested under it use a double
            // underscore after the prefix, as in _address__user_address_ and
            // _address__delivery_fee_, and _address__selected_at_store follows the same spelling.
            final int _cursorIndexOfAddressUid = CursorUtil.b(_cursor, "_address_uid");
            final int _cursorIndexOfAddressId = CursorUtil.b(_cursor, "_address_id");
            final int _cursorIndexOfAddressStreet = CursorUtil.b(_cursor, "_address_street");
            final int _cursorIndexOfAddressZipcode = CursorUtil.b(_cursor, "_address_zipcode");
            // _address_zipcode and _address_zip_code are two separate columns; each is read into
            // its own variable and passed as its own Address constructor argument, the fourth and
            // fifth.
            final int _cursorIndexOfAddressZipCode = CursorUtil.b(_cursor, "_address_zip_code");
            final int _cursorIndexOfAddressNumber = CursorUtil.b(_cursor, "_address_number");
            final int _cursorIndexOfAddressComplement = CursorUtil.b(_cursor, "_address_complement");
            final int _cursorIndexOfAddressReferencePoint = CursorUtil.b(_cursor, "_address_reference_point");
            final int _cursorIndexOfAddressCity = CursorUtil.b(_cursor, "_address_city");
            final int _cursorIndexOfAddressState = CursorUtil.b(_cursor, "_address_state");
            final int _cursorIndexOfAddressNeighborhood = CursorUtil.b(_cursor, "_address_neighborhood");
            final int _cursorIndexOfAddressLat = CursorUtil.b(_cursor, "_address_lat");
            final int _cursorIndexOfAddressLng = CursorUtil.b(_cursor, "_address_lng");
            final int _cursorIndexOfAddressGeoLat = CursorUtil.b(_cursor, "_address_geo_lat");
            final int _cursorIndexOfAddressGeoLng = CursorUtil.b(_cursor, "_address_geo_lng");
            final int _cursorIndexOfAddressIsTakeout = CursorUtil.b(_cursor, "_address_is_takeout");
            final int _cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.b(_cursor, "_address_simple_formatted_address");
            final int _cursorIndexOfAddressAvailabilityArea = CursorUtil.b(_cursor, "_address_availability_area");
            final int _cursorIndexOfAddressSelectedAtStore = CursorUtil.b(_cursor, "_address__selected_at_store");
            final int _cursorIndexOfAddressTimestamp = CursorUtil.b(_cursor, "_address_timestamp");
            // These six _address__user_address_ columns feed the nested UserAddress, and the 26
            // _address__delivery_fee_ columns that follow feed the nested DeliveryFee; both
            // objects end up inside the Address.
            final int _cursorIndexOfAddressUserAddressUid = CursorUtil.b(_cursor, "_address__user_address_uid");
            final int _cursorIndexOfAddressUserAddressId = CursorUtil.b(_cursor, "_address__user_address_id");
            final int _cursorIndexOfAddressUserAddressUsersId = CursorUtil.b(_cursor, "_address__user_address_users_id");
            final int _cursorIndexOfAddressUserAddressStoresId = CursorUtil.b(_cursor, "_address__user_address_stores_id");
            final int _cursorIndexOfAddressUserAddressAddressesId = CursorUtil.b(_cursor, "_address__user_address_addresses_id");
            final int _cursorIndexOfAddressUserAddressDescription = CursorUtil.b(_cursor, "_address__user_address_description");
            final int _cursorIndexOfAddressDeliveryFeeId = CursorUtil.b(_cursor, "_address__delivery_fee_id");
            final int _cursorIndexOfAddressDeliveryFeePrice = CursorUtil.b(_cursor, "_address__delivery_fee_price");
            final int _cursorIndexOfAddressDeliveryFeePricePercent = CursorUtil.b(_cursor, "_address__delivery_fee_price_percent");
            final int _cursorIndexOfAddressDeliveryFeePriceType = CursorUtil.b(_cursor, "_address__delivery_fee_price_type");
            final int _cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
            final int _cursorIndexOfAddressDeliveryFeeMinPrice = CursorUtil.b(_cursor, "_address__delivery_fee_min_price");
            final int _cursorIndexOfAddressDeliveryFeeMaxPrice = CursorUtil.b(_cursor, "_address__delivery_fee_max_price");
            final int _cursorIndexOfAddressDeliveryFeeMinRadius = CursorUtil.b(_cursor, "_address__delivery_fee_min_radius");
            final int _cursorIndexOfAddressDeliveryFeeMaxRadius = CursorUtil.b(_cursor, "_address__delivery_fee_max_radius");
            final int _cursorIndexOfAddressDeliveryFeeMinWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_min_waiting_time");
            final int _cursorIndexOfAddressDeliveryFeeMaxWaitingTime = CursorUtil.b(_cursor, "_address__delivery_fee_max_waiting_time");
            final int _cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_estimated_time");
            final int _cursorIndexOfAddressDeliveryFeeName = CursorUtil.b(_cursor, "_address__delivery_fee_name");
            final int _cursorIndexOfAddressDeliveryFeePolygon = CursorUtil.b(_cursor, "_address__delivery_fee_polygon");
            final int _cursorIndexOfAddressDeliveryFeeStoreId = CursorUtil.b(_cursor, "_address__delivery_fee_store_id");
            final int _cursorIndexOfAddressDeliveryFeeStoreLat = CursorUtil.b(_cursor, "_address__delivery_fee_store_lat");
            final int _cursorIndexOfAddressDeliveryFeeStoreLng = CursorUtil.b(_cursor, "_address__delivery_fee_store_lng");
            final int _cursorIndexOfAddressDeliveryFeeFormattedPrice = CursorUtil.b(_cursor, "_address__delivery_fee_formatted_price");
            final int _cursorIndexOfAddressDeliveryFeeType = CursorUtil.b(_cursor, "_address__delivery_fee_type");
            final int _cursorIndexOfAddressDeliveryFeeCenterLat = CursorUtil.b(_cursor, "_address__delivery_fee_center_lat");
            final int _cursorIndexOfAddressDeliveryFeeCenterLng = CursorUtil.b(_cursor, "_address__delivery_fee_center_lng");
            final int _cursorIndexOfAddressDeliveryFeeRadius = CursorUtil.b(_cursor, "_address__delivery_fee_radius");
            final int _cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout = CursorUtil.b(_cursor, "_address__delivery_fee_free_delivery_timeout");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceValue = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_value");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceStart = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_start");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceEnd = CursorUtil.b(_cursor, "_address__delivery_fee_dynamic_price_end");
            // Twelve _voucher_ columns, from uid through applied, make up the Voucher group; all
            // twelve also count in the Cart-level null check further down.
            final int _cursorIndexOfVoucherUid = CursorUtil.b(_cursor, "_voucher_uid");
            final int _cursorIndexOfVoucherId = CursorUtil.b(_cursor, "_voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.b(_cursor, "_voucher_code");
            final int _cursorIndexOfVoucherDescription = CursorUtil.b(_cursor, "_voucher_description");
            final int _cursorIndexOfVoucherValue = CursorUtil.b(_cursor, "_voucher_value");
            final int _cursorIndexOfVoucherValueText = CursorUtil.b(_cursor, "_voucher_value_text");
            final int _cursorIndexOfVoucherType = CursorUtil.b(_cursor, "_voucher_type");
            final int _cursorIndexOfVoucherConditionsText = CursorUtil.b(_cursor, "_voucher_conditions_text");
            final int _cursorIndexOfVoucherMinOrder = CursorUtil.b(_cursor, "_voucher_min_order");
            final int _cursorIndexOfVoucherApplyTo = CursorUtil.b(_cursor, "_voucher_apply_to");
            // The voucher's list of targets is stored as one _voucher_apply_to_json text column
            // and turned into a List<Long> by the converters later on, separately from the plain
            // _voucher_apply_to string.
            final int _cursorIndexOfVoucherApplyToList = CursorUtil.b(_cursor, "_voucher_apply_to_json");
            final int _cursorIndexOfVoucherApplied = CursorUtil.b(_cursor, "_voucher_applied");
            // _ul_ and _mgm_ are two groups of nine columns with the same layout; each group
            // becomes its own Reward, the first as the loyalty reward and the second as the
            // member-get-member reward.
            final int _cursorIndexOfLoyaltyRewardId = CursorUtil.b(_cursor, "_ul_id");
            final int _cursorIndexOfLoyaltyRewardApplied = CursorUtil.b(_cursor, "_ul_is_applied");
            final int _cursorIndexOfLoyaltyRewardBenefitType = CursorUtil.b(_cursor, "_ul_benefit_type");
            final int _cursorIndexOfLoyaltyRewardBenefitValue = CursorUtil.b(_cursor, "_ul_benefit_value");
            final int _cursorIndexOfLoyaltyRewardBenefitText = CursorUtil.b(_cursor, "_ul_benefit_text");
            final int _cursorIndexOfLoyaltyRewardLabelText = CursorUtil.b(_cursor, "_ul_label_text");
            final int _cursorIndexOfLoyaltyRewardRequirement = CursorUtil.b(_cursor, "_ul_requirement");
            final int _cursorIndexOfLoyaltyRewardRequirementType = CursorUtil.b(_cursor, "_ul_requirement_type");
            final int _cursorIndexOfLoyaltyRewardAvailable = CursorUtil.b(_cursor, "_ul_is_available");
            // The _mgm_ lookups mirror the _ul_ ones field for field, so a column added to one
            // group has to be added to the other lookup list, the null checks and the constructor
            // call as well.
            final int _cursorIndexOfMemberGetMemberRewardId = CursorUtil.b(_cursor, "_mgm_id");
            final int _cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.b(_cursor, "_mgm_is_applied");
            final int _cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.b(_cursor, "_mgm_benefit_type");
            final int _cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.b(_cursor, "_mgm_benefit_value");
            final int _cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.b(_cursor, "_mgm_benefit_text");
            final int _cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.b(_cursor, "_mgm_label_text");
            final int _cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.b(_cursor, "_mgm_requirement");
            final int _cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.b(_cursor, "_mgm_requirement_type");
            final int _cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.b(_cursor, "_mgm_is_available");
            // Keys are cart ids and values are the raw lists the items end up in. The same list
            // objects are read back when the CartWithItems is built, so whatever they hold after
            // loadItems returns is what the result carries.
            final LongSparseArray<ArrayList> _collectionItem = new LongSparseArray<ArrayList>();
            // Collect the cart ids first so the items can be loaded in one batch
            while (_cursor.moveToNext()) {
              // Rows with a NULL id are skipped, because a LongSparseArray key must be a long;
              // such a row would still end with an empty item list further down.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // The get-then-create step keeps one list per id, so a repeated id would share the
                // existing list instead of replacing it. With LIMIT 1 there is at most one key;
                // for example, cart id 7 maps to a single empty ArrayList.
                ArrayList _tmpRelation = _collectionItem.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList();
                  _collectionItem.p(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to before the first row so the mapping pass can start again with
            // moveToFirst; after the collecting loop the cursor sits past the last row, and no row
            // could be read from there.
            _cursor.moveToPosition(-1);
            // loadItems gets the map after every key has been added and before any CartWithItems
            // is built, so the lists attached below are exactly the objects it was given.
            CartDao_Impl.loadItems(CartDao_Impl.this, _collectionItem);
            final CartWithItems _result;
            // moveToFirst fails only when the query returned no row, for instance when no cart has
            // the bound id; that case leaves _result null, and the Flow emits null.
            if (_cursor.moveToFirst()) {
              final Cart _tmpCart;
              // A Cart is built unless every one of its columns, including those of all embedded
              // groups, is NULL. Since the row matched id = ? with a bound long, its id column is
              // not NULL, so this check passes for any row this query returns.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfAddressUserAddressUid) && _cursor.isNull(_cursorIndexOfAddressUserAddressId) && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd) && _cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToList) && _cursor.isNull(_cursorIndexOfVoucherApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardId) && _cursor.isNull(_cursorIndexOfLoyaltyRewardApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitValue) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardLabelText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirement) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirementType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardAvailable) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
                // Nullable columns are read into boxed types after an explicit isNull check,
                // because the cursor's primitive getters cannot report NULL; the same pattern
                // repeats for each boxed field below.
                final Long _tmpId;
                // Checking isNull first keeps a NULL id as null instead of turning it into a
                // number, which Cart would then take as a real id.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final double _tmpSubtotalPrice;
                // subtotal_price is read straight into a primitive double with no isNull check, so
                // a NULL stored there would come back as the cursor's numeric default rather than
                // null; Cart always receives a plain number for it.
                _tmpSubtotalPrice = _cursor.getDouble(_cursorIndexOfSubtotalPrice);
                final Long _tmpRepeatingOrderId;
                // repeating_order_id, scheduled_timestamp and timestamp are all nullable Long
                // values, so a cart without a repeating order or a schedule passes null for them
                // rather than zero.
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
                // An Address is built when any _address_ column, including the nested user-address
                // and delivery-fee columns, is non-null. An address whose own fields are all NULL
                // but which has a delivery fee id therefore still yields an Address; only an
                // all-NULL group gives a null address.
                final Address _tmpAddress;
                if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfAddressUserAddressUid) && _cursor.isNull(_cursorIndexOfAddressUserAddressId) && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd))) {
                  // Inside the address, uid and id are separate nullable Long values, read into
                  // _tmpUid and _tmpId_1 so they don't clash with the cart's _tmpId.
                  final Long _tmpUid;
                  if (_cursor.isNull(_cursorIndexOfAddressUid)) {
                    _tmpUid = null;
                  } else {
                    _tmpUid = _cursor.getLong(_cursorIndexOfAddressUid);
                  }
                  final Long _tmpId_1;
                  if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _tmpId_1 = null;
                  } else {
                    _tmpId_1 = _cursor.getLong(_cursorIndexOfAddressId);
                  }
                  final String _tmpStreet;
                  if (_cursor.isNull(_cursorIndexOfAddressStreet)) {
                    _tmpStreet = null;
                  } else {
                    _tmpStreet = _cursor.getString(_cursorIndexOfAddressStreet);
                  }
                  final String _tmpZipcode;
                  if (_cursor.isNull(_cursorIndexOfAddressZipcode)) {
                    _tmpZipcode = null;
                  } else {
                    _tmpZipcode = _cursor.getString(_cursorIndexOfAddressZipcode);
                  }
                  final String _tmpZipCode;
                  if (_cursor.isNull(_cursorIndexOfAddressZipCode)) {
                    _tmpZipCode = null;
                  } else {
                    _tmpZipCode = _cursor.getString(_cursorIndexOfAddressZipCode);
                  }
                  final String _tmpNumber;
                  if (_cursor.isNull(_cursorIndexOfAddressNumber)) {
                    _tmpNumber = null;
                  } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfAddressNumber);
                  }
                  final String _tmpComplement;
                  if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
                    _tmpComplement = null;
                  } else {
                    _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
                  }
                  final String _tmpReferencePoint;
                  if (_cursor.isNull(_cursorIndexOfAddressReferencePoint)) {
                    _tmpReferencePoint = null;
                  } else {
                    _tmpReferencePoint = _cursor.getString(_cursorIndexOfAddressReferencePoint);
                  }
                  final String _tmpCity;
                  if (_cursor.isNull(_cursorIndexOfAddressCity)) {
                    _tmpCity = null;
                  } else {
                    _tmpCity = _cursor.getString(_cursorIndexOfAddressCity);
                  }
                  final String _tmpState;
                  if (_cursor.isNull(_cursorIndexOfAddressState)) {
                    _tmpState = null;
                  } else {
                    _tmpState = _cursor.getString(_cursorIndexOfAddressState);
                  }
                  final String _tmpNeighborhood;
                  if (_cursor.isNull(_cursorIndexOfAddressNeighborhood)) {
                    _tmpNeighborhood = null;
                  } else {
                    _tmpNeighborhood = _cursor.getString(_cursorIndexOfAddressNeighborhood);
                  }
                  // Address coordinates lat, lng, geo_lat and geo_lng are read as strings, while
                  // the delivery fee's store and center coordinates below are read as doubles.
                  // Changing one of them means changing its getter and the matching constructor
                  // argument type together.
                  final String _tmpLat;
                  if (_cursor.isNull(_cursorIndexOfAddressLat)) {
                    _tmpLat = null;
                  } else {
                    _tmpLat = _cursor.getString(_cursorIndexOfAddressLat);
                  }
                  final String _tmpLng;
                  if (_cursor.isNull(_cursorIndexOfAddressLng)) {
                    _tmpLng = null;
                  } else {
                    _tmpLng = _cursor.getString(_cursorIndexOfAddressLng);
                  }
                  final String _tmpGeo_lat;
                  if (_cursor.isNull(_cursorIndexOfAddressGeoLat)) {
                    _tmpGeo_lat = null;
                  } else {
                    _tmpGeo_lat = _cursor.getString(_cursorIndexOfAddressGeoLat);
                  }
                  final String _tmpGeo_lng;
                  if (_cursor.isNull(_cursorIndexOfAddressGeoLng)) {
                    _tmpGeo_lng = null;
                  } else {
                    _tmpGeo_lng = _cursor.getString(_cursorIndexOfAddressGeoLng);
                  }
                  // is_takeout stays an Integer and is passed to Address that way, while
                  // availability_area is read the same way and then turned into a Boolean; the two
                  // columns look alike but map to different Java types.
                  final Integer _tmpIsTakeout;
                  if (_cursor.isNull(_cursorIndexOfAddressIsTakeout)) {
                    _tmpIsTakeout = null;
                  } else {
                    _tmpIsTakeout = _cursor.getInt(_cursorIndexOfAddressIsTakeout);
                  }
                  final String _tmpSimpleFormattedAddress;
                  if (_cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress)) {
                    _tmpSimpleFormattedAddress = null;
                  } else {
                    _tmpSimpleFormattedAddress = _cursor.getString(_cursorIndexOfAddressSimpleFormattedAddress);
                  }
                  final Integer _tmpAvailabilityArea;
                  if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
                    _tmpAvailabilityArea = null;
                  } else {
                    _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAddressAvailabilityArea);
                  }
                  // Turns the stored integer into a nullable Boolean: NULL stays null, 0 becomes
                  // false, and any other value, such as 1 or 2, becomes true.
                  final Boolean _tmp_availabilityArea;
                  if (_tmpAvailabilityArea == null) {
                    _tmp_availabilityArea = null;
                  } else {
                    _tmp_availabilityArea = _tmpAvailabilityArea != 0;
                  }
                  // _address__selected_at_store goes into a primitive long with no isNull check,
                  // so Address always receives a number for it, which is the cursor's default when
                  // the column is NULL.
                  final long _tmpSelectedAtStore;
                  _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfAddressSelectedAtStore);
                  final Long _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfAddressTimestamp);
                  }
                  final UserAddress _tmpUserAddress;
                  // UserAddress follows the same rule one level down: it is null only when all six
                  // of its columns are NULL, so an address with just a user-address description
                  // and no ids still gets a UserAddress.
                  if (!(_cursor.isNull(_cursorIndexOfAddressUserAddressUid) && _cursor.isNull(_cursorIndexOfAddressUserAddressId) && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription))) {
                    final Long _tmpUid_1;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressUid)) {
                      _tmpUid_1 = null;
                    } else {
                      _tmpUid_1 = _cursor.getLong(_cursorIndexOfAddressUserAddressUid);
                    }
                    final Long _tmpId_2;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressId)) {
                      _tmpId_2 = null;
                    } else {
                      _tmpId_2 = _cursor.getLong(_cursorIndexOfAddressUserAddressId);
                    }
                    final Long _tmpUsersId;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressUsersId)) {
                      _tmpUsersId = null;
                    } else {
                      _tmpUsersId = _cursor.getLong(_cursorIndexOfAddressUserAddressUsersId);
                    }
                    final Long _tmpStoresId;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressStoresId)) {
                      _tmpStoresId = null;
                    } else {
                      _tmpStoresId = _cursor.getLong(_cursorIndexOfAddressUserAddressStoresId);
                    }
                    final Long _tmpAddressesId;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId)) {
                      _tmpAddressesId = null;
                    } else {
                      _tmpAddressesId = _cursor.getLong(_cursorIndexOfAddressUserAddressAddressesId);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfAddressUserAddressDescription)) {
                      _tmpDescription = null;
                    } else {
                      _tmpDescription = _cursor.getString(_cursorIndexOfAddressUserAddressDescription);
                    }
                    // Arguments must follow the UserAddress constructor order: uid, id, users id,
                    // stores id, addresses id, description. Swapping two of the Long arguments
                    // would still compile and would quietly mix up the fields.
                    _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                  }  else  {
                    _tmpUserAddress = null;
                  }
                  final DeliveryFee _tmpDeliveryFee;
                  // DeliveryFee is built when any of its 26 columns is non-null. Because these
                  // columns also count in the Address check above, an Address may exist only
                  // because it has a delivery fee.
                  if (!(_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd))) {
                    final Long _tmpId_3;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId)) {
                      _tmpId_3 = null;
                    } else {
                      _tmpId_3 = _cursor.getLong(_cursorIndexOfAddressDeliveryFeeId);
                    }
                    // Price, percent, store and center coordinates, radius and dynamic price value
                    // are nullable Double; radius bounds and waiting times are nullable Integer;
                    // the texts are String. Each value is passed on unchanged.
                    final Double _tmpPrice;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice)) {
                      _tmpPrice = null;
                    } else {
                      _tmpPrice = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeePrice);
                    }
                    final Double _tmpPricePercent;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent)) {
                      _tmpPricePercent = null;
                    } else {
                      _tmpPricePercent = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeePricePercent);
                    }
                    final String _tmpPrice_type;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType)) {
                      _tmpPrice_type = null;
                    } else {
                      _tmpPrice_type = _cursor.getString(_cursorIndexOfAddressDeliveryFeePriceType);
                    }
                    final Double _tmpPriceWithoutFreeDeliveryTimeout;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout)) {
                      _tmpPriceWithoutFreeDeliveryTimeout = null;
                    } else {
                      _tmpPriceWithoutFreeDeliveryTimeout = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout);
                    }
                    final Double _tmpMin_price;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice)) {
                      _tmpMin_price = null;
                    } else {
                      _tmpMin_price = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeMinPrice);
                    }
                    final Double _tmpMax_price;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice)) {
                      _tmpMax_price = null;
                    } else {
                      _tmpMax_price = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeMaxPrice);
                    }
                    final Integer _tmpMinRadius;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius)) {
                      _tmpMinRadius = null;
                    } else {
                      _tmpMinRadius = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMinRadius);
                    }
                    final Integer _tmpMaxRadius;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius)) {
                      _tmpMaxRadius = null;
                    } else {
                      _tmpMaxRadius = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMaxRadius);
                    }
                    final Integer _tmpMin_waiting_time;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime)) {
                      _tmpMin_waiting_time = null;
                    } else {
                      _tmpMin_waiting_time = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMinWaitingTime);
                    }
                    final Integer _tmpMax_waiting_time;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime)) {
                      _tmpMax_waiting_time = null;
                    } else {
                      _tmpMax_waiting_time = _cursor.getInt(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime);
                    }
                    // The column ending in formatted_estimated_time is held in _tmpEstimated_time,
                    // which becomes the twelfth DeliveryFee argument, right after the two waiting
                    // times.
                    final String _tmpEstimated_time;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime)) {
                      _tmpEstimated_time = null;
                    } else {
                      _tmpEstimated_time = _cursor.getString(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeName)) {
                      _tmpName = null;
                    } else {
                      _tmpName = _cursor.getString(_cursorIndexOfAddressDeliveryFeeName);
                    }
                    final String _tmpPolygon;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon)) {
                      _tmpPolygon = null;
                    } else {
                      _tmpPolygon = _cursor.getString(_cursorIndexOfAddressDeliveryFeePolygon);
                    }
                    final Long _tmpStore_id;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId)) {
                      _tmpStore_id = null;
                    } else {
                      _tmpStore_id = _cursor.getLong(_cursorIndexOfAddressDeliveryFeeStoreId);
                    }
                    final Double _tmpStore_lat;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat)) {
                      _tmpStore_lat = null;
                    } else {
                      _tmpStore_lat = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeStoreLat);
                    }
                    final Double _tmpStore_lng;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng)) {
                      _tmpStore_lng = null;
                    } else {
                      _tmpStore_lng = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeStoreLng);
                    }
                    final String _tmpFormatted_price;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice)) {
                      _tmpFormatted_price = null;
                    } else {
                      _tmpFormatted_price = _cursor.getString(_cursorIndexOfAddressDeliveryFeeFormattedPrice);
                    }
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeType)) {
                      _tmpType = null;
                    } else {
                      _tmpType = _cursor.getString(_cursorIndexOfAddressDeliveryFeeType);
                    }
                    final Double _tmpCenter_lat;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat)) {
                      _tmpCenter_lat = null;
                    } else {
                      _tmpCenter_lat = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeCenterLat);
                    }
                    final Double _tmpCenter_lng;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng)) {
                      _tmpCenter_lng = null;
                    } else {
                      _tmpCenter_lng = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeCenterLng);
                    }
                    // The fee's radius is read as a Double, unlike the Integer min and max radius
                    // above, so the three radius values reach DeliveryFee with different types.
                    final Double _tmpRadius;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius)) {
                      _tmpRadius = null;
                    } else {
                      _tmpRadius = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeRadius);
                    }
                    // free_delivery_timeout and the dynamic price start and end are kept as
                    // strings and passed through unparsed; only the dynamic price value is
                    // numeric.
                    final String _tmpFree_delivery_timeout;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout)) {
                      _tmpFree_delivery_timeout = null;
                    } else {
                      _tmpFree_delivery_timeout = _cursor.getString(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout);
                    }
                    final Double _tmpDynamic_price_value;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue)) {
                      _tmpDynamic_price_value = null;
                    } else {
                      _tmpDynamic_price_value = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue);
                    }
                    final String _tmpDynamic_price_start;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart)) {
                      _tmpDynamic_price_start = null;
                    } else {
                      _tmpDynamic_price_start = _cursor.getString(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart);
                    }
                    final String _tmpDynamic_price_end;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd)) {
                      _tmpDynamic_price_end = null;
                    } else {
                      _tmpDynamic_price_end = _cursor.getString(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd);
                    }
                    // The 26 values are passed in the same order as their column lookups, from id
                    // through dynamic price end; inserting a field means keeping the lookup, the
                    // null check and this argument list in step.
                    _tmpDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPrice_type,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMin_price,_tmpMax_price,_tmpMinRadius,_tmpMaxRadius,_tmpMin_waiting_time,_tmpMax_waiting_time,_tmpEstimated_time,_tmpName,_tmpPolygon,_tmpStore_id,_tmpStore_lat,_tmpStore_lng,_tmpFormatted_price,_tmpType,_tmpCenter_lat,_tmpCenter_lng,_tmpRadius,_tmpFree_delivery_timeout,_tmpDynamic_price_value,_tmpDynamic_price_start,_tmpDynamic_price_end);
                  }  else  {
                    _tmpDeliveryFee = null;
                  }
                  // Address takes 22 arguments. The nested UserAddress and DeliveryFee, either of
                  // which may be null, come after selected_at_store, and the address timestamp
                  // comes last even though it was read before them.
                  _tmpAddress = new Address(_tmpUid,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeo_lat,_tmpGeo_lng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmp_availabilityArea,_tmpSelectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp_1);
                }  else  {
                  _tmpAddress = null;
                }
                final Voucher _tmpVoucher;
                // Voucher is null only when all twelve _voucher_ columns are NULL, so a cart with
                // no voucher data has a null voucher rather than an empty object.
                if (!(_cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToList) && _cursor.isNull(_cursorIndexOfVoucherApplied))) {
                  // Voucher uid and id are read into _tmpUid_2 and _tmpId_4, numbered apart from
                  // the address and delivery-fee values in the same scope.
                  final Long _tmpUid_2;
                  if (_cursor.isNull(_cursorIndexOfVoucherUid)) {
                    _tmpUid_2 = null;
                  } else {
                    _tmpUid_2 = _cursor.getLong(_cursorIndexOfVoucherUid);
                  }
                  final Long _tmpId_4;
                  if (_cursor.isNull(_cursorIndexOfVoucherId)) {
                    _tmpId_4 = null;
                  } else {
                    _tmpId_4 = _cursor.getLong(_cursorIndexOfVoucherId);
                  }
                  final String _tmpCode;
                  if (_cursor.isNull(_cursorIndexOfVoucherCode)) {
                    _tmpCode = null;
                  } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfVoucherCode);
                  }
                  final String _tmpDescription_1;
                  if (_cursor.isNull(_cursorIndexOfVoucherDescription)) {
                    _tmpDescription_1 = null;
                  } else {
                    _tmpDescription_1 = _cursor.getString(_cursorIndexOfVoucherDescription);
                  }
                  final Double _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfVoucherValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfVoucherValue);
                  }
                  final String _tmpValue_text;
                  if (_cursor.isNull(_cursorIndexOfVoucherValueText)) {
                    _tmpValue_text = null;
                  } else {
                    _tmpValue_text = _cursor.getString(_cursorIndexOfVoucherValueText);
                  }
                  final String _tmpType_1;
                  if (_cursor.isNull(_cursorIndexOfVoucherType)) {
                    _tmpType_1 = null;
                  } else {
                    _tmpType_1 = _cursor.getString(_cursorIndexOfVoucherType);
                  }
                  final String _tmpConditions_text;
                  if (_cursor.isNull(_cursorIndexOfVoucherConditionsText)) {
                    _tmpConditions_text = null;
                  } else {
                    _tmpConditions_text = _cursor.getString(_cursorIndexOfVoucherConditionsText);
                  }
                  final Double _tmpMin_order;
                  if (_cursor.isNull(_cursorIndexOfVoucherMinOrder)) {
                    _tmpMin_order = null;
                  } else {
                    _tmpMin_order = _cursor.getDouble(_cursorIndexOfVoucherMinOrder);
                  }
                  final String _tmpApply_to;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplyTo)) {
                    _tmpApply_to = null;
                  } else {
                    _tmpApply_to = _cursor.getString(_cursorIndexOfVoucherApplyTo);
                  }
                  final String _tmpApplyToList;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplyToList)) {
                    _tmpApplyToList = null;
                  } else {
                    _tmpApplyToList = _cursor.getString(_cursorIndexOfVoucherApplyToList);
                  }
                  final List<Long> _tmpApply_to_1;
                  // The JSON text, which may be null, goes through getConverters(...).toLongList
                  // to become the list passed to Voucher; the raw string is not passed on, so
                  // whatever toLongList returns for null or malformed text is what Voucher
                  // receives.
                  _tmpApply_to_1 = CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmpApplyToList);
                  // applied is read through a temporary Integer so that NULL, 0 and nonzero become
                  // null, false and true; a stored 1, for example, gives Boolean.TRUE.
                  final Boolean _tmpApplied;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfVoucherApplied);
                  }
                  if (_tmp == null) {
                    _tmpApplied = null;
                  } else {
                    _tmpApplied = _tmp != 0;
                  }
                  // Voucher receives the plain apply_to string and the converted list as its tenth
                  // and eleventh arguments, in that order, followed by the applied flag.
                  _tmpVoucher = new Voucher(_tmpUid_2,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue,_tmpValue_text,_tmpType_1,_tmpConditions_text,_tmpMin_order,_tmpApply_to,_tmpApply_to_1,_tmpApplied);
                }  else  {
                  _tmpVoucher = null;
                }
                final Reward _tmpLoyaltyReward;
                // The loyalty Reward is built from the _ul_ columns when at least one of them is
                // non-null; is_applied and is_available are stored as integers and become nullable
                // Booleans, like the voucher flag.
                if (!(_cursor.isNull(_cursorIndexOfLoyaltyRewardId) && _cursor.isNull(_cursorIndexOfLoyaltyRewardApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitValue) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardLabelText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirement) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirementType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardAvailable))) {
                  // The reward id gets its own numbered variable, _tmpId_5, because the cart,
                  // address, delivery fee and voucher ids already use the lower numbers in this
                  // scope.
                  final Long _tmpId_5;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardId)) {
                    _tmpId_5 = null;
                  } else {
                    _tmpId_5 = _cursor.getLong(_cursorIndexOfLoyaltyRewardId);
                  }
                  final Boolean _tmpApplied_1;
                  final Integer _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardApplied)) {
                    _tmp_1 = null;
                  } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfLoyaltyRewardApplied);
                  }
                  if (_tmp_1 == null) {
                    _tmpApplied_1 = null;
                  } else {
                    _tmpApplied_1 = _tmp_1 != 0;
                  }
                  final String _tmpBenefit_type;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitType)) {
                    _tmpBenefit_type = null;
                  } else {
                    _tmpBenefit_type = _cursor.getString(_cursorIndexOfLoyaltyRewardBenefitType);
                  }
                  final String _tmpBenefit_value;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitValue)) {
                    _tmpBenefit_value = null;
                  } else {
                    _tmpBenefit_value = _cursor.getString(_cursorIndexOfLoyaltyRewardBenefitValue);
                  }
                  final String _tmpBenefit_text;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitText)) {
                    _tmpBenefit_text = null;
                  } else {
                    _tmpBenefit_text = _cursor.getString(_cursorIndexOfLoyaltyRewardBenefitText);
                  }
                  final String _tmpLabel_text;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardLabelText)) {
                    _tmpLabel_text = null;
                  } else {
                    _tmpLabel_text = _cursor.getString(_cursorIndexOfLoyaltyRewardLabelText);
                  }
                  final String _tmpRequirement;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardRequirement)) {
                    _tmpRequirement = null;
                  } else {
                    _tmpRequirement = _cursor.getString(_cursorIndexOfLoyaltyRewardRequirement);
                  }
                  final String _tmpRequirement_type;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardRequirementType)) {
                    _tmpRequirement_type = null;
                  } else {
                    _tmpRequirement_type = _cursor.getString(_cursorIndexOfLoyaltyRewardRequirementType);
                  }
                  final Boolean _tmpAvailable;
                  final Integer _tmp_2;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardAvailable)) {
                    _tmp_2 = null;
                  } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfLoyaltyRewardAvailable);
                  }
                  if (_tmp_2 == null) {
                    _tmpAvailable = null;
                  } else {
                    _tmpAvailable = _tmp_2 != 0;
                  }
                  // Reward arguments go id, applied, benefit type, benefit value, benefit text,
                  // label text, requirement, requirement type, available. benefit_value is read
                  // with getString, so a number stored there arrives as text.
                  _tmpLoyaltyReward = new Reward(_tmpId_5,_tmpApplied_1,_tmpBenefit_type,_tmpBenefit_value,_tmpBenefit_text,_tmpLabel_text,_tmpRequirement,_tmpRequirement_type,_tmpAvailable);
                }  else  {
                  _tmpLoyaltyReward = null;
                }
                final Reward _tmpMemberGetMemberReward;
                // The member-get-member Reward repeats the loyalty logic over the _mgm_ columns,
                // using separately numbered temporaries so both rewards can be built in the same
                // scope without clashing.
                if (!(_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
                  final Long _tmpId_6;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardId)) {
                    _tmpId_6 = null;
                  } else {
                    _tmpId_6 = _cursor.getLong(_cursorIndexOfMemberGetMemberRewardId);
                  }
                  final Boolean _tmpApplied_2;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardApplied);
                  }
                  if (_tmp_3 == null) {
                    _tmpApplied_2 = null;
                  } else {
                    _tmpApplied_2 = _tmp_3 != 0;
                  }
                  final String _tmpBenefit_type_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType)) {
                    _tmpBenefit_type_1 = null;
                  } else {
                    _tmpBenefit_type_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitType);
                  }
                  final String _tmpBenefit_value_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue)) {
                    _tmpBenefit_value_1 = null;
                  } else {
                    _tmpBenefit_value_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitValue);
                  }
                  final String _tmpBenefit_text_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText)) {
                    _tmpBenefit_text_1 = null;
                  } else {
                    _tmpBenefit_text_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardBenefitText);
                  }
                  final String _tmpLabel_text_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText)) {
                    _tmpLabel_text_1 = null;
                  } else {
                    _tmpLabel_text_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardLabelText);
                  }
                  final String _tmpRequirement_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement)) {
                    _tmpRequirement_1 = null;
                  } else {
                    _tmpRequirement_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirement);
                  }
                  final String _tmpRequirement_type_1;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType)) {
                    _tmpRequirement_type_1 = null;
                  } else {
                    _tmpRequirement_type_1 = _cursor.getString(_cursorIndexOfMemberGetMemberRewardRequirementType);
                  }
                  final Boolean _tmpAvailable_1;
                  final Integer _tmp_4;
                  if (_cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable)) {
                    _tmp_4 = null;
                  } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfMemberGetMemberRewardAvailable);
                  }
                  if (_tmp_4 == null) {
                    _tmpAvailable_1 = null;
                  } else {
                    _tmpAvailable_1 = _tmp_4 != 0;
                  }
                  // Both rewards use the same Reward class; only the column prefix tells them
                  // apart, so swapping the prefixes would swap which reward sits in which Cart
                  // slot.
                  _tmpMemberGetMemberReward = new Reward(_tmpId_6,_tmpApplied_2,_tmpBenefit_type_1,_tmpBenefit_value_1,_tmpBenefit_text_1,_tmpLabel_text_1,_tmpRequirement_1,_tmpRequirement_type_1,_tmpAvailable_1);
                }  else  {
                  _tmpMemberGetMemberReward = null;
                }
                // Cart receives its six scalar fields first and then Address, Voucher, the loyalty
                // Reward and the member-get-member Reward, in that order; any of the four nested
                // objects may be null on its own.
                _tmpCart = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpAddress,_tmpVoucher,_tmpLoyaltyReward,_tmpMemberGetMemberReward);
              }  else  {
                _tmpCart = null;
              }
              // The items are found again through the current row's id rather than carried over
              // from the first loop, so the list attached is whatever is stored under that key in
              // _collectionItem.
              ArrayList _tmpItem = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpItem = _collectionItem.get(_cursor.getLong(_cursorIndexOfId));
              }
              // A NULL id, or an id with no key in the map, falls back to a new empty list, so
              // CartWithItems always receives a non-null item list, even when _tmpCart is null.
              if (_tmpItem == null) {
                _tmpItem = new ArrayList();
              }
              // A row whose cart columns are all NULL would still produce a CartWithItems holding
              // a null cart and an empty list; only an empty cursor makes the result null.
              _result = new CartWithItems(_tmpCart,_tmpItem);
            } else {
              _result = null;
            }
            // o() is called only after _result has been assigned, so an exception thrown while
            // mapping skips it and goes straight to the finally blocks that close the cursor and
            // call f().
            CartDao_Impl.getDatabase(CartDao_Impl.this).o();
            return _result;
          } finally {
            // The cursor closes in the inner finally, before the outer finally runs f(), so it is
            // released whether the mapping succeeds or throws.
            _cursor.close();
          }
        } finally {
          // f() runs on every exit from the outer try, including a thrown exception, and pairs
          // with the c() call made just before that try.
          CartDao_Impl.getDatabase(CartDao_Impl.this).f();
        }
      }

      // The statement is not released inside call(), because every re-run of the Flow needs the
      // same bound statement. It is handed to d() only when the garbage collector finalizes this
      // callable, so its lifetime follows the callable rather than any single query.
      @Override
      public void finalize() {
        _statement.d();
      }
    });
  }
}
