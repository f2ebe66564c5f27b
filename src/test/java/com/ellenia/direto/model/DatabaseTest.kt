/*
 * Writes rows through the app's DAOs and reads them back through its relation queries, checking
 * stored fields, nested children and the cart's computed totals. Every DAO call goes through
 * background, which runs its block on another thread and waits for the result, so each test body
 * stays sequential. The migration test rewrites the database file on disk to an older schema
 * between two builds of the same database. It then expects the reopened database to store and read
 * an order.
 */
package com.ellenia.direto.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.DeliveryFee
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.UserAddress
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's own Room database, built as DeliveryApplication.onCreate builds it (AppDatabase.build);
// DAO calls run off the main thread, as Room requires.
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A var because the migration test replaces it with a database reopened from the rewritten
     * file; close() then closes that newer instance.
     */
    private var db = AppDatabase.build(context)

    @After
    fun close() = db.close()

    /**
     * Submits the block to a new single-thread executor and blocks on get(), so the caller resumes
     * only after the DAO work ends; an exception thrown inside reaches the test wrapped in
     * ExecutionException and fails it.
     */
    private fun <T> background(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun cartWithItemsPropertiesAndOptionsIsReadBackWithItsTotals() {
        val cart = background {
            db.cartDao().insert(Cart(id = 7, subtotalPrice = 56.0, notes = "sem açúcar"))
            // Rows point to their parents by key: the item's cartId is the cart's 7, the
            // property's itemsId is the item's uid 11, and both options carry 21, the property's
            // uid; getCartWithItems(7) follows these links down.
            db.itemDao().insert(Item(uid = 11, id = 100, name = "Açaí 500ml", numericPrice = 20.0, amount = 2, cartId = 7))
            db.propertyDao().insert(Property(uid = 21, id = "p1", name = "Adicionais", priceCalculationType = "SUM", itemsId = 11))
            db.optionDao().insertAll(listOf(
                Option(31, "o1", "Granola", 2.0, 1, null, null, null, "ACTIVE", 21, null, 1),
                Option(32, "o2", "Banana", 3.0, 2, null, null, null, "ACTIVE", 21, null, 2)
            ))
            db.cartDao().getCartWithItems(7)
        }
        assertEquals("sem açúcar", cart.cart?.notes)
        assertEquals(56.0, cart.cart!!.subtotalPrice, 0.001)
        val item = cart.items!!.single()
        assertEquals("Açaí 500ml", item.item?.name)
        // Comparing lists is order-sensitive, so the query has to give Granola before Banana, the
        // order they were inserted in.
        assertEquals(listOf("Granola", "Banana"), item.properties!!.single().options!!.map { it.name })
        // (1x2.00 + 2x3.00 options + 20.00 item) x 2
        assertEquals(56.0, cart.getItemsTotal(), 0.001)
        assertEquals(56.0, cart.getAdjustmentAmount(), 0.001)
    }

    @Test
    fun addressAndUserAreReadBack() {
        val (address, user) = background {
            // The UserAddress and DeliveryFee objects go in with the address in one insert and are
            // asserted below through the same address object, not through DAOs of their own.
            db.addressDao().insert(Address(street = "Rua das Flores", number = "10", city = "São Paulo", selectedAtStore = 5,
                userAddress = UserAddress(uid = 3, id = 9, description = "Casa"),
                deliveryFee = DeliveryFee(id = 1, price = 5.0, name = "Zona 1")))
            db.userDao().insert(User(uid = 1, id = 42, email = "ana@example.com", first_name = "Ana", last_name = "Silva"))
            db.addressDao().getById(5) to db.userDao().get()
        }
        assertNotNull(address)
        assertEquals("Rua das Flores", address.street)
        assertEquals("Casa", address.userAddress?.description)
        // The !! fails the test with a NullPointerException if the fee came back null, before any
        // number is compared.
        assertEquals(5.0, address.deliveryFee?.price!!, 0.001)
        assertEquals("ana@example.com", user.email)
        // The entity keeps first and last names apart; the test joins them itself.
        assertEquals("Ana Silva", "${user.first_name} ${user.last_name}")
    }

    @Test
    fun version67DatabaseIsMigratedWhenTheAppOpensIt() {
        // Room creates the file lazily on the first query; this call makes it exist at the current
        // version so it can be rewritten below.
        background { db.orderDao().getAll() }
        // Closed before the file is opened with a second, plain SQLite connection, so the rewrite
        // happens with Room's connection released.
        db.close()
        // take the file back to version 67: without the columns that 67 -> 68 adds
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use { file ->
            listOf("cancelled_by_user", "status_reason", "_payment_data_encoded_name", "_payment_data__pix_qrcode_path",
                "_payment_data__pix_payment_path", "_payment_data__pix_pix_expiration_time"
            ).forEach { file.execSQL("ALTER TABLE orders DROP COLUMN `$it`") }
            file.execSQL("ALTER TABLE store DROP COLUMN `any_online_payment_is_available`")
            // Setting version writes the file's user_version, which Room reads on the next open to
            // choose the migrations to run from 67 upward.
            file.version = 67
        }
        // Opening is lazy again: the migration runs on the first DAO call below.
        db = AppDatabase.build(context)
        val order = background {
            // Insert and read run on the migrated schema; if a column the Order entity maps were
            // still missing, this SQL would fail.
            db.orderDao().insert(Order(id = 3, statusString = "DONE", cancelledByUser = true, storesId = 5))
            db.orderDao().getById(3)
        }
        // Written through cancelledByUser and statusString, read back through canceledByUser and
        // status: the assertions check that the values come back through those properties.
        assertEquals(true, order?.canceledByUser)
        assertEquals("DONE", order?.status)
    }
}
