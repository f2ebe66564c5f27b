package handlers

import com.ellenia.direto.model.entity.DeliveryFee
import rx.functions.Func1

// steps of DeliveryFeesMapFragment.drawPolygons: keep the polygon fees, take their point lists, drop empty ones
object DeliveryFeeFuncs {
    @JvmField
    val FILTER_POLYGONS = Func1<DeliveryFee, Boolean> { "POLYGON" == it.type }
    @JvmField
    val TO_POLYGON = Func1<DeliveryFee, String?> { it.polygon }
    @JvmField
    val FILTER_EMPTY = Func1<String?, Boolean> { !it.isNullOrEmpty() }
}
