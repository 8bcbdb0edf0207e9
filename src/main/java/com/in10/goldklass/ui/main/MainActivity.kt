package com.in10.goldklass.ui.main

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Menu as AndroidMenu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.GKMenuAdapter
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.adapter.PlayWinHandler
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.data.model.purchase.GetSetPurchase
import com.in10.goldklass.data.model.rewards.RedeemResponse
import com.in10.goldklass.data.model.rewards.SamzoResponse
import com.in10.goldklass.data.model.rewards.SummaryResponse
import com.in10.goldklass.data.model.upcoming.UpcomingContent
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.database.SQLiteHelper
import com.in10.goldklass.databinding.ActivityMainBinding
import com.in10.goldklass.download.DownloadUrls
import com.in10.goldklass.getset.DistroContentResponse
import com.in10.goldklass.getset.MenuItem
import com.in10.goldklass.getset.UnSubscribeResponse
import com.in10.goldklass.getset.new_menu.Menu
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.appInfoContent.AppInfoContentActivity
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.base.BaseActivity_MembersInjector
import com.in10.goldklass.ui.clevertap.MenuNames
import com.in10.goldklass.ui.commonClass.CommonData
import com.in10.goldklass.ui.contactus.ContactUsActivity
import com.in10.goldklass.ui.contentdetail.ContentDetailFragment
import com.in10.goldklass.ui.dialog.AppBlockerDialogFragment
import com.in10.goldklass.ui.dialog.AppBlockerNavigation
import com.in10.goldklass.ui.downloads.DownloadsFragment
import com.in10.goldklass.ui.podcast.ListenDetailFragment
import com.in10.goldklass.ui.exoplayer.manager.ExoPlayerAudioManager
import com.in10.goldklass.ui.exoplayer.manager.PlayerInstance
import com.in10.goldklass.ui.forgotpassword.ResetPassword
import com.in10.goldklass.ui.gk_midpage.GKMidPageFragment
import com.in10.goldklass.ui.goldklass.menu.click_interface.MenuClickInterface
import com.in10.goldklass.ui.home.FragmentStateCall
import com.in10.goldklass.ui.home.FragmentType
import com.in10.goldklass.ui.home.HomeFragment
import com.in10.goldklass.ui.livetv.LiveTvFragment
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.myList.MyListActivity
import com.in10.goldklass.ui.profile.ProfileActivity
import com.in10.goldklass.ui.reward.RewardFragment
import com.in10.goldklass.ui.search.KidSearchFragment
import com.in10.goldklass.ui.search.SearchFragment
import com.in10.goldklass.ui.settings.SettingsActivity
import com.in10.goldklass.ui.subscription.PlanFragment
import com.in10.goldklass.ui.typelistingpage.ListenFragment
import com.in10.goldklass.ui.typelistingpage.PlayFragment
import com.in10.goldklass.ui.typelistingpage.WatchFragment
import com.in10.goldklass.ui.upcoming.UpcomingFragment
import com.in10.goldklass.ui.utils.Constants
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.extensions.notNull
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import com.in10.goldklass.data.model.contentdetail.ContentData as DetailContentData

