/*
 * Keeps the attached view in one field; view() returns null before attach and after detach.
 */
package com.in10.goldklass.ui.base

abstract class PresenterImpl<BV : BaseView> : BasePresenter<BV> {
    private var mBv: BV? = null
    override fun attach(view: BV) {
        mBv = view
    }

    override fun view(): BV? {
        return mBv
    }

    override fun detach() {
        mBv = null
    }
}
