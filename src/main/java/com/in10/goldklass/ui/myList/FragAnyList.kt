/*
 * Shows the user's saved list for one kind of content ("watch", "read" or "listen", read from the
 * "from" argument) as a two-column grid, and lets the user open, share or remove items.
 * onViewCreated binds the views and presenters, draws whatever GetSetContent is already cached on
 * MyApplication, then asks MyListPresenter for the "view" list. onMyslistResponse stores the
 * answer back on the application and redraws through updateFrag. Item taps arrive through
 * ILBA_RowAny.OnItemClickI and drive the bottom sheet owned by MainActivity, rebinding its
 * listeners for the tapped item. Sharing loads the cover with Glide, writes it as a PNG to the
 * external cache and passes a FileProvider URI to a chooser.
 */
package com.in10.goldklass.ui.myList

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_RowAny
import com.in10.goldklass.adapter.PlaceHolderAdapter
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.ContentData
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.getset.GetSetHomeList
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.recosense.ActionType
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.subscription.RecosensePresenter
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.Utils
import com.in10.goldklass.ui.utils.customview.textview.RalewayMediumTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewaySemiBoldTextView

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Acts as the grid adapter's click listener and as the presenter's view, so list data and taps
 * both come back through this class.
 */
class FragAnyList : Fragment(), ILBA_RowAny.OnItemClickI, MyListContractor.View {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the views inside are looked up later in
        // bindviews.
        return inflater.inflate(R.layout.frag_any_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before updateFrag, because updateFrag and loadError read the lateinit views and
        // bindviews creates the lateinit presenters; reading them earlier throws
        // UninitializedPropertyAccessException.
        bindviews(view)
        updateFrag() // cached list first, then the server's answer refreshes it
        // A "view" request with id -1 fetches the whole list. Success arrives in
        // onMyslistResponse, while onError does nothing, so on failure the cached grid or the
        // no-records message stays on screen.
        myListPresenter.getMyList("view", -1, false, requireContext())
    }

    private lateinit var rvWatchList: RecyclerView
    private lateinit var tvErrorWL: TextView
    private var adapter: PlaceHolderAdapter? = null
    /**
     * When true, the remove button deletes the item from the local SQLite store instead of sending
     * a server delete.
     */
    private var isDeleteDownload = false
    /**
     * Elapsed-realtime milliseconds of the last accepted share; starting at 0 lets the first share
     * through.
     */
    var mLastClickTime: Long = 0

    /**
     * Rebuilds the grid from the GetSetContent cached on MyApplication, picking the watch, read or
     * listen list that matches the "from" argument.
     */
    fun updateFrag() {
        // A detached fragment has no activity, so requireActivity below would throw.
        if (activity == null) {
            return
        }
        if ((requireActivity().application as MyApplication).getSetContent == null) {
            loadError()
            return
        }

        if ((requireActivity().application as MyApplication).getSetContent == null) {
            return
        }

        // Starts as an empty list, so a "from" value other than the three kinds falls through to
        // the no-records message.
        var listData: List<ContentData>? = ArrayList()
        val type = if (arguments != null && requireArguments().containsKey("from"))
            requireArguments().getString("from")!!
        else
            ""
        // Lowercased before matching, so "Listen" selects contents.listen just as "listen" does.
        when (type.lowercase(Locale.getDefault())) {
            "watch" -> listData = ((requireActivity().application as MyApplication).getSetContent as GetSetContent).contents.watch
            "read" -> listData = ((requireActivity().application as MyApplication).getSetContent as GetSetContent).contents.read
            "listen" -> listData = ((requireActivity().application as MyApplication).getSetContent as GetSetContent).contents.listen
        }

        adapter?.endAnim()
        // An empty list for the chosen kind shows the message instead of an empty grid.
        if (listData != null && listData.size == 0) {
            loadError()
            return
        }

        // A fresh adapter is built on every refresh with the raw type string and the shared empty
        // GetSetHomeList.
        var rowAny: ILBA_RowAny = ILBA_RowAny(requireActivity(), type, listData!!,
                resources.getString(R.string.mylist), false, getSetHomeList)
        // Without this, taps in the grid would never reach clickObject or clickInfo.
        rowAny.click = this
        rvWatchList.adapter = rowAny
        rvWatchList.visibility = View.VISIBLE // loadError may have hidden it before the list arrived
        tvErrorWL.visibility = View.GONE
        // Two columns, scrolling vertically.
        rvWatchList.layoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
        rvWatchList.setHasFixedSize(true)
        // Tells the adapter to report its taps under the Episode screen name.
        rowAny.setFrom(ScreenNames.Episode.toString(), false)
        rowAny.notifyDataSetChanged()
    }

