/*
 * Binds an OptionsPropertyViewModel's LiveData fields to one options-property row: name, subtitle,
 * description, counter text, an availability layout, and a sort button whose visibility follows
 * the selection state. A LiveData change arrives through onFieldChange, which only ORs a bit into
 * dirtyFlags. setViewModel and invalidateAll set higher bits, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the flags under the lock, re-registers each
 * LiveData whose own bit or a view-model/full bit is set, and updates only the views those bits
 * cover. The sort button's listener posts the row's property id to the parent options view model.
 */
package com.ellenia.direto.databinding

import com.ellenia.direto.utils.bindTextOrGone
import com.ellenia.direto.utils.setBackground
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ellenia.direto.helpers.DrawableHelper
import com.ellenia.direto.utils.bindText
import com.ellenia.direto.utils.bindVisibility
import com.ellenia.direto.viewmodel.OptionsPropertyViewModel
import com.ellenia.direto.BR
import com.ellenia.hashtagAcai.R

/**
 * Slots 0–7 of indices hold views with binding expressions, and slots 8–12 come from
 * sViewsWithIds. Of those later slots, only slot 12 is passed to the base class.
 */
class OptionsPropertyViewHolderBindingImpl(component: DataBindingComponent?, view: View, indices: Array<Any?>) : OptionsPropertyViewHolderBinding(component, view, indices[2] as Button, indices[7] as ImageView, indices[5] as TextView, indices[3] as TextView, indices[6] as FrameLayout, indices[12] as TextView, indices[4] as TextView, indices[1] as TextView) {
  /**
   * Bits 0x1 to 0x20 stand for the six LiveData fields in registration order 0–5, 0x40 for a new
   * view model and 0x80 for invalidateAll. Starting at -1 sets every bit, so the first pass binds
   * everything.
   */
  var dirtyFlags: Long = -1L
  /**
   * Kept across passes, so a new view model reuses the same listener object instead of getting a
   * new one on each bind.
   */
  var clickListener: OptionsPropertyViewHolderBindingImpl.OnClickListenerImpl? = null
  /**
   * Inflation path: mapBindings walks the view tree into 13 slots, placing views that have ids but
   * no expressions by sViewsWithIds.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

  init {
    this.drawableBackgroundButton.tag = null
    this.iconOptionAvailable.tag = null
    this.txtGroupCounter.tag = null
    this.txtPropertyDescription.tag = null
    this.availableLayout.tag = null
    (indices[0] as ConstraintLayout).tag = null
    this.txtPropertySubtitle.tag = null
    this.txtPropertyName.tag = null
    // Lets the data-binding runtime find this binding again from its root view.
    view.setTag(R.id.dataBinding, this)
    this.invalidateAll()
  }
    /**
     * Returns false for any id other than BR.viewModel, telling the caller this layout declares no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as OptionsPropertyViewModel?)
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
      if (dirtyFlags != 0L) return true
    }
    return false
  }

  /**
   * Assigning rather than OR-ing is enough, because every mask tested in executeBindings contains
   * 0x80.
   */
  override fun invalidateAll() {
    synchronized(this) {
      // bit 0x80 marks a full rebind, including the static drawables
      dirtyFlags = 128L
    }
    requestRebind()
  }

