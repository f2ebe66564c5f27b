/*
 * The enabled flag goes to a static helper of the holder, while the checked pair is applied here
 * directly: its first value goes to the radio and its second to the checkbox. A null pair leaves
 * both buttons as they were.
 */
package observers

import androidx.lifecycle.Observer
import com.ellenia.direto.holders.OptionViewHolder

// OptionViewHolder: 0 whether the option can be chosen, 1 its (radio, checkbox) checked state
class OptionEnabledObserver(val holder: OptionViewHolder, val mode: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> OptionViewHolder.onEnabledChanged(holder, value as Boolean?)
            else -> (value as Pair<Boolean, Boolean>?)?.let {
                holder.binding.selectButton.isChecked = it.first
                holder.binding.checkButton.isChecked = it.second
            }
        }
    }
}
