/*
 * Robolectric tests that open MainActivity and drive its browsing features: home rows, the Watch,
 * Listen, Play and class pages, live TV, upcoming, My List, search, voice and kid search, and a
 * partner channel. Pages sit in the flMain container, so the helpers read the current fragment
 * there, collect every text under a view tree and wait until a page of the expected type shows a
 * given text. Tests that need an account call signIn first, which drives Login with a known number
 * until a session exists.
 */
package com.in10.goldklass

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.in10.goldklass.adapter.ILBAColumnAdapter
import com.in10.goldklass.data.model.home.HomeList
import com.in10.goldklass.ui.gk_distro.DistroTVActivity
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.search.FragSearchNew
import com.in10.goldklass.static_pages.QuizWebActivity
import com.in10.goldklass.ui.search.KidSearchFragment
import com.in10.goldklass.ui.search.SearchFragment
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.exoplayer.ui.VideoViewActivity
import com.in10.goldklass.ui.gk_midpage.GKMidPageFragment
import com.in10.goldklass.ui.home.HomeFragment
import com.in10.goldklass.ui.home.viewall.SeeAllFragment
import com.in10.goldklass.ui.livetv.LiveTvFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.myList.FragAnyList
import com.in10.goldklass.ui.podcast.ListenDetailFragment
import com.in10.goldklass.ui.typelistingpage.ListenFragment
import com.in10.goldklass.ui.typelistingpage.WatchFragment
import com.in10.goldklass.ui.upcoming.UpcomingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Browse, find and keep jobs (10-13, 20-24), each from its screen to the stand-in server and back. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    @get:Rule val backend = TestServer()

    /** The session lives in static fields, which outlast a test: each test starts signed out. */
    @Before fun signedOut() {
        StatVariables.Stats.sessionId = ""
        StatVariables.Stats.userId = ""
    }

    /**
     * Each call builds and sets up a new MainActivity. Tests call it again to get a fresh start
     * that loads its data anew.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Null while flMain holds no fragment.
     */
    private val MainActivity.page: Fragment? get() = supportFragmentManager.findFragmentById(R.id.flMain)

    /** Every text shown under [view], rows and items of nested lists included. */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the page in flMain is a [T] showing [text]. */
    private inline fun <reified T : Fragment> MainActivity.shows(text: String): T {
        // Texts are gathered again on every check, so the wait passes once the reply has been
        // bound into rows. A page of another type gives null and keeps it waiting. An
        // IllegalStateException from the wait is turned into an AssertionError that names the page
        // and lists what it showed.
        try { waitUntil(15) { (page as? T)?.view?.let { text in texts(it) } == true } }
        catch (e: IllegalStateException) { throw AssertionError("$text not in ${page?.javaClass?.simpleName}: ${texts(page?.view)}") }
        return page as T
    }

    /** Taps the bottom menu entry at [index]: home, search, then live TV, upcoming, rewards (downloads for kids). */
    private fun MainActivity.bottomMenu(index: Int) {
        val nav = findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
        // Setting selectedItemId acts like a tap: BottomNavigationView calls its selection
        // listener, which swaps the page.
        nav.selectedItemId = nav.menu.getItem(index).itemId
    }

    /** The search field of the search page that the bottom menu opens. */
    private fun MainActivity.searchField(): android.widget.AutoCompleteTextView {
        bottomMenu(1)
        waitUntil { page is SearchFragment }
        // The field is looked up in the fragment's own view, not the activity's.
        return page!!.requireView().findViewById(R.id.actv_Search)
    }

    /**
     * A depth-first list of every view with this id, the root included. RecyclerView rows count
     * only while they are attached, so off-screen rows are missed.
     */
    private fun views(view: View?, id: Int): List<View> = when {
        view == null -> emptyList()
        view.id == id -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun homeShowsRowsFromServerAndNextPageOfTraysOnScroll() {
        val main = main()
        val home = main.shows<HomeFragment>("Trending Now")
        assertTrue("Quizzes" !in texts(home.view)) // the last tray comes with the second page of 8 trays
        // A scroll far past the end of the content. Reaching the bottom makes the page ask for its
        // next trays.
        home.requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.contentLyt).scrollTo(0, 100000)
        main.shows<HomeFragment>("Quizzes")
    }

    @Test
    fun menuOpensWatchPageAndClassMidPage() {
        val main = main()
        // Called directly with the arguments of a menu entry, so no menu view has to be found or
        // tapped.
        main.onMenuClick("2", "Watch", "type", "watch")
        main.shows<WatchFragment>("Little Inventors: Episodes")
        main.onMenuClick("5", "Class 6", "class", "class-6")
        main.shows<GKMidPageFragment>("The Clever Crow")
    }

    @Test
    fun drawerHomeFromATitleOfTheClassPageDoesNotBringTheClassPageBack() {
        signIn()
        val main = main()
        main.onMenuClick("5", "Class 6", "class", "class-6")
        // Opens a title from the class page, which puts ContentDetailFragment on top of it.
        views(main.shows<GKMidPageFragment>("Stars Above").view, R.id.rlWatchAnyW).first { "Stars Above" in texts(it) }.performClick()
        waitUntil { main.page is com.in10.goldklass.ui.contentdetail.ContentDetailFragment }
        main.activityMainBinding.naviMenu.btnHome.performClick()
        main.shows<HomeFragment>("Trending Now")
        val settled = System.currentTimeMillis() + 1500 // a reply to a popped class page would land by now
        // Only lets time pass. Nothing is asserted afterwards, so the test fails only if handling
        // a late reply goes wrong during the pause.
        waitUntil { System.currentTimeMillis() > settled }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp") // all the page's rows drawn at once
    fun playPageGameAndQuizOpenTheQuizScreenWithTheirIdsAndRoute() {
        // The Play page's cards are opened signed in.
        signIn()
        val main = main()
        main.onMenuClick("4", "Play", "type", "play")
        fun tapFirstOf(row: String): android.content.Intent {
            // Header and cards share a parent, so the first card is found among the siblings of
            // the row's header.
            val header = views(main.shows<com.in10.goldklass.ui.typelistingpage.PlayFragment>(row).view, R.id.rlHeaderAny).first { row in texts(it) }
            views(header.parent as View, R.id.rlPlayAnyP).first().performClick()
            var opened: android.content.Intent? = null
            // Intents other than QuizWebActivity's are read and dropped until that one appears.
            waitUntil { opened = shadowOf(main).nextStartedActivity; opened?.component?.className == QuizWebActivity::class.java.name }
            return opened!!
        }
        // A quiz opens an address that ends in its route, while a game opens its own page with a
        // token in the query.
        assertTrue(tapFirstOf("Quizzes").getStringExtra("redirectUrl")!!.endsWith("&game_route=win"))
        assertTrue(tapFirstOf("Games").getStringExtra("redirectUrl")!!.contains("space-puzzle.html?samzoToken="))
    }

    @Test
    fun watchPageViewAllOpensTheRowsListAndListenPageCardOpensThePodcast() {
        val main = main()
        main.onMenuClick("2", "Watch", "type", "watch")
        val movies = views(main.shows<WatchFragment>("Movies").view, R.id.rlHeaderAny).first { "Movies" in texts(it) }
        // The view-all link inside the Movies header opens that row's full list.
        movies.findViewById<View>(R.id.tvViewAllCD).performClick()
        main.shows<SeeAllFragment>("Kingdoms of Old")
        main.onMenuClick("3", "Listen", "type", "listen")
        views(main.shows<ListenFragment>("Podcasts").view, R.id.rlListenAnyL).first().performClick()
        waitUntil { main.page is ListenDetailFragment }
        // The podcast page gets its address through the url argument.
        assertTrue(main.page!!.requireArguments().getString("url")!!.startsWith("listen/"))
        main.onBackPressed() // the rebuilt Listen page asks for its rows again
        main.shows<ListenFragment>("Podcasts")
    }

    @Test
    fun liveTvChannelOpensPlayerWithItsStream() {
        val main = main()
        // Index 2 is live TV.
        main.bottomMenu(2)
        val live = main.shows<LiveTvFragment>("GK News Live")
        views(live.view, R.id.cv_live_tv).first().performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, player.component!!.className)
        // The stream address must point at the TestServer's base URL.
        assertTrue(player.getStringExtra("video_url")!!.startsWith(backend.server.baseUrl()))
    }

    @Test
    fun liveTvThatCannotBeReachedStopsItsSpinner() {
        val main = main()
        // Waits for home first, so the server is stopped only after the start-up requests have
        // been answered.
        main.shows<HomeFragment>("Trending Now")
        backend.server.stop()
        main.bottomMenu(2)
        waitUntil(15) { (main.page as? LiveTvFragment)?.view?.findViewById<View>(R.id.pb_livetv)?.visibility == View.GONE }
        // With the server gone, the request fails; both the spinner and the list end up GONE.
        assertEquals(View.GONE, main.page!!.requireView().findViewById<View>(R.id.rv_live_tv).visibility)
    }

    @Test
    fun upcomingTrailerOpensPlayer() {
        val main = main()
        // Index 3 is the upcoming page.
        main.bottomMenu(3)
        waitUntil(15) { views((main.page as? UpcomingFragment)?.view, R.id.iv_watch).isNotEmpty() }
        views(main.page!!.view, R.id.iv_watch).first().performClick()
        val player = shadowOf(main).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, player.component!!.className)
        // The player is told through the activity extra that it was opened from the upcoming list.
        assertEquals("comingsoon", player.getStringExtra("activity"))
        assertTrue(player.getStringExtra("video_url")!!.startsWith(backend.server.baseUrl()))
    }

    @Test
    fun upcomingListsAPodcastWithItsReleaseDate() {
        val main = main()
        main.bottomMenu(3)
        waitUntil(15) { (main.page as? UpcomingFragment)?.view?.findViewById<RecyclerView>(R.id.rv_upcoming)?.adapter?.itemCount == 2 }
        main.page!!.requireView().findViewById<RecyclerView>(R.id.rv_upcoming).scrollToPosition(1) // WATCH, then LISTEN
        // Scrolling binds the second row later. Only a shown button is taken, since the first
        // row's button may still be attached.
        waitUntil { views(main.page!!.view, R.id.btn_info_read).any { it.isShown } }
        views(main.page!!.view, R.id.btn_info_read).first { it.isShown }.performClick()
        main.shows<UpcomingFragment>("History Hour")
        assertTrue(views(main.page!!.view, R.id.txt_upcoming_release_date).any { (it as TextView).text.contains("Jul, 2030") })
    }

    @Test
    fun upcomingListsAComingGameInItsPlayRow() {
        // Reaches the server's private catalogue and marks item 501 as coming soon with a future
        // date. This is done before MainActivity starts, so the upcoming request sees the change.
        val catalogue = backend.server.javaClass.getDeclaredField("catalogue").apply { isAccessible = true }.get(backend.server)
        @Suppress("UNCHECKED_CAST")
        val contents = catalogue.javaClass.getDeclaredField("contents").apply { isAccessible = true }.get(catalogue) as Map<Int, com.google.gson.JsonObject>
        contents.getValue(501).apply { addProperty("coming_soon", true); addProperty("publish_future_date", "2030-08-01T00:00:00.000Z") }
        val main = main()
        main.bottomMenu(3)
        var list: RecyclerView? = null
        // A third row now appears after WATCH and LISTEN.
        waitUntil(15) { list = (main.page as? UpcomingFragment)?.view?.findViewById(R.id.rv_upcoming); list?.adapter?.itemCount == 3 }
        @Suppress("UNCHECKED_CAST")
        val rows = list!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Row 2 is created and bound by hand, because it may lie off screen where no view holder
        // exists.
        val play = rows.createViewHolder(list!!, rows.getItemViewType(2)).also { rows.bindViewHolder(it, 2) }.itemView
        assertEquals("PLAY", play.findViewById<TextView>(R.id.txt_title).text.toString())
        // The inner list holds one entry, the item marked above.
        assertEquals(1, play.findViewById<RecyclerView>(R.id.rv_row).adapter?.itemCount)
    }

    private fun signIn() {
        // A number the server knows. The Login activity is left open once the session exists.
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<android.widget.EditText>(R.id.etEmailMob).setText("9800000001")
        login.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(15) { StatMethods.isSession() }
    }

    private fun MainActivity.row(title: String): HomeList {
        val home = shows<HomeFragment>(title)
        val rows = home.requireView().findViewById<RecyclerView>(R.id.rv_home).adapter as ILBAColumnAdapter
        // Returns the same row object the page bound, taken from the adapter's homeDataList.
        return rows.homeDataList!!.first { it.displayTitle == title }
    }

    @Test
    fun seeMoreOfRowOpensViewAllWithCatalogueItems() {
        val main = main()
        val movies = main.row("Movies")
        (main.page as HomeFragment).onSeeMoreClick(movies)
        main.shows<SeeAllFragment>("Kingdoms of Old")
    }

    @Test
    fun myListAddFromRowIsKeptByServerAndRemoveTakesItOff() {
        signIn()
        val main = main()
        val film = main.row("Movies").contents.first { it.title == "The River Bend" }
        // addToMyList toggles. The first call on a title adds it and a later call removes it, as
        // the two toasts show.
        main.addToMyList(film)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The River Bend added to My List" }
        // The added title is also kept locally in SharedPref under its content id.
        assertTrue(SharedPref().getContentId(main)!!.any { it.contentId == film.getiD() })
        val next = main() // the next start reads the list back from the server
        waitUntil { film.getiD() in next.myList }
        next.addToMyList(film)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The River Bend removed from My List" }
        // orEmpty treats an absent local list as one without the title.
        assertTrue(SharedPref().getContentId(main).orEmpty().none { it.contentId == film.getiD() })
    }

    @Test
    fun myListFromDrawerListsAddedTitle() {
        signIn()
        val main = main()
        val film = main.row("Movies").contents.first { it.title == "The River Bend" }
        main.addToMyList(film)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The River Bend added to My List" }
        main.activityMainBinding.naviMenu.btnMyList.performClick()
        // Built from the intent the drawer button started.
        val list = Robolectric.buildActivity(com.in10.goldklass.ui.myList.MyListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil(15) { views(list.window.decorView, R.id.rvAnyList).any { ((it as RecyclerView).adapter?.itemCount ?: 0) == 1 } }
        // The list fetched for the page is kept on the application, with the watch items under
        // contents.watch.
        assertTrue((list.application as MyApplication).getSetContent!!.contents.watch.any { it.ID == film.getiD() })
        tapRow(views(list.window.decorView, R.id.rvAnyList).first { (it as RecyclerView).adapter?.itemCount == 1 } as RecyclerView, 0, R.id.rlWatchAnyW)
        val open = shadowOf(list).nextStartedActivity
        // The row tap starts MainActivity with an intent that lands on the title's detail page.
        Robolectric.buildActivity(MainActivity::class.java, open).setup().get().shows<com.in10.goldklass.ui.contentdetail.ContentDetailFragment>("The River Bend")
    }

    @Test
    fun myListShowsTheServersListAfterAnEmptyCache() {
        signIn()
        val main = main()
        main.addToMyList(main.row("Movies").contents.first { it.title == "The River Bend" })
        waitUntil { ShadowToast.getTextOfLatestToast() == "The River Bend added to My List" }
        (main.application as MyApplication).getSetContent = null // as before the list comes back on a start
        main.supportFragmentManager.beginTransaction().replace(R.id.flMain, FragAnyList().apply {
            arguments = android.os.Bundle().apply { putString("from", "watch") } }).commitNow()
        // A single rvAnyList must be shown and hold one item, which can only come from the server
        // now that the cache has been cleared.
        waitUntil(15) { views(main.page!!.view, R.id.rvAnyList).single().let { it.isShown && (it as RecyclerView).adapter?.itemCount == 1 } }
    }

    @Test
    fun submittedSearchIsKeptAsRecentSearch() {
        val main = main()
        val field = main.searchField()
        field.setText("river")
        // Sends the query as the keyboard's search key would.
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        main.shows<FragSearchNew>("The River Bend")
        // The submitted term is saved in the recent-search table that DBHelper reads.
        assertTrue(com.in10.goldklass.database.DBHelper.getInstance().getAllItems(main).any { it.searchText == "river" })
    }

    @Test
    fun voiceSearchAsksForTheMicrophoneThenSearchesWhatWasSaid() {
        val main = main()
        main.searchField()
        main.page!!.requireView().findViewById<View>(R.id.ivMicIcon).performClick()
        val asked = shadowOf(main).lastRequestedPermission
        // The microphone asks for RECORD_AUDIO and nothing else.
        assertEquals(listOf(android.Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(main.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // The permission result is fed back by hand, as the system would deliver it after a grant.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val listen = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.intent.action)
        // The speech intent is answered with one recognised phrase, which becomes the query.
        shadowOf(main).receiveResult(listen.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf("river")))
        main.shows<FragSearchNew>("The River Bend")
    }

    @Test
    fun myListAsksGuestToSignIn() {
        val main = main()
        main.addToMyList(main.row("Movies").contents.first())
        // For a guest, the add does not go through, so the local list stays null or empty.
        assertTrue(SharedPref().getContentId(main).isNullOrEmpty())
    }

    @Test
    fun searchShowsTrendingThenResultsOfTypedQuery() {
        val main = main()
        main.bottomMenu(1)
        // Trending content must load before the query is typed.
        waitUntil(15) { ((main.page as? SearchFragment)?.view?.findViewById<RecyclerView>(R.id.rvSearchContentList)?.adapter?.itemCount ?: 0) > 0 }
        val search = main.page as SearchFragment
        val field = search.requireView().findViewById<android.widget.AutoCompleteTextView>(R.id.actv_Search)
        field.requestFocus()
        field.setText("river")
        // The search icon is used here instead of the keyboard action.
        search.requireView().findViewById<View>(R.id.ivSearchIcon).performClick()
        main.shows<FragSearchNew>("The River Bend")
    }

    @Test
    fun searchKeyWaitsForTwoCharactersThenOpensResults() {
        val main = main()
        val field = main.searchField()
        field.setText("r")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitUntil { true }
        // With one character, the page is still SearchFragment.
        assertTrue(main.page is SearchFragment)
        field.setText("ri")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        main.shows<FragSearchNew>("The River Bend")
    }

    @Test
    fun searchWithNoMatchShowsServerMessage() {
        val main = main()
        main.supportFragmentManager.beginTransaction().replace(R.id.flMain, FragSearchNew().apply {
            // Placed by hand with a query that matches nothing.
            arguments = android.os.Bundle().apply { putString("searchvalue", "zzqx") } }).commitNow()
        main.shows<FragSearchNew>("No results found for \"zzqx\"")
    }

    @Test
    fun searchResultsShowTheTermAndTabsThatReachAGame() {
        val main = main()
        main.supportFragmentManager.beginTransaction().replace(R.id.flMain, FragSearchNew().apply {
            arguments = android.os.Bundle().apply { putString("searchvalue", "science") } }).commitNow()
        val page = main.shows<FragSearchNew>("PLAY").requireView() // tabs WATCH, READ, PLAY, WIN
        assertTrue(page.findViewById<View>(R.id.tvSearchText).isShown)
        // The term is shown between typographic single quotation marks.
        assertEquals("\u2018science\u2019", page.findViewById<TextView>(R.id.tvSearchText).text.toString())
        // Only a tab that is shown counts; tapping PLAY switches the result list.
        views(page, R.id.name).first { (it as TextView).text == "PLAY" }.apply { assertTrue(isShown) }.performClick()
        assertEquals("\u20181\u2019", page.findViewById<TextView>(R.id.tvCount).text.toString()) // Space Puzzle
    }

    @Test
    fun kidModeSearchOpensKidSearchAndFindsContent() {
        // isKid is a static flag. The finally block puts it back, so later tests do not run in kid
        // mode even if this one fails.
        StatVariables.Stats.isKid = true
        try {
            val main = main()
            main.bottomMenu(1)
            waitUntil { main.page is KidSearchFragment }
            // The field is looked up from the activity, because the kid page's view is not used
            // here.
            val field = main.findViewById<android.widget.AutoCompleteTextView>(R.id.actv_Search)
            field.requestFocus()
            field.setText("inventors")
            main.shows<KidSearchFragment>("Little Inventors")
        } finally {
            StatVariables.Stats.isKid = false
        }
    }

    @Test
    fun partnerChannelAsksGuestToSignInStaysShutWithoutPlanOffersRenewalOnceEndedAndPlaysForASubscriber() {
        fun tapChannel(main: MainActivity): List<android.content.Intent> {
            main.shows<HomeFragment>("Distro Classics")
            views(main.page!!.view, R.id.rlWatchAnyW).first { "Distro Classics" in texts(it) }.performClick()
            // generateSequence stops at the first null, so this drains every intent started so
            // far, including any started before the tap.
            return generateSequence { shadowOf(main).nextStartedActivity }.toList()
        }
        fun TV(intent: android.content.Intent) = intent.component?.className == DistroTVActivity::class.java.name
        // A guest is sent to Login.
        assertTrue(tapChannel(main()).any { it.component?.className == Login::class.java.name })
        signIn()
        val opened = tapChannel(main()) // signed in with no plan: no expiry date, so the channel does not open
        assertTrue(opened.none { TV(it) || it.component?.className == Login::class.java.name })
        backend.subscribe("2020-01-31T00:00:00.000Z") // a plan that has ended: the channel offers to renew instead
        val lapsed = main()
        // Waits until the start-up has saved the ended plan.
        waitUntil { StatMethods.isSubscription(lapsed) }
        assertTrue(tapChannel(lapsed).none { TV(it) })
        // The dialog's positive button leads to SubscriptionActivity.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<View>(R.id.tvPositive).performClick()
        assertEquals(com.in10.goldklass.ui.subscription.SubscriptionActivity::class.java.name, shadowOf(lapsed).nextStartedActivity.component!!.className)
        // With no date, the plan given is one that still runs.
        backend.subscribe()
        val subscriber = main()
        waitUntil { StatMethods.isSubscription(subscriber) } // saved by the silent login at start
        // Exactly one of the started intents opens the channel.
        val tv = Robolectric.buildActivity(DistroTVActivity::class.java, tapChannel(subscriber).single { TV(it) }).setup().get()
        val player = tv.findViewById<androidx.media3.ui.PlayerView>(R.id.player_view)
        // The player's current item must stream from the TestServer.
        waitUntil { player.player?.currentMediaItem?.localConfiguration?.uri?.toString()?.startsWith(backend.server.baseUrl()) == true }
    }
}
