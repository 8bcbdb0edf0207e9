/*
 * Declares the view, presenter and repository contracts for the my-list screen; the presenter is
 * typed to View and the repository to Presenter.
 */
package com.in10.goldklass.ui.commonmylist

import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface CommonMyListContractor {

    interface View: BaseView {
        fun init()
    }

    interface Presenter: BasePresenter<View> {

    }

    interface Repository: BaseRepository<com.in10.goldklass.ui.commonmylist.CommonMyListContractor.Presenter>{

    }
}
