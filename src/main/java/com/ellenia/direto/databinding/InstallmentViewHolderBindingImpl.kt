/*
 * Binds one installment row layout to an InstallmentViewModel. Five LiveData values from the view
 * model drive the highlight icon, title, subtitle, divider visibility and the title's top margin,
 * and a click on the container posts the row's installment to the parent view model. Changes
 * arrive through setViewModel, invalidateAll or onFieldChange, and each of these sets bits in
 * mDirtyFlags under the object lock. executeBindings then takes and clears those bits and updates
 * only the views whose masks match. The top margin is handled apart from the other values, through
 * its own observer tied to the hosting activity's lifecycle.
 */
package com.ellenia.direto.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.model.entity.Splitting
import com.ellenia.direto.utils.bindCharSequence
import com.ellenia.direto.utils.bindSubtitle
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.InstallmentViewModel
import com.ellenia.hashtagAcai.R

/**
 * The bindings array comes from mapBindings: slot 0 holds the container, 1 the title, 2 the icon,
 * 3 the subtitle, 4 the divider and 5 to 8 the guidelines listed in sViewsWithIds. A layout whose
 * views don't match these types fails the casts here.
 */
open class InstallmentViewHolderBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : InstallmentViewHolderBinding(
    bindingComponent,
    root,
    bindings[2] as ImageView,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[3] as TextView
) {
    /**
     * Created on the first bind that has a view model and reused afterwards; executeBindings only
     * swaps its viewModel field.
     */
    @JvmField
    var viewModelOnClickListener: OnClickListenerImpl? = null

    // Bits 0x1-0x10 mark the observed LiveData, 0x20 the view model and 0x40 a full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val dividerView: View

    /**
     * The LiveData whose observer currently moves the title's top margin, kept together with
     * topMarginObserver so the next rebind can detach that observer.
     */
    private var topMarginSource: LiveData<Int>? = null

    private var topMarginObserver: Observer<Int>? = null

    /**
     * The nine slots match indices 0 to 8 used in the bindings array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Clearing the tags and calling setRootTag comes before invalidateAll, which replaces the
     * initial all-ones flags with 0x40 so the first executeBindings reads every value.
     */
    init {
        val guidelineBind0 = bindings[8] as Guideline
        val guidelineBind5 = bindings[5] as Guideline
        val guidelineBind6 = bindings[6] as Guideline
        val guidelineBind7 = bindings[7] as Guideline
        highlightIcon.setTag(null)
        titleLabel.setTag(null)
        container.setTag(null)
        subtitleLabel.setTag(null)
        dividerView = bindings[4] as View
        dividerView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * True while any change bit set by the methods below has not yet been taken by
     * executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Assigns rather than ORs 0x40, since that bit alone already matches every mask in
     * executeBindings.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; for
     * example, a title change arrives as slot 1 and sets bit 0x2. Unknown slots return false, so
     * no rebind is requested.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHighlighted(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeViewModelTitleText(`object` as MutableLiveData<CharSequence?>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSubtitleText(`object` as MutableLiveData<CharSequence?>?, fieldId)
            }
            3 -> {
                return onChangeViewModelTopMargin(`object` as MutableLiveData<Int?>?, fieldId)
            }
            4 -> {
                return onChangeViewModelEnabled(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }

    // fieldId 0 means the whole value changed.
    private fun onChangeViewModelHighlighted(
        viewModelHighlighted: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1}
            return true
        }
        return false
    }

    private fun onChangeViewModelTitleText(
        viewModelTitleText: MutableLiveData<CharSequence?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2}
            return true
        }
        return false
    }

    private fun onChangeViewModelSubtitleText(
        viewModelSubtitleText: MutableLiveData<CharSequence?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4}
            return true
        }
        return false
    }

    private fun onChangeViewModelTopMargin(
        viewModelTopMargin: LiveData<Int?>?,
        fieldId: Int
    ): Boolean {
        // Because mask 0x68 includes 0x8, a new margin value also makes executeBindings detach and
        // reattach the margin observer.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8}
            return true
        }
        return false
    }

    private fun onChangeViewModelEnabled(
        viewModelEnabled: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10}
            return true
        }
        return false
    }

    /**
     * Bit 0x20 is in every mask of executeBindings, so a new view model re-reads all five LiveData
     * values, reattaches the margin observer and resets the click listener.
     */
    final override fun setViewModel(
        viewModel: InstallmentViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20}
        // 3 is the binding id of the viewModel variable
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Works in two passes. First, for each matching mask, it fetches the LiveData from the view
     * model and re-registers its slot so later changes reach onFieldChange. Second, it pushes the
     * fetched values into the views under the same masks. A null view model yields null sources,
     * which replaces the old registrations with nothing.
     */
    public final override fun executeBindings() {
        var viewModelHighlighted: MutableLiveData<Boolean>?
        var viewModelTitleText: MutableLiveData<CharSequence?>?
        var viewModelSubtitleText: MutableLiveData<CharSequence?>?
        var viewModelTopMargin: LiveData<Int>?
        var viewModelOnClickListener: OnClickListenerImpl?
        var viewModelEnabled: MutableLiveData<Boolean>?
        var dirtyFlags: Long = 0
        var viewModel: InstallmentViewModel? = null
        // Taking and clearing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        viewModel = this.viewModel
        // 0x7f covers all seven bits. A mask such as 0x61 means the highlight source is fetched
        // when its value changed (0x1), the view model changed (0x20) or everything was
        // invalidated (0x40).
        if (dirtyFlags and 0x7f != 0L) {
            if (dirtyFlags and 0x61 != 0L) {
                viewModelHighlighted =
                    if (viewModel != null) viewModel.highlighted else null
                updateLiveDataRegistration(
                    0,
                    viewModelHighlighted
                )
                val viewModelHighlightedGet =
                    viewModelHighlighted?.value ?: false
            } else {
                viewModelHighlighted = null
            }
            if (dirtyFlags and 0x62 != 0L) {
                viewModelTitleText =
                    if (viewModel != null) viewModel.titleText else null
                updateLiveDataRegistration(
                    1,
                    viewModelTitleText
                )
                val viewModelTitleTextGet = viewModelTitleText?.value
            } else {
                viewModelTitleText = null
            }
            if (dirtyFlags and 0x64 != 0L) {
                viewModelSubtitleText =
                    if (viewModel != null) viewModel.subtitleText else null
                updateLiveDataRegistration(
                    2,
                    viewModelSubtitleText
                )
                val viewModelSubtitleTextGet = viewModelSubtitleText?.value
            } else {
                viewModelSubtitleText = null
            }
            if (dirtyFlags and 0x68 != 0L) {
                viewModelTopMargin =
                    if (viewModel != null) viewModel.topMargin else null
                updateLiveDataRegistration(
                    3,
                    viewModelTopMargin
                )
                val viewModelTopMarginGet =
                    if (viewModelTopMargin != null) viewModelTopMargin.value ?: 0 else 0
            } else {
                viewModelTopMargin = null
            }
            // The listener is kept only when a view model exists; with none, null is later set on
            // the container so clicks do nothing.
            if (dirtyFlags and 0x60 != 0L && viewModel != null) {
                viewModelOnClickListener = this.viewModelOnClickListener
                if (viewModelOnClickListener == null) {
                    viewModelOnClickListener = OnClickListenerImpl()
                    this.viewModelOnClickListener = viewModelOnClickListener
                }
                viewModelOnClickListener.viewModel = viewModel
            } else {
                viewModelOnClickListener = null
            }
            if (dirtyFlags and 0x70 != 0L) {
                viewModelEnabled =
                    if (viewModel != null) viewModel.enabled else null
                updateLiveDataRegistration(
                    4,
                    viewModelEnabled
                )
                val viewModelEnabledGet =
                    viewModelEnabled?.value ?: false
            } else {
                viewModelEnabled = null
            }
        } else {
            viewModelEnabled = null
            viewModelHighlighted = null
            viewModelTitleText = null
            viewModelSubtitleText = null
            viewModelTopMargin = null
            viewModelOnClickListener = null
        }
        if (dirtyFlags and 0x61 != 0L) {
            highlightIcon.bindVisibility(viewModelHighlighted
            )
        }
        if (dirtyFlags and 0x62 != 0L) {
            titleLabel.bindCharSequence(viewModelTitleText
            )
        }
        // Unlike the other values, this one is observed directly. Any previous observer is removed
        // first, so a row bound to a new view model stops following the old margin source.
        if (dirtyFlags and 0x68 != 0L) {
            // Follows the top margin while the hosting activity is alive.
            val marginView: TextView = titleLabel
            val activity: AppCompatActivity? = marginView.findActivity()
            topMarginObserver?.let { topMarginSource?.removeObserver(it) }
            topMarginSource = null
            topMarginObserver = null
            // If no activity is found from the title view, or there is no margin source, the
            // margin is left as it is.
            if (activity != null && viewModelTopMargin != null) {
                val observer = Observer<Int> { topMargin ->
                    val params = marginView.layoutParams as? ViewGroup.MarginLayoutParams ?: return@Observer
                    params.topMargin = topMargin
                    marginView.layoutParams = params
                }
                // With the activity as lifecycle owner, LiveData removes this observer when the
                // activity is destroyed and delivers values only while the activity is at least
                // started.
                viewModelTopMargin.observe(activity, observer)
                topMarginSource = viewModelTopMargin
                topMarginObserver = observer
            }
        }
        // Bit 0x60 without a view model change only happens on a full rebind; in both cases the
        // listener on the container is reset.
        if (dirtyFlags and 0x60 != 0L) {
            container.setOnClickListener(viewModelOnClickListener)
        }
        if (dirtyFlags and 0x64 != 0L) {
            subtitleLabel.bindSubtitle(viewModelSubtitleText
            )
        }
        if (dirtyFlags and 0x70 != 0L) {
            dividerView.bindVisibility(viewModelEnabled
            )
        }
    }

    /**
     * Reads its view model at click time, so a row rebound to a different view model sends that
     * model's installment.
     */
    open class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var viewModel: InstallmentViewModel? = null

        final override fun onClick(view: View) {
            // Nothing is sent when the view model has no parent.
            val parentModel: BaseViewModel? = viewModel!!.parentModel
            if (parentModel != null) {
                val installment: Splitting = viewModel!!.installment.installment
                val intent = Intent()
                // The Splitting is stored under the key "installment", so an observer of
                // intentEvents reads it back with that key.
                intent.putExtra("installment", installment)
                parentModel.intentEvents.setValue(intent)
            }
        }
    }

    /**
     * Maps the four guideline ids to slots 5 to 8 of bindings, which is how mapBindings places
     * them in the array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guidelineLeft, 5)
            sViewsWithIds.put(R.id.guidelineRight, 6)
            sViewsWithIds.put(R.id.guidelineTop, 7)
            sViewsWithIds.put(R.id.guidelineBottom, 8)
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel(variable as com.ellenia.direto.viewmodel.InstallmentViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
