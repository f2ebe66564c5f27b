package app.callbacks

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import com.ellenia.direto.model.wrapper.PizzaResponse
import rx.functions.Action1

class LiveDataResponseHandler(val liveData: MutableLiveData<Any?>,
                              val kind: Int): Action1<Any?> {

    override fun call(t: Any?) {
        when (kind) {
            0 -> liveData.j((t as ItemPropertiesResponse).data)
            1 -> {
                (t as Throwable).printStackTrace()
                liveData.j(null)
            }
            2 -> liveData.j((t as PizzaResponse).data)
            else -> {
                (t as Throwable).printStackTrace()
                liveData.j(null)
            }
        }
    }

}
