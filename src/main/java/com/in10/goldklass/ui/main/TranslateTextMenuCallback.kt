/*
 * Stores a menu's translated name and adds it to the shared list.
 */
package com.in10.goldklass.ui.main

import com.in10.goldklass.getset.new_menu.Menu

internal class TranslateTextMenuCallback(private val menu:Menu,private val activity:MainActivity,private val index:Int) : (String) -> Unit {
    override fun invoke(it: String) {
        menu.name = it
        activity.translateMenus.add(menu)
        // The UI is updated when the list size reaches this callback's index, whichever menu
        // finishes last.
        if(index==activity.translateMenus.size){
            activity.updateUIWithTranslatedMenus(activity.translateMenus)
        }
    }
}
