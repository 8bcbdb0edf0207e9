package com.in10.goldklass.ui.home

/*
* Interface to notify when a fragment has started
* */
interface FragmentStateCall {
    /**
     * The type tells the listener which fragment started.
     */
    fun onFragmentStart(type: FragmentType)
}
