/*
 * Sealed UI commands, each wrapping either a network status or something to launch.
 */
package com.in10.goldklass.data.remote

import android.content.Intent
import androidx.fragment.app.Fragment

sealed class ViewState {
    data class NetworkState(val network_state:  ResponseStatus) : ViewState()
    data class ActivityState(val activityToStart:  ActivityStatus) : ViewState()
    /**
     * The fragment and service pairs each carry a Boolean flag.
     */
    data class FragmentState(val fragmentToStart:  Pair<Fragment, Boolean>) : ViewState()
    data class ServiceState(val serviceToStart: Pair<Intent, Boolean>) : ViewState()
    /**
     * The dialog triple places two strings around a pair of Runnables.
     */
    data class DialogFragmentState(val dialogfragmentToStart: Triple<String,Pair<Runnable,Runnable>,String>) :
        ViewState()
}
