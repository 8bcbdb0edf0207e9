/*
 * Repository whose cancel, called from the presenter's detach, does nothing.
 */
package com.in10.goldklass.ui.commonmylist

import com.in10.goldklass.ui.base.RepositoryImpl

class CommonMyListInteractor : RepositoryImpl<CommonMyListContractor.Presenter>(),
    CommonMyListContractor.Repository {
    override fun cancel() {

    }
}
