/*
 * Binds one scheduler date row to a SchedulerDateViewModel, showing its day-month and weekday
 * texts and toggling the date's selection on click. Setters and LiveData change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a
 * lock and updates only the views whose bits are set. The click listener is cached and re-pointed
 * at the current view model, and a click reports the new selected state back through the view
 * model.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.holders.viewmodel.SchedulerDateViewModel
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * The private constructor takes the mapped view array, passing slots 3, 1 and 2 to the parent;
 * slot 0 holds the root ConstraintLayout.
 */
open class SchedulerDateViewHolderBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : SchedulerDateViewHolderBinding(component, view, bindings[3] as TextView, bindings[1] as ImageView, bindings[2] as TextView) {
    var dateClickListener: OnClickListenerImpl? = null
    /**
     * Dirty bits: 0x1 means dayMonthText changed, 0x2 weekdayText changed, 0x4 view model set, and
     * 0x8 means invalidate everything.
     */
    var mDirtyFlags: Long = -1L

    init {
        dayMonthView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        dateView.tag = null
        weekdayView.tag = null
        view.setTag(R.id.dataBinding, this)
        // Replaces the initial all-ones flags with 0x8, so the first binding pass refreshes every
        // view.
        invalidateAll()
    }

    /**
     * Maps eight view slots; the companion's table places the four guidelines in slots 4 to 7.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIdsIntermediateGroupClosure))

    public final override fun executeBindings() {
        val dirtyFlags: Long
        // Flags are snapshotted and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var dateTextObservable: MutableLiveData<String>? = null
        var descriptionTextObservable: MutableLiveData<String>? = null
        var clickListener: OnClickListenerImpl? = null
        if (dirtyFlags and 0xfL != 0L) {
            // 0xd is 0x1, 0x4 or 0x8; for example, flags 0x2 skip this block, so only the weekday
            // text rebinds.
            if (dirtyFlags and 0xdL != 0L) {
                if (viewModel != null) {
                    dateTextObservable = viewModel.dayMonthText
                }
                // Registration slot 0 is what onFieldChange later reports as localFieldId 0.
                updateLiveDataRegistration(0, dateTextObservable)
                dateTextObservable?.value
            }
            if (dirtyFlags and 0xeL != 0L) {
                if (viewModel != null) {
                    descriptionTextObservable = viewModel.weekdayText
                }
                updateLiveDataRegistration(1, descriptionTextObservable)
                descriptionTextObservable?.value
            }
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                var listener = dateClickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    dateClickListener = listener
                }
                listener.viewModel = viewModel
                clickListener = listener
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            dayMonthView.bindText(dateTextObservable)
        }
        if (dirtyFlags and 0xcL != 0L) {
            dateView.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0xeL != 0L) {
            weekdayView.bindText(descriptionTextObservable)
        }
    }
    /**
     * Returns false for any variable id other than BR.viewModel, leaving that id unhandled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as SchedulerDateViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 instead of OR-ing it in, discarding any finer bits already pending.
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDayMonthText(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelWeekdayText(`object`, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelDayMonthText(`object`: Any?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the text dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWeekdayText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    final override fun setViewModel(viewModel: SchedulerDateViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    open class OnClickListenerImpl : View.OnClickListener {
        var viewModel: SchedulerDateViewModel? = null
        final override fun onClick(view: View) {
            // Throws if no view model is set; the listener is only attached after one has been
            // assigned.
            val viewModel = this.viewModel!!
            // Toggle the date's selection and report the new state
            val scheduleDate = viewModel.item
            // The flag is flipped on the item itself: selected false becomes true, and that value
            // is posted and passed to onDateSelected along with availableDay.
            scheduleDate.selected = !scheduleDate.selected
            val selected = scheduleDate.selected
            viewModel.selected.postValue(selected)
            val schedulerViewModel = viewModel.schedulerViewModel
            val date = viewModel.item
            schedulerViewModel.onDateSelected(date.selected, date.availableDay)
        }
    }

    companion object {
        @JvmField
        val viewsWithIdsIntermediateGroupClosure: SparseIntArray = SparseIntArray()

        init {
            // Puts the guideline ids in slots 4 to 7, after the four bound views.
            viewsWithIdsIntermediateGroupClosure.put(R.id.guidelineBottom, 4)
            viewsWithIdsIntermediateGroupClosure.put(R.id.guidelineRight, 5)
            viewsWithIdsIntermediateGroupClosure.put(R.id.guidelineLeft, 6)
            viewsWithIdsIntermediateGroupClosure.put(R.id.guidelineTop, 7)
        }
    }
}