    /**
     * Swaps the grid for the "no records" text; updateFrag swaps the two back whenever it has
     * data.
     */
    private fun loadError() {
        tvErrorWL.text = getString(R.string.no_records)
        tvErrorWL.visibility = View.VISIBLE
        rvWatchList.visibility = View.GONE
    }

    /**
     * An empty GetSetHomeList, passed to each adapter that updateFrag creates.
     */
    private val getSetHomeList = GetSetHomeList()


    /**
     * Maps the "from" argument to 1 for watch, 2 for read and 3 for listen, and stays -1 for
     * anything else.
     */
    private var viewtype = -1

    /**
     * Creates the presenters and SharedPref and attaches this fragment to MyListPresenter so its
     * callbacks return here. It must run before any getMyList call.
     */
    private fun bindviews(view: View) {
        myListPresenter = MyListPresenter(requireContext())
        sharedPref = SharedPref()
        recosensePresenter = RecosensePresenter(requireContext())
        myListPresenter.attach(this)
        // The same "from" lookup as in updateFrag; a missing argument leaves an empty string, so
        // viewtype stays -1.
        var type = if (arguments != null && requireArguments().containsKey("from"))
            requireArguments().getString("from")!!
        else
            ""

        when (type.lowercase(Locale.getDefault())) {
            "watch" -> viewtype = 1
            "read" -> viewtype = 2
            "listen" -> viewtype = 3
        }

        rvWatchList = view.findViewById(R.id.rvAnyList)
        tvErrorWL = view.findViewById(R.id.tvErrorAnyL)
    }

    override fun onResume() {
        super.onResume()
        // Reported as "WatchList" whatever kind of content the fragment is showing.
        MyApplication.trackScreenView("WatchList")
    }

    /**
     * Failures are ignored, so whatever the screen shows stays as it is.
     */
    override fun onError(errorResponse: ErrorResponse) {
    }

    /**
     * Receives the list from MyListPresenter.
     */
    override fun onMyslistResponse(getSetContent: GetSetContent) {
        // Guards against a callback arriving after the fragment has detached, where
        // requireActivity would throw.
        if (activity == null) {
            return
        }
        (requireActivity().application as MyApplication).getSetContent = getSetContent
        // Stored first on the application so updateFrag, and any other reader of getSetContent,
        // sees the new data.
        updateFrag()
    }

