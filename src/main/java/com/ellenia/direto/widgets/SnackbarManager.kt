/*
 * Each key gets one manager, which holds at most a current and a next record, each keeping its
 * bar's callback only weakly. Bars report through onShown and onDismissed. dismiss and timeouts
 * hide a bar through callback.dismiss, which for Snackbar ends in onDismissed. Timeouts are
 * main-looper messages whose object is the record, so they can be removed by that token. The
 * methods ending in Locked are called here only while lock is held.
 */
package com.ellenia.direto.widgets

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

// The queue of the project's snackbars, one shown at a time per key (after Material's SnackbarManager).
class SnackbarManager private constructor() {

    interface Callback {
        fun show()
        fun dismiss(event: Int)
    }

    /**
     * A bar that is no longer referenced elsewhere can be collected, and isSnackbar then returns
     * false for it.
     */
    class SnackbarRecord(var duration: Int, callback: Callback) {
        val callback = WeakReference(callback)

        /**
         * The match is by identity, and a null argument never matches, even against a cleared
         * reference.
         */
        fun isSnackbar(callback: Callback?): Boolean = callback != null && this.callback.get() === callback
    }

    val lock = Any()
    val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == MSG_TIMEOUT) {
            handleTimeout(message.obj as SnackbarRecord)
            true
        } else false
    }
    var currentSnackbar: SnackbarRecord? = null
    var nextSnackbar: SnackbarRecord? = null

    fun isCurrentSnackbar(callback: Callback?): Boolean = currentSnackbar?.isSnackbar(callback) == true

    fun isNextSnackbar(callback: Callback?): Boolean = nextSnackbar?.isSnackbar(callback) == true

    fun dismiss(callback: Callback, event: Int) {
        synchronized(lock) {
            val current = currentSnackbar
            val next = nextSnackbar
            // The current bar is checked first, and only the current or the next bar can be
            // dismissed; any other callback changes nothing.
            if (current != null && current.isSnackbar(callback)) cancelSnackbarLocked(current, event)
            else if (next != null && next.isSnackbar(callback)) cancelSnackbarLocked(next, event)
        }
    }

    fun onShown(callback: Callback) {
        synchronized(lock) {
            val current = currentSnackbar
            // Only the current bar starts a timeout, and a second report restarts it instead of
            // adding another.
            if (current != null && current.isSnackbar(callback)) scheduleTimeoutLocked(current)
        }
    }

    // The bar's view is gone: the next one waiting is shown.
    fun onDismissed(callback: Callback) {
        synchronized(lock) {
            // A callback that is not current, for example one that was already replaced, changes
            // nothing.
            if (isCurrentSnackbar(callback)) {
                currentSnackbar = null
                if (nextSnackbar != null) showNextSnackbarLocked()
            }
        }
    }

    fun showNextSnackbarLocked() {
        val next = nextSnackbar ?: return
        currentSnackbar = next
        nextSnackbar = null
        val callback = next.callback.get()
        // If the next bar's callback has been collected, the slot is emptied and nothing is shown.
        if (callback != null) callback.show() else currentSnackbar = null
    }

    fun cancelSnackbarLocked(record: SnackbarRecord, event: Int): Boolean {
        // A collected callback returns false and leaves the record's slot and its pending timeout
        // as they were.
        val callback = record.callback.get() ?: return false
        // This removes the pending timeout, whose message object is this record, so it cannot fire
        // after a manual dismiss.
        handler.removeCallbacksAndMessages(record)
        callback.dismiss(event)
        return true
    }

    fun scheduleTimeoutLocked(record: SnackbarRecord) {
        // LENGTH_INDEFINITE (-2) schedules nothing. A positive duration counts as milliseconds,
        // LENGTH_SHORT (-1) gives 1500 ms, and any other value, such as 0 or -5, gives 2750 ms.
        if (record.duration == LENGTH_INDEFINITE) return
        val millis = when {
            record.duration > 0 -> record.duration.toLong()
            record.duration == LENGTH_SHORT -> SHORT_DURATION_MS
            else -> LONG_DURATION_MS
        }
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), millis)
    }

    private fun handleTimeout(record: SnackbarRecord) {
        synchronized(lock) {
            // The identity check drops a timeout whose record has since left both slots.
            if (currentSnackbar === record || nextSnackbar === record) cancelSnackbarLocked(record, DISMISS_EVENT_TIMEOUT)
        }
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val DISMISS_EVENT_TIMEOUT = 2
        const val DISMISS_EVENT_MANUAL = 3
        private const val MSG_TIMEOUT = 0
        private const val SHORT_DURATION_MS = 1500L
        private const val LONG_DURATION_MS = 2750L
        /**
         * There is one manager per key, null included, and no entry is ever removed from this map.
         */
        private val managers = HashMap<Any?, SnackbarManager>()

        @JvmStatic
        fun getInstance(key: Any?): SnackbarManager = synchronized(managers) { managers.getOrPut(key) { SnackbarManager() } }
    }
}
