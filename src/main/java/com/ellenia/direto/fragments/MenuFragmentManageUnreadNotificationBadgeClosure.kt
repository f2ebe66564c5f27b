/*
 * A Menu action that sets the given drawable, or null, as the notifications item's icon, and does
 * nothing if the menu has no such item.
 */
package com.ellenia.direto.fragments

import android.graphics.drawable.Drawable
import android.view.Menu

import com.ellenia.hashtagAcai.R

internal class MenuFragmentManageUnreadNotificationBadgeClosure(private val icon: Drawable?): (Menu)->Unit {
    override fun invoke(menu: Menu) {
        menu.findItem(R.id.notifications)?.icon = icon
    }

}
