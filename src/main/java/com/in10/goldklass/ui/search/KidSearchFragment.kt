/*
 * Runs a search screen in which typed text is debounced through a Handler and sent to
 * SearchPresenter, which answers through setSearch or setErrorResponse. Views are looked up on the
 * host activity by id, not read from the binding. The mic button checks RECORD_AUDIO, starts
 * speech recognition with request code 420, and writes the first result into the search field.
 * Result taps come back through clickObject, which either fills MainActivity's bottom sheet or
 * opens content detail. The shared MyTextWatcher is removed in onPause and re-added in init and
 * onResume, so that only one copy is ever registered.
 */
package com.in10.goldklass.ui.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_ColumnSearch
import com.in10.goldklass.adapter.ILBA_RowSearch
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.contentdetail.GetSetContent
import com.in10.goldklass.data.model.home.ContentData
import com.in10.goldklass.databinding.FragKidSearchBinding
import com.in10.goldklass.getset.GetSetGenre
import com.in10.goldklass.getset.GetSetSearch
import com.in10.goldklass.getset.gk_search.GKSearchResponse
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseFragment
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Permissions
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.Locale

/**
 * Acts as the presenter's view, as the click target for the header icons, and as the item-click
 * callback handed to the column adapter in setSearch.
 */
class KidSearchFragment : BaseFragment<FragKidSearchBinding>(), View.OnClickListener,
    SearchContractor.View, ILBA_RowSearch.OnItemClickI {
    private var searchPresenter: SearchPresenter? = null
    private var adapCol: ILBA_ColumnSearch? = null
    private var iv_search: ImageView? = null
    private var iv_micSearch: ImageView? = null
    private var backarow: ImageView? = null
    private var actv_Search: AutoCompleteTextView? = null
    private var tv_clearSearch: TextView? = null
    private var rvColumnSearch: RecyclerView? = null
    private var tvNoResultS: TextView? = null
    private var tvErrorS: TextView? = null
    private var llNoResultS: LinearLayout? = null
    private var utilObj: Permissions? = null
    private var speech: SpeechRecognizer? = null
    private val delay: Long = 500 // wait after the user stops typing
    /**
     * Holds the time of the last keystroke that scheduled a search. It is set in afterTextChanged
     * just before input is posted.
     */
    private var last_text: Long = 0
    /**
     * Built with no looper argument, so the handler posts to the looper of the thread that creates
     * the fragment. Both MyTextWatcher and onDestroyView cancel the same input runnable on it.
     */
    private val handler: Handler = Handler()
    /**
     * Kept as one instance so that removeTextChangedListener can find and remove it before it is
     * added again.
     */
    private val textWatcher = MyTextWatcher()

    companion object {

        fun newInstance(bundle: Bundle = Bundle()): KidSearchFragment {
            return KidSearchFragment().apply { arguments = bundle }
        }


    }

    /**
     * Hides the host activity's notification badge and icon while search is shown. A missing view
     * throws when its visibility is set, and the catch lets init still run.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            requireActivity().findViewById<View>(R.id.textNumberOfNotification).visibility =
                View.GONE
            requireActivity().findViewById<View>(R.id.iv_notification).visibility =
                View.GONE
        } catch (e: Exception) {
            e.printStackTrace()

        }
        init()
    }

    override fun getLayoutResId(): Int {
        return R.layout.frag_kid_search
    }

    /**
     * Returns early without an activity because bindViews and the presenter both need it. The
     * presenter is created and attached only once, even if init runs again.
     */
    override fun init() {
        if (activity == null)
            return
        bindViews()
        if (searchPresenter == null) {
            searchPresenter = SearchPresenter(requireActivity())
            searchPresenter!!.attach(this)
        }

        actv_Search!!.requestFocus()
        actv_Search!!.threshold = 1//will start working from first character
        // init runs again when the presenter attaches, so the watcher is added once.
        actv_Search!!.removeTextChangedListener(textWatcher)
        actv_Search!!.addTextChangedListener(textWatcher)
        // SHOW_FORCED brings up the keyboard without the user tapping the field, which already has
        // focus from requestFocus.
        try { //open keyboard
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(instance: Bundle?) {}

    /**
     * Shows the server message in the no-result area and hides the result list, so the two never
     * appear together.
     */
    override fun setErrorResponse(errorResponse: ErrorResponse) {
        try {
            tvNoResultS?.text = errorResponse.message

            tvErrorS!!.text = getString(R.string.try_searching)
            llNoResultS!!.visibility = View.VISIBLE
            rvColumnSearch!!.visibility = View.GONE

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    override fun setTrendingResponse(getSetSearch: GetSetSearch) {}
    override fun setGenreSearchResponse(getSetGenre: GetSetGenre) {}
    override fun setSmartSearch(getSetGenreSearch: GKSearchResponse) {}

    /**
     * Builds one section per content kind that has items, inserted as watch, read, then listen.
     * LinkedHashMap keeps that order for the column adapter. A null or empty list adds no key, so
     * a response with only read items gives a single section.
     */
    override fun setSearch(getSetContent: GetSetContent) {
        llNoResultS!!.visibility = View.GONE
        rvColumnSearch!!.visibility = View.VISIBLE
        // Keys are localized section titles taken from string resources.
        val linkedHashMap = LinkedHashMap<String, List<ContentData?>?>()
        if (getSetContent.contents.watch != null && getSetContent.contents.watch.size != 0) {
            val listType =
                object : TypeToken<List<ContentData?>?>() {}.type
            // Serializing to JSON and parsing back through the TypeToken turns each list into a
            // List<ContentData?> built by Gson.
            val listJson = Gson().toJson(
                getSetContent.contents.watch
            )

            linkedHashMap[getString(R.string.watch_type)] =
                Gson().fromJson<List<ContentData?>>(listJson, listType)


        }
        if (getSetContent.contents.read != null && getSetContent.contents.read.size != 0) {
            val listType =
                object : TypeToken<List<ContentData?>?>() {}.type
            val listJson = Gson().toJson(
                getSetContent.contents.read,
                listType
            )
            linkedHashMap[getString(R.string.read_type)] =
                Gson().fromJson<List<ContentData?>>(listJson, listType)
        }
        if (getSetContent.contents.listen != null && getSetContent.contents.listen.size != 0) {
            val listType =
                object : TypeToken<List<ContentData?>?>() {}.type
            val listJson = Gson().toJson(
                getSetContent.contents.listen
            )
            linkedHashMap[getString(R.string.listen_type)] =
                Gson().fromJson<List<ContentData?>>(listJson, listType)
        }
        // The map is cast to non-null elements for the adapter. A new adapter and layout manager
        // replace the previous ones on every response.
        adapCol = ILBA_ColumnSearch(requireActivity(), linkedHashMap as LinkedHashMap<String, List<ContentData>?>, true, this)
        rvColumnSearch!!.adapter = adapCol
        rvColumnSearch!!.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // Logs the field's current text as the search term, which may differ from the query sent
        // if the user has typed since.
        MyApplication.trackEvent(
            EventCategory.Search.toString(),
            EventAction.searchTerm.toString(),
            actv_Search!!.text.toString()
        )
    }

    /**
     * Ignored once the fragment is detached, because every branch touches views or
     * requireActivity.
     */
    override fun onClick(view: View) {
        if (activity == null) return
        when (view.id) {
            R.id.backarow -> {
                // Clearing the text also fires the watcher's empty-text branch, which resets the
                // icons and empties the adapter.
                actv_Search!!.setText("")
                llNoResultS!!.visibility = View.GONE
                iv_search!!.visibility = View.VISIBLE
            }
            R.id.tv_clearSearch -> actv_Search!!.setText("")
            R.id.iv_micSearch -> startVoiceInput()
            R.id.iv_search -> StatMethods.hideSoftKeyboard(requireActivity())

        }
    }

    override fun onPause() {
        super.onPause()
        actv_Search!!.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        actv_Search?.removeTextChangedListener(textWatcher)
        actv_Search?.addTextChangedListener(textWatcher)
        MyApplication.trackScreenView("Search")
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Handles the reply to the microphone request made through requestPermission with code 1002.
     * Other codes fall through to the empty else branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {


            // Only a grant of the first permission starts recognition. This builds the same intent
            // as the grant path in requestPermission.
            1002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form"
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    "Speak Now"
                )
                try {
                    // The code 420 is what onActivityResult checks before reading recognition
                    // results.
                    startActivityForResult(intent, 420)
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (activity != null) StatMethods.showToastShort(
                        requireActivity(),
                        requireActivity().getString(R.string.device_doesnot_support_speech)
                    )
                }
            }
            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful speech results with data are used. Cancelled or foreign results are
        // ignored.
        if (requestCode == 420 && resultCode == Activity.RESULT_OK && null != data) {
            val result = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )

            var text = ""
            if (result != null) {
                // Takes the top recognition result. A missing result list leaves the text empty,
                // and setText("") then clears the field.
                text = result[0]
            }
            actv_Search!!.setText(text)


        }

    }


    private fun startVoiceInput() {
        try {


            //check for permission
            requestPermission(
                Manifest.permission.RECORD_AUDIO,
                1002
            )

        } catch (e: Exception) {

            e.printStackTrace()
        }


    }


    /**
     * If the permission is already held, recognition starts at once. Otherwise Permissions is
     * asked to request it with a rationale naming the app, and the answer arrives in
     * onRequestPermissionsResult under the code passed as type.
     */
    private fun requestPermission(permission: String, type: Int) {
        // A new Permissions helper is made on each call. The cast fails if the fragment is
        // detached.
        utilObj = Permissions(activity as Activity)
        if (utilObj!!.hasPermission(permission)) {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form"
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                "Speak Now"
            )
            try {
                startActivityForResult(intent, 420)
            } catch (e: Exception) {
                e.printStackTrace()
                if (activity != null) StatMethods.showToastShort(
                    requireActivity(),
                    requireActivity().getString(R.string.device_doesnot_support_speech)
                )
            }
        } else {
            val permissionName: String? = getString(R.string.app_name)
            val rationale: String =
                "$permissionName would like to read your microphone for voice search"
            utilObj!!.requestPermission(permission, rationale, type)
        }
    }


    /**
     * Debounces typing: onTextChanged cancels any pending search and afterTextChanged posts a new
     * one. For example, typing "cat" posts input at t; typing "s" at t+200 cancels it and reposts,
     * so one search for "cats" runs at t+700.
     */
    private inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            try {
                handler.removeCallbacks(input)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun afterTextChanged(editable: Editable) {


            //avoid triggering event when text is too short
            if (activity == null) return
            // Three or more characters schedule a search. One or two characters match neither
            // branch, so the icons and results stay as they were.
            if (editable.length > 2) {

                tv_clearSearch!!.setVisibility(View.VISIBLE)
                backarow!!.visibility = View.VISIBLE
                iv_search!!.visibility = View.GONE
                // The focus check keeps text set while the field is unfocused from scheduling a
                // search.
                if (actv_Search!!.hasFocus()) {
                    last_text = System.currentTimeMillis()
                    handler.postDelayed(input, delay)
                }
            } else if (editable.length < 1) {
                tv_clearSearch!!.visibility = View.GONE
                iv_search!!.visibility = View.VISIBLE
                backarow!!.visibility = View.GONE
                iv_search!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        activity!!,
                        R.drawable.search_small
                    )
                )
                iv_search!!.setOnClickListener(null)
                if (adapCol != null) adapCol!!.dataSetChange(LinkedHashMap())
            }
        }
    }

    /**
     * Cancels any pending search so input cannot run against this fragment's views after they are
     * torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (activity == null) return
            handler.removeCallbacks(input)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the handler after the debounce delay and sends the field's current text, lowercased
     * with the default locale, to the presenter. The text is read when the runnable runs, not when
     * it was posted.
     */
    private val input = Runnable {
        if (System.currentTimeMillis() > last_text ) {
            searchPresenter!!.getSearchResponse(actv_Search!!.text.toString().lowercase(Locale.getDefault()))


        }
    }

    /**
     * Looks up views on the activity, so the ids must be present in the activity's current view
     * hierarchy when init runs.
     */
    private fun bindViews() {
        if (activity == null) return

        iv_search = activity!!.findViewById(R.id.iv_search)
        iv_micSearch = activity!!.findViewById(R.id.iv_micSearch)
        backarow = activity!!.findViewById(R.id.backarow)

        actv_Search = activity!!.findViewById(R.id.actv_Search)
        tv_clearSearch = activity!!.findViewById(R.id.tv_clearSearch)
        rvColumnSearch = activity!!.findViewById(R.id.rvColumnSearch)
        tvNoResultS = activity!!.findViewById(R.id.tvNoResultS)
        tvErrorS = activity!!.findViewById(R.id.tvErrorS)
        llNoResultS = activity!!.findViewById(R.id.llNoResultS)


        // iv_search is not given a click listener here.
        tv_clearSearch?.setOnClickListener(this)
        iv_micSearch?.setOnClickListener(this)
        backarow?.setOnClickListener(this)

        // Restores the clear button when the field already holds text, for example when init runs
        // again.
        if (actv_Search?.text?.length!! > 0) {
            tv_clearSearch?.visibility = View.VISIBLE
        }
    }

    /**
     * A title of "popup" opens MainActivity's bottom sheet, expanded, with the read/listen options
     * shown and the remove button hidden. Each button gets a new listener that captures this
     * contentData, replacing any listener from an earlier item. The download button gets an empty
     * listener. Any other title is passed to openContentDetail in the same argument position where
     * the popup path passes contentData.assetType, and the top logo is then hidden.
     */
    override fun clickObject(contentData: ContentData?, title: String?) {
        if (title == "popup") {
            try {
                (activity as MainActivity).bottomSheetLayVisibility()
                (activity as MainActivity).bottomsheetBehavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options).visibility =
                    View.VISIBLE
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_remove).visibility = View.GONE
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_see_details)
                    .setOnClickListener {
                        (activity as MainActivity).openBottomSheet(
                            contentData!!.assetType,
                            contentData
                        )
                    }
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<RalewayRegularTextView>(R.id.btn_my_list)
                    .setOnClickListener {
                        (activity as MainActivity).addToMyList(contentData!!)
                    }
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<LinearLayout>(R.id.btn_play)
                    .setOnClickListener {
                        (activity as MainActivity).openContentDetail(
                            contentData!!,
                            contentData.assetType
                        )
                    }
                (activity as MainActivity).findViewById<View>(R.id.il_bottomsheet)
                    .findViewById<ConstraintLayout>(R.id.cl_read_listen_options)
                    .findViewById<LinearLayout>(R.id.btn_download_content)
                    .setOnClickListener { }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (activity as MainActivity).openContentDetail(contentData!!, title!!)
            (activity as MainActivity).hideTopLogo()
        }
    }

    /**
     * Info taps from the row adapter are accepted and take no action.
     */
    override fun clickInfo(contentData: ContentData?, title: String?) {
    }
}
