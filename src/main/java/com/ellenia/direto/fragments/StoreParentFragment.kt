/*
 * Hosts the store's sections as child fragments under a bottom navigation bar. Each tab's fragment
 * is tagged "store_tab_<id>" and is built by its provider in `tabs` the first time that tab is
 * selected. setTabs picks the tab set from visibleFlag and mPromotionVisible, removes fragments
 * whose slot changed, rebuilds the menu and reselects a tab. selectTab hides the other tabs, shows
 * or adds the chosen one and appends its id to tabHistory, which onBackPressed walks back through.
 * The class also keeps the cart badge and the last-order snackbar.
 */
package com.ellenia.direto.fragments

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.StoreParentFragmentBinding
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.entity.Promotions
import com.ellenia.direto.presenters.RequestPromotionsHide
import com.ellenia.direto.presenters.RequestPromotionsShow
import com.ellenia.direto.presenters.StoreParentPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.LastOrderSnackBar
import com.ellenia.hashtagAcai.R

// the store home: one tab per section (menu, cart, promotions, orders, profile) over a bottom bar
class StoreParentFragment : BasePresenterFragment(), NavigationTabInterface {

    /**
     * Set in onCreateView; setTabs, selectTabById and updateCartBadge check isInitialized, so they
     * can run before the view exists.
     */
    lateinit var binding: StoreParentFragmentBinding

