package com.ellenia.direto.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ellenia.direto.activities.CameraActivity
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.direto.activities.OrderSingleActivity
import com.ellenia.direto.activities.PaymentMethodActivity
import com.ellenia.direto.activities.PixActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.fragments.InstallmentsFragment
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.LastOrdersFragment
import com.ellenia.direto.fragments.LoginFragment
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.NewCardFragment
import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.fragments.OnlineCheckoutFragment
import com.ellenia.direto.fragments.OrderFragment
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.usecases.LoginUseCase
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.hashtagAcai.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.Lifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The shop as a returning customer finds it: the stand-in, Ana logged in, store "centro" (id 10) chosen. */
internal object Shop {
    val app: Context get() = ApplicationProvider.getApplicationContext()
    val api get() = DeliveryApplication.instance.webservices

    fun open(): BackendStandIn = BackendStandIn.start(0).also {
        // frames (layouts, Compose, endless animations) only as the test's clock moves on
        ShadowChoreographer.setPaused(true)
        // Compose's main-thread dispatcher holds the Choreographer of the first test that drew: it takes this test's
        val mainDispatcher = Class.forName(AndroidUiDispatcher::class.java.name + "\$Companion\$Main\$2").getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)
        renew(AndroidUiDispatcher::class.java, "Main", (mainDispatcher as () -> Any).invoke())
        System.setProperty("direto.api_endpoint", it.apiEndpoint())
        AppSettings.brandEncoded = "hashtagacai"
        AppSettings.storeEncoded = "centro"
        AppSettings.storeId = 10
        renew(LoginUseCase::class.java, "userRepository", UserRepository())
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:100000000000:android:0000000000000000")
                .setProjectId("direto-local").setApiKey("AIza" + "0".repeat(35)).setGcmSenderId("100000000000").build())
        }
    }

    /** Each test is a new process for the app: a lazy singleton made in an earlier test gets a new value. */
    fun renew(owner: Class<*>, name: String, value: Any) {
        val lazy = owner.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
    }

    /** Lets the requests under way end and their answers reach the app. */
    fun settle(rounds: Int = 25) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(20) }

    fun close(backend: BackendStandIn) {
        // lets the requests under way end within the test
        settle(10)
        backend.stop()
        System.clearProperty("direto.api_endpoint")
    }

    fun <T> await(what: String, result: () -> T?): T {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            // Compose's global snapshot manager, started in an earlier test, may no longer send these
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            runCatching(result).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("never happened: $what")
    }

    /** The Compose semantics nodes on the [activity]'s screen, or on [root] (a dialog's window), merged as a user sees them. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(activity: Activity, root: View = activity.window.decorView): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> = (if (view is ViewRootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots(root).filter { (it as View).isShown }.flatMap { it.measureAndLayoutForTest(); all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Types [text] into the Compose text field on the [activity]'s screen. */
    fun type(activity: Activity, text: String) {
        val field = await("a text field") { composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    /** A cart ready for checkout: the store saved, the address chosen, 2 x Açaí 300ml (R$ 24,00 + R$ 5,00). */
    fun checkoutReady() {
        saveStore()
        deliverHere()
        fillCart()
        if (closedNow()) scheduleNoon(10)
    }

    /** The [storeId]'s cart scheduled for [openNoon]: items go in at any hour. */
    fun scheduleNoon(storeId: Long) {
        var scheduled = false
        val carts = CartRepository()
        carts.ensureCartExists(storeId) { carts.setScheduledTimestamp(storeId, openNoon().timeInMillis) { scheduled = true } }
        await("the order scheduled") { scheduled.takeIf { it } }
    }

    /** The [storeId]'s cart for takeout, as the menu's header chooses it (J14). */
    fun takeout(storeId: Long) {
        var saved = false
        AddressRepository().saveAddressWithTimestamp(Address(is_takeout = 1), storeId) { saved = true }
        await("the takeout address") { saved.takeIf { it } }
    }

    /** The items' names in Centro's cart and in Boa Viagem's, in order of name. */
    fun carts(): List<List<String?>> = listOf(10L, 11L).map { id -> off { CartRepository().itemDao.findByCartId(id) }.map { it.name }.sortedBy { it.orEmpty() } }

    /** Taps the row of [list] showing [text] (see [row]). */
    fun tapRow(list: RecyclerView, text: String) = row(list, text).performClick()

    /** The row of [list] showing [text], laid out on the screen: scrolls to each row in turn from the first. */
    fun row(list: RecyclerView, text: String): View {
        var position = 0
        return await("the row $text") {
            val row = list.findViewHolderForAdapterPosition(position)?.itemView
            row?.takeIf { texts(it).any { shown -> text in shown } } ?: null.also {
                if (row != null) position = (position + 1).mod(list.adapter!!.itemCount)
                list.scrollToPosition(position)
            }
        }
    }

    /** [name] with Granola from the [store]'s menu: its row, the option and "Adicionar"; the item's screen closes. */
    fun addFromMenu(store: StoreActivity, name: String) {
        val menu = await("the menu") { (store.fragment as StoreParentFragment).childFragmentManager.fragments.filterIsInstance<MenuFragment>().single().binding.recyclerView }
        // the age warning over the menu (J35) is acknowledged first
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && app.getString(R.string.age_alert_message) in texts(it.window!!.decorView) }
            ?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        tapRow(menu, name)
        val item = launch(ItemOptionsActivity::class.java, await("the item's screen") { shadowOf(store).nextStartedActivityForResult }.intent)
        shadowOf(store).clearNextStartedActivities()
        val options = (item.fragment as ItemOptionsFragment).binding
        tapRow(options.itemRecyclerView, "Granola")
        options.bottomBar.actionButton.performClick()
        finished(item)
    }

    /** Whether the store is closed at this hour (by its business hours): orders are then scheduled for [openNoon]. */
    fun closedNow() = api.storeInfo("hashtagacai", "centro").toBlocking().first().data?.isOpenNow != true

    /** An order's [body], scheduled for [openNoon] while the store is closed now. */
    fun whenOpen(body: Map<String, Any>): Map<String, Any> = if (!closedNow()) body
        else body + ("scheduling_order" to mapOf("date" to android.text.format.DateFormat.format("yyyy-MM-dd", openNoon()).toString(), "hour" to "12:00"))

    /** The next open day's noon (the stores close on Saturdays). */
    fun openNoon(): java.util.Calendar = java.util.Calendar.getInstance().apply {
        add(java.util.Calendar.DAY_OF_YEAR, if (get(java.util.Calendar.DAY_OF_WEEK) == java.util.Calendar.FRIDAY) 2 else 1)
        set(java.util.Calendar.HOUR_OF_DAY, 12)
        set(java.util.Calendar.MINUTE, 0)
    }

    /** Taps the shown (not 0 px) and enabled Compose element showing [label] (or tagged [label]), on the [activity]'s screen or on [root]. */
    fun tap(activity: Activity, label: String, root: View = activity.window.decorView) {
        val node = await("a tappable \"$label\"") {
            composeNodes(activity, root).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Disabled) == null &&
                    node.size.width > 0 && node.size.height > 0 &&
                    (node.config.getOrNull(SemanticsProperties.TestTag) == label ||
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text })
            }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The screens launched in this test and not ended yet (an earlier test's, of another application, are let go). */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens a screen over the last one, which is paused and, once the new one shows, stopped, as Android does. */
    fun <A : AppCompatActivity> launch(type: Class<A>, intent: Intent): A {
        screens.removeAll { it.get().application !== app }
        val below = screens.lastOrNull { it.state == Lifecycle.State.RESUMED }?.pause()
        return Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get().also { below?.stop() }
    }

    private val ActivityController<*>.state get() = (get() as AppCompatActivity).lifecycle.currentState

    private fun end(screen: ActivityController<*>) {
        if (screen.state == Lifecycle.State.RESUMED) screen.pause()
        if (screen.state == Lifecycle.State.STARTED) screen.stop()
        screen.destroy()
    }

    /** The brand's store list [from] started (the app's splash, or a store's "Outras lojas"), among what it started. */
    fun brandListIntent(from: Activity): Intent = await("the brand's stores") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.getStringExtra("fragment_name") == BrandFragment::class.java.name }
    }

    /**
     * The app started (README): its splash opens the brand's store list, whose intent clears the task. It starts once the
     * last screens' requests have ended (a store screen shown again asks for its store, and its answer sets the store the
     * splash then opens instead of the list).
     */
    fun startToBrandList(): DeliveryActivity {
        settle()
        val home = brandListIntent(launch(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        clearTask()
        return launch(DeliveryActivity::class.java, home)
    }

    /** Ends every screen launched so far, as a tapped push or an intent with FLAG_ACTIVITY_CLEAR_TASK does. */
    fun clearTask() {
        screens.filter { it.get().application === app && !it.get().isDestroyed }.forEach(::end)
        screens.clear()
    }

    /** Back on [activity]'s screen closes it: it finishes and is ended. */
    fun back(activity: Activity) {
        (activity as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        finished(activity)
    }

    /** The [activity] that closes itself (finishing) is ended. */
    fun finished(activity: Activity) {
        await("the screen closing") { activity.isFinishing.takeIf { it } }
        end(screens.single { it.get() === activity })
        // the screen below shows again
        screens.lastOrNull { !it.get().isDestroyed }?.takeIf { it.state == Lifecycle.State.CREATED }?.restart()?.resume()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Ana logs in: her token in the preferences and her row in the user table, as UserRepository.login leaves them. */
    fun logIn() {
        val data = api.login("hashtagacai", "centro", "ana@example.com", "segredo123", "test", "direto-android").toBlocking().first().data!!
        AppPreferences.instance.putString("token", data.token?.token)
        AppPreferences.instance.putLong("logged_user_id", data.user?.id ?: 0L)
        off { UserRepository().userDao.saveUser(data.user!!) }
    }

    /** Runs [block] off the main thread, as Room wants. */
    fun <T> off(block: () -> T): T {
        var result: Result<T>? = null
        kotlin.concurrent.thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** The store screen's own request saves the store. */
    fun saveStore() {
        val repository = StoreRepository()
        api.storeInfo("hashtagacai", "centro").subscribe(StoreRepository.RequestStore({ }, repository))
        await("the store saved") { off { repository.storeDao.getById(10) } }
    }

    /** The address chosen for the cart: Rua do Imperador, 10 (Centro area, fee R$ 5,00). */
    fun deliverHere() {
        val address = api.addressByZipcode("hashtagacai", "centro", "50010000", "").toBlocking().first().data!!.address!!
        var saved = false
        AddressRepository().saveAddressWithTimestamp(address.copy(number = "10"), 10) { saved = true }
        await("the address saved") { saved.takeIf { it } }
    }

    /** [amount] x item 1000 (Açaí 300ml, R$ 12,00) in the cart. */
    fun fillCart(amount: Int = 2) {
        val item: Item = api.categories("hashtagacai", "centro").toBlocking().first().data!!.categories!!
            .flatMap { it.items.orEmpty() }.first { it.id == 1000L }
        item.amount = amount
        var done = false
        val carts = CartRepository()
        carts.ensureCartExists(10) { cart -> carts.addItem(cart, item.toItemWithProperties(10)) { done = true } }
        await("the item in the cart") { done.takeIf { it } }
    }

    /** An order already placed (as the checkout submits it): 2 x Açaí 300ml delivered to the Centro area. */
    fun placedOrder(): Long {
        val body = whenOpen(mapOf("items" to listOf(mapOf("id" to 1000, "amount" to 2)),
            "address" to mapOf("zipcode" to "50010000", "number" to "10"), "order_values" to mapOf("delivery_fee" to 5.0)))
        return api.submitOrder("hashtagacai", "centro", body).toBlocking().first().data!!.order!!.id!!
    }

    /** The logged user's Mastercard ending in 4444, saved as an order paid with it keeps it. */
    fun saveCard() {
        api.submitOrder("hashtagacai", "centro", whenOpen(mapOf("items" to listOf(mapOf("id" to 1000, "amount" to 2)),
            "payment" to mapOf("save_card" to 1, "holder_name" to "ANA SILVA",
            "card" to mapOf("number" to "5555555555554444", "exp_month" to 12, "exp_year" to 30))))).toBlocking().first()
    }
}

// J21-J23 (paying), J25 and J26 (my orders) through the app's screens against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class PaymentAndOrderJobsTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = Shop.open()
        Shop.logIn()
    }

    @After
    fun tearDown() = Shop.close(backend)

    private fun payment() = backend.orderRequests.last().getAsJsonObject("payment")

    /** Types each value in its card field and moves on, as the keyboard's "next" does. */
    private fun typeCard(fragment: NewCardFragment, vararg values: String, from: Int = 0) = values.forEachIndexed { step, value ->
        if (step < from) return@forEachIndexed
        val field = Shop.await("the card field") { fragment.cardFields[step].view }.findViewById<EditText>(R.id.editText)
        field.setText(value)
        if (step == 0) Shop.await("the card's brand") { fragment.viewModel.cardCvvText.value }
        field.onEditorAction(EditorInfo.IME_ACTION_NEXT)
    }

    /** The online checkout screen [intent] opens submits the order: the order's screen comes next. */
    private fun checkout(intent: Intent): Intent {
        assertEquals(intent.toString(), OnlineCheckoutFragment::class.java.name, intent.getStringExtra("fragment_name"))
        val checkout = Shop.launch(DeliveryActivity::class.java, intent)
        return Shop.await("the order screen") {
            shadowOf(checkout).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == OrderSingleActivity::class.java.name }
        }.also { orderShownAndListed(it) }
    }

    /** The order's screen [intent] opens shows the order the stand-in took, my last orders list it, and the cart is empty. */
    private fun orderShownAndListed(intent: Intent) {
        val id = intent.getLongExtra("order_id", 0)
        val fragment = Shop.launch(OrderSingleActivity::class.java, intent).fragment as OrderFragment
        Shop.await("the order shown") { fragment.binding.contentGroup.takeIf { it.visibility == View.VISIBLE && fragment.binding.progressGroup.visibility == View.GONE } }
        assertTrue(fragment.viewModel.items.value!!.any { it is OrderData.OrderId && it.orderId == id })
        Shop.await("the cart emptied") { Shop.off { CartRepository().itemDao.findByCartId(10) }.takeIf { it.isEmpty() } }
        lastOrderRow(id, Shop.launch(DeliveryActivity::class.java, IntentsFactory.ordersIntent(Shop.app, true)).fragment as LastOrdersFragment)
    }

    private fun lastOrderRow(id: Long, orders: LastOrdersFragment): View {
        val list = orders.binding.recyclerView
        val number = Shop.app.getString(R.string.order_number, id.toString())
        return Shop.await("the order's row") { (0 until list.childCount).map { list.getChildAt(it) }.first { number in Shop.texts(it) } }
    }

    /** The payment chooser the cart's Finish opens (J8), and the row showing [label] tapped: the screen it opens. */
    private fun choosePayment(label: String): AppCompatActivity {
        val methods = Shop.launch(PaymentMethodActivity::class.java, Intent(Shop.app, PaymentMethodActivity::class.java))
        Shop.tap(methods, label)
        val next = Shop.await("the payment screen") { shadowOf(methods).nextStartedActivity }
        shadowOf(methods).clearNextStartedActivities()
        return Shop.launch(if (next.component?.className == PixActivity::class.java.name) PixActivity::class.java else DeliveryActivity::class.java, next)
    }

    /** Taps the installment row of [screen], picks [split]x on the installments screen and hands the choice back. */
    private fun chooseInstallments(screen: AppCompatActivity, split: Int) {
        screen.findViewById<View>(R.id.installmentContainer).performClick()
        val request = Shop.await("the installments screen") { shadowOf(screen).nextStartedActivityForResult }
        val installments = Shop.launch(DeliveryActivity::class.java, request.intent)
        val list = (installments.fragment as InstallmentsFragment).binding.recyclerView
        val label = Shop.app.getString(R.string.x_times, split.toString())
        val row = Shop.await("the ${split}x row") { (0 until list.childCount).map { list.getChildAt(it) }.first { row -> Shop.texts(row).any { it.startsWith(label) } } }
        row.performClick()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Shop.await("the installment chosen") { shadowOf(installments).resultIntent })
        Shop.finished(installments)
    }

    @Test
    fun j21PayWithANewCard() {
        Shop.checkoutReady()
        // Ana has no saved card: the card section still offers a new one
        val activity = choosePayment(Shop.app.getString(R.string.new_credit_card)) as DeliveryActivity
        val fragment = activity.fragment as NewCardFragment
        typeCard(fragment, "4111111111111111", "ANA SILVA", "11144477735", "12/30", "123")
        assertEquals(NewCardViewModel.Steps.CARD_FINISH, fragment.viewModel.currentStep)
        // the box keeping the card is ticked, with its label
        val keep = fragment.binding.saveCardCheckBox
        assertEquals(listOf(true, true, "Salvar cartão para as próximas compras"), listOf(keep.isShown, keep.isChecked, keep.text.toString()))
        // at the last step the finish button is offered, installments chosen or not
        Shop.await("the finish button enabled") { Shop.composeNodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "finishOrder" && it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        chooseInstallments(activity, 2)
        Shop.tap(activity, "finishOrder")

        val online = Shop.await("the online checkout") { shadowOf(activity).nextStartedActivityForResult }
        val order = checkout(online.intent)
        assertEquals(OrderSingleActivity::class.java.name, order.component?.className)
        val card = payment().getAsJsonObject("card")
        assertEquals(listOf("4111111111111111", "123", "12", "30"), listOf("number", "cvc", "exp_month", "exp_year").map { card.get(it).asString })
        assertEquals(1, payment().get("save_card").asInt)
        assertEquals(2, payment().getAsJsonObject("card").get("split").asInt)
        // the card is saved: the next checkout offers it
        assertTrue((choosePayment("1111") as DeliveryActivity).fragment is CardSelectedFragment)
    }

    @Test
    fun j21ScanANewCard() {
        Shop.checkoutReady()
        val activity = choosePayment(Shop.app.getString(R.string.new_credit_card)) as DeliveryActivity
        val fragment = activity.fragment as NewCardFragment
        fragment.binding.scanCardButton.performClick()
        val scan = Shop.await("the card scanner") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CameraActivity::class.java.name, scan.intent.component?.className)
        // the scanner's result as the device hands it back (no camera here)
        val scanned = hashMapOf("cardNumber" to "5555555555554444", "cardHolderName" to "ANA SILVA", "cardExpiry" to "11/31", "cardCVV" to "456")
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("cardDetails", scanned))

        val fields = fragment.cardFields.map { it.view!!.findViewById<EditText>(R.id.editText).text.toString().filter { c -> c.isLetterOrDigit() } }
        assertEquals(listOf("5555555555554444", "ANASILVA", "", "1131", "456"), fields)
        // the card's preview shows them as scanned
        assertEquals(listOf("11/31", "ANA SILVA"), listOf(fragment.binding.cardPreview.expiryText.text.toString(), fragment.binding.cardPreview.holderNameText.text.toString()))
        // a card carries no holder's document: the screen asks for it, then goes on past the scanned expiry and CVV
        assertEquals(NewCardViewModel.Steps.CARD_HOLDER_DOCUMENT, fragment.viewModel.currentStep)
        typeCard(fragment, "", "", "11144477735", "11/31", "456", from = 2)
        assertEquals(NewCardViewModel.Steps.CARD_FINISH, fragment.viewModel.currentStep)
        Shop.await("the card's brand") { fragment.viewModel.cardBrandAccepted.takeIf { it } }
        // she unticks the box: the card isn't kept
        fragment.binding.saveCardCheckBox.takeIf { it.isShown && it.isEnabled }!!.performClick()
        chooseInstallments(activity, 2)
        Shop.tap(activity, "finishOrder")
        checkout(Shop.await("the online checkout") { shadowOf(activity).nextStartedActivityForResult }.intent)
        val card = payment().getAsJsonObject("card")
        assertEquals(listOf("5555555555554444", "456", "11", "31"), listOf("number", "cvc", "exp_month", "exp_year").map { card.get(it).asString })
        assertEquals(2, payment().getAsJsonObject("card").get("split").asInt)
        assertEquals(0, payment().get("save_card").asInt)
        // the next checkout's card section offers a new card only
        val methods = Shop.launch(PaymentMethodActivity::class.java, Intent(Shop.app, PaymentMethodActivity::class.java))
        val shown = Shop.await("the card section") { Shop.composeNodes(methods).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            .takeIf { Shop.app.getString(R.string.new_credit_card) in it } }
        assertFalse(shown.any { "4444" in it })
    }

    @Test
    fun j21PayWithASavedCardAndItsCvv() {
        Shop.checkoutReady()
        Shop.saveCard()
        val selected = choosePayment("4444") as DeliveryActivity
        (selected.fragment as CardSelectedFragment).binding.cardCvv.setText("321")
        Shop.await("the order's total") { (selected.fragment as CardSelectedFragment).total.takeIf { it > 0 } }
        chooseInstallments(selected, 2)
        Shop.tap(selected, "finishOrder")
        checkout(Shop.await("the online checkout") { shadowOf(selected).nextStartedActivity })
        assertEquals(listOf("321", "0", "2"), listOf(payment().getAsJsonObject("card").get("cvc").asString, payment().get("new_card").asString, payment().getAsJsonObject("card").get("split").asString))
        assertTrue(payment().get("cards_id").asLong > 0)
    }

    @Test
    fun j21CardOfABrandTheStoreRefusesStopsAtTheNumber() {
        Shop.checkoutReady()
        val fragment = Shop.launch(DeliveryActivity::class.java, IntentsFactory.newCardIntent(Shop.app)).fragment as NewCardFragment
        typeCard(fragment, "6363680000000007")
        assertEquals(NewCardViewModel.Steps.CARD_NUMBER, fragment.viewModel.currentStep)
        assertEquals(Shop.app.getString(R.string.card_brand_not_accepted), fragment.binding.fieldError.text.toString())
    }

    @Test
    fun j22PayByPix() {
        Shop.checkoutReady()
        FlutterHelper.instance.startEngine()
        val activity = choosePayment("PIX")
        Shop.tap(activity, "finishOrder")

        val pix = Shop.await("the Pix module") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(FlutterIntegrationActivity::class.java.name, pix.intent.component?.className)
        val engine = FlutterEngineCache.getInstance().get("sai-de-perna-amarela_engine")!!
        assertEquals("pix", engine.dartExecutor.sentCalls.last { it.method == "SettingsChannel.setRoute" }.arguments)
        assertEquals("pix", payment().get("encoded_name").asString)

        // back from the Pix payment: the order's screen
        shadowOf(activity).receiveResult(pix.intent, Activity.RESULT_OK, null)
        val order = Shop.await("the order screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderSingleActivity::class.java.name, order.component?.className)
        orderShownAndListed(order)
        // one tap, one order
        repeat(50) { Shop.await<Boolean>("a frame") { true } }
        assertEquals(1, backend.hits["POST /ws/hashtagacai/centro/orders"]?.get())
    }

    @Test
    fun j23PayOnDeliveryWithChangeForCash() {
        Shop.checkoutReady()
        val activity = Shop.launch(DeliveryActivity::class.java, IntentsFactory.offlinePaymentIntent(Shop.app))
        val list = (activity.fragment as OfflinePaymentFragment).binding.recyclerView
        Shop.tapRow(list, "Dinheiro")
        // the forms paid on delivery only, not the app's online card
        assertTrue((0 until list.childCount).none { "Cartão de crédito" in Shop.texts(list.getChildAt(it)) })
        Shop.tap(activity, Shop.app.getString(R.string.do_not_need_change))
        Shop.type(activity, "50")
        Shop.tap(activity, "finishOrder")

        val order = Shop.await("the order screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderSingleActivity::class.java.name, order.component?.className)
        assertEquals(listOf("1", "50", "offline"), listOf("id", "required_change", "type").map { payment().get(it).asString })
        orderShownAndListed(order)

        // the next order, paid by card on delivery (scheduled again while the store is closed: the placed order took the cart's schedule)
        Shop.fillCart()
        if (Shop.closedNow()) Shop.scheduleNoon(10)
        val next = Shop.launch(DeliveryActivity::class.java, IntentsFactory.offlinePaymentIntent(Shop.app))
        val rows = (next.fragment as OfflinePaymentFragment).binding.recyclerView
        Shop.tapRow(rows, "Cartão na entrega")
        Shop.tap(next, "finishOrder")
        orderShownAndListed(Shop.await("the next order screen") { shadowOf(next).nextStartedActivity })
        assertEquals(listOf("2", "offline"), listOf("id", "type").map { payment().get(it).asString })
    }

    @Test
    fun j25SeeMyLastOrders() {
        val id = Shop.placedOrder()
        // the logged-in customer's store has an orders tab listing her orders
        Shop.saveStore()
        val activity = Shop.launch(StoreActivity::class.java, IntentsFactory.storeIntent(Shop.app, "centro"))
        val parent = activity.fragment as StoreParentFragment
        // (once the store's promotions tab is in, as its arrival moves the selection by its index)
        Shop.await("the orders tab") { parent.binding.bottomBar.menu.run { findItem(StoreParentFragment.TAB_PROMOTIONS)?.let { findItem(StoreParentFragment.TAB_ORDERS) } } }
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_ORDERS
        val orders = Shop.await("the orders") { parent.childFragmentManager.fragments.firstOrNull { it is LastOrdersFragment && it.isVisible } } as LastOrdersFragment
        val row = lastOrderRow(id, orders)
        assertTrue(Shop.texts(row).contains(29.0.formatCurrency()))
        val kept = { AccountSteps.background { DeliveryApplication.database.orderDao().getAll() } }
        Shop.await("her order kept on the phone") { kept().takeIf { list -> list.any { it.getId() == id } } }
        // the store opened by its name asks for what it shows once: no request repeats while the tab sits idle
        val idle = { repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40)); Thread.sleep(40) }; backend.hits.mapValues { it.value.get() } }
        assertEquals(idle(), idle())

        row.performClick()
        val next = Shop.await("the order screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderSingleActivity::class.java.name, next.component?.className)
        assertEquals(id, next.getLongExtra("order_id", 0))

        // she logs out on the profile tab, Davi logs in there: his orders tab lists his order, not hers
        // (the log-out ends the Facebook session too: the manifest's Facebook provider, started as Android starts it)
        val facebook = Shop.app.packageManager.getPackageInfo(Shop.app.packageName, PackageManager.GET_PROVIDERS).providers.single { it.name.startsWith("com.facebook") }
        Robolectric.setupContentProvider(Class.forName(facebook.name).asSubclass(ContentProvider::class.java), facebook.authority)
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_PROFILE
        val profile = Shop.await("the profile") { parent.childFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } } as ProfileFragment
        val confirm = Shop.await("the log-out dialog") {
            val position = profile.adapter!!.items.indexOfFirst { it.title == Shop.app.getString(R.string.logout).trim() }
            profile.binding.recyclerView.scrollToPosition(position)
            profile.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { it.isShown }!!.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).takeIf { it.isShowing }
        }
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Shop.await("the logged-out tabs") { parent.binding.bottomBar.menu.takeIf { it.findItem(StoreParentFragment.TAB_ORDERS) == null } }
        // the log-out clears the orders kept on the phone
        Shop.await("her orders cleared") { kept().takeIf { it.isEmpty() } }
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_PROFILE
        val login = Shop.await("the log-in") { parent.childFragmentManager.fragments.firstNotNullOfOrNull { tab -> tab.childFragmentManager.fragments.firstOrNull { it is LoginFragment && it.isVisible } } } as LoginFragment
        login.binding.emailInput.setText("davi@example.com")
        login.binding.passwordInput.setText("segredo000")
        login.binding.signInButton.takeIf { it.isShown && it.isEnabled }!!.performClick()
        Shop.await("his orders tab") { parent.binding.bottomBar.menu.findItem(StoreParentFragment.TAB_ORDERS) }
        parent.binding.bottomBar.selectedItemId = StoreParentFragment.TAB_ORDERS
        val his = Shop.await("his orders") { parent.childFragmentManager.fragments.firstOrNull { it is LastOrdersFragment && it.isVisible } } as LastOrdersFragment
        lastOrderRow(900, his)
        val list = his.binding.recyclerView
        assertTrue((0 until list.childCount).none { Shop.app.getString(R.string.order_number, id.toString()) in Shop.texts(list.getChildAt(it)) })
    }

    @Test
    fun j26SeeAnOrdersStatus() {
        Shop.saveStore()
        val id = Shop.placedOrder()
        val activity = Shop.launch(OrderSingleActivity::class.java, IntentsFactory.orderIntent(Shop.app, id, "centro", true))
        val fragment = activity.fragment as OrderFragment
        val items = Shop.await("the order's details") { fragment.viewModel.items.value?.takeIf { it.size > 3 } }
        Shop.await("the order shown") { fragment.binding.contentGroup.takeIf { it.visibility == View.VISIBLE } }

        val status = items.filterIsInstance<OrderData.OrderStatus>().single()
        assertEquals(com.ellenia.direto.interfaces.BasicOrder.StatusType.Waiting, status.status)
        // a delivery: shown as one, paid on delivery
        assertFalse(status.isTakeOut)
        assertFalse(items.filterIsInstance<OrderData.OrderPaymentMethod>().single().isTakeOut)
        assertEquals(listOf("Açaí 300ml"), items.filterIsInstance<OrderData.OrderItem>().map { it.item.name })
        assertEquals(29.0, items.filterIsInstance<OrderData.OrderFooter>().single().total)
        val channels = items.filterIsInstance<OrderData.OrderContactChannels>().single().contactChannels.orEmpty()
        assertEquals(listOf("5581999990000"), channels.map { it.value })
    }
}
