package com.ellenia.direto.jobs

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.model.entity.Address
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.hashtagAcai.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The store-and-menu jobs (J2-J9, J14, J34, J35) run through the app's screens against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class StoreAndMenuJobsTest {

    private lateinit var backend: BackendStandIn
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
        System.setProperty("direto.api_endpoint", backend.apiEndpoint())
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                .setProjectId("direto-local").setApiKey("AIza" + "0".repeat(35)).setGcmSenderId("100000000000").build())
        }
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("direto.api_endpoint")
    }

    private fun <A : AppCompatActivity> launch(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun <T> await(what: String, result: () -> T?): T {
        var last: Throwable? = null
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val r = runCatching(result)
            r.exceptionOrNull()?.let { last = it }
            r.getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("never happened: $what; requests ${backend.hits.keys}; DBG " + dbg())
    }

    /** The rows of [list], each scrolled into view: its view holder's view. */
    private fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).map { position ->
        list.scrollToPosition(position)
        await("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView }
    }

    var dbg: () -> Any? = { null }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens a store as its row in the brand's store list does (BrandViewModel.selectStore). */
    private fun openStore(encoded: String): StoreActivity {
        val brand = DeliveryApplication.instance.webservices.brandInfo("hashtagacai", 1, 20, false, null, null)
            .toBlocking().first().data!!.brand!!
        val chooser = BrandViewModel()
        chooser.selectStore(brand.stores!!.first { it.encodedName == encoded })
        return launch(StoreActivity::class.java, await("the store intent") { chooser.intentWithStartAnimation.value }.intent)
    }

    @Test
    fun j2ChooseAStoreOfTheBrand() {
        val activity = launch(DeliveryActivity::class.java, IntentsFactory.homeIntent(app, false))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        dbg = { "count=${list.adapter?.itemCount} children=${list.childCount} texts=${texts(list)}" }
        val row = await("the store rows") {
            rows(list).first { "Avenida Boa Viagem, 500, Boa Viagem, Recife" in texts(it) }
        }
        row.performClick()

        val next = await("the store screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(StoreActivity::class.java.name, next.component?.className)
        assertEquals("boaviagem", next.getStringExtra("store_encoded"))
    }

    /** The store's menu tab, once its list shows the menu. */
    private fun menuOf(store: StoreActivity): MenuFragment = await("the menu") {
        dbg = { texts(store.window.decorView) + ((store.fragment as StoreParentFragment).childFragmentManager.fragments.first { it is MenuFragment } as MenuFragment).let { it.adapter.itemCount.toString() + it.viewModel.menuItems.value + " rv=" + it.binding.recyclerView.height + "/" + it.binding.recyclerView.childCount} }
        val parent = store.fragment as StoreParentFragment
        (parent.childFragmentManager.fragments.first { it is MenuFragment } as MenuFragment)
            .takeIf { it.adapter.itemCount > 1 }
    }

    @Test
    fun j3BrowseTheMenu() {
        val menu = menuOf(openStore("centro"))

        val shown = rows(menu.binding.recyclerView).flatMap { texts(it) }
        assertTrue(shown.containsAll(listOf("Hashtag Açaí Centro", "Açaí", "Açaí 300ml", "Açaí 500ml", "Pizzas", "Pizza grande")))
        assertFalse("Açaí 1L" in shown)
    }

    @Test
    fun j4SearchItems() {
        val store = openStore("centro")
        menuOf(store).binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        val search = launch(DeliveryActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val screen = search.fragment as SearchMenuFragment
        await("the menu to search") { screen.viewModel.searchEnabled.value?.takeIf { it } }
        screen.binding.searchInput.setText("pizza")

        val shown = await("the items found") { rows(screen.binding.menuList).flatMap { texts(it) }.takeIf { "Pizza grande" in it } }
        assertFalse("Açaí 300ml" in shown)
    }

    /** Taps the row of [list] showing [text]. */
    private fun tap(list: RecyclerView, text: String) =
        await("the row $text") { rows(list).first { text in texts(it) } }.performClick()

    /** The store's cart as the database holds it. */
    private fun cart(storeId: Long = 10) = runBlocking { CartRepository().observeCartWithItems(storeId).first() }

    /**
     * The cart is for takeout, scheduled for tomorrow noon (J14 chooses these on the menu's header), so that
     * adding items doesn't depend on the hour the test runs at.
     */
    private fun takeoutTomorrowNoon(storeId: Long = 10) {
        var saved: Any? = null
        AddressRepository().saveAddressWithTimestamp(Address(is_takeout = 1), storeId) { saved = it }
        await("the takeout address") { saved }
        val noon = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 12) }
        saved = null
        CartRepository().setScheduledTimestamp(storeId, noon.timeInMillis) { saved = it }
        await("the schedule") { saved }
    }

    @Test
    fun j5ChooseItemOptionsAndAddToCart() {
        val store = openStore("centro")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        tap(menu.binding.recyclerView, "Açaí 300ml")
        val itemScreen = launch(ItemOptionsActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val options = (itemScreen.fragment as ItemOptionsFragment).binding
        tap(options.itemRecyclerView, "Granola")
        tap(options.itemRecyclerView, "Leite condensado")
        options.bottomBar.actionButton.performClick()
        val f = itemScreen.fragment as ItemOptionsFragment
        dbg = { "err=" + f.viewModel.error.value + " item=" + f.viewModel.currentItem?.properties?.map { p -> p.options?.map { it.name + it.amount } } + " frags=" + itemScreen.supportFragmentManager.fragments + " texts=" + texts(itemScreen.window.decorView) }

        await("the item added") { itemScreen.isFinishing.takeIf { it } }
        val added = cart()!!.items!!.single()
        assertEquals("Açaí 300ml", added.item?.name)
        assertEquals(listOf("Granola" to 1, "Leite condensado" to 1),
            added.properties!!.single().options!!.map { it.name to it.amount })
        assertEquals(17.0, cart()!!.getItemsTotal(), 0.001)
    }
}
