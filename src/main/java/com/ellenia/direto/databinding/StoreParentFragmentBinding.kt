/*
 * Assembles the store home's view tree by hand and exposes its parts as a ViewBinding. The tree is
 * a vertical LinearLayout whose FrameLayout takes all the height the BottomBar below it leaves.
 * inflate sets the ids, the white background and the label mode, and the tab colours are applied
 * later through setAccentColor.
 */
package com.ellenia.direto.databinding

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ellenia.hashtagAcai.R
import com.google.android.material.bottomnavigation.BottomNavigationView

// the store home (StoreParentFragment): the tab content above the bottom bar; no layout file, the views are built here
class StoreParentFragmentBinding(private val rootView: LinearLayout, val container: FrameLayout, val bottomBar: BottomBar) :
    ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * BottomBar is built from a Context alone, so no XML attributes or style reach it, and
     * everything is set in code after construction.
     */
    class BottomBar(context: Context) : BottomNavigationView(context) {
        // the selected tab takes the store's colour, the others stay gray
        fun setAccentColor(color: Int) {
            // A ColorStateList takes the first state set that matches, and the empty set matches
            // every state, so it has to come last. A checked tab gets color, and any other tab
            // gets dark_gray.
            val colors = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(color, ContextCompat.getColor(context, R.color.dark_gray))
            )
            itemIconTintList = colors
            itemTextColor = colors
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreParentFragmentBinding {
            val context = inflater.context
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // The ids let findViewById and fragment transactions target these views, which have no
            // layout file to give them ids.
            val container = FrameLayout(context).apply { id = R.id.container }
            val bottomBar = BottomBar(context).apply {
                id = R.id.bottom_bar
                labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
            // Height 0 with weight 1 gives the container whatever space the wrap_content bottom
            // bar leaves, which keeps the bar pinned to the bottom.
            root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            root.addView(bottomBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // When attachToParent is true but parent is null, the safe call skips the add and the
            // root stays detached.
            if (attachToParent) parent?.addView(root)
            return StoreParentFragmentBinding(root, container, bottomBar)
        }
    }
}
