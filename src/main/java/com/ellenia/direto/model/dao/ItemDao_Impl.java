/*
 * Stores Item rows in SQLite through Room and reads them back either flat or as a tree. Three
 * statement adapters map each Item onto the same 34 columns, among them an embedded pizza setting
 * and a JSON filter list, and every write runs inside a transaction. insertItems saves a cart's
 * whole item tree. It gives each node a uid and points each child at its parent's uid through
 * items_id or properties_id. observeItemWithProperties follows those links back with the batched
 * IN-query loaders at the end, so the link columns written on one side must stay in step with the
 * columns the loaders select.
 */
package com.ellenia.direto.model.dao;


import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.base.DatabaseConverters;
import com.google.gson.reflect.TypeToken;
import com.ellenia.direto.model.entity.ItemFilter;
import com.ellenia.direto.model.entity.Item;
import com.ellenia.direto.model.entity.ItemAvailabilityHour;
import com.ellenia.direto.model.entity.Option;
import com.ellenia.direto.model.entity.PizzaSetting;
import com.ellenia.direto.model.entity.Property;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties;
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ItemDao by binding statement parameters and reading cursor columns one by one. The
 * raw and unchecked warnings come from the untyped adapter subclasses and the raw Collection used
 * for filters. The column names in the SQL strings, the bind indexes and the cursor positions
 * below must all agree, so a schema change has to touch each of them together.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ItemDao_Impl implements ItemDao {
    // Supplies the Gson instance that serialises filters on write and the fromStringToItemFilter
    // conversion used on every read path. Both directions go through this one converter object,
    // which all adapters and loaders share.
    public final DatabaseConverters databaseConverters = new DatabaseConverters();
    // This is the single database that every adapter, query and helper DAO in this class works
    // against. A transaction opened here also covers the writes made by the helper DAOs built in
    // insertItems, because they receive this same instance.
    public final RoomDatabase __db;
    // Writes one Item per execution with INSERT OR REPLACE. It is used by insert and insertAll,
    // and by insertItems through insert.
    public final EntityInsertionAdapter<Item> __insertionAdapterOfItem;
    // Rewrites all 34 columns of the row whose uid matches the Item's uid; only updateAll uses it.
    public final EntityDeletionOrUpdateAdapter<Item> __updateAdapterOfItem;
    // Removes rows for delete and deleteItems. Its SQL and the key it matches on are defined in
    // ItemDeletionAdapter.
    public final EntityDeletionOrUpdateAdapter<Item> __deletionAdapterOfItem;

    // Builds the three adapters against the given database. Each adapter supplies its SQL through
    // createQuery.
    public ItemDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__deletionAdapterOfItem = new ItemDeletionAdapter(roomDatabase);
        // Binds an Item into the 34 placeholders of the insert statement. Bind indexes are 1-based
        // and follow the column order of createQuery, so index n holds the n-th listed column: for
        // example, index 25 is filters and index 30 is _pizzasetting_id. Each nullable field is
        // checked first and bound as SQL NULL when absent, which keeps a Java null distinct from
        // zero or an empty string when the row is read back.
        this.__insertionAdapterOfItem = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                Item item = (Item) obj;
                // uid is read straight from the public field rather than through a getter, as are
                // cartId, orderId, itemsId and timestamp further down. Of these, uid, cartId and
                // itemsId are the fields that insertItems sets.
                Long uid = item.uid;
                if (uid == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, uid.longValue());
                }
                if (item.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, item.getId().longValue());
                }
                if (item.getCategoryId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, item.getCategoryId().longValue());
                }
                if (item.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, item.getName());
                }
                // Prices and totals are stored as REAL through bindDouble, while the formatted
                // strings travel alongside in their own TEXT columns. Each is saved exactly as the
                // Item holds it.
                if (item.getNumericPrice() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, item.getNumericPrice().doubleValue());
                }
                if (item.getFormattedPrice() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, item.getFormattedPrice());
                }
                if (item.getType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, item.getType());
                }
                if (item.getFeaturedItemType() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, item.getFeaturedItemType());
                }
                if (item.getTag() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, item.getTag());
                }
                if (item.getTitle() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, item.getTitle());
                }
                if (item.getEncodedName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, item.getEncodedName());
                }
                if (item.getDescription() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, item.getDescription());
                }
                if (item.getStoresId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    // stores_id is an Integer. Its intValue is widened to long for bindLong, and
                    // the read paths narrow it back with getInt. amount, at index 19, follows the
                    // same path.
                    supportSQLiteStatement.bindLong(13, item.getStoresId().intValue());
                }
                if (item.getStatus() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, item.getStatus());
                }
                if (item.getOriginalStatus() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, item.getOriginalStatus());
                }
                if (item.getCoverPhoto() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, item.getCoverPhoto());
                }
                if (item.getTotal() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindDouble(17, item.getTotal().doubleValue());
                }
                if (item.getFormattedTotal() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, item.getFormattedTotal());
                }
                if (item.getAmount() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, item.getAmount().intValue());
                }
                if (item.getComments() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, item.getComments());
                }
                if (item.getFormattedPromotionalOldPrice() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, item.getFormattedPromotionalOldPrice());
                }
                // is_new comes from a boolean and is always bound as 1 or 0, never as NULL. The
                // readers turn any non-zero value back into true.
                supportSQLiteStatement.bindLong(22, item.isNew() ? 1L : 0L);
                if (item.getTotalPriceMayIncrease() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    // total_price_may_increase is a Boolean and keeps three states: NULL when
                    // unset, 1 for true and 0 for false. The read paths rebuild the same three
                    // states, so an unset value does not come back as false.
                    supportSQLiteStatement.bindLong(23, item.getTotalPriceMayIncrease().booleanValue() ? 1L : 0L);
                }
                if (item.getCustomCode() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, item.getCustomCode());
                }
                // Missing or empty filters are stored as NULL.
                String filters = null;
                Collection filterCollection = item.getFilters();
                if (filterCollection != null && !filterCollection.isEmpty()) {
                    // The TypeToken fixes the element type as ItemFilter for Gson, so the list is
                    // written as a JSON array of ItemFilter objects even though it is held here as
                    // a raw Collection.
                    Type type = new TypeToken<List<ItemFilter>>() {}.getType();
                    // The resulting JSON text is what the readers later pass to the converter's
                    // fromStringToItemFilter.
                    filters = ItemDao_Impl.this.databaseConverters.gson.toJson(filterCollection, type);
                }
                if (filters == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, filters);
                }
                Long cartId = item.cartId;
                if (cartId == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindLong(26, cartId.longValue());
                }
                Long orderId = item.orderId;
                if (orderId == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, orderId.longValue());
                }
                // For flavour rows, items_id holds the uid of the parent item. loadItems selects
                // children by this column, so an item saved with a null itemsId is never found as
                // anyone's flavour.
                Long itemsId = item.itemsId;
                if (itemsId == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindLong(28, itemsId.longValue());
                }
                Long timestamp = item.timestamp;
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindLong(29, timestamp.longValue());
                }
                // The pizza setting is embedded: its five fields live in this row's columns 30 to
                // 34 rather than in a table of their own.
                PizzaSetting pizzaSetting = item.getPizzaSetting();
                if (pizzaSetting != null) {
                    if (pizzaSetting.getId() == null) {
                        supportSQLiteStatement.bindNull(30);
                    } else {
                        supportSQLiteStatement.bindLong(30, pizzaSetting.getId().longValue());
                    }
                    // Slice count and maximum flavours are bound with no null check, so they are
                    // written as numbers whenever a setting is present. Only the id, type and
                    // price calculation type can become NULL.
                    supportSQLiteStatement.bindLong(31, pizzaSetting.getNumberOfSlices());
                    supportSQLiteStatement.bindLong(32, pizzaSetting.getMaximumFlavors());
                    if (pizzaSetting.getType() == null) {
                        supportSQLiteStatement.bindNull(33);
                    } else {
                        supportSQLiteStatement.bindString(33, pizzaSetting.getType());
                    }
                    if (pizzaSetting.getPriceCalculationType() == null) {
                        supportSQLiteStatement.bindNull(34);
                        // Returning here, after all five embedded columns are set, skips the block
                        // below that would otherwise overwrite them with NULL.
                        return;
                    } else {
                        supportSQLiteStatement.bindString(34, pizzaSetting.getPriceCalculationType());
                        return;
                    }
                }
                // With no pizza setting, all five embedded columns are still bound, as NULL. The
                // adapter reuses one compiled statement for every entity in a batch, and a binding
                // stays in place until it is replaced. Leaving an index unbound could therefore
                // carry the previous item's values into this row.
                supportSQLiteStatement.bindNull(30); supportSQLiteStatement.bindNull(31); supportSQLiteStatement.bindNull(32); supportSQLiteStatement.bindNull(33);
                supportSQLiteStatement.bindNull(34);
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes insert act as an upsert. When the new row collides with an
                // existing one on a unique constraint, SQLite deletes the old row and writes this
                // one, so re-saving an Item whose key already exists overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `item` (`uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds the same 34 SET values as the insertion adapter, in the same order, and then binds
        // the uid again as parameter 35 for the WHERE clause.
        this.__updateAdapterOfItem = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // This mirrors the insertion binder line for line. A new column must be added to
                // both binders and to both SQL strings, at the same position in each.
                Item item = (Item) obj;
                Long uid = item.uid;
                if (uid == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindLong(1, uid.longValue());
                }
                if (item.getId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, item.getId().longValue());
                }
                if (item.getCategoryId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, item.getCategoryId().longValue());
                }
                if (item.getName() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, item.getName());
                }
                if (item.getNumericPrice() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindDouble(5, item.getNumericPrice().doubleValue());
                }
                if (item.getFormattedPrice() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, item.getFormattedPrice());
                }
                if (item.getType() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, item.getType());
                }
                if (item.getFeaturedItemType() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, item.getFeaturedItemType());
                }
                if (item.getTag() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, item.getTag());
                }
                if (item.getTitle() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, item.getTitle());
                }
                if (item.getEncodedName() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, item.getEncodedName());
                }
                if (item.getDescription() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, item.getDescription());
                }
                if (item.getStoresId() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindLong(13, item.getStoresId().intValue());
                }
                if (item.getStatus() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, item.getStatus());
                }
                if (item.getOriginalStatus() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, item.getOriginalStatus());
                }
                if (item.getCoverPhoto() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, item.getCoverPhoto());
                }
                if (item.getTotal() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindDouble(17, item.getTotal().doubleValue());
                }
                if (item.getFormattedTotal() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, item.getFormattedTotal());
                }
                if (item.getAmount() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindLong(19, item.getAmount().intValue());
                }
                if (item.getComments() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, item.getComments());
                }
                if (item.getFormattedPromotionalOldPrice() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, item.getFormattedPromotionalOldPrice());
                }
                supportSQLiteStatement.bindLong(22, item.isNew() ? 1L : 0L);
                if (item.getTotalPriceMayIncrease() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindLong(23, item.getTotalPriceMayIncrease().booleanValue() ? 1L : 0L);
                }
                if (item.getCustomCode() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, item.getCustomCode());
                }
                // Missing or empty filters are stored as NULL.
                String filters = null;
                Collection filterCollection = item.getFilters();
                if (filterCollection != null && !filterCollection.isEmpty()) {
                    Type type = new TypeToken<List<ItemFilter>>() {}.getType();
                    filters = ItemDao_Impl.this.databaseConverters.gson.toJson(filterCollection, type);
                }
                if (filters == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, filters);
                }
                Long cartId = item.cartId;
                if (cartId == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindLong(26, cartId.longValue());
                }
                Long orderId = item.orderId;
                if (orderId == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindLong(27, orderId.longValue());
                }
                Long itemsId = item.itemsId;
                if (itemsId == null) {
                    supportSQLiteStatement.bindNull(28);
                } else {
                    supportSQLiteStatement.bindLong(28, itemsId.longValue());
                }
                Long timestamp = item.timestamp;
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindLong(29, timestamp.longValue());
                }
                // Unlike the insertion binder, this pizza branch uses if/else with no early
                // return, because the WHERE parameter at index 35 still has to be bound after
                // these five columns.
                PizzaSetting pizzaSetting = item.getPizzaSetting();
                if (pizzaSetting != null) {
                    if (pizzaSetting.getId() == null) {
                        supportSQLiteStatement.bindNull(30);
                    } else {
                        supportSQLiteStatement.bindLong(30, pizzaSetting.getId().longValue());
                    }
                    supportSQLiteStatement.bindLong(31, pizzaSetting.getNumberOfSlices());
                    supportSQLiteStatement.bindLong(32, pizzaSetting.getMaximumFlavors());
                    if (pizzaSetting.getType() == null) {
                        supportSQLiteStatement.bindNull(33);
                    } else {
                        supportSQLiteStatement.bindString(33, pizzaSetting.getType());
                    }
                    if (pizzaSetting.getPriceCalculationType() == null) {
                        supportSQLiteStatement.bindNull(34);
                    } else {
                        supportSQLiteStatement.bindString(34, pizzaSetting.getPriceCalculationType());
                    }
                } else {
                    supportSQLiteStatement.bindNull(30); supportSQLiteStatement.bindNull(31); supportSQLiteStatement.bindNull(32); supportSQLiteStatement.bindNull(33);
                    supportSQLiteStatement.bindNull(34);
                }
                // The WHERE parameter repeats the uid. If uid is null, the clause becomes uid =
                // NULL, which matches no row in SQL, so the update changes nothing and raises no
                // error.
                Long whereUid = item.uid;
                if (whereUid == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindLong(35, whereUid.longValue());
                }
            }

            @Override
            public final String createQuery() {
                // OR ABORT means a constraint violation stops this statement, undoes its changes
                // and surfaces as an exception. updateAll has not yet marked its transaction
                // successful at that point, so the whole batch is rolled back.
                return "UPDATE OR ABORT `item` SET `uid` = ?,`id` = ?,`category_id` = ?,`name` = ?,`numeric_price` = ?,`formatted_price` = ?,`type` = ?,`featured_item_type` = ?,`tag` = ?,`title` = ?,`encoded_name` = ?,`description` = ?,`stores_id` = ?,`status` = ?,`original_status` = ?,`cover_photo` = ?,`total` = ?,`formatted_total` = ?,`amount` = ?,`comments` = ?,`formatted_promotional_old_price` = ?,`is_new` = ?,`total_price_may_increase` = ?,`custom_code` = ?,`filters` = ?,`cart_id` = ?,`order_id` = ?,`items_id` = ?,`timestamp` = ?,`_pizzasetting_id` = ?,`_pizzasetting_number_of_slices` = ?,`_pizzasetting_maximum_flavors` = ?,`_pizzasetting_type` = ?,`_pizzasetting_price_calculation_type` = ? WHERE `uid` = ?";
            }
        };
    }

    // Inserts every item in one transaction and returns one row id per item, in list order. If any
    // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row
    // already written in this call.
    @Override
    public final List<Long> insertAll(List<Item> list) {
        // Room throws here when this is called on the main thread, unless the database was built
        // to allow that. The check runs before any transaction is opened.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // insertAndReturnIdsList binds and executes the shared statement once per item and
            // collects each returned row id.
            List<Long> ids = this.__insertionAdapterOfItem.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Updates every item by uid in one transaction. Items whose uid matches no row are skipped
    // without error, and the count of changed rows is not returned to the caller.
    @Override
    public final void updateAll(List<Item> list) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handleMultiple binds and runs the update statement once for each item in the list.
            this.__updateAdapterOfItem.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Reads the flat rows of one cart synchronously. Only rows whose own cart_id equals cartId
    // come back. Flavours saved by insertItems have a NULL cart_id and are left out, and no
    // relations are loaded. An unknown cartId yields an empty list.
    @Override
    public final List<Item> getItems(long cartId) {
        // acquire takes a query object from Room's shared pool. It has to be released once this
        // method is done, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM item WHERE cart_id = ?", 1);
        query.bindLong(1, cartId);
        this.__db.assertNotMainThread();
        // The false argument leaves the cursor uncopied; it is read in a single forward pass.
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // Columns are found by name, so SELECT * works whatever order the table stores them
            // in. A missing column throws instead of reading the wrong data.
            int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexOfNumericPrice = CursorUtil.getColumnIndexOrThrow(cursor, "numeric_price");
            int indexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_price");
            int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfFeaturedItemType = CursorUtil.getColumnIndexOrThrow(cursor, "featured_item_type");
            int indexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int indexOfEncodedName = CursorUtil.getColumnIndexOrThrow(cursor, "encoded_name");
            int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int indexOfStoresId = CursorUtil.getColumnIndexOrThrow(cursor, "stores_id");
            int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int indexOfOriginalStatus = CursorUtil.getColumnIndexOrThrow(cursor, "original_status");
            int indexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "cover_photo");
            int indexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
            int indexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_total");
            int indexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int indexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
            int indexOfFormattedPromotionalOldPrice = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_promotional_old_price");
            int indexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
            int indexOfTotalPriceMayIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "total_price_may_increase");
            int indexOfCustomCode = CursorUtil.getColumnIndexOrThrow(cursor, "custom_code");
            int indexOfFilters = CursorUtil.getColumnIndexOrThrow(cursor, "filters");
            int indexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id");
            int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            int indexOfItemsId = CursorUtil.getColumnIndexOrThrow(cursor, "items_id");
            int indexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int indexOfPizzaSettingId = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_id");
            int indexOfPizzaSettingNumberOfSlices = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_number_of_slices");
            int indexOfPizzaSettingMaximumFlavors = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_maximum_flavors");
            int indexOfPizzaSettingType = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_type");
            int indexOfPizzaSettingPriceCalculationType = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_price_calculation_type");
            // The list is sized to getCount because every row becomes exactly one Item.
            ArrayList<Item> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The embedded pizza setting is null when all of its columns are null.
                PizzaSetting pizzaSetting = (!cursor.isNull(indexOfPizzaSettingId) || !cursor.isNull(indexOfPizzaSettingNumberOfSlices) || !cursor.isNull(indexOfPizzaSettingMaximumFlavors) || !cursor.isNull(indexOfPizzaSettingType) || !cursor.isNull(indexOfPizzaSettingPriceCalculationType)) ? new PizzaSetting(cursor.isNull(indexOfPizzaSettingId) ? null : Long.valueOf(cursor.getLong(indexOfPizzaSettingId)), cursor.getInt(indexOfPizzaSettingNumberOfSlices), cursor.getInt(indexOfPizzaSettingMaximumFlavors), cursor.isNull(indexOfPizzaSettingType) ? null : cursor.getString(indexOfPizzaSettingType), cursor.isNull(indexOfPizzaSettingPriceCalculationType) ? null : cursor.getString(indexOfPizzaSettingPriceCalculationType)) : null;
                Item item = new Item();
                // Each nullable column is checked with isNull before it is read, because getLong,
                // getInt, getDouble and similar calls return primitives, which cannot express
                // NULL.
                item.uid = cursor.isNull(indexOfUid) ? null : Long.valueOf(cursor.getLong(indexOfUid));
                item.setId(cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId)));
                item.setCategoryId(cursor.isNull(indexOfCategoryId) ? null : Long.valueOf(cursor.getLong(indexOfCategoryId)));
                item.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                item.setNumericPrice(cursor.isNull(indexOfNumericPrice) ? null : Double.valueOf(cursor.getDouble(indexOfNumericPrice)));
                item.setFormattedPrice(cursor.isNull(indexOfFormattedPrice) ? null : cursor.getString(indexOfFormattedPrice));
                item.setType(cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType));
                item.setFeaturedItemType(cursor.isNull(indexOfFeaturedItemType) ? null : cursor.getString(indexOfFeaturedItemType));
                item.setTag(cursor.isNull(indexOfTag) ? null : cursor.getString(indexOfTag));
                item.setTitle(cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle));
                item.setEncodedName(cursor.isNull(indexOfEncodedName) ? null : cursor.getString(indexOfEncodedName));
                item.setDescription(cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription));
                item.setStoresId(cursor.isNull(indexOfStoresId) ? null : Integer.valueOf(cursor.getInt(indexOfStoresId)));
                item.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                item.setOriginalStatus(cursor.isNull(indexOfOriginalStatus) ? null : cursor.getString(indexOfOriginalStatus));
                item.setCoverPhoto(cursor.isNull(indexOfCoverPhoto) ? null : cursor.getString(indexOfCoverPhoto));
                item.setTotal(cursor.isNull(indexOfTotal) ? null : Double.valueOf(cursor.getDouble(indexOfTotal)));
                item.setFormattedTotal(cursor.isNull(indexOfFormattedTotal) ? null : cursor.getString(indexOfFormattedTotal));
                item.setAmount(cursor.isNull(indexOfAmount) ? null : Integer.valueOf(cursor.getInt(indexOfAmount)));
                item.setComments(cursor.isNull(indexOfComments) ? null : cursor.getString(indexOfComments));
                item.setFormattedPromotionalOldPrice(cursor.isNull(indexOfFormattedPromotionalOldPrice) ? null : cursor.getString(indexOfFormattedPromotionalOldPrice));
                // is_new is read without an isNull check because the writers always bind 1 or 0.
                // Any non-zero value, such as 2, becomes true.
                item.setNew(cursor.getInt(indexOfIsNew) != 0);
                Integer totalPriceMayIncrease = cursor.isNull(indexOfTotalPriceMayIncrease) ? null : Integer.valueOf(cursor.getInt(indexOfTotalPriceMayIncrease));
                // Rebuilds the three-state flag: NULL stays null, 0 becomes false and any other
                // integer becomes true.
                item.setTotalPriceMayIncrease(totalPriceMayIncrease == null ? null : Boolean.valueOf(totalPriceMayIncrease.intValue() != 0));
                item.setCustomCode(cursor.isNull(indexOfCustomCode) ? null : cursor.getString(indexOfCustomCode));
                // The writers store both a null and an empty filter list as NULL, so the converter
                // receives null for either case and cannot tell them apart.
                item.setFilters(this.databaseConverters.fromStringToItemFilter(cursor.isNull(indexOfFilters) ? null : cursor.getString(indexOfFilters)));
                item.cartId = cursor.isNull(indexOfCartId) ? null : Long.valueOf(cursor.getLong(indexOfCartId));
                item.orderId = cursor.isNull(indexOfOrderId) ? null : Long.valueOf(cursor.getLong(indexOfOrderId));
                item.itemsId = cursor.isNull(indexOfItemsId) ? null : Long.valueOf(cursor.getLong(indexOfItemsId));
                item.timestamp = cursor.isNull(indexOfTimestamp) ? null : Long.valueOf(cursor.getLong(indexOfTimestamp));
                item.setPizzaSetting(pizzaSetting);
                list.add(item);
            }
            // The list is returned even when the cursor had no rows, so an unmatched cart gives an
            // empty list.
            return list;
        } finally {
            // The cursor is closed before the query goes back to the pool. After release, the
            // query object must not be used again.
            cursor.close();
            query.release();
        }
    }

    // The cart's items with their flavours, availability hours and properties with options, linked by uid.
    @Override
    public final void insertItems(CartWithItems cart, List<Item> items) {
        // When the wrapper or its cart is null, the items are still saved, but with a NULL
        // cart_id, so getItems will not find them under any cart.
        Long cartId = cart == null || cart.cart == null ? null : cart.cart.id;
        // The helper DAOs are created per call around the same database, so their inserts join the
        // transaction opened below instead of committing on their own.
        PropertyDao_Impl propertyDao = new PropertyDao_Impl(this.__db);
        OptionDao_Impl optionDao = new OptionDao_Impl(this.__db);
        ItemAvailabilityHourDao_Impl hourDao = new ItemAvailabilityHourDao_Impl(this.__db);
        // Random longs serve as uids for new rows; a uid can be any long value, negatives
        // included.
        java.util.Random random = new java.util.Random();
        // Every row written for the whole item list shares this one transaction. Each nested
        // insert call opens and ends an inner transaction. Under Android's nested-transaction
        // rules, an inner transaction ending unsuccessfully, or an exception escaping here, rolls
        // back every row this call wrote. The main-thread check happens inside insert, at the
        // first row written.
        this.__db.beginTransaction();
        try {
            for (Item item : items) {
                // Both null and 0 count as unassigned. For example, an item arriving with uid 0
                // gets a fresh random uid. An item arriving with uid 42 keeps that uid and is
                // written through the insert-or-replace statement.
                if (item.uid == null || item.uid == 0L) item.uid = random.nextLong();
                // Every top-level item is stamped with the cart id, replacing any cart id it
                // carried before. The caller's objects are changed in place, so after the call
                // they hold the uids and links that were written.
                item.cartId = cartId;
                // The parent's uid is already fixed at this point, so every child below can point
                // at it.
                insert(item);
                // getItems must return a non-null list here. The for-each loop would throw on
                // null, and that would roll back the whole transaction. Flavours are stored as
                // items in the same table.
                for (Item flavour : item.getItems()) {
                    if (flavour.uid == null || flavour.uid == 0L) flavour.uid = random.nextLong();
                    // A flavour is linked to its parent only through items_id set to the parent's
                    // uid, which is the column loadItems queries.
                    flavour.itemsId = item.uid;
                    // Clearing cartId keeps flavours out of getItems, so a cart lists only its
                    // top-level items.
                    flavour.cartId = null;
                    insert(flavour);
                }
                // Unlike the flavour and property lists, a null availability list is allowed and
                // simply skipped.
                if (item.getItemsAvailability() != null) {
                    for (ItemAvailabilityHour hour : item.getItemsAvailability()) {
                        // Hours are linked to the item the same way, through items_id, and
                        // loadAvailabilityHours reads them back by that column.
                        if (hour.uid == null || hour.uid == 0L) hour.uid = random.nextLong();
                        hour.itemsId = item.uid;
                        hourDao.insert(hour);
                    }
                }
                // getProperties must also return a non-null list. Each property is linked to the
                // item by items_id, and its options are then linked to the property by
                // properties_id.
                for (Property property : item.getProperties()) {
                    // For properties and options, only null counts as unassigned, so a uid of 0 is
                    // kept as it is. Items, flavours and hours above have a uid of 0 replaced.
                    if (property.uid == null) property.uid = random.nextLong();
                    property.itemsId = item.uid;
                    propertyDao.insert(property);
                    // A property with no option list is still saved; only the option loop is
                    // skipped.
                    if (property.getOptions() == null) continue;
                    for (Option option : property.getOptions()) {
                        if (option.uid == null) option.uid = random.nextLong();
                        // Options point at the property's uid, not the item's. That property uid
                        // is the key loadProperties collects before it calls loadOptions.
                        option.propertiesId = property.uid;
                        optionDao.insert(option);
                    }
                }
            }
            // This line is reached only when every insert succeeded; otherwise endTransaction
            // below rolls back all rows of this call.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Writes one item through the insert-or-replace adapter and returns its row id. It opens its
    // own transaction, which nests inside the caller's when it is called from insertItems.
    @Override
    public final long insert(Item item) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The result is the row id that the insert statement reports. insertItems ignores it
            // and relies on the uid it assigned.
            long id = this.__insertionAdapterOfItem.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes one item in its own transaction. This method itself touches no flavour, hour,
    // property or option rows.
    @Override
    public final void delete(Item item) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // handle binds the item through the deletion adapter and runs its statement once.
            this.__deletionAdapterOfItem.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes all the given items in one transaction, so either every row goes or, if an exception
    // occurs, none does.
    @Override
    public final void deleteItems(List<Item> items) {
        // Uses Room's check against a suspending transaction rather than the main-thread check
        // that the other writers call first.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfItem.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Returns a LiveData that reloads the item with this uid, together with its relations,
    // whenever the item, item_availability_hour, option or property table changes. The value is
    // null when no row has that uid. Otherwise the wrapper holds the item, its flavours, its
    // availability hours and its properties with their options.
    @Override
    public final LiveData<ItemWithProperties> observeItemWithProperties(long uid) {
        // The query is acquired once and reused by every re-run of the callable below, which is
        // why it is released in finalize rather than after each run.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM item WHERE uid = ?", 1);
        query.bindLong(1, uid);
        // The table list must name every table the callable reads, directly or through the
        // loaders. A table left out could change without triggering a reload. The true flag tells
        // Room that the callable works in a transaction, which the callable opens itself below.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"item", "item_availability_hour", "option", "property"}, true, new Callable<ItemWithProperties>() {
            @Override
            public final ItemWithProperties call() throws Exception {
                // The main row and all relation queries run in one transaction, so they read one
                // consistent state of the database.
                ItemDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(ItemDao_Impl.this.__db, query, true);
                    try {
                        int indexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                        int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int indexOfNumericPrice = CursorUtil.getColumnIndexOrThrow(cursor, "numeric_price");
                        int indexOfFormattedPrice = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_price");
                        int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int indexOfFeaturedItemType = CursorUtil.getColumnIndexOrThrow(cursor, "featured_item_type");
                        int indexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
                        int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int indexOfEncodedName = CursorUtil.getColumnIndexOrThrow(cursor, "encoded_name");
                        int indexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int indexOfStoresId = CursorUtil.getColumnIndexOrThrow(cursor, "stores_id");
                        int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int indexOfOriginalStatus = CursorUtil.getColumnIndexOrThrow(cursor, "original_status");
                        int indexOfCoverPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "cover_photo");
                        int indexOfTotal = CursorUtil.getColumnIndexOrThrow(cursor, "total");
                        int indexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_total");
                        int indexOfAmount = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                        int indexOfComments = CursorUtil.getColumnIndexOrThrow(cursor, "comments");
                        int indexOfFormattedPromotionalOldPrice = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_promotional_old_price");
                        int indexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "is_new");
                        int indexOfTotalPriceMayIncrease = CursorUtil.getColumnIndexOrThrow(cursor, "total_price_may_increase");
                        int indexOfCustomCode = CursorUtil.getColumnIndexOrThrow(cursor, "custom_code");
                        int indexOfFilters = CursorUtil.getColumnIndexOrThrow(cursor, "filters");
                        int indexOfCartId = CursorUtil.getColumnIndexOrThrow(cursor, "cart_id");
                        int indexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                        int indexOfItemsId = CursorUtil.getColumnIndexOrThrow(cursor, "items_id");
                        int indexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int indexOfPizzaSettingId = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_id");
                        int indexOfPizzaSettingNumberOfSlices = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_number_of_slices");
                        int indexOfPizzaSettingMaximumFlavors = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_maximum_flavors");
                        int indexOfPizzaSettingType = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_type");
                        int indexOfPizzaSettingPriceCalculationType = CursorUtil.getColumnIndexOrThrow(cursor, "_pizzasetting_price_calculation_type");
                        // Three maps keyed by the item's uid collect the rows of each relation.
                        // The loaders fill the lists in place, and the maps are then looked up by
                        // that same uid.
                        LongSparseArray<ArrayList<Item>> itemsByUid = new LongSparseArray<>();
                        LongSparseArray<ArrayList<ItemAvailabilityHour>> availabilityHoursByUid = new LongSparseArray<>();
                        LongSparseArray<ArrayList<PropertyWithOptions>> propertiesByUid = new LongSparseArray<>();
                        while (cursor.moveToNext()) {
                            // First pass: register an empty list for each distinct uid in each
                            // map. A row with a NULL uid would get no entry and would fall back to
                            // empty lists later. Here, WHERE uid = ? already excludes NULL, so
                            // every row returned gets an entry.
                            if (!cursor.isNull(indexOfUid) && itemsByUid.get(cursor.getLong(indexOfUid), null) == null) {
                                itemsByUid.put(cursor.getLong(indexOfUid), new ArrayList<>());
                            }
                            if (!cursor.isNull(indexOfUid) && availabilityHoursByUid.get(cursor.getLong(indexOfUid), null) == null) {
                                availabilityHoursByUid.put(cursor.getLong(indexOfUid), new ArrayList<>());
                            }
                            if (!cursor.isNull(indexOfUid) && propertiesByUid.get(cursor.getLong(indexOfUid), null) == null) {
                                propertiesByUid.put(cursor.getLong(indexOfUid), new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row so the cursor can be read again after
                        // the loaders have run their own queries.
                        cursor.moveToPosition(-1);
                        // loadItems finds the item's flavours by items_id = uid. They come back as
                        // bare Item rows, without their own properties, hours or flavours.
                        ItemDao_Impl.this.loadItems(itemsByUid);
                        ItemDao_Impl.this.loadAvailabilityHours(availabilityHoursByUid);
                        ItemDao_Impl.this.loadProperties(propertiesByUid);
                        ItemWithProperties itemWithProperties;
                        // Only the first row becomes the result; any further rows with the same
                        // uid are ignored. An empty cursor yields null.
                        if (cursor.moveToFirst()) {
                            Item item;
                            // The item would be null only if all 34 of its columns were NULL,
                            // which cannot happen here because the matched row has a non-null uid.
                            if (cursor.isNull(indexOfUid) && cursor.isNull(indexOfId) && cursor.isNull(indexOfCategoryId) && cursor.isNull(indexOfName) && cursor.isNull(indexOfNumericPrice) && cursor.isNull(indexOfFormattedPrice) && cursor.isNull(indexOfType) && cursor.isNull(indexOfFeaturedItemType) && cursor.isNull(indexOfTag) && cursor.isNull(indexOfTitle) && cursor.isNull(indexOfEncodedName) && cursor.isNull(indexOfDescription) && cursor.isNull(indexOfStoresId) && cursor.isNull(indexOfStatus) && cursor.isNull(indexOfOriginalStatus) && cursor.isNull(indexOfCoverPhoto) && cursor.isNull(indexOfTotal) && cursor.isNull(indexOfFormattedTotal) && cursor.isNull(indexOfAmount) && cursor.isNull(indexOfComments) && cursor.isNull(indexOfFormattedPromotionalOldPrice) && cursor.isNull(indexOfIsNew) && cursor.isNull(indexOfTotalPriceMayIncrease) && cursor.isNull(indexOfCustomCode) && cursor.isNull(indexOfFilters) && cursor.isNull(indexOfCartId) && cursor.isNull(indexOfOrderId) && cursor.isNull(indexOfItemsId) && cursor.isNull(indexOfTimestamp) && cursor.isNull(indexOfPizzaSettingId) && cursor.isNull(indexOfPizzaSettingNumberOfSlices) && cursor.isNull(indexOfPizzaSettingMaximumFlavors) && cursor.isNull(indexOfPizzaSettingType) && cursor.isNull(indexOfPizzaSettingPriceCalculationType)) {
                                item = null;
                            } else {
                                // The embedded pizza setting is null when all of its columns are null.
                                PizzaSetting pizzaSetting = (!cursor.isNull(indexOfPizzaSettingId) || !cursor.isNull(indexOfPizzaSettingNumberOfSlices) || !cursor.isNull(indexOfPizzaSettingMaximumFlavors) || !cursor.isNull(indexOfPizzaSettingType) || !cursor.isNull(indexOfPizzaSettingPriceCalculationType)) ? new PizzaSetting(cursor.isNull(indexOfPizzaSettingId) ? null : Long.valueOf(cursor.getLong(indexOfPizzaSettingId)), cursor.getInt(indexOfPizzaSettingNumberOfSlices), cursor.getInt(indexOfPizzaSettingMaximumFlavors), cursor.isNull(indexOfPizzaSettingType) ? null : cursor.getString(indexOfPizzaSettingType), cursor.isNull(indexOfPizzaSettingPriceCalculationType) ? null : cursor.getString(indexOfPizzaSettingPriceCalculationType)) : null;
                                item = new Item();
                                item.uid = cursor.isNull(indexOfUid) ? null : Long.valueOf(cursor.getLong(indexOfUid));
                                item.setId(cursor.isNull(indexOfId) ? null : Long.valueOf(cursor.getLong(indexOfId)));
                                item.setCategoryId(cursor.isNull(indexOfCategoryId) ? null : Long.valueOf(cursor.getLong(indexOfCategoryId)));
                                item.setName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
                                item.setNumericPrice(cursor.isNull(indexOfNumericPrice) ? null : Double.valueOf(cursor.getDouble(indexOfNumericPrice)));
                                item.setFormattedPrice(cursor.isNull(indexOfFormattedPrice) ? null : cursor.getString(indexOfFormattedPrice));
                                item.setType(cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType));
                                item.setFeaturedItemType(cursor.isNull(indexOfFeaturedItemType) ? null : cursor.getString(indexOfFeaturedItemType));
                                item.setTag(cursor.isNull(indexOfTag) ? null : cursor.getString(indexOfTag));
                                item.setTitle(cursor.isNull(indexOfTitle) ? null : cursor.getString(indexOfTitle));
                                item.setEncodedName(cursor.isNull(indexOfEncodedName) ? null : cursor.getString(indexOfEncodedName));
                                item.setDescription(cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription));
                                item.setStoresId(cursor.isNull(indexOfStoresId) ? null : Integer.valueOf(cursor.getInt(indexOfStoresId)));
                                item.setStatus(cursor.isNull(indexOfStatus) ? null : cursor.getString(indexOfStatus));
                                item.setOriginalStatus(cursor.isNull(indexOfOriginalStatus) ? null : cursor.getString(indexOfOriginalStatus));
                                item.setCoverPhoto(cursor.isNull(indexOfCoverPhoto) ? null : cursor.getString(indexOfCoverPhoto));
                                item.setTotal(cursor.isNull(indexOfTotal) ? null : Double.valueOf(cursor.getDouble(indexOfTotal)));
                                item.setFormattedTotal(cursor.isNull(indexOfFormattedTotal) ? null : cursor.getString(indexOfFormattedTotal));
                                item.setAmount(cursor.isNull(indexOfAmount) ? null : Integer.valueOf(cursor.getInt(indexOfAmount)));
                                item.setComments(cursor.isNull(indexOfComments) ? null : cursor.getString(indexOfComments));
                                item.setFormattedPromotionalOldPrice(cursor.isNull(indexOfFormattedPromotionalOldPrice) ? null : cursor.getString(indexOfFormattedPromotionalOldPrice));
                                item.setNew(cursor.getInt(indexOfIsNew) != 0);
                                Integer totalPriceMayIncrease = cursor.isNull(indexOfTotalPriceMayIncrease) ? null : Integer.valueOf(cursor.getInt(indexOfTotalPriceMayIncrease));
                                item.setTotalPriceMayIncrease(totalPriceMayIncrease == null ? null : Boolean.valueOf(totalPriceMayIncrease.intValue() != 0));
                                item.setCustomCode(cursor.isNull(indexOfCustomCode) ? null : cursor.getString(indexOfCustomCode));
                                item.setFilters(ItemDao_Impl.this.databaseConverters.fromStringToItemFilter(cursor.isNull(indexOfFilters) ? null : cursor.getString(indexOfFilters)));
                                item.cartId = cursor.isNull(indexOfCartId) ? null : Long.valueOf(cursor.getLong(indexOfCartId));
                                item.orderId = cursor.isNull(indexOfOrderId) ? null : Long.valueOf(cursor.getLong(indexOfOrderId));
                                item.itemsId = cursor.isNull(indexOfItemsId) ? null : Long.valueOf(cursor.getLong(indexOfItemsId));
                                item.timestamp = cursor.isNull(indexOfTimestamp) ? null : Long.valueOf(cursor.getLong(indexOfTimestamp));
                                item.setPizzaSetting(pizzaSetting);
                            }
                            // Lists are fetched from the maps by uid. A NULL uid or an absent key
                            // falls back to a new empty list, so the wrapper never receives a null
                            // collection.
                            ArrayList<Item> items = cursor.isNull(indexOfUid) ? null : itemsByUid.get(cursor.getLong(indexOfUid), null);
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            ArrayList<ItemAvailabilityHour> availabilityHours = cursor.isNull(indexOfUid) ? null : availabilityHoursByUid.get(cursor.getLong(indexOfUid), null);
                            if (availabilityHours == null) {
                                availabilityHours = new ArrayList<>();
                            }
                            ArrayList<PropertyWithOptions> properties = cursor.isNull(indexOfUid) ? null : propertiesByUid.get(cursor.getLong(indexOfUid), null);
                            if (properties == null) {
                                properties = new ArrayList<>();
                            }
                            itemWithProperties = new ItemWithProperties(item, items, availabilityHours, properties);
                        } else {
                            itemWithProperties = null;
                        }
                        // Success is marked even though this callable only reads; without it,
                        // endTransaction would roll the transaction back.
                        ItemDao_Impl.this.__db.setTransactionSuccessful();
                        return itemWithProperties;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    ItemDao_Impl.this.__db.endTransaction();
                }
            }

            // Runs when the callable is garbage-collected, so the shared query goes back to Room's
            // pool only once the LiveData can no longer re-run it.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    // Fills each list in the map with the items whose items_id equals that list's key, that is,
    // the flavours of the item with that uid. Keys are bound as an IN list, and rows whose
    // items_id is not a key are skipped. The lists are filled in place and nothing is returned.
    public final void loadItems(LongSparseArray<ArrayList<Item>> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (longSparseArray.size() > 999) {
            // For example, 2,500 keys are split into batches of 999, 999 and 502. The first two
            // batches are sent when batchCount reaches 999, and the last one after the loop. Each
            // batch recurses into this method, where the size check is false, so no statement
            // binds more than 999 parameters.
            int size = longSparseArray.size();
            int batchCount = 0;
            LongSparseArray<ArrayList<Item>> batch = new LongSparseArray<>(999);
            int index = 0;
            while (index < size) {
                // The batch holds the same list objects as the caller's map, so rows loaded for a
                // batch land directly in the caller's lists.
                batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                batchCount++;
                if (batchCount == 999) {
                    loadItems(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
                index++;
            }
            // Sends the final partial batch. When the key count is an exact multiple of 999,
            // batchCount is 0 here and nothing more is sent.
            if (batchCount > 0) {
                loadItems(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `uid`,`id`,`category_id`,`name`,`numeric_price`,`formatted_price`,`type`,`featured_item_type`,`tag`,`title`,`encoded_name`,`description`,`stores_id`,`status`,`original_status`,`cover_photo`,`total`,`formatted_total`,`amount`,`comments`,`formatted_promotional_old_price`,`is_new`,`total_price_may_increase`,`custom_code`,`filters`,`cart_id`,`order_id`,`items_id`,`timestamp`,`_pizzasetting_id`,`_pizzasetting_number_of_slices`,`_pizzasetting_maximum_flavors`,`_pizzasetting_type`,`_pizzasetting_price_calculation_type` FROM `item` WHERE `items_id` IN (");
        int size = longSparseArray.size();
        // Appends one ? per key, separated by commas; with three keys, the SQL ends in IN (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The declared argument count equals the number of placeholders, one per key, with no
        // other parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            // Keys are bound in the map's key order, starting at index 1, so they match the
            // placeholders one to one.
            query.bindLong(argIndex, longSparseArray.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            // If items_id were absent from the result, no row could be matched to a key. The
            // method then returns and leaves every list as it was, and the finally block still
            // closes the cursor.
            int indexOfItemsId = CursorUtil.getColumnIndex(cursor, "items_id");
            if (indexOfItemsId == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(indexOfItemsId)) {
                    // Each row is attached to the list of its parent key, so several flavours of
                    // one item are appended in cursor order. The query has no ORDER BY, so SQL
                    // does not guarantee that order.
                    ArrayList<Item> list = longSparseArray.get(cursor.getLong(indexOfItemsId), null);
                    if (list != null) {
                        // The select list is fixed, so columns are read by position: 0 is uid, 27
                        // is items_id, and 29 to 33 are the five pizza-setting columns. Each
                        // position is one below that column's 1-based bind index (30 to 34) in the
                        // write adapters.
                        PizzaSetting pizzaSetting = (!cursor.isNull(29) || !cursor.isNull(30) || !cursor.isNull(31) || !cursor.isNull(32) || !cursor.isNull(33)) ? new PizzaSetting(cursor.isNull(29) ? null : Long.valueOf(cursor.getLong(29)), cursor.getInt(30), cursor.getInt(31), cursor.isNull(32) ? null : cursor.getString(32), cursor.isNull(33) ? null : cursor.getString(33)) : null;
                        Item item = new Item();
                        item.uid = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                        item.setId(cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)));
                        item.setCategoryId(cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)));
                        item.setName(cursor.isNull(3) ? null : cursor.getString(3));
                        item.setNumericPrice(cursor.isNull(4) ? null : Double.valueOf(cursor.getDouble(4)));
                        item.setFormattedPrice(cursor.isNull(5) ? null : cursor.getString(5));
                        item.setType(cursor.isNull(6) ? null : cursor.getString(6));
                        item.setFeaturedItemType(cursor.isNull(7) ? null : cursor.getString(7));
                        item.setTag(cursor.isNull(8) ? null : cursor.getString(8));
                        item.setTitle(cursor.isNull(9) ? null : cursor.getString(9));
                        item.setEncodedName(cursor.isNull(10) ? null : cursor.getString(10));
                        item.setDescription(cursor.isNull(11) ? null : cursor.getString(11));
                        item.setStoresId(cursor.isNull(12) ? null : Integer.valueOf(cursor.getInt(12)));
                        item.setStatus(cursor.isNull(13) ? null : cursor.getString(13));
                        item.setOriginalStatus(cursor.isNull(14) ? null : cursor.getString(14));
                        item.setCoverPhoto(cursor.isNull(15) ? null : cursor.getString(15));
                        item.setTotal(cursor.isNull(16) ? null : Double.valueOf(cursor.getDouble(16)));
                        item.setFormattedTotal(cursor.isNull(17) ? null : cursor.getString(17));
                        item.setAmount(cursor.isNull(18) ? null : Integer.valueOf(cursor.getInt(18)));
                        item.setComments(cursor.isNull(19) ? null : cursor.getString(19));
                        item.setFormattedPromotionalOldPrice(cursor.isNull(20) ? null : cursor.getString(20));
                        item.setNew(cursor.getInt(21) != 0);
                        Integer totalPriceMayIncrease = cursor.isNull(22) ? null : Integer.valueOf(cursor.getInt(22));
                        item.setTotalPriceMayIncrease(totalPriceMayIncrease == null ? null : Boolean.valueOf(totalPriceMayIncrease.intValue() != 0));
                        item.setCustomCode(cursor.isNull(23) ? null : cursor.getString(23));
                        item.setFilters(this.databaseConverters.fromStringToItemFilter(cursor.isNull(24) ? null : cursor.getString(24)));
                        item.cartId = cursor.isNull(25) ? null : Long.valueOf(cursor.getLong(25));
                        item.orderId = cursor.isNull(26) ? null : Long.valueOf(cursor.getLong(26));
                        item.itemsId = cursor.isNull(27) ? null : Long.valueOf(cursor.getLong(27));
                        item.timestamp = cursor.isNull(28) ? null : Long.valueOf(cursor.getLong(28));
                        item.setPizzaSetting(pizzaSetting);
                        list.add(item);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Fills each list with the availability hours whose items_id equals its key, using the same
    // batching and IN-query scheme as loadItems. Positions follow the select list: uid, items_id,
    // id, weekday, period_start, period_end.
    public final void loadAvailabilityHours(LongSparseArray<ArrayList<ItemAvailabilityHour>> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (longSparseArray.size() > 999) {
            int size = longSparseArray.size();
            int batchCount = 0;
            LongSparseArray<ArrayList<ItemAvailabilityHour>> batch = new LongSparseArray<>(999);
            int index = 0;
            while (index < size) {
                batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                batchCount++;
                if (batchCount == 999) {
                    loadAvailabilityHours(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
                index++;
            }
            if (batchCount > 0) {
                loadAvailabilityHours(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `uid`,`items_id`,`id`,`weekday`,`period_start`,`period_end` FROM `item_availability_hour` WHERE `items_id` IN (");
        int size = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            query.bindLong(argIndex, longSparseArray.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int indexOfItemsId = CursorUtil.getColumnIndex(cursor, "items_id");
            if (indexOfItemsId == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(indexOfItemsId)) {
                    ArrayList<ItemAvailabilityHour> list = longSparseArray.get(cursor.getLong(indexOfItemsId), null);
                    if (list != null) {
                        // id, at position 2, is read with getLong and no isNull check, so it is
                        // passed as a plain number. The other five fields stay null when their
                        // column is NULL.
                        list.add(new ItemAvailabilityHour(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : Long.valueOf(cursor.getLong(1)), cursor.getLong(2), cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3)), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Fills each list, keyed by a property uid, with the options whose properties_id equals that
    // key. loadProperties calls it once per property batch, and it uses the same batching as the
    // other loaders.
    public final void loadOptions(LongSparseArray<ArrayList<Option>> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (longSparseArray.size() > 999) {
            int size = longSparseArray.size();
            int batchCount = 0;
            LongSparseArray<ArrayList<Option>> batch = new LongSparseArray<>(999);
            int index = 0;
            while (index < size) {
                batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                batchCount++;
                if (batchCount == 999) {
                    loadOptions(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
                index++;
            }
            if (batchCount > 0) {
                loadOptions(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `uid`,`id`,`name`,`price`,`amount`,`max_choices`,`min_choices`,`description`,`status`,`properties_id`,`order_id`,`view_order` FROM `option` WHERE `properties_id` IN (");
        int size = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            query.bindLong(argIndex, longSparseArray.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false);
        try {
            int indexOfPropertiesId = CursorUtil.getColumnIndex(cursor, "properties_id");
            if (indexOfPropertiesId == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(indexOfPropertiesId)) {
                    ArrayList<Option> list = longSparseArray.get(cursor.getLong(indexOfPropertiesId), null);
                    if (list != null) {
                        // Constructor arguments follow the select list exactly: uid, id, name,
                        // price, amount, max_choices, min_choices, description, status,
                        // properties_id, order_id, view_order. Reordering the columns in the SQL
                        // would need the same change here.
                        list.add(new Option(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : Double.valueOf(cursor.getDouble(3)), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10)), cursor.isNull(11) ? null : Long.valueOf(cursor.getLong(11))));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    // Fills each list, keyed by an item uid, with that item's properties and their options. The
    // property rows are read twice: once to collect property uids and load all their options
    // together, then again to build one PropertyWithOptions per row.
    public final void loadProperties(LongSparseArray<ArrayList<PropertyWithOptions>> longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (longSparseArray.size() > 999) {
            int size = longSparseArray.size();
            int batchCount = 0;
            LongSparseArray<ArrayList<PropertyWithOptions>> batch = new LongSparseArray<>(999);
            int index = 0;
            while (index < size) {
                batch.put(longSparseArray.keyAt(index), longSparseArray.valueAt(index));
                batchCount++;
                if (batchCount == 999) {
                    loadProperties(batch);
                    batch = new LongSparseArray<>(999);
                    batchCount = 0;
                }
                index++;
            }
            if (batchCount > 0) {
                loadProperties(batch);
                return;
            }
            return;
        }
        StringBuilder builder = new StringBuilder("SELECT `uid`,`id`,`name`,`price_calculation_type`,`description`,`choice_type`,`combo_max_choices`,`combo_min_choices`,`items_id`,`view_order`,`order_id` FROM `property` WHERE `items_id` IN (");
        int size = longSparseArray.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int argIndex = 1;
        for (int i = 0; i < longSparseArray.size(); i++) {
            query.bindLong(argIndex, longSparseArray.keyAt(i));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, true);
        try {
            int indexOfItemsId = CursorUtil.getColumnIndex(cursor, "items_id");
            if (indexOfItemsId == -1) {
                return;
            }
            // Keyed by the property uid at position 0, which is the value options store in
            // properties_id.
            LongSparseArray<ArrayList<Option>> optionsByProperty = new LongSparseArray<>();
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0) && optionsByProperty.get(cursor.getLong(0), null) == null) {
                    optionsByProperty.put(cursor.getLong(0), new ArrayList<>());
                }
            }
            // Rewinds so the second pass starts from the first row again after loadOptions has run
            // its own queries.
            cursor.moveToPosition(-1);
            // All options for every property in this batch are fetched together, and they are
            // batched again if there are more than 999 property uids.
            loadOptions(optionsByProperty);
            while (cursor.moveToNext()) {
                if (!cursor.isNull(indexOfItemsId)) {
                    ArrayList<PropertyWithOptions> list = longSparseArray.get(cursor.getLong(indexOfItemsId), null);
                    if (list != null) {
                        Property property;
                        // A row with all 11 columns NULL produces a null property. Its uid is then
                        // NULL too, so it gets a fresh empty option list below.
                        if (cursor.isNull(0) && cursor.isNull(1) && cursor.isNull(2) && cursor.isNull(3) && cursor.isNull(4) && cursor.isNull(5) && cursor.isNull(6) && cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10)) {
                            property = null;
                        } else {
                            property = new Property();
                            property.uid = cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
                            property.setId(cursor.isNull(1) ? null : cursor.getString(1));
                            property.setName(cursor.isNull(2) ? null : cursor.getString(2));
                            property.setPriceCalculationType(cursor.isNull(3) ? null : cursor.getString(3));
                            property.setDescription(cursor.isNull(4) ? null : cursor.getString(4));
                            property.setChoiceType(cursor.isNull(5) ? null : cursor.getString(5));
                            property.setComboMaxChoices(cursor.isNull(6) ? null : cursor.getString(6));
                            property.setComboMinChoices(cursor.isNull(7) ? null : cursor.getString(7));
                            property.itemsId = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                            property.setViewOrder(cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)));
                            property.orderId = cursor.isNull(10) ? null : Long.valueOf(cursor.getLong(10));
                        }
                        // Options are looked up by the property's uid. A property whose uid is
                        // NULL, or that has no options, gets an empty list rather than null.
                        ArrayList<Option> options = cursor.isNull(0) ? null : optionsByProperty.get(cursor.getLong(0), null);
                        if (options == null) {
                            options = new ArrayList<>();
                        }
                        // Properties are appended to their item's list in cursor order. As in the
                        // other loaders, the query has no ORDER BY, so view_order is not applied
                        // here.
                        list.add(new PropertyWithOptions(property, options));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
