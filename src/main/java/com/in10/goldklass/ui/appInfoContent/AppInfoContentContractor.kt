package com.in10.goldklass.ui.appInfoContent

import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

/**
 * Ties together the screen's view, presenter and repository roles, each base type parameterized by
 * its partner here.
 */
interface AppInfoContentContractor {
    interface View: BaseView{
        fun init()
    }
    interface Presenter: BasePresenter<View>
    interface Repository: BaseRepository<Presenter>
}
