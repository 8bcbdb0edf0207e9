/*
 * Callback passing a clicked menu entry's id, name, display_type and slug.
 */
package com.in10.goldklass.ui.goldklass.menu.click_interface

interface MenuClickInterface {
    fun onMenuClick(id: String, name: String, display_type: String, slug: String)
}
