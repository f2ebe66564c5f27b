/*
 * Binds the scheduler screen's views to a SchedulerViewModel and to the app-wide AppSettings
 * color. Each observed LiveData has a slot id and a dirty bit. When a value changes, onFieldChange
 * sends its slot to a handler that sets that bit. executeBindings later takes and clears the flags
 * under the lock, re-registers the affected LiveData and pushes values into the views through the
 * binding helper extensions. Setting a view model marks bit 0x400, which refreshes every
 * view-model view, and invalidateAll marks 0x800, which refreshes everything, while two nested
 * click listeners either finish the host activity or publish a result Intent through the view
 * model.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindBackgroundTint
import com.ellenia.direto.utils.bindProgressColor
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.formatDate
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.SchedulerViewModel
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Receives the view array built by mapBindings, indexed by slot. The superclass gets nine of those
 * views, cast by slot number, so a slot holding a different view type fails here with a
 * ClassCastException.
 */
class SchedulerFragmentBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SchedulerFragmentBinding(
    component,
    view,
    os[6] as Group,
    os[2] as TextView,
    os[5] as Group,
    os[1] as ProgressBar,
    os[11] as RecyclerView,
    os[13] as RecyclerView,
    os[8] as ImageView,
    os[3] as RoundCornersButton,
    os[7] as MaterialToolbar
) {
    /**
     * Both listeners are created lazily in executeBindings and then reused across rebinds, so a
     * new model only replaces their viewModel field.
     */
    var confirmClickListener: ConfirmClickListener? = null
    var dismissClickListener: DismissClickListener? = null
    /**
     * Holds the LiveData and observer last attached for the confirm button's enabled state, so the
     * next rebind can detach them before observing again; without this each rebind would add
     * another observer.
     */
    private var confirmEnabledSource: LiveData<Boolean>? = null
    private var confirmEnabledObserver: Observer<Boolean?>? = null

    // One bit per observed LiveData; 0x400 marks the view model, 0x800 a full rebind.
    var mDirtyFlags = -1L
    /**
     * Slot 4 is not among the superclass's views, so it is held here; it shows the label, takes
     * the dismiss click and gets the primary text color.
     */
    val labelView: TextView

    /**
     * Inflation constructor: mapBindings walks the view tree and fills a 15-slot array, finding
     * the views listed in sViewsWithIds by id and the rest by their binding tags.
     */
    constructor(
        component: DataBindingComponent?, view: View
    ) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component, view, 15, null, sViewsWithIds
        )
    )

    /**
     * Clears the tags on slots 0 to 6, stores this binding on the root view under
     * R.id.dataBinding, then calls invalidateAll so the first executeBindings does a full bind.
     */
    init {
        group.setTag(null)
        titleView.setTag(null)
        dateGroup.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        labelView = os[4] as TextView
        labelView.setTag(null)
        progressBar.setTag(null)
        confirmButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing it in; every mask in executeBindings
     * includes 0x800, so the next pass re-reads and rebinds every source and view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048
        }
        requestRebind()
    }
    /**
     * Only the viewModel variable is accepted; any other id leaves the binding untouched and
     * returns false so the caller can tell it was not handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as SchedulerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Stays true from invalidateAll, setViewModel or any change handler until executeBindings
     * zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * For example a new model gives j = 0x400: masks 0xc02 through 0xe00 all match, so every
     * view-model LiveData is re-registered and the listeners are updated, while the 0x801 and
     * 0x800 color blocks are skipped.
     */
    override fun setViewModel(model: SchedulerViewModel?) {
        mViewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, so slot 0 is the AppSettings color and slots
     * 1 to 9 are view-model fields. Returning true asks for a rebind; an unknown slot returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, anyObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeAppSettingsPrimaryColor(anyObj, fieldId)
            }
            1 -> {
                return onChangeViewModelLabelVisible(anyObj, fieldId)
            }
            2 -> {
                return onChangeViewModelButtonText(anyObj, fieldId)
            }
            3 -> {
                return onChangeViewModelProgressVisible(anyObj, fieldId)
            }
            4 -> {
                return onChangeViewModelButtonColor(anyObj, fieldId)
            }
            5 -> {
                return onChangeViewModelDateGroupVisible(anyObj, fieldId)
            }
            6 -> {
                return onChangeViewModelTitleText(anyObj, fieldId)
            }
            7 -> {
                return onChangeViewModelGroupVisible(anyObj, fieldId)
            }
            8 -> {
                return onChangeViewModelTitleVisible(anyObj, fieldId)
            }
            9 -> {
                return onChangeViewModelButtonEnabled(anyObj, fieldId)
            }
        }
        return false
    }

    /**
     * Each handler below sets its slot's dirty bit, slot n mapping to bit 1 shl n (slot 9 is
     * 0x200), and only for fieldId 0; any other field id returns false and schedules nothing.
     */
    private fun onChangeAppSettingsPrimaryColor(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Int>? =
            anyObj as MutableLiveData<Int>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelGroupVisible(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelLabelVisible(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelButtonText(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<String>? =
            anyObj as MutableLiveData<String>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelProgressVisible(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelButtonColor(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Int>? =
            anyObj as MutableLiveData<Int>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelDateGroupVisible(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelTitleText(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<String>? =
            anyObj as MutableLiveData<String>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            true
        } else {
            false
        }
    }

    private fun onChangeViewModelTitleVisible(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            true
        } else {
            false
        }
    }

    /**
     * Bit 0x200 drives the confirm button's enabled observer, which executeBindings detaches and
     * re-attaches.
     */
    private fun onChangeViewModelButtonEnabled(anyObj: Any?, fieldId: Int): Boolean {
        val obj: MutableLiveData<Boolean>? =
            anyObj as MutableLiveData<Boolean>?
        return if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            true
        } else {
            false
        }
    }

    /**
     * Copies the flags into j and zeroes them under the lock, so a change arriving mid-pass sets
     * fresh bits for the next pass instead of being lost. The pass then runs in two phases: each
     * dirty LiveData is fetched and re-registered on its slot, then only views whose mask matches
     * j are updated. For example a buttonText change gives j = 4, which matches 0xffe and 0xc04
     * only, so just the button text is refreshed.
     */
    override fun executeBindings() {
        var primaryColorData: MutableLiveData<Int>? = null
        var textColor = 0
        var groupVisible: MutableLiveData<Boolean>? = null
        var labelVisible: MutableLiveData<Boolean>? = null
        var titleVisible: MutableLiveData<Boolean>? = null
        var buttonText: MutableLiveData<String>? = null
        var dateGroupVisible: MutableLiveData<Boolean>? = null
        var titleText: MutableLiveData<String>? = null
        var progressVisible: MutableLiveData<Boolean>? = null
        var buttonColor: MutableLiveData<Int>? = null
        var buttonEnabled: LiveData<Boolean>? = null
        var confirmListener: ConfirmClickListener? = null
        var dismissListener: DismissClickListener? = null
        var j = 0L
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel2 = viewModel
        // Mask 0x801 is the color slot plus full rebind; a model change alone skips it, since this
        // source comes from AppSettings rather than the model.
        if (j and 0x801L != 0L) {
            primaryColorData = AppSettings.colorLiveData
            updateLiveDataRegistration(0, primaryColorData)
            if (primaryColorData != null) {
                primaryColorData.value
            }
        }
        // The label's text color is read as a plain value and only on a full rebind, so later
        // colorLiveData emissions recolor the progress bar but not the label.
        if (j and 0x800L != 0L) {
            textColor = AppSettings.primaryColor
        }
        // 0xffe covers bits 1 through 11, every view-model slot plus the model and full-rebind
        // bits; when it is clear, only the color slot changed.
        if (j and 0xffeL != 0L) {
            if (j and 0xc02L != 0L) {
                // With a null model each local stays null, so null is registered on the slot and
                // later handed to the view helper.
                if (viewModel2 != null) {
                    labelVisible = viewModel2.labelVisible
                }
                updateLiveDataRegistration(1, labelVisible)
                if (labelVisible != null) {
                    labelVisible.value
                }
            }
            if (j and 0xc04L != 0L) {
                if (viewModel2 != null) {
                    buttonText = viewModel2.buttonText
                }
                updateLiveDataRegistration(2, buttonText)
                if (buttonText != null) {
                    buttonText.value
                }
            }
            if (j and 0xc08L != 0L) {
                if (viewModel2 != null) {
                    progressVisible = viewModel2.isLoading
                }
                updateLiveDataRegistration(3, progressVisible)
                if (progressVisible != null) {
                    progressVisible.value
                }
            }
            // Listeners are only created or updated when a model is present. With a null model
            // both locals stay null, and the setOnClickListener calls below clear the clicks, so a
            // listener is attached only after its viewModel was set to a non-null model.
            if (j and 0xc00L != 0L && viewModel2 != null) {
                confirmListener = confirmClickListener
                if (confirmListener == null) {
                    confirmListener = ConfirmClickListener()
                    confirmClickListener = confirmListener
                }
                confirmListener.viewModel = viewModel2
                dismissListener = dismissClickListener
                if (dismissListener == null) {
                    dismissListener = DismissClickListener()
                    dismissClickListener = dismissListener
                }
                dismissListener.viewModel = viewModel2
            }
            if (j and 0xc10L != 0L) {
                if (viewModel2 != null) {
                    buttonColor = viewModel2.buttonColor
                }
                updateLiveDataRegistration(4, buttonColor)
                if (buttonColor != null) {
                    buttonColor.value
                }
            }
            if (j and 0xc20L != 0L) {
                if (viewModel2 != null) {
                    dateGroupVisible = viewModel2.dateGroupVisible
                }
                updateLiveDataRegistration(5, dateGroupVisible)
                if (dateGroupVisible != null) {
                    dateGroupVisible.value
                }
            }
            if (j and 0xc40L != 0L) {
                if (viewModel2 != null) {
                    titleText = viewModel2.titleText
                }
                updateLiveDataRegistration(6, titleText)
                if (titleText != null) {
                    titleText.value
                }
            }
            if (j and 0xc80L != 0L) {
                if (viewModel2 != null) {
                    groupVisible = viewModel2.groupVisible
                }
                updateLiveDataRegistration(7, groupVisible)
                if (groupVisible != null) {
                    groupVisible.value
                }
            }
            if (j and 0xd00L != 0L) {
                if (viewModel2 != null) {
                    titleVisible = viewModel2.titleVisible
                }
                updateLiveDataRegistration(8, titleVisible)
                if (titleVisible != null) {
                    titleVisible.value
                }
            }
            if (j and 0xe00L != 0L) {
                if (viewModel2 != null) {
                    buttonEnabled = viewModel2.isConfirmEnabled
                }
                updateLiveDataRegistration(9, buttonEnabled)
                if (buttonEnabled != null) {
                    buttonEnabled.value
                }
            }
        }
        // View updates reuse the fetch masks above, so a view is touched only when its source was
        // re-read in this pass.
        if (j and 0xc80L != 0L) {
            group.bindVisibility(groupVisible)
        }
        if (j and 0xd00L != 0L) {
            titleView.bindVisibility(titleVisible)
        }
        if (j and 0xc40L != 0L) {
            titleView.bindText(titleText)
        }
        if (j and 0xc20L != 0L) {
            dateGroup.bindVisibility(dateGroupVisible)
        }
        if (j and 0xc02L != 0L) {
            labelView.bindVisibility(labelVisible)
        }
        // Both listeners are reassigned whenever the model or a full rebind is dirty; the dismiss
        // action sits on labelView, not on a button.
        if (j and 0xc00L != 0L) {
            labelView.setOnClickListener(dismissListener)
            confirmButton.setOnClickListener(confirmListener)
        }
        if (j and 0x800L != 0L) {
            labelView.setTextColor(textColor)
        }
        if (j and 0xc08L != 0L) {
            progressBar.bindVisibility(progressVisible)
        }
        // Progress color follows the app-wide color LiveData, rebinding on each emission and on a
        // full rebind.
        if (j and 0x801L != 0L) {
            progressBar.bindProgressColor(primaryColorData)
        }
        if (j and 0xc10L != 0L) {
            confirmButton.bindBackgroundTint(buttonColor)
        }
        // Unlike the other views, the enabled state is observed directly. The previous observer is
        // removed first, then the new source is observed with the binding's lifecycleOwner,
        // falling back to the activity found from the button. If there is no owner or no source,
        // nothing is observed and the button keeps its last enabled state. A null emission
        // disables it, since only true enables it.
        if (j and 0xe00L != 0L) {
            val button = confirmButton
            confirmEnabledObserver?.let { confirmEnabledSource?.removeObserver(it) }
            confirmEnabledSource = null
            confirmEnabledObserver = null
            val activity: AppCompatActivity? = button.findActivity()
            val owner = lifecycleOwner ?: activity
            if (owner != null && buttonEnabled != null) {
                val observer = Observer<Boolean?> { enabled ->
                    button.isEnabled = enabled == true
                }
                buttonEnabled.observe(owner, observer)
                confirmEnabledSource = buttonEnabled
                confirmEnabledObserver = observer
            }
        }
        if (j and 0xc04L != 0L) {
            confirmButton.bindText(buttonText)
        }
    }

    /**
     * Ends the screen without a chosen time. If the clicked view sits in a FragmentActivity, it
     * sets RESULT_OK with a resultSchedule extra and finishes the activity; otherwise the click
     * does nothing.
     */
    class DismissClickListener(var viewModel: SchedulerViewModel? = null) :
        View.OnClickListener {
        override fun onClick(sourceView: View) {
            val activity = sourceView.findActivity() as? FragmentActivity

            activity?.let {
                Intent().also {
                    it.putExtra("resultSchedule", "")
                }.also {
                    activity.setResult(Activity.RESULT_OK, it)
                    activity.finish()
                }
            }
        }
    }

    /**
     * Publishes the chosen time instead of finishing: it builds an Intent whose resultSchedule
     * extra is the formatted selectedTimeCalendar and posts it to the model's intentEvents with
     * setValue, which must run on the main thread. A null viewModel throws at the !! call.
     */
    class ConfirmClickListener(var viewModel: SchedulerViewModel? = null) : View.OnClickListener {
        override fun onClick(sourceView: View) {
            viewModel!!.let { model ->
                Intent().also {
                    it.putExtra("resultSchedule", model.selectedTimeCalendar.formatDate())
                }.also {
                    model.intentEvents.setValue(it)
                }
            }
        }
    }

    /**
     * Gives mapBindings the id-to-slot table for views without binding tags. Each number must
     * match the os index the constructor casts, for example schedule_hour_recyclerview at 13 is
     * read as a RecyclerView.
     */
    companion object {
        @JvmField
        val sViewsWithIds =
            SparseIntArray()

        init {
            sViewsWithIds.put(R.id.schedulerToolbar, 7)
            sViewsWithIds.put(R.id.schedule_icon, 8)
            sViewsWithIds.put(R.id.schedule_description, 9)
            sViewsWithIds.put(R.id.buttonsWrapper, 10)
            sViewsWithIds.put(R.id.schedule_date_recyclerview, 11)
            sViewsWithIds.put(R.id.divider, 12)
            sViewsWithIds.put(R.id.schedule_hour_recyclerview, 13)
            sViewsWithIds.put(R.id.approximateTime, 14)
        }
    }
}
