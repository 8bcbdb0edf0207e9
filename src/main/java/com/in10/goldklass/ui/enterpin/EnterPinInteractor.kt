/*
 * Enter-PIN repository with no requests; cancel, called on presenter detach, does nothing.
 */
package com.in10.goldklass.ui.enterpin

import com.in10.goldklass.ui.base.RepositoryImpl

class EnterPinInteractor  : RepositoryImpl<EnterPinContractor.Presenter>() , EnterPinContractor.Repository {
    override fun cancel() {
    }
}
