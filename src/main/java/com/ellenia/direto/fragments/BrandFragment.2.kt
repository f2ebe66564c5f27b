/*
 * Shows a brand screen as a vertical list bound to BrandViewModel, with four view-model streams
 * each handled by a BrandFragmentObserver told apart by an index from 0 to 3. onViewCreated
 * attaches the adapter and a scroll listener that asks the view model for more items near the
 * list's end, resizes the bottom padding and snaps scrolling between positions 0 and 1. onResume
 * reapplies brand settings each time the screen comes back.
 */
package com.ellenia.direto.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.BrandFragmentObserver
import com.ellenia.direto.adapters.BrandAdapter
import com.ellenia.direto.databinding.BrandFragmentBinding
import com.ellenia.direto.extensions.dpToPx
import com.ellenia.direto.extensions.smoothScrollTo
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.hashtagAcai.R

class BrandFragment : BaseFragment<BrandViewModel, BrandFragmentBinding>() {

    override val viewModelClass = BrandViewModel::class.java

    override val layoutId = R.layout.brand_fragment

    /**
     * The adapter is built on first access, which happens in onViewCreated after
     * super.onViewCreated, and it shares this fragment's view model.
     */
    private val adapterLazy = lazy {
        BrandAdapter(viewModel)
    }
    val adapter: BrandAdapter get() = adapterLazy.value

    override fun observeViewModel() {
        viewModel.brandInfo.observe(viewLifecycleOwner, BrandFragmentObserver(this, 0))
        viewModel.brandData.observe(viewLifecycleOwner, BrandFragmentObserver(this, 1))
        viewModel.messageResId.observe(viewLifecycleOwner, BrandFragmentObserver(this, 2))
        viewModel.storesLoaded.observe(viewLifecycleOwner, BrandFragmentObserver(this, 3))

        // Handing the view model to the binding lets the layout's data-binding expressions read it
        // directly.
        binding.viewModel = viewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel.applyBrandSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(activity)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                binding.apply {
                    with(linearLayoutManager) {
                        // Despite its name, this holds the list's own height.
                        val heightOfBottomBar = recyclerView.height

                        // This prefetches once the last visible item is within three of the end.
                        // For example, with 20 items, the first visible at 10 and 7 children, 17
                        // >= 17 triggers loadList. It can fire on every scroll event while this
                        // holds.
                        if (childCount + findFirstVisibleItemPosition() >= itemCount - 3) {
                            this@BrandFragment.viewModel.loadList()
                        }

                        val constantHeight = recyclerView.getChildAt(1)?.height
                        // Content height is estimated: every item except two counts as 92dp, plus
                        // the measured height of child 1 when present. For example, 5 items give
                        // 276dp plus that child.
                        val itemHeight = (adapter.itemCount - 2) * 92.dpToPx()
                        val totalHeight = constantHeight?.plus(itemHeight) ?: itemHeight
                        // These use partly visible positions, not completely visible ones as the
                        // names say.
                        val firstCompletelyVisibleItemPosition = findFirstVisibleItemPosition()
                        val lastCompletelyVisibleItemPosition = findLastVisibleItemPosition()
                        val isFirstItemCompletelyVisible =
                            firstCompletelyVisibleItemPosition == 0
                        val isLastItemCompletelyVisible =
                            lastCompletelyVisibleItemPosition == adapter.itemCount - 1

                        // When the whole list is on screen, padding fills the rest of the
                        // viewport, for example 800px - 600px = 200px. At the top it is cleared,
                        // and otherwise the current padding is kept.
                        val extraScrollSpace = when {
                            isLastItemCompletelyVisible && isFirstItemCompletelyVisible -> heightOfBottomBar - totalHeight
                            isFirstItemCompletelyVisible -> 0.dpToPx()
                            else -> recyclerView.paddingBottom
                        }

                        recyclerView.setPadding(
                            recyclerView.paddingLeft,
                            recyclerView.paddingTop,
                            recyclerView.paddingRight,
                            extraScrollSpace
                        )

                        // At position 0 a downward scroll snaps to item 1 and an upward one to
                        // item 0. At position 1 an upward scroll snaps back to item 1.
                        when (firstCompletelyVisibleItemPosition) {
                            0 -> {
                                with(binding.recyclerView) {
                                    if (dy > 0) {
                                        stopScroll()
                                        smoothScrollTo(1)
                                    } else if (dy < 0) {
                                        stopScroll()
                                        smoothScrollTo(0)
                                    }
                                }
                            }
                            1 -> {
                                with(binding.recyclerView) {
                                    if (dy < 0) {
                                        stopScroll()
                                        smoothScrollTo(1)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        // This lets the fragment receive options-menu callbacks.
        setHasOptionsMenu(true)
    }
}
