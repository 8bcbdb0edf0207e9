package com.in10.goldklass.ui.home

/*
* Enum class to identify the fragment while loading
* */
enum class FragmentType(val value: Int) {
    /**
     * HOME is the only entry, with value 0.
     */
    HOME(0)
}
