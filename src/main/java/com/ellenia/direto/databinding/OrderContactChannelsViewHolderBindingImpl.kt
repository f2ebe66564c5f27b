/*
 * Binds an OrderContactChannelsViewModel to a row of contact buttons for email, phone and
 * WhatsApp, plus a notes text. Seven observed LiveData fields come from the view model and decide
 * which buttons are visible. An eighth, AppSettings.colorLiveData, is shared app-wide and tints
 * three buttons. Each LiveData change sets one bit in dirtyFlags through onFieldChange,
 * setViewModel and invalidateAll set higher bits, and executeBindings clears the flags and updates
 * only the views those bits cover. Three reusable click listeners read a number or address from
 * the view model and start the matching intent from the hosting activity.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindBackgroundTint
import com.ellenia.direto.utils.bindIcon
import com.ellenia.direto.utils.bindTextOrGone
import com.ellenia.direto.utils.setBackground
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.holders.viewmodel.OrderContactChannelsViewModel
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * Slots 0–7 of bindings are views with expressions. Slots 8–11 come from sViewsWithIds and are not
 * handed to the base class.
 */
class OrderContactChannelsViewHolderBindingImpl(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any>
) : OrderContactChannelsViewHolderBinding(
    component, view,
    bindings[4] as Button,
    bindings[7] as TextView,
    bindings[2] as Button,
    bindings[3] as Button,
    bindings[1] as Button,
    bindings[5] as Button,
    bindings[6] as Button
) {
    /**
     * Bit 1 is the color and bits 2 to 128 are the seven view-model fields in registration order
     * 1–7. Bit 256 means a new view model and 512 a full rebind. Starting at -1 sets all bits, so
     * the first pass binds everything.
     */
    var dirtyFlags: Long = -1L
    /**
     * Each listener is created once and afterwards only has its viewModel replaced. listener opens
     * email, listener1 dials, and listener2 opens WhatsApp.
     */
    var listener: OnClickListenerImpl? = null
    var listener1: OnClickListenerImpl1? = null
    var listener2: OnClickListenerImpl2? = null

    /**
     * Inflation path: mapBindings collects the views into 12 slots, using sViewsWithIds for those
     * without expressions.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds))

    init {
        this.btnShowWhatsapp.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.contactIsAvailable.tag = null
        this.contactMainBar.tag = null
        this.contactMainButton.tag = null
        this.contactMainMailBar.tag = null
        this.contactMainMailButton.tag = null
        this.contactMainWhatsBar.tag = null
        // Lets the data-binding runtime find this binding again from its root view.
        view.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }
    /**
     * Only BR.viewModel is accepted. Returning false tells the caller this layout has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as OrderContactChannelsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * True from the first change notification until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    /**
     * Assigning 512 alone is enough, because every mask tested in executeBindings includes 0x200.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // bit 0x200 marks a full rebind, including the static drawables
            this.dirtyFlags = 512
        }
        this.requestRebind()
    }

    /**
     * index is the value passed to updateLiveDataRegistration: 0 color, 1 notes, 2 phoneOnly, 3
     * emailOnly, 4 emailWithOthers, 5 phoneWithOthers, 6 whatsAppWithOthers, 7 whatsAppOnly. Any
     * other index reports no change.
     */
    override fun onFieldChange(index: Int, sender: Any?, propId: Int): Boolean {
        when (index) {
            0 -> return this.onChangeViewModelColor(sender as MutableLiveData<Int>?, propId)
            1 -> return this.onChangeViewModelIsAvailable(
                sender as MutableLiveData<String>?,
                propId
            )
            2 -> return this.onChangeViewModelIsShowPhone(
                sender as MutableLiveData<Boolean>?,
                propId
            )
            3 -> return this.onChangeViewModelIsShowWhatsapp(
                sender as MutableLiveData<Boolean>?,
                propId
            )
            4 -> return this.onChangeViewModelIsVisibleMain(
                sender as MutableLiveData<Boolean>?,
                propId
            )
            5 -> return this.onChangeViewModelIsVisibleWhatsapp(
                sender as MutableLiveData<Boolean>?,
                propId
            )
            6 -> return this.onChangeViewModelIsVisblePhone(
                sender as MutableLiveData<Boolean>?,
                propId
            )
            7 -> return this.onChangeViewModelIsVisibleMail(
                sender as MutableLiveData<Boolean>?,
                propId
            )
        }

        return false
    }

    /**
     * propId 0 means the LiveData's value changed. Only then is bit 1 set and true returned to
     * schedule a rebind. Each handler below repeats this with its own bit, doubling from 2 to 128.
     */
    private fun onChangeViewModelColor(liveData: MutableLiveData<Int>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 1L }
            return true
        }
    }

    private fun onChangeViewModelIsAvailable(liveData: MutableLiveData<String>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 2L }
            return true
        }
    }

    private fun onChangeViewModelIsShowPhone(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 4L }
            return true
        }
    }

    private fun onChangeViewModelIsShowWhatsapp(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 8L }
            return true
        }
    }

    private fun onChangeViewModelIsVisibleMain(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 16L }
            return true
        }
    }

    private fun onChangeViewModelIsVisibleWhatsapp(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 32L }
            return true
        }
    }

    private fun onChangeViewModelIsVisblePhone(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 64L }
            return true
        }
    }

    private fun onChangeViewModelIsVisibleMail(liveData: MutableLiveData<Boolean>?, propId: Int): Boolean {
        var currentLock = propId == 0

        if (!currentLock) {
            return false
        } else {
            synchronized(this) { this.dirtyFlags = this.dirtyFlags or 128L }
            return true
        }
    }

    /**
     * Bit 256 makes executeBindings re-read and re-register all seven view-model fields and
     * reassign the listeners. It leaves the color alone, since the color does not come from the
     * view model.
     */
    override fun setViewModel(viewModel: OrderContactChannelsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { this.dirtyFlags = this.dirtyFlags or 256L }
        this.notifyPropertyChanged(3)
        this.requestRebind()
    }

    override fun executeBindings() {
        var viewModelIsAvailable: String? = null
        var viewModelIsAvailableLiveData: MutableLiveData<String>? = null
        var viewModelIsVisibleMainLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsVisibleWhatsapp: Boolean? = null
        var viewModelIsVisibleMain: Boolean? = null
        var viewModelColorLiveData: MutableLiveData<Int>? = null
        var viewModelIsShowWhatsappLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsShowWhatsapp: Boolean? = null
        var viewModelIsVisibleMailLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsVisibleMail: Boolean? = null
        var viewModelColorLiveDataGetValue: Int? = null
        var viewModelIsVisibleWhatsappLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsShowPhoneLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsShowPhone: Boolean? = null
        var viewModelIsVisblePhoneLiveData: MutableLiveData<Boolean>? = null
        var viewModelIsVisblePhone: Boolean? = null
        var mailClickListener: OnClickListenerImpl? = null
        var phoneClickListener: OnClickListenerImpl1? = null
        var whatsappClickListener: OnClickListenerImpl2? = null

        // Copying and clearing under the lock means a change arriving during this pass sets a new
        // bit and triggers another pass rather than being dropped.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        // The color mask 0x201 leaves out the view-model bit 256 because colorLiveData is read
        // from AppSettings. Swapping view models keeps the same registration and tint.
        if (dirtyFlags and 0x201L != 0L) {
            viewModelColorLiveData = AppSettings.colorLiveData
            this.updateLiveDataRegistration(0, viewModelColorLiveData)
            viewModelColorLiveDataGetValue = viewModelColorLiveData?.value
        }
        // 0x3fe covers every bit except the color bit, so this block runs for any view-model field
        // change, a new view model or a full rebind. Example: flags 0x20 (phoneWithOthers) pass
        // here, and only the 0x320 test inside also matches.
        if (dirtyFlags and 0x3feL != 0L) {
            if (dirtyFlags and 0x302L != 0L) {
                viewModelIsAvailableLiveData = viewModel?.notes
                this.updateLiveDataRegistration(1, viewModelIsAvailableLiveData)
                viewModelIsAvailable = viewModelIsAvailableLiveData?.value
            }
            // Listeners are wired only on view-model or full passes. With a null view model all
            // three locals stay null, and the buttons' listeners are cleared further down.
            if (dirtyFlags and 0x300L != 0L && viewModel != null) {
                if (listener == null) run {
                    listener = OnClickListenerImpl()
                }
                listener?.viewModel = viewModel
                mailClickListener = listener

                if (listener1 == null) run {
                    listener1 = OnClickListenerImpl1()
                }
                listener1?.viewModel = viewModel
                phoneClickListener = listener1

                if (listener2 == null) run {
                    listener2 = OnClickListenerImpl2()
                }
                listener2?.viewModel = viewModel
                whatsappClickListener = listener2
            }
            if (dirtyFlags and 0x304L != 0L) {
                viewModelIsShowPhoneLiveData = viewModel?.phoneOnly
                this.updateLiveDataRegistration(2, viewModelIsShowPhoneLiveData)
                viewModelIsShowPhone = viewModelIsShowPhoneLiveData?.value
            }
            if (dirtyFlags and 0x308L != 0L) {
                viewModelIsShowWhatsappLiveData = viewModel?.emailOnly
                this.updateLiveDataRegistration(3, viewModelIsShowWhatsappLiveData)
                viewModelIsShowWhatsapp = viewModelIsShowWhatsappLiveData?.value
            }

            if (dirtyFlags and 0x310L != 0L) {
                viewModelIsVisibleMainLiveData = viewModel?.emailWithOthers
                this.updateLiveDataRegistration(4, viewModelIsVisibleMainLiveData)
                viewModelIsVisibleMain = viewModelIsVisibleMainLiveData?.value
            }
            if (dirtyFlags and 0x320L != 0L) {
                viewModelIsVisibleWhatsappLiveData = viewModel?.phoneWithOthers
                this.updateLiveDataRegistration(5, viewModelIsVisibleWhatsappLiveData)
                viewModelIsVisibleWhatsapp = viewModelIsVisibleWhatsappLiveData?.value
            }
            if (dirtyFlags and 0x340L != 0L) {
                viewModelIsVisblePhoneLiveData = viewModel?.whatsAppWithOthers
                this.updateLiveDataRegistration(6, viewModelIsVisblePhoneLiveData)
                viewModelIsVisblePhone = viewModelIsVisblePhoneLiveData?.value
            }

            if (dirtyFlags and 0x380L != 0L) {
                viewModelIsVisibleMailLiveData = viewModel?.whatsAppOnly
                this.updateLiveDataRegistration(7, viewModelIsVisibleMailLiveData)
                viewModelIsVisibleMail = viewModelIsVisibleMailLiveData?.value
            }
        }

        // Backgrounds and icons never change, so they are set only on the full-rebind pass.
        // btnShowWhatsapp, contactMainMailButton and contactMainWhatsBar get oval backgrounds with
        // plain icons. contactMainBar, contactMainButton and contactMainMailBar get icons passed
        // through DrawableHelper.tint.
        if (dirtyFlags and 0x200L != 0L) {
            val drawable = AppCompatResources.getDrawable(this.btnShowWhatsapp.context, R.drawable.oval)
            this.btnShowWhatsapp.setBackground(drawable)
            val drawable2 = AppCompatResources.getDrawable(this.btnShowWhatsapp.context, R.drawable.ic_mail)
            bindIcon(this.btnShowWhatsapp, drawable2)
            val drawable3 = AppCompatResources.getDrawable(this.contactMainBar.context, R.drawable.ic_mail)
            bindIcon(this.contactMainBar, DrawableHelper.tint(drawable3))
            val drawable4 = AppCompatResources.getDrawable(this.contactMainButton.context, R.drawable.ic_phone)
            bindIcon(this.contactMainButton, DrawableHelper.tint(drawable4))
            val drawable5 = AppCompatResources.getDrawable(this.contactMainMailBar.context, R.drawable.ic_whatsapp)
            bindIcon(this.contactMainMailBar, DrawableHelper.tint(drawable5))
            val drawable6 = AppCompatResources.getDrawable(this.contactMainMailButton.context, R.drawable.oval)
            this.contactMainMailButton.setBackground(drawable6)
            val drawable7 = AppCompatResources.getDrawable(this.contactMainMailButton.context, R.drawable.ic_phone)
            bindIcon(this.contactMainMailButton, drawable7)
            val drawable8 = AppCompatResources.getDrawable(this.contactMainWhatsBar.context, R.drawable.oval)
            this.contactMainWhatsBar.setBackground(drawable8)
            val drawable9 = AppCompatResources.getDrawable(this.contactMainWhatsBar.context, R.drawable.ic_whatsapp)
            bindIcon(this.contactMainWhatsBar, drawable9)
        }

        // btnShowWhatsapp follows emailWithOthers. Below, contactMainBar follows emailOnly,
        // contactMainButton phoneOnly, contactMainMailBar whatsAppOnly, contactMainMailButton
        // phoneWithOthers, and contactMainWhatsBar whatsAppWithOthers.
        if (dirtyFlags and 0x310L != 0L) {
            this.btnShowWhatsapp.bindVisibility(viewModelIsVisibleMainLiveData)
        }
        // Two buttons share each listener. The mail listener goes on btnShowWhatsapp and
        // contactMainBar, the phone listener on contactMainButton and contactMainMailButton, and
        // the WhatsApp listener on contactMainMailBar and contactMainWhatsBar.
        if (dirtyFlags and 0x300L != 0L) {
            this.btnShowWhatsapp.setOnClickListener(mailClickListener)
            this.contactMainBar.setOnClickListener(mailClickListener)
            this.contactMainButton.setOnClickListener(phoneClickListener)
            this.contactMainMailBar.setOnClickListener(whatsappClickListener)
            this.contactMainMailButton.setOnClickListener(phoneClickListener)
            this.contactMainWhatsBar.setOnClickListener(whatsappClickListener)
        }

        // The notes LiveData feeds contactIsAvailable through bindTextOrGone.
        if (dirtyFlags and 0x302L != 0L) {
            this.contactIsAvailable.bindTextOrGone(viewModelIsAvailableLiveData)
        }

        if (dirtyFlags and 0x308L != 0L) {
            this.contactMainBar.bindVisibility(viewModelIsShowWhatsappLiveData)
        }

        // Only the three buttons whose icons go through DrawableHelper.tint also get the shared
        // color as background tint.
        if (dirtyFlags and 0x201L != 0L) {
            this.contactMainBar.bindBackgroundTint(viewModelColorLiveData)
            this.contactMainButton.bindBackgroundTint(viewModelColorLiveData)
            this.contactMainMailBar.bindBackgroundTint(viewModelColorLiveData)
        }
        if (dirtyFlags and 0x304L != 0L) {
            this.contactMainButton.bindVisibility(viewModelIsShowPhoneLiveData)
        }

        if (dirtyFlags and 0x380L != 0L) {
            this.contactMainMailBar.bindVisibility(viewModelIsVisibleMailLiveData)
        }

        if (dirtyFlags and 0x320L != 0L) {
            this.contactMainMailButton.bindVisibility(viewModelIsVisibleWhatsappLiveData)
        }

        if (dirtyFlags and 0x340L != 0L) {
            this.contactMainWhatsBar.bindVisibility(viewModelIsVisblePhoneLiveData)
        }
    }

    /**
     * Dials phoneNumber from the activity found by findActivity. Nothing happens when the number
     * is empty or no activity is found. viewModel is set in executeBindings before the listener is
     * attached, which the !! relies on.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        var viewModel: OrderContactChannelsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = this.viewModel!!

            if (viewModel.phoneNumber.length > 0) {
                view.findActivity()?.run {
                    this.startActivity(IntentsFactory.dialIntent(viewModel.phoneNumber))
                }
            }
        }
    }

    /**
     * Same pattern for email: an empty emailAddress is skipped, otherwise
     * IntentsFactory.emailIntent is started from the hosting activity.
     */
    class OnClickListenerImpl : View.OnClickListener {
        var viewModel: OrderContactChannelsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = this.viewModel!!

            if (viewModel.emailAddress.length > 0) {
                view.findActivity()?.run {
                    this.startActivity(IntentsFactory.emailIntent(viewModel.emailAddress))
                }
            }
        }
    }

    /**
     * Same pattern for WhatsApp, using whatsAppNumber and IntentsFactory.whatsAppIntent.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        var viewModel: OrderContactChannelsViewModel? = null

        override fun onClick(view: View) {
            val viewModel = this.viewModel!!

            if (viewModel.whatsAppNumber.length > 0) {
                view.findActivity()?.run {
                    this.startActivity(IntentsFactory.whatsAppIntent(viewModel.whatsAppNumber))
                }
            }
        }
    }

    companion object {
        /**
         * Maps ids of views without binding expressions to slots 8–11 of the mapped view array.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.content, 8)
            sViewsWithIds.put(R.id.constraintLayout, 9)
            sViewsWithIds.put(R.id.guideline, 10)
            sViewsWithIds.put(R.id.contactUs, 11)
        }
    }
}
