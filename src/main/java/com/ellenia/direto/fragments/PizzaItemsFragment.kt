/*
 * Shows a pizza's selectable items in a list and leads on to the pizza options screen.
 * onViewCreated sets up the RecyclerView, tab colour, tab click handlers, status bar and toolbar.
 * observeViewModel binds the view model into the layout and attaches one PizzaItemsObserver per
 * LiveData. openPizzaOptions checks the flavor count, then posts either a state or an Intent to
 * the view model, and startIntentForResult launches intents with a shared-element transition on
 * the tab indicator.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellenia.direto.activities.PizzaItemsActivity
import com.ellenia.direto.adapters.PizzaItemAdapter
import com.ellenia.direto.databinding.PizzaItemFragmentBinding
import com.ellenia.direto.decorators.DefaultDividerItemDecoration
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.direto.viewmodel.PizzaItemsViewModel
import com.ellenia.hashtagAcai.R
import app.ui.handlers.PizzaItemsClickListener
import app.ui.handlers.PizzaItemsObserver

class PizzaItemsFragment: BaseFragment<PizzaItemsViewModel, PizzaItemFragmentBinding>() {
    override val viewModelClass: Class<PizzaItemsViewModel> get() = PizzaItemsViewModel::class.java

    override val layoutId = R.layout.pizza_item_fragment

    /**
     * Built on first read from the RecyclerView's context, so it must not be touched before the
     * binding exists; onViewCreated is where it is first read.
     */
    private val dividerItemDecoration by lazy {
        DefaultDividerItemDecoration(binding.pizzaItemRecyclerView.context)
    }

    /**
     * Lazy, so viewModel is read only on first access; this same instance is the one attached to
     * the list in onViewCreated.
     */
    val adapter by lazy {
        PizzaItemAdapter(viewModel)
    }

    override fun observeViewModel() {
        with(viewModel){
            binding.viewModel = this

            // the observer's second argument selects which value it reacts to
            loading4.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 0))
            items.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 1))
            state.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 2))
            price.observe(this@PizzaItemsFragment, PizzaItemsObserver(this@PizzaItemsFragment, 3))
        }
    }

    override fun startIntentForResult(intent: Intent, requestCode: Int) {
        // The name is set each time so the scene transition below can pair the tab indicator with
        // exactly that name.
        ViewCompat.setTransitionName(binding.tabIndicator, getString(R.string.tabIndicatorTransition))

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), Pair<View,String>(binding.tabIndicator, ViewCompat.getTransitionName(binding.tabIndicator)))

        // If the host is not an AppCompatActivity the safe cast yields null and no activity is
        // started.
        val appCompatActivity = activity as? AppCompatActivity

        appCompatActivity?.startActivityFromFragment(this, intent, requestCode, options.toBundle())
    }

    fun openPizzaOptions(){
        with(viewModel){
            // A null pizza posts a null state instead of navigating.
            pizza?.let { it ->
                if(it.selectedItems.isNullOrEmpty()){
                    state.postValue(PizzaItemsViewModel.State.MinFlavorsReached)
                } else {
                    // Example: 3 selected flavors with maximumFlavors 2 posts MaxFlavorsReached,
                    // while 2 with a limit of 2 goes on; with no pizza setting the limit is 1.
                    val flavorsCount = pizza?.selectedItems?.size ?: 0
                    val flavorsLimit = pizza?.pizza?.pizzaSetting?.maximumFlavors ?: 1
                    if(flavorsCount > flavorsLimit){
                        state.postValue(PizzaItemsViewModel.State.MaxFlavorsReached)
                        // Because let and with are inline, this return leaves openPizzaOptions
                        // itself.
                        return
                    }

                    val intent = Intent(deliveryApplication, PizzaItemsActivity::class.java)
                    intent.putExtra("fragment_name", PizzaOptionsFragment::class.java.name)
                    intent.putExtra("param_pizza", pizza!!)
                    intent.putExtra("param_edit_item", itemWithProperties)
                    intent.putExtra("edit_item", itemWithProperties != null)
                    navigationIntents.postValue(intent)
                }

            } ?: state.postValue(null)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        with(binding.pizzaItemRecyclerView){
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PizzaItemsFragment.adapter
            addItemDecoration(dividerItemDecoration)
        }

        binding.tabIndicator.setBackgroundColor(AppSettings.primaryColor)
        // The flavors tab is found by id on the root view rather than through a binding field; the
        // two tabs pass selector values 2 and 3 to the same listener type.
        binding.root.findViewById<View>(R.id.flavorsTab).setOnClickListener(PizzaItemsClickListener(this, 2))
        binding.extrasTab.setOnClickListener(PizzaItemsClickListener(this, 3))

        StatusBarColor.setColor(activity, AppSettings.primaryColor, true)

        setupToolbar(binding.toolbar, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
