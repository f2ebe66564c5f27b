/*
 * Keeps one menu category row's views in step with a MenuCategoryViewModel through bit flags.
 * Setting the view model, a full invalidation or a change in one of seven observed LiveData fields
 * sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask overlaps them. The selectable field drives three
 * things: whether the image is shown, whether the root is clickable (through an observer tied to
 * the hosting activity), and whether a click does anything. A click on a selectable row inside a
 * SearchMenuViewModel logs an analytics event and posts an Intent carrying the category id as
 * resultCategory.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindBackgroundColor
import com.ellenia.direto.utils.bindTextOrGone
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindTextColor
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.MenuCategoryViewModel
import com.ellenia.direto.viewmodel.SearchMenuViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * The array from mapBindings holds the layout's six views by index. Indices 1 to 3 go to the base
 * class, 4 and 5 are kept here, and 0 (the outer ConstraintLayout) is only untagged.
 */
class MenuCategoryViewHolderBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : MenuCategoryViewHolderBinding(
    component,
    view,
    os[1] as ConstraintLayout,
    os[3] as TextView,
    os[2] as TextView
) {
    // Bits 0x01-0x40: observed LiveData fields, 0x80: view model, 0x100: full rebind
    var dirtyFlags: Long = -1

    /**
     * Taken from index 4 in init; it is shown or hidden by the selectable field.
     */
    val imageView: ImageView
    /**
     * Taken from index 5; its visibility follows dividerVisible.
     */
    val dividerView: View

    /**
     * Created on the first bind that has a view model and reused afterwards; only its viewModel is
     * swapped on later binds.
     */
    var clickListener: OnClickListenerImpl? = null
    /**
     * The observer and the LiveData it is attached to are kept as a pair so the next bind can
     * detach it before observing a new source. Both are null while nothing is attached.
     */
    private var selectableObserver: Observer<Boolean?>? = null
    private var observedSelectable: MutableLiveData<Boolean>? = null

    /**
     * mapBindings collects the tagged views under view into an array of six. No views are looked
     * up by id here, because the last argument is null.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, null, null)
    )

    /**
     * Clearing each tag removes the markers used to find the views. The root then carries this
     * binding under R.id.dataBinding, and invalidateAll schedules the first full bind.
     */
    init {
        rootLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        imageView = os[4] as ImageView
        imageView.setTag(null)
        dividerView = os[5] as View
        dividerView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: MenuCategoryViewModel?) {
        this.mViewModel = viewModel
        // OR-ing 0x80 keeps any pending field bits. Every mask tested in executeBindings includes
        // 0x80, so a new view model re-reads all seven fields and reattaches the click listener.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x00000000_00000080L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x100 alone is enough: every mask in
            // executeBindings contains it, so all views are refreshed.
            dirtyFlags = 0x00000000_00000100L
        }
        requestRebind()
    }
    /**
     * Only BR.viewModel is accepted; any other id returns false, telling the caller the variable
     * does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as MenuCategoryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * True while any dirty bit is set, including the initial -1 and the 0x100 from invalidateAll,
     * until executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true
        }
        return false
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings (0 is
     * titleVisible, up to 6 for subtitle). A true result makes the binding schedule a rebind;
     * unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTitleVisible(observable as MutableLiveData<Boolean>?, fieldId)
            1 -> onChangeViewModelBackground(observable as MutableLiveData<Int>?, fieldId)
            2 -> onChangeViewModelDividerVisible(observable as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelTitle(observable as MutableLiveData<String>?, fieldId)
            4 -> onChangeViewModelSelectable(observable as MutableLiveData<Boolean>?, fieldId)
            5 -> onChangeViewModelSubtitleColor(observable as MutableLiveData<Int>?, fieldId)
            6 -> onChangeViewModelSubtitle(observable as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    // Field id 0 means every property of the observed object changed
    private fun onChangeViewModelTitleVisible(titleVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Sets bit 0x01, which only the 0x181 mask picks up, so just the title visibility is
        // re-read and rebound.
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000001L
            }
            true
        }
    }

    private fun onChangeViewModelBackground(background: MutableLiveData<Int>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000002L
            }
            true
        }
    }

    private fun onChangeViewModelDividerVisible(dividerVisible: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000004L
            }
            true
        }
    }

    private fun onChangeViewModelTitle(title: MutableLiveData<String>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000008L
            }
            true
        }
    }

    /**
     * Bit 0x10 matches the 0x190 mask, which re-attaches the clickability observer and rebinds the
     * image visibility.
     */
    private fun onChangeViewModelSelectable(selectable: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000010L
            }
            true
        }
    }

    private fun onChangeViewModelSubtitleColor(subtitleColor: MutableLiveData<Int>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000020L
            }
            true
        }
    }

    private fun onChangeViewModelSubtitle(subtitle: MutableLiveData<String>?, fieldId: Int): Boolean {
        return if (fieldId != 0) false else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x00000040L
            }
            true
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so a field change arriving while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var titleVisible: MutableLiveData<Boolean>? = null
        var dividerVisible: MutableLiveData<Boolean>? = null
        var title: MutableLiveData<String>? = null
        var selectable: MutableLiveData<Boolean>? = null
        var subtitleColor: MutableLiveData<Int>? = null
        var subtitle: MutableLiveData<String>? = null
        var listener: OnClickListenerImpl? = null
        var background: MutableLiveData<Int>? = null
        // 0x1ff covers all field bits plus the view model and full rebind bits, and each inner
        // mask is one field bit OR 0x180. For example, a title change gives flags 0x08; 0x08 and
        // 0x188 is nonzero, so only title is re-read. A new view model (0x80) matches every mask.
        if (dirtyFlags and 0x000001ffL != 0L) {
            if (dirtyFlags and 0x00000181L != 0L) {
                titleVisible = viewModel?.titleVisible
                // Registering under id 0 routes later changes of this LiveData to onFieldChange
                // case 0. Passing null when there is no view model drops any earlier registration.
                updateLiveDataRegistration(0, titleVisible)
                titleVisible?.value
            }
            if (dirtyFlags and 0x00000182L != 0L) {
                background = viewModel?.background
                updateLiveDataRegistration(1, background)
                background?.value
            }
            // The listener is prepared only when a view model exists. Otherwise it stays null, and
            // the later setOnClickListener call clears the root's click handler.
            if (dirtyFlags and 0x00000180L != 0L && viewModel != null) {
                listener = clickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    clickListener = listener
                }
                listener.viewModel = viewModel
            }
            if (dirtyFlags and 0x00000184L != 0L) {
                dividerVisible = viewModel?.dividerVisible
                updateLiveDataRegistration(2, dividerVisible)
                dividerVisible?.value
            }
            if (dirtyFlags and 0x00000188L != 0L) {
                title = viewModel?.title
                updateLiveDataRegistration(3, title)
                title?.value
            }
            if (dirtyFlags and 0x00000190L != 0L) {
                selectable = viewModel?.selectable
                updateLiveDataRegistration(4, selectable)
                selectable?.value
            }
            if (dirtyFlags and 0x000001a0L != 0L) {
                subtitleColor = viewModel?.subtitleColor
                updateLiveDataRegistration(5, subtitleColor)
                subtitleColor?.value
            }
            if (dirtyFlags and 0x000001c0L != 0L) {
                subtitle = viewModel?.subtitle
                updateLiveDataRegistration(6, subtitle)
                subtitle?.value
            }
        }
        if (dirtyFlags and 0x00000182L != 0L) {
            rootLayout.bindBackgroundColor(background)
        }
        if (dirtyFlags and 0x00000190L != 0L) {
            val root = rootLayout
            val activity = root.findActivity()
            // An observer from an earlier bind is detached first, so an old selectable LiveData
            // can no longer change clickability.
            selectableObserver?.let { observedSelectable?.removeObserver(it) }
            selectableObserver = null
            observedSelectable = null
            // With no hosting activity (findActivity returns null) or no selectable field, no
            // observer is attached and this block leaves root clickability alone.
            if (activity != null && selectable != null) {
                // The activity is the lifecycle owner, so updates stop when it is destroyed. A
                // null or false value makes the root not clickable.
                val observer = Observer<Boolean?> { value -> root.isClickable = value == true }
                selectable.observe(activity, observer)
                selectableObserver = observer
                observedSelectable = selectable
            }
            imageView.bindVisibility(selectable)
        }
        if (dirtyFlags and 0x00000180L != 0L) {
            rootLayout.setOnClickListener(listener)
        }
        if (dirtyFlags and 0x00000188L != 0L) {
            titleText.bindText(title)
        }
        if (dirtyFlags and 0x00000181L != 0L) {
            titleText.bindVisibility(titleVisible)
        }
        if (dirtyFlags and 0x000001c0L != 0L) {
            subtitleText.bindTextOrGone(subtitle)
        }
        if (dirtyFlags and 0x000001a0L != 0L) {
            subtitleText.bindTextColor(subtitleColor)
        }
        if (dirtyFlags and 0x00000184L != 0L) {
            dividerView.bindVisibility(dividerVisible)
        }
    }

    /**
     * Holds the row's view model for onClick, so it must be assigned before the listener is
     * attached, as executeBindings does.
     */
    class OnClickListenerImpl : View.OnClickListener {
        lateinit var viewModel: MenuCategoryViewModel

        override fun onClick(view: View) {
            val viewModel = this.viewModel
            // Re-checks selectable at click time, so a row whose field is false or unset does
            // nothing even if it receives the click.
            if (viewModel.selectable.value == true) {
                val menuViewModel = viewModel.menuViewModel
                // Only the search menu handles the click; in any other menu it has no effect.
                if (menuViewModel is SearchMenuViewModel) {
                    val model: BaseViewModel = menuViewModel
                    val categoryId = viewModel.category.id
                    model.analytics.trackEventWithData("menu", "search_select_result", emptyMap())
                    val intent = Intent()
                    intent.putExtra("resultCategory", categoryId)
                    // postValue hands the Intent to intentEvents asynchronously on the main
                    // thread, with the category id under resultCategory.
                    model.intentEvents.postValue(intent)
                }
            }
        }
    }
}
