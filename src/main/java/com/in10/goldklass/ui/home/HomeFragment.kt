/*
 * Builds a home screen from page data fetched through the presenter, one page at a time.
 * onCreateView prepares a request runnable and runs it for page 1. setHomeResponse and onError
 * come back, clear the pending-request flag and fill the views. The first list feeds an
 * auto-advancing banner pager, and the remaining lists go to a vertical column adapter. Scrolling
 * near the bottom raises pageCount and runs the same runnable again. When the stored current
 * language is not "en", list titles and four dialog strings are translated on the device with ML
 * Kit. Click callbacks fill the activity's bottom sheet, open detail or list screens, share
 * content or check the subscription before playback.
 */
package com.in10.goldklass.ui.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.BannerAdapter
import com.in10.goldklass.adapter.ILBAColumnAdapter
import com.in10.goldklass.adapter.PlayWinHandler
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.data.model.home.HomeResponse
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.databinding.FragmentHomeBinding
import com.in10.goldklass.getset.ContentID
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.gk_distro.DistroTVActivity
import com.in10.goldklass.ui.home.viewall.SeeAllFragment
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView
import com.in10.goldklass.ui.utils.customviews.CustomProgressBar

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as the view for HomeContractor, so the presenter reports back through setHomeResponse and
 * onError. It is also the click target passed to the column adapter and the banner adapter. Most
 * fields are shared between the request runnable, the pager callbacks and the click handlers, so
 * their values depend on which callback ran last.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeContractor.View, HomeInterface,
    HomeBannerInterface {


    /**
     * Drives the banner auto-scroll. autoBannerScroll replaces it each time it runs, and
     * onDestroyView cancels it so ticks stop once the view is gone.
     */
    private var timer: Timer? = null
    /**
     * Set in onAttach by casting the host context, and cleared in onDetach. A host that does not
     * implement FragmentStateCall makes the cast throw.
     */
    private var stateCall: FragmentStateCall? = null
    /**
     * A null value tells the next setHomeResponse to build a new adapter and banner instead of
     * appending. Several click handlers set it to null for that reason.
     */
    private var ilbaColumnAdapter: ILBAColumnAdapter? = null
    /**
     * Copied from the base binding in onCreateView. Nearly every access uses !!, so any method
     * that touches it before that point throws.
     */
    private var fragmentHomeBinding: FragmentHomeBinding? = null
    private var homePresenter: HomeContractor.Presenter? = null


    lateinit var b: Bundle
    /**
     * Page key read from the "url" argument. It is sent to fetchHomePage, picks the play or listen
     * button layout, and decides whether endless scrolling is turned on.
     */
    var url: String = ""
    /**
     * Moves the banner forward by one page. It is posted 3000 ms after each page selection and
     * does nothing while istimerRun is true.
     */
    var runnable: Runnable? = null
    /**
     * Index into the first list's contents. The timer tick increments it, onPageScrolled
     * overwrites it, and the play and my-list buttons read it to choose the item they act on.
     */
    var currentPage = 0
    /**
     * All lists from the first page's response. Element 0 is always the one used for the banner
     * and for the play and my-list buttons.
     */
    var bannerData: MutableList<HomeList>? = null

    private lateinit var sharedPref: SharedPref
    /**
     * A Handler built without a looper binds to the thread that constructs the fragment. The
     * banner's delayed advance is posted through it.
     */
    private val refreshHandler: Handler = Handler()
    /**
     * A copy of bannerData without its first element, so the banner tray is not repeated in the
     * column list. For example, [Banner, A, B] becomes [A, B].
     */
    private var listData: ArrayList<HomeList>? = null
    /**
     * autoBannerScroll sets this to true. Nothing in this class sets it back, so after that the
     * delayed runnable leaves the pager alone and only the timer moves it.
     */
    private var istimerRun: Boolean = false
    /**
     * Stops a second page request from being sent while one is pending. The request runnable sets
     * it to true, and both setHomeResponse and onError set it back to false.
     */
    private var isPageLoading: Boolean = false
    /**
     * Holds the outcome of the my-list lookup in openMoreSheet. That method uses it to choose the
     * button icon.
     */
    var isAddedd: Boolean = false
    val TAG: String = HomeFragment::class.java.simpleName

    /**
     * The 1-based page number sent as "pagenumber". The scroll listener raises it, and onError
     * lowers it again when a page after the first fails.
     */
    var pageCount = 1

    /**
     * Tells the base class which layout goes with FragmentHomeBinding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Order matters here. The presenter is attached before the first request runs, sharedPref is
     * created before the translation calls read languages from it, and the listeners are set up
     * last. The arguments must be present, because they are read with !!.
     */
    override fun onCreateView(instance: Bundle?) {
        fragmentHomeBinding = binding as FragmentHomeBinding
        // The host is told that the home screen started only when no page blocker is showing.
        if (!MyApplication.isPageBlockerVisible) {
            stateCall?.onFragmentStart(FragmentType.HOME)
        }
        homePresenter = HomePresenter(requireActivity())
        homePresenter!!.attach(this)
        // Throws when the fragment was created without arguments. newInstance always sets them.
        b = arguments!!
        url = b.getString("url", "")
        // Resetting to 1 makes the first response replace bannerData and rebuild the adapter, even
        // when this view is recreated.
        pageCount = 1
        // The runnable reads pageCount each time it runs, so every run asks for the current page.
        // On page 2, for example, it sends pagenumber 2 with tray_limit 8, the stored languages,
        // the session id and the user id. It lives in the companion object, so every instance
        // shares this one slot and each onCreateView replaces it.
        networkRunnable = Runnable {
            isPageLoading = true
            val map: HashMap<String, Any> = HashMap()
            map["displayLanguage"] = StatVariables.Stats.displayLanguage
            map["listLanguage"] = StatVariables.Stats.contentLanguage
            map["listView"] = "all"
            map["pagenumber"] = pageCount
            map["tray_limit"] = 8
            map["session_id"] = StatVariables.Stats.sessionId
            map["user_id"] = StatVariables.Stats.userId
            homePresenter!!.fetchHomePage(url, map)
        }
        // Sends the page 1 request at once. The result arrives later in setHomeResponse or
        // onError.
        networkRunnable!!.run()
        // Must come before the setTransalation calls, because those read the source and current
        // languages through it. A lateinit field that was never set throws when it is read.
        sharedPref = SharedPref()
        // Each call passes the field's current English text and a key. Translation runs
        // asynchronously, so these fields keep their defaults until the callbacks overwrite them.
        setTransalation(noteText, "note")
        setTransalation(subscribeText, "subs")
        setTransalation(subscribeMessageText, "subsMessage")
        setTransalation(noText, "no")

        // On the play and listen pages the play button spreads across the full width.
        if (url.equals("play", true) || url.equals("listen", true)) {
            run {
                val param = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                param.weight = 2f
                fragmentHomeBinding!!.btnPlayLyt.layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The play page hides the my-list control. The listen page relabels the button and
            // changes its icon instead.
            if (url.equals("play", true)) {
                run {
                    fragmentHomeBinding!!.lytMylist.visibility = View.GONE
                    fragmentHomeBinding!!.btnPlay.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_menu_play_white,
                        0,
                        0,
                        0
                    )
                }
            } else {
                run {
                    fragmentHomeBinding!!.btnPlay.setText("Listen")
                    fragmentHomeBinding!!.btnPlay.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_menu_listen_white,
                        0,
                        0,
                        0
                    )
                }
            }
        }
        // Opens the bottom sheet for the banner item currently at currentPage. It needs bannerData
        // to be loaded, or the !! throws. The same click also makes a tap on the pager open that
        // item's detail screen.
        fragmentHomeBinding!!.btnPlayLyt.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(p0: View?) {
                (activity as MainActivity).openBottomSheet(
                    bannerData!![0].contents[currentPage].assetType,
                    bannerData!![0].contents[currentPage]
                )
                fragmentHomeBinding!!.vpBannerMainPage.setOnClickListener {
                    (activity as MainActivity).openContentDetail(
                        bannerData!![0].contents[currentPage],
                        bannerData!![0].contents[currentPage].assetType
                    )
                }
            }
        })

        // With nested scrolling off, the list scrolls together with the outer NestedScrollView.
        // That lets the scroll listener below see the whole page height.
        fragmentHomeBinding!!.rvHome.isNestedScrollingEnabled = false
        fragmentHomeBinding!!.btnMyList.setOnClickListener {
            (activity as MainActivity).addToMyList(bannerData!![0].contents[currentPage])
        }
        // Only these page keys load more pages on scroll. Any other key loads page 1 only.
        if (url.equals("gold-klass-homepage", true) ||
            url.equals("home-v2", true) ||
            url.equals("watch", true) ||
            url.equals("listen", true) ||
            url.equals("play", true) ||
            url.equals("kid-play", true) ||
            url.equals("kid-watch", true) ||
            url.equals("kid-listen", true) ||
            url.equals("kid-home-v2", true)
        ) {
            // Loads the next page when scrolled close to the bottom
            fragmentHomeBinding!!.contentLyt.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val view = v.getChildAt(v.childCount - 1)
                if (view != null) {
                    // Fires when the scroll position is within 6.5 px of the bottom of the last
                    // child. For example, with a child 2400 px tall in an 1800 px viewport, it
                    // fires at scrollY >= 593.5. The second test holds unless one event moves the
                    // view up by more than 3000 px. A scroll event that passes both tests while no
                    // page request is pending raises pageCount and sends another request.
                    if (!isPageLoading && scrollY >= view.measuredHeight - v.measuredHeight - 6.5 && scrollY > oldScrollY - 3000) {
                        // The count is raised before the runnable runs, so the request carries the
                        // new page number. The runnable then sets isPageLoading, which blocks
                        // further scroll events until a response or an error arrives.
                        pageCount++
                        if (networkRunnable != null)
                            networkRunnable!!.run()
                    }
                }
            })
        }
    }

    /**
     * Restores the top logo and the home flag. onSeeMoreClick hides or clears both when it opens
     * the list screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).showTopLogo()
        (activity as MainActivity).setCurrentFragHome(true)
    }

    /**
     * Cancelling here keeps timer ticks from being posted for a view that no longer exists.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    /**
     * Left empty. All setup happens in onCreateView.
     */
    override fun init() {

    }

    /**
     * The first tick comes 500 ms after scheduling, then one every 3000 ms. Each tick shows the
     * page at currentPage and then increments it. With 5 items, the ticks show pages 0 to 4, and
     * the next tick finds currentPage equal to 5, resets it to 0 and starts again. Any exception
     * is printed and stops the scheduling.
     */
    private fun autoBannerScroll() {
        try {
            istimerRun = true;
            val handler = Handler()
            val Update = Runnable {
                // Wraps around once the index has passed the last item. It relies on the first
                // list still having contents.
                if (currentPage == bannerData!![0].contents.size) {
                    currentPage = 0
                }
                if (fragmentHomeBinding != null && fragmentHomeBinding!!.vpBannerMainPage != null) {
                    fragmentHomeBinding!!.vpBannerMainPage.setCurrentItem(currentPage++, true)
                }
            }
            // Cancelling the old timer keeps a single timer running when a page 1 reload calls
            // this again.
            timer?.cancel()
            timer = Timer() // This will create a new Thread
            timer!!.schedule(object : TimerTask() { // task to be scheduled
                override fun run() {
                    // TimerTask.run runs on the timer's own thread. Posting to the handler moves
                    // the pager change onto the handler's thread, where views may be touched.
                    handler.post(Update)
                }
            }, 500, 3000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always clears isPageLoading first, so the next scroll can request another page. A non-null
     * response on page 1 builds the adapter, the banner and the indicators. On later pages only
     * the new lists are handed to setNextPageAdapter. Any exception hides the content through
     * noDataLay(true).
     */
    override fun setHomeResponse(homeResponseResponse: HomeResponse?) {
        isPageLoading = false
        if (homeResponseResponse != null) {
            fragmentHomeBinding!!.pbHome.visibility = View.GONE
            fragmentHomeBinding!!.progressBar.visibility = View.GONE
            try {
                // Only page 1, or a response that arrives while bannerData is still empty,
                // replaces the stored lists. Later pages leave bannerData as page 1's lists.
                if (pageCount == 1 || bannerData == null) {
                    bannerData = homeResponseResponse.pageData.lists
                }

                // Rebuilt from bannerData on every response, not from the new page's lists.
                listData = ArrayList(bannerData!!)

                if (listData!!.isNotEmpty()) {
                    listData!!.removeAt(0)

                }

                fragmentHomeBinding!!.contentLyt.visibility = View.VISIBLE
                fragmentHomeBinding!!.errorTxv.visibility = View.GONE
                fragmentHomeBinding!!.pbHom.visibility = View.GONE
                fragmentHomeBinding!!.progressBar.visibility = View.GONE

                Log.d("HomeFrgament", "inside bannerData size = " + homeResponseResponse.pageData.lists?.size)
                // This test checks the lists just received, not bannerData.
                if (!homeResponseResponse.pageData.lists.isNullOrEmpty()) {
                    noDataLay(false)

                    // Page 1 always goes through the rebuild branch below, even when an adapter
                    // already exists.
                    if (pageCount == 1) {
                        ilbaColumnAdapter = null
                    }
                    if (ilbaColumnAdapter == null) {
                        setHomeAdapter(listData!!)

                        // Each list whose displayType is "BANNER" installs a pager adapter, but
                        // the adapter always takes element 0's contents. Two banner lists
                        // therefore set the same adapter twice.
                        for (i in 0 until bannerData!!.size) {
                            if (bannerData!![i].displayType == "BANNER") {

                                val vpAdapter =
                                    BannerAdapter(
                                        this,
                                        bannerData!![0].contents,
                                        this
                                    )
                                fragmentHomeBinding!!.vpBannerMainPage.adapter = vpAdapter
                                // Turns off the overscroll effect on the first child view of the
                                // ViewPager2.
                                fragmentHomeBinding!!.vpBannerMainPage.getChildAt(0)
                                    .overScrollMode = View.OVER_SCROLL_NEVER
                            }
                        }
                        // Starts or restarts the timer each time the banner is rebuilt.
                        autoBannerScroll()

                        //For Playing auto banners after some interval

                        fragmentHomeBinding!!.vpBannerMainPage.registerOnPageChangeCallback(
                            object : ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    super.onPageSelected(position)
                                    // Removing the callback before posting keeps at most one
                                    // advance pending. Each page selection restarts the 3000 ms
                                    // wait.
                                    refreshHandler.removeCallbacks(runnable!!)
                                    refreshHandler.postDelayed(runnable!!, 3000)
                                }

                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {
                                    super.onPageScrolled(
                                        position,
                                        positionOffset,
                                        positionOffsetPixels
                                    )
                                    // Also updated during manual swipes, so the buttons and the
                                    // next timer tick follow the page the user dragged to.
                                    currentPage = position
                                }
                            })

                        // Assigned after the callback is registered. Page selection callbacks only
                        // arrive later, when the pager moves.
                        runnable = Runnable {
                            if (fragmentHomeBinding != null && !istimerRun) {
                                fragmentHomeBinding!!.vpBannerMainPage.setCurrentItem(
                                    fragmentHomeBinding!!.vpBannerMainPage.currentItem + 1
                                )
                            }
                        }
                        // The strategy leaves every tab blank, so the tab row only marks one tab
                        // per banner page.
                        TabLayoutMediator(
                            fragmentHomeBinding!!.tlBanner,
                            fragmentHomeBinding!!.vpBannerMainPage,
                            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).attach()
                        if (fragmentHomeBinding != null) {
                            // A second indicator attached to the same pager.
                            fragmentHomeBinding?.dotsIndicator?.attachTo(
                                fragmentHomeBinding!!.vpBannerMainPage
                            )
                        }
                    } else {
                        // The append path, taken for page 2 and later while an adapter exists.
                        homeResponseResponse.pageData?.lists?.let { setNextPageAdapter(it) }
                    }
                } else {
                    // An empty page 1 shows the no-content message. An empty later page changes
                    // nothing, and since isPageLoading is already false, the next scroll asks for
                    // the page after it.
                    if (pageCount == 1) {
                        fragmentHomeBinding!!.contentLyt.visibility = View.GONE
                        fragmentHomeBinding!!.errorTxv.visibility = View.VISIBLE
                        fragmentHomeBinding!!.errorTxv.text =
                            context?.getString(R.string.no_content_available)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                noDataLay(true)
            }
        } else {
            // A null response hides the spinners. Only on page 1 does it also hide the content.
            fragmentHomeBinding!!.pbHome.visibility = View.GONE
            fragmentHomeBinding!!.progressBar.visibility = View.GONE
            if(pageCount==1){
                noDataLay(true)
            }
        }

    }

    /**
     * English content goes straight to the adapter. For any other language, every title is
     * translated first, and the adapter receives the list only when the item at the last index
     * finishes. The untranslated titles are never shown on this path.
     */
    private fun setNextPageAdapter(listData: ArrayList<HomeList>) {
        val sourceLanguage =
            sharedPref.getContentLanguage(requireContext(), "SOURCE_LANGUAGE")
        val currentLanguage =
            sharedPref.getContentLanguage(requireContext(), "CURRENT_LANGUAGE")

        // The language is compared in lower case, so "EN" and "en" both skip translation.
        val currentlang = currentLanguage.toString().lowercase(Locale.ROOT)
        if (currentlang == "en") {
            setNextAdapter(listData)
        } else {

            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage.toString())
                    .setTargetLanguage(currentLanguage.toString())
                    .build()
            val translator = Translation.getClient(options)
            // ML Kit's Translator observes the lifecycle, so it is closed when the fragment's
            // lifecycle is destroyed.
            lifecycle.addObserver(translator)

            listData.forEachIndexed { index, homeList ->
                translateText(true, index, homeList, translator, listData)
            }

        }
    }

    /**
     * Appends to or replaces the data of the existing adapter. Nothing happens when the adapter is
     * null.
     */
    fun setNextAdapter(listData: ArrayList<HomeList>) {
        ilbaColumnAdapter?.setHomedatalist(listData)
    }

    /**
     * For a non-English language the adapter is set first with the original titles, so the list
     * appears at once. A new adapter replaces it once the last item's translation callback runs.
     */
    private fun setHomeAdapter(listData: ArrayList<HomeList>) {
        val sourceLanguage =
            sharedPref.getContentLanguage(requireContext(), "SOURCE_LANGUAGE")
        val currentLanguage =
            sharedPref.getContentLanguage(requireContext(), "CURRENT_LANGUAGE")

        val currentlang = currentLanguage.toString().lowercase(Locale.ROOT)
        if (currentlang == "en") {
            setAdapter(listData)
        } else {

            setAdapter(listData)
            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage.toString())
                    .setTargetLanguage(currentLanguage.toString())
                    .build()
            val translator = Translation.getClient(options)
            lifecycle.addObserver(translator)

            listData.forEachIndexed { index, homeList ->
                translateText(false, index, homeList, translator, listData)
            }
        }
    }

    /**
     * Creates a new adapter on every call and passes it both stored languages. It uses the
     * nullable context for the lookups and requireActivity for the adapter itself.
     */
    fun setAdapter(listData: ArrayList<HomeList>) {
        val currentLanguage =
            sharedPref.getContentLanguage(context, "CURRENT_LANGUAGE")
        val sourceLanguage =
            sharedPref.getContentLanguage(context, "SOURCE_LANGUAGE")
        ilbaColumnAdapter = ILBAColumnAdapter(
            requireActivity(), "home",
            listData, this, currentLanguage, sourceLanguage
        )
        fragmentHomeBinding!!.rvHome.adapter = ilbaColumnAdapter
    }

    /**
     * Translates one item's displayTitle and writes the result back into that same object, so the
     * list given to the adapter holds the new title. A title already in
     * StatVariables.Stats.translatedLanguages uses the cached value from StatMethods instead of
     * the fresh result. Otherwise the fresh result is stored under the original title.
     */
    fun translateText(
        isNextPage:Boolean,
        index: Int,
        homeList: HomeList,
        translator: Translator,
        listData: ArrayList<HomeList>
    ) {
        var hList: HomeList? = null
        // The adapter is refreshed once the item at the last index is done, translated or not.
        fun showIfLast() {
            // For a list of 4 items, only the callback for index 3 refreshes the adapter.
            if (index == listData.size - 1) {
                if(isNextPage){
                    setNextAdapter(listData)
                }else{
                    setAdapter(listData)
                }
            }
        }
        // The first call for a language pair may download the model before translating. If the
        // download fails, it is logged and the title stays as it was.
        translator.downloadModelIfNeeded()
            .addOnSuccessListener {
                // Model downloaded successfully. Okay to start translating.
                translator.translate(homeList.displayTitle.orEmpty())
                    .addOnSuccessListener { translatedText ->

                        if (StatVariables.Stats.translatedLanguages.contains(
                                homeList.displayTitle.toString()
                            )
                        ) {
                            // A cache hit keeps translations of the same title consistent across
                            // screens and calls.
                            homeList.displayTitle =
                                StatMethods.getTranslatedLanguage(homeList.displayTitle.toString())
                        } else {
                            // The cache key is the untranslated title, so a later lookup of the
                            // same original text takes the branch above.
                            StatVariables.Stats.translatedLanguages.put(
                                homeList.displayTitle.toString(),
                                translatedText.toString()
                            )
                            homeList.displayTitle = translatedText.toString()
                        }
                        hList = homeList

                        showIfLast()
                        return@addOnSuccessListener
                    }
                    .addOnFailureListener { showIfLast() }
            }
            .addOnFailureListener { exception ->
                Log.d(
                    "**************",
                    "Model download failed: " + exception.toString()
                )
                // Even when the model download fails, the last item still triggers the adapter
                // refresh, showing the titles as they are.
                showIfLast()
            }
    }

    /**
     * Page 1 hides the content and shows the server message. A later page undoes the count
     * increase, so the next scroll asks for the same page again. For example, a failed page 3 sets
     * pageCount back to 2, and the next scroll requests 3 once more.
     */
    override fun onError(errorResponse: ErrorResponse) {

        fragmentHomeBinding!!.pbHom.visibility = View.GONE
        fragmentHomeBinding!!.progressBar.visibility = View.GONE
        if (pageCount == 1) {
            fragmentHomeBinding!!.contentLyt.visibility = View.GONE
            fragmentHomeBinding!!.errorTxv.visibility = View.VISIBLE
            fragmentHomeBinding!!.errorTxv.text = errorResponse.message

        } else {
            pageCount--
        }
        isPageLoading = false
    }

    /**
     * true hides the button row, the list and the banner pager together, and false shows all
     * three.
     */
    private fun noDataLay(noData: Boolean) {
        fragmentHomeBinding!!.llBtn.visibility = if (noData) View.GONE else View.VISIBLE
        fragmentHomeBinding!!.rvHome.visibility = if (noData) View.GONE else View.VISIBLE
        fragmentHomeBinding!!.vpBannerMainPage.visibility = if (noData) View.GONE else View.VISIBLE
    }



    /**
     * The first launch, where a missing flag counts as true, runs the full permission check and
     * stores false. The notification permission is then checked again on every call. On a first
     * launch it can therefore be requested twice in a row.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (activity != null) {
            val sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(activity as Context)
            val isFirstTime = sharedPreferences.getBoolean("IS_FIRST_TIME", true)
            if (isFirstTime) {
                checkAndRequestPermissions()
                // Update the shared preferences
                sharedPreferences.edit().putBoolean("IS_FIRST_TIME", false).apply()
            }

            val notificationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
            if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
                val PERMISSIONS = arrayOf(
                    Manifest.permission.POST_NOTIFICATIONS,
                )
                // Request code 101. ActivityCompat sends the results to the activity, not to this
                // fragment.
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, 101);
            }
        }
    }


    /**
     * Returns early when detached. The notification permission uses request code 101. The network
     * and Wi-Fi permissions that are not yet granted go together in a single request with code 1.
     * When all three are already granted, that second request is not sent.
     */
    private fun checkAndRequestPermissions() {
        if (activity == null) {
            return
        }
        // Check for notification permission
        val notificationPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (notificationPermission != PackageManager.PERMISSION_GRANTED) {
            val PERMISSIONS = arrayOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )
            ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, 101)
        }

        // Declare the array of permissions to check
        val permissions = arrayOf(
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_STATE
        )

        // Initialize a list to hold the permissions that need to be requested
        val listPermissionsNeeded = ArrayList<String>()

        // Check each permission in the array
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listPermissionsNeeded.add(permission)
            }
        }

        // If there are permissions to request, request them all at once
        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                listPermissionsNeeded.toTypedArray(),
                1
            )
        }
    }


    /**
     * Builds the arguments for SeeAllFragment from the tapped list and swaps it into flMain on the
     * back stack. Back therefore returns here, and onResume restores the logo and the home flag.
     * Lists whose catalog reads "null" do nothing.
     */
    override fun onSeeMoreClick(contentList: HomeList) {

        try {
            val listid: Any = contentList.listCatalog
            if (!listid.toString().equals("null", true)) {
                // The next home response rebuilds the adapter instead of appending to the old one.
                ilbaColumnAdapter = null
                val seeAllFragment = SeeAllFragment()
                val bundle = Bundle()
                // The catalog value is parsed as a double and then truncated. For example, "12.0"
                // becomes 12. Text that is not a number throws, and the catch below prints it.
                bundle.putInt("ID", contentList.listCatalog.toString().toDouble().toInt())
                bundle.putString("displayTitle", contentList.displayTitle)
                if (contentList.curatedLanguage != null) {
                    bundle.putString("curatedLanguage", contentList.curatedLanguage)
                }
                if (contentList.listGenre != null && !contentList.listGenre.toString()
                        .equals("null", true)
                ) {
                    bundle.putInt(
                        "listGenre",
                        contentList.listGenre.toString().toDouble().toInt()
                    )
                }
                if (contentList.multi_genre_list != null) {
                    bundle.putStringArrayList(
                        "multiGenre",
                        ArrayList(contentList.multi_genre_list!!)
                    )
                }
                // An id of 0 is left out of the bundle.
                if (contentList.is_episodic_content_id != 0)

                    bundle.putInt(
                        "isEpisodicContentId",
                        contentList.is_episodic_content_id
                    )

                bundle.putBoolean(
                    "isEpisodeAll",
                    contentList.isEpisodic
                )
                // A null isVertical throws here, and the catch below prevents the navigation.
                bundle.putBoolean("isVertical", contentList.isVertical!!)
                seeAllFragment.arguments = bundle
                if (context != null) {
                    (activity as MainActivity).setCurrentFragHome(false)
                    (activity as MainActivity).hideTopLogo()
                    (context as FragmentActivity).supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.flMain, seeAllFragment)
                        .addToBackStack("seeallfragment")
                        .commit()
                    // Logged with the list title as the label. It runs only after the commit was
                    // issued.
                    MyApplication.trackEvent(
                        EventCategory.RelatedContent_List.toString(),
                        EventAction.Click.toString(),
                        "" + contentList.displayTitle
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Kid mode collapses the sheet before the activity reopens it with this item. Tapping the
     * pager then opens this item's detail screen, which replaces any earlier pager click listener.
     */
    override fun onInfoClick(type: String, data: ContentData?) {
        if (StatVariables.Stats.isKid) {
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        (activity as MainActivity).openBottomSheet(
            type,
            data
        )
        fragmentHomeBinding!!.vpBannerMainPage.setOnClickListener {
            openContentDetail(data!!, type)

        }
    }

    /**
     * Without a session it opens Login. With a session and a stored expiry date, an expired
     * subscription shows the subscribe dialog. A "distro" item opens DistroTVActivity with its id,
     * url, title and description, and any other item opens its detail screen. A null or empty
     * expiry date makes the tap do nothing.
     */
    override fun onBannerClick(type: String, data: ContentData?) {
        if (!StatMethods.isSession()) {
            val loginIntent =
                Intent(requireContext(), Login::class.java)
            startActivity(loginIntent)
        } else {
            val expiryDate = StatMethods.getExpiryDate(requireActivity())
            if (!expiryDate.isNullOrEmpty()) {
                // Check if the subscription has ended
                if (isSubscriptionEnded(expiryDate)) {
                    showSubscriptionDialog(true)
                } else {
                    // Check if the type is "distro"
                    if (type == "distro") {
                        val intent = Intent(requireContext(), DistroTVActivity::class.java)
                        // A null item sends the text "null" as the id.
                        intent.putExtra("DISTRO_DAI", data?.iD.toString())
                        intent.putExtra(
                            "DISTRO_URL",
                            data?.url
                        )
                        intent.putExtra(
                            "DISTRO_TITLE",
                            data?.title
                        )
                        intent.putExtra(
                            "DISTRO_DESCRIPTION",
                            data?.description
                        )
                        startActivity(intent)
                    } else {
                        // Call to view details of the relevant asset
                        openContentDetail(data!!, type)
                    }
                }
            }
        }

    }

    /**
     * Reads the date as UTC with a literal T and Z and three millisecond digits. A string in any
     * other shape throws ParseException to the caller. The subscription counts as ended only when
     * the current time is strictly after that instant.
     */
    private fun isSubscriptionEnded(subscriptionEndDate: String): Boolean {
        // Parse the subscription end date string into a Date object
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone =
            TimeZone.getTimeZone("UTC")
        val parsedEndDate = dateFormat.parse(subscriptionEndDate)!!

        // Compare the parsed end date with the current date
        val currentDate = Date()
        return currentDate.after(parsedEndDate)
    }

    /**
     * true shows the subscribe message with the translated "No" text, and false shows the logout
     * string. Confirming dismisses the dialog and starts the activity's subscribe flow. The close
     * icon and the negative button only dismiss it. The window is given a width from
     * StatMethods.getWidth and a height that wraps its content.
     */
    fun showSubscriptionDialog(isExit: Boolean) {
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.myDialog)

        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.exit_dialog_box, null)
        alertDialog.setView(dialogView)

        val cancelButton = dialogView.findViewById<ImageView>(R.id.ivExit)
        val adLayout = dialogView.findViewById<LinearLayout>(R.id.adRoot)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.tvPositive)
        // Uses whatever value translation has produced by now, which is the English default if the
        // callback has not run yet.
        btnConfirm.text = subscribeText
        val btncancel = dialogView.findViewById<TextView>(R.id.tvNegative)
        val tvText = dialogView.findViewById<TextView>(R.id.tvUserText)

        // The kid theme swaps the dialog background.
        if (SharedPref.getBooleanPref(requireContext(), StatVariables.Stats.isKidTheme)) {
            adLayout.setBackgroundResource(R.drawable.rounded_eggplantpurple_bg)
        }
        if (isExit) {
            tvText.text = subscribeMessageText
            btncancel.text = noText
        } else {
            tvText.text = getString(R.string.userlogout)
        }


        val dialog = alertDialog.create()
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        btnConfirm.setOnClickListener {
            dialog.dismiss()
            (requireActivity() as MainActivity).clickSubscribeButton()
        }

        btncancel.setOnClickListener {
            dialog.dismiss()

        }

        // Create and show the dialog
        dialog.setCancelable(true)
        dialog.show()

        val window = dialog.window
        window!!.setLayout(
            StatMethods.getWidth(requireActivity(), 1.5),
            WindowManager.LayoutParams.WRAP_CONTENT
        )

    }

    /**
     * The cast runs before super.onAttach, so a host that does not implement FragmentStateCall
     * fails during attach.
     */
    override fun onAttach(context: Context) {
        stateCall = context as FragmentStateCall
        super.onAttach(context)
    }

    override fun onDetach() {
        stateCall = null
        super.onDetach()
    }

    /**
     * Fills the activity's shared bottom sheet with the item's image, title, description, age
     * limit, first genre and duration, then hides the rows that came out empty. A null item leaves
     * the sheet unchanged. Any exception, such as an empty genre list, is printed, and handleInfo
     * still runs on the partly filled views.
     */
    fun openBottomSheet(type: String, data: ContentData?) {
        if (StatVariables.Stats.isKid) {
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        try {
            if (data != null) {
                (activity as MainActivity).bottomSheetLayVisibility()
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_video_options).visibility = View.VISIBLE
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.llGenereList).visibility = View.GONE
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.llMainLyt).visibility = View.VISIBLE

                try {
                    Utils.loadOriginalImage(
                        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                            .findViewById<View>(R.id.iv_content_thumb)
                            .findViewById<AppCompatImageView>(R.id.image),
                        if (data.vertical_cover_image != null && data.vertical_cover_image.medium != null) data.vertical_cover_image.medium else if (data.coverImage != null) data.coverImage.original else null,
                        null,
                        null
                    )
                } catch (e: Exception) {

                }

                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewaySemiBoldTextView>(R.id.txt_video_title).text = data.title
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayMediumTextView>(R.id.txt_video_description).text =
                    if (data.getDescription()
                            .toString().isNotEmpty()
                    ) data.getDescription() else ""
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).text =
                    if (data.age_limit.toString().isNotEmpty()) data.age_limit.toString() else ""
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_type).text =
                    if (data.genresAssign == null) ""
                    else if (!data.genresAssign[0].name.isNullOrEmpty()) data.genresAssign[0].name else ""
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_time).text =
                    Utils.calculateMin(
                        (data.duration ?: 0).toString().toDouble()
                    ).toString()
                // Must run after the texts are set, because it hides the rows based on their
                // current text.
                handleInfo()
                (activity as MainActivity).findViewById<ViewPager2>(R.id.vpBannerMainPage)
                    .setOnClickListener {
                        openContentDetail(data, type)
                    }

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            handleInfo()
        }


    }

    /**
     * Hides each of five sheet rows whose text is empty and shows the rest. The year row is
     * checked too, though openBottomSheet does not fill it.
     */
    fun handleInfo() {
        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).visibility =
            if ((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).text.isNullOrEmpty()
            ) View.GONE else View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayRegularTextView>(R.id.txt_video_type).visibility =
            if ((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_type).text.isNullOrEmpty()
            ) View.GONE
            else View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayRegularTextView>(R.id.txt_video_year).visibility =
            if ((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_year).text.isNullOrEmpty()
            ) View.GONE
            else View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayRegularTextView>(R.id.txt_video_time).visibility =
            if ((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_time).text.isNullOrEmpty()
            ) View.GONE
            else View.VISIBLE
        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
            .findViewById<RalewayMediumTextView>(R.id.txt_video_description).visibility =
            if ((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayMediumTextView>(R.id.txt_video_description).text.isNullOrEmpty()
            ) View.GONE
            else View.VISIBLE
    }

    //view more bootm sheet
    override fun onMoreClick(type: String, data: ContentData?) {
        // Only the "watch" type does anything. An expanded sheet is collapsed first and refilled
        // 200 ms later. Otherwise it is filled at once.
        if (StatVariables.Stats.isKid) {
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        if (type == "watch") {
            if (Integer.valueOf(((activity as MainActivity).bottomsheetBehavior.getState()))
                    .equals(BottomSheetBehavior.STATE_EXPANDED)
            ) {
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                Handler().postDelayed({
                    openMoreSheet(type, data)
                }, 200)
            } else
                openMoreSheet(type, data)
        }
    }

    /**
     * Fills the read and listen options in the activity's sheet. It sets the download icon from
     * the local database, the my-list icon from the stored ids, and hides the download buttons for
     * shows and seasons. The download text copies the item into the detail model through a Gson
     * round trip, which carries the fields that share JSON names. A null item throws at once, and
     * the catch prints it.
     */
    fun openMoreSheet(type: String, data: ContentData?) {
        if (StatVariables.Stats.isKid) {
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        try {

            (activity as MainActivity).setSheetData(data!!)
            (activity as MainActivity).bottomSheetLayVisibility()
            (activity as MainActivity).bottomsheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_read_listen_options).visibility =
                View.VISIBLE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                .findViewById<RalewayRegularTextView>(R.id.btn_remove).visibility =
                View.GONE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                .findViewById<RalewayRegularTextView>(R.id.btn_see_details).setOnClickListener {
                    onInfoClick(type, data)
                }
            (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                ?.findViewById<ImageView>(R.id.close_bottom_sheet)
                ?.setOnClickListener {
                    if (activity != null)
                        (activity as MainActivity).bottomsheetBehavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                }
            // Downloads are looked up per user. In kid mode "kids" is appended to the user id.
            if (SQLiteHelper.CheckIsContentAlreadyDownload(
                    data.iD,
                    if (StatVariables.Stats.isKid) StatVariables.Stats.userId + "kids" else StatVariables.Stats.userId
                )
            ) {
                run {
                    (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                        ?.findViewById<ImageView>(R.id.ivDown)
                        ?.setImageResource(R.mipmap.downloaded)
                    (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                        ?.findViewById<RalewayMediumTextView>(R.id.tvDown)?.text =
                        getString(R.string.downloaded)
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<CustomProgressBar>(R.id.prDown).visibility = View.GONE
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
                }
            } else {
                run {
                    (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                        ?.findViewById<ImageView>(R.id.ivDown)
                        ?.setImageResource(R.drawable.ic_download)
                    (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                        ?.findViewById<RalewayMediumTextView>(R.id.tvDown)?.text =
                        getString(R.string.download)
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<CustomProgressBar>(R.id.prDown).visibility = View.GONE
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<ImageView>(R.id.ivDown).visibility = View.VISIBLE
                }
            }
            val playlist: ArrayList<ContentID>? =
                sharedPref.getContentId(requireContext())!!
            if (playlist != null && playlist.size > 0) {
                for (mylist in playlist) {
                    // The loop stops at the first matching content id, with the flag set to true.
                    // If no id matches, the flag ends up false.
                    if (mylist.getContentId() == ((data.iD))) {
                        isAddedd = true
                        break
                    }
                    isAddedd = false
                }
                if (isAddedd){
                    run {
                        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                            .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                            .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                            .setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.my_list_added_gold,
                                0,
                                0,
                                0
                            )
                    }
                }else{
                    run {
                        (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                            .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                            .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
                    }
                }
            } else {
                run {
                    (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                        .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                        .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                        .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_plus, 0, 0, 0)
                }
            }
            // Kid mode hides the my-list button. Otherwise tapping it adds the item.
            if (StatVariables.Stats.isKid) {
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list).visibility = View.GONE
            } else {
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                    .setOnClickListener {

                        (activity as MainActivity).addToMyList(data)

                    }
            }
            // Shows and seasons, matched without regard to case, hide both download buttons. Every
            // other type shows them.
            if (data.getContentType().equals("show", true) || data.getContentType()
                    .equals("season", true)
            ) {
                (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                    ?.findViewById<LinearLayout>(R.id.btnDownloadContent)?.visibility =
                    View.GONE
                (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                    ?.findViewById<LinearLayout>(R.id.btn_download_content)?.visibility =
                    View.GONE
            } else {
                (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                    ?.findViewById<LinearLayout>(R.id.btnDownloadContent)?.visibility =
                    View.VISIBLE
                (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                    ?.findViewById<LinearLayout>(R.id.btn_download_content)?.visibility =
                    View.VISIBLE
            }
            (activity as MainActivity)?.findViewById<View>(R.id.il_bottomsheet)
                ?.findViewById<RalewayMediumTextView>(R.id.tvDown)?.setOnClickListener {
                    (activity as MainActivity).setSheetData(data)
                    (activity as MainActivity).setDownloadContentData(
                        Gson().fromJson(
                            Gson().toJson(
                                data
                            ), com.in10.goldklass.data.model.contentdetail.ContentData::class.java
                        )
                    )
                    (activity as MainActivity).download(data)
                }
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                .findViewById<RalewayRegularTextView>(R.id.btn_rl_share).setOnClickListener {
                    // Shares the item shown in this sheet.
                    share(data)
                }
            (activity as MainActivity).findViewById<ViewPager2>(R.id.vpBannerMainPage)
                .setOnClickListener {
                    openContentDetail(data!!, type)
                }

            // Listen items hide the see-details button.
            if (data.getAssetType().equals("listen", true)) {
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details).visibility =
                    View.GONE
            } else {
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details).visibility =
                    View.VISIBLE
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the medium cover with Glide and builds the share intent only when the image is ready.
     * The event is tracked straight after the load starts. The message names the parent for
     * catalogs containing "TV Shows" and the title otherwise. It then adds the web address, a
     * blank line and the description.
     */
    fun share(contentData: ContentData?) {
        if (activity == null) {
            return;
        }
        // Ignores a second tap that comes too soon after the first.
        if ((activity as MainActivity).isDoubleClick()) return
        try {
            Glide.with(requireActivity())
                .load(contentData!!.coverImage!!.medium)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        val share = Intent(Intent.ACTION_SEND)
                        share.setType("*/*")
                        share.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "EPIC ON"
                        )
                        // The loaded image is turned into a bitmap, and the activity returns a
                        // local uri for it to attach as the stream.
                        val uri = (activity as MainActivity).getLocalBitmapUri(
                            StatMethods.drawableToBitmap(resource)!!
                        )
                        share.putExtra(
                            Intent.EXTRA_STREAM,
                            uri
                        )
                        share.putExtra(
                            Intent.EXTRA_TEXT,
                            ("Check out " + (if (contentData.catalogName != null && contentData.catalogName?.isNotEmpty() == true && contentData.catalogName != "")
                                (if (contentData.catalogName!!.contains("TV Shows"))
                                    contentData.parentName!!
                                else
                                    contentData.getTitle()!!)
                            else
                                contentData.getTitle()!!) + " on Gold Klass: " + getString(
                                R.string.web_url
                            ) + contentData.url +
                                    "\n                                |\n                                |" +
                                    contentData.getDescription()).trimMargin()
                        )
                        startActivity(
                            Intent.createChooser(
                                share,
                                activity!!.resources.getString(R.string.share_link)
                            )
                        )
                    }
                })

            MyApplication.trackEvent(
                EventCategory.share.toString(),
                "na",
                ""
            );


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The detail request always carries the url, the title and the user's watched duration.
     * "watch" and "listen" go to their detail screens, and listen also passes the id as "continue"
     * when a video url exists. "play" starts the game handler when the user is subscribed or the
     * item is not free-premium, and otherwise shows the subscribe dialog and a toast. Any other
     * type does nothing.
     */
    fun openContentDetail(data: ContentData, type: String) {
        val bundle = Bundle()
        bundle.putString("url", data.getUrl())
        bundle.putString("displayTitle", data.getTitle())
        bundle.putDouble("userDuration",data.getUserDuration())
        if (type == "watch")
            (requireActivity() as MainActivity).loadContentDetail(bundle)
        else if (type == "listen") {
            if (!data.getVideoUrl().isNullOrEmpty())
                bundle.putInt("continue", data.iD)
            // The next home response will rebuild the list instead of appending to it.
            ilbaColumnAdapter = null
            (requireActivity() as MainActivity).loadListenDetail(bundle)
        } else if (type == "play") {
            if (StatMethods.isSubscription(requireActivity()) || !data.isFreePremium()) {
                PlayWinHandler(requireActivity(), data)
            } else {
                StatMethods.showSubscribeDialog(
                    requireActivity(), (requireActivity() as MainActivity).localClassName,
                    "", null
                )
                StatMethods.showToastShort(requireContext(), getString(R.string.subscribe_more))
            }
        }

    }

    /**
     * Any failure, such as a missing binding, is printed and ignored.
     */
    fun showProgressView() {
        try {
            fragmentHomeBinding!!.progressBar.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgressView() {
        // INVISIBLE keeps the bar's space in the layout, unlike GONE.
        fragmentHomeBinding!!.progressBar.visibility = View.INVISIBLE
    }


    /**
     * networkRunnable is kept here, so every instance shares it. newInstance must be used, because
     * onCreateView reads the arguments with !!.
     */
    companion object {
        private var networkRunnable: Runnable? = null
        fun newInstance(bundle: Bundle): HomeFragment {
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }

    }


    /**
     * "listen" and "liaten" clear the adapter before navigating, so returning rebuilds the list.
     * Without a session the tap opens Login. Otherwise the activity opens the detail screen.
     */
    override fun homeBannerClick(getContentData: ContentData, assetType: String) {
        when (assetType.lowercase(Locale.ROOT)) {
            "listen", "liaten" -> {
                ilbaColumnAdapter = null
            }
        }
        when {
            !StatMethods.isSession() -> {
                val loginIntent =
                    Intent(requireContext(), Login::class.java)
                startActivity(loginIntent)
            }
            else -> {
                (activity as MainActivity).openContentDetail(getContentData, assetType)
            }
        }
    }

    /**
     * These English defaults are shown until translateStaticText replaces them. The subscription
     * dialog reads whichever value is set when it opens.
     */
    var noteText = "Note"
    var subscribeText = "Subscribe"
    var subscribeMessageText = "Please subscribe to watch the content"
    var noText = "No"

    /**
     * Does nothing for English. Any other language creates its own translator client and ties it
     * to the lifecycle, so the four calls in onCreateView create four clients.
     */
    private fun setTransalation(text: String, type: String) {
        val sourceLanguage =
            sharedPref.getContentLanguage(requireContext(), "SOURCE_LANGUAGE")
        val currentLanguage =
            sharedPref.getContentLanguage(requireContext(), "CURRENT_LANGUAGE")

        val currentlang = currentLanguage.toString().lowercase(Locale.ROOT)
        if (currentlang != "en") {

            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage.toString())
                    .setTargetLanguage(currentLanguage.toString())
                    .build()
            val translator = Translation.getClient(options)
            lifecycle.addObserver(translator)

            translateStaticText(text, translator, type)

        }
    }

    /**
     * Maps the key to a field. "no", "subs" and "subsMessage" set their own fields, and any other
     * key sets noteText. A cached translation takes priority over the new one. A failed download
     * or translation leaves the field at its previous text.
     */
    private fun translateStaticText(title: String, translator: Translator, type: String) {
        var subscribeDownload = ""
        translator.downloadModelIfNeeded()
            .addOnSuccessListener {
                // Model downloaded successfully. Okay to start translating.
                translator.translate(title.toString())
                    .addOnSuccessListener { translatedText ->

                        if (StatVariables.Stats.translatedLanguages.contains(title.toString())) {
                            subscribeDownload = StatMethods.getTranslatedLanguage(
                                title.toString()
                            ).toString()
                        } else {
                            StatVariables.Stats.translatedLanguages.put(
                                title.toString(),
                                translatedText.toString()
                            )
                            subscribeDownload = translatedText.toString()
                        }


                        // For example, type "subs" with a result "X" sets subscribeText to "X".
                        if (type == "no") {
                            noText = subscribeDownload.toString()
                        } else if (type == "subs") {
                            subscribeText = subscribeDownload.toString()
                        } else if (type == "subsMessage") {
                            subscribeMessageText = subscribeDownload.toString()
                        } else
                            noteText = subscribeDownload.toString()

                    }
                    .addOnFailureListener {
                    }
            }
            .addOnFailureListener { exception ->
            }
    }


}
