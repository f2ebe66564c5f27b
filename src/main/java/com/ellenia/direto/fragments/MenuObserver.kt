/*
 * Reacts to values from an observed source by running one of several UI updates on a MenuFragment,
 * chosen by the kind fixed at construction. Each kind casts the incoming value directly to its own
 * type, so each observer must watch a source whose values match its kind, or the cast throws. Most
 * branches use the fragment's view binding, adapter, layout manager or tab layout, so the
 * fragment's view must exist when values arrive. Several branches hand follow-up work to runnables
 * or closures built with the same fragment, so animation ends, delays and snackbar events call
 * back into it.
 */
package com.ellenia.direto.fragments

import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.behaviors.NonSwipeAbleSnackBar
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.extensions.runDelayed
import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.MenuHeaderViewModel
import com.ellenia.direto.viewmodel.MenuUserMessageViewModel
import com.ellenia.direto.viewmodel.data.MenuAlertData
import com.ellenia.direto.viewmodel.data.MenuData
import com.ellenia.direto.widgets.ConnectionErrorSnackBar
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import app.ui.handlers.DeferredActionRunnable
import handlers.EndActionRunnable

/**
 * Both constructor values stay fixed for the observer's life: kind selects the branch in
 * onChanged, and every branch acts on fragment.
 */
