/*
 * Presenter for the downloads screen that takes its repository by injection, calls the view's
 * init() on attach, and cancels the repository before the base detach runs.
 */
package com.in10.goldklass.ui.downloads

import android.content.Context
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class DownloadsPresenter @Inject  constructor(
    val context: Context,
    private val repository: DownloadsContractor.Repository
): PresenterImpl<DownloadsContractor.View>(), DownloadsContractor.Presenter {
    override fun attach(view: DownloadsContractor.View) {
        super.attach(view)
        view()?.init()
    }

    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
