/*
 * Connects the sign-up screen's views to a SignUpViewModel by tracking dirty bits and re-pushing
 * only the affected LiveData into the views. The constructor maps the inflated layout into a
 * 38-slot array and passes typed views to the superclass. Setting the view model or invalidating
 * sets high flag bits. Each LiveData registered in executeBindings reports changes through
 * onFieldChange, which sets one low bit per field. executeBindings snapshots and clears the flags,
 * re-reads and re-registers the matching LiveData, updates only the views whose mask overlaps the
 * snapshot, and then runs the two included button bindings.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindError
import com.ellenia.direto.utils.bindHint
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.ellenia.direto.extensions.findActivity
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.SignUpViewModel
import com.ellenia.direto.widgets.CpfOrCnpjInput
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.GenericMaskedInput
import com.ellenia.direto.widgets.RoundCornersButton
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * mDirtyFlags holds one bit per tracked source. Bit n for n in 0..17 is local field n (1 shl n, so
 * field 5 gives 0x20). 0x40000 is set by setViewModel and 0x80000 by invalidateAll. Every update
 * mask in executeBindings includes 0xc0000, so either event rebinds all views.
 */
open class SignUpFragmentBindingImpl : SignUpFragmentBinding {

    // listeners
    var onClickListener: OnClickListenerImpl? = null
    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which overwrites it with
     * 0x80000 before any bind. It is read and written only inside synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    /**
     * Remembers the LiveData that currently carries birthdayMarginObserver, so the next margin
     * rebind can detach the observer before attaching a new one.
     */
    private var birthdayMarginSource: LiveData<Int>? = null
    /**
     * The observer that copies birthdayErrorMargin values into birthdayButton's bottom margin. It
     * is null whenever no activity or no view model was available at the last bind.
     */
    private var birthdayMarginObserver: Observer<Int?>? = null
    // views
    val rootLayout: ConstraintLayout

