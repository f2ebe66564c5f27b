/*
 * Binds an order status card's views to an OrderStatusViewModel through the data binding
 * framework. Construction takes the views out of a 26-slot bindings array, clears their tags and
 * requests a full bind. After that, setViewModel and the LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under a lock,
 * re-reads only the LiveData whose bits are set, and pushes their values into the views. The
 * status icon is observed directly, with the hosting activity as lifecycle owner, so its observer
 * is swapped by hand whenever that bit is dirty.
 */
package com.ellenia.direto.databinding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindImageResource
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * Each bindings slot is cast and passed to the base class in that class's parameter order, so slot
 * indices here and in the init block must agree. Slot 0 is the root ConstraintLayout and slot 19
 * the in-progress group; neither is handed to the base class.
 */
open class OrderStatusViewHolderBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : OrderStatusViewHolderBinding(component, view, bindings[17] as ComposeView, bindings[12] as TextView, bindings[9] as View, bindings[10] as View, bindings[4] as TextView, bindings[1] as ImageView, bindings[16] as ProgressBar, bindings[15] as ProgressBar, bindings[14] as ImageView, bindings[13] as TextView, bindings[7] as View, bindings[8] as View, bindings[18] as TextView, bindings[3] as TextView, bindings[2] as TextView, bindings[11] as TextView, bindings[5] as View, bindings[6] as View) {
    /**
     * Created on the first bind that has a non-null view model and reused afterwards; later binds
     * only replace its viewModel field.
     */
    var clickListenerImpl: OnClickListenerImpl? = null
    /**
     * Bits 0 to 10 mark single LiveData fields, bit 11 (0x800) a new view model and bit 12
     * (0x1000) a full rebind. It starts with every bit set until init calls invalidateAll, and
     * every write to it happens inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val inProgressGroup: Group = bindings[19] as Group
    /**
     * The LiveData that statusIconUpdater is currently attached to. It is kept so the next bind
     * can detach it before observing a new source, and it is null when nothing is observed.
     */
    private var observedStatusIcon: LiveData<Drawable>? = null
    /**
     * Writes each emitted drawable straight into statusIconView, so a null emission clears the
     * image.
     */
    private val statusIconUpdater = Observer<Drawable?> { statusIconView.setImageDrawable(it) }

    init {
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        composeView.tag = null
        approvedText.tag = null
        readyView.tag = null
        readyViewPulse.tag = null
        detailView.tag = null
        statusIconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        inProgressGroup.tag = null
        progressReady.tag = null
        progressApproved.tag = null
        statusImageView.tag = null
        readyText.tag = null
        approvedView.tag = null
        approvedViewPulse.tag = null
        actionButton.tag = null
        descriptionView.tag = null
        titleView.tag = null
        waitingStatusView.tag = null
        waitingView.tag = null
        waitingViewPulse.tag = null
        // Tagging the root with this binding lets the framework find the instance from the view
        // later.
        view.setTag(R.id.dataBinding, this)
        // Sets only the full-rebind bit, so the first executeBindings applies theme colours and
        // reads every field.
        invalidateAll()
    }

