package com.ellenia.direto.jobs

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.direto.activities.PaymentMethodActivity
import com.ellenia.direto.activities.PizzaItemsActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.databinding.FragmentReviewOrderBinding
import com.ellenia.direto.fragments.AddressAndScheduleBottomsheetFragment
import com.ellenia.direto.fragments.AddressParentFragment
import com.ellenia.direto.fragments.AddressSecondStepFragment
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.PizzaItemsFragment
import com.ellenia.direto.fragments.PizzaOptionsFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.SchedulerFragment
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.fragments.SortPropertyFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.compose.ui.semantics.getOrNull
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.ellenia.direto.jobs.AccountSteps.find
import com.ellenia.direto.jobs.Shop.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// The store-and-menu jobs (J2-J9, J14, J34, J35) run through the app's screens against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class StoreAndMenuJobsTest {

    private lateinit var backend: BackendStandIn
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
        System.setProperty("direto.api_endpoint", backend.apiEndpoint())
        // each test is a new process for the app: the earlier tests' screens no longer receive its broadcasts (the modules'
        // vouchers), a snackbar they left current doesn't keep this test's from showing, and the age warning they acknowledged shows again
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        AppSettings.ageWarningShown = false
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                .setProjectId("direto-local").setApiKey("AIza" + "0".repeat(35)).setGcmSenderId("100000000000").build())
        }
    }

    @After
    fun stopBackend() {
        AddressRepository.filterType.value = ItemFilter.FilterType.Delivery
        TimeZone.setDefault(null)
        backend.stop()
        System.clearProperty("direto.api_endpoint")
    }

    private fun <A : AppCompatActivity> launch(type: Class<A>, intent: Intent): A = Shop.launch(type, intent)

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
        throw AssertionError("never happened: $what", last)
    }

    /** The rows of [list], each scrolled into view: its view holder's view. */
    private fun rows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).flatMap { position ->
        list.scrollToPosition(position)
        // a row the list no longer holds (its items changed meanwhile) is left out
        await("row $position") {
            list.findViewHolderForAdapterPosition(position)?.itemView?.let(::listOf)
                ?: emptyList<View>().takeIf { position >= (list.adapter?.itemCount ?: 0) }
        }
    }

    private fun shows(view: View, text: String) = texts(view).any { text in it }

    /** The stand-in's request counts once the screens have sat idle a while. */
    private fun idleHits(): Map<String, Int> {
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        return backend.hits.mapValues { it.value.get() }
    }

    /** Opens a store as its row in the brand's store list does (BrandViewModel.selectStore). */
    private fun openStore(encoded: String, voucher: String? = null): StoreActivity {
        val brand = DeliveryApplication.instance.webservices.brandInfo("hashtagacai", 1, 20, false, null, null)
            .toBlocking().first().data!!.brand!!
        val chooser = BrandViewModel()
        chooser.selectStore(brand.stores!!.first { it.encodedName == encoded })
        val intent = await("the store intent") { chooser.intentWithStartAnimation.value }.intent
        return launch(StoreActivity::class.java, intent.apply { voucher?.let { putExtra("voucher_code", it) } })
    }

    /** Today's closing time ("22:00") while the store's business hours hold the current time, else null. */
    private fun closingNow(store: String): String? {
        val now = Calendar.getInstance().let { String.format("%02d:%02d:00", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
        return DeliveryApplication.instance.webservices.businessHours("hashtagacai", store).toBlocking().first().data!!.business_hours!!
            .filter { it.isToday == true }.flatMap { it.shifts }.firstOrNull { it.start!! <= now && now < it.end!! }?.endPretty
    }

    @Test
    fun j2ChooseAStoreOfTheBrand() {
        val activity = launch(DeliveryActivity::class.java, IntentsFactory.homeIntent(app, false))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        Shop.tapRow(list, "Avenida Boa Viagem, 500, Boa Viagem, Recife")
        // the row is open until today's closing while the store's hours hold the current time, else closed
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, "Avenida Boa Viagem, 500") }
        val closing = closingNow("boaviagem")
        assertEquals(closing != null, texts(row).any { it.startsWith(app.getString(R.string.open_until, "")) })
        closing?.let { assertTrue(shows(row, app.getString(R.string.open_until, it))) }

        val next = await("the store screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(StoreActivity::class.java.name, next.component?.className)
        assertEquals("boaviagem", next.getStringExtra("store_encoded"))
    }

    /** The store's menu tab, once its list shows the menu. */
    private fun menuOf(store: StoreActivity): MenuFragment = await("the menu") {
        val parent = store.fragment as StoreParentFragment
        (parent.childFragmentManager.fragments.first { it is MenuFragment } as MenuFragment)
            .takeIf { it.adapter.itemCount > 1 }
    }

    @Test
    fun j3BrowseTheMenu() {
        val menu = menuOf(openStore("centro"))

        val menuRows = listOf("Hashtag Açaí Centro", "Açaí", "Açaí 300ml", "Açaí 500ml", "Pizzas", "Pizza grande")
        val shown = await("the menu's rows") { rows(menu.binding.recyclerView).flatMap { texts(it) }.takeIf { it.containsAll(menuRows) } }
        assertFalse("Açaí 1L" in shown)
        // the header is open until today's closing only while the store's hours hold the current time
        val closing = closingNow("centro")
        val header = await("the header's status") { texts(rows(menu.binding.recyclerView).first()).takeIf { "Hashtag Açaí Centro" in it } }
        assertEquals(closing != null, header.any { it.startsWith(app.getString(R.string.open_until, "")) })
        closing?.let { assertTrue(app.getString(R.string.open_until, it) in header) }
        // the store opened logged out asks for what it shows once: no request repeats while the menu sits idle
        assertEquals(idleHits(), idleHits())
    }

    @Test
    fun j4SearchItems() {
        val store = openStore("centro")
        val menu = menuOf(store)
        // she searches once the menu shows its items (the search screen closes while there is no menu to search)
        await("the menu's items") { rows(menu.binding.recyclerView).flatMap { texts(it) }.takeIf { "Pizza grande" in it } }
        menu.binding.recyclerView.scrollToPosition(0)
        menu.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        val request = shadowOf(store).nextStartedActivityForResult
        val search = launch(DeliveryActivity::class.java, request.intent)
        val screen = search.fragment as SearchMenuFragment
        await("the menu to search") { screen.viewModel.searchEnabled.value?.takeIf { it } }
        screen.binding.searchInput.setText("pizza")

        val shown = await("the items found") { rows(screen.binding.menuList).flatMap { texts(it) }.takeIf { "Pizza grande" in it } }
        assertFalse("Açaí 300ml" in shown)
        // each matching item once, under one title per section, whatever was searched before
        for ((query, sections) in listOf("açaí 5" to listOf(R.string.items), "Acai" to listOf(R.string.items, R.string.categories))) {
            screen.binding.searchInput.setText(query)
            val found = await("the items for $query") { rows(screen.binding.menuList).flatMap { texts(it) }.takeIf { "Açaí 300ml" in it } }
            assertEquals(listOf(1, 1), listOf("Açaí 300ml", "Açaí 500ml").map { item -> found.count { it == item } })
            // the list's rows: a title per section, no empty row
            val listed = screen.menuAdapter.menuData
            assertEquals(sections.map { app.getString(it) }, listed.filterIsInstance<MenuData.SessionTitle>().map { it.title })
            assertFalse(listed.any { it is MenuData.EmptyView })
        }
        // a word nothing holds: the no-result message, and its clear-search text brings the menu's categories back
        screen.binding.searchInput.setText("xyzq")
        val none = await("the no-result row") { rows(screen.binding.menuList).singleOrNull()?.takeIf { shows(it, app.getString(R.string.search_no_result)) } }
        val clear = none.findViewById<TextView>(R.id.clearSearchText)
        assertTrue(clear.isShown && clear.text.toString() == app.getString(R.string.clear_search))
        clear.performClick()
        await("the categories") { rows(screen.binding.menuList).flatMap { texts(it) }.takeIf { app.getString(R.string.categories) in it } }
        // the search screen's menu asks for the store once: no request repeats while it sits idle
        val basicInfo = "GET /ws/hashtagacai/centro/basic-info"
        val asked = backend.hits.getValue(basicInfo).get()
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertEquals(asked, backend.hits.getValue(basicInfo).get())

        // a found category, tapped, closes the search: the menu comes back at it
        screen.binding.searchInput.setText("doces")
        Shop.row(screen.binding.menuList, "Pizzas").findViewById<View>(R.id.rootLayout).takeIf { it.isShown }!!.performClick()
        Shop.finished(search)
        shadowOf(store).receiveResult(request.intent, android.app.Activity.RESULT_OK, shadowOf(search).resultIntent)
        // the menu's first row shown is the category's title or one of its items
        val inPizzas = { position: Int -> menu.adapter.menuData.getOrNull(position).let { it is MenuData.Category && it.id == 101L || it is MenuData.MenuItem && it.item.categoryId == 101L } }
        Shop.await("the menu at Pizzas") { menu.layoutManager.findFirstVisibleItemPosition().takeIf(inPizzas) }
        // an item found and added from the results closes the search too
        takeoutTomorrowNoon()
        menu.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        val again = launch(DeliveryActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val results = again.fragment as SearchMenuFragment
        await("the menu to search") { results.viewModel.searchEnabled.value?.takeIf { it } }
        results.binding.searchInput.setText("500")
        Shop.tapRow(results.binding.menuList, "Açaí 500ml")
        val itemRequest = shadowOf(again).nextStartedActivityForResult
        val item = launch(ItemOptionsActivity::class.java, itemRequest.intent)
        (item.fragment as ItemOptionsFragment).binding.bottomBar.actionButton.takeIf { it.isShown && it.isEnabled }!!.performClick()
        Shop.finished(item)
        shadowOf(again).receiveResult(itemRequest.intent, android.app.Activity.RESULT_OK, shadowOf(item).resultIntent)
        Shop.finished(again)
        await("the item in the cart") { cart()?.items?.map { it.item?.name }?.takeIf { it == listOf("Açaí 500ml") } }
    }

    /** The store's cart as the database holds it. */
    private fun cart(storeId: Long = 10) = runBlocking { CartRepository().observeCartWithItems(storeId).first() }

    /**
     * The cart is for takeout, scheduled for the next open day's noon (J14 chooses these on the menu's header;
     * the stores close on Saturdays), so that adding items doesn't depend on the hour the test runs at.
     */
    private fun takeoutTomorrowNoon(storeId: Long = 10) {
        Shop.takeout(storeId)
        Shop.scheduleNoon(storeId)
    }

    @Test
    fun j5ChooseItemOptionsAndAddToCart() {
        val store = openStore("centro")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        Shop.tapRow(menu.binding.recyclerView, "Açaí 300ml")
        val itemScreen = launch(ItemOptionsActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val options = (itemScreen.fragment as ItemOptionsFragment).binding
        val sortButton = { Shop.row(options.itemRecyclerView, "Complementos").findViewById<View>(R.id.drawableBackgroundButton).takeIf { it.isShown }!! }
        sortButton()
        Shop.tapRow(options.itemRecyclerView, "Granola")
        Shop.tapRow(options.itemRecyclerView, "Leite condensado")
        // its "+" raises it to its maximum of 2
        await("the option's row") { rows(options.itemRecyclerView).first { shows(it, "Leite condensado") } }.findViewById<View>(R.id.addImage).performClick()
        // the choices made, the property reads 3/3 in green; a fourth choice is refused and turns it red
        propertyShows(options.itemRecyclerView, "3/3", R.color.jadeGreen)
        Shop.tapRow(options.itemRecyclerView, "Banana")
        propertyShows(options.itemRecyclerView, "3/3", R.color.red_warning)
        // the property's sort sheet re-orders its options, shows the order chosen when opened again, and keeps the choices
        var checked: Int? = null
        for ((order, expected) in listOf(R.id.rbSortName to listOf("Banana", "Granola", "Leite condensado"),
                R.id.rbSortPrice to listOf("Granola", "Banana", "Leite condensado"), R.id.rbSortDefault to listOf("Granola", "Leite condensado", "Banana"))) {
            sortButton().performClick()
            val sheet = await("the sort sheet") { itemScreen.fragment!!.childFragmentManager.fragments.filterIsInstance<SortPropertyFragment>().singleOrNull()?.dialog }
            assertEquals(listOfNotNull(checked), listOf(R.id.rbSortName, R.id.rbSortPrice, R.id.rbSortDefault).filter { sheet.findViewById<RadioButton>(it).isChecked })
            sheet.findViewById<View>(order).takeIf { it.isShown }!!.performClick()
            await("the sheet closing") { itemScreen.fragment!!.childFragmentManager.fragments.none { it is SortPropertyFragment }.takeIf { it } }
            await("the options in order") { rows(options.itemRecyclerView).flatMap { texts(it) }.filter { it in expected }.takeIf { it == expected } }
            // the property, its choices made, isn't marked as missing one
            assertFalse(Shop.row(options.itemRecyclerView, "Complementos").findViewById<View>(R.id.mandatoryText).isShown)
            checked = order
        }
        options.bottomBar.actionButton.performClick()

        Shop.finished(itemScreen)
        val added = await("the item in the cart") { cart()?.items?.singleOrNull() }
        assertEquals("Açaí 300ml", added.item?.name)
        assertEquals(setOf("Granola" to 1, "Leite condensado" to 2),
            added.properties!!.single().options!!.filter { (it.amount ?: 0) > 0 }.map { it.name to it.amount }.toSet())
        assertEquals(20.0, cart()!!.getItemsTotal(), 0.001)

        // an item whose property has a single option: Granola reads 1/3, not in error, and goes to the cart
        Shop.tapRow(menu.binding.recyclerView, "Açaí 500ml")
        val plain = launch(ItemOptionsActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val plainOptions = (plain.fragment as ItemOptionsFragment).binding.itemRecyclerView
        // its property has a single option: no sort button
        assertFalse(Shop.row(plainOptions, "Complementos").findViewById<View>(R.id.drawableBackgroundButton).isShown)
        Shop.tapRow(plainOptions, "Granola")
        propertyShows(plainOptions, "1/3", R.color.jadeGreen)
        // its notes, typed letter by letter at the cursor, read as typed and go with the item
        val notes = await("the notes field") { rows(plainOptions).firstNotNullOfOrNull { it.findViewById<EditText>(R.id.notesText)?.takeIf { field -> field.isShown } } }
        "Sem gelo".forEach { notes.text.insert(notes.selectionEnd, it.toString()) }
        assertEquals("Sem gelo", notes.text.toString())
        (plain.fragment as ItemOptionsFragment).binding.bottomBar.actionButton.takeIf { it.isShown && it.isEnabled }!!.performClick()
        await("the plain item in the cart") { cart()?.items?.firstOrNull { it.item?.name == "Açaí 500ml" && it.properties!!.single().options!!.single().amount == 1 && it.item?.comments == "Sem gelo" } }
    }

    @Test
    fun j6BuildAPizzaWithFlavours() {
        val store = openStore("centro")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        Shop.tapRow(menu.binding.recyclerView, "Pizza grande")
        val builder = launch(DeliveryActivity::class.java, shadowOf(store).nextStartedActivityForResult.intent)
        val flavours = (builder.fragment as PizzaItemsFragment).binding
        Shop.tapRow(flavours.pizzaItemRecyclerView, "Calabresa")
        // the sweet flavours' tab
        flavours.extrasTab.performClick()
        Shop.tapRow(flavours.pizzaItemRecyclerView, "Chocolate")
        assertFalse(rows(flavours.pizzaItemRecyclerView).any { shows(it, "Calabresa") })
        // the highest flavour's price
        await("the pizza's price") { flavours.nextStepButton.text.takeIf { "R$44.00" in it } }
        flavours.nextStepButton.performClick()
        val optionsScreen = launch(PizzaItemsActivity::class.java, await("the pizza's options") { shadowOf(builder).nextStartedActivity })
        (optionsScreen.fragment as PizzaOptionsFragment).binding.bottomBar.actionButton.performClick()

        await("the options screen closing") { optionsScreen.isFinishing.takeIf { it } }
        val pizza = await("the pizza in the cart") { cart()?.items?.singleOrNull() }
        assertEquals("Pizza grande", pizza.item?.name)
        assertEquals(setOf("Calabresa", "Chocolate"), pizza.items!!.map { it.name }.toSet())
        assertEquals(44.0, cart()!!.getItemsTotal(), 0.001)
    }

    /** Waits for the item's "Complementos" header to read [counter], its name in [colour] (green: chosen, red: in error). */
    private fun propertyShows(options: RecyclerView, counter: String, colour: Int) = await("Complementos at $counter") {
        Shop.row(options, "Complementos").takeIf { it.findViewById<TextView>(R.id.txtGroupCounter).text.toString() == counter &&
            it.findViewById<TextView>(R.id.txtPropertyName).currentTextColor == it.context.getColor(colour) }
    }

    /** Adds [name] with granola from the menu, through the item screen (as in J5). */
    private fun addFromMenu(store: StoreActivity, name: String) {
        Shop.addFromMenu(store, name)
        await("$name in the cart") { cart()?.items?.takeIf { cartItems -> cartItems.any { it.item?.name == name } } }
    }

    /** The store's cart tab, once it shows the cart's items. */
    private fun cartTab(store: StoreActivity): ReviewOrderFragment {
        val parent = store.fragment as StoreParentFragment
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_CART
        return await("the cart tab") {
            (parent.childFragmentManager.fragments.first { it is ReviewOrderFragment } as ReviewOrderFragment)
                .takeIf { it.binding!!.layoutOrderSummary.orderSummary.childCount == cart()?.items?.size }
        }
    }

    private fun logIn() {
        val data = DeliveryApplication.instance.webservices
            .login("hashtagacai", "centro", "ana@example.com", "segredo123", "test", "direto-android").toBlocking().first().data!!
        runBlocking { UserRepository().login(data.user!!, data.token!!.token!!, data.token!!.accessToken ?: "") }
    }

    @Test
    fun j7EditTheCart() {
        val store = openStore("centro")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        addFromMenu(store, "Açaí 300ml")
        addFromMenu(store, "Açaí 500ml")
        val review = cartTab(store)
        review.binding!!.layoutOrderSummary.editOrder.performClick()
        val sheet = await("the edit sheet") { review.childFragmentManager.fragments.firstOrNull { it is EditCartFragment } as EditCartFragment? }
        val row = await("the 500ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 500ml") } }
        row.findViewById<View>(R.id.ivMinus).performClick()

        await("the item removed") { cart()?.items?.takeIf { it.size == 1 } }
        assertEquals("Açaí 300ml", cart()!!.items!!.single().item?.name)
        // the sheet follows the cart while it is open: the removed line leaves it, its lines show their amounts
        fun sheetRows() = rows(sheet.recyclerView).map { texts(it).first() }
        await("the line leaving the sheet") { sheetRows().takeIf { it == listOf("1x Açaí 300ml") } }
        // the snackbar's undo puts it back
        val undo = await("the undo action") { review.binding!!.coordinatorLayout.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        undo.performClick()
        await("the item back") { cart()?.items?.takeIf { it.size == 2 } }
        // "+" on a line: one more of it
        await("the 300ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 300ml") } }.findViewById<View>(R.id.ivPlus).performClick()
        await("two 300ml") { cart()?.items?.firstOrNull { it.item?.name == "Açaí 300ml" }?.item?.takeIf { it.amount == 2 } }
        await("its row's new amount") { sheetRows().takeIf { "2x Açaí 300ml" in it } }
        assertEquals(2 * 14.0 + 20.0, cart()!!.getItemsTotal(), 0.001)
        assertEquals(cart()!!.getItemsTotal(), cart()!!.cart!!.subtotalPrice, 0.001)
        // "−" on that line of two: one less of it, the line kept
        await("the 300ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 300ml") } }.findViewById<View>(R.id.ivMinus).performClick()
        await("one 300ml") { cart()?.items?.firstOrNull { it.item?.name == "Açaí 300ml" }?.item?.takeIf { it.amount == 1 } }
        await("its row's amount") { sheetRows().takeIf { "1x Açaí 300ml" in it } }
        assertEquals(14.0 + 20.0, cart()!!.getItemsTotal(), 0.001)
        assertEquals(cart()!!.getItemsTotal(), cart()!!.cart!!.subtotalPrice, 0.001)
        // the order's notes are the cart's
        review.binding!!.orderNotes.setText("Sem açúcar")
        await("the cart's notes") { cart()?.cart?.notes?.takeIf { it == "Sem açúcar" } }
        // the lines taken out one by one: each offers its undo, but the last, which leaves the cart empty
        val undoShown = { review.binding!!.coordinatorLayout.findViewById<View>(com.google.android.material.R.id.snackbar_action)?.takeIf { it.isShown } }
        await("the 500ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 500ml") } }.findViewById<View>(R.id.ivMinus).performClick()
        await("its undo") { undoShown() }
        await("its undo gone") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); if (undoShown() == null) true else null }
        await("the 300ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 300ml") } }.findViewById<View>(R.id.ivMinus).performClick()
        await("the cart empty") { cart()?.items?.takeIf { it.isEmpty() } }
        Shop.settle()
        assertNull(undoShown())
    }

    @Test
    fun j8ReviewTheOrderAndCheckOut() {
        val store = openStore("centro")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        // takeout as the menu's header chooses it
        rows(menu.binding.recyclerView).first().findViewById<View>(R.id.takeoutButton).performClick()
        await("the takeout address") { cart()?.cart?.address?.takeIf { it.isTakeout() } }
        addFromMenu(store, "Açaí 500ml")
        logIn()
        val screen = cartTab(store)
        val review = screen.binding!!
        // takeout: the address row gives the store's address
        await("the takeout row") { review.layoutChangeAddress.takeIf { it.addressLabel.text == app.getString(R.string.takeout_label) && it.addressText.text.startsWith("Rua do Imperador, 100") } }
        // the checkout needs the store's hours, asked for as the cart opens
        await("the store's hours") { screen.mBusinessHours?.takeIf { it.isNotEmpty() } }

        assertEquals("R$20.00", review.layoutOrderSummary.subtotalValue.text.toString())
        assertEquals("R$20.00", review.layoutOrderSummary.totalValue.text.toString())
        // the installments row for the cart's R$20.00, as simulate_splitting answers it (2 x R$10.00)
        await("the installments row") { review.layoutOrderSummary.splittingText.text.toString().takeIf { it == "Pague seu pedido Até 2x no cartão" && review.layoutOrderSummary.splitting.visibility == View.VISIBLE } }
        // a 300ml from the menu: the row answers the R$34.00 (3 x R$11.33)
        (store.fragment as StoreParentFragment).binding.bottomBar.selectedItemId = StoreParentFragment.TAB_MENU
        addFromMenu(store, "Açaí 300ml")
        cartTab(store)
        await("the row for R$34.00") { review.layoutOrderSummary.splittingText.text.toString().takeIf { it == "Pague seu pedido Até 3x no cartão" } }
        // the 500ml taken out in the edit sheet: the R$14.00 left can't be split, and the R$34.00's answer doesn't come back
        review.layoutOrderSummary.editOrder.performClick()
        val sheet = await("the edit sheet") { screen.childFragmentManager.fragments.firstOrNull { it is EditCartFragment } as EditCartFragment? }
        await("the 500ml row") { rows(sheet.recyclerView).first { shows(it, "Açaí 500ml") } }.findViewById<View>(R.id.ivMinus).performClick()
        val unsplit = "Parcele o pagamento em pedidos a partir de R$20.00"
        await("the row for R$14.00") { review.layoutOrderSummary.splittingText.text.toString().takeIf { it == unsplit } }
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
        assertEquals(unsplit, review.layoutOrderSummary.splittingText.text.toString())
        // the button offers the next step (not "unavailable items", nor the schedule) once the cart is checked
        await("the finish button") { review.floatingBottomButton.finishButtonLabel.text.toString().takeIf { it == app.getString(R.string.next) } }
        shadowOf(store).clearNextStartedActivities()
        review.floatingBottomButton.finishButton.performClick()
        val payment = await("the payment screen") { shadowOf(store).nextStartedActivity }
        // the store takes card and Pix in the app: the payment chooser
        assertEquals(PaymentMethodActivity::class.java.name, payment.component?.className)
        // delivery chosen on the menu's header (else the next store screen goes back to takeout), and an address for the cart: the row gives it
        (store.fragment as StoreParentFragment).binding.bottomBar.selectedItemId = StoreParentFragment.TAB_MENU
        val list = menu.binding.recyclerView.apply { scrollToPosition(0) }
        await("the menu's header") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.deliveryButton)?.takeIf { it.isShown } }.performClick()
        await("delivery chosen") { AddressRepository.filterType.value.takeIf { it == ItemFilter.FilterType.Delivery } }
        idleHits()
        cartTab(store)
        val aurora = DeliveryApplication.instance.webservices.addressByZipcode("hashtagacai", "centro", "50030230", "").toBlocking().first().data!!.address!!
        AddressRepository().saveAddressWithTimestamp(aurora.copy(number = "77"), 10) {}
        await("the delivery row") { review.layoutChangeAddress.takeIf { it.addressLabel.text == app.getString(R.string.delivery_label) && it.addressText.text.startsWith("Rua da Aurora") } }
        // with its zone's waiting times (Centro: 30 to 50 min), for the schedule row of an order not scheduled
        await("the delivery times") { screen.takeIf { it.mMinWait == 30 && it.mMaxWait == 50 } }
        // the schedule row gives the fee the summary charges, on a first cart tab and after the address changes; while the store
        // is open, the cart not scheduled (as the next one after an order) gives those times, where the old schedule showed before
        val open = closingNow("centro") != null
        if (open) CartRepository().setScheduledTimestamp(10, 0)
        val row = { binding: FragmentReviewOrderBinding, times: String, fee: String ->
            binding.layoutChangeSchedule.scheduleText.text.toString().let { it.startsWith(if (open) times else "Agendado - ") && it.endsWith(" • $fee") }
        }
        val again = openStore("centro")
        val fresh = cartTab(again).binding!!
        await("the schedule row") { fresh.takeIf { row(it, "Em 30 a 50 min • ", "R$5.00") && row(review, "Em 30 a 50 min • ", "R$5.00") } }
        // a new address chosen in the address sheet by its CEP (Grande Recife zone): its times and the fee the summary charges
        fresh.layoutChangeAddress.root.performClick()
        val addressSheet = Shop.await("the sheet") { again.supportFragmentManager.fragments.filterIsInstance<AddressAndScheduleBottomsheetFragment>().singleOrNull()?.dialog?.window?.decorView }
        Shop.tap(again, "address row", addressSheet)
        val picker = await("the address screen") { shadowOf(again).nextStartedActivityForResult }
        val addresses = launch(AddressActivity::class.java, picker.intent)
        val tabs = (addresses.fragment as AddressParentFragment).binding.tabs
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { shows(it, app.getString(R.string.tab_zip_code).uppercase()) }.performClick()
        val zip = await("the CEP tab") { addresses.find<ZipCodeFragment>()?.takeIf { it.view != null } }
        zip.binding.input.setText("51020-010")
        zip.binding.zipButton.performClick()
        val number = await("the number step") { addresses.find<AddressSecondStepFragment>()?.takeIf { it.view != null } }
        number.binding.secondStepFields.number.setText("880")
        number.binding.confirmAddressButton.performClick()
        shadowOf(again).receiveResult(picker.intent, android.app.Activity.RESULT_OK, await("the address chosen") { shadowOf(addresses).resultIntent })
        Shop.finished(addresses)
        await("the new address's row") { fresh.takeIf { row(it, "Em 40m - 1h 10m • ", "R$9.00") && it.layoutOrderSummary.deliveryFeeValue.text == "R$9.00" } }
        if (open) {
            // takeout chosen there ("Entrega" first: the header's takeout filter from the start still holds): its takeout time, on both
            // tabs (the first store's once back on it: back leaves the cart tab for the menu, then closes the screen)
            Shop.tap(again, app.getString(R.string.delivery), addressSheet)
            Shop.tap(again, app.getString(R.string.takeout), addressSheet)
            await("the takeout row") { fresh.layoutChangeSchedule.scheduleText.text.toString().takeIf { it == "Em 20 minutos" } }
            again.onBackPressedDispatcher.onBackPressed()
            Shop.back(again)
            await("the first store's takeout row") { review.layoutChangeSchedule.scheduleText.text.toString().takeIf { it == "Em 20 minutos" } }
        }
    }

    @Test
    fun j9ApplyAVoucherInTheCart() {
        // Ana has made 10 orders: the loyalty program's reward is hers to redeem
        logIn()
        repeat(10) { Shop.placedOrder() }
        // a campaign's push opens the store with its voucher (NotificationService)
        val store = openStore("centro", voucher = "BEMVINDO")
        val menu = menuOf(store)
        takeoutTomorrowNoon()
        addFromMenu(store, "Açaí 500ml")
        addFromMenu(store, "Açaí 300ml")
        val screen = cartTab(store)
        val review = screen.binding!!

        await("the voucher in the cart") { cart()?.cart?.voucher?.takeIf { it.code == "BEMVINDO" } }
        // 10% off the R$34.00 subtotal
        await("the discounted total") { review.layoutOrderSummary.totalValue.text.toString().takeIf { it == "R$30.60" } }
        assertTrue(backend.hits.containsKey("GET /ws/hashtagacai/centro/vouchers/BEMVINDO"))

        // the box removes the voucher; tapped again it opens the rewards module
        val box = review.layoutAddVouchersOrRewards.rewardsContainer
        box.performClick()
        await("the voucher removed") { cart()?.cart?.takeIf { it.voucher == null } }
        await("the box offering rewards") { review.layoutAddVouchersOrRewards.actionText.text.takeIf { it == app.getString(R.string.add) } }
        generateSequence { shadowOf(store).nextStartedActivity }.count()
        box.performClick()
        val opened = await("the rewards module") { shadowOf(store).nextStartedActivity }
        assertEquals(FlutterIntegrationActivity::class.java.name, opened.component?.className)
        val engine = FlutterEngineCache.getInstance().get("sai-de-perna-amarela_engine")!!
        assertEquals("rewards", engine.dartExecutor.sentCalls.last { it.method == "SettingsChannel.setRoute" }.arguments)

        // what the customer chooses there comes back through the module's hooks
        val module = engine.dartExecutor.getMethodCallHandler("br.com.deliverydireto.mobile/data")
        fun send(method: String, arguments: Any) = module.onMethodCall(MethodCall(method, arguments), NoAnswer)
        send("Rewards.redeemReward", hashMapOf("id" to 2, "type" to "member_get_member"))
        await("the friend's reward in the cart") { screen.presenter.cartWithItems?.cart?.memberGetMemberReward?.takeIf { it.id == 2L } }
        val checks = backend.hits["GET /ws/hashtagacai/centro/vouchers/BEMVINDO"]!!.get()
        send("Notifications.applyVoucher", "BEMVINDO")
        await("the module's voucher in the cart") { cart()?.cart?.takeIf { it.voucher?.code == "BEMVINDO" && it.memberGetMemberReward == null } }
        assertTrue(backend.hits["GET /ws/hashtagacai/centro/vouchers/BEMVINDO"]!!.get() > checks)
        // an unknown code from the module is refused with the answer's message, and the box can be tapped again
        send("Notifications.applyVoucher", "ACAI50")
        await("the refusal's message") { texts(review.coordinatorLayout).takeIf { "Cupom inválido" in it } }
        await("the box restored") { review.layoutAddVouchersOrRewards.takeIf { it.progressBar.visibility == View.GONE && it.actionText.isShown && it.rewardsContainer.isClickable } }
        // the loyalty reward chosen in the rewards module takes R$15 off, in place of the voucher
        send("Rewards.redeemReward", hashMapOf("id" to 1, "type" to "loyalty"))
        await("the reward's discount") { review.layoutOrderSummary.totalValue.text.toString().takeIf { it == "R$19.00" } }
        assertEquals(null, cart()!!.cart!!.voucher)
        // "Remover" on the box takes the reward out: the R$34.00 again
        await("the box removing the reward") { box.takeIf { it.isShown && it.isClickable && review.layoutAddVouchersOrRewards.actionText.text == app.getString(R.string.remove) } }.performClick()
        await("the reward removed") { cart()?.cart?.takeIf { it.loyaltyProgramReward == null && it.memberGetMemberReward == null } }
        await("the total without it") { review.layoutOrderSummary.totalValue.text.toString().takeIf { it == "R$34.00" } }
        // a voucher replaces it; the prize redeemed in the loyalty module reaches the cart again
        send("Notifications.applyVoucher", "BEMVINDO")
        await("the voucher in place of the reward") { cart()?.cart?.takeIf { it.voucher != null && it.loyaltyProgramReward == null } }
        // the screen shows it (its cart updated) before the customer goes on
        await("the voucher's total") { screen.presenter.cartWithItems?.cart?.voucher?.takeIf { review.layoutOrderSummary.totalValue.text.toString() == "R$30.60" } }
        send("Loyaltyprograms.redeemPrize", hashMapOf("id" to 1, "type" to "loyalty"))
        await("the prize in the cart") { cart()?.cart?.takeIf { it.loyaltyProgramReward?.id == 1L && it.voucher == null } }
        // a cart left in the web shop, which synced it
        val web = java.net.URL(backend.apiEndpoint() + "hashtagacai/centro/update_dropoff_json").openConnection() as java.net.HttpURLConnection
        web.doOutput = true
        web.setRequestProperty("Content-Type", "application/json")
        web.setRequestProperty("X-Android-Id", "web-shop")
        web.outputStream.use { it.write("""{"items": [{"id": 1001, "name": "Açaí 500ml", "amount": 1, "price": 18.0}]}""".toByteArray()) }
        val dropOff = com.google.gson.JsonParser.parseString(web.inputStream.reader().readText()).asJsonObject["data"].asJsonObject["id"].asInt
        send("Notifications.applyCartDropOff", dropOff)
        await("the drop-off's item in the cart") { cart()?.items?.takeIf { items -> items.count { it.item?.name == "Açaí 500ml" } >= 2 } }
    }

    private object NoAnswer : MethodChannel.Result {
        override fun success(result: Any?) {}
        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
        override fun notImplemented() {}
    }

    @Test
    fun j14ScheduleTheOrderAndSwitchToTakeout() {
        closedHere()
        val store = openStore("centro")
        val menu = menuOf(store)
        rows(menu.binding.recyclerView).first().findViewById<View>(R.id.takeoutButton).performClick()
        await("takeout chosen") { AddressRepository.filterType.value.takeIf { it == ItemFilter.FilterType.Takeout } }
        await("the cart's address") { cart()?.cart?.address }

        // the header's delivery line: takeout at the store, in its takeout time (no location known here)
        val header = await("the takeout line") { rows(menu.binding.recyclerView).first().takeIf { shows(it, app.getString(R.string.takeout_in_x_min, 20)) } }
        assertTrue(shows(header, "Rua do Imperador, 100"))
        // its address row opens the address and schedule sheet, whose schedule row opens the scheduler
        header.findViewById<View>(R.id.orderTypeLayout).performClick()
        val sheet = Shop.await("the sheet") {
            store.supportFragmentManager.fragments.filterIsInstance<AddressAndScheduleBottomsheetFragment>().singleOrNull()?.dialog?.window?.decorView
        }
        Shop.await("the takeout time") { Shop.composeNodes(store, sheet).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .takeIf { texts -> texts.any { it.text == app.getString(R.string.in_x_min, "20") } } }
        Shop.tap(store, "schedule row", sheet)
        val request = await("the scheduler") { shadowOf(store).nextStartedActivityForResult }
        val scheduler = launch(DeliveryActivity::class.java, request.intent)
        val picker = (scheduler.fragment as SchedulerFragment).binding
        // the next open day (today may have no hour left), at its first hour
        val day = await("the days") { rows(picker.dateList).getOrNull(1) }
        day.findViewById<View>(R.id.dateView).performClick()
        val hour = await("the hours") { rows(picker.hourList).firstOrNull() }
        val chosen = texts(hour).first { it.contains(":") }
        hour.findViewById<View>(R.id.hourView).performClick()
        picker.confirmButton.performClick()
        val result = await("the schedule chosen") { shadowOf(scheduler).resultIntent }
        shadowOf(store).receiveResult(request.intent, android.app.Activity.RESULT_OK, result)
        Shop.finished(scheduler)

        val scheduled = await("the cart scheduled") { cart()?.cart?.scheduledCalendar?.takeIf { cart()?.cart?.isScheduled == true } }
        assertEquals(chosen, String.format("%02d:%02d", scheduled.get(Calendar.HOUR_OF_DAY), scheduled.get(Calendar.MINUTE)))
        assertTrue(scheduled.after(Calendar.getInstance()))

        // the cart tab's schedule row shows the order's own time while the store is closed
        addFromMenu(store, "Açaí 300ml")
        val review = cartTab(store)
        await("the store's hours") { review.mBusinessHours?.takeIf { it.isNotEmpty() } }
        val time = DateHelper.formatDayAndTime(scheduled.timeInMillis)
        await("the scheduled time") { review.binding!!.layoutChangeSchedule.scheduleText.text.toString().takeIf { time in it } }
    }

    /** Where the device is now, it is 3 in the morning (its time zone says so): the stores are closed. */
    private fun closedHere() {
        val offset = (27 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) % 24
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", if (offset > 12) offset - 24 else offset)))
    }

    @Test
    fun j34SwitchToAnotherStore() {
        // a push opens Boa Viagem by name; back closes it, and the app's start offers the brand's stores
        val pushed = launch(StoreActivity::class.java, IntentsFactory.storeIntent(app, "boaviagem"))
        await("Boa Viagem's menu") { menuOf(pushed).takeIf { shows(it.binding.recyclerView, "Hashtag Açaí Boa Viagem") } }
        Shop.back(pushed)
        /** The store of the [list]'s row at [address]: its screen, showing [name] on its menu. */
        fun chosenIn(list: DeliveryActivity, address: String, name: String): StoreActivity {
            Shop.tapRow(list.findViewById(R.id.recyclerView), address)
            val store = launch(StoreActivity::class.java, await("the chosen store") { shadowOf(list).nextStartedActivity })
            await("its menu") { menuOf(store).takeIf { shows(it.binding.recyclerView, name) } }
            return store
        }
        // Centro chosen there: its menu, its settings and its cart
        fun centro() = chosenIn(Shop.startToBrandList(), "Rua do Imperador, 100", "Hashtag Açaí Centro")
        val store = centro()
        takeoutTomorrowNoon()
        Shop.addFromMenu(store, "Açaí 300ml")
        await("its item in its cart") { Shop.carts().takeIf { it == listOf(listOf("Açaí 300ml"), emptyList()) } }
        assertEquals("centro" to 10L, AppSettings.storeEncoded to AppSettings.storeId)
        // each store keeps its own cart: after a push for Boa Viagem (the task cleared), its own item
        takeoutTomorrowNoon(11)
        Shop.clearTask()
        val boaViagem = launch(StoreActivity::class.java, IntentsFactory.storeIntent(app, "boaviagem"))
        await("Boa Viagem's menu") { menuOf(boaViagem).takeIf { shows(it.binding.recyclerView, "Hashtag Açaí Boa Viagem") } }
        idleHits()
        assertEquals(listOf(listOf("Açaí 300ml"), emptyList()), Shop.carts())
        Shop.addFromMenu(boaViagem, "Açaí 500ml")
        await("its item in its cart") { Shop.carts().takeIf { it == listOf(listOf("Açaí 300ml"), listOf("Açaí 500ml")) } }

        // its "Outras lojas": the brand's list over it, and the store of the row chosen there
        fun otherStore(from: StoreActivity, address: String, name: String): Pair<DeliveryActivity, StoreActivity> {
            menuOf(from).binding.toolbar.menu.performIdentifierAction(R.id.other_stores, 0)
            val list = launch(DeliveryActivity::class.java, Shop.brandListIntent(from))
            return list to chosenIn(list, address, name)
        }
        // Centro chosen over the pushed Boa Viagem: its settings, and its cart gets its item
        val (list, chosen) = otherStore(boaViagem, "Rua do Imperador, 100", "Hashtag Açaí Centro")
        idleHits()
        assertEquals("centro" to 10L, AppSettings.storeEncoded to AppSettings.storeId)
        Shop.addFromMenu(chosen, "Açaí 500ml")
        var carts = listOf(listOf("Açaí 300ml", "Açaí 500ml"), listOf("Açaí 500ml"))
        await("its item in its cart") { Shop.carts().takeIf { it == carts } }
        // its cart tab lists Centro's two lines; back leaves the tab for the menu, then closes the screen
        cartTab(chosen)
        chosen.onBackPressedDispatcher.onBackPressed()
        // back to the pushed screen: its own store again
        Shop.back(chosen)
        Shop.back(list)
        await("Boa Viagem's settings again") { (AppSettings.storeEncoded to AppSettings.storeId).takeIf { it == "boaviagem" to 11L } }
        // its header, redrawn by the resume's answer
        await("Boa Viagem's menu again") { menuOf(boaViagem).takeIf { shows(it.binding.recyclerView, "Hashtag Açaí Boa Viagem") } }
        Shop.addFromMenu(boaViagem, "Açaí 300ml")
        carts = listOf(listOf("Açaí 300ml", "Açaí 500ml"), listOf("Açaí 300ml", "Açaí 500ml"))
        await("its item in its cart") { Shop.carts().takeIf { it == carts } }
        Shop.back(boaViagem)

        // the start's Centro, and Boa Viagem chosen over it
        val again = centro()
        idleHits()
        assertEquals(carts, Shop.carts())
        otherStore(again, "Avenida Boa Viagem, 500", "Hashtag Açaí Boa Viagem")
        assertEquals(11L, AppSettings.storeId)
        // no request repeats while it sits idle
        assertEquals(idleHits(), idleHits())
        assertEquals(carts, Shop.carts())
    }

    @Test
    fun j35AgeRestrictedStoreWarning() {
        val store = openStore("boaviagem")
        menuOf(store)

        val warning = await("the age warning") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertTrue(warning.isShowing)
        assertTrue(texts(warning.window!!.decorView).contains(app.getString(R.string.age_alert_message)))
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        await("the warning closing") { (!warning.isShowing).takeIf { it } }

        // acknowledged: the store opened again shows no warning
        val basicInfo = "GET /ws/hashtagacai/boaviagem/basic-info"
        val asked = backend.hits.getValue(basicInfo).get()
        menuOf(openStore("boaviagem"))
        await("the store asked again") { backend.hits.getValue(basicInfo).takeIf { it.get() > asked } }
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertTrue(ShadowDialog.getLatestDialog() === warning)
    }
}
