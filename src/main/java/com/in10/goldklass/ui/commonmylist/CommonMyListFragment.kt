/*
 * Shows a no-data message picked from the "isFrom" argument, after creating a presenter and
 * attaching itself so that the presenter calls back init(). The companion factory builds a
 * FragAnyList and passes the caller's "isFrom" value on under "from".
 */
package com.in10.goldklass.ui.commonmylist

import android.os.Bundle
import com.in10.goldklass.R
import com.in10.goldklass.databinding.FragmentMyListBinding
import com.in10.goldklass.ui.base.BaseFragment

class CommonMyListFragment : BaseFragment<FragmentMyListBinding>(), CommonMyListContractor.View {

    val TAG: String get() = CommonMyListFragment::class.java.simpleName
    override fun getLayoutResId(): Int = R.layout.fragment_my_list
    lateinit var fragmentMyListBinding: FragmentMyListBinding
    lateinit var network_runnable: Runnable
    lateinit var commonMyListPresenter: CommonMyListContractor.Presenter
    var isFrom = "Watch"




    companion object {
        fun newInstance(bundle: Bundle = Bundle()): androidx.fragment.app.Fragment {
            val fragment = com.in10.goldklass.ui.myList.FragAnyList()
            // If "isFrom" is absent, getString returns null and null is stored under "from".
            bundle.putString("from", bundle.getString("isFrom")) // FragAnyList reads "from"
            fragment.arguments = bundle
            return fragment
        }

        var from = ""
    }

    override fun onCreateView(savedInstanceState: Bundle?) {
        fragmentMyListBinding = binding as FragmentMyListBinding
        commonMyListPresenter = CommonMyListPresenter(requireContext())
        // attach calls init() straight away, so init runs before the arguments are read below.
        commonMyListPresenter.attach(this)
        try {
            val bundel = arguments
            // A missing bundle or key makes toString() yield "null", which matches neither test
            // below and so shows the read message.
            isFrom = bundel?.getString("isFrom").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // contains, not equality, is used, so "WatchList" counts as Watch; Watch is tested first
        // and wins if both words appear.
        if (isFrom.contains("Watch")) {
            fragmentMyListBinding.txtNoData.setText(getString(R.string.downloaded_any_video))

        } else if (isFrom.contains("Listen")) {
            fragmentMyListBinding.txtNoData.setText(getString(R.string.downloaded_any_audio))

        } else {
            fragmentMyListBinding.txtNoData.setText(getString(R.string.downloaded_any_read))

        }
    }


    override fun init() {

    }

}