    /**
     * Slots 20 to 25 are filled for the ids listed in sViewsWithIds and are not read by this
     * class; slots 0 to 19 feed the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 26, null, sViewsWithIds))

    /**
     * Applies pending changes in two phases. It first fetches and re-registers each dirty
     * LiveData, then writes to the views. For example, when only detailText changes, the flags are
     * 0x8, so only the detail branch runs in each phase.
     */
    public final override fun executeBindings() {
        val dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // bind sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: OrderStatusViewModel? = mViewModel
        // Set by invalidateAll(); the theme colours are only applied on a full rebind.
        val fullRebind = dirtyFlags and 0x1000L
        // bgColor is only used inside the full-rebind block, so the 0 fallback is never applied to
        // a view.
        val bgColor: Int = if (fullRebind != 0L) AppSettings.primaryColor else 0

        var statusSourceObserver: MutableLiveData<Int>? = null
        var clickListener: OnClickListenerImpl? = null
        var preparingStatusTextObserver: MutableLiveData<String>? = null
        var titleTextObserver: MutableLiveData<CharSequence>? = null
        var detailTextObserver: MutableLiveData<CharSequence>? = null
        var isLoadingObserver: MutableLiveData<Boolean>? = null
        var inProgressObserver: MutableLiveData<Boolean>? = null
        var waitingStatusTextObserver: MutableLiveData<String>? = null
        var isFinishedObserver: MutableLiveData<Boolean>? = null
        var deliveredStatusObserver: MutableLiveData<String>? = null
        var statusIconObserver: LiveData<Drawable>? = null
        var descriptionTextObserver: MutableLiveData<CharSequence>? = null
        // 0x1fff covers all 13 bits, so this skips every fetch when nothing is pending.
        if (dirtyFlags and 0x1fffL != 0L) {
            // Every field mask combines its own bit with 0x1800, so a new view model or a full
            // rebind re-reads all eleven fields. For example, a titleText change alone gives 0x4,
            // which matches 0x1804 and no other mask.
            if (dirtyFlags and 0x1801L != 0L) {
                statusSourceObserver = viewModel?.statusImageRes
                // Registration slot N routes changes of this LiveData back to onFieldChange with
                // localFieldId N. Passing null when there is no view model drops the previous
                // registration.
                updateLiveDataRegistration(0, statusSourceObserver)
                statusSourceObserver?.value
            }
            // The listener is prepared only when there is a view model. Otherwise clickListener
            // stays null, and the setOnClickListener call further down removes the button's
            // listener.
            if (dirtyFlags and 0x1800L != 0L && viewModel != null) {
                var listener = clickListenerImpl
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    clickListenerImpl = listener
                }
                listener.viewModel = viewModel
                clickListener = listener
            }
            if (dirtyFlags and 0x1802L != 0L) {
                preparingStatusTextObserver = viewModel?.preparingStatusText
                updateLiveDataRegistration(1, preparingStatusTextObserver)
                preparingStatusTextObserver?.value
            }
            if (dirtyFlags and 0x1804L != 0L) {
                titleTextObserver = viewModel?.titleText
                updateLiveDataRegistration(2, titleTextObserver)
                titleTextObserver?.value
            }
            if (dirtyFlags and 0x1808L != 0L) {
                detailTextObserver = viewModel?.detailText
                updateLiveDataRegistration(3, detailTextObserver)
                detailTextObserver?.value
            }
            if (dirtyFlags and 0x1810L != 0L) {
                isLoadingObserver = viewModel?.isLoading
                updateLiveDataRegistration(4, isLoadingObserver)
                isLoadingObserver?.value
            }
            if (dirtyFlags and 0x1820L != 0L) {
                inProgressObserver = viewModel?.inProgress
                updateLiveDataRegistration(5, inProgressObserver)
                inProgressObserver?.value
            }
            if (dirtyFlags and 0x1840L != 0L) {
                waitingStatusTextObserver = viewModel?.waitingStatusText
                updateLiveDataRegistration(6, waitingStatusTextObserver)
                waitingStatusTextObserver?.value
            }
            if (dirtyFlags and 0x1880L != 0L) {
                isFinishedObserver = viewModel?.isFinished
                updateLiveDataRegistration(7, isFinishedObserver)
                isFinishedObserver?.value
            }
            if (dirtyFlags and 0x1900L != 0L) {
                deliveredStatusObserver = viewModel?.deliveryStatusText
                updateLiveDataRegistration(8, deliveredStatusObserver)
                deliveredStatusObserver?.value
            }
            if (dirtyFlags and 0x1a00L != 0L) {
                statusIconObserver = viewModel?.statusIcon
                updateLiveDataRegistration(9, statusIconObserver)
                statusIconObserver?.value
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                descriptionTextObserver = viewModel?.descriptionText
                updateLiveDataRegistration(10, descriptionTextObserver)
                descriptionTextObserver?.value
            }
        }
        if (dirtyFlags and 0x1810L != 0L) {
            composeView.bindVisibility(isLoadingObserver)
        }
        if (dirtyFlags and 0x1802L != 0L) {
            approvedText.bindText(preparingStatusTextObserver)
        }
        // This runs only on a full rebind, so setting a new view model does not redo the tints or
        // colours.
        if (fullRebind != 0L) {
            // The static ready and approved views pass gray50 as a tint colour. Their pulse
            // counterparts and the waiting pair use the single-argument tint overload.
            val background1 = readyView
            background1.background = DrawableHelper.tint(AppCompatResources.getDrawable(background1.context, R.drawable.rounded_corners_order),
                    ViewDataBinding.getColorFromResource(readyView, R.color.gray50))
            val background2 = readyViewPulse
            background2.background = DrawableHelper.tint(AppCompatResources.getDrawable(background2.context, R.drawable.rounded_corners_order))
            val background3 = approvedView
            background3.background = DrawableHelper.tint(AppCompatResources.getDrawable(background3.context,
                    R.drawable.rounded_corners_order), ViewDataBinding.getColorFromResource(approvedView, R.color.gray50))
            val background4 = approvedViewPulse
            background4.background = DrawableHelper.tint(AppCompatResources.getDrawable(background4.context,
                    R.drawable.rounded_corners_order))
            actionButton.setTextColor(bgColor)
            val background5 = waitingView
            background5.background = DrawableHelper.tint(AppCompatResources.getDrawable(background5.context,
                    R.drawable.rounded_corners_order))
            val background6 = waitingViewPulse
            background6.background = DrawableHelper.tint(AppCompatResources.getDrawable(background6.context,
                    R.drawable.rounded_corners_order))
            // progressTintList exists only from API 21, so older devices keep the default progress
            // colour.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                progressReady.progressTintList = ColorStateList.valueOf(bgColor)
                progressApproved.progressTintList = ColorStateList.valueOf(bgColor)
            }
        }
        if (dirtyFlags and 0x1808L != 0L) {
            detailView.bindText(detailTextObserver)
        }
        // The icon bypasses the binding's own LiveData handling and is observed with the activity
        // found from statusIconView. The registration in slot 9 still marks bit 0x200 so that this
        // block runs again.
        if (dirtyFlags and 0x1a00L != 0L) {
            val iconView = statusIconView
            val activity = iconView.findActivity()
            // Detaching first keeps the updater from being attached to two sources when the view
            // model changes.
            observedStatusIcon?.removeObserver(statusIconUpdater)
            observedStatusIcon = null
            // If the view is in no activity or the view model has no icon source, nothing is
            // observed and the image keeps its last drawable. LiveData delivers its current value
            // once the activity is active.
            if (activity != null && statusIconObserver != null) {
                statusIconObserver.observe(activity, statusIconUpdater)
                observedStatusIcon = statusIconObserver
            }
        }
        if (dirtyFlags and 0x1820L != 0L) {
            inProgressGroup.bindVisibility(inProgressObserver)
        }
        if (dirtyFlags and 0x1801L != 0L) {
            statusImageView.bindImageResource(statusSourceObserver)
        }
        if (dirtyFlags and 0x1900L != 0L) {
            readyText.bindText(deliveredStatusObserver)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            actionButton.bindVisibility(isFinishedObserver)
        }
        // This is applied whenever the view model changes, including to null, which removes the
        // previous listener.
        if (dirtyFlags and 0x1800L != 0L) {
            actionButton.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            descriptionView.bindText(descriptionTextObserver)
        }
        if (dirtyFlags and 0x1804L != 0L) {
            titleView.bindText(titleTextObserver)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            waitingStatusView.bindText(waitingStatusTextObserver)
        }
    }
    /**
     * Accepts only BR.viewModel and returns false for any other id, so callers can tell that the
     * variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as OrderStatusViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Any set bit, including the full-rebind bit, counts as pending.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced rather than OR-ed. 0x1000 alone still triggers every fetch, because
     * each field mask includes it.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4096
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and each handler sets bit 1
     * shl slot. Returning true lets the base class schedule a rebind, and unknown slots return
     * false.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelStatusSource(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelPreparingStatusText(`object`, fieldId)
            }
            2 -> return onChangeViewModelTitleText(`object`, fieldId)
            3 -> return onChangeViewModelDetailText(`object`, fieldId)
            4 -> return onChangeViewModelIsLoading(`object`, fieldId)
            5 -> return onChangeViewModelInProgress(`object`, fieldId)
            6 -> return onChangeViewModelWaitingStatusText(`object`, fieldId)
            7 -> return onChangeViewModelIsFinished(`object`, fieldId)
            8 -> return onChangeViewModelDeliveryStatusText(`object`, fieldId)
            9 -> return onChangeViewModelStatusIcon(`object`, fieldId)
            10 -> return onChangeViewModelDescriptionText(`object`, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 is acted on. Any other fieldId leaves the flags alone and reports no change.
     * The ten handlers below follow the same pattern with their own bits.
     */
    private fun onChangeViewModelStatusSource(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPreparingStatusText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDetailText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInProgress(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWaitingStatusText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsFinished(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDeliveryStatusText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStatusIcon(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelDescriptionText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400
            }
            return true
        }
        return false
    }

    /**
     * The 0x800 bit makes the next executeBindings re-read and re-register all eleven fields and
     * reassign the click listener, but it leaves the theme colours as they are.
     */
    final override fun setViewModel(viewModel: OrderStatusViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Forwards a button click to the current view model's onClose. It holds whichever view model
     * was set by the last bind that had one.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        var viewModel: OrderStatusViewModel? = null
        final override fun onClick(view: View?) {
            viewModel!!.onClose.invoke()
        }
    }

    /**
     * Maps the ids of views that are only located, not bound, to their slots in the bindings
     * array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guidelineTop, 20)
            sViewsWithIds.put(R.id.guidelineBottom, 21)
            sViewsWithIds.put(R.id.guidelineLeft, 22)
            sViewsWithIds.put(R.id.guidelineRight, 23)
            sViewsWithIds.put(R.id.approvedImg, 24)
            sViewsWithIds.put(R.id.waitingImg, 25)
        }
    }
}
