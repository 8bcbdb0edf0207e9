package com.in10.goldklass.getset.new_menu

/**
 * The side menu in display order, sent under "menu".
 */
data class NewMenuResponse(
    val menu: List<Menu>,
    val success: Boolean
)
