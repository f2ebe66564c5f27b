package observers

import android.view.View
import com.ellenia.direto.holders.OptionViewHolder

// OptionViewHolder: 0 the radio, 1 the checkbox, 2 the row select the option; 3 the info button shows all its description
class OptionClickListener(val holder: OptionViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            3 -> holder.binding.subtitleText.apply {
                maxLines = if (maxLines == Int.MAX_VALUE) 2 else Int.MAX_VALUE
            }
            else -> holder.binding.viewModel?.onOptionSelected()
        }
    }
}
