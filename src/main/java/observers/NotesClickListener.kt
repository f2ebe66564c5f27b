package observers

import android.view.View
import com.ellenia.direto.holders.OptionsNotesViewHolder

// mode 2: a tap on the notes of OptionsNotesViewHolder puts the cursor there
class NotesClickListener(val holder: OptionsNotesViewHolder, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.notesInput.requestFocus()
    }
}
