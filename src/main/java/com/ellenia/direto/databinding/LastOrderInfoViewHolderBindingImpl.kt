/*
 * Binds one last-order row to a LastOrderInfoViewModel: it fills the date, order number, price and
 * delivery-type texts, toggles the store name, shows the icon drawable and opens or pays for the
 * order on click. Each LiveData the view model exposes is registered under a local field id; when
 * one changes, onFieldChange sets its dirty bit and the data-binding runtime later calls
 * executeBindings. That method snapshots and clears mDirtyFlags under a lock, then refreshes only
 * the views whose masks match. mDirtyFlags is shared by every path and read or written only inside
 * synchronized(this).
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindText
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.hashtagAcai.R

/**
 * Views indexed 0–7 in the mapped bindings array carry binding expressions; indices 8–13 come from
 * sViewsWithIds and are only located.
 */
class LastOrderInfoViewHolderBindingImpl : LastOrderInfoViewHolderBinding {

    @JvmField
    var clickListener: OnClickListenerImpl? = null

    // Dirty bits: 0x1 date, 0x2 order number, 0x4 store name visible, 0x8 price,
    // 0x10 icon, 0x20 delivery type, 0x40 view model, 0x80 full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * The icon LiveData currently observed, paired with iconObserver so the old observer can be
     * removed before a new one is attached.
     */
    private var observedIcon: LiveData<Drawable>? = null
    private var iconObserver: Observer<Drawable?>? = null

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(
                R.id.seeDetails, 8)
            sViewsWithIds.put(
                R.id.text, 9)
            sViewsWithIds.put(
                R.id.left, 10)
            sViewsWithIds.put(
                R.id.right, 11)
            sViewsWithIds.put(
                R.id.top, 12)
            sViewsWithIds.put(
                R.id.bottom, 13)
        }

    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        bindings[7] as ImageView?,
        bindings[2] as TextView?,
        bindings[1] as TextView?,
        bindings[4] as TextView?,
        bindings[5] as ImageView?,
        bindings[3] as TextView?,
        bindings[6] as TextView?) {
        // Tags on these views are cleared after mapping so the views carry no binding tags once
        // bound.
        chevronView.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        orderNumberText.tag = null
        deliveryTypeText.tag = null
        storeNameText.tag = null
        iconView.tag = null
        dateText.tag = null
        priceText.tag = null
        // Lets the data-binding runtime find this binding from the root view.
        root.setTag(R.id.dataBinding, this)
        // Forces the first executeBindings to bind every view.
        invalidateAll()
    }

    /**
     * mapBindings walks root and fills 14 slots, matching 7 tagged views plus root and the 6 ids
     * in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            14,
            null,
            sViewsWithIds
        )
    )

    /**
     * Assigns rather than ORs: 0x80 alone matches every mask in executeBindings, so older bits add
     * nothing.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has taken the snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so 0 is
     * date and 5 is delivery type; returning true tells the runtime a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelDate(`object` as MutableLiveData<*>?, fieldId)
            1 -> onChangeViewModelOrderNumber(`object` as MutableLiveData<*>?, fieldId)
            2 -> onChangeViewModelStoreNameVisible(`object` as MutableLiveData<*>?, fieldId)
            3 -> onChangeViewModelPrice(`object` as MutableLiveData<*>?, fieldId)
            4 -> onChangeViewModelIcon(`object` as MutableLiveData<*>?, fieldId)
            5 -> onChangeViewModelDeliveryType(`object` as MutableLiveData<*>?, fieldId)
            else -> false
        }
    }

    // A fieldId of 0 means the whole observable changed
    private fun onChangeViewModelDate(
        ViewModelDate: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelOrderNumber(
        ViewModelOrderNumber: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelStoreNameVisible(
        ViewModelStoreNameVisible: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelPrice(
        ViewModelPrice: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelIcon(
        ViewModelIcon: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelDeliveryType(
        ViewModelDeliveryType: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    /**
     * Bit 0x40 is part of every view-model mask (193, 194, 196, 200, 208, 224, 192), so a new view
     * model rebinds all views except the chevron, which needs 0x80.
     */
    override fun setViewModel(viewModel: LastOrderInfoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Each mask is 0xC0 plus one field bit; for example a price change sets 0x8, so only masks 200
     * and 255 match and just priceText is rebound.
     */
    public override fun executeBindings() {
        var viewModelDate: MutableLiveData<String>? = null
        var viewModelOrderNumber: MutableLiveData<String>? = null
        var viewModelStoreNameVisible: MutableLiveData<Boolean>? = null
        var jViewModelClickListener: OnClickListenerImpl? = null
        var viewModelPrice: MutableLiveData<String>? = null
        var viewModelIcon: LiveData<Drawable>? = null
        var viewModelDeliveryType: MutableLiveData<String>? = null

        // Flags are cleared under the lock before binding, so a change arriving mid-bind sets a
        // fresh bit and triggers another pass rather than being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val jViewModel: LastOrderInfoViewModel? = viewModel
        if ((dirtyFlags and 255L) != 0L) {
            if ((dirtyFlags and 193L) != 0L) {
                viewModelDate = jViewModel?.date
                // Re-registering under the same id replaces any earlier LiveData, so a swapped
                // view model stops driving this field; a null view model unregisters it.
                updateLiveDataRegistration(0, viewModelDate)
                if (viewModelDate != null) {
                    viewModelDate.value
                }
            }
            if ((dirtyFlags and 194L) != 0L) {
                viewModelOrderNumber = jViewModel?.orderNumber
                updateLiveDataRegistration(1, viewModelOrderNumber)
                if (viewModelOrderNumber != null) {
                    viewModelOrderNumber.value
                }
            }
            if ((dirtyFlags and 196L) != 0L) {
                viewModelStoreNameVisible = jViewModel?.storeNameVisible
                updateLiveDataRegistration(2, viewModelStoreNameVisible)
                if (viewModelStoreNameVisible != null) {
                    viewModelStoreNameVisible.value
                }
            }
            // With a null view model jViewModelClickListener stays null, and the click listener on
            // rootLayout is cleared below.
            if ((dirtyFlags and 192L) != 0L && jViewModel != null) {
                var listener = clickListener
                if (listener == null) {
                    listener = OnClickListenerImpl()
                    clickListener = listener
                }
                listener.value = jViewModel
                jViewModelClickListener = listener
            }
            if ((dirtyFlags and 200L) != 0L) {
                viewModelPrice = jViewModel?.price
                updateLiveDataRegistration(3, viewModelPrice)
                if (viewModelPrice != null) {
                    viewModelPrice.value
                }
            }
            if ((dirtyFlags and 208L) != 0L) {
                viewModelIcon = jViewModel?.icon
                updateLiveDataRegistration(4, viewModelIcon)
                if (viewModelIcon != null) {
                    viewModelIcon.value
                }
            }
            if ((dirtyFlags and 224L) != 0L) {
                viewModelDeliveryType = jViewModel?.deliveryType
                updateLiveDataRegistration(5, viewModelDeliveryType)
                if (viewModelDeliveryType != null) {
                    viewModelDeliveryType.value
                }
            }
        }
        if ((dirtyFlags and 128L) != 0L) {
            val chevron = chevronView
            // Runs only on a full rebind (bit 0x80), since the chevron drawable does not depend on
            // the view model.
            chevron.background = DrawableHelper.wrap(AppCompatResources.getDrawable(chevron.context, R.drawable.ic_chevron_right_without_padding))
        }
        if ((dirtyFlags and 192L) != 0L) {
            rootLayout.setOnClickListener(jViewModelClickListener)
        }
        if ((dirtyFlags and 194L) != 0L) {
            orderNumberText.bindText(viewModelOrderNumber)
        }
        if ((dirtyFlags and 224L) != 0L) {
            deliveryTypeText.bindText(viewModelDeliveryType)
        }
        if ((dirtyFlags and 196L) != 0L) {
            storeNameText.bindVisibility(viewModelStoreNameVisible)
        }
        // Bits 0x10, 0x40 or 0x80 lead here; the manual observer below is what actually sets the
        // ImageView drawable.
        if ((dirtyFlags and 208L) != 0L) {
            val icon = iconView
            // Detaching the previous observer first keeps an older icon LiveData from still
            // writing into this ImageView after the view model changes.
            iconObserver?.let { previous -> observedIcon?.removeObserver(previous) }
            observedIcon = null
            iconObserver = null
            val activity = icon.findActivity()
            // With no activity found or no icon LiveData, no observer is kept and the ImageView
            // keeps whatever drawable it already had.
            if (activity != null && viewModelIcon != null) {
                val observer = Observer<Drawable?> { drawable -> icon.setImageDrawable(drawable) }
                // The activity is the lifecycle owner, so the drawable is delivered only while the
                // activity is active and the observer is dropped when it is destroyed.
                viewModelIcon.observe(activity, observer)
                observedIcon = viewModelIcon
                iconObserver = observer
            }
        }
        if ((dirtyFlags and 193L) != 0L) {
            dateText.bindText(viewModelDate)
        }
        if ((dirtyFlags and 200L) != 0L) {
            priceText.bindText(viewModelPrice)
        }
    }

    /**
     * Its value is set by executeBindings before the listener is attached, so onClick always sees
     * the view model of the latest bind.
     */
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: LastOrderInfoViewModel? = null

        override fun onClick(view: View) {
            val viewModel = value!!
            val jAdapter = viewModel.lastOrdersViewModel
            val jOrderInfo = viewModel.orderInfo
            val jOrderInfoOrderId = jOrderInfo.id
            val jOrderInfoStatus = jOrderInfo.statusType
            // Orders waiting for payment go to the payment handler by id; every other status opens
            // the order screen.
            if (jOrderInfoStatus == BasicOrder.StatusType.WaitingPayment) {
                jAdapter.orderPaymentHandler.handle(jOrderInfoOrderId)
            } else {
                val innerIntent =
                    IntentsFactory.orderIntent(
                        jAdapter.deliveryApplication,
                        jOrderInfoOrderId,
                        AppSettings.storeEncoded,
                        true
                    )
                // postValue hands the intent to observers on the main thread; if several are
                // posted before delivery, observers see only the latest.
                jAdapter.resultIntents.postValue(BaseViewModel.IntentForResult(
                    innerIntent,
                    500,
                    R.anim.bottom_up
                ))
            }
        }
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this binding
     * has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (com.ellenia.direto.BR.viewModel == variableId) {
            setViewModel(variable as com.ellenia.direto.holders.viewmodel.LastOrderInfoViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
