/*
 * Pages over the fragments added with addFrag; fragments and titles grow together, so one position
 * indexes both.
 */
package com.ellenia.direto.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The manager must not be null; the !! throws otherwise.
 */
class ViewPagerAdapter(manager: FragmentManager?) : FragmentPagerAdapter(manager!!) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }
}
