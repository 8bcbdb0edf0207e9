/*
 * ViewModel version of the same wiring as BaseResponse: five channels merge into one viewState
 * stream, and each value is wrapped in its ViewState subtype. A view that observes getViewState
 * therefore reacts to every request through one observer. The constructor pulls shared helpers
 * from AppDataManager, and the init block wires the sources. As a ViewModel, the channels outlive
 * configuration changes.
 */
package com.in10.goldklass.ui.base

import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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

abstract class BaseViewModel (appDataManager: AppDataManager): ViewModel(){

    val commonData: CommonData =  appDataManager.commonData
    val remoteRepository: RemoteRepository = appDataManager.remoteRepository
    val mSharedPreferences: SharedPreferences = appDataManager.preferencesHelper.mSharedPreferences
    val preferencesHelper: AppPreferencesHelper = appDataManager.preferencesHelper

    /**
     * Setting null on any of these throws at the !! in its source lambda. MediatorLiveData
     * observes its sources only while viewState has an active observer, so values set in between
     * collapse to the latest one.
     */
    var network_state: MutableLiveData<ResponseStatus> = MutableLiveData()
    var activityToStart: MutableLiveData<ActivityStatus> = MutableLiveData()
    var fragmentToStart: MutableLiveData<Pair<Fragment, Boolean>> = MutableLiveData()
    var serviceToStart: MutableLiveData<Pair<Intent, Boolean>> = MutableLiveData()
    var dialogfragmentToStart: MutableLiveData<Triple<String,Pair<Runnable,Runnable>,String>> = MutableLiveData()

    private val viewState = SingleLiveEvent<ViewState>()
    /**
     * This method is open and called from init, so an override runs before the subclass's own
     * properties are initialized and must not read them.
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
    /**
     * Exposes viewState read-only, so only the source channels drive it.
     */
    fun getViewState(): LiveData<ViewState> {
        return viewState
    }

    /**
     * Placed after the properties, so viewState and every source are built before
     * registration.
     */
    init{
        // Sources are registered only here. Calling this again re-adds them with new lambdas, and
        // MediatorLiveData throws.
        getMediatorLiveData()
    }
}
