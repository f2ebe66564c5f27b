/*
 * Binds a scheduler hour cell to a SchedulerHourViewModel. The view model's labelText LiveData
 * drives the TextView, and a reused click listener on the hour ImageView toggles selection.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits and updates only the views they cover.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindText
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.holders.viewmodel.SchedulerHourViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

class SchedulerHourViewHolderBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SchedulerHourViewHolderBinding(
    component, view, os[1] as ImageView, os[2] as TextView
) {
    /**
     * Kept across rebinds so the view keeps one listener instance, and each rebind points it at
     * the current view model.
     */
    var clickListener: HourClickListener? = null

    // One bit for the label LiveData, 0x2 for the view model, 0x4 for a full rebind.
    var mDirtyFlags = -1L

    /**
     * mapBindings fills a seven-slot array with the root at 0, the ImageView at 1, the TextView at
     * 2 and the guidelines at the slots in sViewsWithIds.
     */
    constructor(
        component: DataBindingComponent?, view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    init {
        (os[0] as ConstraintLayout).setTag(null)
        hourView.setTag(null)
        textView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 4 drops other pending bits, which is harmless because bit 4 refreshes
            // every view.
            mDirtyFlags = 4
        }
        requestRebind()
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as SchedulerHourViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setViewModel(viewModel: SchedulerHourViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, anyObj: Any?, fieldId: Int): Boolean {
        // Slot 0 is the only observed field, the labelText LiveData registered in executeBindings.
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelLabelText(anyObj as MutableLiveData<String>?, fieldId)
    }

    private fun onChangeViewModelLabelText(anyObj: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var j = 0L
        var labelText: MutableLiveData<String>? = null
        var hourClickListener: HourClickListener? = null
        synchronized(this) {
            // Copying and clearing in one locked step means changes that arrive during the bind
            // queue another pass.
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel2 = viewModel
        // For example, a labelText change alone gives j = 1, so j and 6 is 0 and only the text is
        // rebound. setViewModel gives j = 2, which passes both tests.
        if (j and 7L != 0L) {
            if (j and 6L != 0L) {
                if (viewModel2 != null) {
                    hourClickListener = clickListener
                    if (hourClickListener == null) {
                        hourClickListener = HourClickListener()
                        clickListener = hourClickListener
                    }
                    hourClickListener.viewModel = viewModel2
                }
            }
            if (viewModel2 != null) {
                labelText = viewModel2.labelText
            }
            // Re-registering slot 0 moves observation to the current view model's LiveData, or
            // drops it when there is none.
            updateLiveDataRegistration(0, labelText)
            if (labelText != null) {
                labelText.value
            }
        }
        if (j and 6L != 0L) {
            // With no view model, hourClickListener is null here, so any earlier listener is
            // removed.
            hourView.setOnClickListener(hourClickListener)
        }
        if (j and 7L != 0L) {
            textView.bindText(labelText)
        }
    }

    class HourClickListener(var viewModel: SchedulerHourViewModel? = null) :
        View.OnClickListener {
        override fun onClick(sourceView: View) {
            viewModel!!.let {
                // Selection is flipped on the model, then posted to selectionLiveData and reported
                // with the hour's time to the scheduler view model.
                it.scheduleHour.selected = !it.scheduleHour.selected
                it.selectionLiveData.postValue(it.scheduleHour.selected)
                it.schedulerViewModel.onHourSelected(it.scheduleHour.selected, it.scheduleHour.time)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds =
            SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guidelineBottom, 3)
            sViewsWithIds.put(R.id.guidelineRight, 4)
            sViewsWithIds.put(R.id.guidelineLeft, 5)
            sViewsWithIds.put(R.id.guidelineTop, 6)
        }
    }
}
