package app.analytics

import com.ellenia.direto.utils.Analytics
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.text.UiHelpers
import rx.Observable
import rx.functions.Action1

/**
 * kind picks the role: 1 handles a successful send response, any other value handles an error.
 * onComplete does not read kind.
 */
class AnalyticsCallback(val analytics: Analytics, val kind: Int): OnCompleteListener<String>, Action1<Any?> {

    /**
     * Once the device id task completes, sends all pending events to server.
     *
     * @param task Device id retrieval result.
     */
    override fun onComplete(task: Task<String>) {
        // ioThreadStarted keeps one send in flight at a time. A failed id task sends nothing, so
        // pending events wait for a later attempt.
        if (analytics.ioThreadStarted || !task.isSuccessful) return
        analytics.ioThreadStarted = true

        // sentEvents records exactly what this request carries, so success removes only those
        // events from pendingEvents.
        analytics.sentEvents.addAll(analytics.pendingEvents)
        mapOf(
                "data" to analytics.sentEvents,
                "id" to task.result
        ).let { params ->
            val observable = analytics.trackServices.sendEvent(params)
            (UiHelpers.applySchedulers(observable, observable) as Observable<*>)
                    .subscribe(AnalyticsCallback(analytics, 1),
                            AnalyticsCallback(analytics, 2) as Action1<Throwable>)
        }
    }

    /**
     * Handles server response upon sending events.
     *
     * @param t Response or error, depending on success.
     */
    override fun call(t: Any?) {
        when (kind) {
            // succeeds
            1 -> {
                // removeAll returns false when no pending event matched a sent one. The whole
                // pending list is then cleared.
                if (!analytics.pendingEvents.removeAll(analytics.sentEvents))
                    analytics.pendingEvents.clear()
                analytics.sentEvents.clear()
                analytics.ioThreadStarted = false
            }
            // error
            else -> {
                // discards sent events
                analytics.sentEvents.clear()
                // Pending events are kept, so the next successful id task sends them again.
                analytics.ioThreadStarted = false
            }
        }
    }

}
