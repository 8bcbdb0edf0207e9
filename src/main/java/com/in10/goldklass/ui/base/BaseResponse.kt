/*
 * Funnels five MutableLiveData channels into one viewState stream, wrapping each new value in the
 * matching ViewState subtype. A single observer of getViewState can then handle navigation,
 * dialogs, network status and service starts in one place. Construction copies shared helpers out
 * of AppDataManager, and the init block registers every source. Callers post to a channel, and the
 * observer receives the wrapped value.
 */
package com.in10.goldklass.ui.base

import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.in10.goldklass.data.local.AppPreferencesHelper
import com.in10.goldklass.data.remote.ActivityStatus
import com.in10.goldklass.data.remote.AppDataManager
import com.in10.goldklass.data.remote.RemoteRepository
import com.in10.goldklass.data.remote.ResponseStatus
import com.in10.goldklass.data.remote.ViewState
import com.in10.goldklass.ui.commonClass.CommonData
import com.in10.goldklass.ui.utils.SingleLiveEvent
import kotlin.Pair
import kotlin.Triple

open class BaseResponse(appDataManager: AppDataManager) {

    val commonData: CommonData =  appDataManager.commonData
    val remoteRepository: RemoteRepository = appDataManager.remoteRepository
    val mSharedPreferences: SharedPreferences = appDataManager.preferencesHelper.mSharedPreferences
    val preferencesHelper: AppPreferencesHelper = appDataManager.preferencesHelper

    /**
     * Each of these five channels feeds viewState. Reassigning one after construction leaves the
     * old instance registered, and setting null throws at the !! in its lambda below.
     */
    var network_state: MutableLiveData<ResponseStatus> = MutableLiveData()
    var activityToStart: MutableLiveData<ActivityStatus> = MutableLiveData()
    var fragmentToStart: MutableLiveData<Pair<Fragment, Boolean>> = MutableLiveData()
    var serviceToStart: MutableLiveData<Pair<Intent, Boolean>> = MutableLiveData()
    var dialogfragmentToStart: MutableLiveData<Triple<String,Pair<Runnable,Runnable>,String>> = MutableLiveData()

    private val viewState = SingleLiveEvent<ViewState>()
    /**
     * Returns viewState itself and should run only once. A second call re-adds the same sources
     * with new lambdas, which MediatorLiveData rejects with an exception.
     */
    open fun getMediatorLiveData(): MediatorLiveData<*> {
        viewState.addSource(activityToStart) { t: ActivityStatus? ->
            viewState.value = ViewState.ActivityState(
                t!!
            )
        }
        viewState.addSource(fragmentToStart) { t: Pair<Fragment, Boolean>? ->
            viewState.value = ViewState.FragmentState(
                t!!
            )
        }
        viewState.addSource(dialogfragmentToStart) { t: Triple<String,Pair<Runnable,Runnable>,String>? ->
            viewState.value = ViewState.DialogFragmentState(
                t!!
            )
        }
        viewState.addSource(network_state) { t: ResponseStatus? ->
            viewState.value = ViewState.NetworkState(
                t!!
            )


        }
        viewState.addSource(serviceToStart) { t: Pair<Intent, Boolean>? ->
            viewState.value = ViewState.ServiceState(
                t!!
            )
        }
        return viewState
    }
    fun getViewState(): LiveData<ViewState> {
        return viewState
    }

    /**
     * Runs after all the property initializers above, because Kotlin initializes in declaration
     * order. By this point viewState and every source already exist.
     */
    init {
        getMediatorLiveData()
    }

}