  /**
   * localFieldId is the index given to updateLiveDataRegistration, from 0 for counterText to 5 for
   * subtitle. Unknown indices report no change.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
     when(localFieldId)  {
      0 ->  {
        return onChangeViewModelPropertyCounterText(observable as MutableLiveData<String>?, fieldId)
      }

      1 ->  {
        return onChangeViewModelPropertyIsAvailable(observable as MutableLiveData<Boolean>?, fieldId)
      }

      2 ->  {
        return onChangeViewModelPropertyName(observable as MutableLiveData<String>?, fieldId)
      }

      3 ->  {
        return onChangeViewModelPropertyDescription(observable as MutableLiveData<String>?, fieldId)
      }

      4 ->  {
        return onChangeViewModelIsSelected(observable as MutableLiveData<Boolean>?, fieldId)
      }

      5 ->  {
        return onChangeViewModelSubtitle(observable as MutableLiveData<String>?, fieldId)
      }

    }
    return false
  }

  /**
   * fieldId 0 means the LiveData's value changed. Only then is the counter bit set and true
   * returned to schedule a rebind. The five handlers below repeat this with bits 0x2 to 0x20.
   */
  private fun onChangeViewModelPropertyCounterText(viewModelPropertyCounterText: MutableLiveData<String>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelPropertyIsAvailable(viewModelPropertyIsAvailable: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelPropertyName(viewModelPropertyName: MutableLiveData<String>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelPropertyDescription(viewModelPropertyDescription: MutableLiveData<String>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelIsSelected(viewModelIsSelected: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSubtitle(viewModelSubtitle: MutableLiveData<String>?, fieldId: Int): Boolean {
     if (fieldId == 0)  {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  /**
   * Bit 0x40 makes every field be re-read and re-registered from the new model. Observers of
   * property id 3 are notified before the rebind is requested.
   */
  override fun setViewModel(viewModel: OptionsPropertyViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x40L
    }
    notifyPropertyChanged(3)
    requestRebind()
  }

  override fun executeBindings() {
    // Copying and clearing under the lock means a change arriving during this pass sets a fresh
    // bit and causes another pass instead of being lost.
    val dirtyFlags = synchronized(this) {
      val flags = this.dirtyFlags
      this.dirtyFlags = 0L
      flags
    }
    val viewModel = this.viewModel
    var viewModelClickListener: OptionsPropertyViewHolderBindingImpl.OnClickListenerImpl? = null
    var propertyCounterText: String? = null
    var viewModelPropertyCounterText: MutableLiveData<String>? = null
    var viewModelPropertyIsAvailable: MutableLiveData<Boolean>? = null
    var propertyIsAvailable: Boolean? = null
    var propertyName: String? = null
    var viewModelPropertyName: MutableLiveData<String>? = null
    var viewModelPropertyDescription: MutableLiveData<String>? = null
    var propertyDescription: String? = null
    var viewModelIsSelected: MutableLiveData<Boolean>? = null
    var isSelected: Boolean? = null
    var viewModelSubtitle: MutableLiveData<String>? = null
    var subtitle: String? = null
     // Each mask is the field's own bit plus 0xc0. Example: only propertyName changed gives flags
     // 0x4. Then 0xc4 matches while 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0 do not, so only
     // txtPropertyName is rebound.
     if (dirtyFlags and 0xffL != 0L)  {
       // With a null view model the listener variable stays null, and the later setOnClickListener
       // call removes the button's listener.
       if (dirtyFlags and 0xc0L != 0L && viewModel != null)  {
        var listener = this.clickListener
        if (listener == null)  {
          listener = OnClickListenerImpl()
          this.clickListener = listener
        }
        listener.value = viewModel
        viewModelClickListener = listener
      }
       if (dirtyFlags and 0xc1L != 0L)  {
        viewModelPropertyCounterText = viewModel?.counterText
        // Re-registering under the same index moves the observer when the view model holds a
        // different LiveData instance. A null LiveData leaves index 0 unobserved.
        updateLiveDataRegistration(0, viewModelPropertyCounterText)
        propertyCounterText = viewModelPropertyCounterText?.value
      }
       if (dirtyFlags and 0xc2L != 0L)  {
        viewModelPropertyIsAvailable = viewModel?.isAvailable
        updateLiveDataRegistration(1, viewModelPropertyIsAvailable)
        propertyIsAvailable = viewModelPropertyIsAvailable?.value
      }
       if (dirtyFlags and 0xc4L != 0L)  {
        viewModelPropertyName = viewModel?.propertyName
        updateLiveDataRegistration(2, viewModelPropertyName)
        propertyName = viewModelPropertyName?.value
      }
       if (dirtyFlags and 0xc8L != 0L)  {
        viewModelPropertyDescription = viewModel?.propertyDescription
        updateLiveDataRegistration(3, viewModelPropertyDescription)
        propertyDescription = viewModelPropertyDescription?.value
      }
       if (dirtyFlags and 0xd0L != 0L)  {
        viewModelIsSelected = viewModel?.isSelected
        updateLiveDataRegistration(4, viewModelIsSelected)
        isSelected = viewModelIsSelected?.value
      }
       if (dirtyFlags and 0xe0L != 0L)  {
        viewModelSubtitle = viewModel?.subtitle
        updateLiveDataRegistration(5, viewModelSubtitle)
        subtitle = viewModelSubtitle?.value
      }
    }
     // The drawables and the jadeGreen tint do not depend on the view model, so they are set only
     // on the full-rebind pass.
     if (dirtyFlags and 0x80L != 0L)  {
      val sortButton: View = this.drawableBackgroundButton
      sortButton.setBackground(AppCompatResources.getDrawable(sortButton.context, R.drawable.ic_outline_sort))
      val availableIcon: View = this.iconOptionAvailable
      availableIcon.setBackground(DrawableHelper.tint(AppCompatResources.getDrawable(availableIcon.context, R.drawable.ic_check_circle_outline), ViewDataBinding.getColorFromResource(this.iconOptionAvailable, R.color.jadeGreen)))
    }
     if (dirtyFlags and 0xd0L != 0L)  {
      // The sort button's visibility follows the view model's isSelected LiveData.
      this.drawableBackgroundButton.bindVisibility(viewModelIsSelected)
    }
     if (dirtyFlags and 0xc0L != 0L)  {
      this.drawableBackgroundButton.setOnClickListener(viewModelClickListener)
    }
     if (dirtyFlags and 0xc1L != 0L)  {
      this.txtGroupCounter.bindText(viewModelPropertyCounterText)
    }
     if (dirtyFlags and 0xc8L != 0L)  {
      this.txtPropertyDescription.bindTextOrGone(viewModelPropertyDescription)
    }
     if (dirtyFlags and 0xc2L != 0L)  {
      this.availableLayout.bindVisibility(viewModelPropertyIsAvailable)
    }
     if (dirtyFlags and 0xe0L != 0L)  {
      this.txtPropertySubtitle.bindText(viewModelSubtitle)
    }
     if (dirtyFlags and 0xc4L != 0L)  {
      this.txtPropertyName.bindText(viewModelPropertyName)
    }
  }

  class OnClickListenerImpl : View.OnClickListener {
    var value: OptionsPropertyViewModel? = null

    /**
     * value is assigned in executeBindings just before the listener is attached, which the !!
     * relies on. Nothing happens when the row has no parent options view model. Otherwise a "sort"
     * event is tracked and the property id is posted to sortEvent.
     */
    override fun onClick(arg0: View) {
      val value = this.value!!
      val optionsViewModel = value.optionsViewModel
      if (optionsViewModel != null)  {
        val propertyId = value.property.property.id
        optionsViewModel.trackEvent("sort")
        optionsViewModel.sortEvent.setValue(propertyId)
      }
    }
  }

  companion object {
    /**
     * Maps ids of views without binding expressions to slots 8–12 of the mapped view array.
     * mandatoryText at 12 is exposed through the base class.
     */
    val sViewsWithIds: SparseIntArray
    init {
      val sparseIntArray: SparseIntArray = SparseIntArray()
      sparseIntArray.put(R.id.topGuideline, 8)
      sparseIntArray.put(R.id.bottom, 9)
      sparseIntArray.put(R.id.right, 10)
      sparseIntArray.put(R.id.left, 11)
      sparseIntArray.put(R.id.mandatoryText, 12)
      sViewsWithIds = sparseIntArray
    }
  }
}