class MenuObserver(
    val fragment: MenuFragment,
    val kind: Int
) :
    Observer<Any?> {

    override fun onChanged(objet: Any?) {

        // Branches 1, 3 to 8, 10 and 11 ignore the value, so the emission acts only as a trigger;
        // any kind not listed, including negatives, goes to the item branch at the end.
        when (kind) {
            0 -> {
                // A null value makes this cast throw, because Boolean here is non-null.
                val hasUnread = objet as Boolean
                fragment.context?.let {
                    // True selects the badged notifications icon and false the plain one; the
                    // drawable is not set on a view here but wrapped in closures and pushed to
                    // optionsMenuSubject.
                    val drawable = ContextCompat.getDrawable(
                        it,
                        if (hasUnread) R.drawable.ic_notifications_with_unread_badge else R.drawable.ic_notifications
                    )
                    fragment.optionsMenuSubject.onNext(
                        MenuFragmentWhenOptionsMenuIsCreatedClosure(MenuFragmentManageUnreadNotificationBadgeClosure(drawable))
                    )
                }
            }
            1 -> {
                val freeDeliveryFooter = fragment.binding.freeDeliveryFooter
                // The slide starts only while the footer is visible; a translationY of 160 pixels
                // moves it down, and the end action receives the fragment with code 1.
                if (freeDeliveryFooter.visibility == View.VISIBLE) {
                    fragment.binding.freeDeliveryFooter.animate()?.translationY(160.0f)?.withEndAction(EndActionRunnable(fragment, 1))
                }
            }
            2 -> {
                val isLoading = objet as Boolean
                // While loading, all four content views are taken out of layout with GONE and the
                // loading view is shown in their place.
                if (isLoading) {
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.header.visibility = View.GONE
                    fragment.binding.placeholderView.visibility = View.GONE
                    fragment.binding.footerContainer.visibility = View.GONE
                    fragment.binding.loading.root.visibility = View.VISIBLE
                } else {
                    // Open events are sent before any view changes, even when the context is null
                    // and nothing else in this branch runs.
                    fragment.sendOpenEvents()
                    fragment.context?.let {
                        // Animations are skipped when the system animation scale is turned off
                        if (Settings.Global.getFloat(it.contentResolver, "transition_animation_scale", 1.0f) != 0.0f) {
                            // Each content view fades to full alpha over 250 ms after a 500 ms
                            // delay, while the loading view fades out over 500 ms with no delay,
                            // so content starts fading in just as loading finishes; visibility is
                            // not set on this path, and each end action gets its own code from 2
                            // to 5.
                            fragment.binding.header.animate().alpha(1.0f).setDuration(250)
                                .setStartDelay(500).setInterpolator(AccelerateInterpolator())
                                .withEndAction(EndActionRunnable(fragment, 2)).start()
                            fragment.binding.recyclerView.animate().alpha(1.0f).setDuration(250)
                                .setStartDelay(500).setInterpolator(AccelerateInterpolator())
                                .withEndAction(EndActionRunnable(fragment, 3)).start()
                            fragment.binding.footerContainer.animate().alpha(1.0f).setDuration(250)
                                .setStartDelay(500).setInterpolator(AccelerateInterpolator())
                                .withEndAction(EndActionRunnable(fragment, 4)).start()
                            fragment.binding.loading.root.animate().alpha(0.0f).setDuration(500)
                                .setInterpolator(AccelerateInterpolator()).withEndAction(EndActionRunnable(fragment, 5)).start()
                        } else {
                            // With animations turned off, the shown and hidden views are switched
                            // directly through visibility.
                            fragment.binding.header.visibility = View.VISIBLE
                            fragment.binding.recyclerView.visibility = View.VISIBLE
                            fragment.binding.footerContainer.visibility = View.VISIBLE
                            fragment.binding.loading.root.visibility = View.GONE
                        }
                    }
                }
            }
            // Branches 3 to 7 only open other screens, and each passes the literal "menu" where
            // the callee takes a string.
            3 -> fragment.activity?.let { FlutterHelper.instance.startLoyaltyProgram(it, "menu") }
            4 -> fragment.activity?.let { FlutterHelper.instance.startMemberGetMember(it, "menu") }
            5 -> fragment.activity?.let { FlutterHelper.instance.startNotifications(it) }
            6 -> fragment.startIntentForResult(IntentsFactory.authIntent(fragment.requireContext(), "menu", true, false))
            7 -> fragment.activity?.let { FlutterHelper.instance.startAboutUs(it) }
            // The bottom sheet is created through the activity's fragment factory with the
            // activity's class loader and is shown only if the factory returns the expected type;
            // the sheet has no tag before it is shown, so the tag passed is normally null.
            8 -> fragment.activity?.let {
                val fmanager = it.supportFragmentManager
                val fmtag = it.classLoader
                val fmclass = AddressAndScheduleBottomsheetFragment::class.java
                val fm = fmanager.fragmentFactory.instantiate(fmtag, fmclass.name)
                (fm as? AddressAndScheduleBottomsheetFragment)?.let { sheet ->
                    sheet.show(it.supportFragmentManager, sheet.tag)
                }
            }
            9 -> {
                val data = objet as MenuAlertData
                fragment.binding.alert.root.visibility = View.VISIBLE
                fragment.binding.alert.titleText.text = data.title
                fragment.binding.alert.subtitleText.text = data.subtitle
                // A subtitle that is empty or whitespace-only hides its text view, so the alert
                // shows only its title.
                fragment.binding.alert.subtitleText.visibility = if (data.subtitle.isBlank()) View.GONE else View.VISIBLE
                fragment.binding.alert.root.applyColor(data.color)
                fragment.binding.alert.root.setOnClickListener(MultiActionClickListener(data, fragment, 1))
                val slideInFromTop = AnimationUtils.loadAnimation(fragment.activity, R.anim.slide_in_from_top)
                fragment.binding.alert.root.startAnimation(slideInFromTop)
                // Each time this branch runs, it schedules the closure to run after 10000 ms, so
                // repeated alerts each schedule their own.
                runDelayed(10000L, MenuFragmentShowAlertMessageClosure2(fragment))
            }
            // Same creation pattern as branch 8, but it uses the dialog class's own class loader.
            10 -> fragment.activity?.supportFragmentManager?.let {
                val fmanager = it
                val fmtag = MoreInfoDialogFragment::class.java.classLoader
                val fmclass = MoreInfoDialogFragment::class.java
                val dialogFragment = fmanager.fragmentFactory.instantiate(fmtag, fmclass.name)
                (dialogFragment as? MoreInfoDialogFragment)?.let { moreInfo ->
                    moreInfo.show(it, moreInfo.tag)
                }
            }
            11 -> fragment.context?.let {
                // A new snackbar is built for each value, so repeated emissions show repeated
                // snackbars.
                ConnectionErrorSnackBar(it, fragment.binding.coordinatorLayout, MenuFragmentShowConnectionErrorClosure(fragment)).show()
            }
            12 -> {
                val text = objet as String
                val listener = MenuFragmentShowSnackBarClosure(fragment)
                // The snackbar shows for LENGTH_LONG with NonSwipeAbleSnackBar as its behavior,
                // and the closure is added as its callback, so it receives the snackbar's callback
                // events.
                Snackbar.make(fragment.binding.coordinatorLayout, text, Snackbar.LENGTH_LONG).apply {
                    setBehavior(NonSwipeAbleSnackBar())
                    addCallback(listener)
                    show()
                }
            }
            13 -> {
                val header = objet as MenuData.Header
                // The adapter keeps menuData and viewModels as parallel lists with the header at
                // index 0; when a header view model already exists, index 0 is overwritten on the
                // assumption that the header is there.
                val adapter = fragment.adapter
                val model = adapter.viewModels.firstOrNull { it is MenuHeaderViewModel }
                if (model == null) {
                    adapter.menuData.add(0, header)
                    adapter.viewModels.add(0, MenuHeaderViewModel(header, adapter.viewModel))
                    adapter.notifyItemInserted(0)
                } else {
                    adapter.menuData[0] = header
                    (model as MenuHeaderViewModel).setUpHeader(header)
                    adapter.notifyItemChanged(0)
                }
            }
            14 -> {
                // The user message sits at index 1, right after the header, so this branch depends
                // on the header already being at 0.
                val message = objet as UserMessage
                if (message.read) {
                    val adapter = fragment.adapter
                    if (adapter.viewModels.firstOrNull { it is MenuUserMessageViewModel } != null) {
                        // A read message is removed from both lists, and its view model is cleaned
                        // up first; if no message view model exists, nothing happens.
                        adapter.menuData.removeAt(1)
                        adapter.viewModels[1]?.onCleanup()
                        adapter.viewModels.removeAt(1)
                        adapter.notifyItemRemoved(1)
                    }
                } else {
                    val adapter = fragment.adapter
                    val model = adapter.viewModels.firstOrNull { it is MenuUserMessageViewModel }
                    val userMessage = MenuData.MenuUserMessage(message)
                    if (model == null) {
                        // Inserting at 1 needs at least one entry already in each list, otherwise
                        // add throws IndexOutOfBoundsException.
                        adapter.menuData.add(1, userMessage)
                        adapter.viewModels.add(1, MenuUserMessageViewModel(userMessage))
                        adapter.notifyItemInserted(1)
                    } else {
                        adapter.menuData[1] = userMessage
                        (model as MenuUserMessageViewModel).bind(userMessage)
                        adapter.notifyItemChanged(1)
                    }
                }
            }
            15 -> {
                // The whole list goes to the adapter, while the tabs are rebuilt from its
                // categories only, in list order.
                val list = objet as List<MenuData>
                val adapter = fragment.adapter
                adapter.addItemsAndCategories(list)
                val categories = list.filterIsInstance<MenuData.Category>()
                fragment.context?.let {
                    // The fragment's tab listener is detached while tabs are cleared and re-added
                    // and then reattached, so the rebuild does not send selection events to it.
                    fragment.binding.tabLayout.removeOnTabSelectedListener(fragment.onTabSelectedListener)
                    fragment.binding.tabLayout.removeAllTabs()
                    fragment.binding.tabLayout.setSelectedTabIndicatorColor(AppSettings.primaryColor)
                    fragment.binding.tabLayout.setTabTextColors(ContextCompat.getColor(it, R.color.gray90), AppSettings.primaryColor)
                    for (category in categories) {
                        val itemTab = fragment.binding.tabLayout.newTab()
                        // For example, a 30-character name becomes its first 28 characters plus
                        // three dots, 31 characters in all.
                        val name = category.name
                        // Long category names are cut to 28 characters in the tabs
                        itemTab.setText(if (name.length > 28) "${name.subSequence(0, 28)}..." else name)
                        // Each tab keeps its category id as its tag, which ties the tab back to
                        // its category.
                        itemTab.setTag(category.id)
                        fragment.binding.tabLayout.addTab(itemTab)
                    }
                    fragment.binding.tabLayout.setScrollX(0)
                    fragment.binding.tabLayout.addOnTabSelectedListener(fragment.onTabSelectedListener)
                }
            }
            // A null or non-Long value makes this cast throw.
            16 -> fragment.scrollToCategory(objet as Long)
            else -> {
                val item = objet as Item
                val id = item.id
                // An item with a null id is ignored.
                if (id != null) {
                    val adapter = fragment.adapter
                    val index = adapter.menuData.indexOfFirst {
                        it is MenuData.MenuItem && it.item.id == id
                    }
                    // If no menu row holds the item, nothing happens; otherwise the row is
                    // scrolled to the top with offset 0, and after 300 ms the deferred runnable
                    // receives the fragment and item with code 0.
                    if (index != -1) {
                        fragment.layoutManager.scrollToPositionWithOffset(index, 0)
                        fragment.binding.recyclerView.postDelayed(DeferredActionRunnable(fragment, item, 0), 300L)
                    }
                }
            }
        }
    }
}
