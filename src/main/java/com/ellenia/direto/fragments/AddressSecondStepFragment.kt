/*
 * Shows the second address step: it fills a form from an Address taken from its arguments, lets
 * the user edit neighborhood, street, number, complement and reference point, and passes the
 * edited copy to AddressSecondStepPresenter. onCreateView reads the arguments and binds the
 * layout, then setupViews fills the fields and picks either the full form or a form asking mainly
 * for the number. The confirm button and the keyboard's done action on the reference point field
 * both submit. An address picked on the autocomplete screen comes back through onActivityResult
 * and is submitted straight away. Enabling, disabling and errors are forwarded to a parent
 * fragment implementing AddressSecondStepParent, or to a do-nothing NoOpsAddressSecondStepParent
 * when there is none.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.databinding.FragmentAddressSecondStepBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.extensions.hideKeyboard
import com.ellenia.direto.extensions.applyColor
import com.ellenia.direto.helpers.TextHelper
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.AddressSecondStepPresenter
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.NoOpsAddressSecondStepParent
import com.ellenia.hashtagAcai.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import handlers.SchedulerHandler

import icepick.State

import rx.Observable

import timber.log.Timber

class AddressSecondStepFragment : BasePresenterFragment() {

  /**
   * Assigned in onCreateView; every method that touches views reads it, so none of them may run
   * before the view exists or the lateinit access throws.
   */
  lateinit var binding: FragmentAddressSecondStepBinding

  /**
   * Icepick saves and restores this, and onCreateView reads the argument only while it is null, so
   * edits made before the fragment is recreated survive.
   */
  @State
  @JvmField
  var mAddress: Address? = null

  /**
   * When true, the neighborhood and street inputs are shown. onCreateView resets it from the
   * arguments each time, and setupViews may then force it to true.
   */
  @State
  @JvmField
  var mShowCompleteForm = false

  /**
   * Computed on every read, so it follows the current parent. A parent that does not implement the
   * interface is logged and yields a fresh no-op object, so calls made through it have no effect.
   */
  val stepParent: AddressSecondStepParent
    get() {
      val parentFragment = parentFragment
      if (parentFragment !is AddressSecondStepParent) {
        Timber.d(Throwable(), "Not instance of AddressSecondStepParent")
        return NoOpsAddressSecondStepParent()
      } else {
        return parentFragment
      }
    }

  /**
   * Analytics origin taken from the "from" argument. An empty value sends events with no data.
   */
  var from = ""

  /**
   * Needs mAddress to be non-null. copy keeps city and zipCode and replaces only the five typed
   * fields; the hidden inputs in the short form still hold the text setupViews put there, so those
   * values carry over unchanged.
   */
  private fun submitForm() {
    mAddress = mAddress!!.copy(
        neighborhood = binding.secondStepFields.neighborhood.text.toString(),
        street = binding.secondStepFields.street.text.toString(),
        number = binding.secondStepFields.number.text.toString(),
        complement = binding.secondStepFields.complement.text.toString(),
        referencePoint = binding.secondStepFields.referencePoint.text.toString()
    )

    val playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
        DeliveryApplication.instance!!) == ConnectionResult.SUCCESS

    if (mShowCompleteForm && !playServicesAvailable) {
      Timber.e(Throwable())
    }

    (basePresenter as AddressSecondStepPresenter).submitAddress(mAddress!!, false)
  }

  /**
   * For example, with from set to "cart", confirm_number is sent with the map {"from": "cart"}.
   */
  fun trackEvent(event: String) {
    if (from.isNotEmpty()) {
      analytics.trackEventWithData("address", event, mapOf("from" to from))
    } else {
      analytics.trackEventWithData("address", event, emptyMap())
    }
  }

  /**
   * Mirror of disableFields. Both also forward to stepParent so the parent's controls change
   * together with these six.
   */
  fun enableFields() {
    stepParent.enableFields()

    binding.run {
      secondStepFields.number.isEnabled = true
      secondStepFields.complement.isEnabled = true
      secondStepFields.referencePoint.isEnabled = true

      secondStepFields.neighborhood.isEnabled = true
      secondStepFields.street.isEnabled = true
      confirmAddressButton.isEnabled = true

    }
  }

  fun disableFields() {
    stepParent.disableFields()

    binding.run {
      secondStepFields.number.isEnabled = false
      secondStepFields.complement.isEnabled = false
      secondStepFields.referencePoint.isEnabled = false

      secondStepFields.neighborhood.isEnabled = false
      secondStepFields.street.isEnabled = false
      confirmAddressButton.isEnabled = false
    }

  }

  /**
   * Request code 2 matches the changeZipButton launch. Other codes, a cancelled result or a
   * missing "address" extra are ignored. The true flag separates this path from submitForm, which
   * passes false.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Request code 2: an address picked on the autocomplete screen
    if (resultCode == Activity.RESULT_OK && requestCode == 2) {
      val address = data?.getParcelableExtra<Address?>("address")
      if (address == null) return
      (basePresenter as AddressSecondStepPresenter).submitAddress(address, true)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // A missing arguments bundle acts as an empty one: a null address, a false form flag and an
    // empty origin.
    val arguments = arguments ?: Bundle()

    if (mAddress == null) {
      mAddress = arguments.getParcelable("address")
    }

    mShowCompleteForm = arguments.getBoolean("show_complete_form")
    from = arguments.getString("from", "")

    val view = inflater.inflate(R.layout.fragment_address_second_step, container, false)
    binding = FragmentAddressSecondStepBinding.bind(view)
    return binding.root
  }

  override fun setupViews() {
    binding.changeZipButton.setTextColor(AppSettings.primaryColor)
    // For example, a lookup that gives a city but a blank street turns the flag on, so street and
    // neighborhood become editable even when the argument said false.
    mShowCompleteForm = mShowCompleteForm || mAddress?.street.isNullOrBlank() || mAddress?.neighborhood.isNullOrBlank()

    binding.typedZipCode.text = TextHelper.firstNonEmpty(mAddress!!.city, mAddress!!.street, mAddress!!.neighborhood, mAddress!!.zipCode)

    binding.typedCity.text = mAddress!!.zipCode
    binding.secondStepFields.neighborhood.setText(mAddress!!.neighborhood)
    binding.secondStepFields.street.setText(mAddress!!.street)
    binding.secondStepFields.number.setText(mAddress!!.number)
    binding.secondStepFields.complement.setText(mAddress!!.complement)
    binding.secondStepFields.referencePoint.setText(mAddress!!.referencePoint)

    binding.pinIcon.setColorFilter(AppSettings.primaryColor)

    if (mShowCompleteForm) {
      binding.secondStepFields.neighborhoodWrapper.visibility = View.VISIBLE
      binding.secondStepFields.streetWrapper.visibility = View.VISIBLE
      binding.typedStreet.visibility = View.VISIBLE
      binding.typedStreet.text = mAddress!!.zipCode
      binding.typedCity.visibility = View.GONE

      Observable.just(true).map(SchedulerHandler.scheduler)
          .compose(DefaultSchedulers())
          .subscribe()
      // After the number input, forward focus jumps to neighborhood instead of following layout
      // order.
      binding.secondStepFields.number.nextFocusForwardId = binding.secondStepFields.neighborhood.id
      binding.secondStepFields.street.requestFocus()
      activity?.let { it.hideKeyboard(binding.secondStepFields.street) }
    } else {
      binding.secondStepFields.neighborhoodWrapper.visibility = View.GONE
      binding.secondStepFields.streetWrapper.visibility = View.GONE
      binding.typedStreet.text = mAddress!!.street
      binding.typedStreet.visibility = View.VISIBLE
      binding.typedCity.text = mAddress!!.zipCode
      binding.typedCity.visibility = View.VISIBLE
      binding.secondStepFields.number.requestFocus()
      activity?.let { it.hideKeyboard(binding.secondStepFields.number) }
    }

    // submitForm runs before the event, and the event name follows whichever form is shown.
    binding.confirmAddressButton.setOnClickListener {
      submitForm()
      trackEvent(if (mShowCompleteForm) EVENT_ADDRESS_USER_CONFIRM_ADDRESS else EVENT_ADDRESS_USER_CONFIRM_NUMBER)
    }

    binding.changeZipButton.setOnClickListener {
      IntentsFactory.addressIntent(context).let {
        startActivityForResult(it, 2)
      }
    }

    // Only the done action is consumed; returning false lets the system handle every other action.
    // No analytics event is tracked on this path.
    binding.secondStepFields.referencePoint.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        submitForm()
        return@setOnEditorActionListener true
      } else {
        return@setOnEditorActionListener false
      }
    }

    binding.changeZipButton.setTextColor(AppSettings.primaryColor)
    binding.confirmAddressButton.applyColor(AppSettings.primaryColor)
  }

  fun showError(message: String) {
    stepParent.showError(message)
  }

  /**
   * The casts to AddressSecondStepPresenter in submitForm and onActivityResult rely on this
   * factory.
   */
  override fun createPresenter(): BasePresenter = AddressSecondStepPresenter()

  companion object {
    const val EVENT_ADDRESS_USER_CONFIRM_ADDRESS = "confirm_address"
    const val EVENT_ADDRESS_USER_CONFIRM_NUMBER = "confirm_number"

    // Writes into the caller's bundle, so any keys it already holds, such as "from", stay in the
    // fragment's arguments.
    fun newInstance(context: Context, address: Address?, showCompleteForm: Boolean, bundle: Bundle): Fragment {
      bundle.putParcelable("address", address)
      bundle.putBoolean("show_complete_form", showCompleteForm)
      return Fragment.instantiate(context, AddressSecondStepFragment::class.java.name, bundle)
    }
  }

}
