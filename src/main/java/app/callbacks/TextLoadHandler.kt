/*
 * Acts both as a LiveData mapping function and as an Rx error callback for store texts. Mapping a
 * store starts a text fetch and returns the DAO lookup: kind 0 looks up one string key and any
 * other kind looks up a key list. A null store gives null. On error, key is the store, and its
 * last fetch time is reset to 0.
 */
package app.callbacks

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.repositories.TextRepository
import rx.functions.Action1
import timber.log.Timber

class TextLoadHandler(val repository: TextRepository,
                      val key: Any,
                      val kind: Int): Function<Any?, LiveData<*>?>, Action1<Any?> {

    override fun apply(t: Any?): LiveData<*>? {
        return when (kind) {
            0 -> {
                val store = t as BasicStore?
                if (store == null) null else {
                    repository.fetchTexts(store)
                    repository.textDao.getByKey(store.id, key as String)
                }
            }
            else -> {
                // Any kind but 0 needs key to be a List<String>.
                val keys = key as List<String>
                val store = t as BasicStore?
                if (store == null) null else {
                    repository.fetchTexts(store)
                    repository.textDao.getByKeys(store.id, keys)
                }
            }
        }
    }

    override fun call(t: Any?) {
        val store = key as BasicStore
        // resets the last fetch time of this store
        repository.lastFetchTimes.put(store.id, 0)
        // logs exception
        Timber.e(t as Throwable?, "")
    }

}
