/*
 * Declares the repository, presenter and view roles of the downloads screen; the view's only extra
 * call is init().
 */
package com.in10.goldklass.ui.downloads

import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface DownloadsContractor {
    interface Repository: BaseRepository<Presenter>

    interface Presenter: BasePresenter<View>

    interface View: BaseView {
        fun init()
    }
}
