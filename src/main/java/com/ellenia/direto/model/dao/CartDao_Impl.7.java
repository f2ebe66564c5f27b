/*
 * Fills caller-supplied lists, keyed by item id, with each item's property rows from the
 * `property` table, and pairs each property with its list of options. Key sets larger than Room's
 * bind-parameter limit are cut into batches, and each batch is handled by a recursive call. Each
 * batch reads the cursor twice. The first pass creates an empty option list for every property
 * uid, and `loadOptions` receives those lists before the second pass. The second pass builds a
 * `Property` per row and appends it, with the list for its uid, to the item's list. Static
 * accessors give outside callers the converters, the database and `loadItemsWithProperties`.
 */
package com.ellenia.direto.model.dao;

import app.text.UiHelpers;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.util.ArrayList;

public final class CartDao_Impl implements CartDao {
    /**
     * Per-instance converter set; `getConverters` returns this same object.
     */
    public final DatabaseConverters converters = new DatabaseConverters();
    /**
     * Database every query in this class runs against. It is read through `getDatabase` as well.
     */
    public final RoomDatabase __db;

    /**
     * Fills the lists already held as values in `_map`, keyed by item id, and returns nothing. An
     * empty map returns at once without building a query.
     */
    public final void loadPropertiesWithOptions(final LongSparseArray<ArrayList<PropertyWithOptions>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Split large key sets into batches that fit SQLite's bind parameter limit
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // The batch map holds the same list objects as `_map`, so anything a recursive call
            // appends lands in the caller's lists.
            LongSparseArray<ArrayList<PropertyWithOptions>> _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // With Room's limit of 999 and 2000 keys, this fires at 999 and again at 1998. The
                // remaining 2 keys go through the call after the loop.
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    loadPropertiesWithOptions(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PropertyWithOptions>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadPropertiesWithOptions(_tmpInnerMap);
            }
            // Every key has been handled through a batch, so this call does no querying of its
            // own.
            return;
        }
        // Column order matters, because the code below reads columns by fixed position: uid at 0
        // through order_id at 10.
        final StringBuilder _stringBuilder = UiHelpers.newBuilder("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
        // `LongSparseArray` keys are unique, so each item id is bound exactly once. Three keys
        // give `IN (?,?,?)`.
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The only arguments are the item ids, so the argument count equals the key count.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The cursor must be closed on every path, including the early return below, so the
        // `finally` block closes it.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "items_id");
            // If the `items_id` column is missing, the method returns with the caller's lists
            // untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            // `uid` is the first selected column, so its index is fixed at 0 instead of looked up.
            final int _cursorIndexOfUid = 0;
            final LongSparseArray<ArrayList<Option>> _collectionOptions = new LongSparseArray<ArrayList<Option>>();
            // First pass: collect one empty option list per distinct non-null property uid.
            // Repeated uids reuse the existing entry.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfUid)) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUid);
                    ArrayList<Option> _tmpOptionsCollection = _collectionOptions.get(_tmpKey, null);
                    if (_tmpOptionsCollection == null) {
                        _tmpOptionsCollection = new ArrayList<Option>();
                        _collectionOptions.put(_tmpKey, _tmpOptionsCollection);
                    }
                }
            }
            // Rewinds the cursor so the second pass starts again from the first row.
            _cursor.moveToPosition(-1);
            // The option lists are handed over before any `PropertyWithOptions` is built. The same
            // list objects are attached below, so whatever `loadOptions` puts in them is what each
            // wrapper holds.
            loadOptions(_collectionOptions);
            while (_cursor.moveToNext()) {
                // Rows with a null item id are skipped, because they cannot be matched to a key.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    // Several property rows for one item each append their own entry to that
                    // item's single list.
                    final ArrayList<PropertyWithOptions> _tmpRelation = _map.get(_tmpKey_1, null);
                    if (_tmpRelation != null) {
                        final Property _tmpProperty;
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
                        // Only a row whose eleven columns are all null yields a null `Property`.
                        // Any non-null column produces an object, and its null columns stay null.
                        if (_cursorIndexOfUidIsNull && _cursorIndexOfUidIsNull_1 && _cursorIndexOfUidIsNull_2 && _cursorIndexOfUidIsNull_3 && _cursorIndexOfUidIsNull_4 && _cursorIndexOfUidIsNull_5 && _cursorIndexOfUidIsNull_6 && _cursorIndexOfUidIsNull_7 && _cursorIndexOfUidIsNull_8 && _cursorIndexOfUidIsNull_9 && _cursorIndexOfUidIsNull_10) {
                            _tmpProperty = null;
                        } else {
                            _tmpProperty = new Property();
                            final Long _tmpUid;
                            if (_cursor.isNull(_cursorIndexOfUid)) {
                                _tmpUid = null;
                            } else {
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            }
                            // `uid`, `itemsId` and `orderId` are assigned as fields directly; the
                            // other columns go through setters.
                            _tmpProperty.uid = _tmpUid;
                            final String _tmpId;
                            if (_cursor.isNull(1)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(1);
                            }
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
                            final Long _tmpItemsId;
                            if (_cursor.isNull(8)) {
                                _tmpItemsId = null;
                            } else {
                                _tmpItemsId = _cursor.getLong(8);
                            }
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
                            _tmpProperty.orderId = _tmpOrderId;
                        }
                        final ArrayList<Option> _tmpOptionsCollection_1;
                        // Looks up the option list made in the first pass, by this row's uid. A
                        // null uid means no list exists for the row.
                        if (!_cursor.isNull(_cursorIndexOfUid)) {
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUid);
                            _tmpOptionsCollection_1 = _collectionOptions.get(_tmpKey_2, null);
                        } else {
                            _tmpOptionsCollection_1 = null;
                        }
                        final ArrayList<Option> _tmpOptionsCollection_2;
                        // A missing list becomes a fresh empty list, so a wrapper never holds null
                        // options.
                        if(_tmpOptionsCollection_1 == null) {
                          _tmpOptionsCollection_2 = new ArrayList<Option>();
                        } else {
                          _tmpOptionsCollection_2 = _tmpOptionsCollection_1;
                        }
                        final PropertyWithOptions _item_1 = new PropertyWithOptions(_tmpProperty,_tmpOptionsCollection_2);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Lets code outside the instance reach the converter set.
     */
    public static DatabaseConverters getConverters(CartDao_Impl impl) {
        return impl.converters;
    }

    /**
     * Exposes the same database instance the queries here use.
     */
    public static RoomDatabase getDatabase(CartDao_Impl impl) {
        return impl.__db;
    }

    /**
     * Passes the array straight to `loadItemsWithProperties` on the given instance, unchanged.
     */
    public static void callLoadItemsWithProperties(CartDao_Impl impl, LongSparseArray array) {
        impl.loadItemsWithProperties(array);
    }

    /**
     * The unchecked cast to the type parameter `T` lets a checked exception be thrown without
     * declaring it. The method never returns normally; its `RuntimeException` return type only
     * lets callers write `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
