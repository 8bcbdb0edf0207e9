/*
 * Declares the repository, presenter and view roles of the download-list screen; the view's only
 * extra call is init().
 */
package com.in10.goldklass.ui.downloadlist

import com.in10.goldklass.ui.base.BasePresenter
import com.in10.goldklass.ui.base.BaseRepository
import com.in10.goldklass.ui.base.BaseView

interface DownloadListContractor {
    interface Repository: BaseRepository<Presenter>{}

    interface Presenter: BasePresenter<View>{}

    interface View: BaseView {
        fun init();
    }
}