    /**
     * "popup" opens the shared bottom sheet in my-list mode, with video options hidden and list
     * options shown. Any other source opens the detail screen directly. The listeners are
     * reassigned on every open so they act on the item just tapped. Hosted by MyListActivity,
     * which has neither, a tap opens the item's detail in MainActivity.
     */
    override fun clickObject(ob: ContentData?, from: String?) {
        if (activity !is MainActivity) { // MainActivity opens it from "url" and "which" (3 listen, 8 watch)
            // The "which" value falls back to the "from" source when asset_type is null. For
            // example, asset_type "Listen" gives 3 and "watch" gives 8. The CLEAR_TOP and
            // SINGLE_TOP flags reuse an existing MainActivity on the back stack instead of
            // stacking a new one.
            startActivity(Intent(requireContext(), MainActivity::class.java).putExtra("url", ob?.url)
                .putExtra("which", if ((ob?.asset_type ?: from).equals("listen", true)) 3 else 8)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            return
        }
        if (from == "popup") {
            (activity as MainActivity).bottomSheetLayVisibility()
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_video_options).visibility = View.GONE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_my_list_options).visibility = View.VISIBLE

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<LinearLayout>(R.id.llGenereList).visibility = View.GONE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<LinearLayout>(R.id.llMainLyt).visibility = View.VISIBLE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<RalewayRegularTextView>(R.id.btn_remove_data).setOnClickListener {

                    // The lambda captures the ob from this tap, which is why the listener is
                    // rebound on every popup.
                    if (isDeleteDownload) {
                        MyApplication.sqliteHelper!!.deleteContent(ob!!.ID!!)

                    } else {
                        // The server-side delete, followed by a recommendation event and removal
                        // of the id from the locally stored content ids. Only this branch
                        // collapses the sheet.
                        myListPresenter.getMyList("delete",ob!!.ID!!,false ,requireContext())
                        recosensePresenter.getUserActionRecosense(ActionType.remove_from_list, ob.ID!!.toString())
                        sharedPref.removeContentIds(requireContext(),ob.ID!!)

                        (activity!! as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

                    }

                }

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<RalewayRegularTextView>(R.id.btn_share).setOnClickListener {
                    // Shares the item that was tapped when the sheet opened.
                    share(ob!!)
                }

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<RalewayRegularTextView>(R.id.btn_download).visibility =View.GONE

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.btn_download).setOnClickListener {
                        // Although the download button is hidden just above, this listener is
                        // still bound; it only shows the sign-in dialog when
                        // StatMethods.isSession() returns true.
                        if (StatMethods.isSession()) {

                            StatMethods.showSignInDialog(requireActivity(), EventCategory.ContentDetailPage.toString())

                        }
                    }

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ImageView>(R.id.close_bottom_sheet).setOnClickListener {
                    // The sheet belongs to MainActivity and can be tapped after this fragment has
                    // detached, which makes activity null.
                    if (activity != null) {
                        (activity!! as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            return
        }
        // Any source other than "popup" navigates directly; openContentDetail acts only for
        // "watch" and "listen".
        openContentDetail(ob!!, from!!)
    }

    override fun clickInfo(ob: ContentData?, from: String?) {
        // The info tap fills and opens the detail-style bottom sheet for the item.
        openBottomSheet(from!!, ob!!)
    }

    /**
     * Switches the shared sheet to video-options mode and fills its thumbnail, title, description,
     * certificate, genre and duration from data. Play and add-to-list are then bound to this item.
     */
    fun openBottomSheet(type: String, data: ContentData?) {
        if (data == null) {
            return
        }
        // Every cast to MainActivity sits inside this try. With another host the
        // ClassCastException is caught, and the catch below calls handleInfo only when the host
        // really is MainActivity.
        try {
            (activity as MainActivity).bottomSheetLayVisibility()
            (activity as MainActivity).bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<ConstraintLayout>(R.id.cl_video_options).visibility = View.VISIBLE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_my_list_options).visibility = View.GONE


            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                .findViewById<LinearLayout>(R.id.llGenereList).visibility = View.GONE
            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.llMainLyt).visibility = View.VISIBLE


            // A failed thumbnail load is swallowed here, so the rest of the sheet is still filled.
            try {
                // Prefers the medium vertical cover and falls back to the original cover image
                // when the vertical one is missing.
                Utils.loadOriginalImage((activity as MainActivity)
                    .findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<View>(R.id.iv_content_thumb)
                    .findViewById<AppCompatImageView>(R.id.image),
                    data.vertical_cover_image?.medium ?: data.cover_image?.original, null, null)
            } catch (e: Exception) {
            }


            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewaySemiBoldTextView>(R.id.txt_video_title).text = data.title

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayMediumTextView>(R.id.txt_video_description).text = if (data.description.toString().isNotEmpty()) data.description else ""

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).text = if (data.age_limit.toString().isNotEmpty()) data.age_limit.toString() else ""


            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_type).text = if (!data.genres_assign.isNullOrEmpty() && !data.genres_assign!![0].name.isNullOrEmpty()) data.genres_assign!![0].name else ""

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_time).text = Utils.calculateMin((data.duration?.toInt() ?: 0).toString().toDouble())

            // Runs after all texts are set, so each empty field is hidden rather than left as a
            // blank row.
            handleInfo()

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.btn_play).setOnClickListener {
                        // Uses the type given to openBottomSheet, so only "watch" and "listen"
                        // lead anywhere.
                        openContentDetail(data, type)

                    }

            (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.btn_add_my_list).setOnClickListener {
                        openMyList()
                    }


        } catch (e: Exception) {
            e.printStackTrace()
            if (activity is MainActivity) handleInfo()
        }
    }

    /**
     * Hides each of five sheet text views whose text is null or empty and shows the rest.
     * txt_video_year is not filled in this class, so its visibility follows whatever text the
     * shared sheet already holds.
     */
    fun handleInfo() {
        (activity as MainActivity).
        findViewById<View>(R.id.il_bottomsheet).
        findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).visibility =
            if (((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_certificate).text?.length
                    ?: 0) == 0
            )
                View.GONE
            else
                View.VISIBLE

        (activity as MainActivity).
        findViewById<View>(R.id.il_bottomsheet).
        findViewById<RalewayRegularTextView>(R.id.txt_video_type).visibility =
            if (((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_type).text?.length
                    ?: 0) == 0
            )
                View.GONE
            else
                View.VISIBLE

        (activity as MainActivity).
        findViewById<View>(R.id.il_bottomsheet).
        findViewById<RalewayRegularTextView>(R.id.txt_video_year).visibility =
            if (((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_year).text?.length
                    ?: 0) == 0
            )
                View.GONE
            else
                View.VISIBLE

        (activity as MainActivity).
        findViewById<View>(R.id.il_bottomsheet).
        findViewById<RalewayRegularTextView>(R.id.txt_video_time).visibility =
            if (((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayRegularTextView>(R.id.txt_video_time).text?.length
                    ?: 0) == 0
            )
                View.GONE
            else
                View.VISIBLE

        (activity as MainActivity).
        findViewById<View>(R.id.il_bottomsheet).
        findViewById<RalewayMediumTextView>(R.id.txt_video_description).visibility =
            if (((activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<RalewayMediumTextView>(R.id.txt_video_description).text?.length
                    ?: 0) == 0
            )
                View.GONE
            else
                View.VISIBLE
    }

    private fun openMyList() {
    }


    /**
     * Passes the item's url and title in a Bundle to MainActivity: "watch" opens the content
     * detail and "listen" opens the listen detail. Any other value, such as "read", opens nothing.
     */
    private fun openContentDetail(ob: ContentData, from: String) {
        val bundle = Bundle()
        bundle.putString("url", ob.url)
        bundle.putString("displayTitle", ob.title)
        if (from == "watch")
            (requireActivity() as MainActivity).loadContentDetail(bundle)
        else if (from == "listen")
            (requireActivity() as MainActivity).loadListenDetail(bundle)
    }


    /**
     * All three are assigned in bindviews; touching them before onViewCreated throws.
     */
    lateinit var myListPresenter: MyListPresenter
    lateinit var sharedPref: SharedPref
    lateinit var recosensePresenter: RecosensePresenter

    /**
     * Drops taps that come less than 1000 ms after the last accepted one. For example, a tap at
     * 5000 ms followed by one at 5600 ms ignores the second, since 600 < 1000.
     */
    fun share(contentData: ContentData) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // Records the time of this accepted tap for the next check.
        isDoubleClick()
        if (activity == null) {
            return
        }
        try {
            // The intent is built only once Glide has delivered the cover. A null cover_image
            // throws here and is caught below, in which case nothing is shared.
            Glide.with(requireActivity())
                .load(contentData.cover_image!!.medium)
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(
                                resource: Drawable,
                                transition: Transition<in Drawable?>?
                        ) {
                            val share = Intent(Intent.ACTION_SEND)
                            // A wildcard type, because the intent carries both an image stream and
                            // text.
                            share.type = "*/*"

                            share.putExtra(Intent.EXTRA_SUBJECT, "EPIC ON")
                            // If getLocalBitmapUri fails it returns null, and the share goes out
                            // with text only.
                            share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(StatMethods.drawableToBitmap(resource)!!))
                            // Items whose catalog_name contains "TV Shows" are shared under
                            // parent_name; an empty catalog_name, or any other catalog, uses the
                            // item's own title.
                            var title = if (contentData.catalog_name.isNullOrEmpty() || contentData.catalog_name.equals("")) contentData.title!!
                            else if (contentData.catalog_name!!.contains("TV Shows")) contentData.parent_name!! else contentData.title!!
                            share.putExtra(
                                    Intent.EXTRA_TEXT, ("Check out " + title + " on Gold Klass: " + getString(R.string.web_url) + contentData.url + "\n                                |\n                                |" + contentData.description).trimMargin())
                            startActivity(
                                    Intent.createChooser(
                                            share,
                                            activity!!.resources.getString(R.string.share_link)
                                    )
                            )
                        }
                    })

            // Runs right after the Glide request is queued, without waiting for the image or the
            // chooser.
            recosensePresenter.getUserActionRecosense(ActionType.share, contentData.ID.toString())
            MyApplication.trackEvent(EventCategory.share.toString(), "na", "")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes the bitmap to a timestamped PNG in the external cache and returns a content URI for
     * it via FileProvider. It returns null when detached or when any step throws.
     */
    fun getLocalBitmapUri(bmp: Bitmap): Uri? {
        var bmpUri: Uri? = null
        if (activity != null) {
            try {
                val file = File(
                        requireActivity().getExternalCacheDir(),
                        "share_image_" + System.currentTimeMillis() + ".png"
                )
                val out = FileOutputStream(file)
                // PNG is lossless, so Android ignores the quality value of 90.
                bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.close()
                if (activity != null) {
                    // The authority is the package name plus ".provider"; it must match the
                    // FileProvider declared in the manifest, or getUriForFile throws and null is
                    // returned.
                    bmpUri = FileProvider.getUriForFile(
                            requireActivity(),
                            requireActivity().packageName + ".provider",
                            file
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bmpUri
    }
    /**
     * Stores the current time only if at least a second has passed since the last stored click;
     * share has already checked this, so there it always updates.
     */
    private fun isDoubleClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }
}
