/*
 * Hosts four address-entry pages (location, zip code, street, saved addresses) as tabs in a
 * ViewPager and turns whichever address a page picks into the screen's outcome. onCreateView reads
 * the launch arguments into redirectToStore and from. setupViews builds each page through the
 * activity's fragment factory, passes it this fragment's arguments and registers this fragment as
 * its parent, so every page reports back through returnAddress. tabPositions records each page's
 * index by tag, so showZipCodeTab can jump to a page without a hard-coded number. onBackPressed
 * steps back inside the current page when that page shows a second step.
 */
package com.ellenia.direto.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.ellenia.direto.adapters.ViewPagerAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.databinding.FragmentParentAddressBinding
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.AddressInterface
import com.ellenia.direto.interfaces.AddressParentInterface
import com.ellenia.direto.interfaces.AddressSecondStepParent
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.presenters.AddressParentPresenter
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.StatusBarColor
import com.ellenia.hashtagAcai.R
import com.google.android.material.snackbar.Snackbar
import androidx.viewpager.widget.ViewPager
import java.io.Serializable

class AddressParentFragment : BasePresenterFragment(), AddressParentInterface {
    lateinit var binding: FragmentParentAddressBinding
    /**
     * Built on first access, not at construction, and shared by setupViews, onBackPressed and the
     * ViewPager, so each of them sees the same page list and indices.
     */
    private val adapter: Lazy<ViewPagerAdapter> = lazy {
        ViewPagerAdapter(appCompatActivity.supportFragmentManager)
    }

    /**
     * Filled in setupViews from the insertion-ordered page map, e.g. "ZIP_CODE" -> 1; it stays
     * empty until then.
     */
    val tabPositions: MutableMap<String, Int> = mutableMapOf()
    var redirectToStore: Boolean = false
    var from: String = ""

    /**
     * The "from" key is attached only when the argument was given; when it is absent, from stays
     * "" and the event carries an empty map.
     */
    fun trackEvent(action: String) {
        if (from.isNotEmpty()) {
            analytics.trackEventWithData(
                "address",
                action,
                mapOf("from" to from)
            )
        } else {
            analytics.trackEventWithData(
                "address",
                action,
                emptyMap()
            )
        }
    }

