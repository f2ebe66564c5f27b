/*
 * Base fragment that connects an OptionsViewModel's LiveData to an OptionsAdapter and a bottom
 * bar, and sends taps and error-dialog callbacks back to the view model. Observers push options,
 * unselected positions, the button label, error dialogs and sort requests into the UI.
 * setupListeners runs from onViewCreated and attaches the add, close and back handlers.
 * sortOptions reorders one property's options in currentItem, rebuilds and republishes the list,
 * and records the chosen SortFlag per property name in sortFlags. The bottom bar is reached only
 * through ItemOptionsFragmentBinding or PizzaOptionsFragmentBinding; any other binding leaves its
 * buttons null and without handlers.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.adapters.OptionsAdapter
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.ItemOptionsFragmentBinding
import com.ellenia.direto.databinding.PizzaOptionsFragmentBinding
import com.ellenia.direto.extensions.formatCurrency
import com.ellenia.direto.interfaces.ItemErrorDialogParentInterface
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.ItemErrorDialogViewModel
import com.ellenia.direto.viewmodel.OptionsViewModel
import com.ellenia.direto.viewmodel.data.OptionsData
import com.ellenia.hashtagAcai.R
import java.io.Serializable

/**
 * Base fragment for choosing the options of an item.
 */
@Suppress("LeakingThis")
abstract class OptionsFragment<T : OptionsViewModel, U : ViewDataBinding> : BaseFragment<T, U>(),
    ItemErrorDialogParentInterface {

	override fun observeViewModel() {
		viewModel.apply {
			// Every observer uses the fragment itself as lifecycle owner, so updates stop once it
			// is destroyed.
			options.observe(this@OptionsFragment) { list ->
				adapter.setData(list)
			}
			notSelectedPositions.observe(this@OptionsFragment) { list ->
				adapter.setNotSelectedOption(list)
			}
			firstNotSelectedProperty.observe(this@OptionsFragment) { position ->
				updateSelection(position)
			}
			buttonLabel.observe(this@OptionsFragment) { text ->
				actionButton?.text = text
			}
			// Each error builds a new dialog, replaces itemErrorDialogFragment and shows it
			// synchronously; this fragment is passed as the parent that receives the dialog's
			// primary and secondary actions.
			error.observe(this@OptionsFragment) { data ->
				itemErrorDialogFragment = ItemErrorDialogFragment.create(data, R.style.item_error_dialog, this@OptionsFragment)
				itemErrorDialogFragment.showNow(parentFragmentManager, "fragment_alert")
			}
			// The property id is looked up in currentItem to pass its name as sortKey; if no
			// property matches, sortKey is null.
			sortEvent.observe(this@OptionsFragment) { propertyId ->
				SortPropertyFragment().apply { sortKey = currentItem?.properties?.find { it.property?.id == propertyId }?.property?.name }
					.show(childFragmentManager, "sort_property")
			}
		}
	}


	/**
	 * Assigned only when an error dialog is shown, so reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var itemErrorDialogFragment: ItemErrorDialogFragment

	protected val adapter: OptionsAdapter by lazy {
		// Created lazily, so viewModel is already available on first use instead of at
		// construction.
		OptionsAdapter(viewModel)
	}

	/**
	 * Subclasses react to the position of the first property still lacking a choice; null is
	 * passed through unchanged.
	 */
	abstract fun updateSelection(selection: Int?)

	private val actionButton: Button?
		get() {
			// Resolved from the current binding on every access; for any other binding type it is
			// null and the safe calls below do nothing.
			return when (binding) {
				is ItemOptionsFragmentBinding -> (binding as ItemOptionsFragmentBinding).bottomBar.actionButton
				is PizzaOptionsFragmentBinding -> (binding as PizzaOptionsFragmentBinding).bottomBar.actionButton
				else -> null
			}
		}

	protected open fun setupListeners() {
		StatusBarColor.setColor(activity, AppSettings.primaryColor, true)

		// Shows a zero price until buttonLabel emits its first value.
		actionButton?.text = getString(R.string.add_dot_x, 0.0.formatCurrency())
		actionButton?.setOnClickListener {
			if (viewModel.hasSelectedOptions()) {
				viewModel.addToCart()
			} else {
				// Half-and-half pizzas track a different event key and get a different dialog
				// content built from the current item name.
				val key = if (viewModel.isHalfHalfPizza) "item_with_no_option_selection" else "item_with_zero_selection"
				viewModel.trackEvent(key)
				itemErrorDialogFragment = if (viewModel.isHalfHalfPizza) {
					ItemErrorDialogFragment.create(ItemErrorDialogViewModel.halfNHalfCustomizableData(viewModel.itemName.value),
						R.style.item_error_dialog,
						this)
				} else {
					ItemErrorDialogFragment.create(ItemErrorDialogViewModel.customizableData(viewModel.itemName.value), R.style.item_error_dialog, this)
				}
				itemErrorDialogFragment.showNow(parentFragmentManager, "fragment_alert")

			}
		}

		val closeButton = when (binding) {
			is ItemOptionsFragmentBinding -> (binding as ItemOptionsFragmentBinding).bottomBar.closeButton
			is PizzaOptionsFragmentBinding -> (binding as PizzaOptionsFragmentBinding).bottomBar.closeButton
			else -> null
		}
		// Close and back both delegate to the activity's back handling, so they behave the same.
		closeButton?.setOnClickListener {
			activity?.onBackPressed()
		}
		val backButton = when (binding) {
			is ItemOptionsFragmentBinding -> (binding as ItemOptionsFragmentBinding).bottomBar.backButton
			is PizzaOptionsFragmentBinding -> (binding as PizzaOptionsFragmentBinding).bottomBar.backButton
			else -> null
		}
		backButton?.setOnClickListener {
			activity?.onBackPressed()
		}

	}


	// Re-sorts the options of the property with the given name, republishes the list and remembers the chosen order.
	fun sortOptions(name: String?, flag: SortFlag) {
		// All three branches share the same steps and differ only in which view-model sort is
		// applied.
		when (flag) {
			SortFlag.Default -> {

				// With no currentItem nothing is republished, but the flag is still recorded when
				// name is non-null.
				viewModel.currentItem?.let { item ->
					val sortedCategoriesOptions = item.properties?.find {
						it.property?.name == name
					}
					// This find returns the same property as the one above; its options are
					// replaced by the sorted list, and if no property has this name nothing
					// changes.
					item.properties?.find {
						it.property?.name == name
					}?.options =
						sortedCategoriesOptions?.options?.let { viewModel.sortByDefault(it) }
					val options = viewModel.buildOptionsData(item)
					// Collects indices of Option entries whose option name equals name; for a
					// built list [header, Option "Sizes", Option "Crust"] and name "Sizes" the
					// result is [1].
					val notSelectedProperties = options.mapIndexed { index, optionsData ->
						if (optionsData is OptionsData.Option && optionsData.option.name == name) {
							index
						} else null
					}.filterNotNull()

					(viewModel.options as MutableLiveData<List<OptionsData>>).postValue(options)
					// postValue delivers on the main thread, so the list and positions arrive
					// after this call returns.
					viewModel.notSelectedPositions.postValue(notSelectedProperties)
				}
				name?.let { sortFlags[it] = flag }
			}
			SortFlag.Name -> {
				viewModel.currentItem?.let { item ->
					val sortedCategoriesOptions = item.properties?.find {
						it.property?.name == name
					}
					item.properties?.find {
						it.property?.name == name
					}?.options =
						sortedCategoriesOptions?.options?.let { viewModel.sortByName(it) }
					val options = viewModel.buildOptionsData(item)
					val notSelectedProperties = options.mapIndexed { index, optionsData ->
						if (optionsData is OptionsData.Option && optionsData.option.name == name) {
							index
						} else null
					}.filterNotNull()

					(viewModel.options as MutableLiveData<List<OptionsData>>).postValue(options)
					viewModel.notSelectedPositions.postValue(notSelectedProperties)
				}
				name?.let { sortFlags[it] = flag }
			}
			SortFlag.Price -> {
				viewModel.currentItem?.let { item ->
					val sortedCategoriesOptions = item.properties?.find {
						it.property?.name == name
					}
					item.properties?.find {
						it.property?.name == name
					}?.options = sortedCategoriesOptions?.options?.let { viewModel.sortByPrice(it) }
					val options = viewModel.buildOptionsData(item)
					val notSelectedProperties = options.mapIndexed { index, optionsData ->
						if (optionsData is OptionsData.Option && optionsData.option.name == name) {
							index
						} else null
					}.filterNotNull()

					(viewModel.options as MutableLiveData<List<OptionsData>>).postValue(options)
					viewModel.notSelectedPositions.postValue(notSelectedProperties)
				}
				name?.let { sortFlags[it] = flag }
			}
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupListeners()
	}

	/**
	 * Written only by sortOptions and never cleared here; holds the last flag per property name.
	 */
	val sortFlags = mutableMapOf<String, SortFlag>()

	enum class SortFlag {
		Default, Name, Price
	}


	override fun onDataReceived(serializableContent: Serializable) {}

	/**
	 * Only SetAddress has a secondary action, switching the address to takeout; all other types
	 * are ignored.
	 */
	override fun onSecondaryAction(actionType: ItemErrorDialogViewModel.ActionType) {
		when (actionType) {
			ItemErrorDialogViewModel.ActionType.SetAddress -> viewModel.setAddressAsTakeout()
			else -> {
			}
		}
	}

	override fun onPrimaryAction(actionType: ItemErrorDialogViewModel.ActionType) {
		when (actionType) {
			ItemErrorDialogViewModel.ActionType.SetAddress -> viewModel.openAddress()
			// Both schedule-related actions track the same event and post the schedule intent with
			// request code 450 for the host to launch.
			ItemErrorDialogViewModel.ActionType.SetSchedule, ItemErrorDialogViewModel.ActionType.SeeBusinessHours -> {
				viewModel.trackEvent("set_schedule_modal")
				val businessHoursIntent = IntentsFactory.scheduleIntent(viewModel.deliveryApplication)
				viewModel.resultIntents.postValue(BaseViewModel.IntentForResult(businessHoursIntent, 450, null))
			}
			else -> {
			}
		}
	}
}
