package com.ellenia.direto.jobs

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.handlers.AppUpdateSuccessListener
import com.ellenia.direto.activities.FlutterIntegrationActivity
import com.ellenia.direto.activities.MainActivity
import com.ellenia.direto.activities.OrderSingleActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.activities.WebviewActivity
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.fragments.BrandFragment
import com.ellenia.direto.fragments.DeliveryFeesMapFragment
import com.ellenia.direto.fragments.GenericWebViewFragment
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.MoreInfoDialogFragment
import com.ellenia.direto.fragments.OrderFragment
import com.ellenia.direto.fragments.PromotionsFragment
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.fragments.SignUpFragment
import com.ellenia.direto.fragments.SplashScreenFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.fragments.ToolBarWebViewFragment
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.holders.LoyaltyViewHolder
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.services.NotificationService
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.TimeFrame
import com.ellenia.direto.viewmodel.LoyaltyViewModel
import com.ellenia.direto.viewmodel.data.OrderData
import com.ellenia.direto.viewmodel.data.PromotionData
import com.ellenia.hashtagAcai.R
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// J27-J33 and J36: promotions, store info, Flutter modules, push, web pages and the in-app update, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class ModulesAndPagesJobsTest {

    private lateinit var backend: BackendStandIn
    private val app: Context get() = Shop.app

    @Before
    fun setUp() {
        backend = Shop.open()
    }

    @After
    fun tearDown() = Shop.close(backend)

    private fun promotionsScreen(): PromotionsFragment = Shop.launch(DeliveryActivity::class.java,
        Intent(app, DeliveryActivity::class.java).putExtra("fragment_name", PromotionsFragment::class.java.name))
        .fragment as PromotionsFragment

    @Test
    fun j27PromotionsAndLoyalty() {
        Shop.logIn()
        Shop.placedOrder()
        val fragment = promotionsScreen()
        val shown = Shop.await("the promotions") { fragment.adapter.boundItems.takeIf { it.size == 2 } }

        val loyalty = shown.filterIsInstance<LoyaltyViewModel>().single()
        assertEquals("Junte 10 pedidos", loyalty.title.value)
        assertEquals("1/10", loyalty.progressText.value.toString())
        assertTrue(fragment.adapter.items[1] is PromotionData.MemberGetMemberData)
        // the card whole: the program's icon, its background, and no reward area before the 10th order
        val list = fragment.binding.promotionsList
        val card = Shop.await("the loyalty card") { list.findViewHolderForAdapterPosition(0) as LoyaltyViewHolder? }.binding
        assertEquals(R.drawable.star, shadowOf(Shop.await("the card's icon") { card.iconImageView.drawable }).createdFromResId)
        assertTrue(card.rootLayout.background != null)
        assertEquals(View.GONE, card.rewardInfo.visibility)
        // the bar fills her share of it (set as the card binds, before the bar has a width)
        val bar = card.rewardProgress
        val inside = { bar.width - (10 * Shop.app.resources.displayMetrics.density).toInt() }
        assertTrue(bar.progressPercent > 0 && bar.progressPercent < 100)
        Shop.await("her share of the bar") { bar.progressView.width.takeIf { bar.width > 0 && it == Math.ceil(bar.progressPercent / 100 * inside()).toInt() } }

        // Ana has ordered: the member-get-member card opens its module
        FlutterHelper.instance.startEngine()
        val engine = FlutterEngineCache.getInstance().get("sai-de-perna-amarela_engine")!!
        Shop.await("the member-get-member card") { list.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val next = Shop.await("the module") { shadowOf(fragment.requireActivity()).nextStartedActivity }
        assertEquals(FlutterIntegrationActivity::class.java.name, next.component?.className)
        assertEquals("member-get-member", engine.dartExecutor.sentCalls.single { it.method == "SettingsChannel.setRoute" }.arguments)
    }

    @Test
    fun j28DeliveryAreasOfTheStore() {
        Shop.saveStore()
        playServicesOnTheDevice()
        // the store's toolbar menu opens the map
        val (store, menu) = storeMenu()
        Shop.await("the delivery areas entry") { menu.binding.toolbar.menu.findItem(R.id.delivery_areas)?.takeIf { it.isVisible } }
        menu.binding.toolbar.menu.performIdentifierAction(R.id.delivery_areas, 0)
        val intent = Shop.await("the map screen") { shadowOf(store).nextStartedActivity }
        val fragment = Shop.launch(DeliveryActivity::class.java, intent).fragment as DeliveryFeesMapFragment
        Shop.await("the areas to draw") { fragment.pendingMapAction }

        // Google Maps can't draw here: the test hands the screen a map that records what it is asked to draw
        val drawn = mutableListOf<Any>()
        val loader = javaClass.classLoader
        val delegate = Proxy.newProxyInstance(loader, arrayOf(IGoogleMapDelegate::class.java)) { _, method, args ->
            if (method.name.startsWith("add")) drawn.add(args[0])
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                Void.TYPE -> null
                else -> if (method.returnType.isInterface) Proxy.newProxyInstance(loader, arrayOf(method.returnType)) { _, _, _ -> null } else null
            }
        } as IGoogleMapDelegate
        fragment.onMapReady(GoogleMap(delegate))

        assertEquals("Hashtag Açaí Centro", drawn.filterIsInstance<MarkerOptions>().single().title)
        assertEquals(listOf(3000.0, 8000.0), drawn.filterIsInstance<CircleOptions>().map { it.radius })
        assertEquals(1, backend.hits.getValue("GET /ws/hashtagacai/centro/delivery/fees").get())
    }

    /** Google Play services and the Play Store on the device, signed with Google's certificate (as the Play services library knows it). */
    private fun playServicesOnTheDevice() {
        val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
        val google = Class.forName("com.google.android.gms.common.zzl").getDeclaredMethod("zzf").apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
        for (name in listOf("com.google.android.gms", "com.android.vending")) shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(google))
            applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
        })
    }

    @Test
    fun j29StoreInfoAndContact() {
        Shop.saveStore()
        val (activity, menu) = storeMenu()
        val dialog = storeInfo(activity, menu)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(20) }

        // before an address is chosen it stays open, showing the waiting time, the store's address and the contact channels
        assertTrue(dialog.isAdded && dialog.dialog!!.isShowing)
        val info = dialog.binding
        assertEquals(listOf(TimeFrame(30, 50).format(), "Rua do Imperador, 100, Santo Antônio, Recife"), listOf(info.deliveryTime.text.toString(), info.minimumOrder.text.toString()))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(info.whatsAppGroup, info.phoneGroup, info.emailGroup).map { it.visibility })
        // each contact opens its channel
        val opened = listOf(info.whatsApp, info.callToOrderTitle, info.email).map { contact ->
            contact.performClick()
            generateSequence { shadowOf(activity).nextStartedActivity }.last().data.toString()
        }
        assertEquals(listOf("https://wa.me/5581999990000", "tel:8133330000", "mailto:contato@shop.example"), opened)

        // with her address chosen: its fee and waiting time
        dialog.dialog!!.cancel()
        Shop.deliverHere()
        val again = storeInfo(activity, menu)
        assertEquals(listOf(5.0.formatCurrency(), again.viewModel.deliveryTimeText.value), listOf(again.binding.deliveryFee.text.toString(), again.binding.deliveryTime.text.toString()))
    }

    /** The store info dialog, opened from the menu's toolbar, once it shows its content. */
    private fun storeInfo(activity: StoreActivity, menu: MenuFragment): MoreInfoDialogFragment {
        Shop.await("the toolbar's menu") { menu.binding.toolbar.menu.findItem(R.id.more_info)?.takeIf { it.isVisible } }
        menu.binding.toolbar.menu.performIdentifierAction(R.id.more_info, 0)
        return Shop.await("the store info") {
            activity.supportFragmentManager.fragments.filterIsInstance<MoreInfoDialogFragment>()
                .single { it.dialog?.isShowing == true }.takeIf { it.viewModel.showContent.value == true }
        }
    }

    /** The store's home as the splash opens it, and its menu tab once shown. */
    private fun storeMenu(intent: Intent = IntentsFactory.storeIntent(app, "centro")): Pair<StoreActivity, MenuFragment> {
        val activity = Shop.launch(StoreActivity::class.java, intent)
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return activity to Shop.await("the menu") { all(activity.supportFragmentManager).filterIsInstance<MenuFragment>().single().takeIf { it.view != null } }
    }

    @Test
    fun j30OpenFlutterModules() {
        // the store screen starts the engine; the promotions screen opens the loyalty module
        FlutterHelper.instance.startEngine()
        val engine = FlutterEngineCache.getInstance().get("sai-de-perna-amarela_engine")!!
        val fragment = promotionsScreen()
        FlutterHelper.instance.startLoyaltyProgram(fragment.requireActivity(), "session_promotion")

        val next = Shop.await("the Flutter screen") { shadowOf(fragment.requireActivity()).nextStartedActivity }
        assertEquals(FlutterIntegrationActivity::class.java.name, next.component?.className)
        val sent = Shop.await("the settings sent") { engine.dartExecutor.sentCalls.takeIf { c -> c.count { it.method == "SettingsChannel.setSettings" } == 2 } }
        assertEquals("loyaltyprograms", sent.single { it.method == "SettingsChannel.setRoute" }.arguments)
        val settings = sent.last { it.method == "SettingsChannel.setSettings" }.arguments as String
        assertTrue(settings, "\"store_encoded_name\":\"centro\"" in settings && "\"access_token\":\"at-" in settings)
        val flutter = Robolectric.buildActivity(FlutterIntegrationActivity::class.java, next).setup().get()
        assertEquals(engine, flutter.provideFlutterEngine(flutter))

        // Dart asks the app for an order's screen
        engine.dartExecutor.getMethodCallHandler("br.com.deliverydireto.mobile/data")
            .onMethodCall(MethodCall("Notifications.openSingleOrder", 77), NoResult)
        assertEquals(77L, shadowOf(fragment.requireActivity()).nextStartedActivity.getLongExtra("order_id", 0))
    }

    private object NoResult : MethodChannel.Result {
        override fun success(result: Any?) {}
        override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
        override fun notImplemented() {}
    }

    private fun receive(vararg data: Pair<String, String>) {
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        Shop.await("the message handled") { true }
    }

    /** Whether Android 12 and later build [intent] for this app: from a target of 31 on, only with its mutability stated. */
    private fun buildable(intent: PendingIntent) = app.applicationInfo.targetSdkVersion < Build.VERSION_CODES.S ||
        shadowOf(intent).flags and (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_MUTABLE) != 0

    @Test
    fun j31PushCampaignAndRegistration() {
        DeliveryApplication.instance.sendPushToken("push-token-1")
        Shop.await("the token registered") { backend.hits["GET /ws/hashtagacai/register_push_token"] }

        receive("type" to "campaign", "title" to "Promoção", "body" to "Açaí em dobro", "campaign" to "dobro", "store_id" to "10")
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("other", notification.channelId)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, manager.getNotificationChannel("other").importance)
        assertTrue(buildable(notification.contentIntent))
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(MainActivity::class.java.name, opened.component?.className)

        Shop.launch(MainActivity::class.java, opened)
        Shop.await("the campaign open tracked") { backend.pushOpens.singleOrNull() }
        assertEquals("dobro", backend.pushOpens.single().get("campaign").asString)

        // the other types: each its notification, and its tap the screen the service builds
        fun tapped(): Intent = shadowOf(manager).allNotifications.single().contentIntent
            .also { assertTrue(buildable(it)) }.let { shadowOf(it).savedIntents.last() }
        // a campaign for a store, tapped: the task cleared, that store's screen shows its header and menu, and the app works on it
        val names = mapOf("centro" to "Hashtag Açaí Centro", "boaviagem" to "Hashtag Açaí Boa Viagem")
        // the stand-in's request counts once the screens have sat idle a while
        val idle = { repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); Thread.sleep(40) }; backend.hits.mapValues { it.value.get() } }
        fun pushFor(store: String, id: Long): StoreActivity {
            receive("type" to "campaign", "title" to names[store]!!, "body" to "Açaí em dobro", "store_encoded_name" to store)
            Shop.clearTask()
            val (activity, menu) = storeMenu(tapped())
            Shop.await("its menu asked for") { backend.hits["GET /ws/hashtagacai/$store/categories"] }
            // no request repeats while it sits idle
            assertEquals(idle(), idle())
            assertEquals(names.values.filter { it in Shop.texts(menu.binding.recyclerView) }, listOf(names[store]))
            assertEquals(store to id, AppSettings.storeEncoded to AppSettings.storeId)
            return activity
        }
        // as the app starts, with Centro the last store; then Centro's while Boa Viagem shows, whose requests aren't made again
        // (but its texts: the menu's title is read from the last saved store, as the first commit's StoreParentPresenter reads it)
        Shop.saveStore()
        listOf(10L, 11L).forEach { Shop.takeout(it); Shop.scheduleNoon(it) }
        Shop.addFromMenu(pushFor("boaviagem", 11), "Açaí 500ml")
        Shop.await("its item in its cart") { Shop.carts().takeIf { it == listOf(emptyList(), listOf("Açaí 500ml")) } }
        // (once idle: the store screen shown again after the item's asks for its hours and notifications)
        val boaViagem = { idle().filterKeys { "/boaviagem/" in it && !it.endsWith("/texts") } }
        val asked = boaViagem()
        // each store keeps its own cart, and an item goes into the shown store's
        val centro = pushFor("centro", 10)
        assertEquals(asked, boaViagem())
        assertEquals(listOf(emptyList(), listOf("Açaí 500ml")), Shop.carts())
        Shop.addFromMenu(centro, "Açaí 300ml")
        val carts = listOf(listOf("Açaí 300ml"), listOf("Açaí 500ml"))
        Shop.await("its item in its cart") { Shop.carts().takeIf { it == carts } }
        pushFor("boaviagem", 11)
        assertEquals(carts, Shop.carts())
        receive("type" to "webview", "title" to "Novidade", "body" to "Veja", "webview_url" to "https://shop.example/news", "webview_title" to "Novidades")
        val page = Shop.launch(DeliveryActivity::class.java, tapped()).fragment as ToolBarWebViewFragment
        assertEquals("https://shop.example/news", shadowOf(page.webView).lastLoadedUrl)
        receive("type" to "dropoff", "title" to "Seu carrinho", "body" to "Continue", "dropoff_id" to "42", "store_encoded_name" to "centro")
        assertTrue(Shop.launch(DeliveryActivity::class.java, tapped()).fragment is ReviewOrderFragment)
        Shop.await("the drop-off asked for") { backend.hits["GET /ws/hashtagacai/centro/get_dropoff_json"] }
        receive("title" to "Cupom", "body" to "10% hoje", "store_encoded_name" to "centro", "voucher_code" to "BEMVINDO")
        val store = Shop.launch(StoreActivity::class.java, tapped())
        assertEquals("centro", store.intent.getStringExtra("store_encoded"))
        assertEquals("BEMVINDO", store.intent.getStringExtra("voucher_code"))
    }

    @Test
    fun j31OrderStatusPushUpdatesTheOrder() {
        Shop.logIn()
        val id = Shop.placedOrder()
        val store = Shop.launch(StoreActivity::class.java, IntentsFactory.storeIntent(app, "centro"))
        receive("type" to "order_changed", "title" to "Seu pedido", "body" to "Saiu para entrega", "order_id" to id.toString(),
            "order_status" to "IN_TRANSIT", "store_encoded_name" to "centro")

        val stored = Shop.await("the order's new status") {
            Shop.off { OrderRepository().orderDao.getById(id) }?.takeIf { it.statusType == BasicOrder.StatusType.InTransit }
        }
        assertEquals(id, stored.getId())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val screens = shadowOf(shadowOf(manager).allNotifications.single().contentIntent.also { assertTrue(buildable(it)) }).savedIntents
        assertEquals(id, screens.last().getLongExtra("order_id", 0))
        // the open store shows the order under way; the tap opens the order's screen
        Shop.await("the last order's snackbar") { (store.fragment as StoreParentFragment).lastOrderSnackBar }
        val order = Shop.launch(OrderSingleActivity::class.java, screens.last()).fragment as OrderFragment
        Shop.await("the order's status") { order.viewModel.items.value?.filterIsInstance<OrderData.OrderStatus>()?.singleOrNull() }
    }

    private fun webPage(url: String, title: String): Pair<DeliveryActivity, WebView> {
        val activity = Shop.launch(DeliveryActivity::class.java, IntentsFactory.webViewIntent(app, url, title))
        return activity to (activity.fragment as ToolBarWebViewFragment).webView!!
    }

    @Test
    fun j32OpenWebPages() {
        val (activity, webView) = webPage("https://shop.example/terms", "Termos")
        assertEquals("https://shop.example/terms", shadowOf(webView).lastLoadedUrl)
        assertEquals("Termos", (activity.fragment as ToolBarWebViewFragment).viewBinding.toolbar.title)

        // a survey link opens in another page of the app, any other link in the browser
        val client = shadowOf(webView).webViewClient
        client.shouldOverrideUrlLoading(webView, "https://shop.example/surveys/7")
        val survey = shadowOf(activity).nextStartedActivity
        assertEquals(ToolBarWebViewFragment::class.java.name, survey.getStringExtra("fragment_name"))
        assertEquals("https://shop.example/surveys/7", survey.getStringExtra("url"))
        client.shouldOverrideUrlLoading(webView, "https://instagram.example/acai")
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // the sign-up screen, opened as the app opens it, links the store's terms of use; Android starts the
        // manifest's Facebook provider with the process, which Robolectric leaves to the test
        val facebook = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.single { it.name.startsWith("com.facebook") }
        Robolectric.setupContentProvider(Class.forName(facebook.name).asSubclass(ContentProvider::class.java), facebook.authority)
        Shop.saveStore()
        val auth = Shop.launch(DeliveryActivity::class.java, IntentsFactory.authIntent(app, "menu", true, false))
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val signUp = Shop.await("the terms link") {
            all(auth.supportFragmentManager).filterIsInstance<SignUpFragment>().single().binding.takeIf { it.termsWrapper.visibility == View.VISIBLE }
        }
        (signUp.termsLayout.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(signUp.termsLayout)
        assertEquals("https://shop.example/hashtagacai/termos?from=android", shadowOf(auth).nextStartedActivity.getStringExtra("url"))

        // Davi's order is on its way: its screen's tracking opens the tracking page
        val davi = Shop.api.login("hashtagacai", "centro", "davi@example.com", "segredo000", "test", "direto-android").toBlocking().first().data!!
        AppPreferences.instance.putString("token", davi.token?.token)
        AppPreferences.instance.putLong("logged_user_id", davi.user!!.id!!)
        Shop.off { UserRepository().userDao.saveUser(davi.user!!) }
        val order = Shop.launch(OrderSingleActivity::class.java, IntentsFactory.orderIntent(app, 900, "centro", true))
        Shop.await("her delivery on its way") { Shop.composeNodes(order).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            .takeIf { shown -> app.getString(R.string.on_the_way_order) in Shop.texts(order.window.decorView) + shown && shown.any { "Rua da Aurora" in it } } }
        Shop.tap(order, "tracking button")
        val tracking = Shop.await("the tracking page") { shadowOf(order).nextStartedActivity }
        val page = Shop.launch(DeliveryActivity::class.java, tracking).fragment as GenericWebViewFragment
        assertEquals("https://track.example/hashtagacai/900", shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun j33OrderThroughTheWebShop() {
        // a brand whose shop runs on the web: its setting "use webview" is on
        backend.stop()
        val seed = Files.createTempFile("seed", ".json").also { it.toFile().deleteOnExit() }
        Files.writeString(seed, Files.readString(Paths.get(BackendStandIn.DEFAULT_SEED))
            .replace("\"should_use_webview_fallback_android\": false", "\"should_use_webview_fallback_android\": true"))
        backend = BackendStandIn(0, seed)
        System.setProperty("direto.api_endpoint", backend.apiEndpoint())
        val splash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = Shop.await("the web shop") { shadowOf(splash).nextStartedActivity }
        assertEquals(WebviewActivity::class.java.name, next.component?.className)

        val activity = Robolectric.buildActivity(WebviewActivity::class.java, next).setup().get()
        val webView = activity.getWebView()
        val shop = AppSettings.getBaseUrl()
        assertEquals(shop, shadowOf(webView).lastLoadedUrl)

        // the customer opens the Centro store's page and logs in on it
        shadowOf(webView).webViewClient.onPageStarted(webView, "$shop/centro", null)
        Shop.await("the store's info") { backend.hits["GET /ws/hashtagacai/centro/basic-info"] }
        assertEquals("centro", AppPreferences.instance.getString("last_store_encoded", ""))
        val bridge = shadowOf(webView).getJavascriptInterface("android")
        bridge.javaClass.getMethod("login", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "ana@example.com", "segredo123")
        Shop.await("Ana logged in") { UserRepository.isLogged.takeIf { it } }

        // a link the shop gives to an app the phone doesn't have: the shop stays, as Android finds no app for it
        shadowOf(Shop.app as android.app.Application).checkActivities(true)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "whatsapp://send?phone=558130000000"))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun j36UpdateCheckFailsOrFindsNoUpdateAndTheAppStarts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.supportFragmentManager.fragments.filterIsInstance<SplashScreenFragment>().single()
        // Play isn't on this device: the update check fails and the splash goes on with the brand
        Shop.await("the brand asked for") { backend.hits["GET /ws/hashtagacai/basic_info"] }

        // Play answering that there is no update: the same listener starts the app
        val noUpdate = FakeAppUpdateManager(app).appUpdateInfo.result
        var starts = 0
        AppUpdateSuccessListener(splash, { starts++ }, 1).onSuccess(noUpdate)
        assertEquals(1, starts)

        // Play answering that an update is available (the brand list the failed check opened left aside): its update screen opens for request 400
        Shop.await("the brand list") { shadowOf(activity).nextStartedActivity }
        AppUpdateSuccessListener(splash, { starts++ }, 1).onSuccess(FakeAppUpdateManager(app).apply { setUpdateAvailable(2) }.appUpdateInfo.result)
        val play = Shop.await("Play's update screen") { shadowOf(activity).lastIntentSenderRequest }
        assertEquals(400, play.requestCode)
        // she closes it: Play answers RESULT_CANCELED, and the app goes on to the brand list
        shadowOf(activity).internalCallDispatchActivityResult(null, play.requestCode, Activity.RESULT_CANCELED, null)
        val next = Shop.await("the brand list after the update") { shadowOf(activity).nextStartedActivity }
        assertEquals(BrandFragment::class.java.name, next.getStringExtra("fragment_name"))
    }

}
