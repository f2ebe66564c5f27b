/*
 * Binds an InstallmentsNoteViewModel to a note row: its visibility LiveData drives the container,
 * its note LiveData fills the note text, and the action button gets a click listener and the
 * AppSettings primary color. setViewModel, the two LiveData observers (through onFieldChange) and
 * invalidateAll each set dirty bits and ask for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose mask matches. The constructor maps
 * the views and ends with invalidateAll, so the first pass applies everything.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.InstallmentsNoteViewModel
import com.ellenia.hashtagAcai.R

class InstallmentsNoteViewHolderBindingImpl : InstallmentsNoteViewHolderBinding {

    /**
     * Created once and then reused on later passes; a rebind only changes which view model it
     * targets.
     */
    @JvmField
    var clickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 visible, 0x2 note, 0x4 view model, 0x8 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 2 of the mapped array; it is kept here because the superclass takes only slots 1 and 3.
     */
    @JvmField
    val noteText: TextView

    companion object {

        /**
         * Gives the layout ids that have no binding expressions slots 4 to 8, after the bound
         * views in slots 0 to 3.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(
                R.id.guidelineLeft, 4)
            sViewsWithIds.put(
                R.id.guidelineRight, 5)
            sViewsWithIds.put(
                R.id.guidelineBottom, 6)
            sViewsWithIds.put(
                R.id.icon, 7)
            sViewsWithIds.put(
                R.id.note, 8)
        }

    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[1] as ConstraintLayout?,
        bindings[3] as TextView?) {
        // Once the views are mapped, the tags that marked the bound views are cleared.
        container.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        noteText = bindings[2] as TextView
        noteText.tag = null
        actionButton.tag = null
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            9,
            null,
            sViewsWithIds
        )
    )

    /**
     * This assigns 0x8 rather than ORing it in. That is still a full refresh, because every mask
     * in executeBindings contains 8: for example 8 and 13 is 8.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local ids 0 and 1 are the slots registered by updateLiveDataRegistration in executeBindings.
     * Returning true asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelVisible(`object` as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelNote(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    // A fieldId of 0 means the whole observable changed
    private fun onChangeViewModelVisible(
        ViewModelVisible: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelNote(
        ViewModelNote: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 appears in masks 13, 14 and 12, so replacing the view model refreshes visibility,
     * note and listener, but not the text color.
     */
    override fun setViewModel(viewModel: InstallmentsNoteViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    public override fun executeBindings() {
        var jViewModelListeners: OnClickListenerImpl? = null
        var jViewModelVisible: MutableLiveData<Boolean>? = null
        var viewModelNote: MutableLiveData<CharSequence>? = null
        // The flags are read and zeroed in one locked step. Changes that arrive during the pass
        // set fresh bits for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val jViewModel: InstallmentsNoteViewModel? = viewModel
        // The color is applied only on a full rebind, such as the first pass or after
        // invalidateAll.
        val colorFlag = dirtyFlags and 8L
        val colorVal = if (colorFlag != 0L) AppSettings.primaryColor else 0
        if ((dirtyFlags and 15L) != 0L) {
            // 13 is 8, 4 and 1 together. With flags 0x2 (note changed only), 2 and 13 is 0, so
            // visibility is skipped.
            if ((dirtyFlags and 13L) != 0L) {
                jViewModelVisible = if (jViewModel != null) {
                    jViewModel.isVisible
                } else {
                    null
                }
                // Swaps the LiveData observed in slot 0; passing null stops observing it.
                updateLiveDataRegistration(0, jViewModelVisible)
                if (jViewModelVisible != null) {
                    jViewModelVisible.value
                }
            }
            if ((dirtyFlags and 14L) != 0L) {
                viewModelNote = if (jViewModel != null) {
                    jViewModel.noteText
                } else {
                    null
                }
                updateLiveDataRegistration(1, viewModelNote)
                if (viewModelNote != null) {
                    viewModelNote.value
                }
            }
            // 12 is 8 and 4. With no view model the listener stays null, and the
            // setOnClickListener call below removes any earlier one.
            if ((dirtyFlags and 12L) != 0L && jViewModel != null) {
                var listener = clickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    clickListener = listener
                }
                listener.value = jViewModel
                jViewModelListeners = listener
            }
        }
        if ((dirtyFlags and 13L) != 0L) {
            container.bindVisibility(jViewModelVisible)
        }
        if ((dirtyFlags and 14L) != 0L) {
            noteText.bindText(viewModelNote)
        }
        if ((dirtyFlags and 12L) != 0L) {
            actionButton.setOnClickListener(jViewModelListeners)
        }
        if (colorFlag != 0L) {
            actionButton.setTextColor(colorVal)
        }
    }

    /**
     * value is assigned in executeBindings before this listener is attached. A click posts true to
     * the outer installmentsViewModel's noteButtonClicked, or does nothing when that model is
     * null.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: InstallmentsNoteViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val model = viewModel.installmentsViewModel
            if (model != null) {
                model.noteButtonClicked.postValue(true)
            }
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false, so the caller knows this layout
     * lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel(variable as com.ellenia.direto.viewmodel.InstallmentsNoteViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
