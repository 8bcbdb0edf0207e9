/*
 * Hosts the my-downloads screen, a two-page pager with TV shows under the Watch tab and podcasts
 * under the Listen tab, tied to a tab strip. onCreateView sets up the header, where kid mode hides
 * the back button. It also hides MainActivity's logo and navigation, builds the pager, and can
 * open a chosen tab from the "currentPosition" argument. onResume then sets padding and player
 * position from kid mode and whether the audio player is showing. The binding is held as nullable
 * and cleared in onDestroyView.
 */
package com.in10.goldklass.ui.downloads

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ActivityMyDownloadsBinding
import com.in10.goldklass.download.FragDownloadPodcasts
import com.in10.goldklass.download.FragDownloadTVShows
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Logging
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.ViewPagerAdapter
import kotlin.math.roundToInt

class DownloadsFragment : BaseFragment<ActivityMyDownloadsBinding>(), DownloadsContractor.View {
    private var activityMyDownloadsBinding: ActivityMyDownloadsBinding? = null
    lateinit var tabTitle: Array<String>

    lateinit var network_runnable: Runnable
    var fromCurrent: Boolean = false


    override fun onCreateView(savedInstanceState: Bundle?) {
        activityMyDownloadsBinding = binding as ActivityMyDownloadsBinding

        // Index 0 is the Watch title and index 1 the Listen title, matching the order in which
        // pages are added below.
        tabTitle = arrayOf(activity!!.getString(R.string.watch), activity!!.getString(R.string.listen))


        if (StatVariables.Stats.isKid) {
            activityMyDownloadsBinding!!.ilHeader.btnBack.visibility = View.GONE
            val rootViewParams =
                activityMyDownloadsBinding!!.ilHeader.txtHeader.layoutParams as ConstraintLayout.LayoutParams
            // With the back button gone, the header text gets a top margin of 50; setMargins takes
            // raw pixels, not dp.
            rootViewParams.setMargins(0, 50, 0, 0)
            activityMyDownloadsBinding!!.ilHeader.txtHeader.layoutParams = rootViewParams
        } else {
            activityMyDownloadsBinding!!.ilHeader.btnBack.setOnClickListener {
                activity!!.onBackPressed()
            }
        }
        activityMyDownloadsBinding!!.ilHeader.txtHeader.text = getString(R.string.my_downloads)
        (activity as MainActivity).hideTopLogo()
        (activity as MainActivity).hideNavigation()
        (activity as MainActivity).hideShowBottomBar(true)

        val viewAdapter = ViewPagerAdapter(requireActivity())
        viewAdapter.add(FragDownloadTVShows(), tabTitle[0])
        viewAdapter.add(FragDownloadPodcasts(), tabTitle[1])

        activityMyDownloadsBinding!!.vpMyDownloads.adapter = viewAdapter
        // Each tab is labelled with the title the adapter stored for that position.
        TabLayoutMediator(activityMyDownloadsBinding!!.tlMyDownloads, activityMyDownloadsBinding!!.vpMyDownloads) { tab, position ->
            tab.text = viewAdapter.getTabTitle(position)
        }.attach()


        // Once a page has settled, let its fragment register its receiver
        activityMyDownloadsBinding!!.vpMyDownloads.registerOnPageChangeCallback(object :  ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Logging.debug("Viewpager", "page scrolled $position")
                // A zero offset means the page at that position is fully in view; the casts depend
                // on the add order above, with page 0 as FragDownloadTVShows and page 1 as
                // FragDownloadPodcasts.
                if (position== 0 && positionOffset== 0.0f){
                    val fragment = viewAdapter.getItem(0) as FragDownloadTVShows
                    fragment.registerReceiver()

                }else if (position == 1 && positionOffset == 0.0f){
                    val fragment = viewAdapter.getItem(1) as FragDownloadPodcasts
                    fragment.registerReceiver()
                }

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

            // For example, a "currentPosition" of 1 opens the Listen tab, and fromCurrent makes
            // onResume also move the player.
            if (arguments != null && arguments!!.containsKey("currentPosition")) {
                fromCurrent = true
                activityMyDownloadsBinding!!.vpMyDownloads.setCurrentItem(arguments!!.getInt("currentPosition"))
        }
    }

    override fun onResume() {
        super.onResume()
        // getDimension returns pixels for the screen density, rounded here; dp20 is the top, left
        // and right padding in every branch that sets padding.
        val playerPadding = resources.getDimension(R.dimen.dp20).roundToInt()
        val playerPaddingBottom = resources.getDimension(R.dimen.dp90).roundToInt()
        val playerPaddingBottomKid = resources.getDimension(R.dimen.dp170).roundToInt()
        // With the audio player showing, the bottom padding leaves room for it: dp170 in kid mode,
        // dp90 otherwise.
        if ((activity as MainActivity).audioPlayerShowing) {
            if (StatVariables.Stats.isKid) activityMyDownloadsBinding!!.rootLyt.setPadding(
                playerPadding,
                playerPadding,
                playerPadding,
                playerPaddingBottomKid
            ) else activityMyDownloadsBinding!!.rootLyt.setPadding(
                playerPadding,
                playerPadding,
                playerPadding,
                playerPaddingBottom
            )
        } else {
            // With no player showing, only kid mode changes the padding, to dp90 at the bottom;
            // otherwise the layout keeps its existing padding.
            if (StatVariables.Stats.isKid) activityMyDownloadsBinding!!.rootLyt.setPadding(
                playerPadding,
                playerPadding,
                playerPadding,
                playerPaddingBottom
            )
        }

        // The player is moved only when the screen was opened at a given tab, by dp100 in pixels
        // in kid mode or dp20 otherwise; toInt truncates here, while the padding values above are
        // rounded.
        if (fromCurrent) {
            if (StatVariables.Stats.isKid) {
                (activity as MainActivity).movePlayer(resources.getDimension(R.dimen.dp100).toInt())
            } else {
                (activity as MainActivity).movePlayer(resources.getDimension(R.dimen.dp20).toInt())
            }
        }
        // Kid mode marks this screen as the home fragment in MainActivity; every other mode marks
        // it as not home.
        if (!StatVariables.Stats.isKid) {
            (activity as MainActivity).setCurrentFragHome(false)
        } else {
            (activity as MainActivity).setCurrentFragHome(true)
        }
    }

    override fun init() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_my_downloads
    }

    /**
     * The root layout is emptied and the binding reference dropped once the view is gone, so the
     * fragment holds no reference to the old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activityMyDownloadsBinding?.let { binding ->
            binding.rootLyt.removeAllViewsInLayout()
            activityMyDownloadsBinding = null
        }
    }

    val TAG: String
        get() = DownloadsFragment::class.java.simpleName
}
