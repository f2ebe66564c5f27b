/*
 * Shows a store's menu as a RecyclerView list paired with a category TabLayout and keeps the two
 * in step both ways. Scrolling the list slides the banner and header in or out in proportion to
 * the scroll offset. When scrolling settles, the tab for the category near the top is selected;
 * selecting a tab smooth-scrolls the list to that category's header row. The suppressTabCallback
 * flag is the state both directions share, so a tab selected from code does not scroll the list
 * again. Toolbar menu actions posted to optionsMenuSubject run only once onCreateOptionsMenu has
 * published the menu.
 */
package com.ellenia.direto.fragments

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.databinding.MenuFragmentBinding
import com.ellenia.direto.extensions.AnimationExtensionsOnAnimationEndClosure
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.applyElevation
import com.ellenia.direto.interfaces.NavigationTabInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.MenuViewModel
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.hashtagAcai.R
import com.google.android.material.tabs.TabLayout

import app.ui.handlers.AppUpdateFailureListener
import app.ui.handlers.FragmentClickListener

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * A tab in the app's navigation whose scroll-to-top and shown/hidden callbacks come from
 * NavigationTabInterface.
 */
class MenuFragment: BaseFragment<MenuViewModel, MenuFragmentBinding>(), NavigationTabInterface {
    companion object {
        /**
         * Row index of the first list item, used as the scroll target by scrollToTop.
         */
        const val DEFAULT_POSITION = 0
    }

    override val viewModelClass = MenuViewModel::class.java
    override val layoutId = R.layout.menu_fragment

    /**
     * Built on first access, and its menuData is the row list that the scroll listener and
     * scrollToCategory search by position.
     */
    val adapter by lazy {
        MenuAdapter(viewModel)
    }

    // one for each view of the fragment: a layout manager serves a single RecyclerView
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the latest toolbar menu, and as a BehaviorSubject it replays that menu to anything
     * combined with it later.
     */
    private val menuSubject = BehaviorSubject.create<Menu>()

    // actions on the toolbar's menu wait until the menu exists
    val optionsMenuSubject: BehaviorSubject<(Menu) -> Unit> = BehaviorSubject.create()

    init {
        // combineLatest emits only after both subjects have a value, then again whenever either
        // emits, so each new action runs on the current menu and a rebuilt menu reruns the latest
        // action.
        Observable.combineLatest(menuSubject, optionsMenuSubject) { menu, action -> action(menu) }.subscribe()
    }

    // Set before selecting a tab from code so the tab listener does not scroll the list again.
    private var suppressTabCallback = false

    /**
     * Lazy because the fragment's context is only available once attached; scrollToTop checks for
     * context before touching this.
     */
    val smoothScroller: LinearSmoothScroller by lazy {
        MenuFragmentSmoothScrollerClosure2x1(this, context)
    }

