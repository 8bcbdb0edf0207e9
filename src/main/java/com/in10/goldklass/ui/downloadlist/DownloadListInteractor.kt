/*
 * Repository for the download-list screen whose cancel step does nothing.
 */
package com.in10.goldklass.ui.downloadlist

import com.in10.goldklass.ui.base.RepositoryImpl

class DownloadListInteractor : RepositoryImpl<DownloadListContractor.Presenter>(),
    DownloadListContractor.Repository {
    override fun cancel() {
    }
}
