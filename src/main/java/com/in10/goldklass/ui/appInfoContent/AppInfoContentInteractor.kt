/*
 * Repository side of AppInfoContentContractor; its cancel is what AppInfoContentPresenter.detach
 * calls.
 */
package com.in10.goldklass.ui.appInfoContent

import com.in10.goldklass.ui.base.RepositoryImpl

class AppInfoContentInteractor : RepositoryImpl<AppInfoContentContractor.Presenter>(),
    AppInfoContentContractor.Repository{
    override fun cancel() {
        TODO("Not yet implemented")
    }
}
