package com.ellenia.direto.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.base.DeliveryApplication
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

// Runs the task on the background scheduler and hands its result to the callback on the main thread.
fun <T> runAsync(task: () -> T, callback: ((T) -> Unit)? = null) {
    Observable.fromCallable(task)
        .subscribeOn(DeliveryApplication.backgroundScheduler())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result -> callback?.invoke(result) }, { error -> Timber.e(error, "Background task failed") })
}

fun runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed(block, delayMillis)
}

// Runs the block once the adapter's pending changes have been laid out.
fun RecyclerView.Adapter<*>.runAfterUpdate(block: () -> Unit) {
    mainHandler.post(block)
}

// Observes without an owner, for every value.
fun <T> LiveData<T>.observeValue(observer: (T?) -> Unit) {
    observeForever(Observer<T> { observer(it) })
}

// Observes without an owner, for the first non-null value only.
fun <T> LiveData<T>.observeOnce(observer: (T?) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            if (value == null) return
            removeObserver(this)
            observer(value)
        }
    })
}

// Observes without an owner, for the first value only (null included).
fun <T> LiveData<T>.observeFirst(observer: (T?) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer(value)
        }
    })
}
