/*
 * Presenter contract: attach a view, read it back as nullable, and detach it.
 */
package com.in10.goldklass.ui.base

interface BasePresenter<BV : BaseView> {
    fun attach(view: BV)
    fun view(): BV?
    fun detach()
}
