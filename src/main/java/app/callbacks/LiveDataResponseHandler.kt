/*
 * Pushes RxJava callback values into a MutableLiveData, and kind picks how the incoming value is
 * read.
 */
package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import com.ellenia.direto.model.wrapper.PizzaResponse
import rx.functions.Action1

class LiveDataResponseHandler(val liveData: MutableLiveData<Any?>,
                              val kind: Int): Action1<Any?> {

    override fun call(t: Any?) {
        // Kinds 0 and 2 unwrap a response's data, while 1 and any other kind cast the input to
        // Throwable, print it and post null.
        when (kind) {
            0 -> liveData.setValue((t as ItemPropertiesResponse).data)
            1 -> {
                (t as Throwable).printStackTrace()
                liveData.setValue(null)
            }
            2 -> liveData.setValue((t as PizzaResponse).data)
            else -> {
                (t as Throwable).printStackTrace()
                liveData.setValue(null)
            }
        }
    }

}