    /**
     * Address result callback
     */
    override fun returnAddress(address: Address, storeList: List<Store>?) {
        when {
            // Both the flag and a non-empty encoded store are needed; if either is missing, the
            // address goes back to the caller as a result instead.
            redirectToStore && AppSettings.storeEncoded?.isNotEmpty() == true -> {
                AppSettings.storeEncoded?.let {
                    val intent = IntentsFactory.storeIntent(context, it, address)
                    // Remembers the store before launching it; NEW_TASK plus CLEAR_TASK makes the
                    // store screen the root of a fresh task, so this screen and its caller are
                    // dropped from the back stack.
                    AppPreferences.instance.putString("last_store_encoded", it)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity?.startActivity(intent)
                }
            }
            else -> {
                // Store result
                val intent = Intent().apply {
                    // The caller reads "resultAddress" always, but "resultStores" only when a
                    // store list was supplied.
                    putExtra("resultAddress", address)
                    storeList?.let {
                        putExtra("resultStores", it as Serializable)
                    }
                }
                // The result is set before finish so the calling activity receives RESULT_OK with
                // these extras.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    override fun showZipCodeTab() {
        // Falls back to the first page when the tabs have not been built yet.
        binding.viewpager.currentItem = tabPositions["ZIP_CODE"] ?: 0
    }

    override fun onBackPressed(): Boolean {
        // The page's child fragment manager is unavailable while the page is not attached
        val secondStepFragment = try {
            adapter.value.getItem(binding.viewpager.currentItem).childFragmentManager
                .findFragmentById(R.id.second_step_container)
        } catch (e: IllegalStateException) {
            null
        }
        // A fragment in the second-step container means the page is mid-flow; returning true
        // consumes the back press even if the page does not implement AddressSecondStepParent, and
        // false lets the caller handle it.
        if (secondStepFragment != null) {
            (adapter.value?.getItem(binding.viewpager.currentItem) as? AddressSecondStepParent)?.onClickBack()
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments behave like an empty bundle, giving redirectToStore false and from "".
        val args = arguments ?: Bundle()

        redirectToStore =
            args.getBoolean("redirect_to_store", false)
        from = args.getString("from", "")

        binding = FragmentParentAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {
        //Top Bar
        binding.toolbar.title = arguments?.getString(
            "title",
            app.getString(R.string.addresses_selection_title)
        )
        binding.toolbar.setBackgroundColor(AppSettings.primaryColor)

        StatusBarColor.setColor(appCompatActivity, AppSettings.primaryColor, true)
        appCompatActivity.setSupportActionBar(binding.toolbar)

        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Leaves the whole activity without setting a result, unlike returnAddress.
        binding.toolbar.setNavigationOnClickListener {
            appCompatActivity.finish()
        }

        context?.let {
            binding.tabs.setBackgroundColor(AppSettings.primaryColor)
            binding.tabs.setupWithViewPager(binding.viewpager)
            binding.tabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )

            //Create fragments
            val fragmentManager = appCompatActivity.supportFragmentManager

            // Each page receives this fragment's arguments, so flags such as "redirect_to_store"
            // and "from" reach the pages too.
            val buildFragment = { cls: Class<*> ->
                fragmentManager.fragmentFactory.instantiate(
                    it.classLoader,
                    cls.name
                ).apply {
                    this@AddressParentFragment.arguments?.let { fragmentArgs ->
                        arguments = fragmentArgs
                    }
                }
            }

            val locationFragment: Fragment =
                buildFragment(MyLocationFragment::class.java)
            val zipCodeFragment: Fragment =
                buildFragment(ZipCodeFragment::class.java)
            val streetFragment: Fragment =
                buildFragment(MyStreetFragment::class.java)
            val addressFragment: Fragment =
                buildFragment(MyAddressesFragment::class.java)

            (locationFragment as AddressInterface).setParent(this)
            (zipCodeFragment as AddressInterface).setParent(this)
            (streetFragment as AddressInterface).setParent(this)
            (addressFragment as AddressInterface).setParent(this)

            //Add Pages
            val pages = linkedMapOf(
                "MY_LOCATION" to Pair(locationFragment, app.getString(R.string.tab_my_location)),
                "ZIP_CODE" to Pair(zipCodeFragment, app.getString(R.string.tab_zip_code)),
                "MY_STREET" to Pair(streetFragment, app.getString(R.string.tab_my_street)),
                "MY_ADDRESSES" to Pair(addressFragment, app.getString(R.string.tab_my_addresses))
            )
            // Indices follow insertion order: MY_LOCATION 0, ZIP_CODE 1, MY_STREET 2, MY_ADDRESSES
            // 3; only pages with both a fragment and a title get a tab, and titles are
            // upper-cased.
            pages.keys.forEachIndexed { index: Int,
                                        storeInfoFragmentTag: String ->
                pages[storeInfoFragmentTag]?.let {
                    if (null != it.first && null != it.second) {
                        tabPositions[storeInfoFragmentTag] = index
                        adapter.value?.addFrag(it.first!!, it.second!!.uppercase())
                    }
                }
            }

            //Set View Pager Adapter
            binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() { override fun onPageSelected(position: Int) {
                //Hide keyboard when move between tabs
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(view?.windowToken, 0)
            } })
            binding.viewpager.adapter = adapter.value

            if (UserRepository.isLogged) {
                // Index 3 is MY_ADDRESSES in the order above, so a logged-in user opens on saved
                // addresses; anyone else stays on page 0.
                binding.viewpager.currentItem = 3
            }
        }
    }

    override fun createPresenter(): BasePresenter {
        return AddressParentPresenter()
    }

    override fun showMessage(message: String?) {
        // A null message shows an empty snackbar.
        Snackbar.make(binding.coordinator, (message ?: ""), Snackbar.LENGTH_SHORT).show()
    }

    companion object
}