    private val recyclerViewScrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Each scroll event sets the app bar to the primary colour with alpha 255 * 0 = 0,
            // sets elevation to 0 and clears the title.
            binding.appbar.background = ColorDrawable(AppSettings.primaryColor).apply { alpha = (255 * 0f).toInt() }
            binding.appbar.applyElevation(resources.getDimensionPixelSize(R.dimen.toolbar_elevation) * 0f, true)
            binding.toolbar.title = ""

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            when {
                // Once row 0 is off screen, banner and header rest at offset 0, their laid-out
                // positions.
                layoutManager.findFirstVisibleItemPosition() != 0 -> {
                    translateBanner(0f)
                    translateHeader(0f)
                }
                recyclerView.computeVerticalScrollOffset() > 0 -> {
                    // Progress is the scroll offset over 180 dp, clamped to 0..1; at 90 dp it is
                    // 0.5, so both views sit half their height from rest, and from 180 dp on they
                    // are fully at rest.
                    val progress = (recyclerView.computeVerticalScrollOffset().toFloat()/180.dpToPx()).run {
                        when {
                            this > 1 -> 1f
                            this < 0 -> 0f
                            else -> this
                        }
                    }
                    translateBanner(1f - progress)
                    translateHeader(1f - progress)
                }
                else -> {
                    translateBanner(1f)
                    translateHeader(1f)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Tab syncing waits for the list to stop so tabs don't flicker during a fling.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                when {
                    // At the bottom of the list (cannot scroll down, can scroll up) the last tab
                    // is chosen directly, whatever row is near the top.
                    !binding.recyclerView.canScrollVertically(1) && binding.recyclerView.canScrollVertically(-1) -> {
                        translateBanner(0f)
                        translateHeader(0f)
                        val tab = binding.tabLayout.getTabAt(binding.tabLayout.tabCount - 1)
                        tab
                            ?.let {
                                // Set before select() so the tab listener swallows the resulting
                                // callback instead of scrolling the list back to that category.
                                suppressTabCallback = true
                                it.select()
                            }
                    }
                    else -> {
                        // Gives -1 when no row is fully visible, so the lookup below then checks
                        // row 0.
                        val firstVisibleItemPosition = (binding.recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition()
                        // Looks one row past the first fully visible one; with row 4 fully
                        // visible, row 5 decides the tab.
                        val firstVisibleViewTypeHeader = adapter
                            .menuData
                            .getOrNull(firstVisibleItemPosition + 1)

                        firstVisibleViewTypeHeader?.let {
                            when (it) {
                                is MenuData.Category -> {
                                    (0..binding.tabLayout.tabCount).forEach { index ->
                                        val tab = binding.tabLayout.getTabAt(index)

                                        // Tabs carry their category id as a Long tag; return@let
                                        // ends the search at the first match.
                                        if (tab != null && tab.tag as? Long == it.id) {
                                            if (!tab.isSelected) {
                                                suppressTabCallback = true
                                                tab.select()
                                            }
                                            return@let
                                        }
                                    }
                                }
                                is MenuData.MenuItem -> {
                                    // Featured items map to the first tab rather than to a
                                    // category tab.
                                    if (it.item.getFeaturedItemEnum() != null) {
                                        val tab = binding.tabLayout.getTabAt(0)
                                        tab
                                            ?.let {
                                                // An already selected tab is left alone.
                                                if (it.isSelected) { return@let }
                                                suppressTabCallback = true
                                                it.select()
                                            }
                                    } else {
                                        (0..binding.tabLayout.tabCount).forEach { index ->
                                            val tab = binding.tabLayout.getTabAt(index)

                                            if (tab != null && tab.tag as? Long == it.item.categoryId) {
                                                if (!tab.isSelected) {
                                                    suppressTabCallback = true
                                                    tab.select()
                                                }
                                                return@let
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Reselection is forwarded so tapping the current tab scrolls back to its category header.
     */
    var onTabSelectedListener = object: TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            onTabSelected(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab
                ?: return

            // One-shot: the flag clears itself, so only the callback caused by a code-driven
            // select is skipped.
            if (suppressTabCallback) {
                suppressTabCallback = false
                return
            }

            // Tab tags must be Long category ids; any other tag makes this cast throw.
            scrollToCategory(tab.tag as Long)
        }

    }

    override fun observeViewModel() {
        // Each LiveData gets its own MenuObserver built from this fragment and a distinct int,
        // observed for the fragment's lifecycle.
        viewModel.notificationsBadgeVisible.observe(this, MenuObserver(this, 0))
        viewModel.alertData.observe(this, MenuObserver(this, 9))
        viewModel.moreInfoEvent.observe(this, MenuObserver(this, 10))
        viewModel.storeNotFound.observe(this, MenuObserver(this, 11))
        viewModel.addedToCartMessage.observe(this, MenuObserver(this, 12))
        viewModel.headerData.observe(this, MenuObserver(this, 13))
        viewModel.userMessage.observe(this, MenuObserver(this, 14))
        viewModel.menuItems.observe(this, MenuObserver(this, 15))
        viewModel.categorySelected.observe(this, MenuObserver(this, 16))
        viewModel.itemSelected.observe(this, MenuObserver(this, 17))
        viewModel.addressEvent.observe(this, MenuObserver(this, 1))
        viewModel.loadingVisible.observe(this, MenuObserver(this, 2))
        viewModel.cartEmptyEvent.observe(this, MenuObserver(this, 3))
        viewModel.searchEvent.observe(this, MenuObserver(this, 4))
        viewModel.notificationsEvent.observe(this, MenuObserver(this, 5))
        viewModel.scheduleEvent.observe(this, MenuObserver(this, 6))
        viewModel.aboutUsEvent.observe(this, MenuObserver(this, 7))
        viewModel.deliveryAreasEvent.observe(this, MenuObserver(this, 8))

        // Hands the view model to the layout's data binding after the observers are registered.
        binding.setViewModel(viewModel)
    }

    fun sendOpenEvents() {
            // Tracks the loyalty display event only when header data is loaded and has a callout;
            // called whenever this tab is shown.
            viewModel.headerData.value?.let { header ->
                header.callout?.let {
                    analytics.trackEvent("loyalty", "menu_display")
                }
            }
    }

    fun translateBanner(offset: Float) {
        // Offset 1 pushes the banner down by its full height and 0 leaves it in place; a 120 px
        // banner at 0.25 moves 30 px.
        binding.banner.translationY = binding.banner.height * offset
    }

    fun translateHeader(offset: Float) {
        // Same scale as the banner but upward, so offset 1 lifts the header its full height above
        // its place.
        binding.header.translationY = -binding.header.height * offset
    }

    fun hideAlert() {
        val hideAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_from_top)
        // The alert becomes GONE only when the animation ends, so it stays visible while sliding
        // out.
        hideAnimation.setAnimationListener(AnimationExtensionsOnAnimationEndClosure {binding.alert.root.visibility = View.GONE})
        binding.alert.root.startAnimation(hideAnimation)
    }

    override fun onResume() {
        super.onResume()

        // the store this screen was opened for, which may not be the saved one yet
        viewModel.updateStoreData(false, activity?.intent?.getStringExtra("store_encoded") ?: AppSettings.storeEncoded)
    }

    fun scrollToCategory(category: Long) {
        // Only header rows match; an id with no category row leaves the list where it is.
        val index = adapter.menuData.indexOfFirst { it is MenuData.Category && it.id == category }
        if (index != -1) {
            smoothScroller.targetPosition = index
            layoutManager.startSmoothScroll(smoothScroller)
            // After 300 ms a ScrollPositionRunnable is posted with the same index and 1.
            binding.recyclerView.postDelayed(ScrollPositionRunnable(this, index, 1), 300)
        }
    }

    override fun scrollToTop() {
        // Returns early when detached, because building smoothScroller needs a context.
        context ?: return
        smoothScroller.targetPosition = DEFAULT_POSITION
        layoutManager.startSmoothScroll(smoothScroller)
        binding.appbar.setExpanded(true, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start hidden, matching the scroll listener's state for offset 0.
        translateBanner(1f)
        translateHeader(1f)

        // Must be assigned before any tab selection or scrollToTop, since both use it to start the
        // smooth scroll.
        layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(recyclerViewScrollListener)

        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        binding.actionButton.setOnClickListener(FragmentClickListener(this, 1))

        // Used only as the navigation icon when no store is set.
        val drawable = ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_chevron_bottom)
        val typedValue = TypedValue()
        val theme: Resources.Theme? = activity?.theme
        val titleBarHeightPx: Int? =
            if (theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true) == true) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
            } else {
                null
            }

        // A negative top margin equal to the bar height lets the list start under the toolbar;
        // only applied when the list sits in a CoordinatorLayout.
        titleBarHeightPx?.let {
            binding.recyclerView.layoutParams?.let {
                (it as? CoordinatorLayout.LayoutParams)?.topMargin = -titleBarHeightPx
            }
        }

        // The toolbar becomes the activity's action bar with its title hidden.
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar
            ?.setDisplayShowTitleEnabled(false)

        // the toolbar is now the activity's action bar: its menu is the options menu, built in onCreateOptionsMenu
        setHasOptionsMenu(true)
        binding.toolbar.setOnMenuItemClickListener(AppUpdateFailureListener(this, 4))

        // With no store set, a chevron navigation icon is shown with a click handler.
        if (AppSettings.isStoreMissing) {
            binding.toolbar.navigationIcon = drawable
            binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 0))
        }

        binding.toolbar.overflowIcon =
            ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_baseline_more_vert_24)

        // One call with zero deltas applies the initial app bar and banner state before any real
        // scroll.
        recyclerViewScrollListener.onScrolled(binding.recyclerView, 0, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Items are inflated into and adjusted on the toolbar's own menu.
        binding.toolbar.inflateMenu(R.menu.store_menu)
        binding.toolbar.menu.run {
            findItem(R.id.more_info)?.isVisible = true
            findItem(R.id.about_us)?.isVisible = true

            // Without a store, more_info moves to the overflow and other_stores is shown there
            // too.
            if (AppSettings.isStoreMissing) {
                findItem(R.id.more_info)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
                findItem(R.id.other_stores)?.isVisible = true
                findItem(R.id.other_stores)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            }
        }

        // Publishing the menu lets any action already waiting in optionsMenuSubject run now.
        menuSubject.onNext(binding.toolbar.menu)
    }

    override fun onTabShown() {
        // Tab visibility comes from the navigation host; showing the tab logs analytics, hiding it
        // does nothing.
        sendOpenEvents()
    }

    override fun onTabHidden() {}

}
