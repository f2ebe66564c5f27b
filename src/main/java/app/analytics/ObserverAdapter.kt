/*
 * Observes LiveData for one view, with kind choosing the effect: 14 sets a TextView's text colour,
 * 23 sets its left drawable, and any other kind shows or hides the view.
 */
package app.analytics

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer

class ObserverAdapter(val view: View, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            14 -> {
                val color = value as Int?
                if (color != null) {
                    (view as TextView).setTextColor(color)
                }
            }
            23 -> {
                val drawable = value as Drawable?
                if (drawable != null) {
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }
            }
            else -> {
                // Null counts as false: the view goes GONE, not INVISIBLE, so it frees its space.
                val visible = value as Boolean?
                view.visibility = if (visible == true) View.VISIBLE else View.GONE
            }
        }
    }
}