/**
 * The app shell. It hosts the screens in flMain (HomeFragment first), the drawer with the static
 * and the dynamic menu, the bottom menu, the shared content sheet (il_bottomsheet) and the mini
 * podcast player, and it opens what its intent asks for: a deep link ("Deeplink" or the intent
 * data, e.g. from a push), or a content url with its type ("which": 3 listen, 7 watch, 8 read).
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainContractor.Presenter>(),
    MainContractor.View, MenuClickInterface, FragmentStateCall, AppBlockerNavigation,
    PlayerInstance {

    lateinit var activityMainBinding: ActivityMainBinding

    private var sheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * The shared content sheet. Kotlin callers read it both as a property and through
     * getBottomsheetBehavior().
     */
    val bottomsheetBehavior: BottomSheetBehavior<View>
        @JvmName("bottomsheetBehaviorOf") get() = sheetBehavior!!

    fun getBottomsheetBehavior(): BottomSheetBehavior<View> = bottomsheetBehavior

    /**
     * Content ids of the user's list (watch, listen and read), refreshed from the server.
     */
    var myList: ArrayList<Int> = ArrayList()

    /**
     * The item the content sheet was last filled with.
     */
    @set:JvmName("assignSheetData")
    var sheetData: ContentData? = null

    fun setSheetData(data: ContentData?) {
        sheetData = data
    }

    /**
     * The item download() fetches urls for, in the shape the download table stores.
     */
    @set:JvmName("assignDownloadContentData")
    var downloadContentData: DetailContentData? = null

    fun setDownloadContentData(data: DetailContentData?) {
        downloadContentData = data
    }

    var prevDownloadClickedId = -1
    var isplayingFromDownload = false

    // Last responses of the tab screens, shown again at once when a screen is recreated.
    var redemResponse: RedeemResponse? = null
    var samzoResponse: SamzoResponse? = null
    var summryResponse: SummaryResponse? = null
    var upcomingResponse: UpcomingContent? = null

    /**
     * Filled by TranslateTextMenuCallback as the menu translations arrive.
     */
    var translateMenus: ArrayList<Menu> = ArrayList()

    // English defaults, replaced by TranslateStaticTextTypeCallback when the language is not "en".
    var subscribeText = "Subscribe"
    var subscribeMessageText = "Please subscribe to watch the content"
    var quitText = "Are you sure you want to exit?"
    var noteText = "Note"
    var yesText = "Yes"
    var okText = "Ok"
    var noText = "No"
    var logoutText = "Are you sure you want to log out?"

    private var isAudioPlayerShowing = false

    /**
     * True while the mini podcast player is shown.
     */
    val audioPlayerShowing: Boolean
        get() = isAudioPlayerShowing

    private var isRestored = false
    private var isCurrentFragHome = true
    private var isSubPage = false
    private var isBackEnabled = false
    private var isBottomMenuUpdating = false
    private var lastClickTime = 0L
    private var exoPlayerAudioManager: ExoPlayerAudioManager? = null
    private var audioPlayer: SimpleExoPlayer? = null
    private var podcastContentData: DetailContentData? = null
    private var isPlayerDestroyed = true
    private val translators = ArrayList<Translator>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is made by hand and set the way BaseActivity_MembersInjector sets it,
        // before super.onCreate calls onCreated.
        BaseActivity_MembersInjector.injectPresenter(this, MainPresenter(this))
        super.onCreate(savedInstanceState)
    }

    override fun onCreated(instance: Bundle?) {
        activityMainBinding = binding as ActivityMainBinding
        isRestored = instance != null
        // attach calls init() back.
        presenter.attach(this)
        if (isRestored) isBackEnabled = intent?.getBooleanExtra("MAINTAIN_BACK", false) ?: false
        else handleIntent(intent)
    }

    override fun init() {
        setBottomSheet()
        setNavigationMenu()
        setBottomMenu()
        setUserDetails()
        setTranslations()
        activityMainBinding.ivToolMenu.setOnClickListener {
            if (isSubPage) onBackPressed()
            else activityMainBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        if (!isRestored) {
            openHome()
        }
        presenter.getMenuResponse(Stats.displayLanguage, this)
        if (StatMethods.isSession()) {
            presenter.getSilentLogin(Stats.userId, SILENT_LOGIN_SOURCE, this)
            presenter.getMyList("view", -1, true, this)
        }
    }

    /**
     * ui.utils.Permissions asks through this activity; the screen in flMain that asked (search's
     * microphone, request 1002) gets the answer.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.findFragmentById(R.id.flMain)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView(MenuNames.Home.toString())
    }

    override fun onDestroy() {
        translators.forEach { it.close() }
        translators.clear()
        presenter.detach()
        super.onDestroy()
    }

    /**
     * MAINTAIN_BACK lets Back at home return to the screen that opened this one. A deep link wins
     * over which/url; "which" 11 (a promo plan applied) only refreshes the signed-in user.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        isBackEnabled = intent.getBooleanExtra("MAINTAIN_BACK", false)
        val deeplink = intent.getStringExtra("Deeplink") ?: intent.dataString
        val which = intent.getIntExtra("which", -1)
        val url = intent.getStringExtra("url")
        if (!deeplink.isNullOrEmpty()) {
            openDeeplink(deeplink)
        } else if (!url.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("url", url)
            when (which) {
                3 -> loadListenDetail(bundle)
                7, 8 -> loadContentDetail(bundle)
            }
        } else if (which == 11 && StatMethods.isSession()) {
            presenter.getSilentLogin(Stats.userId, SILENT_LOGIN_SOURCE, this)
        }
    }

    /**
     * A link carrying "?c=" is a password reset link for ResetPassword. Any other link is a share
     * link, web_url followed by the content url: urls under "listen" open the podcast detail, the
     * rest the content detail.
     */
    private fun openDeeplink(deeplink: String) {
        if (deeplink.contains("?c=")) {
            val resetIntent = Intent(this, ResetPassword::class.java)
            resetIntent.putExtra("deeplink", deeplink)
            startActivity(resetIntent)
            return
        }
        val webUrl = getString(R.string.web_url)
        val contentUrl = if (deeplink.startsWith(webUrl)) deeplink.substring(webUrl.length)
        else Uri.parse(deeplink).path?.trimStart('/') ?: ""
        if (contentUrl.isEmpty()) return
        val bundle = Bundle()
        bundle.putString("url", contentUrl)
        if (contentUrl.startsWith("listen", true)) loadListenDetail(bundle)
        else loadContentDetail(bundle)
    }

    /* ---------------- screens in flMain ---------------- */

    private fun loadFragment(fragment: Fragment, tag: String) {
        if (sheetBehavior != null) bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction().setReorderingAllowed(true).replace(R.id.flMain, fragment, tag).commit()
    }

    /**
     * Pops the whole back stack. Its pops run reordered, in one batch with the page that loadFragment
     * commits next, so the pages popped on the way are never created again.
     */
    private fun clearBackStack() {
        for (i in 0 until supportFragmentManager.backStackEntryCount)
            (supportFragmentManager.getBackStackEntryAt(i) as FragmentTransaction).setReorderingAllowed(true)
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * A top-level screen replaces whatever is in flMain and clears the back stack.
     */
    private fun openTopLevel(fragment: Fragment, tag: String) {
        activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START)
        clearBackStack()
        loadFragment(fragment, tag)
        setCurrentFragHome(false)
    }

    private fun openHome() {
        activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START)
        val bundle = Bundle()
        bundle.putString("url", if (Stats.isKid) KID_HOME_PAGE else HOME_PAGE)
        clearBackStack()
        loadFragment(HomeFragment.newInstance(bundle), HomeFragment::class.java.simpleName)
        setCurrentFragHome(true)
    }

    /**
     * The content detail screen, ContentDetailFragment with this bundle (url, displayTitle,
     * userDuration), goes into flMain on the back stack as "FragContentDetail".
     */
    fun loadContentDetail(bundle: Bundle) {
        if (sheetBehavior != null) bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val fragment = ContentDetailFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.flMain, fragment).addToBackStack("FragContentDetail").commit()
        setCurrentFragHome(false)
    }

    /**
     * The podcast detail screen, ListenDetailFragment with this bundle (url, displayTitle,
     * continue), goes into flMain on the back stack as "FragListenDetail".
     */
    fun loadListenDetail(bundle: Bundle) {
        if (sheetBehavior != null) bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        supportFragmentManager.beginTransaction().replace(R.id.flMain, ListenDetailFragment.newInstance(bundle))
            .addToBackStack("FragListenDetail").commit()
    }

    /**
     * type is the item's asset type (watch, listen, play); any other value, such as a tray
     * title, falls back to the item's own asset type.
     */
    fun openContentDetail(data: ContentData, type: String) {
        val assetType = if (type.lowercase(Locale.ROOT) in CONTENT_TYPES) type.lowercase(Locale.ROOT)
        else data.assetType.notNull().lowercase(Locale.ROOT)
        val bundle = Bundle()
        bundle.putString("url", data.url)
        bundle.putString("displayTitle", data.title)
        bundle.putDouble("userDuration", data.userDuration)
        when (assetType) {
            "listen" -> {
                if (!data.videoUrl.isNullOrEmpty()) bundle.putInt("continue", data.getiD())
                loadListenDetail(bundle)
            }
            // Games open when the user has a subscription or the item is not free-premium.
            "play" -> if (StatMethods.isSubscription(this) || !data.isFreePremium) {
                PlayWinHandler(this, data)
            } else {
                StatMethods.showSubscribeDialog(this, localClassName, data.url, null)
                StatMethods.showToastShort(this, getString(R.string.subscribe_more))
            }
            else -> loadContentDetail(bundle)
        }
    }

    /** Taps on the rows of the Watch, Listen and Play pages: a card opens as it does from home, its popup the detail panel. */
    val rowClick = object : ILBA_RowAny.OnItemClickI {
        override fun clickObject(contentData: DetailContentData?, title: String?) {
            val data = Gson().fromJson(Gson().toJson(contentData ?: return), ContentData::class.java)
            if (title == "popup") openBottomSheet(data.assetType.notNull(), data) else openContentDetail(data, title.notNull())
        }

        override fun clickInfo(contentData: DetailContentData?, title: String?) = clickObject(contentData, title)
    }

    fun openSubscription() {
        closePodPlayer()
        StatMethods.openSubscription(this, "", null)
    }

    fun clickSubscribeButton() {
        MyApplication.trackEvent(
            EventCategory.Subscription.toString(), EventAction.Click.toString(), localClassName
        )
        openSubscription()
    }

    private fun openInfoPage(title: String, url: String) {
        val intent = Intent(this, AppInfoContentActivity::class.java)
        intent.putExtra("isFrom", title)
        intent.putExtra("redirectUrl", url)
        startActivity(intent)
    }

    override fun navigateToWebView(bundle: Bundle) {
        val url = bundle.getString("web_url")
        if (!url.isNullOrEmpty()) openInfoPage(getString(R.string.app_name), url)
    }

    /* ---------------- toolbar, drawer and bottom menu ---------------- */

    fun hideTopLogo() {
        activityMainBinding.ivToolLogo.visibility = View.GONE
        activityMainBinding.tvToolTitle.visibility = View.VISIBLE
    }

    fun showTopLogo() {
        activityMainBinding.ivToolLogo.visibility = View.VISIBLE
        activityMainBinding.tvToolTitle.visibility = View.GONE
    }

    /**
     * true: a sub page with its own title; the menu button goes back and the drawer is locked.
     */
    fun enableViews(enable: Boolean) {
        isSubPage = enable
        activityMainBinding.drawerLayout.setDrawerLockMode(
            if (enable) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
        activityMainBinding.tvToolTitle.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun menuVisible(visible: Boolean) {
        activityMainBinding.ivToolMenu.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hideNavigation() {
        activityMainBinding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun hideShowBottomBar(isShow: Boolean) {
        activityMainBinding.bottomNavigationView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The toolbar is lifted while the page under it is scrolled.
     */
    fun scrollLayoutChange(scrollOffset: Int) {
        (activityMainBinding.ivToolMenu.parent as View).elevation =
            if (scrollOffset > 0) resources.displayMetrics.density * 4 else 0f
    }

    /**
     * Home in flMain makes Back offer to quit, and puts the toolbar and bottom menu back.
     */
    fun setCurrentFragHome(isHome: Boolean) {
        isCurrentFragHome = isHome
        if (isHome) {
            enableViews(false)
            showTopLogo()
            isBottomMenuUpdating = true
            activityMainBinding.bottomNavigationView.selectedItemId = BOTTOM_HOME
            isBottomMenuUpdating = false
        }
    }

    /**
     * Taps less than DOUBLE_CLICK_TIME apart count as one: true means this tap repeats the last.
     */
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val isDouble = now - lastClickTime < DOUBLE_CLICK_TIME
        lastClickTime = now
        return isDouble
    }

    val isDoubleClick: Boolean
        @JvmName("checkDoubleClick") get() = isDoubleClick()

    private fun setNavigationMenu() {
        val naviMenu = activityMainBinding.naviMenu
        naviMenu.rvMenu.layoutManager = LinearLayoutManager(this)
        naviMenu.btnCloseMenu.setOnClickListener { hideNavigation() }
        naviMenu.btnHome.setOnClickListener { openHome() }
        naviMenu.btnWatch.setOnClickListener { openTopLevel(WatchFragment(), MenuNames.Watch.toString()) }
        naviMenu.btnListen.setOnClickListener { openTopLevel(ListenFragment(), MenuNames.Listen.toString()) }
        naviMenu.btnPlay.setOnClickListener { openTopLevel(PlayFragment(), MenuNames.Play.toString()) }
        naviMenu.btnDownload.setOnClickListener {
            if (checkSession()) openTopLevel(DownloadsFragment(), MenuNames.Downloads.toString())
        }
        naviMenu.btnMyList.setOnClickListener {
            if (checkSession()) startActivity(Intent(this, MyListActivity::class.java))
        }
        val subscription = View.OnClickListener {
            hideNavigation()
            // A subscriber sees the plan they have; anyone else the plans to buy.
            if (StatMethods.isSession() && StatMethods.isSubscription(this)) {
                openTopLevel(PlanFragment.newInstance(Bundle()), MenuNames.MyMembership.toString())
            } else {
                openSubscription()
            }
        }
        naviMenu.btnSubscription.setOnClickListener(subscription)
        naviMenu.tvSubs.setOnClickListener(subscription)
        naviMenu.btnAllAccess.setOnClickListener(subscription)
        naviMenu.btnSetting.setOnClickListener {
            hideNavigation()
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        naviMenu.btnContactUs.setOnClickListener {
            hideNavigation()
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        // The page links come from the menu reply (MainInteractor); until then the web site's.
        naviMenu.btnAboutUs.setOnClickListener {
            openInfoPage(naviMenu.btnAboutUs.text.toString(),
                Stats.ABOUT_URL.ifEmpty { getString(R.string.web_url) })
        }
        naviMenu.btnPrivacyPolicy.setOnClickListener {
            openInfoPage(getString(R.string.privacy_policy), Stats.PRIVACY_URL.ifEmpty {
                getString(R.string.web_url) + getString(R.string.privacy_policy_url)
            })
        }
        naviMenu.btnTermsConditions.setOnClickListener {
            openInfoPage(getString(R.string.terms_use), Stats.TERM_OF_USE.ifEmpty {
                getString(R.string.web_url) + getString(R.string.tnc_url)
            })
        }
        naviMenu.btnReferFriend.setOnClickListener { referFriend() }
        naviMenu.btnSignOut.setOnClickListener {
            hideNavigation()
            if (StatMethods.isSession()) showLogoutDialog()
            else startActivity(Intent(this, Login::class.java))
        }
        naviMenu.btnKidSafe.setOnClickListener { switchKidMode() }
        naviMenu.llSwitchUser.setOnClickListener { switchKidMode() }
        naviMenu.clProfile.setOnClickListener {
            hideNavigation()
            if (StatMethods.isSession()) startActivity(Intent(this, ProfileActivity::class.java))
            else startActivity(Intent(this, Login::class.java))
        }
        naviMenu.txtAppVersion.text = "v" + CommonData.instance.getAppVersion(this)
    }

    private fun setBottomMenu() {
        val menu = activityMainBinding.bottomNavigationView.menu
        menu.clear()
        menu.add(AndroidMenu.NONE, BOTTOM_HOME, 0, getString(R.string.title_home)).setIcon(R.drawable.ic_home)
        menu.add(AndroidMenu.NONE, BOTTOM_SEARCH, 1, getString(R.string.search)).setIcon(R.drawable.ic_search)
        if (Stats.isKid) {
            menu.add(AndroidMenu.NONE, BOTTOM_DOWNLOADS, 2, MenuNames.Downloads.toString()).setIcon(R.drawable.ic_download)
        } else {
            menu.add(AndroidMenu.NONE, BOTTOM_LIVE_TV, 2, MenuNames.LiveTv.toString()).setIcon(R.drawable.ic_livetv)
            menu.add(AndroidMenu.NONE, BOTTOM_UPCOMING, 3, MenuNames.ComingSoon.toString()).setIcon(R.drawable.ic_upcoming)
            menu.add(AndroidMenu.NONE, BOTTOM_REWARDS, 4, MenuNames.RewardStore.toString()).setIcon(R.drawable.ic_rewards)
        }
        // Downloads and rewards need a session; without one the selection stays where it was.
        activityMainBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            if (isBottomMenuUpdating) return@setOnItemSelectedListener true
            when (item.itemId) {
                BOTTOM_HOME -> openHome()
                BOTTOM_SEARCH -> openTopLevel(
                    if (Stats.isKid) KidSearchFragment.newInstance() else SearchFragment.newInstance(),
                    MenuNames.Search.toString()
                )
                BOTTOM_DOWNLOADS -> if (checkSession()) {
                    openTopLevel(DownloadsFragment(), MenuNames.Downloads.toString())
                } else return@setOnItemSelectedListener false
                BOTTOM_LIVE_TV -> openTopLevel(LiveTvFragment.newInstance(), MenuNames.LiveTv.toString())
                BOTTOM_UPCOMING -> openTopLevel(UpcomingFragment.newInstance(), MenuNames.ComingSoon.toString())
                BOTTOM_REWARDS -> if (checkSession()) {
                    openTopLevel(RewardFragment.newInstance(), MenuNames.RewardStore.toString())
                } else return@setOnItemSelectedListener false
            }
            true
        }
    }

    /**
     * A dynamic menu entry: "home" opens that page slug in HomeFragment, the watch, listen and
     * play slugs their type pages, and any other entry (a class or board) its mid page.
     */
    override fun onMenuClick(id: String, name: String, display_type: String, slug: String) {
        MyApplication.trackEvent(EventCategory.Menu.toString(), EventAction.Click.toString(), name)
        when {
            display_type.equals("home", true) -> {
                val bundle = Bundle()
                bundle.putString("url", slug)
                openTopLevel(HomeFragment.newInstance(bundle), slug)
                setCurrentFragHome(true)
            }
            slug.equals("watch", true) -> openTopLevel(WatchFragment(), name)
            slug.equals("listen", true) -> openTopLevel(ListenFragment(), name)
            slug.equals("play", true) -> openTopLevel(PlayFragment(), name)
            else -> {
                val bundle = Bundle()
                bundle.putInt("ID", id.toDoubleOrNull()?.toInt() ?: -1)
                bundle.putString("displayTitle", name)
                bundle.putString("slug", slug)
                openTopLevel(GKMidPageFragment.newInstance(bundle), slug)
            }
        }
    }

    fun updateUIWithTranslatedMenus(menus: List<Menu>) {
        activityMainBinding.naviMenu.rvMenu.adapter = GKMenuAdapter(this, ArrayList(menus))
    }

    override fun setNewMenuSuccess(menuList: List<Menu>) {
        saveMenu(menuList)
        updateUIWithTranslatedMenus(menuList)
        val translator = translator() ?: return
        translateMenus = ArrayList()
        for (menu in menuList) {
            // Each callback counts the translated menus and redraws once all have arrived.
            translator.downloadModelIfNeeded().addOnSuccessListener(
                TranslateTextMenuRequest(Ref.ObjectRef<Task<String>>(), translator, menu, this, menuList.size)::invoke
            )
        }
    }

    /**
     * The cached menu (sections of MenuItem, key "Menu") is what MainInteractor falls back to
     * when the menu request fails; each section name is the entries' display type.
     */
    override fun setMenuSuccess(response: LinkedHashMap<String, List<MenuItem>>) {
        val menus = ArrayList<Menu>()
        val gson = Gson()
        for ((displayType, items) in response) {
            for (item in items) {
                try {
                    val json = JsonParser.parseString(gson.toJson(item)).asJsonObject
                    json.addProperty("display_type", displayType)
                    menus.add(gson.fromJson(json, Menu::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        updateUIWithTranslatedMenus(menus)
    }

    private fun saveMenu(menus: List<Menu>) {
        try {
            val gson = Gson()
            val sections = LinkedHashMap<String, List<MenuItem>>()
            for (menu in menus) {
                val item = gson.fromJson(gson.toJson(menu), MenuItem::class.java)
                val section = sections[menu.display_type] ?: ArrayList()
                sections[menu.display_type] = section + item
            }
            SharedPref.saveArrayList(this, sections, "Menu")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ---------------- user, session and kid mode ---------------- */

    private fun checkSession(): Boolean {
        if (StatMethods.isSession()) return true
        hideNavigation()
        StatMethods.showSignInDialog(this, localClassName)
        return false
    }

    private fun setUserDetails() {
        val naviMenu = activityMainBinding.naviMenu
        if (StatMethods.isSession()) {
            naviMenu.txtUsername.text = Stats.usersName.ifEmpty {
                SharedPref.getStrPref(this, Stats.userName) ?: ""
            }
            naviMenu.txtMobileNo.text = listOf(
                SharedPref.getStrPref(this, Stats.mobileN),
                SharedPref.getStrPref(this, Stats.emailID), Stats.userId
            ).firstOrNull { !it.isNullOrEmpty() }
            naviMenu.txtMobileNo.visibility = View.VISIBLE
            naviMenu.btnSignOut.text = MenuNames.Logout.toString()
        } else {
            naviMenu.txtUsername.text = GUEST
            naviMenu.txtMobileNo.visibility = View.GONE
            naviMenu.btnSignOut.text = MenuNames.Login.toString()
        }
    }

    /**
     * The fresh user record decides the subscription state saved for the licence checks.
     */
    override fun setSilentUserSuccess(getSetUserData: UserDetail?) {
        val userData = getSetUserData?.user_data ?: return
        SharedPref.savePrefs(this, Stats.userName, userData.name)
        SharedPref.savePrefs(this, Stats.emailID, userData.email)
        SharedPref.savePrefs(this, Stats.mobileN, userData.mobile)
        if (userData.name != null) Stats.setUsersName(userData.name)
        SharedPref.saveBoolPref(this, Stats.subscriptionExpire, userData.subscriptions != null)
        if (userData.subscriptions != null) {
            SharedPref.savePrefs(this, Stats.subscriptionExpireDate, userData.subscriptions.subscriptionEndDate)
        } else {
            SharedPref.removePrefs(this, Stats.subscriptionExpireDate)
        }
        setUserDetails()
    }

    override fun setSilentUserError(errorResponse: ErrorResponse?) {
        StatMethods.loadingView(this, false)
    }

    override fun setViewProfileResponse(userDetail: UserDetail?) {
        setSilentUserSuccess(userDetail)
    }

    private fun showLogoutDialog() {
        bottomSheetLayVisibility()
        val sheet = activityMainBinding.ilBottomsheet
        sheet.txtExitApp.text = logoutText
        sheet.btnYes.text = yesText
        sheet.btnNo.text = noText
        sheet.btnYes.setOnClickListener { signOut() }
        sheet.btnNo.setOnClickListener { bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
        sheet.clExit.visibility = View.VISIBLE
        bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Drops the session everywhere MyApplication restores it from, then starts over as a guest.
     */
    private fun signOut() {
        MyApplication.trackEvent(EventCategory.Logout.toString(), EventAction.Click.toString(), "")
        closePodPlayer()
        for (key in SESSION_KEYS) {
            SharedPref.removePrefs(this, key)
        }
        getSharedPreferences("signup_pref", 0).edit().clear().apply()
        SharedPref().removeAllData(this)
        Stats.setUserId("")
        Stats.setSessionId("")
        Stats.setUsersName("")
        Stats.setProfilePic("")
        Stats.setUniqueId(0)
        Stats.setKid(false)
        (application as MyApplication).getSetContent = null
        myList.clear()
        StatMethods.startNewActivity(this, MainActivity::class.java)
        finish()
    }

    /**
     * Kid mode is entered at once; leaving it takes the parental PIN, checked by the server.
     */
    private fun switchKidMode() {
        if (!checkSession()) return
        hideNavigation()
        if (Stats.isKid) {
            bottomSheetLayVisibility()
            val sheet = activityMainBinding.ilBottomsheet
            sheet.edtPinOne.setText("")
            sheet.edtPinTwo.setText("")
            sheet.edtPinThree.setText("")
            sheet.edtPinFour.setText("")
            sheet.btnVerifyPin.setOnClickListener {
                val pin = "${sheet.edtPinOne.text}${sheet.edtPinTwo.text}${sheet.edtPinThree.text}${sheet.edtPinFour.text}"
                if (pin.length < 4) {
                    StatMethods.showToastShort(this, getString(R.string.please_enter_pin))
                } else {
                    presenter.verifyPin(pin, this)
                }
            }
            sheet.clEnterPin.visibility = View.VISIBLE
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else if (Stats.pin.isEmpty()) {
            // Without a PIN kid mode could not be left again, so the PIN is set in Settings first.
            StatMethods.showToastShort(this, getString(R.string.please_enter_pin))
            startActivity(Intent(this, SettingsActivity::class.java))
        } else {
            SharedPref.saveBoolPref(this, Stats.isKidTheme, true)
            Stats.setKid(true)
            restart()
        }
    }

    /**
     * The PIN was right: the interactor has cleared the kid flag; the app starts over for adults.
     */
    override fun onUserSuccess(userDetail: UserDetail?) {
        Stats.setKid(false)
        bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        restart()
    }

    override fun onUserError(errorResponse: ErrorResponse?) {
        StatMethods.showToastShort(this, errorResponse?.message ?: getString(R.string.default_error))
    }

    private fun restart() {
        closePodPlayer()
        StatMethods.startNewActivity(this, MainActivity::class.java)
        finish()
    }

    private fun referFriend() {
        hideNavigation()
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Check out " + getString(R.string.app_name) + ": " + getString(R.string.web_url)
        )
        startActivity(Intent.createChooser(share, getString(R.string.share_link)))
        MyApplication.trackEvent(EventCategory.share.toString(), MenuNames.Invite.toString(), "")
    }

    /* ---------------- translated texts ---------------- */

    /**
     * The translator for the chosen language, from the models MyApplication downloads; null for
     * English.
     */
    private fun translator(): Translator? {
        val currentLanguage = SharedPref().getContentLanguage(this, "CURRENT_LANGUAGE") ?: "en"
        if (currentLanguage.lowercase(Locale.ROOT) == "en") return null
        val options = MyApplication.getTranaslatorModel(currentLanguage) ?: return null
        return Translation.getClient(options).also { translators.add(it) }
    }

    private fun setTranslations() {
        val translator = translator() ?: return
        val naviMenu = activityMainBinding.naviMenu
        translateStaticText(translator, naviMenu.btnContactUs.text.toString(), "contact")
        translateStaticText(translator, naviMenu.tvSubs.text.toString(), "subscribe")
        translateStaticText(translator, naviMenu.btnTermsConditions.text.toString(), "terms")
        translateStaticText(translator, naviMenu.btnAboutUs.text.toString(), "about")
        translateStaticText(translator, naviMenu.btnPrivacyPolicy.text.toString(), "privacy")
        translateStaticText(translator, GUEST, "guest")
        if (!StatMethods.isSession()) {
            translateStaticText(translator, naviMenu.btnSignOut.text.toString(), "signin")
        }
        translateStaticText(translator, subscribeText, "subs")
        translateStaticText(translator, subscribeMessageText, "subsMessage")
        translateStaticText(translator, quitText, "quit")
        translateStaticText(translator, noteText, "note")
        translateStaticText(translator, yesText, "yes")
        translateStaticText(translator, okText, "ok")
        translateStaticText(translator, noText, "no")
        translateStaticText(translator, logoutText, "logout")
    }

    private fun translateStaticText(translator: Translator, title: String, type: String) {
        translator.downloadModelIfNeeded().addOnSuccessListener(
            TranslateStaticTextRequest(Ref.ObjectRef<Task<String>>(), translator, title, type, this)::invoke
        )
    }

    /* ---------------- app blocker ---------------- */

    /**
     * A page the remote config blocks (key: the fragment type, e.g. "home") gets the blocker
     * dialog once per run, as soon as its image is loaded.
     */
    override fun onFragmentStart(type: FragmentType) {
        val pageBlocker = Utils.getPageBlockerData(type.name.lowercase(Locale.ROOT), this) ?: return
        Utils.preloadImage(this, pageBlocker.image_url, type) { _, bitmap ->
            if (!isFinishing && !MyApplication.isPageBlockerVisible) {
                MyApplication.isPageBlockerVisible = true
                AppBlockerDialogFragment.newInstance(pageBlocker.redirection, pageBlocker.image_url, bitmap)
                    .show(supportFragmentManager, AppBlockerDialogFragment.TAG)
            }
        }
    }

    /* ---------------- content sheet ---------------- */

    private fun setBottomSheet() {
        sheetBehavior = BottomSheetBehavior.from(activityMainBinding.ilBottomsheet.flBottomsheet as View)
        bottomsheetBehavior.peekHeight = 0
        bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activityMainBinding.ilBottomsheet.closeBottomSheet.setOnClickListener {
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Hides every panel of the sheet; the caller then shows the one it fills.
     */
    fun bottomSheetLayVisibility() {
        val sheet = activityMainBinding.ilBottomsheet
        for (panel in listOf(
            sheet.clSignin, sheet.clVerifyOtp, sheet.clSuccessLogin, sheet.clNetworkError,
            sheet.clVideoOptions, sheet.clReadListenOptions, sheet.clMyListOptions,
            sheet.clDeleteData, sheet.clPaymentSuccess, sheet.clReferFriend, sheet.clSetPin,
            sheet.clEnterPin, sheet.clVideoSettings, sheet.clDownloadQualitySettings,
            sheet.clRewards, sheet.clFilterGenre, sheet.clExit, sheet.clSubtitles
        )) {
            panel.visibility = View.GONE
        }
    }

    /**
     * The detail panel for one item: title, certificate, genre, duration and description, with
     * play, my list, share and download.
     */
    fun openBottomSheet(type: String, contentData: ContentData?) {
        val data = contentData ?: return
        sheetData = data
        bottomSheetLayVisibility()
        val sheet = activityMainBinding.ilBottomsheet
        sheet.clVideoOptions.visibility = View.VISIBLE
        sheet.llGenereList.visibility = View.GONE
        sheet.llMainLyt.visibility = View.VISIBLE
        try {
            Utils.loadOriginalImage(
                sheet.ivContentThumb.root.findViewById<AppCompatImageView>(R.id.image),
                data.coverImage?.original, null, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sheet.txtVideoTitle.text = data.title
        sheet.txtVideoDescription.text = data.description ?: ""
        sheet.txtVideoCertificate.text = data.age_limit ?: ""
        sheet.txtVideoType.text = data.genresAssign?.firstOrNull()?.name ?: ""
        sheet.txtVideoTime.text = if (data.duration != null)
            Utils.calculateMin(data.duration.toString().toDoubleOrNull() ?: 0.0) else ""
        for (field in listOf(sheet.txtVideoCertificate, sheet.txtVideoType, sheet.txtVideoYear,
            sheet.txtVideoTime, sheet.txtVideoDescription)) {
            field.visibility = if (field.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        setMyListIcon(sheet.txtAddMyList, data.getiD())
        sheet.btnPlay.setOnClickListener { openContentDetail(data, type) }
        sheet.btnAddMyList.setOnClickListener { addToMyList(data) }
        sheet.btnShareContent.setOnClickListener { share(data) }
        val isShow = data.contentType.equals("show", true) || data.contentType.equals("season", true)
        sheet.btnDownloadContent.visibility = if (isShow) View.GONE else View.VISIBLE
        sheet.btnDownloadContent.setOnClickListener {
            downloadContentData = Gson().fromJson(Gson().toJson(data), DetailContentData::class.java)
            download(data)
        }
        bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun setMyListIcon(view: TextView, contentId: Int) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            if (myList.contains(contentId)) R.drawable.my_list_added_gold else R.drawable.ic_plus, 0, 0, 0
        )
    }

    private fun share(data: ContentData) {
        if (isDoubleClick()) return
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(
            Intent.EXTRA_TEXT,
            "Check out " + data.title + " on Gold Klass: " + getString(R.string.web_url) + data.url
        )
        startActivity(Intent.createChooser(share, getString(R.string.share_link)))
        MyApplication.trackEvent(EventCategory.share.toString(), "na", "")
    }

    /**
     * Writes the bitmap to a PNG in the external cache and returns its "<package>.provider"
     * content uri, or null when it cannot be written.
     */
    fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        try {
            val file = File(externalCacheDir, "share_image_" + System.currentTimeMillis() + ".png")
            val out = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            bmpUri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bmpUri
    }

    /* ---------------- my list ---------------- */

    /**
     * Adds the item to the user's list, or takes it off when it is already there.
     */
    fun addToMyList(data: ContentData) {
        if (!checkSession()) return
        val contentId = data.getiD()
        val sharedPref = SharedPref()
        if (myList.contains(contentId)) {
            presenter.getMyList("delete", contentId, false, this)
            myList.remove(contentId)
            sharedPref.removeContentIds(this, contentId)
        } else {
            presenter.getMyList("add", contentId, false, this)
            myList.add(contentId)
            sharedPref.addContentIds(this, com.in10.goldklass.getset.ContentID(contentId))
        }
        MyApplication.trackEvent(EventCategory.AddToMylist.toString(), EventAction.Click.toString(), data.title.notNull())
        setMyListIcon(activityMainBinding.ilBottomsheet.txtAddMyList, contentId)
    }

    override fun onMyslistResponse(getSetContent: GetSetContent?) {
        if (getSetContent == null) return
        (application as MyApplication).getSetContent = getSetContent
        myList.clear()
        val contents = getSetContent.contents ?: return
        for (list in listOf(contents.watch, contents.listen, contents.read)) {
            list?.forEach { content -> content.ID?.let { myList.add(it) } }
        }
    }

    /* ---------------- downloads ---------------- */

    /**
     * Asks for the item's download urls; setDownloadUrlResponse records the download. Downloads
     * need a session and, for premium items, a subscription.
     */
    fun download(data: ContentData) {
        if (!checkSession()) return
        if (data.isFreePremium && !StatMethods.isSubscription(this)) {
            StatMethods.showSubscribeDialog(this, localClassName, data.url, null)
            return
        }
        val userId = if (Stats.isKid) Stats.userId + "kids" else Stats.userId
        if (SQLiteHelper.CheckIsContentAlreadyDownload(data.getiD(), userId)) {
            StatMethods.showToastShort(this, getString(R.string.downloaded))
            return
        }
        if (MyApplication.sqliteHelper.isContentDownloading(data.getiD())) {
            StatMethods.showToastShort(this, getString(R.string.downloading))
            return
        }
        sheetData = data
        if (downloadContentData?.ID != data.getiD()) {
            downloadContentData = Gson().fromJson(Gson().toJson(data), DetailContentData::class.java)
        }
        prevDownloadClickedId = data.getiD()
        MyApplication.trackEvent(EventCategory.Download.toString(), EventAction.DownloadClick.toString(), data.title.notNull())
        presenter.getDownloadUrls(data.getiD(), this)
    }

    /**
     * Records the download as initiated in the download table (audio from mp3_files, video from
     * mp4_files in the chosen quality), hands the file to VideoDownloadService and shows it as downloading.
     */
    override fun setDownloadUrlResponse(downloadUrls: DownloadUrls) {
        val content = downloadContentData ?: return
        val isAudio = content.asset_type.equals(Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST, true)
        val fileUrl = if (isAudio) downloadUrls.mp3_files else {
            val quality = SharedPref.getStrPref(this, Stats.VIDEODOWNLOADQUALITY) ?: "auto"
            downloadUrls.mp4Files?.entries?.firstOrNull { it.key.equals(quality, true) }?.value
                ?: downloadUrls.mp4Files?.values?.firstOrNull()
        }
        if (fileUrl.isNullOrEmpty()) {
            onDownloadFailed(ErrorResponse())
            return
        }
        MyApplication.sqliteHelper.insertDownloadContent(
            content, content.cover_image?.original,
            if (isAudio) Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST else Constants.DOWNLOADFILES.DOWNLOAD_VIDEOS
        )
        startService(Intent(this, com.in10.goldklass.download.VideoDownloadService::class.java)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_ID, content.ID).putExtra(Constants.CONTENTDETAILS.CONTENT_URL, fileUrl)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_NAME, content.title).putExtra(Constants.CONTENTDETAILS.CONTENT_CATEGORY, content.catalog_name)
            .putExtra(Constants.CONTENTDETAILS.CONTENT_FILETYPE, if (isAudio) Constants.DOWNLOADFILES.DOWNLOAD_DOWNLOAD_PODCAST else Constants.DOWNLOADFILES.DOWNLOAD_VIDEOS))
        val sheet = activityMainBinding.ilBottomsheet
        sheet.tvDown.text = getString(R.string.downloading)
        sheet.tvDownload.text = getString(R.string.downloading)
        sheet.prDown.visibility = View.VISIBLE
        sheet.ivDown.visibility = View.GONE
    }

    override fun onDownloadFailed(errorResponse: ErrorResponse) {
        prevDownloadClickedId = -1
        StatMethods.showToastShort(this, errorResponse.message ?: getString(R.string.default_error))
        val sheet = activityMainBinding.ilBottomsheet
        sheet.tvDown.text = getString(R.string.download)
        sheet.prDown.visibility = View.GONE
        sheet.ivDown.visibility = View.VISIBLE
    }

    /* ---------------- podcast player ---------------- */

    /**
     * ExoPlayerAudioManager shows and hides the player view itself and reports it here.
     */
    fun setAudioPlayerShowing(showing: Boolean) {
        isAudioPlayerShowing = showing
    }

    fun setExoPlayerAudioManager(audioManager: ExoPlayerAudioManager?) {
        exoPlayerAudioManager = audioManager
    }

    fun setPlayerDestroyed(isDestroyed: Boolean) {
        isPlayerDestroyed = isDestroyed
    }

    fun setContentData(contentData: DetailContentData) {
        podcastContentData = contentData
    }

    override fun setPlayerInstance(player: SimpleExoPlayer?) {
        audioPlayer = player
    }

    /**
     * Loads the item into the mini player (isDownload: a downloaded file).
     */
    fun setPlayerDate(contentData: DetailContentData, isDownload: Boolean) {
        isplayingFromDownload = isDownload
        podcastContentData = contentData
        exoPlayerAudioManager = ExoPlayerAudioManager.instance
        exoPlayerAudioManager!!.setData(this, contentData, this, null, isDownload, 0.0)
    }

    /**
     * Play/pause from outside the mini player, with the same checks as its play button.
     */
    fun controllPlayer() {
        exoPlayerAudioManager?.conrollFromIvControl()
    }

    /**
     * Stops the podcast player, if one is running, and hides it.
     */
    fun closePodPlayer() {
        try {
            if (exoPlayerAudioManager != null && !isPlayerDestroyed) {
                exoPlayerAudioManager!!.unbindService()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isPlayerDestroyed = true
        activityMainBinding.mAudioPlayer.visibility = View.GONE
        activityMainBinding.jwContainerM.visibility = View.GONE
        setAudioPlayerShowing(false)
    }

    /**
     * true while playing: the pause button of the mini player shows instead of play.
     */
    fun hideShowPlayBtn(isPlaying: Boolean) {
        activityMainBinding.mAudioPlayer.findViewById<ImageView>(R.id.exo_play)?.visibility =
            if (isPlaying) View.GONE else View.VISIBLE
        activityMainBinding.mAudioPlayer.findViewById<ImageView>(R.id.exo_pause)?.visibility =
            if (isPlaying) View.VISIBLE else View.GONE
    }

    /**
     * The track at index of the playlist has started: the mini player shows its title.
     */
    fun handleText(text: String, index: Int) {
        activityMainBinding.mAudioPlayer.findViewById<TextView>(R.id.exo_title)?.text = text
    }

    /**
     * Lifts the mini player by bottomMargin pixels.
     */
    fun movePlayer(bottomMargin: Int) {
        val params = activityMainBinding.mAudioPlayer.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
        activityMainBinding.mAudioPlayer.layoutParams = params
    }

    /* ---------------- other presenter results ---------------- */

    override fun setPurchaseResponse(getsetpurchase: GetSetPurchase) {
    }

    override fun setPurchaseError(errorResponse: ErrorResponse) {
        StatMethods.showToastShort(this, errorResponse.message)
    }

    override fun setUnsubscribeResponse(unSubscribeResponse: UnSubscribeResponse) {
        StatMethods.showToastShort(this, unSubscribeResponse.message)
    }

    override fun setUnsubscribeError(errorResponse: ErrorResponse?) {
        StatMethods.showToastShort(this, errorResponse?.message)
    }

    override fun setDistroContentResponse(distroContentResponse: DistroContentResponse?) {
    }

    /* ---------------- back ---------------- */

    /**
     * Back closes the drawer, then the sheet, then the screen on top of flMain; from another
     * top-level screen it goes home, and at home it asks before quitting (or returns to the
     * screen that opened this one with MAINTAIN_BACK).
     */
    override fun onBackPressed() {
        if (activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            hideNavigation()
        } else if (sheetBehavior != null && bottomsheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetLayVisibility()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else if (!isCurrentFragHome) {
            openHome()
        } else if (isBackEnabled) {
            super.onBackPressed()
        } else {
            bottomSheetLayVisibility()
            val sheet = activityMainBinding.ilBottomsheet
            sheet.txtExitApp.text = quitText
            sheet.btnYes.text = yesText
            sheet.btnNo.text = noText
            sheet.btnYes.setOnClickListener { finishAffinity() }
            sheet.btnNo.setOnClickListener { bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED }
            sheet.clExit.visibility = View.VISIBLE
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    companion object {
        const val HOME_PAGE = "gold-klass-homepage"
        const val KID_HOME_PAGE = "kid-home-v2"
        const val SILENT_LOGIN_SOURCE = "android"
        const val GUEST = "Guest"
        private const val DOUBLE_CLICK_TIME = 1000L
        private val CONTENT_TYPES = listOf("watch", "listen", "play")

        private const val BOTTOM_HOME = 1
        private const val BOTTOM_SEARCH = 2
        private const val BOTTOM_LIVE_TV = 3
        private const val BOTTOM_UPCOMING = 4
        private const val BOTTOM_REWARDS = 5
        private const val BOTTOM_DOWNLOADS = 6

        /**
         * What MyApplication restores a session from; sign-out removes them.
         */
        private val SESSION_KEYS = listOf(
            Stats.userID, Stats.sessionID, Stats.uniqueID, Stats.emailID, Stats.mobileN,
            Stats.userName, Stats.profileImage, Stats.subscriptionExpire,
            Stats.subscriptionExpireDate, Stats.OPERATOR, Stats.AGGREGATOR, Stats.COUNTRY,
            Stats.PRODUCT_ID, Stats.PIN, Stats.isKidTheme
        )
    }
}
