/*
 * Shows the user's list as three swipeable tabs, each backed by its own CommonMyListFragment.
 * onCreated sets the header and builds the pager adapter in tab order, then links the tab strip to
 * the pager. The View callbacks have empty bodies, so presenter results change nothing on this
 * screen.
 */
package com.in10.goldklass.ui.myList

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.databinding.ActivityMyListBinding
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.commonmylist.CommonMyListFragment
import com.in10.goldklass.ui.utils.ViewPagerAdapter

class MyListActivity : BaseActivity<ActivityMyListBinding, MyListContractor.Presenter>(),
    MyListContractor.View {

    /**
     * Each title is used both as the tab label and as the "isFrom" argument given to that tab's
     * fragment, and its index fixes the page's position.
     */
    private val tabTitle = arrayOf("Watch", "Listen", "Read")
    lateinit var activityMyListBinding: ActivityMyListBinding
    lateinit var network_runnable: Runnable

    override fun onCreated(instance: Bundle?) {
        // Keeps a typed reference to the base class's binding so the header and pager views can be
        // reached directly.
        activityMyListBinding = binding as ActivityMyListBinding

        activityMyListBinding.ilHeader.txtHeader.text = this.getString(R.string.my_list)
        activityMyListBinding.ilHeader.btnBack.setOnClickListener { onBackPressed() }

        val viewPagerAdapter = ViewPagerAdapter(this)

        // Each fragment gets its own Bundle whose "isFrom" equals its tab title. Pages are added
        // in the order 0, 1, 2, so position 1 shows the "Listen" fragment.
        val bundleWatch = Bundle()
        bundleWatch.putString("isFrom", tabTitle[0])
        viewPagerAdapter.add(CommonMyListFragment.newInstance(bundleWatch), tabTitle[0])

        val bundleListen = Bundle()
        bundleListen.putString("isFrom", tabTitle[1])
        viewPagerAdapter.add(CommonMyListFragment.newInstance(bundleListen), tabTitle[1])

        val bundleRead = Bundle()
        bundleRead.putString("isFrom", tabTitle[2])
        viewPagerAdapter.add(CommonMyListFragment.newInstance(bundleRead), tabTitle[2])

        // The adapter has to be set before the mediator is attached, because
        // TabLayoutMediator.attach throws if the pager has no adapter.
        activityMyListBinding.vpMyList.adapter = viewPagerAdapter

        // The mediator labels each tab with the adapter's title at the same position, for example
        // position 2 becomes "Read".
        TabLayoutMediator(
            activityMyListBinding.tlMyList, activityMyListBinding.vpMyList
        ) { tab, position ->
            tab.text = viewPagerAdapter.getTabTitle(position)
        }.attach()
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_my_list
    }

    override fun onMyslistResponse(getSetContent: GetSetContent) {
    }

    override fun onError(errorResponse: ErrorResponse) {
    }
}
