/*
 * Binds the notes input of the options screen and keeps its text in two-way sync with
 * OptionsNotesViewModel. Values observed on the model's text are written into the EditText. User
 * edits go back into the model, into the current item's comments and into the last entry of the
 * options list, which is then re-posted. The equality checks on both sides keep each update from
 * echoing back.
 */
package com.ellenia.direto.holders

import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import observers.NotesClickListener
import observers.NotesFocusListener
import com.ellenia.direto.databinding.OptionsNotesViewHolderBinding
import com.ellenia.direto.extensions.observeValue
import com.ellenia.direto.viewmodel.OptionsNotesViewModel
import com.ellenia.direto.viewmodel.data.OptionsData

class OptionsNotesViewHolder(val binding: OptionsNotesViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        val viewModel = item as OptionsNotesViewModel?
        binding.setViewModel(viewModel)
        viewModel?.text?.observeValue {
            // Null counts as empty. Skipping equal text means setText does not fire the watcher
            // below for nothing.
            if (binding.notesInput.text.toString() != (it ?: "").toString()) {
                binding.notesInput.setText(Editable.Factory.getInstance().newEditable(it ?: ""))
            }
        }
        binding.notesInput.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                binding.viewModel?.let { notes ->
                    val newText = s.toString()
                    // If the model already holds this text, as after the observer's own setText,
                    // nothing is written.
                    if (newText != notes.text.value) {
                        notes.text.setValue(newText)
                        notes.optionsViewModel?.let { options ->
                            options.currentItem?.item?.comments = newText
                            options.options.value?.let { fullOptions ->
                                val notesObject = fullOptions[fullOptions.size - 1]
                                if (notesObject is OptionsData.Notes){
                                    notesObject.notes = newText
                                }
                                // postValue re-emits the same mutated list asynchronously, so
                                // options observers see the change.
                                options.options.postValue(fullOptions)
                            }
                        }
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.notesInput.setOnClickListener(NotesClickListener(this, 2))
        binding.notesInput.setOnFocusChangeListener(NotesFocusListener)
    }

    companion object {
        // the adapters build the holder in its list (parent) with this
        fun from(parent: ViewGroup) = OptionsNotesViewHolder(
            androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), com.ellenia.hashtagAcai.R.layout.options_notes_view_holder, parent, false)
        )

    }
}
