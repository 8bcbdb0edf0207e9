/*
 * Shows a two-page tabbed screen, with the user's profile on the first page and password change on
 * the second, inside a ViewPager2. The tab labels come from a string array resource, and
 * TabLayoutMediator keeps the tabs and pages in step. onCreated takes the binding, builds the
 * pages through init, and only then creates the presenter with this activity as its view. The
 * intent extra "where" picks the tab that opens first, and the back arrow closes the screen.
 */
package com.in10.goldklass.ui.profile

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.in10.goldklass.R
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivityProfileBinding
import com.in10.goldklass.getset.BaseReponse
import com.in10.goldklass.getset.GetSetAvatar
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.utils.ViewPagerAdapter

/**
 * The generic arguments tie the base class to this layout binding and presenter type, and the
 * class is its own click listener, so one onClick handles every registered view.
 */
class ProfileActivity : BaseActivity<ActivityProfileBinding, ProfileContractor.Presenter>(), ProfileContractor.View,
    View.OnClickListener {

    val TAG: String
        get() = ProfileActivity::class.java.simpleName
    lateinit var activityProfileBinding: ActivityProfileBinding
    lateinit var profilePresenter: ProfileContractor.Presenter

    private var titleArray: Array<out String>? = null

    private var tbLProfile: TabLayout? = null
    private var vpProfile: ViewPager2? = null
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var dialogProfile: AlertDialog? = null
    private var rvProfileAvatar: RecyclerView? = null

    var userDetail: UserDetail? = null

    lateinit var network_runnable: Runnable

    val PICK_IMAGE: Int = -1
    var mobile: String = ""
    var email: String = ""
    var profileUrl: String = ""


    override fun onCreated(instance: Bundle?) {
        // Cast to the concrete binding so that ivBack can be reached by name.
        activityProfileBinding = getBinding() as ActivityProfileBinding

        init()

        // Because init runs before this line, init must not touch profilePresenter, which would
        // throw as an uninitialized lateinit.
        profilePresenter = ProfilePresenter(this)

        activityProfileBinding.ivBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view or any id other than iv_back does nothing.
        when (v?.id) {
            R.id.iv_back -> {finish()}


        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun init() {
        // The array needs at least two entries, with index 0 labelling the profile page and index
        // 1 the password page, or the !! lookups below will throw.
        titleArray = resources?.getStringArray(R.array.profile)
        tbLProfile = findViewById(R.id.tbLProfile)
        vpProfile = findViewById(R.id.vpProfile)

        val myProfileFragment: Fragment = MyProfileFragment()
        val changePasswordFragment: Fragment = ChangePasswordFragment()
        // The order of the add calls fixes the page positions (0 profile, 1 change password), and
        // the tab selection at the end of init relies on that order.
        viewPagerAdapter = ViewPagerAdapter(this).apply {
            add(myProfileFragment, titleArray!![0])
            add(changePasswordFragment, titleArray!![1])
        }
        vpProfile!!.adapter = viewPagerAdapter

        // attach must come after the adapter is set, since the mediator reads it to create one tab
        // per page, labelled by getTabTitle at that position.
        TabLayoutMediator(tbLProfile!!, vpProfile!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = viewPagerAdapter!!.getTabTitle(position)
        }).attach()

        // "where" tells which tab to open first; anything else falls back to the profile tab
        var activityFrom = intent.getStringExtra("where")
        // equals on a nullable String returns false for a missing extra instead of throwing, so no
        // extra leads to tab 0.
        if (activityFrom.equals("profile", true)) {
            tbLProfile?.getTabAt(0)?.select()
        } else {
            // The match ignores case, so "SETTING" also selects index 1, the change-password page.
            if (activityFrom.equals("setting", true)) {
                tbLProfile?.getTabAt(1)?.select()
            } else {
                tbLProfile?.getTabAt(0)?.select()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_profile
    }

    override fun setProfile(userDetail: UserDetail) {
    }

    override fun setForgotPassword(userDetail: UserDetail) {
    }

    override fun onUpdateSuccess(userDetail: UserDetail) {
    }

    override fun setResetPassword(baseResponse: BaseReponse) {
    }

    override fun setAvatar(getSetAvatar: GetSetAvatar) {
    }


}
