/*
 * Binds a MemberGetMemberViewModel to a promotions row: a description line, a refer line, fixed
 * member and chevron icons, and a click on the whole row that routes by login and referral state.
 * setViewModel, the two observed LiveData (through onFieldChange) and invalidateAll each mark bits
 * to refresh. executeBindings runs after requestRebind, takes and clears those bits under the
 * lock, and touches only the matching views. The icons depend on no data, so they are drawn only
 * on a full rebind. Clicks go through one cached OnClickListenerImpl, which posts to the view
 * model's promotionsModel.
 */
package com.ellenia.direto.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.viewmodel.MemberGetMemberViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

class MemberGetMemberViewHolderBindingImpl : MemberGetMemberViewHolderBinding {
    /**
     * Created once and then reused; each pass that has a view model points it at the current one.
     */
    @JvmField
    var clickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 description, 0x2 refer, 0x4 view model, 0x8 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * The views in slots 0 and 3 are kept here, while slots 1, 2 and 4 go to the superclass.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val subtitleText: TextView

    companion object {

        /**
         * Places the six layout ids without expressions at slots 5 to 10, which is why mapBindings
         * is asked for 11 slots.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(
                R.id.guidelineLeft, 5)
            sViewsWithIds.put(
                R.id.guidelineRight, 6)
            sViewsWithIds.put(
                R.id.guidelineTop, 7)
            sViewsWithIds.put(
                R.id.title, 8)
            sViewsWithIds.put(
                R.id.referFriends, 9)
            sViewsWithIds.put(
                R.id.referFriendsDivider, 10)
        }

    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            11,
            null,
            sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[2] as TextView?,
        bindings[1] as ImageView?,
        bindings[4] as ImageView?
    ) {
        // Once the views are mapped, the tags that marked the bound views are cleared.
        descriptionText.setTag(null)
        memberIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        subtitleText = bindings[3] as TextView
        subtitleText.setTag(null)
        chevronIcon.setTag(null)
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * This assigns 0x8, and that is enough: masks 0xd, 0xe and 0xc all contain 8, and 0x8 on its
     * own also redraws the icons.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    /**
     * Accepts only BR.viewModel and reports false for any other id.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as MemberGetMemberViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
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
     * Sets 0x4, which refreshes description, refer and listener but not the icons, because the
     * icons need 0x8.
     */
    override fun setViewModel(ViewModel: MemberGetMemberViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Local ids 0 and 1 match the registration slots used in executeBindings for the description
     * and refer LiveData.
     */
    public override fun onFieldChange(localFieldId: Int, `o`: Any?, fieldId: Int): Boolean {
        when {
            0 == localFieldId -> return onChangeViewModelDescription(
                `o` as MutableLiveData<*>?,
                fieldId
            )
            1 == localFieldId -> return onChangeViewModelRefer(`o` as MutableLiveData<*>?, fieldId)
            else -> return false
        }
    }

    // A fieldId of 0 means the whole observable changed
    private fun onChangeViewModelDescription(
        ViewModelDescription: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        when {
            fieldId == 0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeViewModelRefer(ViewModelRefer: MutableLiveData<*>?, fieldId: Int): Boolean {
        when {
            fieldId == 0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var `viewModel$description`: MutableLiveData<CharSequence>? = null
        var viewModelRefer: MutableLiveData<CharSequence>? = null
        var jViewModelListener: OnClickListenerImpl? = null
        // The flags are snapshotted and cleared under the lock. A change during the pass sets new
        // bits for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // Despite its name, this local is the whole view model; the listener, description and
        // refer all read from it.
        val jViewModelRefer: MemberGetMemberViewModel? = this.viewModel
        when {
            (dirtyFlags and 0xfL) != 0L -> {
                when {
                    (dirtyFlags and 0xcL) != 0L && jViewModelRefer != null -> {
                        var listener = clickListener
                        if (listener == null) {
                            listener = OnClickListenerImpl()
                            clickListener = listener
                        }
                        listener.value = jViewModelRefer
                        jViewModelListener = listener
                    }
                }
                when {
                    (dirtyFlags and 0xdL) != 0L -> {
                        when {
                            jViewModelRefer == null -> `viewModel$description` = null
                            else -> `viewModel$description` = jViewModelRefer.descriptionText
                        }
                        // Registers the description LiveData in slot 0; with null, the previous
                        // observation is dropped.
                        this.updateLiveDataRegistration(0, `viewModel$description`)
                        when {
                            `viewModel$description` != null -> `viewModel$description`.value
                        }
                    }
                }
                when {
                    (dirtyFlags and 0xeL) != 0L -> {
                        // With no view model, viewModelRefer stays null: slot 1 is unregistered
                        // and the subtitle is bound with null.
                        when {
                            jViewModelRefer != null -> viewModelRefer = jViewModelRefer.referText
                        }
                        updateLiveDataRegistration(1, viewModelRefer)
                        when {
                            viewModelRefer != null -> viewModelRefer.value
                        }
                    }
                }
            }
        }
        when {
            (dirtyFlags and 0xdL) != 0L -> descriptionText.bindText(`viewModel$description`)
        }
        when {
            (0x8L and dirtyFlags) != 0L -> {
                val icon = memberIcon
                // Both icons are set as view backgrounds, each wrapped by DrawableHelper.
                icon.background = DrawableHelper.wrap(
                    AppCompatResources.getDrawable(
                        icon.context,
                        R.drawable.member_get_member
                    )
                )
                val chevron = chevronIcon
                chevron.background = DrawableHelper.wrap(
                    AppCompatResources.getDrawable(
                        chevron.context,
                        R.drawable.ic_chevron_right
                    )
                )
            }
        }
        when {
            (dirtyFlags and 0xcL) != 0L -> rootLayout.setOnClickListener(jViewModelListener)
        }
        when {
            (dirtyFlags and 0xeL) != 0L -> subtitleText.bindText(viewModelRefer)
        }
    }

    /**
     * Checks state when clicked. A logged-in, referred user opens referral status; a logged-in
     * user who is not referred opens refer friends; a logged-out user opens login. Each route
     * posts true and does nothing if promotionsModel is null.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: MemberGetMemberViewModel? = null

        override fun onClick(v: View) {
            val viewModel = value!!
            // Login state is read at click time, so a change after binding is still honored.
            if (UserRepository.isLogged) {
                if (viewModel.isReferred) {
                    val model = viewModel.promotionsModel
                    if (model != null) {
                        model.openReferralStatus.postValue(true)
                    }
                } else {
                    val model = viewModel.promotionsModel
                    if (model != null) {
                        model.openReferFriends.postValue(true)
                    }
                }
            } else {
                val model = viewModel.promotionsModel
                if (model != null) {
                    model.openLogin.postValue(true)
                }
            }
        }
    }

}
