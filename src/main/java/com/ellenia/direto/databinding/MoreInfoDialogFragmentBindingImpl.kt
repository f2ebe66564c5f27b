/*
 * Binds a MoreInfoDialogViewModel's LiveData fields to the views of a dialog layout: texts,
 * visibilities, progress-bar color, tinted icon backgrounds and three contact click listeners.
 * Changes arrive through onFieldChange, setModel or invalidateAll. Each of these sets bits in
 * dirtyFlags under a lock; onFieldChange and setModel OR their bit in, while invalidateAll
 * overwrites the whole value. executeBindings later takes and clears those bits and refreshes only
 * the views whose masks intersect them. Registration slots 1 to 14 map to bits 0x2 to 0x4000, slot
 * 0 maps to the shared AppSettings color LiveData (bit 0x1), 0x8000 marks a model swap and 0x10000
 * a full invalidation. The init block clears view tags and calls invalidateAll, so a first full
 * pass is requested during construction.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindProgressColor
import com.ellenia.direto.utils.bindTextOrGone
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.MoreInfoDialogViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * Receives the 35-slot array produced by mapBindings and hands indexes 1 to 22 to the superclass
 * view fields, cast to the widget types the superclass expects. Index 0 is the root
 * ConstraintLayout, which the init block handles, and indexes 23 to 34 come from sViewsWithIds and
 * are not kept. The layout and these indexes must stay in step, because a wrong type or a missing
 * view fails the cast while the binding is being built.
 */
class MoreInfoDialogFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MoreInfoDialogFragmentBinding(bindingComponent, root,
                                  bindings[9] as TextView,
                                  bindings[8] as ConstraintLayout,
                                  bindings[16] as View,
                                  bindings[12] as View,
                                  bindings[10] as ConstraintLayout,
                                  bindings[7] as TextView,
                                  bindings[5] as ConstraintLayout,
                                  bindings[6] as ImageView,
                                  bindings[18] as TextView,
                                  bindings[22] as Group,
                                  bindings[17] as AppCompatImageView,
                                  bindings[1] as ProgressBar,
                                  bindings[19] as TextView,
                                  bindings[15] as TextView,
                                  bindings[21] as Group,
                                  bindings[14] as AppCompatImageView,
                                  bindings[4] as TextView,
                                  bindings[3] as ImageView,
                                  bindings[2] as ConstraintLayout,
                                  bindings[13] as TextView,
                                  bindings[20] as Group,
                                  bindings[11] as AppCompatImageView) {
    // Listener kept across rebinds and created on the first pass that has a non-null model. Each
    // later pass repoints its value to the current model instead of allocating a new listener.
    @JvmField
    var emailClickListener: OnClickListenerImpl? = null
    // Same caching as emailClickListener, for the dial action that executeBindings attaches to
    // callToOrderTitle.
    @JvmField
    var dialClickListener: OnClickListenerImpl1? = null
    // Same caching as emailClickListener, for the WhatsApp action that executeBindings attaches to
    // the whatsApp view.
    @JvmField
    var whatsAppClickListener: OnClickListenerImpl2? = null
    // Pending-change bit set: 0x1 is the color LiveData, 0x2 to 0x4000 are the fourteen model
    // LiveData slots 1 to 14, 0x8000 is the model variable and 0x10000 is a full invalidation.
    // Every read and write happens inside synchronized(this). It starts at -1, with every bit set,
    // but the init block's invalidateAll replaces that with 0x10000 during construction.
    @JvmField
    var dirtyFlags: Long = -1

    // Public entry point. mapBindings walks the root view and collects 35 views into the array,
    // using sViewsWithIds to place views that have ids but no bindings, then hands the array to
    // the private constructor.
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds))

    // Runs one binding pass in two phases. The first phase reads the model once, then re-reads and
    // re-registers only the LiveData whose masks intersect the snapshot. The second phase pushes
    // each LiveData to its view through the binding helpers. Every model mask also contains 0x8000
    // and 0x10000, so setModel or invalidateAll refresh all of them. For example, a hasPhone
    // change sets only 0x80, which matches only the 0x18080 masks and therefore reaches phoneGroup
    // alone.
    override fun executeBindings() {
        val currentDirtyFlags: Long
        // The snapshot is taken and cleared under the lock. A LiveData change that lands while
        // this pass is running then sets a fresh bit and triggers another pass, rather than being
        // wiped by a clear that happens afterwards.
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        // The model is read once so that the whole pass works on the same model, even if setModel
        // runs in the meantime. A null model leaves every model-derived local null.
        val minimumOrderOrmBinder: MoreInfoDialogViewModel? = model
        var minimumOrderOrmBinderModelHasWhatsapp: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelIsLoading: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelShowContactChannels: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelMinimumOrderText: MutableLiveData<String>? = null
        var minimumOrderOrmBinderModelFeeText: MutableLiveData<String>? = null
        var minimumOrderOrmBinderModelHasEmail: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelHasWhatsappOrPhoneCall: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelShowMinimumOrder: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelHasPhone: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelShowDeliveryTime: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelDeliveryTimeText: MutableLiveData<String>? = null
        var minimumOrderOrmBinderModelShowContent: MutableLiveData<Boolean>? = null
        var textViewAndroidColorResourceIdGetValue: Int = 0
        var minimumOrderOrmBinderModelNotesText: MutableLiveData<String>? = null
        var minimumOrderOrmBinderModelHasPhoneAndEmail: MutableLiveData<Boolean>? = null
        var minimumOrderOrmBinderModelLiveData: MutableLiveData<Int>? = null
        var minimumOrderOrmBinderModelEmailClick: OnClickListenerImpl? = null
        var minimumOrderOrmBinderModelDialClick: OnClickListenerImpl1? = null
        var minimumOrderOrmBinderModelWhatsAppClick: OnClickListenerImpl2? = null

        // Bit 0x1 (color LiveData changed) or 0x10000 (invalidateAll) re-reads the shared
        // AppSettings.colorLiveData and keeps it registered in slot 0, so later color changes
        // reach onChangeModelColorLiveData. This block does not depend on the model.
        if ((currentDirtyFlags and 0x10001L) != 0L) {
            minimumOrderOrmBinderModelLiveData = AppSettings.colorLiveData
            updateColorRegistration(minimumOrderOrmBinderModelLiveData)
            var minimumOrderOrmBinderModelLiveDataGetValue: Int? = null

            if (minimumOrderOrmBinderModelLiveData != null) {
                // read AppSettings.colorLiveData.getValue()
                minimumOrderOrmBinderModelLiveDataGetValue = minimumOrderOrmBinderModelLiveData.value
            }
        }
        // primaryColor is read only on a full invalidation, never on a color LiveData change. The
        // three text colors set below therefore keep the value read at the last invalidateAll.
        if ((currentDirtyFlags and 0x10000L) != 0L) {
            textViewAndroidColorResourceIdGetValue = AppSettings.primaryColor
        }

        // 0x1fffe covers every bit except 0x1, so a pure color change skips all model reads.
        if ((currentDirtyFlags and 0x1fffeL) != 0L) {


                // 0x18002 combines the showContactChannels bit 0x2, the model-swap bit 0x8000 and
                // the invalidation bit 0x10000. Every block below follows the same pattern with
                // its own slot bit.
                if ((currentDirtyFlags and 0x18002L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.showContactChannels
                            minimumOrderOrmBinderModelShowContactChannels = minimumOrderOrmBinder.showContactChannels
                        }
                        // Registering in slot 1 routes this LiveData's changes to case 1 of
                        // onFieldChange. When there is no model, null is passed, which drops the
                        // observer previously held in that slot, so an old model stops triggering
                        // rebinds.
                        updateLiveDataRegistration(1, minimumOrderOrmBinderModelShowContactChannels)
                        var minimumOrderOrmBinderModelShowContactChannelsGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelShowContactChannels != null) {
                            // read minimumOrderOrmBinder.showContactChannels.getValue()
                            minimumOrderOrmBinderModelShowContactChannelsGetValue = minimumOrderOrmBinderModelShowContactChannels.value
                        }
                }
                if ((currentDirtyFlags and 0x18004L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.hasWhatsapp
                            minimumOrderOrmBinderModelHasWhatsapp = minimumOrderOrmBinder.hasWhatsapp
                        }
                        updateLiveDataRegistration(2, minimumOrderOrmBinderModelHasWhatsapp)
                        var minimumOrderOrmBinderModelHasWhatsappGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelHasWhatsapp != null) {
                            // read minimumOrderOrmBinder.hasWhatsapp.getValue()
                            minimumOrderOrmBinderModelHasWhatsappGetValue = minimumOrderOrmBinderModelHasWhatsapp.value
                        }
                }
                if ((currentDirtyFlags and 0x18008L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.hasWhatsappOrPhoneCall
                            minimumOrderOrmBinderModelHasWhatsappOrPhoneCall = minimumOrderOrmBinder.hasWhatsappOrPhoneCall
                        }
                        updateLiveDataRegistration(3, minimumOrderOrmBinderModelHasWhatsappOrPhoneCall)
                        var minimumOrderOrmBinderModelHasWhatsappOrPhoneCallGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelHasWhatsappOrPhoneCall != null) {
                            // read minimumOrderOrmBinder.hasWhatsappOrPhoneCall.getValue()
                            minimumOrderOrmBinderModelHasWhatsappOrPhoneCallGetValue = minimumOrderOrmBinderModelHasWhatsappOrPhoneCall.value
                        }
                }
                if ((currentDirtyFlags and 0x18010L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.hasPhoneAndEmail
                            minimumOrderOrmBinderModelHasPhoneAndEmail = minimumOrderOrmBinder.hasPhoneAndEmail
                        }
                        updateLiveDataRegistration(4, minimumOrderOrmBinderModelHasPhoneAndEmail)
                        var minimumOrderOrmBinderModelHasPhoneAndEmailGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelHasPhoneAndEmail != null) {
                            // read minimumOrderOrmBinder.hasPhoneAndEmail.getValue()
                            minimumOrderOrmBinderModelHasPhoneAndEmailGetValue = minimumOrderOrmBinderModelHasPhoneAndEmail.value
                        }
                }
                // Listeners are built only when the model is non-null, because their onClick
                // dereferences value with !!. With a null model the three listener locals stay
                // null, and the 0x18000 block further down passes null to setOnClickListener,
                // removing the listeners from the views. The listeners depend only on model
                // identity, not on any LiveData slot.
                if ((currentDirtyFlags and 0x18000L) != 0L && minimumOrderOrmBinder != null) {
                        // read minimumOrderOrmBinder
                        val cachedEmailClick = emailClickListener
                        minimumOrderOrmBinderModelEmailClick = if ((cachedEmailClick == null)) {
                            val minimumOrderOrmBinderModelEmailClickLocalVar =
                                OnClickListenerImpl()
                            emailClickListener = minimumOrderOrmBinderModelEmailClickLocalVar
                            minimumOrderOrmBinderModelEmailClickLocalVar
                        }
                        else {
                            cachedEmailClick
                        }
                        // Repointing the cached instance means a view keeps the same listener
                        // object while that object now acts on the new model.
                        minimumOrderOrmBinderModelEmailClick.value = minimumOrderOrmBinder
                        val cachedDialClick = dialClickListener
                        minimumOrderOrmBinderModelDialClick = if ((cachedDialClick == null)) {
                            val minimumOrderOrmBinderModelDialClickLocalVar =
                                OnClickListenerImpl1()
                            dialClickListener = minimumOrderOrmBinderModelDialClickLocalVar
                            minimumOrderOrmBinderModelDialClickLocalVar
                        }
                        else {
                            cachedDialClick
                        }
                        minimumOrderOrmBinderModelDialClick.value = minimumOrderOrmBinder
                        val cachedWhatsAppClick = whatsAppClickListener
                        minimumOrderOrmBinderModelWhatsAppClick = if ((cachedWhatsAppClick == null)) {
                            val minimumOrderOrmBinderModelWhatsAppClickLocalVar =
                                OnClickListenerImpl2()
                            whatsAppClickListener = minimumOrderOrmBinderModelWhatsAppClickLocalVar
                            minimumOrderOrmBinderModelWhatsAppClickLocalVar
                        }
                        else {
                            cachedWhatsAppClick
                        }
                        minimumOrderOrmBinderModelWhatsAppClick.value = minimumOrderOrmBinder
                }
                // Slot 5 feeds only the progress bar's visibility; its color comes from the
                // separate color path through bit 0x1.
                if ((currentDirtyFlags and 0x18020L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.isLoading
                            minimumOrderOrmBinderModelIsLoading = minimumOrderOrmBinder.isLoading
                        }
                        updateLiveDataRegistration(5, minimumOrderOrmBinderModelIsLoading)
                        var minimumOrderOrmBinderModelIsLoadingGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelIsLoading != null) {
                            // read minimumOrderOrmBinder.isLoading.getValue()
                            minimumOrderOrmBinderModelIsLoadingGetValue = minimumOrderOrmBinderModelIsLoading.value
                        }
                }
                if ((currentDirtyFlags and 0x18040L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.minimumOrderText
                            minimumOrderOrmBinderModelMinimumOrderText = minimumOrderOrmBinder.minimumOrderText
                        }
                        updateLiveDataRegistration(6, minimumOrderOrmBinderModelMinimumOrderText)
                        var minimumOrderOrmBinderModelMinimumOrderTextGetValue: String? = null


                        if (minimumOrderOrmBinderModelMinimumOrderText != null) {
                            // read minimumOrderOrmBinder.minimumOrderText.getValue()
                            minimumOrderOrmBinderModelMinimumOrderTextGetValue = minimumOrderOrmBinderModelMinimumOrderText.value
                        }
                }
                if ((currentDirtyFlags and 0x18080L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.hasPhone
                            minimumOrderOrmBinderModelHasPhone = minimumOrderOrmBinder.hasPhone
                        }
                        updateLiveDataRegistration(7, minimumOrderOrmBinderModelHasPhone)
                        var minimumOrderOrmBinderModelHasPhoneGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelHasPhone != null) {
                            // read minimumOrderOrmBinder.hasPhone.getValue()
                            minimumOrderOrmBinderModelHasPhoneGetValue = minimumOrderOrmBinderModelHasPhone.value
                        }
                }
                if ((currentDirtyFlags and 0x18100L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.hasEmail
                            minimumOrderOrmBinderModelHasEmail = minimumOrderOrmBinder.hasEmail
                        }
                        updateLiveDataRegistration(8, minimumOrderOrmBinderModelHasEmail)
                        var minimumOrderOrmBinderModelHasEmailGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelHasEmail != null) {
                            // read minimumOrderOrmBinder.hasEmail.getValue()
                            minimumOrderOrmBinderModelHasEmailGetValue = minimumOrderOrmBinderModelHasEmail.value
                        }
                }
                if ((currentDirtyFlags and 0x18200L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.showMinimumOrder
                            minimumOrderOrmBinderModelShowMinimumOrder = minimumOrderOrmBinder.showMinimumOrder
                        }
                        updateLiveDataRegistration(9, minimumOrderOrmBinderModelShowMinimumOrder)
                        var minimumOrderOrmBinderModelShowMinimumOrderGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelShowMinimumOrder != null) {
                            // read minimumOrderOrmBinder.showMinimumOrder.getValue()
                            minimumOrderOrmBinderModelShowMinimumOrderGetValue = minimumOrderOrmBinderModelShowMinimumOrder.value
                        }
                }
                if ((currentDirtyFlags and 0x18400L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.deliveryTimeText
                            minimumOrderOrmBinderModelDeliveryTimeText = minimumOrderOrmBinder.deliveryTimeText
                        }
                        updateLiveDataRegistration(10, minimumOrderOrmBinderModelDeliveryTimeText)
                        var minimumOrderOrmBinderModelDeliveryTimeTextGetValue: String? = null


                        if (minimumOrderOrmBinderModelDeliveryTimeText != null) {
                            // read minimumOrderOrmBinder.deliveryTimeText.getValue()
                            minimumOrderOrmBinderModelDeliveryTimeTextGetValue = minimumOrderOrmBinderModelDeliveryTimeText.value
                        }
                }
                if ((currentDirtyFlags and 0x18800L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.notesText
                            minimumOrderOrmBinderModelNotesText = minimumOrderOrmBinder.notesText
                        }
                        updateLiveDataRegistration(11, minimumOrderOrmBinderModelNotesText)
                        var minimumOrderOrmBinderModelNotesTextGetValue: String? = null


                        if (minimumOrderOrmBinderModelNotesText != null) {
                            // read minimumOrderOrmBinder.notesText.getValue()
                            minimumOrderOrmBinderModelNotesTextGetValue = minimumOrderOrmBinderModelNotesText.value
                        }
                }
                // Worked mask: 0x1000 for slot 12, plus 0x8000 and 0x10000, gives 0x19000.
                if ((currentDirtyFlags and 0x19000L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.feeText
                            minimumOrderOrmBinderModelFeeText = minimumOrderOrmBinder.feeText
                        }
                        updateLiveDataRegistration(12, minimumOrderOrmBinderModelFeeText)
                        var minimumOrderOrmBinderModelFeeTextGetValue: String? = null


                        if (minimumOrderOrmBinderModelFeeText != null) {
                            // read minimumOrderOrmBinder.feeText.getValue()
                            minimumOrderOrmBinderModelFeeTextGetValue = minimumOrderOrmBinderModelFeeText.value
                        }
                }
                // Slot 13 uses 0x2000, and 0x2000 plus 0x18000 gives 0x1a000.
                if ((currentDirtyFlags and 0x1a000L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.showContent
                            minimumOrderOrmBinderModelShowContent = minimumOrderOrmBinder.showContent
                        }
                        updateLiveDataRegistration(13, minimumOrderOrmBinderModelShowContent)
                        var minimumOrderOrmBinderModelShowContentGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelShowContent != null) {
                            // read minimumOrderOrmBinder.showContent.getValue()
                            minimumOrderOrmBinderModelShowContentGetValue = minimumOrderOrmBinderModelShowContent.value
                        }
                }
                // Slot 14 uses 0x4000, and 0x4000 plus 0x18000 gives 0x1c000, the highest slot
                // bit.
                if ((currentDirtyFlags and 0x1c000L) != 0L) {

                        if (minimumOrderOrmBinder != null) {
                            // read minimumOrderOrmBinder.showDeliveryTime
                            minimumOrderOrmBinderModelShowDeliveryTime = minimumOrderOrmBinder.showDeliveryTime
                        }
                        updateLiveDataRegistration(14, minimumOrderOrmBinderModelShowDeliveryTime)
                        var minimumOrderOrmBinderModelShowDeliveryTimeGetValue: Boolean? = null


                        if (minimumOrderOrmBinderModelShowDeliveryTime != null) {
                            // read minimumOrderOrmBinder.showDeliveryTime.getValue()
                            minimumOrderOrmBinderModelShowDeliveryTimeGetValue = minimumOrderOrmBinderModelShowDeliveryTime.value
                        }
                }
        }
        // From here on, each view update runs under the same mask as the read that fed it, so a
        // view is touched only when its own LiveData, the model or the whole binding changed. The
        // helpers receive the LiveData object itself, which is null when there is no model.
        if ((currentDirtyFlags and 0x18040L) != 0L) {
            minimumOrder.bindText(minimumOrderOrmBinderModelMinimumOrderText)
        }
        if ((currentDirtyFlags and 0x18200L) != 0L) {
            minimumOrderContainer.bindVisibility(minimumOrderOrmBinderModelShowMinimumOrder)
        }
        if ((currentDirtyFlags and 0x18010L) != 0L) {
            phoneAndEmailSeparator.bindVisibility(minimumOrderOrmBinderModelHasPhoneAndEmail)
        }
        if ((currentDirtyFlags and 0x18008L) != 0L) {
            whatsAppOrPhoneSeparator.bindVisibility(minimumOrderOrmBinderModelHasWhatsappOrPhoneCall)
        }
        if ((currentDirtyFlags and 0x18002L) != 0L) {
            contactChannelsContainer.bindVisibility(minimumOrderOrmBinderModelShowContactChannels)
        }
        if ((currentDirtyFlags and 0x19000L) != 0L) {
            deliveryFee.bindTextOrGone(minimumOrderOrmBinderModelFeeText)
        }
        if ((currentDirtyFlags and 0x1a000L) != 0L) {
            contentContainer.bindVisibility(minimumOrderOrmBinderModelShowContent)
        }
        // Styling applied only when 0x10000 is set, which happens at construction and on any later
        // invalidateAll. Each icon gets its drawable, tinted through DrawableHelper.tint with a
        // color resource and set as the view's background rather than its image. The three text
        // views take primaryColor.
        if ((currentDirtyFlags and 0x10000L) != 0L) {
            val deliveryIcon = this.deliveryIcon
            // AppCompatResources resolves the drawable with the icon's own context, so theme
            // attributes inside the drawable follow that view's theme.
            val imageDrawable = AppCompatResources.getDrawable(deliveryIcon.getContext(), R.drawable.ic_motorcycle)
            val viewBackgroundTint = R.color.warmGray
            // getColorFromResource turns the color resource id into a color int through the view's
            // resources before it is passed to the tint.
            val viewBackgroundTintGetColor = ViewDataBinding.getColorFromResource(this.deliveryIcon, viewBackgroundTint)
            var imageDrawableTinted: Drawable? = null

            imageDrawableTinted = DrawableHelper.tint(imageDrawable,
                viewBackgroundTintGetColor)

            deliveryIcon.setBackground(imageDrawableTinted)
            val callToOrderTitle = this.callToOrderTitle
            val androidColorResourceIdGetValue = textViewAndroidColorResourceIdGetValue
            // setTextColor takes a color int, so the value read from primaryColor is applied
            // directly as a color.
            callToOrderTitle.setTextColor(androidColorResourceIdGetValue)
            val emailIcon = this.emailIcon
            val imageDrawable1 = AppCompatResources.getDrawable(emailIcon.getContext(), R.drawable.ic_mail)
            val viewBackgroundTint1 = R.color.dark_gray
            val viewBackgroundTintGetColor1 = ViewDataBinding.getColorFromResource(this.emailIcon, viewBackgroundTint1)
            var imageDrawableTinted1: Drawable? = null

            imageDrawableTinted1 = DrawableHelper.tint(imageDrawable1,
                viewBackgroundTintGetColor1)

            emailIcon.setBackground(imageDrawableTinted1)
            val email = this.email
            val androidColorResourceIdGetValue1 = textViewAndroidColorResourceIdGetValue
            email.setTextColor(androidColorResourceIdGetValue1)
            val phoneIcon = this.phoneIcon
            val imageDrawable2 = AppCompatResources.getDrawable(phoneIcon.getContext(), R.drawable.ic_phone)
            val viewBackgroundTint2 = R.color.dark_gray
            val viewBackgroundTintGetColor2 = ViewDataBinding.getColorFromResource(this.phoneIcon, viewBackgroundTint2)
            var imageDrawableTinted2: Drawable? = null

            imageDrawableTinted2 = DrawableHelper.tint(imageDrawable2,
                viewBackgroundTintGetColor2)

            phoneIcon.setBackground(imageDrawableTinted2)
            val deliveryTimeIcon = this.deliveryTimeIcon
            val imageDrawable3 = AppCompatResources.getDrawable(deliveryTimeIcon.getContext(), R.drawable.ic_clock_white)
            val viewBackgroundTint3 = R.color.warmGray
            val viewBackgroundTintGetColor3 = ViewDataBinding.getColorFromResource(this.deliveryTimeIcon, viewBackgroundTint3)
            var imageDrawableTinted3: Drawable? = null

            imageDrawableTinted3 = DrawableHelper.tint(imageDrawable3,
                viewBackgroundTintGetColor3)

            deliveryTimeIcon.setBackground(imageDrawableTinted3)
            val whatsApp = this.whatsApp
            val androidColorResourceIdGetValue2 = textViewAndroidColorResourceIdGetValue
            whatsApp.setTextColor(androidColorResourceIdGetValue2)
            val whatsAppIcon = this.whatsAppIcon
            val imageDrawable4 = AppCompatResources.getDrawable(whatsAppIcon.getContext(), R.drawable.ic_whatsapp)
            val viewBackgroundTint4 = R.color.dark_gray
            val viewBackgroundTintGetColor4 = ViewDataBinding.getColorFromResource(this.whatsAppIcon, viewBackgroundTint4)
            var imageDrawableTinted4: Drawable? = null

            imageDrawableTinted4 = DrawableHelper.tint(imageDrawable4,
                viewBackgroundTintGetColor4)

            whatsAppIcon.setBackground(imageDrawableTinted4)
        }
        // Dial goes to callToOrderTitle, and email and WhatsApp go to their text views. Null
        // locals, from a pass without a model, detach the listeners.
        if ((currentDirtyFlags and 0x18000L) != 0L) {
            callToOrderTitle.setOnClickListener(minimumOrderOrmBinderModelDialClick)
            email.setOnClickListener(minimumOrderOrmBinderModelEmailClick)
            whatsApp.setOnClickListener(minimumOrderOrmBinderModelWhatsAppClick)
        }
        if ((currentDirtyFlags and 0x18100L) != 0L) {
            emailGroup.bindVisibility(minimumOrderOrmBinderModelHasEmail)
        }
        if ((currentDirtyFlags and 0x18020L) != 0L) {
            progressBar.bindVisibility(minimumOrderOrmBinderModelIsLoading)
        }
        // The progress color follows the color LiveData bit alone, so it refreshes even while the
        // model is null.
        if ((currentDirtyFlags and 0x10001L) != 0L) {
            progressBar.bindProgressColor(minimumOrderOrmBinderModelLiveData)
        }
        if ((currentDirtyFlags and 0x18800L) != 0L) {
            notes.bindTextOrGone(minimumOrderOrmBinderModelNotesText)
        }
        if ((currentDirtyFlags and 0x18080L) != 0L) {
            phoneGroup.bindVisibility(minimumOrderOrmBinderModelHasPhone)
        }
        if ((currentDirtyFlags and 0x18400L) != 0L) {
            deliveryTime.bindText(minimumOrderOrmBinderModelDeliveryTimeText)
        }
        if ((currentDirtyFlags and 0x1c000L) != 0L) {
            deliveryTimeContainer.bindVisibility(minimumOrderOrmBinderModelShowDeliveryTime)
        }
        if ((currentDirtyFlags and 0x18004L) != 0L) {
            whatsAppGroup.bindVisibility(minimumOrderOrmBinderModelHasWhatsapp)
        }
    }

    // Registers the shared color LiveData in local field slot 0.
    private fun updateColorRegistration(colorLiveData: MutableLiveData<Int>?) {
        updateLiveDataRegistration(0, colorLiveData)
    }
    // Accepts only BR.model. Any other id returns false, telling the caller that this layout has
    // no such variable. A non-null value of another type fails the cast with ClassCastException.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.model == variableId) {
            setModel(variable as MoreInfoDialogViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    // Returns true while any bit is set, including the 0x10000 left by construction before the
    // first pass.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Assigns rather than ORs, so earlier bits are dropped. Because 0x10000 appears in every mask
    // in executeBindings, the next pass still refreshes every view and re-registers every
    // LiveData.
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10000L
        }
        requestRebind()
    }

    // Dispatches by registration slot: the number passed to updateLiveDataRegistration selects the
    // handler. Returning true reports that the change needs a rebind, and unknown slots return
    // false.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeModelColorLiveData(observable as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeModelShowContactChannels(observable as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeModelHasWhatsapp(observable as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeModelHasWhatsappOrPhoneCall(observable as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeModelHasPhoneAndEmail(observable as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeModelIsLoading(observable as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeModelMinimumOrderText(observable as MutableLiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeModelHasPhone(observable as MutableLiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeModelHasEmail(observable as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeModelShowMinimumOrder(observable as MutableLiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeModelDeliveryTimeText(observable as MutableLiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeModelNotesText(observable as MutableLiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeModelFeeText(observable as MutableLiveData<*>?, fieldId)
            }
            13 -> {
                return onChangeModelShowContent(observable as MutableLiveData<*>?, fieldId)
            }
            14 -> {
                return onChangeModelShowDeliveryTime(observable as MutableLiveData<*>?, fieldId)
            }
        }
        return false
    }

    // Field id 0 signals that the whole observable changed.
    private fun onChangeModelColorLiveData(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Sets bit 0x1, which only the 0x10001 masks test. A color change therefore re-reads
        // colorLiveData and recolors the progress bar without touching any model view.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    // Handles slot 1. Bit 0x2 matches mask 0x18002 and refreshes contactChannelsContainer only.
    // Because bits are ORed in, several changes made before a pass collapse into that single pass.
    private fun onChangeModelShowContactChannels(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    // Handles slot 2. Bit 0x4 matches mask 0x18004, which drives whatsAppGroup visibility.
    private fun onChangeModelHasWhatsapp(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    // Handles slot 3. Bit 0x8 matches mask 0x18008, which drives whatsAppOrPhoneSeparator
    // visibility.
    private fun onChangeModelHasWhatsappOrPhoneCall(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    // Handles slot 4. Bit 0x10 matches mask 0x18010, which drives phoneAndEmailSeparator
    // visibility.
    private fun onChangeModelHasPhoneAndEmail(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    // Handles slot 5. Bit 0x20 matches mask 0x18020, which drives progressBar visibility but not
    // its color.
    private fun onChangeModelIsLoading(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    // Handles slot 6. Bit 0x40 matches mask 0x18040, which rebinds the minimumOrder text.
    private fun onChangeModelMinimumOrderText(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    // Handles slot 7. Bit 0x80 matches mask 0x18080, which drives phoneGroup visibility.
    private fun onChangeModelHasPhone(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    // Handles slot 8. Bit 0x100 matches mask 0x18100, which drives emailGroup visibility.
    private fun onChangeModelHasEmail(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    // Handles slot 9. Bit 0x200 matches mask 0x18200, which drives minimumOrderContainer
    // visibility.
    private fun onChangeModelShowMinimumOrder(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    // Handles slot 10. Bit 0x400 matches mask 0x18400, which rebinds the deliveryTime text.
    private fun onChangeModelDeliveryTimeText(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    // Handles slot 11. Bit 0x800 matches mask 0x18800, which passes notesText to notes through
    // bindTextOrGone.
    private fun onChangeModelNotesText(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    // Handles slot 12. Bit 0x1000 matches mask 0x19000, which passes feeText to deliveryFee
    // through bindTextOrGone.
    private fun onChangeModelFeeText(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    // Handles slot 13. Bit 0x2000 matches mask 0x1a000, which drives contentContainer visibility.
    private fun onChangeModelShowContent(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    // Handles slot 14. Bit 0x4000 matches mask 0x1c000, which drives deliveryTimeContainer
    // visibility.
    private fun onChangeModelShowDeliveryTime(
        observable: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        return true
    }
    // Stores the model, then sets 0x8000, which every model mask and the listener mask contain.
    // The next pass therefore re-reads all fourteen LiveData from the new model, re-registers them
    // and repoints the listeners. notifyPropertyChanged lets observers of this binding see the
    // swap, and requestRebind schedules the pass.
    override fun setModel(model: MoreInfoDialogViewModel?) {
        this.mModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(BR.model)
        requestRebind()
    }

    // Dial action. It does nothing when phoneNumber is empty. Otherwise it starts the dial intent
    // from the activity found from the clicked view.
    class OnClickListenerImpl1 : View.OnClickListener {
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        override fun onClick(view: View) {
            // executeBindings assigns value before it attaches this listener and never resets it
            // to null, so the !! does not fail for a listener reached through those views.
            val model = value!!
            if (model.phoneNumber.length > 0) {
                val context = view.findActivity()
                if (context != null) {
                    context.startActivity(IntentsFactory.dialIntent(model.phoneNumber))
                }
                // This runs whenever the number is non-empty, even if no activity was found and
                // nothing was started. postValue hands the value to the main thread later, so
                // observers of contactOpened see true after this click returns.
                model.contactOpened.postValue(true)
            }
        }
    }

    // Email action. It follows the same rule as dial: an empty emailAddress does nothing, and a
    // non-empty one starts the email intent and posts contactOpened.
    class OnClickListenerImpl : View.OnClickListener {
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        override fun onClick(view: View) {
            val model = value!!
            if (model.emailAddress.length > 0) {
                val context = view.findActivity()
                if (context != null) {
                    context.startActivity(IntentsFactory.emailIntent(model.emailAddress))
                }
                model.contactOpened.postValue(true)
            }
        }
    }

    // WhatsApp action. It follows the same rule: an empty whatsappNumber does nothing, and a
    // non-empty one starts the WhatsApp intent and posts contactOpened.
    class OnClickListenerImpl2 : View.OnClickListener {
        @JvmField
        var value: MoreInfoDialogViewModel? = null

        override fun onClick(view: View) {
            val model = value!!
            if (model.whatsappNumber.length > 0) {
                val context = view.findActivity()
                if (context != null) {
                    context.startActivity(IntentsFactory.whatsAppIntent(model.whatsappNumber))
                }
                model.contactOpened.postValue(true)
            }
        }
    }
    companion object {
        /**
         * Maps ids of views that take no bindings to array indexes 23 to 34, after the bound views
         * at 0 to 22, which together make the 35 slots passed to mapBindings. The map is shared by
         * all instances and filled once.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.waitingTimeLabel, 23)
            sViewsWithIds.put(R.id.deliveryFeeLabel, 24)
            sViewsWithIds.put(R.id.addressIcon, 25)
            sViewsWithIds.put(R.id.addressLabel, 26)
            sViewsWithIds.put(R.id.subtitle, 27)
            sViewsWithIds.put(R.id.whatsApp, 28)
            sViewsWithIds.put(R.id.phone, 29)
            sViewsWithIds.put(R.id.email, 30)
            sViewsWithIds.put(R.id.guidelineLeft, 31)
            sViewsWithIds.put(R.id.guidelineTop, 32)
            sViewsWithIds.put(R.id.guidelineBottom, 33)
            sViewsWithIds.put(R.id.guidelineRight, 34)
        }
    }
    // Runs after the field initializers declared above it. Clearing the tags removes the markers
    // that data binding leaves on bound views. Tagging the root with R.id.dataBinding lets the
    // binding be found from its root view, and invalidateAll then requests the first full pass.
    init {
        this.minimumOrder.setTag(null)
        this.minimumOrderContainer.setTag(null)
        this.phoneAndEmailSeparator.setTag(null)
        this.whatsAppOrPhoneSeparator.setTag(null)
        this.contactChannelsContainer.setTag(null)
        this.deliveryFee.setTag(null)
        this.contentContainer.setTag(null)
        this.deliveryIcon.setTag(null)
        this.callToOrderTitle.setTag(null)
        this.emailGroup.setTag(null)
        this.emailIcon.setTag(null)
        this.progressBar.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.notes.setTag(null)
        this.email.setTag(null)
        this.phoneGroup.setTag(null)
        this.phoneIcon.setTag(null)
        this.deliveryTime.setTag(null)
        this.deliveryTimeIcon.setTag(null)
        this.deliveryTimeContainer.setTag(null)
        this.whatsApp.setTag(null)
        this.whatsAppGroup.setTag(null)
        this.whatsAppIcon.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
