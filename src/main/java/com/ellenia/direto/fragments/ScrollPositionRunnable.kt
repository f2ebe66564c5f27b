package com.ellenia.direto.fragments

import androidx.recyclerview.widget.LinearLayoutManager

// mode 1: after the smooth scroll to a menu category, the category's title is put exactly at the top
class ScrollPositionRunnable(val fragment: MenuFragment, val position: Int, val mode: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        (fragment.binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }
}
