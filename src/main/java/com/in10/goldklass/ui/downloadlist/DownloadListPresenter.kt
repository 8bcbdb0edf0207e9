/*
 * Presenter for the download list that builds its own interactor instead of receiving one by
 * injection, and calls the view's init() as soon as the view attaches.
 */
package com.in10.goldklass.ui.downloadlist

import android.content.Context
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class DownloadListPresenter @Inject constructor(
    val context: Context
) : PresenterImpl<DownloadListContractor.View>(), DownloadListContractor.Presenter {
    private val repository: DownloadListContractor.Repository = DownloadListInteractor()
    override fun attach(view: DownloadListContractor.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        // The repository is cancelled before the base detach runs.
        repository.cancel()
        super.detach()
    }
}
