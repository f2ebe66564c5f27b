/*
 * ViewPager adapter for a fixed list of items. Each page is inflated through bindingFactory and
 * filled by binder with its position's item. The page's root view is the key object that
 * instantiateItem returns, destroyItem removes, and isViewFromObject compares.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import java.lang.ref.WeakReference

class SimplePagerAdapter<T, U : ViewBinding>(
    private val items: List<T>,
    private val bindingFactory: (inflater: LayoutInflater, parent: ViewGroup) -> U,
    private val binder: (item: T, binding: U) -> Unit
) : PagerAdapter() {

    /**
     * Weakly holds each live page's root by position, with capacity set to the item count. Entries
     * are written in instantiateItem and removed in destroyItem.
     */
    private val viewCache = ArrayMap<Int, WeakReference<View>>(items.count())

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        viewCache.remove(position)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is taken from the container's context, so pages inflate with that context's
        // theme.
        val inflater = (container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        val binding = bindingFactory.invoke(inflater, container)
        binder.invoke(items[position], binding)
        // The root is added to the container before being returned; ViewPager expects
        // instantiateItem to have added the page itself.
        container.addView(binding.root)
        viewCache[position] = WeakReference(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
}