    /**
     * Registered as a property initializer, because result launchers must be registered before the
     * fragment is created; any result then selects the orders tab, or the profile tab when there
     * is no orders tab.
     */
    val pixLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        showOrders()
    }

    // null until the user is known; true logged in, false logged out
    var visibleFlag: Boolean? = null
    /**
     * Position of the selected id in the tabs' insertion order, not the id itself; e.g. logged out
     * without promotions the keys are [1, 2, 5], so the profile tab is index 2.
     */
    var currentTabSelected = 0
    /**
     * Ids in order of last selection, each at most once because selectTab removes an id before
     * appending it; the last entry is the current tab.
     */
    val tabHistory = arrayListOf<Int>()
    /**
     * setTabs drops TAB_PROMOTIONS while this is false; updatePromotions compares the fetched
     * state against it.
     */
    var mPromotionVisible = false
    /**
     * Count shown by updateCartBadge; zero or less removes the badge.
     */
    var mNumberOfItemsInCart = 0
    @JvmField var promotionsIndex = 0
    /**
     * Replaced on each updateLastOrderSnackBar and shown again by onSnackBarDismissed.
     */
    var lastOrderSnackBar: LastOrderSnackBar? = null
    var dialog: Dialog? = null

    // the name of the menu tab (the store's "Menu" text)
    var title: String = ""
        set(value) {
            field = value
            // Renames the existing menu item only when the view exists and the value is not empty;
            // otherwise tabTitle uses the stored value the next time setTabs rebuilds the menu.
            if (::binding.isInitialized && value.isNotEmpty()) {
                binding.bottomBar.menu.findItem(TAB_MENU)?.title = value
            }
        }

    val currentDialog: Activity?
        get() = activity

    // the tabs' fragments, built by name the first time their tab shows
    val menuFragmentLazy = lazy { tabFragment("MenuFragment", null) }
    /**
     * The host activity's intent extras become this tab's arguments, read once on first access.
     */
    val reviewOrderFragmentLazy = lazy { tabFragment("ReviewOrderFragment", activity?.intent?.extras) }
    val promotionsFragmentLazy = lazy { tabFragment("PromotionsFragment", null) }
    val lastOrdersFragmentLazy get() = lazy { tabFragment("LastOrdersFragment", null) } // new each time the tab is added: one customer's orders
    val profileFragmentLazy = lazy { tabFragment("ProfileFragment", null) }
    val authenticationFragmentLazy = lazy {
        tabFragment("AuthenticationFragment", Bundle().apply {
            putString("from", "tab_bar")
            putBoolean("is_inside_store_parent_fragment", true)
        })
    }

    /**
     * Instantiates the class by name through the child manager's FragmentFactory; a name with no
     * class in this package makes instantiate throw.
     */
    private fun tabFragment(name: String, args: Bundle?): Fragment =
        childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, "com.ellenia.direto.fragments.$name")
            .apply { arguments = args }

    // the tabs shown now, by menu item id
    private val tabs = LinkedHashMap<Int, () -> Any>()

    override fun createPresenter(): BasePresenter = StoreParentPresenter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoreParentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        binding.bottomBar.setAccentColor(AppSettings.primaryColor)
        // Returning true lets the bar mark the item as selected.
        binding.bottomBar.setOnItemSelectedListener { item ->
            selectTab(item.itemId)
            true
        }
        // A tap on the current tab goes to the tab's onTabReselected and to scrollToTop for either
        // base fragment type.
        binding.bottomBar.setOnItemReselectedListener { item ->
            val fragment = currentFragment(item.itemId)
            (fragment as? NavigationTabInterface)?.onTabReselected()
            (fragment as? BasePresenterFragment)?.scrollToTop()
            (fragment as? BaseFragment<*, *>)?.scrollToTop()
        }
        // A null visibleFlag is treated as logged out. Earlier setTabs calls stopped before
        // touching the view, so this call builds the menu.
        if (visibleFlag == true) showLoggedInNavigation() else showLoggedOutNavigation()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared even when selectCartTab does nothing, so it applies at most once.
        if (pendingCartScroll) {
            pendingCartScroll = false
            selectCartTab()
        }
    }

    override fun onBackPressed(): Boolean {
        // Trace for history [1, 2, 4]: 4 is dropped, 2 is taken as previous, and setting
        // selectedItemId goes through the selection listener, which appends 2 again, giving [1,
        // 2]. Removing previous avoids a duplicate entry. With one entry or none this returns
        // false so the host handles back.
        if (tabHistory.size > 1) {
            tabHistory.removeAt(tabHistory.size - 1)
            val previous = tabHistory.removeAt(tabHistory.size - 1)
            binding.bottomBar.selectedItemId = previous
            return true
        }
        return false
    }

    fun showLoggedInNavigation() {
        setTabs(
            linkedMapOf(
                TAB_MENU to MenuFragmentProvider(this),
                TAB_CART to ReviewOrderFragmentProvider(this),
                TAB_PROMOTIONS to PromotionsFragmentProvider(this),
                TAB_ORDERS to LastOrdersFragmentProvider(this),
                TAB_PROFILE to ProfileFragmentProvider(this)
            )
        )
    }

    /**
     * Logged out there is no orders tab, and the profile id is served by the authentication
     * provider, so setTabs replaces that slot's fragment.
     */
    fun showLoggedOutNavigation() {
        setTabs(
            linkedMapOf(
                TAB_MENU to MenuFragmentProvider(this),
                TAB_CART to ReviewOrderFragmentProvider(this),
                TAB_PROMOTIONS to PromotionsFragmentProvider(this),
                TAB_PROFILE to AuthenticationFragmentProvider(this)
            )
        )
    }

    private fun setTabs(newTabs: LinkedHashMap<Int, () -> Any>) {
        // Promotions are removed before the comparison below, so hiding them also removes the
        // promotions fragment.
        if (!mPromotionVisible) newTabs.remove(TAB_PROMOTIONS)
        // the fragments of slots that changed are dropped
        val transaction = childFragmentManager.beginTransaction()
        tabs.forEach { (id, provider) ->
            if (newTabs[id]?.javaClass != provider.javaClass) {
                childFragmentManager.findFragmentByTag(tag(id))?.let { transaction.remove(it) }
            }
        }
        // Committed now so that the lookups by tag in selectTab no longer find the removed
        // fragments.
        transaction.commitNowAllowingStateLoss()
        tabs.clear()
        tabs.putAll(newTabs)
        // Before the view exists, only the map is updated.
        if (!::binding.isInitialized) return

        val menu = binding.bottomBar.menu
        menu.clear()
        tabs.keys.forEachIndexed { order, id ->
            menu.add(Menu.NONE, id, order, tabTitle(id)).setIcon(tabIcon(id))
        }
        updateCartBadge()
        // Picks the most recent history entry still in the map; e.g. history [1, 4] after logout
        // gives 1, and an empty history falls back to the menu.
        val selected = tabHistory.lastOrNull { tabs.containsKey(it) } ?: TAB_MENU
        binding.bottomBar.selectedItemId = selected
        selectTab(selected)
    }

    /**
     * Any id not listed, including TAB_PROFILE, gets the profile title; the menu tab falls back to
     * the default string while title is empty.
     */
    private fun tabTitle(id: Int): String = when (id) {
        TAB_MENU -> title.ifEmpty { getString(R.string.tab_menu) }
        TAB_CART -> getString(R.string.review_order_fragment_title)
        TAB_PROMOTIONS -> getString(R.string.promotions_title)
        TAB_ORDERS -> getString(R.string.tab_orders)
        else -> getString(R.string.my_profile)
    }

    private fun tabIcon(id: Int): Int = when (id) {
        TAB_MENU -> R.drawable.ic_store
        TAB_CART -> R.drawable.ic_takeout
        TAB_PROMOTIONS -> R.drawable.gift
        TAB_ORDERS -> R.drawable.ic_payment_time
        else -> R.drawable.ic_rounded_home
    }

    private fun tag(id: Int) = "store_tab_$id"

    private fun currentFragment(id: Int): Fragment? = childFragmentManager.findFragmentByTag(tag(id))

    private fun selectTab(id: Int) {
        // Ids not in the current tab set are ignored, and nothing changes once state is saved,
        // including the history.
        val provider = tabs[id] ?: return
        if (isStateSaved) return
        val transaction = childFragmentManager.beginTransaction()
        tabs.keys.filter { it != id }.forEach { other ->
            currentFragment(other)?.takeIf { !it.isHidden }?.let {
                transaction.hide(it)
                (it as? NavigationTabInterface)?.apply { onTabUnselected(); onTabHidden() }
            }
        }
        val fragment = currentFragment(id)
        if (fragment == null) {
            // The provider's result is cast to Fragment, so a provider returning anything else
            // throws here.
            transaction.add(binding.container.id, provider() as Fragment, tag(id))
        } else {
            transaction.show(fragment)
        }
        // Committed now so that currentFragment on the next line finds a newly added fragment.
        transaction.commitNowAllowingStateLoss()
        (currentFragment(id) as? NavigationTabInterface)?.apply { onTabSelected(); onTabShown() }
        currentTabSelected = tabs.keys.indexOf(id)
        tabHistory.remove(id)
        tabHistory.add(id)
    }

    private fun selectTabById(id: Int) {
        // Goes through the bar so the highlighted item and the shown tab stay in step. It does
        // nothing before the view exists or when the tab is absent, e.g. orders while logged out.
        if (!::binding.isInitialized || !tabs.containsKey(id)) return
        binding.bottomBar.selectedItemId = id
    }

    fun selectMenuTab() = selectTabById(TAB_MENU)

    fun selectCartTab() = selectTabById(TAB_CART)

    override fun showHome() = selectMenuTab()

    override fun showOrders() = selectTabById(if (tabs.containsKey(TAB_ORDERS)) TAB_ORDERS else TAB_PROFILE)

    override fun showProfile() = selectTabById(TAB_PROFILE)

    fun setPromotionsIndex(index: Int) {
        // The index is stored even when the promotions tab is absent and the selection is ignored.
        promotionsIndex = index
        selectTabById(TAB_PROMOTIONS)
    }

    fun updateCartBadge() {
        if (!::binding.isInitialized || !tabs.containsKey(TAB_CART)) return
        // E.g. 3 items shows a badge of 3 in the primary colour.
        if (mNumberOfItemsInCart > 0) {
            binding.bottomBar.getOrCreateBadge(TAB_CART).apply {
                number = mNumberOfItemsInCart
                backgroundColor = AppSettings.primaryColor
            }
        } else {
            binding.bottomBar.removeBadge(TAB_CART)
        }
    }

    fun showContent() {
        binding.container.visibility = View.VISIBLE
    }

    // the promotions tab is there while the store has a loyalty program or a member-get-member campaign
    fun updatePromotions(promotions: Promotions?) {
        // A null promotions object counts as not visible. Nothing happens when the visibility
        // already matches mPromotionVisible.
        val visible = promotions?.loyalty != null || promotions?.memberGetMember != null
        if (visible != mPromotionVisible) {
            if (visible) RequestPromotionsShow(this) else RequestPromotionsHide(this)
        }
    }

    // the promotions were fetched again: the tabs follow whether there are any
    fun synchronizePromotions() {
        if (visibleFlag == true) showLoggedInNavigation() else showLoggedOutNavigation()
    }

    // the snackbar of the last order still under way; a tap opens it
    fun updateLastOrderSnackBar(order: Order?) {
        // The previous snackbar is dismissed and cleared first, so at most one exists. A missing
        // context, a null or finished order, or an order without an id leaves none.
        lastOrderSnackBar?.dismissIfShown()
        lastOrderSnackBar = null
        val context = context ?: return
        if (order == null || order.statusType in BasicOrder.getFinishedStatuses()) return
        val orderId = order.getId() ?: return
        lastOrderSnackBar = LastOrderSnackBar(
            context, LastOrderStatusAction(order, this), orderId, order.isTakeout == true, order.statusType,
            getString(R.string.app_name), order.statusIcon, binding.container
        ).apply {
            // The callback is added before show() so it sees this showing too.
            snackBar.addCallback(LastOrderSnackBarCallback(this@StoreParentFragment))
            show()
        }
    }

    fun onSnackBarDismissed() {
        // Called by the cart tab once its own snackbar is dismissed, so the last-order snackbar
        // comes back.
        lastOrderSnackBar?.show()
    }

    fun openStoreScreen(orderId: Long) {
        startActivity(IntentsFactory.orderIntent(context, orderId, AppSettings.storeEncoded))
    }

    companion object {
        /**
         * These ids serve as menu item ids, map keys and tag suffixes.
         */
        const val TAB_MENU = 1
        const val TAB_CART = 2
        const val TAB_PROMOTIONS = 3
        const val TAB_ORDERS = 4
        const val TAB_PROFILE = 5

        // set when an order is repeated: the cart tab opens when the store shows again
        @JvmField
        var pendingCartScroll = false

        // the content leaves room at its bottom for a snackbar while it is shown
        @JvmStatic
        fun animateViewHeight(fragment: StoreParentFragment, view: View, from: Int, to: Int) {
            // Animates only the bottom padding over 250 ms and keeps the other sides, e.g. from 0
            // to the snackbar's height. It does nothing when the fragment is not added.
            if (!fragment.isAdded) return
            ValueAnimator.ofInt(from, to).apply {
                duration = 250
                addUpdateListener {
                    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, it.animatedValue as Int)
                }
                start()
            }
        }
    }
}
