/*
 * Groups the enter-PIN view, presenter and repository contracts; the view adds only init, called
 * when the presenter attaches.
 */
package com.in10.goldklass.ui.enterpin

import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface EnterPinContractor {

    interface View : BaseView {
        fun init()
    }

    interface Presenter : BasePresenter<View>

    interface Repository : BaseRepository<Presenter>
}
