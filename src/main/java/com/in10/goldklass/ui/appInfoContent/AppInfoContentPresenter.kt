/*
 * Calls the view's init as soon as a view attaches. On detach it cancels the repository before the
 * base detach runs. Both dependencies arrive by constructor injection.
 */
package com.in10.goldklass.ui.appInfoContent

import android.content.Context
import com.in10.goldklass.ui.base.PresenterImpl
import javax.inject.Inject

class AppInfoContentPresenter @Inject constructor(
    val context: Context,
    private val repository: AppInfoContentContractor.Repository
) : PresenterImpl<AppInfoContentContractor.View>(), AppInfoContentContractor.Presenter {


    override fun attach(view: AppInfoContentContractor.View) {
        super.attach(view)
        view()?.init()
    }
    override fun detach() {
        repository.cancel()
        super.detach()
    }
}
