package com.in10.goldklass.getset.new_menu

/**
 * One entry of the side menu. name is a var because the translated text replaces it in place.
 */
data class Menu(
    val ID: Int?,
    var name: String?,
    val display_type: String,
    val slug: String,
    val menu_icon: String?
)
