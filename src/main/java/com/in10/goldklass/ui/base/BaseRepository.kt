/*
 * Repository contract tied to a presenter type that exposes only cancel.
 */
package com.in10.goldklass.ui.base

interface BaseRepository<BP : BasePresenter<*>> {

    fun cancel()

}
