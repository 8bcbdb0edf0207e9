/*
 * Shows upcoming content as a vertical list built from an UpcomingContent response. On view
 * creation it attaches an UpcomingPresenter, renders any response already cached on MainActivity,
 * then requests a fresh one. Each response that reaches setResponse is cached back on the activity
 * and rebuilds the list adapter. The host activity must be a MainActivity.
 */
package com.in10.goldklass.ui.upcoming

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.R
import com.in10.goldklass.adapter.UpcomingColumnAdapter
import com.in10.goldklass.data.model.upcoming.UpcomingContent
import com.in10.goldklass.databinding.FragmentUpcomingBinding
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity

class UpcomingFragment : BaseFragment<FragmentUpcomingBinding>(), UpcomingContractor.View {
    private var fragmentUpcomingBinding: FragmentUpcomingBinding? = null
    var upcomingPresenter: UpcomingContractor.Presenter? = null
    var upcomingColumnAdapter: UpcomingColumnAdapter? = null

    val TAG: String
        get() = UpcomingFragment::class.java.simpleName
    override fun getLayoutResId(): Int = R.layout.fragment_upcoming

    companion object {
        fun newInstance(bundle: Bundle = Bundle()) = UpcomingFragment().apply {
            arguments = bundle
        }

        private var networkRunnable: Runnable? = null
    }

    /**
     * Clears view-bound references; a response delivered after this point hits a null binding in
     * setResponse and is swallowed by its catch.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentUpcomingBinding = null
        upcomingColumnAdapter = null
        networkRunnable = null
    }

    override fun onCreateView(instance: Bundle?) {
        fragmentUpcomingBinding = binding as FragmentUpcomingBinding
        upcomingPresenter = UpcomingPresenter(requireActivity())
        upcomingPresenter!!.attach(this)

        // Show the cached response first, then refresh from the network
        if ((activity as MainActivity).upcomingResponse != null) {
            val upcomingData = (activity as MainActivity).upcomingResponse
            setResponse(upcomingData!!)
        }
        // The runnable is kept in the companion object and run at once, so the fetch starts during
        // view creation even when cached data was just shown.
        networkRunnable = Runnable { upcomingPresenter!!.fetchUpcomingPage() }
        networkRunnable!!.run()
    }


    /**
     * Called with the cached response and again with each fresh one; every call replaces the
     * adapter, so a later network result overwrites the cached list.
     */
    override fun setResponse(response: UpcomingContent) {
        println("upcoming : " + response)
        try {
            (activity as MainActivity).upcomingResponse = response
            fragmentUpcomingBinding!!.pbUpcoming.visibility = android.view.View.GONE
            // Lists only the sections that have items, in the fixed order WATCH, READ, LISTEN,
            // PLAY; for example, watch with 2 items, read empty, listen null and play with 1 item
            // gives ["WATCH", "PLAY"]. All four lists still go to the adapter, null ones included.
            val contentTypes = ArrayList<String>()
            if (response.contents?.watch?.isNotEmpty() == true && response.contents?.watch?.isNotEmpty() == true) {
                contentTypes.add("WATCH")
            }
            if (response.contents?.read?.isNotEmpty() == true && response.contents?.read?.isNotEmpty() == true) {
                contentTypes.add("READ")
            }
            if (response.contents?.listen?.isNotEmpty() == true && response.contents?.listen?.isNotEmpty() == true) {
                contentTypes.add("LISTEN")
            }
            if (response.contents?.play?.isNotEmpty() == true && response.contents?.play?.isNotEmpty() == true) {
                contentTypes.add("PLAY")
            }
            fragmentUpcomingBinding!!.rvUpcoming.visibility = android.view.View.VISIBLE
            val layoutManager = LinearLayoutManager(requireActivity())
            layoutManager.orientation = RecyclerView.VERTICAL
            fragmentUpcomingBinding!!.rvUpcoming.layoutManager = layoutManager
            upcomingColumnAdapter = UpcomingColumnAdapter(
                requireActivity(),
                response.contents?.watch,
                response.contents?.read,
                response.contents?.listen,
                response.contents?.play,
                contentTypes
            )
            fragmentUpcomingBinding!!.rvUpcoming.adapter = upcomingColumnAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
