/*
 * Two values of the options header reach its views, and mode chooses which one.
 */
package observers

import androidx.lifecycle.Observer
import com.ellenia.direto.holders.OptionsHeaderViewHolder

// OptionsHeaderViewHolder: 0 whether the item can be ordered, 1 its description
class OptionsHeaderObserver(val holder: OptionsHeaderViewHolder, val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            // Only an explicit false dims the header to half opacity; true or null keeps it
            // opaque, and in the other mode a null description clears the text.
            0 -> holder.binding.root.alpha = if (value == false) 0.5f else 1f
            else -> holder.binding.description.text = value as CharSequence?
        }
    }
}
