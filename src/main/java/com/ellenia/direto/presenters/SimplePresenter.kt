/*
 * Lets work aimed at a view be run at once or deferred until a view is attached, while the
 * presenter acts as its own Android lifecycle owner. onCreate must run first, since it builds the
 * registry that attach, detach and destroy all move. Queued actions are replayed by the next
 * attachView, and Icepick carries fields across onSaveState and onCreate.
 */
package com.ellenia.direto.presenters

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import icepick.Icepick

abstract class SimplePresenter<T : BaseView> : BasePresenter, LifecycleOwner {
    var view: T? = null
    lateinit var lifecycleRegistry: LifecycleRegistry
    var application: DeliveryApplication = DeliveryApplication.instance
    val app: DeliveryApplication get() = application
    val context: Context get() = application
    val pendingActions = ArrayList<(T) -> Unit>()

    @Suppress("UNCHECKED_CAST")
    final override fun attachView(v: BaseView) {
        this.view = v as T
        // perform all pending actions
        if (pendingActions.size > 0) {
            // Queued actions run in the order they were added, with the new view, before the
            // lifecycle reaches RESUMED.
            for (action in pendingActions) {
                action(v)
            }
            pendingActions.clear()
        }
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    final override fun detachView() {
        // Dropping back to CREATED rather than DESTROYED keeps the presenter usable between views,
        // so later runWithView calls queue until the next attach.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        this.view = null
    }

    // Runs the action now if a view is attached, otherwise queues it until attachView
    fun runWithView(runnable: (T) -> Unit) {
        val view = this.view
        if (view == null) {
            pendingActions.add(runnable)
        } else {
            runnable(view)
        }
    }

    fun withView(runnable: (T) -> Unit) = runWithView(runnable)

    fun runOnView(runnable: (T) -> Unit) = runWithView(runnable)

    override fun initializeBundle(bundle: Bundle?) {

    }

    final override fun onSaveState(state: Bundle) {
        Icepick.saveInstanceState(this, state)
    }

    override fun onCreate(savedState: Bundle?) {
        Icepick.restoreInstanceState(this, savedState)
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onResume() {

    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Actions still queued at destroy time are discarded without running.
        pendingActions.clear()
    }

    final override val lifecycle: Lifecycle get() = lifecycleRegistry
}
