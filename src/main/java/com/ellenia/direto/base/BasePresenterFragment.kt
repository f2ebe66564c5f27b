/*
 * Gives each fragment instance one presenter and keeps it in a shared map keyed by instance id and
 * class name, so the recreated fragment after a configuration change finds the same presenter.
 * onCreate finds or creates the presenter, onViewCreated attaches the view, onStop detaches it,
 * onStart attaches it again after a stop, and onDestroy releases it unless the activity is
 * changing configuration. The fragment also emits view creation and destruction through Rx
 * subjects and listens for local message broadcasts while started. It shows errors through a
 * reusable connection bar, a brand error bar queued through a per-instance SnackbarManager, or a
 * plain material Snackbar.
 */
package com.ellenia.direto.base

import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.widgets.ConnectionErrorSnackBar
import com.ellenia.direto.widgets.Snackbar
import com.ellenia.direto.widgets.SnackbarContentLayout
import com.ellenia.direto.widgets.SnackbarManager
import com.ellenia.hashtagAcai.R
import icepick.Icepick
import icepick.State
import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Base fragment that forwards its lifecycle events to a presenter.
 *
 * The presenter is kept across configuration changes, keyed by the fragment's instance id.
 */
abstract class BasePresenterFragment : Fragment(), BaseView {

    /**
     * Icepick saves and restores this value, which links a recreated fragment back to its stored
     * presenter.
     */
    @State
    var mInstanceId = 0L

    /**
     * Created on the first showConnectionError call and reused after that; later calls add their
     * retry callback to the existing bar.
     */
    var connectionErrorBar: ConnectionErrorSnackBar? = null

    /**
     * The first attach happens in onViewCreated, so onStart attaches the presenter again only
     * after an earlier onStop.
     */
    var wasStopped = false

    /**
     *  Observable that represents View Lifecycle
     *  onDestroy = true
     */
    val VIEW_DESTRUCTION: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * This is a var because onDestroy completes the subject and replaces it with a new one.
     * Callers that read it earlier through initialization keep the old, completed subject.
     */
    var VIEW_CREATED: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private lateinit var presenter: BasePresenter
    private var messageReceiver: MessageReceiver? = null

    val app: DeliveryApplication by lazy { DeliveryApplication.instance }

    /**
     * Called in onViewCreated before the presenter is attached.
     */
    abstract fun setupViews()
    /**
     * Called only when no presenter is stored under this instance's key.
     */
    abstract fun createPresenter(): BasePresenter

    /**
     * Return true to consume the back press. Returning false lets the callback registered in
     * onCreate pass the press on.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    val appCompatActivity: AppCompatActivity get() = getHostActivity()

    fun getHostActivity(): AppCompatActivity {
        return activity as AppCompatActivity
    }

    /**
     * The anchor is read again in the constructor call because an overriding getter may return
     * null the second time; in that case the method returns without showing anything.
     */
    fun showConnectionError(onRetry: () -> Unit) {
        if (snackbarAnchor != null) {
            connectionErrorBar?.let {
                it.callbacks.add(onRetry)
                connectionErrorBar?.show()
            } ?: kotlin.run {
                connectionErrorBar = ConnectionErrorSnackBar(
                    getHostActivity(),
                    snackbarAnchor ?: return,
                    onRetry
                )
                connectionErrorBar?.show()
            }
        } else {
            showRetrySnackbar(getString(R.string.generic_error))
        }
    }

