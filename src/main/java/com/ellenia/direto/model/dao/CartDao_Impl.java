/*
 * Reads and writes rows of the SQLite table `cart` for the CartDao interface. Each flat row of 88
 * columns becomes a Cart whose Address (with a nested UserAddress and DeliveryFee), Voucher and
 * two Reward objects are rebuilt from prefixed column groups. Writes go through an INSERT OR
 * REPLACE adapter and a reusable UPDATE of subtotal_price, both built once in the constructor over
 * the shared database and converter fields. getCart, observeCart and getAllCarts return bare
 * carts. getCartWithItems and observeCartWithItems first collect cart ids, then fill one item list
 * per cart through __fetchRelationshipitemAsitemWithProperties, which delegates to ItemDao_Impl.
 * On read, an embedded object is null exactly when every one of its columns is NULL, and the
 * insert side writes NULL into every column of an absent object.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Address;
import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.DeliveryFee;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemAvailabilityHour;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.Reward;
import com.ellenia.direto.model.entity.UserAddress;
import com.ellenia.direto.model.entity.Voucher;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds one RoomDatabase and the statements built over it. Every read method acquires its own
 * RoomSQLiteQuery and releases it when done, or when its Flow callable is finalized. insert and
 * setSubtotalPrice instead reuse statements created once in the constructor: insert relies on the
 * adapter to pair acquire and release, and setSubtotalPrice does that pairing itself in a finally
 * block, so the next caller can reuse the statement.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CartDao_Impl implements CartDao {
    // The database that every query, transaction and relation lookup in this class runs against.
    // It is also handed to each new ItemDao_Impl created for relation loading, and the anonymous
    // Flow callables reach it through the static getDatabase accessor.
    public final RoomDatabase __db;
    // One converter instance per DAO. On write, toJson turns the voucher's apply-to id list into
    // the text stored in _voucher_apply_to_json. On read, toLongList turns that text back into a
    // List<Long>, so both directions must stay compatible with each other.
    public final DatabaseConverters __databaseConverters = new DatabaseConverters();
    // Writes a whole Cart row with INSERT OR REPLACE. Only insert() uses it, and it binds all 88
    // columns of the row in a fixed positional order.
    public final EntityInsertionAdapter<Cart> __insertionAdapterOfCart;
    // A reusable UPDATE that changes only subtotal_price of one cart. setSubtotalPrice acquires
    // it, binds two parameters and releases it on every call.
    public final SharedSQLiteStatement __preparedStmtOfSetSubtotalPrice;

    // Only builds statement objects over the given database; no SQL runs until a DAO method is
    // called. The field assignments must happen here because the adapters capture __db when they
    // are created.
    public CartDao_Impl(RoomDatabase __db) {
        super();
        this.__db = __db;
        // Turns one Cart into the bound parameters of the INSERT below. The position of a column
        // in the column list equals the bind index used in bind(), so a new field needs a column
        // name, a placeholder and a bind call at matching positions.
        this.__insertionAdapterOfCart = new EntityInsertionAdapter<Cart>(__db) {
            @Override
            public String createQuery() {
                // Positions group as follows: 1–6 are plain cart fields, 7–26 the address, 27–32
                // its user address, 33–58 its delivery fee, 59–70 the voucher, 71–79 the `_ul_`
                // columns and 80–88 the `_mgm_` columns. Under SQLite's OR REPLACE, a row whose
                // key clashes with an existing one deletes the old row before inserting, so a cart
                // is overwritten as a whole rather than merged.
                return "INSERT OR REPLACE INTO `cart` (`id`,`subtotal_price`,`repeating_order_id`,`notes`,`scheduled_timestamp`,`timestamp`,`_address_uid`,`_address_id`,`_address_street`,`_address_zipcode`,`_address_zip_code`,`_address_number`,`_address_complement`,`_address_reference_point`,`_address_city`,`_address_state`,`_address_neighborhood`,`_address_lat`,`_address_lng`,`_address_geo_lat`,`_address_geo_lng`,`_address_is_takeout`,`_address_simple_formatted_address`,`_address_availability_area`,`_address__selected_at_store`,`_address_timestamp`,`_address__user_address_uid`,`_address__user_address_id`,`_address__user_address_users_id`,`_address__user_address_stores_id`,`_address__user_address_addresses_id`,`_address__user_address_description`,`_address__delivery_fee_id`,`_address__delivery_fee_price`,`_address__delivery_fee_price_percent`,`_address__delivery_fee_price_type`,`_address__delivery_fee_price_without_free_delivery_timeout`,`_address__delivery_fee_min_price`,`_address__delivery_fee_max_price`,`_address__delivery_fee_min_radius`,`_address__delivery_fee_max_radius`,`_address__delivery_fee_min_waiting_time`,`_address__delivery_fee_max_waiting_time`,`_address__delivery_fee_formatted_estimated_time`,`_address__delivery_fee_name`,`_address__delivery_fee_polygon`,`_address__delivery_fee_store_id`,`_address__delivery_fee_store_lat`,`_address__delivery_fee_store_lng`,`_address__delivery_fee_formatted_price`,`_address__delivery_fee_type`,`_address__delivery_fee_center_lat`,`_address__delivery_fee_center_lng`,`_address__delivery_fee_radius`,`_address__delivery_fee_free_delivery_timeout`,`_address__delivery_fee_dynamic_price_value`,`_address__delivery_fee_dynamic_price_start`,`_address__delivery_fee_dynamic_price_end`,`_voucher_uid`,`_voucher_id`,`_voucher_code`,`_voucher_description`,`_voucher_value`,`_voucher_value_text`,`_voucher_type`,`_voucher_conditions_text`,`_voucher_min_order`,`_voucher_apply_to`,`_voucher_apply_to_json`,`_voucher_applied`,`_ul_id`,`_ul_is_applied`,`_ul_benefit_type`,`_ul_benefit_value`,`_ul_benefit_text`,`_ul_label_text`,`_ul_requirement`,`_ul_requirement_type`,`_ul_is_available`,`_mgm_id`,`_mgm_is_applied`,`_mgm_benefit_type`,`_mgm_benefit_value`,`_mgm_benefit_text`,`_mgm_label_text`,`_mgm_requirement`,`_mgm_requirement_type`,`_mgm_is_available`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Walks the Cart field by field in column order. A nullable value becomes SQL NULL,
            // and every absent embedded object fills its whole index range with NULL. This is what
            // lets the read methods recognise a missing Address, Voucher or Reward as a group of
            // columns that are all NULL.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final Cart value) {
                // The id field is read directly, not through a getter. A null id is written as SQL
                // NULL; what the table then stores depends on the schema of `cart`, and
                // insertAndReturnId reports the resulting row id.
                if (value.id == null) {
                    stmt.bindNull(1);
                }
                else {
                    stmt.bindLong(1, value.id);
                }
                // The subtotal is a primitive double, so it is bound on every insert and a row
                // written here never has a NULL subtotal_price. This matters on read, where the
                // cart-level all-NULL test can therefore never be met by such a row.
                stmt.bindDouble(2, value.getSubtotalPrice());
                // The repeating order id, notes and scheduled timestamp are optional: each is
                // bound as a long or string when present and as NULL otherwise.
                if (value.getRepeatingOrderId() == null) {
                    stmt.bindNull(3);
                }
                else {
                    stmt.bindLong(3, value.getRepeatingOrderId());
                }
                if (value.getNotes() == null) {
                    stmt.bindNull(4);
                }
                else {
                    stmt.bindString(4, value.getNotes());
                }
                if (value.getScheduledTimestamp() == null) {
                    stmt.bindNull(5);
                }
                else {
                    stmt.bindLong(5, value.getScheduledTimestamp());
                }
                // The timestamp is another public field read directly, like id; both are nullable
                // Longs.
                if (value.timestamp == null) {
                    stmt.bindNull(6);
                }
                else {
                    stmt.bindLong(6, value.timestamp);
                }
                // Everything from index 7 to 58 depends on this one object. A null Address leaves
                // its own twenty columns and both nested groups NULL, which is handled by the
                // final else branch of this block.
                final Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getUid() == null) {
                        stmt.bindNull(7);
                    }
                    else {
                        stmt.bindLong(7, _tmpAddress.getUid());
                    }
                    if (_tmpAddress.getId() == null) {
                        stmt.bindNull(8);
                    }
                    else {
                        stmt.bindLong(8, _tmpAddress.getId());
                    }
                    if (_tmpAddress.getStreet() == null) {
                        stmt.bindNull(9);
                    }
                    else {
                        stmt.bindString(9, _tmpAddress.getStreet());
                    }
                    if (_tmpAddress.getZipcode() == null) {
                        stmt.bindNull(10);
                    }
                    else {
                        stmt.bindString(10, _tmpAddress.getZipcode());
                    }
                    // Two separate zip columns are kept: _address_zipcode from getZipcode and
                    // _address_zip_code from getZipCode. Both are written independently, and the
                    // read side rebuilds them into separate constructor arguments in the same
                    // order.
                    if (_tmpAddress.getZipCode() == null) {
                        stmt.bindNull(11);
                    }
                    else {
                        stmt.bindString(11, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getNumber() == null) {
                        stmt.bindNull(12);
                    }
                    else {
                        stmt.bindString(12, _tmpAddress.getNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(13);
                    }
                    else {
                        stmt.bindString(13, _tmpAddress.getComplement());
                    }
                    if (_tmpAddress.getReferencePoint() == null) {
                        stmt.bindNull(14);
                    }
                    else {
                        stmt.bindString(14, _tmpAddress.getReferencePoint());
                    }
                    if (_tmpAddress.getCity() == null) {
                        stmt.bindNull(15);
                    }
                    else {
                        stmt.bindString(15, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getState() == null) {
                        stmt.bindNull(16);
                    }
                    else {
                        stmt.bindString(16, _tmpAddress.getState());
                    }
                    if (_tmpAddress.getNeighborhood() == null) {
                        stmt.bindNull(17);
                    }
                    else {
                        stmt.bindString(17, _tmpAddress.getNeighborhood());
                    }
                    // The address coordinates (lat, lng, geo_lat, geo_lng) are strings and are
                    // bound as text. The delivery fee coordinates further down are Doubles bound
                    // as REAL, so the two kinds of coordinates are read back with different cursor
                    // getters.
                    if (_tmpAddress.getLat() == null) {
                        stmt.bindNull(18);
                    }
                    else {
                        stmt.bindString(18, _tmpAddress.getLat());
                    }
                    if (_tmpAddress.getLng() == null) {
                        stmt.bindNull(19);
                    }
                    else {
                        stmt.bindString(19, _tmpAddress.getLng());
                    }
                    if (_tmpAddress.getGeoLat() == null) {
                        stmt.bindNull(20);
                    }
                    else {
                        stmt.bindString(20, _tmpAddress.getGeoLat());
                    }
                    if (_tmpAddress.getGeoLng() == null) {
                        stmt.bindNull(21);
                    }
                    else {
                        stmt.bindString(21, _tmpAddress.getGeoLng());
                    }
                    // is_takeout is an Integer, stored through intValue as it stands. It is not
                    // squeezed into 0/1 the way the Boolean fields are, so a value such as 2
                    // round-trips unchanged.
                    if (_tmpAddress.is_takeout() == null) {
                        stmt.bindNull(22);
                    }
                    else {
                        stmt.bindLong(22, _tmpAddress.is_takeout().intValue());
                    }
                    if (_tmpAddress.getSimpleFormattedAddress() == null) {
                        stmt.bindNull(23);
                    }
                    else {
                        stmt.bindString(23, _tmpAddress.getSimpleFormattedAddress());
                    }
                    // A nullable Boolean becomes a tri-state integer: true→1, false→0 and
                    // null→NULL. The read side maps any non-zero value back to true, so a stored 1
                    // returns as true and a NULL returns as null.
                    final Integer _tmp_1 = _tmpAddress.getAvailabilityArea() == null ? null : (_tmpAddress.getAvailabilityArea() ? 1 : 0);
                    if (_tmp_1 == null) {
                        stmt.bindNull(24);
                    }
                    else {
                        stmt.bindLong(24, _tmp_1);
                    }
                    // selectedAtStore is a primitive long and is always bound when an address
                    // exists. A stored address therefore never has this column NULL, so its
                    // all-NULL test on read cannot match a row that was written with an address.
                    stmt.bindLong(25, _tmpAddress.getSelectedAtStore());
                    if (_tmpAddress.getTimestamp() == null) {
                        stmt.bindNull(26);
                    }
                    else {
                        stmt.bindLong(26, _tmpAddress.getTimestamp());
                    }
                    // The nested UserAddress occupies indexes 27–32. It can be null on its own
                    // while the surrounding Address is present, in which case only these six
                    // columns are NULL.
                    final UserAddress _tmpUserAddress = _tmpAddress.getUserAddress();
                    if (_tmpUserAddress != null) {
                        if (_tmpUserAddress.getUid() == null) {
                            stmt.bindNull(27);
                        }
                        else {
                            stmt.bindLong(27, _tmpUserAddress.getUid());
                        }
                        if (_tmpUserAddress.getId() == null) {
                            stmt.bindNull(28);
                        }
                        else {
                            stmt.bindLong(28, _tmpUserAddress.getId());
                        }
                        if (_tmpUserAddress.getUsersId() == null) {
                            stmt.bindNull(29);
                        }
                        else {
                            stmt.bindLong(29, _tmpUserAddress.getUsersId());
                        }
                        if (_tmpUserAddress.getStoresId() == null) {
                            stmt.bindNull(30);
                        }
                        else {
                            stmt.bindLong(30, _tmpUserAddress.getStoresId());
                        }
                        if (_tmpUserAddress.getAddressesId() == null) {
                            stmt.bindNull(31);
                        }
                        else {
                            stmt.bindLong(31, _tmpUserAddress.getAddressesId());
                        }
                        if (_tmpUserAddress.getDescription() == null) {
                            stmt.bindNull(32);
                        }
                        else {
                            stmt.bindString(32, _tmpUserAddress.getDescription());
                        }
                    }
                    else {
                        // All six user-address slots are written as NULL rather than left unbound.
                        // The readers then see an all-NULL group and rebuild a null UserAddress.
                        stmt.bindNull(27); stmt.bindNull(28); stmt.bindNull(29); stmt.bindNull(30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                    }
                    // The nested DeliveryFee occupies indexes 33–58. It mixes Doubles (prices,
                    // coordinates, radius), Integers (min/max radius, waiting times), a Long store
                    // id and strings, and each type uses the matching bind call.
                    final DeliveryFee _tmpDeliveryFee = _tmpAddress.getDeliveryFee();
                    if (_tmpDeliveryFee != null) {
                        if (_tmpDeliveryFee.getId() == null) {
                            stmt.bindNull(33);
                        }
                        else {
                            stmt.bindLong(33, _tmpDeliveryFee.getId());
                        }
                        // Prices, percent and min/max price are nullable Doubles bound as REAL;
                        // unboxing happens only inside the non-null branch, so a null value never
                        // reaches bindDouble.
                        if (_tmpDeliveryFee.getPrice() == null) {
                            stmt.bindNull(34);
                        }
                        else {
                            stmt.bindDouble(34, _tmpDeliveryFee.getPrice());
                        }
                        if (_tmpDeliveryFee.getPricePercent() == null) {
                            stmt.bindNull(35);
                        }
                        else {
                            stmt.bindDouble(35, _tmpDeliveryFee.getPricePercent());
                        }
                        if (_tmpDeliveryFee.getPriceType() == null) {
                            stmt.bindNull(36);
                        }
                        else {
                            stmt.bindString(36, _tmpDeliveryFee.getPriceType());
                        }
                        if (_tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout() == null) {
                            stmt.bindNull(37);
                        }
                        else {
                            stmt.bindDouble(37, _tmpDeliveryFee.getPriceWithoutFreeDeliveryTimeout());
                        }
                        if (_tmpDeliveryFee.getMinPrice() == null) {
                            stmt.bindNull(38);
                        }
                        else {
                            stmt.bindDouble(38, _tmpDeliveryFee.getMinPrice());
                        }
                        if (_tmpDeliveryFee.getMaxPrice() == null) {
                            stmt.bindNull(39);
                        }
                        else {
                            stmt.bindDouble(39, _tmpDeliveryFee.getMaxPrice());
                        }
                        // Min and max radius and the waiting times are Integers widened to long by
                        // bindLong. The readers use getInt for these columns, so the values have
                        // to fit in an int to come back unchanged.
                        if (_tmpDeliveryFee.getMinRadius() == null) {
                            stmt.bindNull(40);
                        }
                        else {
                            stmt.bindLong(40, _tmpDeliveryFee.getMinRadius());
                        }
                        if (_tmpDeliveryFee.getMaxRadius() == null) {
                            stmt.bindNull(41);
                        }
                        else {
                            stmt.bindLong(41, _tmpDeliveryFee.getMaxRadius());
                        }
                        if (_tmpDeliveryFee.getMinWaitingTime() == null) {
                            stmt.bindNull(42);
                        }
                        else {
                            stmt.bindLong(42, _tmpDeliveryFee.getMinWaitingTime());
                        }
                        if (_tmpDeliveryFee.getMaxWaitingTime() == null) {
                            stmt.bindNull(43);
                        }
                        else {
                            stmt.bindLong(43, _tmpDeliveryFee.getMaxWaitingTime());
                        }
                        if (_tmpDeliveryFee.getFormattedEstimatedTime() == null) {
                            stmt.bindNull(44);
                        }
                        else {
                            stmt.bindString(44, _tmpDeliveryFee.getFormattedEstimatedTime());
                        }
                        if (_tmpDeliveryFee.getName() == null) {
                            stmt.bindNull(45);
                        }
                        else {
                            stmt.bindString(45, _tmpDeliveryFee.getName());
                        }
                        if (_tmpDeliveryFee.getPolygon() == null) {
                            stmt.bindNull(46);
                        }
                        else {
                            stmt.bindString(46, _tmpDeliveryFee.getPolygon());
                        }
                        if (_tmpDeliveryFee.getStoreId() == null) {
                            stmt.bindNull(47);
                        }
                        else {
                            stmt.bindLong(47, _tmpDeliveryFee.getStoreId());
                        }
                        if (_tmpDeliveryFee.getStoreLat() == null) {
                            stmt.bindNull(48);
                        }
                        else {
                            stmt.bindDouble(48, _tmpDeliveryFee.getStoreLat());
                        }
                        if (_tmpDeliveryFee.getStoreLng() == null) {
                            stmt.bindNull(49);
                        }
                        else {
                            stmt.bindDouble(49, _tmpDeliveryFee.getStoreLng());
                        }
                        if (_tmpDeliveryFee.getFormattedPrice() == null) {
                            stmt.bindNull(50);
                        }
                        else {
                            stmt.bindString(50, _tmpDeliveryFee.getFormattedPrice());
                        }
                        if (_tmpDeliveryFee.getType() == null) {
                            stmt.bindNull(51);
                        }
                        else {
                            stmt.bindString(51, _tmpDeliveryFee.getType());
                        }
                        if (_tmpDeliveryFee.getCenterLat() == null) {
                            stmt.bindNull(52);
                        }
                        else {
                            stmt.bindDouble(52, _tmpDeliveryFee.getCenterLat());
                        }
                        if (_tmpDeliveryFee.getCenterLng() == null) {
                            stmt.bindNull(53);
                        }
                        else {
                            stmt.bindDouble(53, _tmpDeliveryFee.getCenterLng());
                        }
                        // This radius is a Double, unlike the integer min/max radius above. It is
                        // bound with bindDouble and read back with getDouble.
                        if (_tmpDeliveryFee.getRadius() == null) {
                            stmt.bindNull(54);
                        }
                        else {
                            stmt.bindDouble(54, _tmpDeliveryFee.getRadius());
                        }
                        if (_tmpDeliveryFee.getFreeDeliveryTimeout() == null) {
                            stmt.bindNull(55);
                        }
                        else {
                            stmt.bindString(55, _tmpDeliveryFee.getFreeDeliveryTimeout());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceValue() == null) {
                            stmt.bindNull(56);
                        }
                        else {
                            stmt.bindDouble(56, _tmpDeliveryFee.getDynamicPriceValue());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceStart() == null) {
                            stmt.bindNull(57);
                        }
                        else {
                            stmt.bindString(57, _tmpDeliveryFee.getDynamicPriceStart());
                        }
                        if (_tmpDeliveryFee.getDynamicPriceEnd() == null) {
                            stmt.bindNull(58);
                        }
                        else {
                            stmt.bindString(58, _tmpDeliveryFee.getDynamicPriceEnd());
                        }
                    }
                    else {
                        // An absent DeliveryFee writes NULL into all 26 of its slots, 33 through
                        // 58, so the readers rebuild it as null while the rest of the address
                        // stays intact.
                        stmt.bindNull(33); stmt.bindNull(34); stmt.bindNull(35); stmt.bindNull(36);
                        stmt.bindNull(37); stmt.bindNull(38); stmt.bindNull(39); stmt.bindNull(40);
                        stmt.bindNull(41); stmt.bindNull(42); stmt.bindNull(43); stmt.bindNull(44);
                        stmt.bindNull(45); stmt.bindNull(46); stmt.bindNull(47); stmt.bindNull(48);
                        stmt.bindNull(49); stmt.bindNull(50); stmt.bindNull(51); stmt.bindNull(52);
                        stmt.bindNull(53); stmt.bindNull(54); stmt.bindNull(55); stmt.bindNull(56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                    }
                }
                else {
                    // With no Address at all, the whole range 7–58 is cleared in one go: the
                    // twenty address columns plus both nested groups. The nested objects therefore
                    // also come back null on read.
                    stmt.bindNull(7); stmt.bindNull(8); stmt.bindNull(9); stmt.bindNull(10);
                    stmt.bindNull(11); stmt.bindNull(12); stmt.bindNull(13); stmt.bindNull(14);
                    stmt.bindNull(15); stmt.bindNull(16); stmt.bindNull(17); stmt.bindNull(18);
                    stmt.bindNull(19); stmt.bindNull(20); stmt.bindNull(21); stmt.bindNull(22);
                    stmt.bindNull(23); stmt.bindNull(24); stmt.bindNull(25); stmt.bindNull(26);
                    stmt.bindNull(27); stmt.bindNull(28); stmt.bindNull(29); stmt.bindNull(30);
                    stmt.bindNull(31); stmt.bindNull(32); stmt.bindNull(33); stmt.bindNull(34);
                    stmt.bindNull(35); stmt.bindNull(36); stmt.bindNull(37); stmt.bindNull(38);
                    stmt.bindNull(39); stmt.bindNull(40); stmt.bindNull(41); stmt.bindNull(42);
                    stmt.bindNull(43); stmt.bindNull(44); stmt.bindNull(45); stmt.bindNull(46);
                    stmt.bindNull(47); stmt.bindNull(48); stmt.bindNull(49); stmt.bindNull(50);
                    stmt.bindNull(51); stmt.bindNull(52); stmt.bindNull(53); stmt.bindNull(54);
                    stmt.bindNull(55); stmt.bindNull(56); stmt.bindNull(57); stmt.bindNull(58);
                }
                // The voucher fills indexes 59–70. Its uid and applied fields are public and read
                // directly, while the other values use getters.
                final Voucher _tmpVoucher = value.getVoucher();
                if (_tmpVoucher != null) {
                    if (_tmpVoucher.uid == null) {
                        stmt.bindNull(59);
                    }
                    else {
                        stmt.bindLong(59, _tmpVoucher.uid);
                    }
                    if (_tmpVoucher.getId() == null) {
                        stmt.bindNull(60);
                    }
                    else {
                        stmt.bindLong(60, _tmpVoucher.getId());
                    }
                    if (_tmpVoucher.getCode() == null) {
                        stmt.bindNull(61);
                    }
                    else {
                        stmt.bindString(61, _tmpVoucher.getCode());
                    }
                    if (_tmpVoucher.getDescription() == null) {
                        stmt.bindNull(62);
                    }
                    else {
                        stmt.bindString(62, _tmpVoucher.getDescription());
                    }
                    // getValueNumeric is stored in _voucher_value. The readers pass that column to
                    // the Voucher constructor as the fifth argument, followed by the value text.
                    if (_tmpVoucher.getValueNumeric() == null) {
                        stmt.bindNull(63);
                    }
                    else {
                        stmt.bindDouble(63, _tmpVoucher.getValueNumeric());
                    }
                    if (_tmpVoucher.getValueText() == null) {
                        stmt.bindNull(64);
                    }
                    else {
                        stmt.bindString(64, _tmpVoucher.getValueText());
                    }
                    if (_tmpVoucher.getType() == null) {
                        stmt.bindNull(65);
                    }
                    else {
                        stmt.bindString(65, _tmpVoucher.getType());
                    }
                    if (_tmpVoucher.getConditionsText() == null) {
                        stmt.bindNull(66);
                    }
                    else {
                        stmt.bindString(66, _tmpVoucher.getConditionsText());
                    }
                    if (_tmpVoucher.getMinOrder() == null) {
                        stmt.bindNull(67);
                    }
                    else {
                        stmt.bindDouble(67, _tmpVoucher.getMinOrder());
                    }
                    // getApplyToString and getApplyToJsonList are stored in two different columns.
                    // The first is plain text in _voucher_apply_to; the second is a list
                    // serialized by the converter into _voucher_apply_to_json.
                    if (_tmpVoucher.getApplyToString() == null) {
                        stmt.bindNull(68);
                    }
                    else {
                        stmt.bindString(68, _tmpVoucher.getApplyToString());
                    }
                    // Whatever toJson returns decides the stored value; if it returns null, the
                    // column is NULL. On read, the text goes back through toLongList to rebuild
                    // the list.
                    final String _tmp_2 = __databaseConverters.toJson(_tmpVoucher.getApplyToJsonList());
                    if (_tmp_2 == null) {
                        stmt.bindNull(69);
                    }
                    else {
                        stmt.bindString(69, _tmp_2);
                    }
                    // applied uses the same tri-state mapping as availability: true→1, false→0 and
                    // null→NULL.
                    final Integer _tmp_3 = _tmpVoucher.applied == null ? null : (_tmpVoucher.applied ? 1 : 0);
                    if (_tmp_3 == null) {
                        stmt.bindNull(70);
                    }
                    else {
                        stmt.bindLong(70, _tmp_3);
                    }
                }
                else {
                    stmt.bindNull(59); stmt.bindNull(60); stmt.bindNull(61); stmt.bindNull(62);
                    stmt.bindNull(63); stmt.bindNull(64); stmt.bindNull(65); stmt.bindNull(66);
                    stmt.bindNull(67); stmt.bindNull(68); stmt.bindNull(69); stmt.bindNull(70);
                }
                // The reward from getLoyaltyProgramReward is stored in the `_ul_` columns 71–79.
                // Every reader passes those columns back as the ninth Cart constructor argument.
                final Reward _tmpLoyaltyReward = value.getLoyaltyProgramReward();
                if (_tmpLoyaltyReward != null) {
                    if (_tmpLoyaltyReward.getId() == null) {
                        stmt.bindNull(71);
                    }
                    else {
                        stmt.bindLong(71, _tmpLoyaltyReward.getId());
                    }
                    // isApplied and isAvailable are nullable Booleans encoded as 1, 0 or NULL. The
                    // other reward fields are all strings taken from the *String getters.
                    final Integer _tmp_4 = _tmpLoyaltyReward.isApplied() == null ? null : (_tmpLoyaltyReward.isApplied() ? 1 : 0);
                    if (_tmp_4 == null) {
                        stmt.bindNull(72);
                    }
                    else {
                        stmt.bindLong(72, _tmp_4);
                    }
                    // The benefit type and value, and the requirement and its type, are stored
                    // through their String getters, so the readers hand the Reward constructor
                    // strings for these fields.
                    if (_tmpLoyaltyReward.getBenefitTypeString() == null) {
                        stmt.bindNull(73);
                    }
                    else {
                        stmt.bindString(73, _tmpLoyaltyReward.getBenefitTypeString());
                    }
                    if (_tmpLoyaltyReward.getBenefitValueString() == null) {
                        stmt.bindNull(74);
                    }
                    else {
                        stmt.bindString(74, _tmpLoyaltyReward.getBenefitValueString());
                    }
                    if (_tmpLoyaltyReward.getBenefitText() == null) {
                        stmt.bindNull(75);
                    }
                    else {
                        stmt.bindString(75, _tmpLoyaltyReward.getBenefitText());
                    }
                    if (_tmpLoyaltyReward.getLabelText() == null) {
                        stmt.bindNull(76);
                    }
                    else {
                        stmt.bindString(76, _tmpLoyaltyReward.getLabelText());
                    }
                    if (_tmpLoyaltyReward.getRequirementString() == null) {
                        stmt.bindNull(77);
                    }
                    else {
                        stmt.bindString(77, _tmpLoyaltyReward.getRequirementString());
                    }
                    if (_tmpLoyaltyReward.getRequirementTypeString() == null) {
                        stmt.bindNull(78);
                    }
                    else {
                        stmt.bindString(78, _tmpLoyaltyReward.getRequirementTypeString());
                    }
                    // isAvailable closes the group at index 79 with the same 1/0/NULL encoding as
                    // isApplied.
                    final Integer _tmp_5 = _tmpLoyaltyReward.isAvailable() == null ? null : (_tmpLoyaltyReward.isAvailable() ? 1 : 0);
                    if (_tmp_5 == null) {
                        stmt.bindNull(79);
                    }
                    else {
                        stmt.bindLong(79, _tmp_5);
                    }
                }
                else {
                    stmt.bindNull(71); stmt.bindNull(72); stmt.bindNull(73); stmt.bindNull(74);
                    stmt.bindNull(75); stmt.bindNull(76); stmt.bindNull(77); stmt.bindNull(78);
                    stmt.bindNull(79);
                }
                // The reward from getMemberGetMemberReward is stored in the `_mgm_` columns 80–88,
                // using the same field layout as the `_ul_` group. Every reader passes it back as
                // the last Cart constructor argument.
                final Reward _tmpMemberGetMemberReward = value.getMemberGetMemberReward();
                if (_tmpMemberGetMemberReward != null) {
                    if (_tmpMemberGetMemberReward.getId() == null) {
                        stmt.bindNull(80);
                    }
                    else {
                        stmt.bindLong(80, _tmpMemberGetMemberReward.getId());
                    }
                    // The applied flag again becomes 1, 0 or NULL so that the readers can tell an
                    // unset flag apart from false.
                    final Integer _tmp_6 = _tmpMemberGetMemberReward.isApplied() == null ? null : (_tmpMemberGetMemberReward.isApplied() ? 1 : 0);
                    if (_tmp_6 == null) {
                        stmt.bindNull(81);
                    }
                    else {
                        stmt.bindLong(81, _tmp_6);
                    }
                    if (_tmpMemberGetMemberReward.getBenefitTypeString() == null) {
                        stmt.bindNull(82);
                    }
                    else {
                        stmt.bindString(82, _tmpMemberGetMemberReward.getBenefitTypeString());
                    }
                    if (_tmpMemberGetMemberReward.getBenefitValueString() == null) {
                        stmt.bindNull(83);
                    }
                    else {
                        stmt.bindString(83, _tmpMemberGetMemberReward.getBenefitValueString());
                    }
                    if (_tmpMemberGetMemberReward.getBenefitText() == null) {
                        stmt.bindNull(84);
                    }
                    else {
                        stmt.bindString(84, _tmpMemberGetMemberReward.getBenefitText());
                    }
                    if (_tmpMemberGetMemberReward.getLabelText() == null) {
                        stmt.bindNull(85);
                    }
                    else {
                        stmt.bindString(85, _tmpMemberGetMemberReward.getLabelText());
                    }
                    if (_tmpMemberGetMemberReward.getRequirementString() == null) {
                        stmt.bindNull(86);
                    }
                    else {
                        stmt.bindString(86, _tmpMemberGetMemberReward.getRequirementString());
                    }
                    if (_tmpMemberGetMemberReward.getRequirementTypeString() == null) {
                        stmt.bindNull(87);
                    }
                    else {
                        stmt.bindString(87, _tmpMemberGetMemberReward.getRequirementTypeString());
                    }
                    final Integer _tmp_7 = _tmpMemberGetMemberReward.isAvailable() == null ? null : (_tmpMemberGetMemberReward.isAvailable() ? 1 : 0);
                    if (_tmp_7 == null) {
                        stmt.bindNull(88);
                    }
                    else {
                        stmt.bindLong(88, _tmp_7);
                    }
                }
                else {
                    // Nine NULLs cover 80–88, the last group, so a cart with no such reward comes
                    // back with a null tenth constructor argument.
                    stmt.bindNull(80); stmt.bindNull(81); stmt.bindNull(82); stmt.bindNull(83);
                    stmt.bindNull(84); stmt.bindNull(85); stmt.bindNull(86); stmt.bindNull(87);
                    stmt.bindNull(88);
                }
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM cart";
            }
        };
        // This statement is shared, so it must be acquired before use and released afterwards;
        // setSubtotalPrice does both. Two concurrent callers get separate statements from the pool
        // behind acquire.
        this.__preparedStmtOfSetSubtotalPrice = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new subtotal and 2 is the cart id. setSubtotalPrice binds
                // them in that order, and swapping them would update the wrong cart or write an id
                // as a price.
                return "UPDATE cart SET subtotal_price = ? WHERE id = ?";
            }
        };
    }

  // Returns a Flow that emits the cart with its items for cartId, or null when no such row exists.
  // The whole read runs again whenever any of the listed tables changes, and it runs inside a
  // transaction so that the cart row and its item relations come from one consistent database
  // state.
  @Override
  public Flow<CartWithItems> observeCartWithItems(final long cartId) {
    // LIMIT 1 makes the id lookup return at most one row, so the relation map built below holds at
    // most one key.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // The query is acquired once for the lifetime of the Flow, not per emission, because every
    // re-run reuses the same bound statement. It is released in finalize below, when the callable
    // is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here and captured by the callable, so every emission of this Flow is
    // about the same cart.
    _statement.bindLong(_argIndex, cartId);
    // A change to any of these five tables triggers call() again. A table that is read while
    // loading the item relations but missing from this list would not refresh the Flow, so new
    // relation tables belong here too.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"item","item_availability_hour","option","property","cart"}, new Callable<CartWithItems>() {
      @Override
      public CartWithItems call() throws Exception {
        // The transaction spans the cart query and every relation query, so items cannot be
        // changed between reading the cart and reading its items. Only the Callable's own thread
        // sees it.
        CartDao_Impl.getDatabase(CartDao_Impl.this).beginTransaction();
        try {
          // Cursor over the single matching row, or over no rows if the id is absent.
          final Cursor _cursor = DBUtil.query(CartDao_Impl.getDatabase(CartDao_Impl.this), _statement, true);
          try {
            // Indexes are looked up once by column name. getColumnIndexOrThrow throws when a name
            // is missing, so renaming a column in `cart` without changing these strings fails here
            // at runtime rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
            final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Address columns carry the `_address_` prefix, and its nested groups add
            // `_user_address_` or `_delivery_fee_` after it. The same names appear in the INSERT
            // column list and must stay in step with it.
            final int _cursorIndexOfAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
            final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
            final int _cursorIndexOfAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
            final int _cursorIndexOfAddressZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
            final int _cursorIndexOfAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
            final int _cursorIndexOfAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
            final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
            final int _cursorIndexOfAddressReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
            final int _cursorIndexOfAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
            final int _cursorIndexOfAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
            final int _cursorIndexOfAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
            final int _cursorIndexOfAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
            final int _cursorIndexOfAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
            final int _cursorIndexOfAddressGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
            final int _cursorIndexOfAddressGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
            final int _cursorIndexOfAddressIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
            final int _cursorIndexOfAddressSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
            final int _cursorIndexOfAddressAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
            // This column name has a double underscore, `_address__selected_at_store`, and must be
            // spelled exactly that way to match the table.
            final int _cursorIndexOfAddressSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
            final int _cursorIndexOfAddressTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
            final int _cursorIndexOfAddressUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
            final int _cursorIndexOfAddressUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
            final int _cursorIndexOfAddressUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
            final int _cursorIndexOfAddressUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
            final int _cursorIndexOfAddressUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
            final int _cursorIndexOfAddressUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
            final int _cursorIndexOfAddressDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
            final int _cursorIndexOfAddressDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
            final int _cursorIndexOfAddressDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
            final int _cursorIndexOfAddressDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
            final int _cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
            final int _cursorIndexOfAddressDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
            final int _cursorIndexOfAddressDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
            final int _cursorIndexOfAddressDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
            final int _cursorIndexOfAddressDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
            final int _cursorIndexOfAddressDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
            final int _cursorIndexOfAddressDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
            final int _cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
            final int _cursorIndexOfAddressDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
            final int _cursorIndexOfAddressDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
            final int _cursorIndexOfAddressDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
            final int _cursorIndexOfAddressDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
            final int _cursorIndexOfAddressDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
            final int _cursorIndexOfAddressDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
            final int _cursorIndexOfAddressDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
            final int _cursorIndexOfAddressDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
            final int _cursorIndexOfAddressDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
            final int _cursorIndexOfAddressDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
            final int _cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
            final int _cursorIndexOfAddressDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
            final int _cursorIndexOfVoucherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
            final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
            final int _cursorIndexOfVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
            final int _cursorIndexOfVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
            final int _cursorIndexOfVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
            final int _cursorIndexOfVoucherValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
            final int _cursorIndexOfVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
            final int _cursorIndexOfVoucherConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
            final int _cursorIndexOfVoucherMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
            final int _cursorIndexOfVoucherApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
            // Despite its name, this index points at `_voucher_apply_to_json`, the serialized
            // list, while the index just above points at the plain `_voucher_apply_to` text.
            final int _cursorIndexOfVoucherApplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
            final int _cursorIndexOfVoucherApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
            // The `_ul_` columns form the group that insert fills from getLoyaltyProgramReward.
            final int _cursorIndexOfLoyaltyRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
            final int _cursorIndexOfLoyaltyRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
            final int _cursorIndexOfLoyaltyRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
            final int _cursorIndexOfLoyaltyRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
            final int _cursorIndexOfLoyaltyRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
            final int _cursorIndexOfLoyaltyRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
            final int _cursorIndexOfLoyaltyRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
            final int _cursorIndexOfLoyaltyRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
            final int _cursorIndexOfLoyaltyRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
            // The `_mgm_` columns form the group that insert fills from getMemberGetMemberReward.
            final int _cursorIndexOfMemberGetMemberRewardId = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
            final int _cursorIndexOfMemberGetMemberRewardApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
            final int _cursorIndexOfMemberGetMemberRewardBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
            final int _cursorIndexOfMemberGetMemberRewardBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
            final int _cursorIndexOfMemberGetMemberRewardBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
            final int _cursorIndexOfMemberGetMemberRewardLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
            final int _cursorIndexOfMemberGetMemberRewardRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
            final int _cursorIndexOfMemberGetMemberRewardRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
            final int _cursorIndexOfMemberGetMemberRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
            // Maps each cart id to the list that will hold its items. The same list objects are
            // later handed to CartWithItems, so filling them in place is how the items reach the
            // result.
            final LongSparseArray<ArrayList<ItemWithProperties>> _collectionItem = new LongSparseArray<ArrayList<ItemWithProperties>>();
            // Collect the cart ids first so the items can be loaded in one batch
            while (_cursor.moveToNext()) {
              // Rows with a NULL id get no entry and therefore no items. If an id appears twice it
              // keeps the single list created on first sight.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // Raw ArrayList types are used here; the list still only ever receives
                // ItemWithProperties from the relation loader.
                ArrayList _tmpRelation = _collectionItem.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList();
                  _collectionItem.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds the cursor after the id scan so that the later read is not affected by the
            // scan's final position.
            _cursor.moveToPosition(-1);
            // Fills every list in the map before the result is built. Moving this call after the
            // CartWithItems constructor would hand out lists that are still empty.
            __fetchRelationshipitemAsitemWithProperties(_collectionItem);
            final CartWithItems _result;
            // An empty cursor means no cart with that id, and the Flow then emits null instead of
            // throwing.
            if (_cursor.moveToFirst()) {
              final Cart _tmpCart;
              // The Cart itself is null only if all 88 columns are NULL. Rows written by insert
              // always carry a subtotal_price, so for them this test passes and a Cart is built.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfAddressUserAddressUid) && _cursor.isNull(_cursorIndexOfAddressUserAddressId) && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd) && _cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToList) && _cursor.isNull(_cursorIndexOfVoucherApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardId) && _cursor.isNull(_cursorIndexOfLoyaltyRewardApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitValue) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardLabelText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirement) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirementType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardAvailable) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardId) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardApplied) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitValue) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardBenefitText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardLabelText) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirement) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardRequirementType) && _cursor.isNull(_cursorIndexOfMemberGetMemberRewardAvailable))) {
                final Long _tmpId;
                // The id is nullable in the model even though it was just used as the lookup key.
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final double _tmpSubtotalPrice;
                // subtotal_price is read straight into a primitive double without a null check,
                // matching how insert always binds it.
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
                final Address _tmpAddress;
                // Same all-NULL rule one level down: the Address is null only if its 20 own
                // columns and its 32 nested columns are all NULL. That is exactly what insert
                // writes for a cart with no address.
                if (!(_cursor.isNull(_cursorIndexOfAddressUid) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfAddressStreet) && _cursor.isNull(_cursorIndexOfAddressZipcode) && _cursor.isNull(_cursorIndexOfAddressZipCode) && _cursor.isNull(_cursorIndexOfAddressNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressReferencePoint) && _cursor.isNull(_cursorIndexOfAddressCity) && _cursor.isNull(_cursorIndexOfAddressState) && _cursor.isNull(_cursorIndexOfAddressNeighborhood) && _cursor.isNull(_cursorIndexOfAddressLat) && _cursor.isNull(_cursorIndexOfAddressLng) && _cursor.isNull(_cursorIndexOfAddressGeoLat) && _cursor.isNull(_cursorIndexOfAddressGeoLng) && _cursor.isNull(_cursorIndexOfAddressIsTakeout) && _cursor.isNull(_cursorIndexOfAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfAddressTimestamp) && _cursor.isNull(_cursorIndexOfAddressUserAddressUid) && _cursor.isNull(_cursorIndexOfAddressUserAddressId) && _cursor.isNull(_cursorIndexOfAddressUserAddressUsersId) && _cursor.isNull(_cursorIndexOfAddressUserAddressStoresId) && _cursor.isNull(_cursorIndexOfAddressUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfAddressUserAddressDescription) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd))) {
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
                  // is_takeout returns as an Integer, mirroring how it was stored, rather than as
                  // a Boolean.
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
                  // The availability area is read first as a nullable Integer so that NULL can be
                  // told apart from 0 before it is converted.
                  final Integer _tmpAvailabilityArea;
                  if (_cursor.isNull(_cursorIndexOfAddressAvailabilityArea)) {
                    _tmpAvailabilityArea = null;
                  } else {
                    _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAddressAvailabilityArea);
                  }
                  // Conversion: NULL→null, 0→false and any other value→true. For example, a stored
                  // 1 or 5 both give true.
                  final Boolean _tmp_availabilityArea;
                  if (_tmpAvailabilityArea == null) {
                    _tmp_availabilityArea = null;
                  } else {
                    _tmp_availabilityArea = _tmpAvailabilityArea != 0;
                  }
                  final long _tmpSelectedAtStore;
                  // Read without a null check because insert always binds a long here whenever an
                  // address exists.
                  _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfAddressSelectedAtStore);
                  final Long _tmpTimestamp_1;
                  if (_cursor.isNull(_cursorIndexOfAddressTimestamp)) {
                    _tmpTimestamp_1 = null;
                  } else {
                    _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfAddressTimestamp);
                  }
                  final UserAddress _tmpUserAddress;
                  // A present Address may still lack a UserAddress; only when all six of its
                  // columns are NULL is it left null.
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
                    // The constructor order (uid, id, usersId, storesId, addressesId, description)
                    // must match the UserAddress constructor's parameter order, since all of them
                    // are positional.
                    _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
                  }  else  {
                    _tmpUserAddress = null;
                  }
                  final DeliveryFee _tmpDeliveryFee;
                  // DeliveryFee is rebuilt only when at least one of its 26 columns is non-NULL. A
                  // fee with every field unset would come back as null rather than as an empty
                  // object.
                  if (!(_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeName) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeType) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfAddressDeliveryFeeDynamicPriceEnd))) {
                    final Long _tmpId_3;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeId)) {
                      _tmpId_3 = null;
                    } else {
                      _tmpId_3 = _cursor.getLong(_cursorIndexOfAddressDeliveryFeeId);
                    }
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
                    // Radius bounds and waiting times come back as Integers through getInt,
                    // matching the integer fields they were written from.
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
                    // This radius is the Double counterpart, read with getDouble.
                    final Double _tmpRadius;
                    if (_cursor.isNull(_cursorIndexOfAddressDeliveryFeeRadius)) {
                      _tmpRadius = null;
                    } else {
                      _tmpRadius = _cursor.getDouble(_cursorIndexOfAddressDeliveryFeeRadius);
                    }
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
                    // 26 positional arguments in the column order 33–58; a reordered DeliveryFee
                    // constructor would silently swap values of the same type.
                    _tmpDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPrice_type,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMin_price,_tmpMax_price,_tmpMinRadius,_tmpMaxRadius,_tmpMin_waiting_time,_tmpMax_waiting_time,_tmpEstimated_time,_tmpName,_tmpPolygon,_tmpStore_id,_tmpStore_lat,_tmpStore_lng,_tmpFormatted_price,_tmpType,_tmpCenter_lat,_tmpCenter_lng,_tmpRadius,_tmpFree_delivery_timeout,_tmpDynamic_price_value,_tmpDynamic_price_start,_tmpDynamic_price_end);
                  }  else  {
                    _tmpDeliveryFee = null;
                  }
                  // The address timestamp is the last constructor argument even though its column
                  // comes before the nested groups. The nested UserAddress and DeliveryFee sit
                  // just before it, so the argument order differs from the column order.
                  _tmpAddress = new Address(_tmpUid,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeo_lat,_tmpGeo_lng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmp_availabilityArea,_tmpSelectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp_1);
                }  else  {
                  _tmpAddress = null;
                }
                final Voucher _tmpVoucher;
                // Voucher is null only when all 12 of its columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfVoucherUid) && _cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfVoucherDescription) && _cursor.isNull(_cursorIndexOfVoucherValue) && _cursor.isNull(_cursorIndexOfVoucherValueText) && _cursor.isNull(_cursorIndexOfVoucherType) && _cursor.isNull(_cursorIndexOfVoucherConditionsText) && _cursor.isNull(_cursorIndexOfVoucherMinOrder) && _cursor.isNull(_cursorIndexOfVoucherApplyTo) && _cursor.isNull(_cursorIndexOfVoucherApplyToList) && _cursor.isNull(_cursorIndexOfVoucherApplied))) {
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
                  // The raw JSON text is read first; the converter then turns it into the id list.
                  final String _tmpApplyToList;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplyToList)) {
                    _tmpApplyToList = null;
                  } else {
                    _tmpApplyToList = _cursor.getString(_cursorIndexOfVoucherApplyToList);
                  }
                  // toLongList decides what a NULL column becomes; the Voucher receives whatever
                  // list, or null, it returns.
                  final List<Long> _tmpApply_to_1;
                  _tmpApply_to_1 = CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmpApplyToList);
                  final Boolean _tmpApplied;
                  final Integer _tmp;
                  if (_cursor.isNull(_cursorIndexOfVoucherApplied)) {
                    _tmp = null;
                  } else {
                    _tmp = _cursor.getInt(_cursorIndexOfVoucherApplied);
                  }
                  // applied becomes null, false or true using the same rule as availability.
                  if (_tmp == null) {
                    _tmpApplied = null;
                  } else {
                    _tmpApplied = _tmp != 0;
                  }
                  _tmpVoucher = new Voucher(_tmpUid_2,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue,_tmpValue_text,_tmpType_1,_tmpConditions_text,_tmpMin_order,_tmpApply_to,_tmpApply_to_1,_tmpApplied);
                }  else  {
                  _tmpVoucher = null;
                }
                final Reward _tmpLoyaltyReward;
                // The `_ul_` group becomes a Reward unless all nine of its columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfLoyaltyRewardId) && _cursor.isNull(_cursorIndexOfLoyaltyRewardApplied) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitValue) && _cursor.isNull(_cursorIndexOfLoyaltyRewardBenefitText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardLabelText) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirement) && _cursor.isNull(_cursorIndexOfLoyaltyRewardRequirementType) && _cursor.isNull(_cursorIndexOfLoyaltyRewardAvailable))) {
                  final Long _tmpId_5;
                  if (_cursor.isNull(_cursorIndexOfLoyaltyRewardId)) {
                    _tmpId_5 = null;
                  } else {
                    _tmpId_5 = _cursor.getLong(_cursorIndexOfLoyaltyRewardId);
                  }
                  // The applied and available flags go through a nullable Integer so that NULL
                  // stays null rather than turning into false.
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
                  // Argument order is id, applied, benefit type and value, benefit text, label,
                  // requirement, requirement type and available, the same order as the columns.
                  _tmpLoyaltyReward = new Reward(_tmpId_5,_tmpApplied_1,_tmpBenefit_type,_tmpBenefit_value,_tmpBenefit_text,_tmpLabel_text,_tmpRequirement,_tmpRequirement_type,_tmpAvailable);
                }  else  {
                  _tmpLoyaltyReward = null;
                }
                final Reward _tmpMemberGetMemberReward;
                // The `_mgm_` group is rebuilt with the same rule and the same field layout.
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
                  // This Reward becomes the tenth Cart argument, in the same slot that insert
                  // reads through getMemberGetMemberReward.
                  _tmpMemberGetMemberReward = new Reward(_tmpId_6,_tmpApplied_2,_tmpBenefit_type_1,_tmpBenefit_value_1,_tmpBenefit_text_1,_tmpLabel_text_1,_tmpRequirement_1,_tmpRequirement_type_1,_tmpAvailable_1);
                }  else  {
                  _tmpMemberGetMemberReward = null;
                }
                // Cart arguments: id, subtotal, repeating order id, notes, scheduled timestamp,
                // timestamp, then address, voucher, the `_ul_` reward and the `_mgm_` reward.
                _tmpCart = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpAddress,_tmpVoucher,_tmpLoyaltyReward,_tmpMemberGetMemberReward);
              }  else  {
                _tmpCart = null;
              }
              // Looks up the list that the relation loader filled for this cart's id. A NULL id
              // leaves it unset.
              ArrayList _tmpItem = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpItem = _collectionItem.get(_cursor.getLong(_cursorIndexOfId));
              }
              // Falls back to an empty list, so CartWithItems always receives a non-null item
              // list.
              if (_tmpItem == null) {
                _tmpItem = new ArrayList();
              }
              // Pairs the cart, which may be null if every column was NULL, with its items.
              _result = new CartWithItems(_tmpCart,_tmpItem);
            } else {
              // No row found: null is emitted.
              _result = null;
            }
            // Marks the transaction successful only after everything was built. If an exception
            // happens before this line, endTransaction rolls back instead of committing.
            CartDao_Impl.getDatabase(CartDao_Impl.this).setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even on failure; the statement itself stays acquired for later
            // re-runs.
            _cursor.close();
          }
        } finally {
          // Ends the transaction on every path, so the database connection is not left inside an
          // open transaction.
          CartDao_Impl.getDatabase(CartDao_Impl.this).endTransaction();
        }
      }

      // Releases the shared query only when the callable is garbage collected. Releasing it after
      // each run would break later emissions, which reuse the bound statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of observeCartWithItems. It runs the same query, id scan, relation load
  // and mapping once, inside its own transaction, and returns the cart with its items or null when
  // the id is absent.
  @Override
  public final CartWithItems getCartWithItems(long cartId) {
    // Same single-row query as the Flow variant; at most one id ends up in the relation map.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the cart row and the item queries inside
    // __fetchRelationshipitemAsitemWithProperties consistent with each other.
    __db.beginTransaction();
    try {
      // The cursor and statement are both released in the finally block below, since nothing
      // reuses them after this call.
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        // Column indexes resolved by name. The numbered suffixes (_1 to _6) only tell apart
        // columns of different groups whose names end the same way, such as id or uid.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
        final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
        final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
        final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        // These indexes cover the address group; _Uid_1 and _Id_2 further down belong to the
        // nested user address.
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
        final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
        final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
        final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
        final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
        final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
        final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
        final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
        final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
        final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
        final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
        final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
        final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
        final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
        final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
        final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
        final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
        final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
        final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
        final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
        final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
        // _Id_3 through _End cover the 26 delivery fee columns.
        final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
        final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
        final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
        final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
        final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
        final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
        final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
        final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
        final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
        final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
        final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
        final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
        final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
        final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
        final int _cursorIndexOfStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
        final int _cursorIndexOfStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
        final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
        final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
        final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
        final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
        final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
        // Value, Start and End here are the delivery fee's dynamic price columns; the voucher's
        // value uses _Value_1 instead.
        final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
        final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
        final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
        // _Uid_2 onwards covers the voucher group.
        final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
        final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
        final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
        final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
        final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
        final int _cursorIndexOfValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
        final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
        final int _cursorIndexOfConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
        final int _cursorIndexOfMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
        final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
        final int _cursorIndexOfApplyToList = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
        final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
        // _Id_5 onwards covers the `_ul_` columns.
        final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
        final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
        final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
        final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
        final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
        final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
        final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
        final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
        final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
        // _Id_6 onwards covers the `_mgm_` columns.
        final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
        final int _cursorIndexOfIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
        final int _cursorIndexOfBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
        final int _cursorIndexOfBenefitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
        final int _cursorIndexOfBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
        final int _cursorIndexOfLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
        final int _cursorIndexOfRequirement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
        final int _cursorIndexOfRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
        final int _cursorIndexOfIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
        // Collect the cart ids first so their items can be loaded in one batch.
        final LongSparseArray<ArrayList<ItemWithProperties>> _collectionItemsWithProperties = new LongSparseArray<ArrayList<ItemWithProperties>>();
        // One pass over the rows registers one empty list per non-null cart id; if an id repeats,
        // it keeps the existing list.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<ItemWithProperties> _tmpItemWithPropertiesCollection = _collectionItemsWithProperties.get(_tmpKey_1);
            if (_tmpItemWithPropertiesCollection == null) {
              _tmpItemWithPropertiesCollection = new ArrayList<ItemWithProperties>();
              _collectionItemsWithProperties.put(_tmpKey_1, _tmpItemWithPropertiesCollection);
            }
          }
        }
        // Resets the cursor position after the scan, before the row is read again below.
        _cursor.moveToPosition(-1);
        // Fills the registered lists in place; it must run before the result takes them.
        __fetchRelationshipitemAsitemWithProperties(_collectionItemsWithProperties);
        final CartWithItems _result;
        // No row means the cart id does not exist, and null is returned.
        if (_cursor.moveToFirst()) {
          final Cart _tmpCart;
          // The Cart is null only when all 88 columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfSubtotalPrice) && _cursor.isNull(_cursorIndexOfRepeatingOrderId) && _cursor.isNull(_cursorIndexOfNotes) && _cursor.isNull(_cursorIndexOfScheduledTimestamp) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyToList) && _cursor.isNull(_cursorIndexOfApplied) && _cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable) && _cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType_1) && _cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1))) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final double _tmpSubtotalPrice;
            // Read without a null check, as insert always binds a subtotal.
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
            final Address _tmpAddress;
            // An Address needs at least one non-NULL column among its 52.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd))) {
              final Long _tmpUid;
              if (_cursor.isNull(_cursorIndexOfUid)) {
                _tmpUid = null;
              } else {
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              }
              final Long _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
              final Integer _tmpAvailabilityArea;
              if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                _tmpAvailabilityArea = null;
              } else {
                _tmpAvailabilityArea = _cursor.getInt(_cursorIndexOfAvailabilityArea);
              }
              // _tmp only aliases the Integer read above; the result is null for NULL, otherwise
              // true for any non-zero value.
              final Boolean _tmpAvailabilityArea_1;
              final Integer _tmp;
              _tmp = _tmpAvailabilityArea;
              if (_tmp == null) {
                _tmpAvailabilityArea_1 = null;
              } else {
                _tmpAvailabilityArea_1 = _tmp != 0;
              }
              // Always read, since insert binds this long whenever an address is present.
              final long _tmpSelectedAtStore;
              _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              final Long _tmpTimestamp_1;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp_1 = null;
              } else {
                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              final UserAddress _tmpUserAddress;
              // UserAddress stays null when all six of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                final Long _tmpUid_1;
                if (_cursor.isNull(_cursorIndexOfUid_1)) {
                  _tmpUid_1 = null;
                } else {
                  _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid_1);
                }
                final Long _tmpId_2;
                if (_cursor.isNull(_cursorIndexOfId_2)) {
                  _tmpId_2 = null;
                } else {
                  _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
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
                _tmpUserAddress = new UserAddress(_tmpUid_1,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              } else {
                _tmpUserAddress = null;
              }
              final DeliveryFee _tmpDeliveryFee;
              // DeliveryFee stays null when all 26 of its columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd))) {
                final Long _tmpId_3;
                if (_cursor.isNull(_cursorIndexOfId_3)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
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
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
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
                final Double _tmpRadius;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                  _tmpRadius = null;
                } else {
                  _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                }
                final String _tmpFreeDeliveryTimeout;
                if (_cursor.isNull(_cursorIndexOfFreeDeliveryTimeout)) {
                  _tmpFreeDeliveryTimeout = null;
                } else {
                  _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
                }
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
                // The constructor arguments follow the column order 33–58.
                _tmpDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPriceType,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMinPrice,_tmpMaxPrice,_tmpMinRadius,_tmpMaxRadius,_tmpMinWaitingTime,_tmpMaxWaitingTime,_tmpFormattedEstimatedTime,_tmpName,_tmpPolygon,_tmpStoreId,_tmpStoreLat,_tmpStoreLng,_tmpFormattedPrice,_tmpType,_tmpCenterLat,_tmpCenterLng,_tmpRadius,_tmpFreeDeliveryTimeout,_tmpValue,_tmpStart,_tmpEnd);
              } else {
                _tmpDeliveryFee = null;
              }
              // The timestamp goes last, after the nested UserAddress and DeliveryFee.
              _tmpAddress = new Address(_tmpUid,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeoLat,_tmpGeoLng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmpAvailabilityArea_1,_tmpSelectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp_1);
            } else {
              _tmpAddress = null;
            }
            final Voucher _tmpVoucher;
            // Voucher stays null when all 12 of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyToList) && _cursor.isNull(_cursorIndexOfApplied))) {
              final Long _tmpUid_2;
              if (_cursor.isNull(_cursorIndexOfUid_2)) {
                _tmpUid_2 = null;
              } else {
                _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid_2);
              }
              final Long _tmpId_4;
              if (_cursor.isNull(_cursorIndexOfId_4)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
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
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType_1)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfApplyToList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfApplyToList);
              }
              final List<Long> _tmpApplyToList;
              // The converter turns the stored JSON text back into the list of ids.
              _tmpApplyToList = __databaseConverters.toLongList(_tmp_1);
              final Integer _tmpApplied;
              if (_cursor.isNull(_cursorIndexOfApplied)) {
                _tmpApplied = null;
              } else {
                _tmpApplied = _cursor.getInt(_cursorIndexOfApplied);
              }
              // applied converts 0 to false, any other value to true and NULL to null.
              final Boolean _tmpApplied_1;
              final Integer _tmp_2;
              _tmp_2 = _tmpApplied;
              if (_tmp_2 == null) {
                _tmpApplied_1 = null;
              } else {
                _tmpApplied_1 = _tmp_2 != 0;
              }
              _tmpVoucher = new Voucher(_tmpUid_2,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue_1,_tmpValueText,_tmpType_1,_tmpConditionsText,_tmpMinOrder,_tmpApplyTo,_tmpApplyToList,_tmpApplied_1);
            } else {
              _tmpVoucher = null;
            }
            final Reward _tmpUl;
            // The `_ul_` reward stays null when all nine of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
              final Long _tmpId_5;
              if (_cursor.isNull(_cursorIndexOfId_5)) {
                _tmpId_5 = null;
              } else {
                _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
              }
              final Integer _tmpIsApplied;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmpIsApplied = null;
              } else {
                _tmpIsApplied = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              final Boolean _tmpIsApplied_1;
              final Integer _tmp_3;
              _tmp_3 = _tmpIsApplied;
              if (_tmp_3 == null) {
                _tmpIsApplied_1 = null;
              } else {
                _tmpIsApplied_1 = _tmp_3 != 0;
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
              final Integer _tmpIsAvailable;
              if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                _tmpIsAvailable = null;
              } else {
                _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable);
              }
              final Boolean _tmpIsAvailable_1;
              final Integer _tmp_4;
              _tmp_4 = _tmpIsAvailable;
              if (_tmp_4 == null) {
                _tmpIsAvailable_1 = null;
              } else {
                _tmpIsAvailable_1 = _tmp_4 != 0;
              }
              // _tmpUl fills the Cart's ninth argument, the slot that insert reads through
              // getLoyaltyProgramReward.
              _tmpUl = new Reward(_tmpId_5,_tmpIsApplied_1,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpIsAvailable_1);
            } else {
              _tmpUl = null;
            }
            final Reward _tmpMgm;
            // The `_mgm_` reward stays null when all nine of its columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType_1) && _cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1))) {
              final Long _tmpId_6;
              if (_cursor.isNull(_cursorIndexOfId_6)) {
                _tmpId_6 = null;
              } else {
                _tmpId_6 = _cursor.getLong(_cursorIndexOfId_6);
              }
              final Integer _tmpIsApplied_2;
              if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
                _tmpIsApplied_2 = null;
              } else {
                _tmpIsApplied_2 = _cursor.getInt(_cursorIndexOfIsApplied_1);
              }
              final Boolean _tmpIsApplied_3;
              final Integer _tmp_5;
              _tmp_5 = _tmpIsApplied_2;
              if (_tmp_5 == null) {
                _tmpIsApplied_3 = null;
              } else {
                _tmpIsApplied_3 = _tmp_5 != 0;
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
              final Integer _tmpIsAvailable_2;
              if (_cursor.isNull(_cursorIndexOfIsAvailable_1)) {
                _tmpIsAvailable_2 = null;
              } else {
                _tmpIsAvailable_2 = _cursor.getInt(_cursorIndexOfIsAvailable_1);
              }
              final Boolean _tmpIsAvailable_3;
              final Integer _tmp_6;
              _tmp_6 = _tmpIsAvailable_2;
              if (_tmp_6 == null) {
                _tmpIsAvailable_3 = null;
              } else {
                _tmpIsAvailable_3 = _tmp_6 != 0;
              }
              _tmpMgm = new Reward(_tmpId_6,_tmpIsApplied_3,_tmpBenefitType_1,_tmpBenefitValue_1,_tmpBenefitText_1,_tmpLabelText_1,_tmpRequirement_1,_tmpRequirementType_1,_tmpIsAvailable_3);
            } else {
              _tmpMgm = null;
            }
            // Assembles the Cart with the same argument order as every other reader in this class.
            _tmpCart = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpAddress,_tmpVoucher,_tmpUl,_tmpMgm);
          } else {
            _tmpCart = null;
          }
          // Picks this cart's filled list out of the relation map when the id is non-NULL.
          ArrayList<ItemWithProperties> _tmpItemsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            _tmpItemsCollection = _collectionItemsWithProperties.get(_tmpKey);
          }
          // An empty list stands in when no entry was found, so the result never carries a null
          // list.
          if (_tmpItemsCollection == null) {
            _tmpItemsCollection = new ArrayList<ItemWithProperties>();
          }
          // The returned wrapper holds the same list object that the relation loader filled.
          _result = new CartWithItems(_tmpCart,_tmpItemsCollection);
        } else {
          // No matching row: the method returns null.
          _result = null;
        }
        // Committed only after the whole result is built; an exception before this point rolls the
        // transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closing the cursor first frees its resources before the statement goes back to the pool.
        _cursor.close();
        // Unlike the Flow variant, the statement is released right away because nothing reuses it.
        _statement.release();
      }
    } finally {
      // Ends the transaction on every path, committing only if it was marked successful above.
      __db.endTransaction();
    }
  }

    // Reads every cart row into a Cart without items, in the order the cursor returns them. It
    // takes no transaction and returns an empty list, not null, when the table is empty.
    @Override
    public final List<Cart> getAllCarts() {
        // No WHERE clause: every row of `cart` is mapped.
        final String _sql = "SELECT * FROM cart";
        // No parameters to bind, hence an argument count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guards against blocking inside a suspending transaction, as the other synchronous
        // readers do.
        __db.assertNotSuspendingTransaction();
        // No relations are loaded here, so the single query is enough and no transaction is
        // opened.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Indexes are resolved once and reused for every row of the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
            final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
            final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
            final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
            final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
            final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
            final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
            final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
            final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
            final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
            final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
            final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
            final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
            final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
            final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
            final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
            final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
            final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
            final int _cursorIndexOfUid_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
            final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
            final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
            final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
            final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
            final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
            final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
            final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
            final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
            final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
            final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
            final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
            final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
            final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
            final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
            final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
            final int _cursorIndexOfStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
            final int _cursorIndexOfStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
            final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
            final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
            final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
            final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
            final int _cursorIndexOfDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
            final int _cursorIndexOfDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
            final int _cursorIndexOfDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
            final int _cursorIndexOfUid_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
            final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
            final int _cursorIndexOfValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
            final int _cursorIndexOfConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
            final int _cursorIndexOfMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
            final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
            final int _cursorIndexOfApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
            final int _cursorIndexOfApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
            final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
            final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
            final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
            final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
            final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
            final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
            final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
            final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
            final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
            final int _cursorIndexOfIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
            final int _cursorIndexOfBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
            final int _cursorIndexOfBenefitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
            final int _cursorIndexOfBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
            final int _cursorIndexOfLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
            final int _cursorIndexOfRequirement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
            final int _cursorIndexOfRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
            final int _cursorIndexOfIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
            // Sized from the row count, so the list holds exactly one Cart per row.
            final List<Cart> _result = new ArrayList<Cart>(_cursor.getCount());
            // Each iteration builds one independent Cart from the current row.
            while (_cursor.moveToNext()) {
                final Cart _item;
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final double _tmpSubtotalPrice;
                // Read without a null check, as insert always binds a subtotal.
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
                final Address _tmpAddress;
                // Address is null only when all 52 of its columns are NULL in this row.
                if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                    final Long _tmpUid;
                    if (_cursor.isNull(_cursorIndexOfUid)) {
                        _tmpUid = null;
                    } else {
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                    }
                    final Long _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfId_1)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
                    final Boolean _tmpAvailabilityArea;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAvailabilityArea)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAvailabilityArea);
                    }
                    // Compact form of the same rule: NULL→null, 0→false, anything else→true.
                    _tmpAvailabilityArea = _tmp == null ? null : _tmp != 0;
                    final long _tmpSelectedAtStore;
                    // Always present for rows that insert wrote with an address.
                    _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
                    final Long _tmpTimestamp_1;
                    if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                        _tmpTimestamp_1 = null;
                    } else {
                        _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
                    }
                    final UserAddress _tmpUserAddress;
                    // UserAddress stays null when all six of its columns are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfUid_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription))) {
                        final Long _tmpUid_1;
                        if (_cursor.isNull(_cursorIndexOfUid_1)) {
                            _tmpUid_1 = null;
                        } else {
                            _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid_1);
                        }
                        final Long _tmpId_2;
                        if (_cursor.isNull(_cursorIndexOfId_2)) {
                            _tmpId_2 = null;
                        } else {
                            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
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
                        _tmpUserAddress = new UserAddress(_tmpUid_1, _tmpId_2, _tmpUsersId, _tmpStoresId, _tmpAddressesId, _tmpDescription);
                    } else {
                        _tmpUserAddress = null;
                    }
                    final DeliveryFee _tmpDeliveryFee;
                    // DeliveryFee stays null when all 26 of its columns are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfDynamicPriceValue) && _cursor.isNull(_cursorIndexOfDynamicPriceStart) && _cursor.isNull(_cursorIndexOfDynamicPriceEnd))) {
                        final Long _tmpId_3;
                        if (_cursor.isNull(_cursorIndexOfId_3)) {
                            _tmpId_3 = null;
                        } else {
                            _tmpId_3 = _cursor.getLong(_cursorIndexOfId_3);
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
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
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
                        final Double _tmpRadius;
                        if (_cursor.isNull(_cursorIndexOfRadius)) {
                            _tmpRadius = null;
                        } else {
                            _tmpRadius = _cursor.getDouble(_cursorIndexOfRadius);
                        }
                        final String _tmpFreeDeliveryTimeout;
                        if (_cursor.isNull(_cursorIndexOfFreeDeliveryTimeout)) {
                            _tmpFreeDeliveryTimeout = null;
                        } else {
                            _tmpFreeDeliveryTimeout = _cursor.getString(_cursorIndexOfFreeDeliveryTimeout);
                        }
                        final Double _tmpDynamicPriceValue;
                        if (_cursor.isNull(_cursorIndexOfDynamicPriceValue)) {
                            _tmpDynamicPriceValue = null;
                        } else {
                            _tmpDynamicPriceValue = _cursor.getDouble(_cursorIndexOfDynamicPriceValue);
                        }
                        final String _tmpDynamicPriceStart;
                        if (_cursor.isNull(_cursorIndexOfDynamicPriceStart)) {
                            _tmpDynamicPriceStart = null;
                        } else {
                            _tmpDynamicPriceStart = _cursor.getString(_cursorIndexOfDynamicPriceStart);
                        }
                        final String _tmpDynamicPriceEnd;
                        if (_cursor.isNull(_cursorIndexOfDynamicPriceEnd)) {
                            _tmpDynamicPriceEnd = null;
                        } else {
                            _tmpDynamicPriceEnd = _cursor.getString(_cursorIndexOfDynamicPriceEnd);
                        }
                        _tmpDeliveryFee = new DeliveryFee(_tmpId_3, _tmpPrice, _tmpPricePercent, _tmpPriceType, _tmpPriceWithoutFreeDeliveryTimeout, _tmpMinPrice, _tmpMaxPrice, _tmpMinRadius, _tmpMaxRadius, _tmpMinWaitingTime, _tmpMaxWaitingTime, _tmpFormattedEstimatedTime, _tmpName, _tmpPolygon, _tmpStoreId, _tmpStoreLat, _tmpStoreLng, _tmpFormattedPrice, _tmpType, _tmpCenterLat, _tmpCenterLng, _tmpRadius, _tmpFreeDeliveryTimeout, _tmpDynamicPriceValue, _tmpDynamicPriceStart, _tmpDynamicPriceEnd);
                    } else {
                        _tmpDeliveryFee = null;
                    }
                    // Argument order again ends with the nested UserAddress, the DeliveryFee and
                    // then the address timestamp.
                    _tmpAddress = new Address(_tmpUid, _tmpId_1, _tmpStreet, _tmpZipcode, _tmpZipCode, _tmpNumber, _tmpComplement, _tmpReferencePoint, _tmpCity, _tmpState, _tmpNeighborhood, _tmpLat, _tmpLng, _tmpGeoLat, _tmpGeoLng, _tmpIsTakeout, _tmpSimpleFormattedAddress, _tmpAvailabilityArea, _tmpSelectedAtStore, _tmpUserAddress, _tmpDeliveryFee, _tmpTimestamp_1);
                } else {
                    _tmpAddress = null;
                }
                final Voucher _tmpVoucher;
                // Voucher stays null when all 12 of its columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfUid_2) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfValueText) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfConditionsText) && _cursor.isNull(_cursorIndexOfMinOrder) && _cursor.isNull(_cursorIndexOfApplyTo) && _cursor.isNull(_cursorIndexOfApplyToJson) && _cursor.isNull(_cursorIndexOfApplied))) {
                    final Long _tmpUid_2;
                    if (_cursor.isNull(_cursorIndexOfUid_2)) {
                        _tmpUid_2 = null;
                    } else {
                        _tmpUid_2 = _cursor.getLong(_cursorIndexOfUid_2);
                    }
                    final Long _tmpId_4;
                    if (_cursor.isNull(_cursorIndexOfId_4)) {
                        _tmpId_4 = null;
                    } else {
                        _tmpId_4 = _cursor.getLong(_cursorIndexOfId_4);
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
                    final Double _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfValue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                    }
                    final String _tmpValueText;
                    if (_cursor.isNull(_cursorIndexOfValueText)) {
                        _tmpValueText = null;
                    } else {
                        _tmpValueText = _cursor.getString(_cursorIndexOfValueText);
                    }
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfType_1)) {
                        _tmpType_1 = null;
                    } else {
                        _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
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
                    final String _tmpApplyToJson;
                    if (_cursor.isNull(_cursorIndexOfApplyToJson)) {
                        _tmpApplyToJson = null;
                    } else {
                        _tmpApplyToJson = _cursor.getString(_cursorIndexOfApplyToJson);
                    }
                    final List<Long> _tmpApplyToIds;
                    // The converter rebuilds the id list from the stored JSON text.
                    _tmpApplyToIds = __databaseConverters.toLongList(_tmpApplyToJson);
                    final Boolean _tmpApplied;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfApplied)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfApplied);
                    }
                    // applied is null when the column is NULL, otherwise true for any non-zero
                    // value.
                    _tmpApplied = _tmp_1 == null ? null : _tmp_1 != 0;
                    _tmpVoucher = new Voucher(_tmpUid_2, _tmpId_4, _tmpCode, _tmpDescription_1, _tmpValue, _tmpValueText, _tmpType_1, _tmpConditionsText, _tmpMinOrder, _tmpApplyTo, _tmpApplyToIds, _tmpApplied);
                } else {
                    _tmpVoucher = null;
                }
                final Reward _tmpUl;
                // The extra parentheses only split the chain in two; the test is still "every
                // `_ul_` column is NULL".
                if (!((_cursor.isNull(_cursorIndexOfId_5) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType)) && (_cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable)))) {
                    final Long _tmpId_5;
                    if (_cursor.isNull(_cursorIndexOfId_5)) {
                        _tmpId_5 = null;
                    } else {
                        _tmpId_5 = _cursor.getLong(_cursorIndexOfId_5);
                    }
                    final Boolean _tmpIsApplied;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsApplied);
                    }
                    _tmpIsApplied = _tmp_2 == null ? null : _tmp_2 != 0;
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
                    _tmpIsAvailable = _tmp_3 == null ? null : _tmp_3 != 0;
                    _tmpUl = new Reward(_tmpId_5, _tmpIsApplied, _tmpBenefitType, _tmpBenefitValue, _tmpBenefitText, _tmpLabelText, _tmpRequirement, _tmpRequirementType, _tmpIsAvailable);
                } else {
                    _tmpUl = null;
                }
                final Reward _tmpMgm;
                // Same split form for the `_mgm_` group, with the same meaning as a single
                // all-NULL chain.
                if (!((_cursor.isNull(_cursorIndexOfId_6) && _cursor.isNull(_cursorIndexOfIsApplied_1) && _cursor.isNull(_cursorIndexOfBenefitType_1)) && (_cursor.isNull(_cursorIndexOfBenefitValue_1) && _cursor.isNull(_cursorIndexOfBenefitText_1) && _cursor.isNull(_cursorIndexOfLabelText_1) && _cursor.isNull(_cursorIndexOfRequirement_1) && _cursor.isNull(_cursorIndexOfRequirementType_1) && _cursor.isNull(_cursorIndexOfIsAvailable_1)))) {
                    final Long _tmpId_6;
                    if (_cursor.isNull(_cursorIndexOfId_6)) {
                        _tmpId_6 = null;
                    } else {
                        _tmpId_6 = _cursor.getLong(_cursorIndexOfId_6);
                    }
                    final Boolean _tmpIsApplied_1;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfIsApplied_1)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsApplied_1);
                    }
                    _tmpIsApplied_1 = _tmp_4 == null ? null : _tmp_4 != 0;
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
                    _tmpIsAvailable_1 = _tmp_5 == null ? null : _tmp_5 != 0;
                    _tmpMgm = new Reward(_tmpId_6, _tmpIsApplied_1, _tmpBenefitType_1, _tmpBenefitValue_1, _tmpBenefitText_1, _tmpLabelText_1, _tmpRequirement_1, _tmpRequirementType_1, _tmpIsAvailable_1);
                } else {
                    _tmpMgm = null;
                }
                // Cart arguments in the shared order: plain fields, address, voucher, `_ul_`
                // reward, `_mgm_` reward.
                _item = new Cart(_tmpId, _tmpSubtotalPrice, _tmpRepeatingOrderId, _tmpNotes, _tmpScheduledTimestamp, _tmpTimestamp, _tmpAddress, _tmpVoucher, _tmpUl, _tmpMgm);
                // Rows are appended in cursor order; no sorting is applied.
                _result.add(_item);
            }
            // An empty table gives an empty list.
            return _result;
        } finally {
            // Closing happens even if a row fails to map, so a bad row does not leak the cursor.
            _cursor.close();
            // Releases the statement so that its slot can be reused by later queries.
            _statement.release();
        }
    }

    // Writes one Cart through the INSERT OR REPLACE adapter and returns the row id reported by
    // insertAndReturnId. An existing row with the same key is replaced as a whole.
    @Override
    public final long insert(final Cart cart) {
        // Refuses to run a blocking write inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Wraps the single insert in a transaction, so the write either fully lands or is rolled
        // back.
        __db.beginTransaction();
        try {
            // The adapter binds all 88 columns through bind() before executing the statement.
            final long _result = __insertionAdapterOfCart.insertAndReturnId(cart);
            // Only reached when the insert did not throw; otherwise endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path.
            __db.endTransaction();
        }
    }

  // Blocking single-cart read without items or transaction. It returns null when no row has this
  // id, and otherwise builds the full Cart with its embedded groups.
  @Override
  public final Cart getCart(long id) {
    // At most one row, so only the first cursor position is read.
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against a blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One plain query; the cursor and statement are released in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
      final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The EntityAddress names cover the twenty address columns; the EntityAddressEntity names
      // cover its two nested groups.
      final int _cursorIndexOfEntityAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
      final int _cursorIndexOfEntityAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
      final int _cursorIndexOfEntityAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
      final int _cursorIndexOfEntityAddressZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
      final int _cursorIndexOfEntityAddressZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
      final int _cursorIndexOfEntityAddressNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
      final int _cursorIndexOfEntityAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
      final int _cursorIndexOfEntityAddressReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
      final int _cursorIndexOfEntityAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
      final int _cursorIndexOfEntityAddressState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
      final int _cursorIndexOfEntityAddressNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
      final int _cursorIndexOfEntityAddressLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
      final int _cursorIndexOfEntityAddressLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
      final int _cursorIndexOfEntityAddressGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
      final int _cursorIndexOfEntityAddressGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
      final int _cursorIndexOfEntityAddressIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
      final int _cursorIndexOfEntityAddressSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
      final int _cursorIndexOfEntityAddressAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
      final int _cursorIndexOfEntityAddressSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
      final int _cursorIndexOfEntityAddressTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
      final int _cursorIndexOfEntityAddressEntityUserAddressUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
      final int _cursorIndexOfEntityAddressEntityUserAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
      final int _cursorIndexOfEntityAddressEntityUserAddressDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeePolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
      final int _cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
      final int _cursorIndexOfEntityVoucherUid = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
      final int _cursorIndexOfEntityVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
      final int _cursorIndexOfEntityVoucherCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
      final int _cursorIndexOfEntityVoucherDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
      final int _cursorIndexOfEntityVoucherValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
      final int _cursorIndexOfEntityVoucherValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
      final int _cursorIndexOfEntityVoucherType = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
      final int _cursorIndexOfEntityVoucherConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
      final int _cursorIndexOfEntityVoucherMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
      final int _cursorIndexOfEntityVoucherApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
      final int _cursorIndexOfEntityVoucherApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
      final int _cursorIndexOfEntityVoucherIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
      final int _cursorIndexOfEntityRewardUlId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
      final int _cursorIndexOfEntityRewardUlIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
      final int _cursorIndexOfEntityRewardUlBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
      final int _cursorIndexOfEntityRewardUlBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
      final int _cursorIndexOfEntityRewardUlBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
      final int _cursorIndexOfEntityRewardUlLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
      final int _cursorIndexOfEntityRewardUlRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
      final int _cursorIndexOfEntityRewardUlRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
      final int _cursorIndexOfEntityRewardUlIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
      final int _cursorIndexOfEntityRewardMgmId = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
      final int _cursorIndexOfEntityRewardMgmIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
      final int _cursorIndexOfEntityRewardMgmBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
      final int _cursorIndexOfEntityRewardMgmBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
      final int _cursorIndexOfEntityRewardMgmBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
      final int _cursorIndexOfEntityRewardMgmLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
      final int _cursorIndexOfEntityRewardMgmRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
      final int _cursorIndexOfEntityRewardMgmRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
      final int _cursorIndexOfEntityRewardMgmIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
      final Cart _result;
      // Empty cursor means no such cart, and the method falls through to return null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final double _tmpSubtotalPrice;
        // Read without a null check, as insert always binds a subtotal.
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
        // An embedded object is left null when all of its columns are null
        final Address _tmpEntityAddress;
        // This reader tests for all-NULL first and builds the object in the else branch; the
        // outcome matches the negated tests of the other readers.
        if (_cursor.isNull(_cursorIndexOfEntityAddressUid) && _cursor.isNull(_cursorIndexOfEntityAddressId) && _cursor.isNull(_cursorIndexOfEntityAddressStreet) && _cursor.isNull(_cursorIndexOfEntityAddressZipcode) && _cursor.isNull(_cursorIndexOfEntityAddressZipCode) && _cursor.isNull(_cursorIndexOfEntityAddressNumber) && _cursor.isNull(_cursorIndexOfEntityAddressComplement) && _cursor.isNull(_cursorIndexOfEntityAddressReferencePoint) && _cursor.isNull(_cursorIndexOfEntityAddressCity) && _cursor.isNull(_cursorIndexOfEntityAddressState) && _cursor.isNull(_cursorIndexOfEntityAddressNeighborhood) && _cursor.isNull(_cursorIndexOfEntityAddressLat) && _cursor.isNull(_cursorIndexOfEntityAddressLng) && _cursor.isNull(_cursorIndexOfEntityAddressGeoLat) && _cursor.isNull(_cursorIndexOfEntityAddressGeoLng) && _cursor.isNull(_cursorIndexOfEntityAddressIsTakeout) && _cursor.isNull(_cursorIndexOfEntityAddressSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfEntityAddressAvailabilityArea) && _cursor.isNull(_cursorIndexOfEntityAddressSelectedAtStore) && _cursor.isNull(_cursorIndexOfEntityAddressTimestamp) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUid) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressUsersId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressStoresId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressAddressesId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityUserAddressDescription) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePricePercent) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMinWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeMaxWaitingTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeName) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeePolygon) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreId) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeStoreLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFormattedPrice) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeType) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLat) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeCenterLng) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeRadius) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceValue) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceStart) && _cursor.isNull(_cursorIndexOfEntityAddressEntityDeliveryFeeDynamicPriceEnd)) {
          _tmpEntityAddress = null;
        } else {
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
          // availability area: NULL→null, 0→false, otherwise true.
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
          final long _tmpSelectedAtStore;
          // Always bound by insert when an address exists, so read without a null check.
          _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfEntityAddressSelectedAtStore);
          final Long _tmpTimestamp_1;
          if (_cursor.isNull(_cursorIndexOfEntityAddressTimestamp)) {
            _tmpTimestamp_1 = null;
          } else {
            _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfEntityAddressTimestamp);
          }
          final UserAddress _tmpEntityUserAddress;
          // All six user address columns NULL leaves the nested object null.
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
            _tmpEntityUserAddress = new UserAddress(_tmpUid_1,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
          }
          final DeliveryFee _tmpEntityDeliveryFee;
          // All 26 delivery fee columns NULL leaves the DeliveryFee null.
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
            _tmpEntityDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPriceType,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMinPrice,_tmpMaxPrice,_tmpMinRadius,_tmpMaxRadius,_tmpMinWaitingTime,_tmpMaxWaitingTime,_tmpFormattedEstimatedTime,_tmpName,_tmpPolygon,_tmpStoreId,_tmpStoreLat,_tmpStoreLng,_tmpFormattedPrice,_tmpType,_tmpCenterLat,_tmpCenterLng,_tmpRadius,_tmpFreeDeliveryTimeout,_tmpDynamicPriceValue,_tmpDynamicPriceStart,_tmpDynamicPriceEnd);
          }
          // Same Address argument order as elsewhere, with the timestamp after the nested objects.
          _tmpEntityAddress = new Address(_tmpUid,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeoLat,_tmpGeoLng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmpAvailabilityArea,_tmpSelectedAtStore,_tmpEntityUserAddress,_tmpEntityDeliveryFee,_tmpTimestamp_1);
        }
        final Voucher _tmpEntityVoucher;
        // All 12 voucher columns NULL leaves the voucher null.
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
          final List<Long> _tmpCurrentApplyTo;
          // The converter turns the stored JSON text back into ids.
          _tmpCurrentApplyTo = __databaseConverters.toLongList(_tmpApplyToJson);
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
          _tmpEntityVoucher = new Voucher(_tmpUid_2,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue,_tmpValueText,_tmpType_1,_tmpConditionsText,_tmpMinOrder,_tmpApplyTo,_tmpCurrentApplyTo,_tmpIsApplied);
        }
        final Reward _tmpEntityRewardUl;
        // The `_ul_` group is null only when all nine of its columns are NULL.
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
          _tmpEntityRewardUl = new Reward(_tmpId_5,_tmpIsApplied_1,_tmpBenefitType,_tmpBenefitValue,_tmpBenefitText,_tmpLabelText,_tmpRequirement,_tmpRequirementType,_tmpIsAvailable);
        }
        final Reward _tmpEntityRewardMgm;
        // The `_mgm_` group follows the same rule.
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
        // The `_ul_` Reward goes in the ninth slot and the `_mgm_` Reward in the tenth, matching
        // insert.
        _result = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpEntityAddress,_tmpEntityVoucher,_tmpEntityRewardUl,_tmpEntityRewardMgm);
      } else {
        // No row, so null.
        _result = null;
      }
      // A Cart built from the single row, or null.
      return _result;
    } finally {
      // The cursor is always closed and the statement released afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of the bare Cart for cartId that emits again whenever the `cart` table changes. Only that
  // table is watched and no items are loaded, so changes to item tables do not produce a new
  // value.
  @Override
  public final Flow<Cart> observeCart(final long cartId) {
    final String _sql = "SELECT * FROM cart WHERE id = ? LIMIT 1";
    // Acquired once for the Flow's lifetime and released in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cartId);
    // inTransaction is false because only one query runs per emission, with no relation queries
    // that need to see the same state.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cart"}, new Callable<Cart>() {
      @Override
      public final Cart call() throws Exception {
        // getDatabase is used because this anonymous callable reaches the DAO's database through
        // the static accessor.
        final Cursor _cursor = DBUtil.query(CartDao_Impl.getDatabase(CartDao_Impl.this), _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotal_price");
          final int _cursorIndexOfRepeatingOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "repeating_order_id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfScheduledTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduled_timestamp");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The One, Two and Three suffixes only tell apart columns with repeated base names
          // across groups: this is the address uid and id.
          final int _cursorIndexOfUidOne = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_uid");
          final int _cursorIndexOfIdOne = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_id");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_street");
          final int _cursorIndexOfZipcode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zipcode");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_zip_code");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_number");
          final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_complement");
          final int _cursorIndexOfReferencePoint = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_reference_point");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_state");
          final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_neighborhood");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_lng");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lat");
          final int _cursorIndexOfGeoLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_geo_lng");
          final int _cursorIndexOfIsTakeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_is_takeout");
          final int _cursorIndexOfSimpleFormattedAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_simple_formatted_address");
          final int _cursorIndexOfAvailabilityArea = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_availability_area");
          final int _cursorIndexOfSelectedAtStore = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__selected_at_store");
          final int _cursorIndexOfTimestamp_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_address_timestamp");
          // The Two indexes belong to the nested user address group.
          final int _cursorIndexOfUidTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_uid");
          final int _cursorIndexOfIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_id");
          final int _cursorIndexOfUsersId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_users_id");
          final int _cursorIndexOfStoresId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_stores_id");
          final int _cursorIndexOfAddressesId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_addresses_id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__user_address_description");
          // IdThree begins the delivery fee group.
          final int _cursorIndexOfIdThree = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price");
          final int _cursorIndexOfPricePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_percent");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_type");
          final int _cursorIndexOfPriceWithoutFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_price_without_free_delivery_timeout");
          final int _cursorIndexOfMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_price");
          final int _cursorIndexOfMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_price");
          final int _cursorIndexOfMinRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_radius");
          final int _cursorIndexOfMaxRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_radius");
          final int _cursorIndexOfMinWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_min_waiting_time");
          final int _cursorIndexOfMaxWaitingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_max_waiting_time");
          final int _cursorIndexOfFormattedEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_estimated_time");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_name");
          final int _cursorIndexOfPolygon = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_polygon");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_id");
          final int _cursorIndexOfStoreLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lat");
          final int _cursorIndexOfStoreLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_store_lng");
          final int _cursorIndexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_formatted_price");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_type");
          final int _cursorIndexOfCenterLat = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lat");
          final int _cursorIndexOfCenterLng = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_center_lng");
          final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_radius");
          final int _cursorIndexOfFreeDeliveryTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_free_delivery_timeout");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_value");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "_address__delivery_fee_dynamic_price_end");
          // UidThree and IdFour begin the voucher group.
          final int _cursorIndexOfUidThree = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_uid");
          final int _cursorIndexOfIdFour = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_code");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_description");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value");
          final int _cursorIndexOfValueText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_value_text");
          final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_type");
          final int _cursorIndexOfConditionsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_conditions_text");
          final int _cursorIndexOfMinOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_min_order");
          final int _cursorIndexOfApplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to");
          final int _cursorIndexOfApplyToJson = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_apply_to_json");
          final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_voucher_applied");
          // IdFive begins the `_ul_` group.
          final int _cursorIndexOfIdFive = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_id");
          final int _cursorIndexOfIsApplied_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_applied");
          final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_type");
          final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_value");
          final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_benefit_text");
          final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_label_text");
          final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement");
          final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_requirement_type");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_ul_is_available");
          // IdSix begins the `_mgm_` group.
          final int _cursorIndexOfIdSix = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_id");
          final int _cursorIndexOfIsApplied_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_applied");
          final int _cursorIndexOfBenefitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_type");
          final int _cursorIndexOfBenefitValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_value");
          final int _cursorIndexOfBenefitText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_benefit_text");
          final int _cursorIndexOfLabelText_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_label_text");
          final int _cursorIndexOfRequirement_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement");
          final int _cursorIndexOfRequirementType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_requirement_type");
          final int _cursorIndexOfIsAvailable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_mgm_is_available");
          final Cart _result;
          // An absent row makes the Flow emit null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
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
            final Address _tmpAddress;
            // Builds the Address only when at least one of its 52 columns is non-NULL.
            if (_cursor.isNull(_cursorIndexOfUidOne) && _cursor.isNull(_cursorIndexOfIdOne) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfZipcode) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfReferencePoint) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfNeighborhood) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLng) && _cursor.isNull(_cursorIndexOfGeoLat) && _cursor.isNull(_cursorIndexOfGeoLng) && _cursor.isNull(_cursorIndexOfIsTakeout) && _cursor.isNull(_cursorIndexOfSimpleFormattedAddress) && _cursor.isNull(_cursorIndexOfAvailabilityArea) && _cursor.isNull(_cursorIndexOfSelectedAtStore) && _cursor.isNull(_cursorIndexOfTimestamp_1) && _cursor.isNull(_cursorIndexOfUidTwo) && _cursor.isNull(_cursorIndexOfIdTwo) && _cursor.isNull(_cursorIndexOfUsersId) && _cursor.isNull(_cursorIndexOfStoresId) && _cursor.isNull(_cursorIndexOfAddressesId) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfIdThree) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfPricePercent) && _cursor.isNull(_cursorIndexOfPriceType) && _cursor.isNull(_cursorIndexOfPriceWithoutFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfMinPrice) && _cursor.isNull(_cursorIndexOfMaxPrice) && _cursor.isNull(_cursorIndexOfMinRadius) && _cursor.isNull(_cursorIndexOfMaxRadius) && _cursor.isNull(_cursorIndexOfMinWaitingTime) && _cursor.isNull(_cursorIndexOfMaxWaitingTime) && _cursor.isNull(_cursorIndexOfFormattedEstimatedTime) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPolygon) && _cursor.isNull(_cursorIndexOfStoreId) && _cursor.isNull(_cursorIndexOfStoreLat) && _cursor.isNull(_cursorIndexOfStoreLng) && _cursor.isNull(_cursorIndexOfFormattedPrice) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCenterLat) && _cursor.isNull(_cursorIndexOfCenterLng) && _cursor.isNull(_cursorIndexOfRadius) && _cursor.isNull(_cursorIndexOfFreeDeliveryTimeout) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd)) {
              _tmpAddress = null;
            } else {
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
              // The availability flag is read as a nullable Integer first, so NULL stays null.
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
              final long _tmpSelectedAtStore;
              _tmpSelectedAtStore = _cursor.getLong(_cursorIndexOfSelectedAtStore);
              final Long _tmpTimestamp_1;
              if (_cursor.isNull(_cursorIndexOfTimestamp_1)) {
                _tmpTimestamp_1 = null;
              } else {
                _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp_1);
              }
              final UserAddress _tmpUserAddress;
              // UserAddress stays null when all six of its columns are NULL.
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
                _tmpUserAddress = new UserAddress(_tmpUid_2,_tmpId_2,_tmpUsersId,_tmpStoresId,_tmpAddressesId,_tmpDescription);
              }
              final DeliveryFee _tmpDeliveryFee;
              // DeliveryFee stays null when all 26 of its columns are NULL.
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
                // Constructor arguments follow the column order 33–58, with the _1 locals standing
                // in for names already used.
                _tmpDeliveryFee = new DeliveryFee(_tmpId_3,_tmpPrice,_tmpPricePercent,_tmpPriceType,_tmpPriceWithoutFreeDeliveryTimeout,_tmpMinPrice,_tmpMaxPrice,_tmpMinRadius,_tmpMaxRadius,_tmpMinWaitingTime,_tmpMaxWaitingTime,_tmpFormattedEstimatedTime,_tmpName,_tmpPolygon,_tmpStoreId,_tmpStoreLat,_tmpStoreLng,_tmpFormattedPrice,_tmpType_1,_tmpCenterLat,_tmpCenterLng,_tmpRadius_1,_tmpFreeDeliveryTimeout,_tmpValue,_tmpStart,_tmpEnd);
              }
              _tmpAddress = new Address(_tmpUid_1,_tmpId_1,_tmpStreet,_tmpZipcode,_tmpZipCode,_tmpNumber,_tmpComplement,_tmpReferencePoint,_tmpCity,_tmpState,_tmpNeighborhood,_tmpLat,_tmpLng,_tmpGeoLat,_tmpGeoLng,_tmpIsTakeout,_tmpSimpleFormattedAddress,_tmpAvailabilityArea,_tmpSelectedAtStore,_tmpUserAddress,_tmpDeliveryFee,_tmpTimestamp_1);
            }
            final Voucher _tmpVoucher;
            // Voucher stays null when all 12 of its columns are NULL.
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
              final String _tmpJson;
              if (_cursor.isNull(_cursorIndexOfApplyToJson)) {
                _tmpJson = null;
              } else {
                _tmpJson = _cursor.getString(_cursorIndexOfApplyToJson);
              }
              final List<Long> _tmpApplyToIds;
              // Reaches the DAO's converter through the static getConverters accessor, since this
              // code runs in an anonymous callable.
              _tmpApplyToIds = CartDao_Impl.getConverters(CartDao_Impl.this).toLongList(_tmpJson);
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsApplied);
              }
              final Boolean _tmpIsApplied;
              if(_tmp_1 == null) {
                _tmpIsApplied = null;
              } else {
                _tmpIsApplied = _tmp_1 != 0;
              }
              _tmpVoucher = new Voucher(_tmpUid_3,_tmpId_4,_tmpCode,_tmpDescription_1,_tmpValue_1,_tmpValueText,_tmpType_2,_tmpConditionsText,_tmpMinOrder,_tmpApplyTo,_tmpApplyToIds,_tmpIsApplied);
            }
            // _tmpUserLoyaltyRewards holds the `_ul_` columns; it becomes the ninth Cart argument.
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
            // _tmpFidelityProgramRewards holds the `_mgm_` columns, the group that insert fills
            // from getMemberGetMemberReward; it becomes the tenth Cart argument.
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
            // Same ten-argument order as every other reader.
            _result = new Cart(_tmpId,_tmpSubtotalPrice,_tmpRepeatingOrderId,_tmpNotes,_tmpScheduledTimestamp,_tmpTimestamp,_tmpAddress,_tmpVoucher,_tmpUserLoyaltyRewards,_tmpFidelityProgramRewards);
          } else {
            // No row found, so the Flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after each emission while keeping the statement for the next re-run.
          _cursor.close();
        }
      }

      // Releases the long-lived statement once the callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

    // Fills a map from item id to a list of PropertyWithOptions. It queries `property` for all
    // keys at once, loads the options of the returned properties by property uid, then appends one
    // PropertyWithOptions per property row to its item's list. The lists are filled in place, so
    // the caller reads results from the map it passed in.
    public final void loadPropertiesWithOptions(final LongSparseArray<ArrayList<PropertyWithOptions>> _map) {
        // No keys means no query at all; the caller's lists stay as they were.
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each batch is a fresh map holding at most MAX_BIND_PARAMETER_CNT keys; the values
            // are the caller's own list objects.
            LongSparseArray<ArrayList<PropertyWithOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            // Copies keys in index order. With a limit of 999 and 2100 keys, this makes recursive
            // calls with 999, 999 and 102 keys.
            while (_mapIndex < _limit) {
                // Putting the same list object into the batch map means the recursive call fills
                // the caller's lists directly.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // A full batch is loaded right away, then a new empty batch map is started.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    // The recursive call never re-enters this branch, because the batch holds at
                    // most the limit.
                    loadPropertiesWithOptions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Loads whatever partial batch is left after the loop.
            if (_tmpIndex > 0) {
                loadPropertiesWithOptions(_tmpInnerMap);
            }
            // All keys were handled through batches, so the single-query path below is skipped.
            return;
        }
        // Columns are listed in a fixed order because the code below reads them by position: 0 is
        // uid, 8 is items_id and 10 is order_id.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
        final int _inputSize = _map.size();
        // Appends one ? per key, separated by commas; for 3 keys the clause becomes IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key and no others.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Bind indexes start at 1, and keys go in in the map's index order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor is closed in the finally block below; the statement is not released in this
        // method.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            // The index of items_id links each property row back to its key in the map.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
            // If the column cannot be found, nothing is added and the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            // uid is column 0 by the SELECT order above, and it is the key under which options are
            // grouped.
            final int _cursorIndexOfUid = 0;
            // Maps property uid to that property's options; it is filled by loadOptions before the
            // properties are built.
            final LongSparseArray<ArrayList<Option>> _collectionOptions = new LongSparseArray<ArrayList<Option>>();
            // First pass: registers an empty option list for each non-null property uid.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                    // If a uid repeats, it keeps the list already created.
                    ArrayList<Option> _tmpOptionsCollection = _collectionOptions.get(_tmpKey, null);
                    if (_tmpOptionsCollection == null) {
                        _tmpOptionsCollection = new ArrayList<Option>();
                        _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
                    }
                }
            }
            // Rewinds so that the second pass can walk the rows again.
            _cursor.moveToPosition(-1);
            // Loads all options for the collected property uids in one delegated call.
            loadOptions(_collectionOptions);
            // Second pass: builds each property and attaches it to its item's list.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    // A row whose items_id has no list in the map is ignored.
                    final ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey_1, null);
                    if (_tmpRelation != null) {
                        final Property _tmpProperty;
                        // The null state of all eleven columns is captured to decide whether a
                        // Property exists at all.
                        final boolean _cursorIndexOfUidIsNull = _cursor.isNull(_cursorIndexOfUid);
                        final boolean _cursorIndexOfUidIsNull_1 = _cursor.isNull(1);
                        final boolean _cursorIndexOfUidIsNull_2 = _cursor.isNull(2);
                        final boolean _cursorIndexOfUidIsNull_3 = _cursor.isNull(3);
                        final boolean _cursorIndexOfUidIsNull_4 = _cursor.isNull(4);
                        final boolean _cursorIndexOfUidIsNull_5 = _cursor.isNull(5);
                        final boolean _cursorIndexOfUidIsNull_6 = _cursor.isNull(6);
                        final boolean _cursorIndexOfUidIsNull_7 = _cursor.isNull(7);
                        final boolean _cursorIndexOfUidIsNull_8 = _cursor.isNull(8);
                        final boolean _cursorIndexOfUidIsNull_9 = _cursor.isNull(9);
                        final boolean _cursorIndexOfUidIsNull_10 = _cursor.isNull(10);
                        // A row with every column NULL yields a null Property; it is still paired
                        // with an empty option list and appended.
                        if (_cursorIndexOfUidIsNull && _cursorIndexOfUidIsNull_1 && _cursorIndexOfUidIsNull_2 && _cursorIndexOfUidIsNull_3 && _cursorIndexOfUidIsNull_4 && _cursorIndexOfUidIsNull_5 && _cursorIndexOfUidIsNull_6 && _cursorIndexOfUidIsNull_7 && _cursorIndexOfUidIsNull_8 && _cursorIndexOfUidIsNull_9 && _cursorIndexOfUidIsNull_10) {
                            _tmpProperty = null;
                        } else {
                            // Property is built with a no-argument constructor and then filled
                            // field by field, unlike the constructor-built entities elsewhere in
                            // this class.
                            _tmpProperty = new Property();
                            final Long _tmpUid;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            }
                            // uid, itemsId and orderId are assigned as public fields; the
                            // remaining values go through setters.
                            _tmpProperty.uid = _tmpUid;
                            final String _tmpId;
                            if (_cursor.isNull(1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(1);
                            }
                            // The property id is a String here, read from column 1 with getString.
                            _tmpProperty.setId(_tmpId);
                            final String _tmpName;
                            if (_cursor.isNull(2)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(2);
                            }
                            _tmpProperty.setName(_tmpName);
                            final String _tmpPriceCalculationType;
                            if (_cursor.isNull(3)) {
                                _tmpPriceCalculationType = null;
                            } else {
                                _tmpPriceCalculationType = _cursor.getString(3);
                            }
                            _tmpProperty.setPriceCalculationType(_tmpPriceCalculationType);
                            final String _tmpDescription;
                            if (_cursor.isNull(4)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(4);
                            }
                            _tmpProperty.setDescription(_tmpDescription);
                            final String _tmpChoiceType;
                            if (_cursor.isNull(5)) {
                                _tmpChoiceType = null;
                            } else {
                                _tmpChoiceType = _cursor.getString(5);
                            }
                            _tmpProperty.setChoiceType(_tmpChoiceType);
                            // Both combo choice limits are read as strings, not numbers.
                            final String _tmpComboMaxChoices;
                            if (_cursor.isNull(6)) {
                                _tmpComboMaxChoices = null;
                            } else {
                                _tmpComboMaxChoices = _cursor.getString(6);
                            }
                            _tmpProperty.setComboMaxChoices(_tmpComboMaxChoices);
                            final String _tmpComboMinChoices;
                            if (_cursor.isNull(7)) {
                                _tmpComboMinChoices = null;
                            } else {
                                _tmpComboMinChoices = _cursor.getString(7);
                            }
                            _tmpProperty.setComboMinChoices(_tmpComboMinChoices);
                            // items_id is read again here as a nullable Long for the Property,
                            // separately from the non-null key used above.
                            final Long _tmpItemsId;
                            if (_cursor.isNull(8)) {
                                _tmpItemsId = null;
                            } else {
                                _tmpItemsId = _cursor.getLong(8);
                            }
                            // The item link is stored on the Property as well as being the
                            // grouping key.
                            _tmpProperty.itemsId = _tmpItemsId;
                            final Long _tmpViewOrder;
                            if (_cursor.isNull(9)) {
                                _tmpViewOrder = null;
                            } else {
                                _tmpViewOrder = _cursor.getLong(9);
                            }
                            _tmpProperty.setViewOrder(_tmpViewOrder);
                            final Long _tmpOrderId;
                            if (_cursor.isNull(10)) {
                                _tmpOrderId = null;
                            } else {
                                _tmpOrderId = _cursor.getLong(10);
                            }
                            // order_id from column 10 is the last field set.
                            _tmpProperty.orderId = _tmpOrderId;
                        }
                        final ArrayList<Option> _tmpOptionsCollection_1;
                        // The options are looked up by the same uid used as a key in the first
                        // pass; a NULL uid gets no lookup.
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_2, null);
                        } else {
                            _tmpOptionsCollection_1 = null;
                        }
                        final ArrayList<Option> _tmpOptionsCollection_2;
                        // A missing option list becomes an empty list, so PropertyWithOptions
                        // never holds null options.
                        if(_tmpOptionsCollection_1 == null) {
                          _tmpOptionsCollection_2 = new ArrayList<Option>();
                        } else {
                          _tmpOptionsCollection_2 = _tmpOptionsCollection_1;
                        }
                        // Pairs the Property, which may be null, with its options.
                        final PropertyWithOptions _item_1 = new PropertyWithOptions(_tmpProperty,_tmpOptionsCollection_2);
                        // Appends to the caller's list for this item; if the query returns several
                        // properties for one item, they accumulate in cursor order.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // Always closes the cursor, including on the early return when items_id is missing.
            _cursor.close();
        }
    }

    // Static accessor used by the anonymous Flow callables to reach this DAO's converter instance.
    public static DatabaseConverters getConverters(CartDao_Impl impl) {
        return impl.__databaseConverters;
    }

    // Static accessor used by the anonymous Flow callables to reach this DAO's database.
    public static RoomDatabase getDatabase(CartDao_Impl impl) {
        return impl.__db;
    }

    // Forwards a raw-typed map to the item relation loader; the map is expected to hold
    // ArrayList<ItemWithProperties> values keyed by cart id.
    public static void callLoadItemsWithProperties(CartDao_Impl impl, LongSparseArray array) {
        impl.__fetchRelationshipitemAsitemWithProperties(array);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
  // Fills each cart id's list with ItemWithProperties. For every key it asks ItemDao_Impl for that
  // cart's items, collects their uids, loads three relations per uid through the same DAO, and
  // then appends one wrapper per item. It runs one getItems query per cart key, and three relation
  // loads per cart.
  public void __fetchRelationshipitemAsitemWithProperties(final LongSparseArray<ArrayList<ItemWithProperties>> _map) {
    // An empty map means no cart row had an id, and nothing is queried.
    if (_map.isEmpty()) {
      return;
    }
    // One ItemDao_Impl over the same database serves every key in this call, so the item reads run
    // inside the caller's transaction, if there is one.
    final ItemDao_Impl _itemDao = new ItemDao_Impl(__db);
    // Loops over cart ids in the map's index order.
    for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
      // The list being filled is the very list the caller later places in CartWithItems.
      final ArrayList<ItemWithProperties> _tmpRelation = _map.valueAt(_mapIndex);
      // The key passed here is the cart id, so getItems returns the items of that cart.
      final List<Item> _items = _itemDao.getItems(_map.keyAt(_mapIndex));
      // Three maps keyed by item uid, filled by the three loaders below and read back when the
      // wrappers are built.
      final LongSparseArray<ArrayList<Item>> _collectionItems = new LongSparseArray<ArrayList<Item>>();
      final LongSparseArray<ArrayList<ItemAvailabilityHour>> _collectionAvailabilityHours = new LongSparseArray<ArrayList<ItemAvailabilityHour>>();
      final LongSparseArray<ArrayList<PropertyWithOptions>> _collectionProperties = new LongSparseArray<ArrayList<PropertyWithOptions>>();
      for (Item _item : _items) {
        // Only items with a uid get entries; items with a null uid fall back to the empty lists
        // further down.
        if (_item.uid != null) {
          _collectionItems.put(_item.uid, new ArrayList<Item>());
          _collectionAvailabilityHours.put(_item.uid, new ArrayList<ItemAvailabilityHour>());
          _collectionProperties.put(_item.uid, new ArrayList<PropertyWithOptions>());
        }
      }
      // Fills the Item lists per item uid in place.
      _itemDao.loadItems(_collectionItems);
      // Fills the availability hours per item uid in place.
      _itemDao.loadAvailabilityHours(_collectionAvailabilityHours);
      // Fills the properties with options per item uid in place.
      _itemDao.loadProperties(_collectionProperties);
      // Builds the wrappers in the same order that getItems returned the items.
      for (Item _item : _items) {
        // A null uid is turned into the key -1 so that the lookups below can still run and fall
        // back to their defaults.
        final long _key = _item.uid == null ? -1 : _item.uid;
        // Each get supplies a fresh empty list as its default, so an item whose uid has no entry
        // still gets non-null relation lists.
        _tmpRelation.add(new ItemWithProperties(_item,
            _collectionItems.get(_key, new ArrayList<Item>()),
            _collectionAvailabilityHours.get(_key, new ArrayList<ItemAvailabilityHour>()),
            _collectionProperties.get(_key, new ArrayList<PropertyWithOptions>())));
      }
    }
  }

  // Delegates option loading to a new ItemDao_Impl over the same database; the map's lists are
  // filled in place, keyed by property uid.
  public void loadOptions(final LongSparseArray<ArrayList<Option>> _map) {
    new ItemDao_Impl(__db).loadOptions(_map);
  }
  // Updates only subtotal_price of the cart with this id. If no row has that id, nothing changes
  // and no error is raised, because the count of changed rows is not checked.
  @Override
  public void setSubtotalPrice(final long cartId, final double subtotalPrice) {
    // Refuses to block inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Takes the shared UPDATE statement; it must be handed back through release in the finally
    // block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSubtotalPrice.acquire();
    // Index 1 is the new subtotal, which fills the SET clause.
    _stmt.bindDouble(1, subtotalPrice);
    _stmt.bindLong(2, cartId);
    // The transaction starts after binding and covers only the execution.
    __db.beginTransaction();
    try {
      // Runs the UPDATE; the returned count of changed rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction, committing only if it was marked successful.
      __db.endTransaction();
      // Returns the statement to the shared pool even when the update failed, so later calls can
      // acquire it again.
      __preparedStmtOfSetSubtotalPrice.release(_stmt);
    }
  }
}
