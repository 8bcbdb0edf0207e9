package com.in10.goldklass.ui.utils

/**
 * Called back from the no-internet dialog (StatMethods.showRetry) when Retry is tapped with a
 * network up again.
 */
fun interface NoInternet {
    fun retry()
}