    fun showBrandInfoError(listener: View.OnClickListener) {
        // Throws if the subclass keeps the default null anchor.
        val anchor = snackbarAnchor!!
        val key = getInstanceKey()
        val text = anchor.resources.getText(R.string.brand_info_error)

        // Walk up to a CoordinatorLayout or the content frame, else the outermost FrameLayout
        var parentGroup: ViewGroup? = null
        // The walk picks the first CoordinatorLayout or the content frame. Without either, it
        // keeps the last FrameLayout it passed. For example, anchor → FrameLayout → LinearLayout →
        // FrameLayout gives the outer FrameLayout.
        var current: View? = anchor
        do {
            if (current is CoordinatorLayout) {
                parentGroup = current
                break
            }
            if (current is FrameLayout) {
                if (current.id == android.R.id.content) {
                    parentGroup = current
                    break
                }
                parentGroup = current
            }
            val parent = current?.parent
            current = if (parent is View) parent else null
        } while (current != null)

        // Reached only when no FrameLayout or CoordinatorLayout lies between the anchor and the
        // root.
        if (parentGroup == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val content = LayoutInflater.from(parentGroup.context)
            .inflate(R.layout.layout_snackbar_include, parentGroup, false) as SnackbarContentLayout
        // The instance key gives this bar a SnackbarManager scoped to this fragment instance.
        val bar = Snackbar(parentGroup, content, content, key)

        val messageView = (bar.snackbarView.getChildAt(0) as SnackbarContentLayout).messageView!!
        messageView.text = text
        bar.duration = -2

        val actionText = bar.context.getText(R.string.retry)
        val actionView = (bar.snackbarView.getChildAt(0) as SnackbarContentLayout).actionView!!
        // When the retry text is empty, the action is hidden and its listener cleared.
        if (!TextUtils.isEmpty(actionText)) {
            actionView.visibility = View.VISIBLE
            actionView.text = actionText
            // The caller's listener runs first, then the bar dismisses itself.
            actionView.setOnClickListener { clicked ->
                listener.onClick(clicked)
                bar.dismiss()
            }
        } else {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
        }

        val actionColor = AppSettings.primaryColor
        val coloredActionView = (bar.snackbarView.getChildAt(0) as SnackbarContentLayout).actionView!!
        coloredActionView.setTextColor(actionColor)

        val manager = SnackbarManager.getInstance(key)
        val duration = bar.duration
        val callback = bar.managerCallback
        // If this bar is already current, its duration is updated and its timeout rescheduled.
        // Otherwise it becomes the next record, or updates that record. If there is no current
        // record or cancelSnackbarLocked returns false, the current record is cleared and the next
        // one is shown at once.
        synchronized(manager.lock) {
            if (manager.isCurrentSnackbar(callback)) {
                manager.currentSnackbar!!.duration = duration
                manager.handler.removeCallbacksAndMessages(manager.currentSnackbar)
                manager.scheduleTimeoutLocked(manager.currentSnackbar!!)
            } else {
                if (manager.isNextSnackbar(callback)) {
                    manager.nextSnackbar!!.duration = duration
                } else {
                    manager.nextSnackbar = SnackbarManager.SnackbarRecord(duration, callback)
                }
                val currentRecord = manager.currentSnackbar
                if (currentRecord == null || !manager.cancelSnackbarLocked(currentRecord, 4)) {
                    manager.currentSnackbar = null
                    manager.showNextSnackbarLocked()
                }
            }
        }
    }

    /**
     * With the default null, showConnectionError falls back to showRetrySnackbar and
     * showBrandInfoError throws.
     */
    open val snackbarAnchor: View?
        get() = null

    /** A message at the bottom of the fragment when it has no anchor for the retry bar. */
    fun showRetrySnackbar(message: String) {
        // Does nothing if the view has not been created yet or has been destroyed.
        view?.let { com.google.android.material.snackbar.Snackbar.make(it, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show() }
    }

    /** Emits true once the fragment's view is created. */
    val initialization: Observable<Boolean>
        get() = VIEW_CREATED

    override fun showMessage(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    open fun showProgress() {}

    open fun hideProgress() {}

    open fun scrollToTop() {}

    /**
     * Throws UninitializedPropertyAccessException before onCreate, because presenter is lateinit.
     */
    fun requirePresenter(): BasePresenter = presenter

    fun getPresenter(): BasePresenter? {
        // A null-returning variant that can be called at any time.
        return if (this::presenter.isInitialized) presenter else null
    }

    val basePresenter: BasePresenter?
        get() = getPresenter()

    fun getInstanceKey(): String {
        // For example, id 3 in com.x.HomeFragment gives "3com.x.HomeFragment".
        return mInstanceId.toString() + javaClass.name
    }

    // FRAGMENT LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh id is taken only on a first creation; on a restore, Icepick overwrites the id
        // below.
        if (savedInstanceState == null) {
            mInstanceId = nextInstanceId++
        }
        super.onCreate(savedInstanceState)

        Icepick.restoreInstanceState(this, savedInstanceState)
        // Keeps the counter ahead of restored ids. If the process restarts with the counter at 1
        // and id 5 is restored, the counter becomes 6, so new fragments do not collide.
        if (mInstanceId >= nextInstanceId) {
            nextInstanceId = mInstanceId + 1
        }

        val presenter: BasePresenter? = presenters.getOrDefault(getInstanceKey(), null)

        this.presenter = presenter ?: this.createPresenter()
        presenters[getInstanceKey()] = this.presenter
        this.presenter.onCreate(savedInstanceState)
        // onCreate and arguments go to the presenter every time, including when it is reused.
        this.presenter.initializeBundle(arguments)

        // When onBackPressed returns false, the callback disables itself, re-dispatches the press
        // to the next handler or the activity, then enables itself again.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!this@BasePresenterFragment.onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onDestroy() {
        // Completing both subjects ends their subscribers; VIEW_CREATED is then replaced for any
        // later use.
        VIEW_DESTRUCTION.onNext(true)
        VIEW_DESTRUCTION.onCompleted()
        VIEW_CREATED.onCompleted()
        VIEW_CREATED = BehaviorSubject.create()
        super.onDestroy()

        // During a configuration change the presenter stays in the map for the recreated fragment.
        if (!requireActivity().isChangingConfigurations) {
            presenter.onDestroy()
            presenters.remove(getInstanceKey())
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * This is final so that no subclass can skip saving the presenter state or the Icepick state
     * that holds mInstanceId.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveState(outState)
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        if (this.wasStopped) {
            this.presenter.attachView(this)
        }

        // Local broadcasts with this action are received only between onStart and onStop.
        val intentFilter = IntentFilter()
        intentFilter.addAction("message_received")

        val receiver = MessageReceiver(this)
        this.messageReceiver = receiver
        LocalBroadcastManager.getInstance(getHostActivity()).registerReceiver(receiver, intentFilter)
    }

    override fun onStop() {
        this.messageReceiver?.let {
            LocalBroadcastManager.getInstance(getHostActivity())
                .unregisterReceiver(it)
            this.messageReceiver = null
        }

        // Paired with the attach in onStart, which runs because wasStopped is now set.
        presenter.detachView()
        this.wasStopped = true
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Attached after setupViews so the presenter sees views that are already set up.
        presenter.attachView(this)
        VIEW_CREATED.onNext(true)
    }

    companion object {
        /**
         * A process-wide counter that starts at 1, so onCreate never assigns id 0.
         */
        var nextInstanceId: Long = 1
        /**
         * Shared by all fragment instances. Entries are removed only in onDestroy when the
         * activity is not changing configuration.
         */
        val presenters: ArrayMap<String, BasePresenter> = ArrayMap()
    }
}
