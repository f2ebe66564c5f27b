/*
 * Maps Order objects to and from rows of the `orders` table, flattening the nested
 * ExtraPaymentData and its PixPaymentData into four prefixed columns on write and rebuilding them
 * on read. Three statement adapters are built once in the constructor and handle
 * insert-or-replace, update and delete. The query methods acquire a RoomSQLiteQuery, walk a Cursor
 * and copy the same fourteen columns into new Order objects. Each write runs inside a database
 * transaction that is marked successful only after the adapter call returns, so a thrown exception
 * ends it without committing. The three observe methods hand a Callable to the invalidation
 * tracker, which re-runs the query after changes to `orders` and publishes the result as LiveData.
 */
package com.ellenia.direto.model.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.ellenia.direto.model.entity.ExtraPaymentData
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.PixPaymentData
import java.util.concurrent.Callable

/**
 * Silences deprecation warnings raised by the library calls made in this class.
 */
@Suppress("DEPRECATION")
public class OrderDao_Impl(
  __db: RoomDatabase,
) : OrderDao {
  /**
   * Database handle shared by the adapters, the transactions and every query; all reads and writes
   * in this class go through it.
   */
  public val __db: RoomDatabase

  /**
   * Insert statement adapter shared by insert and insertAll; its SQL comes from createQuery and
   * its values come from bind.
   */
  public val __insertionAdapterOfOrder: EntityInsertionAdapter<Order>

  /**
   * Update statement adapter; only updateOrder uses it, and replace reaches it through
   * updateOrder.
   */
  public val __updateAdapterOfOrder: EntityDeletionOrUpdateAdapter<Order>

  /**
   * Delete statement adapter used by deleteAll; it binds only the id.
   */
  public val __deletionAdapterOfOrder: EntityDeletionOrUpdateAdapter<Order>

  /**
   * Builds the three adapters once per DAO instance, each tied to the same database passed to the
   * constructor.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfOrder = object : EntityInsertionAdapter<Order>(__db) {
      // OR REPLACE means a row that breaks a uniqueness or primary-key constraint is deleted and
      // the new row is written, instead of the insert failing. The fourteen placeholders are
      // positional, so their order must match bind indexes 1 to 14 below.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `orders` (`id`,`status`,`status_reason`,`cancelled_by_user`,`stores_id`,`total_numeric`,`created`,`scheduled_date`,`is_deleted`,`is_takeout`,`_payment_data_encoded_name`,`_payment_data__pix_qrcode_path`,`_payment_data__pix_payment_path`,`_payment_data__pix_pix_expiration_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes one Order into the compiled statement. Each nullable property binds NULL when it is
      // null and otherwise uses the typed bind call for its column, so a null value never becomes
      // a default such as 0 or an empty string.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Order) {
        val _tmpId: Long? = entity.getId()
        // A null id binds NULL to the id column, and the database decides what is stored in its
        // place.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpStatus)
        }
        val _tmpStatus_reason: String? = entity.getStatusReason()
        if (_tmpStatus_reason == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpStatus_reason)
        }
        // SQLite has no boolean type, so flags are stored as integers: true binds 1, false binds
        // 0, and null binds NULL. The readers below reverse this.
        val _tmp: Int?
        val _tmpCancelled_by_user: Boolean? = entity.canceledByUser
        if (_tmpCancelled_by_user == null) {
          statement.bindNull(4)
        } else {
          _tmp = if (_tmpCancelled_by_user) 1 else 0
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpStores_id: Long? = entity.getStoresId()
        if (_tmpStores_id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpStores_id)
        }
        // The price getter fills the total_numeric column as a double, so the total is stored as a
        // floating-point REAL and not as an integer amount.
        val _tmpTotal_numeric: Double? = entity.getPrice()
        if (_tmpTotal_numeric == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpTotal_numeric)
        }
        // The date and schedule values are stored as text exactly as the entity returns them, with
        // no parsing or formatting here.
        val _tmpCreated: String? = entity.getDateString()
        if (_tmpCreated == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpCreated)
        }
        val _tmpScheduled_date: String? = entity.getScheduleTime()
        if (_tmpScheduled_date == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpScheduled_date)
        }
        val _tmp_1: Int?
        val _tmpIs_deleted: Boolean? = entity.canceled
        if (_tmpIs_deleted == null) {
          statement.bindNull(9)
        } else {
          _tmp_1 = if (_tmpIs_deleted) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmp_2: Int?
        val _tmpIs_takeout: Boolean? = entity.isTakeout
        if (_tmpIs_takeout == null) {
          statement.bindNull(10)
        } else {
          _tmp_2 = if (_tmpIs_takeout) 1 else 0
          statement.bindLong(10, _tmp_2.toLong())
        }
        // The embedded payment object is flattened into indexes 11 to 14. Each branch below binds
        // all four of those indexes, so no placeholder from 11 to 14 is left unset, whether the
        // payment object or its pix part is absent.
        val _tmpPayment_data: ExtraPaymentData? = entity.getExtraPaymentData()
        if (_tmpPayment_data != null) {
          val _tmpEncodedName: String? = _tmpPayment_data.encodedName
          if (_tmpEncodedName == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpEncodedName)
          }
          // The pix part is optional inside the payment data; when it is null, only its three
          // columns are bound as NULL and the encoded name keeps its value.
          val _tmpPix_data: PixPaymentData? = _tmpPayment_data.pixPaymentData
          if (_tmpPix_data != null) {
            val _tmpQrcode_path: String? = _tmpPix_data.getQrCodePath()
            if (_tmpQrcode_path == null) {
              statement.bindNull(12)
            } else {
              statement.bindString(12, _tmpQrcode_path)
            }
            val _tmpPayment_path: String? = _tmpPix_data.getPaymentPath()
            if (_tmpPayment_path == null) {
              statement.bindNull(13)
            } else {
              statement.bindString(13, _tmpPayment_path)
            }
            val _tmpPix_expiration_time: String? = _tmpPix_data.getPixExpirationTime()
            if (_tmpPix_expiration_time == null) {
              statement.bindNull(14)
            } else {
              statement.bindString(14, _tmpPix_expiration_time)
            }
          } else {
            // Pix data absent: the QR code path, payment path and expiration columns are all
            // written as NULL.
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
          }
        } else {
          // No payment data at all: all four payment columns are NULL, and that is the row shape
          // the readers turn back into a null ExtraPaymentData.
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
      }
    }
    this.__updateAdapterOfOrder = object : EntityDeletionOrUpdateAdapter<Order>(__db) {
      // Rewrites all fourteen columns of the row matched by the WHERE clause, so the placeholder
      // count is 15 and not 14. OR REPLACE applies when the new values conflict with another row's
      // unique or primary key, for example when the id is changed to one already in use.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `orders` SET `id` = ?,`status` = ?,`status_reason` = ?,`cancelled_by_user` = ?,`stores_id` = ?,`total_numeric` = ?,`created` = ?,`scheduled_date` = ?,`is_deleted` = ?,`is_takeout` = ?,`_payment_data_encoded_name` = ?,`_payment_data__pix_qrcode_path` = ?,`_payment_data__pix_payment_path` = ?,`_payment_data__pix_pix_expiration_time` = ? WHERE `id` = ?"

      // The first fourteen bindings use the same indexes and null rules as the insert adapter, so
      // the column order in both SQL strings must be kept in step.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Order) {
        val _tmpId: Long? = entity.getId()
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpStatus: String? = entity.status
        if (_tmpStatus == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpStatus)
        }
        val _tmpStatus_reason: String? = entity.getStatusReason()
        if (_tmpStatus_reason == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpStatus_reason)
        }
        val _tmp: Int?
        val _tmpCancelled_by_user: Boolean? = entity.canceledByUser
        if (_tmpCancelled_by_user == null) {
          statement.bindNull(4)
        } else {
          _tmp = if (_tmpCancelled_by_user) 1 else 0
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpStores_id: Long? = entity.getStoresId()
        if (_tmpStores_id == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpStores_id)
        }
        val _tmpTotal_numeric: Double? = entity.getPrice()
        if (_tmpTotal_numeric == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpTotal_numeric)
        }
        val _tmpCreated: String? = entity.getDateString()
        if (_tmpCreated == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpCreated)
        }
        val _tmpScheduled_date: String? = entity.getScheduleTime()
        if (_tmpScheduled_date == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpScheduled_date)
        }
        val _tmp_1: Int?
        val _tmpIs_deleted: Boolean? = entity.canceled
        if (_tmpIs_deleted == null) {
          statement.bindNull(9)
        } else {
          _tmp_1 = if (_tmpIs_deleted) 1 else 0
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmp_2: Int?
        val _tmpIs_takeout: Boolean? = entity.isTakeout
        if (_tmpIs_takeout == null) {
          statement.bindNull(10)
        } else {
          _tmp_2 = if (_tmpIs_takeout) 1 else 0
          statement.bindLong(10, _tmp_2.toLong())
        }
        // The payment columns follow the insert adapter's rule: a missing payment object or
        // missing pix part turns into NULL columns.
        val _tmpPayment_data: ExtraPaymentData? = entity.getExtraPaymentData()
        if (_tmpPayment_data != null) {
          val _tmpEncodedName: String? = _tmpPayment_data.encodedName
          if (_tmpEncodedName == null) {
            statement.bindNull(11)
          } else {
            statement.bindString(11, _tmpEncodedName)
          }
          val _tmpPix_data: PixPaymentData? = _tmpPayment_data.pixPaymentData
          if (_tmpPix_data != null) {
            val _tmpQrcode_path: String? = _tmpPix_data.getQrCodePath()
            if (_tmpQrcode_path == null) {
              statement.bindNull(12)
            } else {
              statement.bindString(12, _tmpQrcode_path)
            }
            val _tmpPayment_path: String? = _tmpPix_data.getPaymentPath()
            if (_tmpPayment_path == null) {
              statement.bindNull(13)
            } else {
              statement.bindString(13, _tmpPayment_path)
            }
            val _tmpPix_expiration_time: String? = _tmpPix_data.getPixExpirationTime()
            if (_tmpPix_expiration_time == null) {
              statement.bindNull(14)
            } else {
              statement.bindString(14, _tmpPix_expiration_time)
            }
          } else {
            statement.bindNull(12)
            statement.bindNull(13)
            statement.bindNull(14)
          }
        } else {
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
        }
        // Index 15 is the WHERE `id` = ? argument, read again from the same entity, so the row
        // updated is the one whose id the entity already has. With a null id the comparison is
        // NULL = NULL, which SQL treats as not true, so no row changes.
        val _tmpId_1: Long? = entity.getId()
        if (_tmpId_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpId_1)
        }
      }
    }
    this.__deletionAdapterOfOrder = object : EntityDeletionOrUpdateAdapter<Order>(__db) {
      // Rows are matched only by id; no other column is compared.
      protected override fun createQuery(): String = "DELETE FROM `orders` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Order) {
        // A null id binds NULL, and `id` = NULL matches no row, so deleting such an order does
        // nothing.
        val _tmpId: Long? = entity.getId()
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
    }
  }

  /**
   * Inserts every given order in one transaction and returns the row ids in the same order as the
   * arguments; for example, three orders give a list of three ids. Because the SQL is INSERT OR
   * REPLACE, passing an order whose id already exists overwrites that row.
   */
  public override fun insert(vararg orders: Order): List<Long> {
    // Room throws here if this blocking call is made from inside a suspending transaction, which
    // keeps blocking and coroutine transactions apart.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // If any single insert throws, setTransactionSuccessful is skipped and the finally block
      // ends the transaction without committing, so none of the orders are stored.
      val _result: List<Long> = __insertionAdapterOfOrder.insertAndReturnIdsList(orders)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      __db.endTransaction()
    }
  }

  /**
   * Reads the entire table into memory. There is no ORDER BY, so the list order is whatever SQLite
   * returns, and an empty table gives an empty list.
   */
  public override fun getAll(): List<Order> {
    val _sql: String = "SELECT * FROM `orders`"
    // Takes a query object with zero bind arguments from Room's pool; it must be returned with
    // release in the finally block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
      // throws if any of the fourteen columns is missing, so a schema mismatch fails before any
      // row is mapped.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfStatusReason: Int = getColumnIndexOrThrow(_cursor, "status_reason")
      val _cursorIndexOfCancelledByUser: Int = getColumnIndexOrThrow(_cursor, "cancelled_by_user")
      val _cursorIndexOfStoresId: Int = getColumnIndexOrThrow(_cursor, "stores_id")
      val _cursorIndexOfTotalNumeric: Int = getColumnIndexOrThrow(_cursor, "total_numeric")
      val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
      val _cursorIndexOfScheduledDate: Int = getColumnIndexOrThrow(_cursor, "scheduled_date")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
      val _cursorIndexOfIsTakeout: Int = getColumnIndexOrThrow(_cursor, "is_takeout")
      val _cursorIndexOfEncodedName: Int = getColumnIndexOrThrow(_cursor, "_payment_data_encoded_name")
      val _cursorIndexOfQrCodePath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_qrcode_path")
      val _cursorIndexOfPaymentPath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_payment_path")
      val _cursorIndexOfPixExpirationTime: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_pix_expiration_time")
      // The list is sized from the cursor's row count up front, so it does not need to grow while
      // rows are added.
      val _result: MutableList<Order> = ArrayList<Order>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: Order
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpStatus: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus_reason: String?
        if (_cursor.isNull(_cursorIndexOfStatusReason)) {
          _tmpStatus_reason = null
        } else {
          _tmpStatus_reason = _cursor.getString(_cursorIndexOfStatusReason)
        }
        val _tmpCancelled_by_user: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfCancelledByUser)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCancelledByUser)
        }
        // Any non-zero integer reads as true, so 1 and 2 both give true, 0 gives false, and NULL
        // stays null. Writes only ever produce 1 or 0.
        _tmpCancelled_by_user = if (_tmp == null) {
          null
        } else {
          _tmp != 0
        }
        val _tmpStores_id: Long?
        if (_cursor.isNull(_cursorIndexOfStoresId)) {
          _tmpStores_id = null
        } else {
          _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId)
        }
        val _tmpTotal_numeric: Double?
        if (_cursor.isNull(_cursorIndexOfTotalNumeric)) {
          _tmpTotal_numeric = null
        } else {
          _tmpTotal_numeric = _cursor.getDouble(_cursorIndexOfTotalNumeric)
        }
        val _tmpCreated: String?
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
        }
        val _tmpScheduled_date: String?
        if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
          _tmpScheduled_date = null
        } else {
          _tmpScheduled_date = _cursor.getString(_cursorIndexOfScheduledDate)
        }
        val _tmpIs_deleted: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
        }
        _tmpIs_deleted = if (_tmp_1 == null) {
          null
        } else {
          _tmp_1 != 0
        }
        val _tmpIs_takeout: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTakeout)
        }
        _tmpIs_takeout = if (_tmp_2 == null) {
          null
        } else {
          _tmp_2 != 0
        }
        // The payment object is rebuilt only when at least one of its four columns is non-null.
        // For example, encoded name "x" with all three pix columns NULL gives
        // ExtraPaymentData("x", null). An ExtraPaymentData written with every field null reads
        // back as a null payment object.
        val _tmpPayment_data: ExtraPaymentData?
        if (_cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfQrCodePath)
            && _cursor.isNull(_cursorIndexOfPaymentPath) &&
            _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
          _tmpPayment_data = null
        } else {
          val _tmpEncodedName_1: String?
          if (_cursor.isNull(_cursorIndexOfEncodedName)) {
            _tmpEncodedName_1 = null
          } else {
            _tmpEncodedName_1 = _cursor.getString(_cursorIndexOfEncodedName)
          }
          val _tmpPixData: PixPaymentData?
          if (_cursor.isNull(_cursorIndexOfQrCodePath) && _cursor.isNull(_cursorIndexOfPaymentPath)
              && _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
            _tmpPixData = null
          } else {
            val _tmpQrCodePath: String?
            if (_cursor.isNull(_cursorIndexOfQrCodePath)) {
              _tmpQrCodePath = null
            } else {
              _tmpQrCodePath = _cursor.getString(_cursorIndexOfQrCodePath)
            }
            val _tmpPaymentPath: String?
            if (_cursor.isNull(_cursorIndexOfPaymentPath)) {
              _tmpPaymentPath = null
            } else {
              _tmpPaymentPath = _cursor.getString(_cursorIndexOfPaymentPath)
            }
            val _tmpPixExpirationTime: String?
            if (_cursor.isNull(_cursorIndexOfPixExpirationTime)) {
              _tmpPixExpirationTime = null
            } else {
              _tmpPixExpirationTime = _cursor.getString(_cursorIndexOfPixExpirationTime)
            }
            _tmpPixData = PixPaymentData(_tmpQrCodePath, _tmpPaymentPath, _tmpPixExpirationTime)
          }
          _tmpPayment_data = ExtraPaymentData(_tmpEncodedName_1, _tmpPixData)
        }
        // The constructor arguments are positional and follow the column order above; the payment
        // object goes last.
        _item = Order(_tmpId, _tmpStatus, _tmpStatus_reason, _tmpCancelled_by_user, _tmpStores_id,
            _tmpTotal_numeric, _tmpCreated, _tmpScheduled_date, _tmpIs_deleted, _tmpIs_takeout,
            _tmpPayment_data)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so a mapping
      // exception does not leave the query object out of the pool.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up a single row by id and returns it, or null when no row has that id; LIMIT 1 caps the
   * result even if several rows share the id.
   */
  public override fun getById(id: Long): Order? {
    val _sql: String = "SELECT * FROM `orders` WHERE id = ? LIMIT 1"
    // The pooled query is sized for one argument, which matches the single placeholder in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bind indexes start at 1, not 0, so the id fills the only placeholder.
    _statement.bindLong(_argIndex, id)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _cursorIndexOfStatusReason: Int = getColumnIndexOrThrow(_cursor, "status_reason")
      val _cursorIndexOfCancelledByUser: Int = getColumnIndexOrThrow(_cursor, "cancelled_by_user")
      val _cursorIndexOfStoresId: Int = getColumnIndexOrThrow(_cursor, "stores_id")
      val _cursorIndexOfTotalNumeric: Int = getColumnIndexOrThrow(_cursor, "total_numeric")
      val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
      val _cursorIndexOfScheduledDate: Int = getColumnIndexOrThrow(_cursor, "scheduled_date")
      val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
      val _cursorIndexOfIsTakeout: Int = getColumnIndexOrThrow(_cursor, "is_takeout")
      val _cursorIndexOfEncodedName: Int = getColumnIndexOrThrow(_cursor, "_payment_data_encoded_name")
      val _cursorIndexOfQrCodePath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_qrcode_path")
      val _cursorIndexOfPaymentPath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_payment_path")
      val _cursorIndexOfPixExpirationTime: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_pix_expiration_time")
      val _result: Order?
      if (_cursor.moveToFirst()) {
        val _tmpId: Long?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId)
        }
        val _tmpStatus: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
        }
        val _tmpStatus_reason: String?
        if (_cursor.isNull(_cursorIndexOfStatusReason)) {
          _tmpStatus_reason = null
        } else {
          _tmpStatus_reason = _cursor.getString(_cursorIndexOfStatusReason)
        }
        val _tmpCancelled_by_user: Boolean?
        val _tmp: Int?
        if (_cursor.isNull(_cursorIndexOfCancelledByUser)) {
          _tmp = null
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCancelledByUser)
        }
        _tmpCancelled_by_user = if (_tmp == null) {
          null
        } else {
          _tmp != 0
        }
        val _tmpStores_id: Long?
        if (_cursor.isNull(_cursorIndexOfStoresId)) {
          _tmpStores_id = null
        } else {
          _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId)
        }
        val _tmpTotal_numeric: Double?
        if (_cursor.isNull(_cursorIndexOfTotalNumeric)) {
          _tmpTotal_numeric = null
        } else {
          _tmpTotal_numeric = _cursor.getDouble(_cursorIndexOfTotalNumeric)
        }
        val _tmpCreated: String?
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
        }
        val _tmpScheduled_date: String?
        if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
          _tmpScheduled_date = null
        } else {
          _tmpScheduled_date = _cursor.getString(_cursorIndexOfScheduledDate)
        }
        val _tmpIs_deleted: Boolean?
        val _tmp_1: Int?
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
        }
        _tmpIs_deleted = if (_tmp_1 == null) {
          null
        } else {
          _tmp_1 != 0
        }
        val _tmpIs_takeout: Boolean?
        val _tmp_2: Int?
        if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsTakeout)
        }
        _tmpIs_takeout = if (_tmp_2 == null) {
          null
        } else {
          _tmp_2 != 0
        }
        // The payment object and its pix part are rebuilt using the same all-NULL tests as in
        // getAll, so both readers return the same shape for the same row.
        val _tmpPayment_data: ExtraPaymentData?
        if (_cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfQrCodePath)
            && _cursor.isNull(_cursorIndexOfPaymentPath) &&
            _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
          _tmpPayment_data = null
        } else {
          val _tmpEncodedName_1: String?
          if (_cursor.isNull(_cursorIndexOfEncodedName)) {
            _tmpEncodedName_1 = null
          } else {
            _tmpEncodedName_1 = _cursor.getString(_cursorIndexOfEncodedName)
          }
          val _tmpPixData: PixPaymentData?
          if (_cursor.isNull(_cursorIndexOfQrCodePath) && _cursor.isNull(_cursorIndexOfPaymentPath)
              && _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
            _tmpPixData = null
          } else {
            val _tmpQrCodePath: String?
            if (_cursor.isNull(_cursorIndexOfQrCodePath)) {
              _tmpQrCodePath = null
            } else {
              _tmpQrCodePath = _cursor.getString(_cursorIndexOfQrCodePath)
            }
            val _tmpPaymentPath: String?
            if (_cursor.isNull(_cursorIndexOfPaymentPath)) {
              _tmpPaymentPath = null
            } else {
              _tmpPaymentPath = _cursor.getString(_cursorIndexOfPaymentPath)
            }
            val _tmpPixExpirationTime: String?
            if (_cursor.isNull(_cursorIndexOfPixExpirationTime)) {
              _tmpPixExpirationTime = null
            } else {
              _tmpPixExpirationTime = _cursor.getString(_cursorIndexOfPixExpirationTime)
            }
            _tmpPixData = PixPaymentData(_tmpQrCodePath, _tmpPaymentPath, _tmpPixExpirationTime)
          }
          _tmpPayment_data = ExtraPaymentData(_tmpEncodedName_1, _tmpPixData)
        }
        // Only the first row is read; any later rows are never visited.
        _result = Order(_tmpId, _tmpStatus, _tmpStatus_reason, _tmpCancelled_by_user, _tmpStores_id,
            _tmpTotal_numeric, _tmpCreated, _tmpScheduled_date, _tmpIs_deleted, _tmpIs_takeout,
            _tmpPayment_data)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The query object is released here because it serves a single call; the observe methods
      // below keep theirs for as long as the LiveData lives.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Wraps two writes in one outer transaction. Android's nested transactions fold into the outer
   * one, so if either inner call fails to mark success, nothing from either call is committed. The
   * update runs first and the insert second; if newOrder has the same id as prevData, the INSERT
   * OR REPLACE overwrites the row that was just updated.
   */
  public override fun replace(prevData: Order, newOrder: Order) {
    __db.beginTransaction()
    try {
      // Writes prevData's current values back to the row that has prevData's id; if no row has
      // that id, nothing changes and no error is raised.
      updateOrder(prevData)
      // The id returned by insert is discarded, so callers that need the new row id must get it
      // another way.
      insert(newOrder)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs the update adapter for one order in its own transaction. When called from replace, this
   * transaction nests inside the outer one and commits only if the outer one does.
   */
  public fun updateOrder(order: Order) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle returns the number of rows changed, and it is not used; zero matching rows does not
      // throw.
      __updateAdapterOfOrder.handle(order)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns LiveData that emits the order with this id, or null when there is none, and emits
   * again when the `orders` table changes.
   */
  public override fun observeById(id: Long): LiveData<Order?> {
    val _sql: String = "SELECT * FROM `orders` WHERE id = ? LIMIT 1"
    // The query object is acquired and bound once, outside the Callable, so every re-run of call
    // reuses the same bound id.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // The tracker watches only the `orders` table. The false argument means the query does not run
    // inside a transaction, and Room runs the Callable on its query executor while the LiveData is
    // active and again after each change to that table.
    return __db.invalidationTracker.createLiveData(arrayOf("orders"), false, object : Callable<Order?> {
      @Suppress("DEPRECATION")
      public override fun call(): Order? {
        // Each run opens a new cursor on the statement bound above.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStatusReason: Int = getColumnIndexOrThrow(_cursor, "status_reason")
          val _cursorIndexOfCancelledByUser: Int = getColumnIndexOrThrow(_cursor, "cancelled_by_user")
          val _cursorIndexOfStoresId: Int = getColumnIndexOrThrow(_cursor, "stores_id")
          val _cursorIndexOfTotalNumeric: Int = getColumnIndexOrThrow(_cursor, "total_numeric")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfScheduledDate: Int = getColumnIndexOrThrow(_cursor, "scheduled_date")
          val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
          val _cursorIndexOfIsTakeout: Int = getColumnIndexOrThrow(_cursor, "is_takeout")
          val _cursorIndexOfEncodedName: Int = getColumnIndexOrThrow(_cursor, "_payment_data_encoded_name")
          val _cursorIndexOfQrCodePath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_qrcode_path")
          val _cursorIndexOfPaymentPath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_payment_path")
          val _cursorIndexOfPixExpirationTime: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_pix_expiration_time")
          // The mapping is the same as in getById; only the cursor lifetime differs.
          val _result: Order?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStatus_reason: String?
            if (_cursor.isNull(_cursorIndexOfStatusReason)) {
              _tmpStatus_reason = null
            } else {
              _tmpStatus_reason = _cursor.getString(_cursorIndexOfStatusReason)
            }
            val _tmpCancelled_by_user: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfCancelledByUser)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCancelledByUser)
            }
            _tmpCancelled_by_user = if (_tmp == null) {
              null
            } else {
              _tmp != 0
            }
            val _tmpStores_id: Long?
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStores_id = null
            } else {
              _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId)
            }
            val _tmpTotal_numeric: Double?
            if (_cursor.isNull(_cursorIndexOfTotalNumeric)) {
              _tmpTotal_numeric = null
            } else {
              _tmpTotal_numeric = _cursor.getDouble(_cursorIndexOfTotalNumeric)
            }
            val _tmpCreated: String?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
            }
            val _tmpScheduled_date: String?
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduled_date = null
            } else {
              _tmpScheduled_date = _cursor.getString(_cursorIndexOfScheduledDate)
            }
            val _tmpIs_deleted: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
            }
            _tmpIs_deleted = if (_tmp_1 == null) {
              null
            } else {
              _tmp_1 != 0
            }
            val _tmpIs_takeout: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTakeout)
            }
            _tmpIs_takeout = if (_tmp_2 == null) {
              null
            } else {
              _tmp_2 != 0
            }
            // The payment object is rebuilt with the same null rules as in the other readers.
            val _tmpPayment_data: ExtraPaymentData?
            if (_cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfQrCodePath)
                && _cursor.isNull(_cursorIndexOfPaymentPath) &&
                _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
              _tmpPayment_data = null
            } else {
              val _tmpEncodedName_1: String?
              if (_cursor.isNull(_cursorIndexOfEncodedName)) {
                _tmpEncodedName_1 = null
              } else {
                _tmpEncodedName_1 = _cursor.getString(_cursorIndexOfEncodedName)
              }
              val _tmpPixData: PixPaymentData?
              if (_cursor.isNull(_cursorIndexOfQrCodePath) &&
                  _cursor.isNull(_cursorIndexOfPaymentPath) &&
                  _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                _tmpPixData = null
              } else {
                val _tmpQrCodePath: String?
                if (_cursor.isNull(_cursorIndexOfQrCodePath)) {
                  _tmpQrCodePath = null
                } else {
                  _tmpQrCodePath = _cursor.getString(_cursorIndexOfQrCodePath)
                }
                val _tmpPaymentPath: String?
                if (_cursor.isNull(_cursorIndexOfPaymentPath)) {
                  _tmpPaymentPath = null
                } else {
                  _tmpPaymentPath = _cursor.getString(_cursorIndexOfPaymentPath)
                }
                val _tmpPixExpirationTime: String?
                if (_cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                  _tmpPixExpirationTime = null
                } else {
                  _tmpPixExpirationTime = _cursor.getString(_cursorIndexOfPixExpirationTime)
                }
                _tmpPixData = PixPaymentData(_tmpQrCodePath, _tmpPaymentPath, _tmpPixExpirationTime)
              }
              _tmpPayment_data = ExtraPaymentData(_tmpEncodedName_1, _tmpPixData)
            }
            _result = Order(_tmpId, _tmpStatus, _tmpStatus_reason, _tmpCancelled_by_user,
                _tmpStores_id, _tmpTotal_numeric, _tmpCreated, _tmpScheduled_date, _tmpIs_deleted,
                _tmpIs_takeout, _tmpPayment_data)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed here, because the bound statement has to survive for the
          // next re-run after a table change.
          _cursor.close()
        }
      }

      // Returns the pooled query object once the Callable is garbage collected; before that point,
      // the statement stays bound to this id.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Filters only on stores_id; no status column takes part in the SQL. Rows come newest first by
   * descending id, and at most limit rows are returned. For example, a store with 8 orders and
   * limit 5 yields the five highest ids. A limit of 0 yields an empty list, and in SQLite a
   * negative LIMIT means no upper bound.
   */
  public override fun observeByStoreAndStatus(storesId: Long, limit: Int): LiveData<List<Order>?> {
    val _sql: String = "SELECT * FROM `orders` WHERE stores_id = ? ORDER BY id DESC LIMIT ?"
    // Two arguments: the store id goes in the first placeholder and the row cap in the second.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, storesId)
    _argIndex = 2
    // The Int limit is widened to Long because SQLite bind calls take only 64-bit integers.
    _statement.bindLong(_argIndex, limit.toLong())
    return __db.invalidationTracker.createLiveData(arrayOf("orders"), false, object : Callable<List<Order>?> {
      @Suppress("DEPRECATION")
      public override fun call(): List<Order>? {
        // Each re-run opens a new cursor; the list is rebuilt from scratch, not patched.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStatusReason: Int = getColumnIndexOrThrow(_cursor, "status_reason")
          val _cursorIndexOfCancelledByUser: Int = getColumnIndexOrThrow(_cursor, "cancelled_by_user")
          val _cursorIndexOfStoresId: Int = getColumnIndexOrThrow(_cursor, "stores_id")
          val _cursorIndexOfTotalNumeric: Int = getColumnIndexOrThrow(_cursor, "total_numeric")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfScheduledDate: Int = getColumnIndexOrThrow(_cursor, "scheduled_date")
          val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
          val _cursorIndexOfIsTakeout: Int = getColumnIndexOrThrow(_cursor, "is_takeout")
          val _cursorIndexOfEncodedName: Int = getColumnIndexOrThrow(_cursor, "_payment_data_encoded_name")
          val _cursorIndexOfQrCodePath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_qrcode_path")
          val _cursorIndexOfPaymentPath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_payment_path")
          val _cursorIndexOfPixExpirationTime: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_pix_expiration_time")
          // The list is sized from the current cursor count, so it is never larger than the bound
          // limit.
          val _result: MutableList<Order> = ArrayList<Order>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: Order
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStatus_reason: String?
            if (_cursor.isNull(_cursorIndexOfStatusReason)) {
              _tmpStatus_reason = null
            } else {
              _tmpStatus_reason = _cursor.getString(_cursorIndexOfStatusReason)
            }
            val _tmpCancelled_by_user: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfCancelledByUser)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCancelledByUser)
            }
            _tmpCancelled_by_user = if (_tmp == null) {
              null
            } else {
              _tmp != 0
            }
            val _tmpStores_id: Long?
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStores_id = null
            } else {
              _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId)
            }
            val _tmpTotal_numeric: Double?
            if (_cursor.isNull(_cursorIndexOfTotalNumeric)) {
              _tmpTotal_numeric = null
            } else {
              _tmpTotal_numeric = _cursor.getDouble(_cursorIndexOfTotalNumeric)
            }
            val _tmpCreated: String?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
            }
            val _tmpScheduled_date: String?
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduled_date = null
            } else {
              _tmpScheduled_date = _cursor.getString(_cursorIndexOfScheduledDate)
            }
            val _tmpIs_deleted: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
            }
            _tmpIs_deleted = if (_tmp_1 == null) {
              null
            } else {
              _tmp_1 != 0
            }
            val _tmpIs_takeout: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTakeout)
            }
            _tmpIs_takeout = if (_tmp_2 == null) {
              null
            } else {
              _tmp_2 != 0
            }
            // Payment rebuilding follows the same four-column and three-column NULL tests as the
            // other readers.
            val _tmpPayment_data: ExtraPaymentData?
            if (_cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfQrCodePath)
                && _cursor.isNull(_cursorIndexOfPaymentPath) &&
                _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
              _tmpPayment_data = null
            } else {
              val _tmpEncodedName_1: String?
              if (_cursor.isNull(_cursorIndexOfEncodedName)) {
                _tmpEncodedName_1 = null
              } else {
                _tmpEncodedName_1 = _cursor.getString(_cursorIndexOfEncodedName)
              }
              val _tmpPixData: PixPaymentData?
              if (_cursor.isNull(_cursorIndexOfQrCodePath) &&
                  _cursor.isNull(_cursorIndexOfPaymentPath) &&
                  _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                _tmpPixData = null
              } else {
                val _tmpQrCodePath: String?
                if (_cursor.isNull(_cursorIndexOfQrCodePath)) {
                  _tmpQrCodePath = null
                } else {
                  _tmpQrCodePath = _cursor.getString(_cursorIndexOfQrCodePath)
                }
                val _tmpPaymentPath: String?
                if (_cursor.isNull(_cursorIndexOfPaymentPath)) {
                  _tmpPaymentPath = null
                } else {
                  _tmpPaymentPath = _cursor.getString(_cursorIndexOfPaymentPath)
                }
                val _tmpPixExpirationTime: String?
                if (_cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                  _tmpPixExpirationTime = null
                } else {
                  _tmpPixExpirationTime = _cursor.getString(_cursorIndexOfPixExpirationTime)
                }
                _tmpPixData = PixPaymentData(_tmpQrCodePath, _tmpPaymentPath, _tmpPixExpirationTime)
              }
              _tmpPayment_data = ExtraPaymentData(_tmpEncodedName_1, _tmpPixData)
            }
            _item = Order(_tmpId, _tmpStatus, _tmpStatus_reason, _tmpCancelled_by_user,
                _tmpStores_id, _tmpTotal_numeric, _tmpCreated, _tmpScheduled_date, _tmpIs_deleted,
                _tmpIs_takeout, _tmpPayment_data)
            _result.add(_item)
          }
          // The returned list is never null here, even though the declared type allows it; a store
          // with no orders gives an empty list.
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Releases the two-argument query object when the Callable is collected; until then it stays
      // bound to this store and limit.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the order with the highest id for the store, or null when the store has none, and
   * recomputes after each change to `orders`. For example, if the store has ids 4, 9 and 7, the
   * emitted order is id 9.
   */
  public override fun observeLastOrderOfStore(storesId: Long): LiveData<Order?> {
    val _sql: String = "SELECT * FROM `orders` WHERE stores_id = ? ORDER BY id DESC LIMIT 1"
    // One argument, the store id; the row cap of 1 is fixed in the SQL text.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, storesId)
    return __db.invalidationTracker.createLiveData(arrayOf("orders"), false, object : Callable<Order?> {
      @Suppress("DEPRECATION")
      public override fun call(): Order? {
        // This runs again after every invalidation of `orders`, including writes that concern
        // other stores.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfStatusReason: Int = getColumnIndexOrThrow(_cursor, "status_reason")
          val _cursorIndexOfCancelledByUser: Int = getColumnIndexOrThrow(_cursor, "cancelled_by_user")
          val _cursorIndexOfStoresId: Int = getColumnIndexOrThrow(_cursor, "stores_id")
          val _cursorIndexOfTotalNumeric: Int = getColumnIndexOrThrow(_cursor, "total_numeric")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfScheduledDate: Int = getColumnIndexOrThrow(_cursor, "scheduled_date")
          val _cursorIndexOfIsDeleted: Int = getColumnIndexOrThrow(_cursor, "is_deleted")
          val _cursorIndexOfIsTakeout: Int = getColumnIndexOrThrow(_cursor, "is_takeout")
          val _cursorIndexOfEncodedName: Int = getColumnIndexOrThrow(_cursor, "_payment_data_encoded_name")
          val _cursorIndexOfQrCodePath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_qrcode_path")
          val _cursorIndexOfPaymentPath: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_payment_path")
          val _cursorIndexOfPixExpirationTime: Int = getColumnIndexOrThrow(_cursor, "_payment_data__pix_pix_expiration_time")
          val _result: Order?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long?
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId)
            }
            val _tmpStatus: String?
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
            }
            val _tmpStatus_reason: String?
            if (_cursor.isNull(_cursorIndexOfStatusReason)) {
              _tmpStatus_reason = null
            } else {
              _tmpStatus_reason = _cursor.getString(_cursorIndexOfStatusReason)
            }
            val _tmpCancelled_by_user: Boolean?
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfCancelledByUser)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCancelledByUser)
            }
            _tmpCancelled_by_user = if (_tmp == null) {
              null
            } else {
              _tmp != 0
            }
            val _tmpStores_id: Long?
            if (_cursor.isNull(_cursorIndexOfStoresId)) {
              _tmpStores_id = null
            } else {
              _tmpStores_id = _cursor.getLong(_cursorIndexOfStoresId)
            }
            val _tmpTotal_numeric: Double?
            if (_cursor.isNull(_cursorIndexOfTotalNumeric)) {
              _tmpTotal_numeric = null
            } else {
              _tmpTotal_numeric = _cursor.getDouble(_cursorIndexOfTotalNumeric)
            }
            val _tmpCreated: String?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null
            } else {
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
            }
            val _tmpScheduled_date: String?
            if (_cursor.isNull(_cursorIndexOfScheduledDate)) {
              _tmpScheduled_date = null
            } else {
              _tmpScheduled_date = _cursor.getString(_cursorIndexOfScheduledDate)
            }
            val _tmpIs_deleted: Boolean?
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted)
            }
            _tmpIs_deleted = if (_tmp_1 == null) {
              null
            } else {
              _tmp_1 != 0
            }
            val _tmpIs_takeout: Boolean?
            val _tmp_2: Int?
            if (_cursor.isNull(_cursorIndexOfIsTakeout)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTakeout)
            }
            _tmpIs_takeout = if (_tmp_2 == null) {
              null
            } else {
              _tmp_2 != 0
            }
            // The same NULL tests decide whether this order carries payment and pix data.
            val _tmpPayment_data: ExtraPaymentData?
            if (_cursor.isNull(_cursorIndexOfEncodedName) && _cursor.isNull(_cursorIndexOfQrCodePath)
                && _cursor.isNull(_cursorIndexOfPaymentPath) &&
                _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
              _tmpPayment_data = null
            } else {
              val _tmpEncodedName_1: String?
              if (_cursor.isNull(_cursorIndexOfEncodedName)) {
                _tmpEncodedName_1 = null
              } else {
                _tmpEncodedName_1 = _cursor.getString(_cursorIndexOfEncodedName)
              }
              val _tmpPixData: PixPaymentData?
              if (_cursor.isNull(_cursorIndexOfQrCodePath) &&
                  _cursor.isNull(_cursorIndexOfPaymentPath) &&
                  _cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                _tmpPixData = null
              } else {
                val _tmpQrCodePath: String?
                if (_cursor.isNull(_cursorIndexOfQrCodePath)) {
                  _tmpQrCodePath = null
                } else {
                  _tmpQrCodePath = _cursor.getString(_cursorIndexOfQrCodePath)
                }
                val _tmpPaymentPath: String?
                if (_cursor.isNull(_cursorIndexOfPaymentPath)) {
                  _tmpPaymentPath = null
                } else {
                  _tmpPaymentPath = _cursor.getString(_cursorIndexOfPaymentPath)
                }
                val _tmpPixExpirationTime: String?
                if (_cursor.isNull(_cursorIndexOfPixExpirationTime)) {
                  _tmpPixExpirationTime = null
                } else {
                  _tmpPixExpirationTime = _cursor.getString(_cursorIndexOfPixExpirationTime)
                }
                _tmpPixData = PixPaymentData(_tmpQrCodePath, _tmpPaymentPath, _tmpPixExpirationTime)
              }
              _tmpPayment_data = ExtraPaymentData(_tmpEncodedName_1, _tmpPixData)
            }
            _result = Order(_tmpId, _tmpStatus, _tmpStatus_reason, _tmpCancelled_by_user,
                _tmpStores_id, _tmpTotal_numeric, _tmpCreated, _tmpScheduled_date, _tmpIs_deleted,
                _tmpIs_takeout, _tmpPayment_data)
          } else {
            _result = null
          }
          // A null result means the store currently has no rows in `orders`.
          return _result
        } finally {
          // The cursor is closed after each run, and the statement is kept for the next one until
          // finalize.
          _cursor.close()
        }
      }

      // Releases the query object back to Room's pool once this Callable is no longer reachable.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Deletes each order by id inside one transaction. Ids with no matching row are skipped without
   * error, and an empty list runs no deletes but still opens and commits a transaction.
   */
  public override fun deleteAll(orders: List<Order>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple binds and runs the delete once per order; if one delete throws, the
      // transaction is not marked successful and none of the deletions are committed.
      __deletionAdapterOfOrder.handleMultiple(orders)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  // Runs the insertion adapter over the list; existing rows are replaced, new rows inserted.
  public override fun insertAll(orders: List<Order>) {
    // Same guard as in insert: this blocking write must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Unlike insert, this call returns no row ids, and an empty list writes nothing.
      __insertionAdapterOfOrder.insert(orders)
      __db.setTransactionSuccessful()
    } finally {
      // Closes the transaction whether the batch succeeded or threw, so a failed batch leaves the
      // table unchanged.
      __db.endTransaction()
    }
  }
}
