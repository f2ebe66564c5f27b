package com.ellenia.direto

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ellenia.direto.activities.AddressActivity
import com.ellenia.direto.activities.StoreActivity
import com.ellenia.direto.base.ItemOptionsActivity
import com.ellenia.direto.fragments.AuthenticationFragment
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.MenuFragment
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.jobs.AccountSteps
import com.ellenia.direto.jobs.Shop
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.stubs.backend.BackendStandIn
import com.ellenia.hashtagAcai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The screens within three touches of the start on a phone of 360 x 740 dp, drawn with native graphics: the brand's stores,
 * a store's menu and address chooser, an item's options and the sheets over it, the cart, promotions and profile tabs with
 * the sign-up and log-in forms. Each step is a touch at the centre of a control, as a finger gives it; on each screen
 * every control and every text shown must be laid out (not 0 px) and on the screen, and every control must be reached by
 * a touch (no view over it takes it). With `-Dwalk.shots=DIR` each screen's picture and its views' places are saved there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = Shop.open()
        // a new process for the app: the delivery filter, process-wide, as it starts
        AddressRepository.filterType.value = ItemFilter.FilterType.Delivery
        // the sign-in tab's Facebook button
        AccountSteps.startFacebook()
    }

    @After
    fun tearDown() = Shop.close(backend)

    @Test
    fun walkFromTheStartByTouch() {
        // The splash is launched, and the brand list it starts is built as its own activity with
        // the earlier screens ended.
        val list = Shop.startToBrandList()
        // Shop.row scrolls the list one position at a time until a laid-out row shows the text,
        // and fails after 8 seconds.
        val centro = Shop.row(list.findViewById(R.id.recyclerView), "Rua do Imperador, 100")
        // The list is checked before it is touched, so it is judged as it first appears.
        usable("brand-list", list.window.decorView)
        touch(centro)
        // Touching the row only records the store's intent on the list's shadow; Shop.launch
        // builds the store activity from it and pauses, then stops, the list below.
        val store = Shop.launch(StoreActivity::class.java, Shop.await("the store screen") { shadowOf(list).nextStartedActivity })
        val parent = store.fragment as StoreParentFragment
        // More than one adapter item means the menu's content has arrived, not only its header;
        // until then the lambda gives null and the wait goes on.
        val menu = Shop.await("the menu") { parent.childFragmentManager.fragments.filterIsInstance<MenuFragment>().singleOrNull()?.takeIf { it.adapter.itemCount > 1 } }
        // Waiting for an item row first means the menu is checked with its items bound.
        Shop.row(menu.binding.recyclerView, "Açaí 300ml")
        usable("menu", store.window.decorView)
        // the header's address row opens the address chooser
        touch(Shop.row(menu.binding.recyclerView, "Hashtag Açaí Centro").findViewById(R.id.orderTypeLayout))
        // The header may start the chooser either for a result or plainly: the for-result queue is
        // read first, and the plain queue only when it gives null.
        val addresses = Shop.launch(AddressActivity::class.java, Shop.await("the address screen") {
            generateSequence { shadowOf(store).nextStartedActivityForResult?.intent ?: shadowOf(store).nextStartedActivity }.firstOrNull() })
        usable("addresses", addresses.window.decorView)
        // Back finishes the chooser, and Shop.finished then restarts and resumes the store screen
        // below it.
        Shop.back(addresses)

        // This is a var because the closed-store branch replaces the item screen with a new one.
        var item = addAcai(store, menu, "item")
        // The item is read when sheet is called, so after it is reassigned the helper finds the
        // dialog on the new item screen.
        fun sheet() = Shop.await("a sheet over the item") { (item.supportFragmentManager.findFragmentByTag("fragment_alert") as? DialogFragment)?.dialog }
        // while the store is closed the item can only be ordered for later: a sheet says so; "Agora não", back, the order
        // scheduled, and the item again
        if (Shop.closedNow()) {
            val closed = sheet()
            usable("store-closed", closed.window!!.decorView)
            touch(closed.findViewById(R.id.cancelButton))
            touch((item.fragment as ItemOptionsFragment).binding.bottomBar.backButton)
            // Shop.finished waits until the item screen is finishing, ends it, and shows the store
            // again.
            Shop.finished(item)
            // With the cart scheduled for the next open noon, the item goes in at any hour, so the
            // second pass meets the address sheet and not the closed sheet.
            Shop.scheduleNoon(10)
            // A null screen name skips the usable check, since this item screen was already
            // checked on the first pass.
            item = addAcai(store, menu, null)
        }
        // with no address chosen: "Prefiro retirar"
        val address = sheet()
        usable("address-needed", address.window!!.decorView)
        touch(address.findViewById(R.id.secondaryButton))
        // Choosing to pick up closes the item screen by itself, which Shop.finished waits for.
        Shop.finished(item)

        val tabs = store.findViewById<ViewGroup>(R.id.bottom_bar)
        // The tab's id becomes part of the screen name, so each tab gets its own shot and fault
        // label.
        for (tab in listOf(StoreParentFragment.TAB_CART, StoreParentFragment.TAB_PROMOTIONS, StoreParentFragment.TAB_PROFILE)) {
            touch(tabs.findViewById(tab))
            usable("tab-$tab", store.window.decorView)
        }
        // the sign-in's other tab, the log-in form
        val signIn = parent.childFragmentManager.fragments.filterIsInstance<AuthenticationFragment>().single()
        // The tab strip's first child holds the tab views, and its first child is the log-in tab
        // that the touch selects.
        touch((signIn.binding.tabs.getChildAt(0) as ViewGroup).getChildAt(0))
        usable("log-in", store.window.decorView)
    }

    /** Açaí 300ml's row in the [menu], then Granola and "Adicionar" on its screen (checked as [screen]). */
    private fun addAcai(store: StoreActivity, menu: MenuFragment, screen: String?): ItemOptionsActivity {
        // touch checks the row's size and reachability before it taps it.
        touch(Shop.row(menu.binding.recyclerView, "Açaí 300ml"))
        val item = Shop.launch(ItemOptionsActivity::class.java, Shop.await("the item's screen") { shadowOf(store).nextStartedActivityForResult }.intent)
        // Clearing the recorded intents keeps a later call (the second pass) from reading this
        // item's intent again.
        shadowOf(store).clearNextStartedActivities()
        val options = (item.fragment as ItemOptionsFragment).binding
        // Fetching the option row first guarantees the options list is laid out before the screen
        // is checked.
        val granola = Shop.row(options.itemRecyclerView, "Granola")
        screen?.let { usable(it, item.window.decorView) }
        touch(granola)
        touch(options.bottomBar.actionButton)
        return item
    }

    /** A finger on [view]'s centre: the touch must reach it (it, or a view inside it, shows pressed); then it is lifted. */
    private fun touch(view: View) {
        // Ten 16 ms frames let pending layout run, so sizes and places are current when read.
        Shop.settle(10)
        // isShown is false if the view or any ancestor is hidden or detached, so hidden controls
        // fail here rather than in takesTouch.
        assertTrue("${name(view)} is 0 px", view.isShown && view.width > 0 && view.height > 0)
        // The gesture ends with ACTION_UP, making it a full tap that runs the control's click;
        // usable passes the default cancel, so it probes without clicking.
        assertTrue("${name(view)} is not reached by a touch", takesTouch(view, MotionEvent.ACTION_UP))
        // Thirty frames give the screen or dialog the tap opens time to appear before the next
        // step looks for it.
        Shop.settle(30)
    }

    /**
     * The search goes down the subtree, so a row whose inner child takes the press still counts as
     * reached.
     */
    private fun pressed(view: View): Boolean = view.isPressed || (view is ViewGroup && (0 until view.childCount).any { pressed(view.getChildAt(it)) })

    /** Every control and text shown on the [screen] is laid out and on it, and every control takes a touch on its centre. */
    private fun usable(screen: String, root: View) {
        Shop.settle(30)
        // No files are written unless the walk.shots property is set.
        System.getProperty("walk.shots")?.let { shot(File(it), screen, root) }
        val faults = mutableListOf<String>()
        // Window coordinates start at the root's top left. On this 360 x 740 dp xhdpi screen the
        // root is about 720 x 1480 px, less any system bars.
        val window = Rect(0, 0, root.width, root.height)
        // The box is in window coordinates, from getLocationInWindow plus the view's width and
        // height, the same space as window.
        fun rect(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        fun check(view: View) {
            // A hidden view returns before the recursion, so none of its descendants is checked
            // either.
            if (!view.isShown) return
            // (a sheet's outside area, which the sheet covers in part, is no control)
            val control = view.hasOnClickListeners() && view.isClickable && view.isEnabled && view.id != R.id.touch_outside
            if (control || (view is TextView && view.text.isNotBlank())) {
                val place = rect(view)
                // a view inside a scrolling view may lie beyond the screen along the way it scrolls, and shows in its part
                val scrollers = generateSequence(view.parent as? View) { it.parent as? View }.filter { it is ScrollView || it is NestedScrollView ||
                    it is HorizontalScrollView || it is RecyclerView || it is ViewPager }.toList()
                val across = scrollers.any { it is HorizontalScrollView || it is ViewPager || (it as? RecyclerView)?.layoutManager?.canScrollHorizontally() == true }
                val down = scrollers.any { it is ScrollView || it is NestedScrollView || (it as? RecyclerView)?.layoutManager?.canScrollVertically() == true }
                // The visible part is the window cut down by each scroller's box. For example, a
                // list at y 200..1300 inside a 720 x 1480 window leaves 0..720 x 200..1300.
                val seen = scrollers.fold(Rect(window)) { part, it -> part.apply { intersect(rect(it)) } }
                when {
                    // Only the first matching case is reported for a view: a 0 px view is not also
                    // reported as off screen.
                    view.width == 0 || view.height == 0 -> faults += "${name(view)} is 0 px"
                    (!across && (place.left < 0 || place.right > window.right)) || (!down && (place.top < 0 || place.bottom > window.bottom)) ->
                        faults += "${name(view)} is off the screen at $place"
                    // Only controls whose centre lies in the visible part are probed; rows
                    // scrolled out of a list are left alone.
                    control && seen.contains(place.centerX(), place.centerY()) && !takesTouch(view) -> faults += "${name(view)} is not reached by a touch"
                }
            }
            // Children are visited whether or not the parent itself was a control or text.
            if (view is ViewGroup) (0 until view.childCount).forEach { check(view.getChildAt(it)) }
        }
        check(root)
        // Comparing with an empty list puts every fault found on the screen into one failure
        // message.
        assertEquals("$screen: faults", emptyList<String>(), faults)
    }

    /** A touch put down on [view]'s centre, then ended by [end] (lifted, or cancelled): whether it (or a view inside it) showed pressed. */
    private fun takesTouch(view: View, end: Int = MotionEvent.ACTION_CANCEL): Boolean {
        // The event enters at the root view, so any view drawn over the target gets the first
        // chance to take it, as with a finger.
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Centre in window coordinates: a view at (40, 300) of 200 x 100 px is touched at (140,
        // 350).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        // Both events share one downTime, so the view sees them as one gesture.
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // Inside a scrolling container a view shows pressed only after the tap timeout, so the
        // looper is moved just past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10L))
        // The pressed state is read before the ending event, because ACTION_UP or ACTION_CANCEL
        // clears it.
        return pressed(view).also { root.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), end, x, y, 0)) }
    }

    /**
     * getResourceEntryName throws for ids not in the resources, such as ones made at runtime;
     * runCatching then falls back to the quoted text, and after that to the class name.
     */
    private fun name(view: View): String = (if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
        ?: ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { "\"$it\"" } ?: view.javaClass.simpleName)

    /** The [screen]'s picture and its views, each with its class, id, place and size, into [dir]. */
    private fun shot(dir: File, screen: String, root: View) {
        dir.mkdirs()
        // The root must already be laid out, because createBitmap rejects a zero width or height.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // PNG is lossless, so the quality argument does not change the output.
        File(dir, "$screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun lines(view: View, depth: Int): List<String> {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // One line per view, indented two spaces per level, such as TextView title [32,120
            // 656x48] click.
            val line = "  ".repeat(depth) + "${view.javaClass.simpleName} ${name(view)} [${at[0]},${at[1]} ${view.width}x${view.height}]" +
                (if (view.visibility != View.VISIBLE) " hidden" else "") + (if (view.hasOnClickListeners()) " click" else "")
            // A hidden group is listed and marked hidden, but its children are not.
            return listOf(line) + if (view is ViewGroup && view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { lines(view.getChildAt(it), depth + 1) } else emptyList()
        }
        // The view list goes into a .txt file next to the screen's .png.
        File(dir, "$screen.txt").writeText(lines(root, 0).joinToString("\n"))
    }
}
