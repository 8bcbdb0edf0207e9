/*
 * Repository for the downloads screen whose cancel step does nothing.
 */
package com.in10.goldklass.ui.downloads

import com.in10.goldklass.ui.base.RepositoryImpl

class DownloadsInteractor: RepositoryImpl<DownloadsContractor.Presenter>(), DownloadsContractor.Repository {

    override fun cancel() {

    }
}