    /**
     * Public entry point. mapBindings walks the root view and fills an array of 38 slots: tagged
     * views, IDs listed in sViewsWithIds, and the included layouts declared in sIncludes.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds))

    /**
     * Casts each slot of the mapped array to the view type the superclass expects, so the slot
     * order here must match the indices in sViewsWithIds and sIncludes. Slots 33 and 34 are
     * wrapped as ButtonBarBinding rather than passed as raw views.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(bindingComponent, root
            , bindings[23] as GenericMaskedInput
            , bindings[9] as TextInputLayout
            , bindings[10] as ImageButton
            , bindings[22] as CpfOrCnpjInput
            , bindings[6] as TextInputLayout
            , bindings[20] as TextInputEditText
            , bindings[3] as TextInputLayout
            , bindings[16] as FacebookButtonBinding
            , bindings[17] as GoogleButtonBinding
            , bindings[15] as ProgressBar
            , bindings[19] as TextInputEditText
            , bindings[2] as TextInputLayout
            , bindings[24] as TextInputEditText
            , bindings[11] as TextInputLayout
            , bindings[30] as DeliveryTextView
            , bindings[29] as CheckBox
            , bindings[28] as ConstraintLayout
            , bindings[25] as TextInputEditText
            , bindings[12] as TextInputLayout
            , bindings[7] as Button
            , bindings[4] as Button
            , bindings[0] as NestedScrollView
            , bindings[14] as RoundCornersButton
            , bindings[21] as GenericMaskedInput
            , bindings[5] as TextInputLayout
            , bindings[27] as DeliveryTextView
            , bindings[13] as CheckBox
            , bindings[26] as ConstraintLayout
            , bindings[31] as ImageButton
            , bindings[32] as TextView
            , ButtonBarBinding.bind(bindings[33] as View)
            , ButtonBarBinding.bind(bindings[34] as View)
            , bindings[35] as Button
            , bindings[36] as CheckBox
            , bindings[37] as Button
            )
    {
        // Clears the lookup tags that mapBindings used to find these views, leaving the tag
        // property free for other use.
        this.birthdayLayout.tag = null
        this.birthdayButton.tag = null
        this.documentLayout.tag = null
        this.emailLayout.tag = null
        // Registers the included Facebook and Google button bindings as children. This lets their
        // lifecycle owner and rebinds follow this binding.
        setContainedBinding(this.facebookButton)
        setContainedBinding(this.googleButton)
        this.loadingLayout.tag = null
        (bindings[1] as LinearLayout).tag = null
        // rootLayout is slot 8, not the scroll view at slot 0. executeBindings toggles its
        // visibility from birthdayVisible.
        this.rootLayout = bindings[8] as ConstraintLayout
        this.rootLayout.tag = null
        this.nameLayout.tag = null
        this.passwordLayout.tag = null
        this.repeatPasswordLayout.tag = null
        this.duplicateDocumentLayout.tag = null
        this.duplicateEmailLayout.tag = null
        this.cellphoneLayout.tag = null
        this.submitButton.tag = null
        this.telephoneLayout.tag = null
        this.termsLayout.tag = null
        // Marks the root view as belonging to this binding. This must happen before the first
        // rebind is requested.
        setRootTag(root)
        // Schedules the first full bind. Nothing is pushed to the views until executeBindings
        // runs.
        invalidateAll()
    }

    /**
     * Forces a complete rebind. Only bit 0x80000 is set, but it appears in every mask
     * executeBindings tests, so every group runs. The included buttons are invalidated as well,
     * then a rebind is requested.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80000L
        }
        facebookButton.invalidateAll();
        googleButton.invalidateAll();
        requestRebind()
    }
    /**
     * Accepts only the viewModel variable and returns false for any other id so callers can tell
     * it was ignored. A value that is not a SignUpViewModel fails the cast with
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as SignUpViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Reports pending work if any own dirty bit is set, otherwise if either included button
     * binding has pending work. The lock covers only this binding's own flags.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (facebookButton.hasPendingBindings()) {
            return true
        }
        if (googleButton.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Stores the new view model and sets 0x40000, which every mask in executeBindings includes.
     * The next bind therefore re-reads all LiveData from the new model and re-registers each slot,
     * dropping observation of the old model's LiveData.
     */
    final override fun setViewModel(ViewModel: SignUpViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        // Notifies observers of this binding that property id 3 changed, before the rebind is
        // requested.
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Called when a registered source changes. localFieldId is the slot used in
     * updateLiveDataRegistration and selects which dirty bit to set. Returning true tells the
     * caller a rebind is needed. Unknown ids fall through and return false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelDocumentVisible(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelDuplicateEmail(`object`, fieldId)
            }
            2 -> {
                return onChangeViewModelEmailError(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelNameError(`object`, fieldId)
            }
            4 -> {
                return onChangeViewModelDuplicateDocument(`object`, fieldId)
            }
            5 -> {
                return onChangeViewModelBirthdayErrorMargin(`object`, fieldId)
            }
            6 -> {
                return onChangeGoogleButton(`object`, fieldId)
            }
            7 -> {
                return onChangeViewModelTermsError(`object`, fieldId)
            }
            8 -> {
                return onChangeViewModelDocumentError(`object`, fieldId)
            }
            9 -> {
                return onChangeViewModelLoading(`object`, fieldId)
            }
            10 -> {
                return onChangeViewModelCellphoneError(`object`, fieldId)
            }
            11 -> {
                return onChangeViewModelRepeatPasswordError(`object`, fieldId)
            }
            12 -> {
                return onChangeViewModelBirthdayError(`object`, fieldId)
            }
            13 -> {
                return onChangeFacebookButton(`object`, fieldId)
            }
            14 -> {
                return onChangeViewModelDocumentLabel(`object`, fieldId)
            }
            15 -> {
                return onChangeViewModelBirthdayVisible(`object`, fieldId)
            }
            16 -> {
                return onChangeViewModelBirthdayLabel(`object`, fieldId)
            }
            17 -> {
                return onChangeViewModelPasswordError(`object`, fieldId)
            }
        }
        return false
    }
    /**
     * All the handlers below share one shape: fieldId 0 sets exactly bit (1 shl localFieldId) and
     * returns true. Any other fieldId returns false and leaves the flags untouched, so no rebind
     * is triggered.
     */
    private fun onChangeViewModelDocumentVisible(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeViewModelDuplicateEmail(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeViewModelEmailError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }
    private fun onChangeViewModelNameError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }
    private fun onChangeViewModelDuplicateDocument(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }
    private fun onChangeViewModelBirthdayErrorMargin(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }
    /**
     * Slot 6 belongs to the Google button. Its bit 0x40 is left out of the 0xfdfbf mask in
     * executeBindings, so setting it re-reads no view-model data.
     */
    private fun onChangeGoogleButton(GoogleButtonObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }
    private fun onChangeViewModelTermsError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }
    private fun onChangeViewModelDocumentError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        return true
    }
    private fun onChangeViewModelLoading(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        return true
    }
    private fun onChangeViewModelCellphoneError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        return true
    }
    private fun onChangeViewModelRepeatPasswordError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        return true
    }
    private fun onChangeViewModelBirthdayError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        return true
    }
    /**
     * Slot 13 belongs to the Facebook button. Its bit 0x2000 is likewise excluded from the 0xfdfbf
     * mask.
     */
    private fun onChangeFacebookButton(FacebookButtonObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        return true
    }
    private fun onChangeViewModelDocumentLabel(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        return true
    }
    private fun onChangeViewModelBirthdayVisible(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        return true
    }
    private fun onChangeViewModelBirthdayLabel(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10000L
        }
        return true
    }
    private fun onChangeViewModelPasswordError(ViewModelObj: Any?, fieldId:Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000L
        }
        return true
    }

    /**
     * Runs a bind pass. Each group tests the snapshot against the mask (one field bit | 0xc0000).
     * Example: a passwordError change sets 0x20000. That passes 0xfdfbf and only the 0xe0000 test,
     * so only passwordLayout is rebound.
     */
    final override fun executeBindings() {
        var dirtyFlags = 0L
        // Taking the flags and zeroing them under the lock means any change arriving during this
        // pass sets fresh bits and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelDocumentLabel: MutableLiveData<String>? = null
        var viewModelBirthdayVisible: MutableLiveData<Boolean>? = null
        var viewModelDocumentVisible: MutableLiveData<Boolean>? = null
        var viewModelPasswordError: MutableLiveData<String?>? = null
        var viewModelEmailError: MutableLiveData<CharSequence?>? = null
        var viewModelRepeatPasswordError: MutableLiveData<String?>? = null
        var viewModelBirthdayLabel: MutableLiveData<String>? = null
        var javaLangStringViewModelTermsError: MutableLiveData<String?>? = null
        var javaLangStringViewModelBirthdayError: MutableLiveData<String?>? = null
        var booleanViewModelDuplicateDocument: MutableLiveData<Boolean>? = null
        var booleanViewModelDuplicateEmail: MutableLiveData<Boolean>? = null
        var javaLangStringViewModelDocumentError: MutableLiveData<String?>? = null
        var viewModelLoading: MutableLiveData<Boolean>? = null
        var viewModelBirthdayErrorMargin: LiveData<Int>? = null
        var viewModelCellphoneError: MutableLiveData<String?>? = null
        val viewModel: SignUpViewModel? = this.viewModel
        var javaLangStringViewModelNameError: MutableLiveData<String?>? = null
        // Stays null when there is no view model, so the later setOnClickListener call clears the
        // submit click handler.
        var android_view_ViewOnClickListenerViewModel: OnClickListenerImpl? = null

        // Reuses a single listener instance across binds and only swaps the view model it forwards
        // to. A new instance is never created for each bind.
        if ((dirtyFlags and 0xc0000L) != 0L && viewModel != null) {
            // read ViewModel::submitSignUp
            var listener = onClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                onClickListener = listener
            }
            listener.value = viewModel
            android_view_ViewOnClickListenerViewModel = listener
        }
        // 0xfdfbf is the union of field bits 0-17 minus 0x40 and 0x2000 (the two button slots),
        // plus the view-model and invalidate bits. A change that comes only from an included
        // button skips all LiveData reads.
        if ((dirtyFlags and 0xfdfbfL) != 0L) {


                // In each block below, updateLiveDataRegistration(slot, liveData) moves this
                // binding's observation for that slot to the LiveData just read. When the view
                // model is null it passes null, which unregisters the slot.
                if ((dirtyFlags and 0xc0001L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.documentVisible
                            viewModelDocumentVisible = viewModel.documentVisible
                        }
                    // The slot number passed here must match the localFieldId case in
                    // onFieldChange that sets this field's bit (0 maps to 0x1).
                    updateLiveDataRegistration(0, viewModelDocumentVisible)
                    // read ViewModel.documentVisible.getValue()
                    viewModelDocumentVisible?.value
                }
                if ((dirtyFlags and 0xc0002L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.duplicateEmail
                            booleanViewModelDuplicateEmail = viewModel.duplicateEmail
                        }
                    updateLiveDataRegistration(1, booleanViewModelDuplicateEmail)
                    // read ViewModel.duplicateEmail.getValue()
                    booleanViewModelDuplicateEmail?.value
                }
                if ((dirtyFlags and 0xc0004L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.emailError
                            viewModelEmailError = viewModel.emailError
                        }
                    updateLiveDataRegistration(2, viewModelEmailError)
                    // read ViewModel.emailError.getValue()
                    viewModelEmailError?.value
                }
                // birthdayLabel uses slot 16, so its mask is 0x10000 | 0xc0000 = 0xd0000.
                if ((dirtyFlags and 0xd0000L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.birthdayLabel
                            viewModelBirthdayLabel = viewModel.birthdayLabel
                        }
                    updateLiveDataRegistration(16, viewModelBirthdayLabel)
                    // read ViewModel.birthdayLabel.getValue()
                    viewModelBirthdayLabel?.value
                }
                if ((dirtyFlags and 0xc4000L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.documentLabel
                            viewModelDocumentLabel = viewModel.documentLabel
                        }
                    updateLiveDataRegistration(14, viewModelDocumentLabel)
                    // read ViewModel.documentLabel.getValue()
                    viewModelDocumentLabel?.value
                }
                if ((dirtyFlags and 0xc1000L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.birthdayError
                            javaLangStringViewModelBirthdayError = viewModel.birthdayError
                        }
                    updateLiveDataRegistration(12, javaLangStringViewModelBirthdayError)
                    // read ViewModel.birthdayError.getValue()
                    javaLangStringViewModelBirthdayError?.value
                }
                if ((dirtyFlags and 0xc0100L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.documentError
                            javaLangStringViewModelDocumentError = viewModel.documentError
                        }
                    updateLiveDataRegistration(8, javaLangStringViewModelDocumentError)
                    // read ViewModel.documentError.getValue()
                    javaLangStringViewModelDocumentError?.value
                }
                if ((dirtyFlags and 0xc0200L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.loading
                            viewModelLoading = viewModel.loading
                        }
                    updateLiveDataRegistration(9, viewModelLoading)
                    // read ViewModel.loading.getValue()
                    viewModelLoading?.value
                }
                if ((dirtyFlags and 0xc0008L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.nameError
                            javaLangStringViewModelNameError = viewModel.nameError
                        }
                    updateLiveDataRegistration(3, javaLangStringViewModelNameError)
                    // read ViewModel.nameError.getValue()
                    javaLangStringViewModelNameError?.value
                }
                // passwordError uses slot 17, so its mask is 0x20000 | 0xc0000 = 0xe0000.
                if ((dirtyFlags and 0xe0000L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.passwordError
                            viewModelPasswordError = viewModel.passwordError
                        }
                    updateLiveDataRegistration(17, viewModelPasswordError)
                    // read ViewModel.passwordError.getValue()
                    viewModelPasswordError?.value
                }
                if ((dirtyFlags and 0xc0800L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.repeatPasswordError
                            viewModelRepeatPasswordError = viewModel.repeatPasswordError
                        }
                    updateLiveDataRegistration(11, viewModelRepeatPasswordError)
                    // read ViewModel.repeatPasswordError.getValue()
                    viewModelRepeatPasswordError?.value
                }
                if ((dirtyFlags and 0xc0010L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.duplicateDocument
                            booleanViewModelDuplicateDocument = viewModel.duplicateDocument
                        }
                    updateLiveDataRegistration(4, booleanViewModelDuplicateDocument)
                    // read ViewModel.duplicateDocument.getValue()
                    booleanViewModelDuplicateDocument?.value
                }
                if ((dirtyFlags and 0xc8000L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.birthdayVisible
                            viewModelBirthdayVisible = viewModel.birthdayVisible
                        }
                    updateLiveDataRegistration(15, viewModelBirthdayVisible)
                    // read ViewModel.birthdayVisible.getValue()
                    viewModelBirthdayVisible?.value
                }
                // birthdayErrorMargin is typed as LiveData<Int>, not MutableLiveData. It is both
                // registered for rebinds and observed directly further below.
                if ((dirtyFlags and 0xc0020L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.birthdayErrorMargin
                            viewModelBirthdayErrorMargin = viewModel.birthdayErrorMargin
                        }
                    updateLiveDataRegistration(5, viewModelBirthdayErrorMargin)
                    // read ViewModel.birthdayErrorMargin.getValue()
                    viewModelBirthdayErrorMargin?.value
                }
                if ((dirtyFlags and 0xc0400L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.cellphoneError
                            viewModelCellphoneError = viewModel.cellphoneError
                        }
                    updateLiveDataRegistration(10, viewModelCellphoneError)
                    // read ViewModel.cellphoneError.getValue()
                    viewModelCellphoneError?.value
                }
                if ((dirtyFlags and 0xc0080L) != 0L) {

                        if (viewModel != null) {
                            // read ViewModel.termsError
                            javaLangStringViewModelTermsError = viewModel.termsError
                        }
                    updateLiveDataRegistration(7, javaLangStringViewModelTermsError)
                    // read ViewModel.termsError.getValue()
                    javaLangStringViewModelTermsError?.value
                }
        }
        // Runs on view-model or invalidate bits only. A listener forwarding to the current model
        // is attached, or null when there is none.
        if ((dirtyFlags and 0xc0000L) != 0L) {

            this.submitButton.setOnClickListener(android_view_ViewOnClickListenerViewModel)
        }
        if ((dirtyFlags and 0xc1000L) != 0L) {

            // The helpers below receive the LiveData object itself, not its current value, and may
            // get null when there is no view model.
            this.birthdayLayout.bindError(javaLangStringViewModelBirthdayError)
        }
        if ((dirtyFlags and 0xd0000L) != 0L) {

            this.birthdayLayout.bindHint(viewModelBirthdayLabel)
        }
        if ((dirtyFlags and 0xc0020L) != 0L) {

            // follows the margin while the hosting activity is alive
            val birthdayButton = this.birthdayButton
            val activity: AppCompatActivity? = birthdayButton.findActivity()
            // Detaches the previous margin observer first, so repeated binds never leave two
            // observers on the old or new LiveData.
            birthdayMarginObserver?.let { birthdayMarginSource?.removeObserver(it) }
            birthdayMarginSource = null
            birthdayMarginObserver = null
            // If the button is not inside an AppCompatActivity, or there is no margin LiveData, no
            // observer is attached and both fields stay null.
            if (activity != null && viewModelBirthdayErrorMargin != null) {
                // A null margin, or layout params that are not MarginLayoutParams, leave the
                // button unchanged. Example: a value of 24 sets bottomMargin to 24. The params are
                // reassigned so the new margin takes effect in the next layout.
                val marginObserver = Observer<Int?> { margin ->
                    val params = birthdayButton.layoutParams as? ViewGroup.MarginLayoutParams
                    if (margin != null && params != null) {
                        params.bottomMargin = margin
                        birthdayButton.layoutParams = params
                    }
                }
                // Uses the activity as lifecycle owner, so updates arrive only while it is at
                // least started and the observer is removed when it is destroyed.
                viewModelBirthdayErrorMargin.observe(activity, marginObserver)
                // Both fields are stored only after observe succeeds, so the removal step on the
                // next bind sees a matching pair.
                birthdayMarginSource = viewModelBirthdayErrorMargin
                birthdayMarginObserver = marginObserver
            }
        }
        if ((dirtyFlags and 0xc0100L) != 0L) {

            this.documentLayout.bindError(javaLangStringViewModelDocumentError)
        }
        if ((dirtyFlags and 0xc4000L) != 0L) {

            this.documentLayout.bindHint(viewModelDocumentLabel)
        }
        if ((dirtyFlags and 0xc0001L) != 0L) {

            this.documentLayout.bindVisibility(viewModelDocumentVisible)
        }
        if ((dirtyFlags and 0xc0004L) != 0L) {

            this.emailLayout.bindError(viewModelEmailError)
        }
        if ((dirtyFlags and 0xc0200L) != 0L) {

            this.loadingLayout.bindVisibility(viewModelLoading)
        }
        if ((dirtyFlags and 0xc8000L) != 0L) {

            // rootLayout (slot 8) is shown or hidden by birthdayVisible, using mask 0x8000 |
            // 0xc0000.
            this.rootLayout.bindVisibility(viewModelBirthdayVisible)
        }
        if ((dirtyFlags and 0xc0008L) != 0L) {

            this.nameLayout.bindError(javaLangStringViewModelNameError)
        }
        if ((dirtyFlags and 0xe0000L) != 0L) {

            this.passwordLayout.bindError(viewModelPasswordError)
        }
        if ((dirtyFlags and 0xc0800L) != 0L) {

            this.repeatPasswordLayout.bindError(viewModelRepeatPasswordError)
        }
        if ((dirtyFlags and 0xc0010L) != 0L) {

            this.duplicateDocumentLayout.bindVisibility(booleanViewModelDuplicateDocument)
        }
        if ((dirtyFlags and 0xc0002L) != 0L) {

            this.duplicateEmailLayout.bindVisibility(booleanViewModelDuplicateEmail)
        }
        if ((dirtyFlags and 0xc0400L) != 0L) {

            this.telephoneLayout.bindError(viewModelCellphoneError)
        }
        if ((dirtyFlags and 0xc0080L) != 0L) {

            this.termsLayout.bindError(javaLangStringViewModelTermsError)
        }
        // The included button bindings are executed last, on every pass, after this binding's own
        // views are updated.
        executeBindingsOn(facebookButton)
        executeBindingsOn(googleButton)
    }
    // Listener Stub Implementations
    open class OnClickListenerImpl : android.view.View.OnClickListener{
        /**
         * Set by executeBindings to the current view model before the listener is attached to
         * submitButton.
         */
        var value: SignUpViewModel? = null

        final override fun onClick(view: android.view.View?) {
            // Throws NullPointerException if clicked while value is null. executeBindings attaches
            // this listener only after assigning a non-null model.
            value!!.submitSignUp()
        }
        }
        companion object {
        /**
         * Describes the included layouts for mapBindings. The number passed here sets the size of
         * its internal tables.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(31)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
                // Both included layouts live inside slot 1. Facebook goes to slot 16 and Google to
                // slot 17, which the constructor casts to FacebookButtonBinding and
                // GoogleButtonBinding.
                sIncludes.setIncludes(1, 
                    arrayOf("facebook_button", "google_button"),
                    intArrayOf(16, 17),
                    intArrayOf(R.layout.facebook_button, R.layout.google_button))

            // Each entry maps a view ID to its slot in the array built by mapBindings. The slot
            // numbers must match the indices the private constructor reads.
            sViewsWithIds.put(R.id.container_sign_up, 18)
            sViewsWithIds.put(R.id.name, 19)
            sViewsWithIds.put(R.id.email, 20)
            sViewsWithIds.put(R.id.telephone, 21)
            sViewsWithIds.put(R.id.document, 22)
            sViewsWithIds.put(R.id.birthday, 23)
            sViewsWithIds.put(R.id.password, 24)
            sViewsWithIds.put(R.id.repeat_password, 25)
            sViewsWithIds.put(R.id.termsWrapper, 26)
            sViewsWithIds.put(R.id.terms, 27)
            sViewsWithIds.put(R.id.receivePromotionsWrapper, 28)
            sViewsWithIds.put(R.id.receivePromotionsCheckbox, 29)
            sViewsWithIds.put(R.id.receivePromotions, 30)
            sViewsWithIds.put(R.id.btnPasswordVisibility, 31)
            sViewsWithIds.put(R.id.loginLink, 32)
            sViewsWithIds.put(R.id.appBar, 33)
            sViewsWithIds.put(R.id.bottomBar, 34)
            sViewsWithIds.put(R.id.cancelBtn, 35)
            sViewsWithIds.put(R.id.checkBoxReceiveOffers, 36)
            sViewsWithIds.put(R.id.continueButton, 37)
        }
    }
}
