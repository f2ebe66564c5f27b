package com.ellenia.direto.base

import android.view.View
import androidx.fragment.app.Fragment

/**
 * A plain fragment of the app whose layout is inflated by hand; [binding] is its root view.
 */
open class DeliveryFragment : Fragment() {

    var binding: View? = null
}
