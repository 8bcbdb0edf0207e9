/*
 * Runs the contact-us form screen: when a session exists it prefills email and mobile from shared
 * preferences, fills a country spinner from the application's country list, and checks the fields
 * on submit before passing them to the presenter. The two spinner listeners keep subject_selected
 * and get_country current, and the submit branch reads both when it builds the request. onCreated
 * attaches the presenter before init(), and init() registers listeners and then calls setData(),
 * which finishes by building the country spinner. A reply comes back through setResponse, which
 * clears the form and logs an analytics event. The social icons open external pages with
 * ACTION_VIEW intents.
 */
package com.in10.goldklass.ui.contactus

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.subscription.GetSetOrderData
import com.in10.goldklass.databinding.ActivityContactUsBinding
import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayBoldTextView
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import java.util.Locale

/**
 * Serves as the View half of the contractor's presenter pair and as the one click listener for the
 * submit button and all five social icons; onClick tells them apart by view id.
 */
class ContactUsActivity : BaseActivity<ActivityContactUsBinding, ContactUsContractor.Presenter>(),
    ContactUsContractor.View, View.OnClickListener {

    private var main_view: ScrollView? = null
    /**
     * Text of the subject spinner's current item, updated by its selection listener; stays null
     * until the spinner reports a selection, and this field, not the spinner text checked on
     * submit, is what gets sent.
     */
    private var subject_selected: String? = null
    var isFrom: String = ""
    private var contactUSPresenter: ContactUsPresenter? = null
    private val emailPattern =
        "^[\\w-\\+]+(\\.[\\w]+)*@[\\w-]+(\\.[\\w]+)*(\\.[a-z]{2,})$"
    private var get_mobile: String? = null
    private var get_email: String? = null
    private var get_subj: String? = null
    private var get_desc: String? = null
    /**
     * Trimmed text of the chosen country spinner item, set by its listener and passed as the
     * country on submit; it can hold the "Select Country" header text if position 0 is the one
     * selected.
     */
    private var get_country: String? = null
    private var countryList: ArrayList<String>? = null
    /**
     * Country list from the application object; spinner positions match its indexes plus one
     * because of the header entry.
     */
    private var listCountry: CountriesDataResponse? = null
    lateinit var network_runnable: Runnable

    lateinit var activityContactUsBinding: ActivityContactUsBinding

    override fun getLayoutResId(): Int = R.layout.activity_contact_us
    val TAG: String
        get() = ContactUsActivity::class.java.simpleName

    /**
     * The presenter is created and attached here, before init(), because the submit handler
     * reaches it through contactUSPresenter!!.
     */
    override fun onCreated(instance: Bundle?) {
        activityContactUsBinding = getBinding() as ActivityContactUsBinding
        contactUSPresenter = ContactUsPresenter(this)
        contactUSPresenter!!.attach(this)
        init()
        activityContactUsBinding.ilHeader.txtHeader.text = getString(R.string.contact_us)
        activityContactUsBinding.ilHeader.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Wires the subject spinner, submit button and five social icons to listeners, then fills the
     * form through setData().
     */
    fun init() {
        val tvEmailCU = findViewById<RalewayBoldTextView>(R.id.tvEmailCU)
        tvEmailCU.movementMethod = LinkMovementMethod.getInstance()
        val spinner = findViewById<Spinner>(R.id.subject_spinner)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View, arg2: Int, arg3: Long) {
                // Reads the item at the spinner's own selected position rather than using arg2;
                // both point to the same entry when the listener fires.
                subject_selected = findViewById<Spinner>(R.id.subject_spinner).getItemAtPosition(
                    findViewById<Spinner>(R.id.subject_spinner).selectedItemPosition
                ).toString()
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }

        val submit = findViewById<RalewayRegularTextView>(R.id.submit)
        submit.setOnClickListener(this)

        //facebook
        findViewById<AppCompatImageView>(R.id.ivFb)
            .setOnClickListener(
                this@ContactUsActivity
            )

        //twitter
        findViewById<AppCompatImageView>(R.id.ivTwitter)
            .setOnClickListener(
                this@ContactUsActivity
            )

        //linkedin
        findViewById<AppCompatImageView>(R.id.ivLinkedin)
            .setOnClickListener(
                this@ContactUsActivity
            )

        //youtube
        findViewById<AppCompatImageView>(R.id.ivYoutube)
            .setOnClickListener(
                this@ContactUsActivity
            )

        //instagram
        findViewById<AppCompatImageView>(R.id.ivInstagram)
            .setOnClickListener(
                this@ContactUsActivity
            )

        StatMethods.formAutoFillNo(this@ContactUsActivity)
        setData()

    }

    /**
     * View callback for a contact-request result; clearfields() also shows the thank-you toast,
     * and the event is then tracked under the contactus category.
     */
    override fun setResponse(getSetOrderData: GetSetOrderData) {
        clearfields()
        MyApplication.trackEvent(
            EventCategory.contactus.toString(),
            EventAction.querysubmitted.toString(), "contact us"
        )
    }

    /**
     * Shows the thank-you toast, then blanks mobile, email and description and returns the subject
     * spinner to its first entry, with animation because of the true flag.
     */
    private fun clearfields() {
        StatMethods.showToastShort(
            this@ContactUsActivity,
            getString(R.string.thank_for_your_valuable_feedback)
        )
        this.findViewById<AppCompatEditText>(R.id.mobile).setText("")
        this.findViewById<AppCompatEditText>(R.id.email).setText("")
        this.findViewById<Spinner>(R.id.subject_spinner).setSelection(0, true)
        this.findViewById<AppCompatEditText>(R.id.description).setText("")
    }

    override fun onClick(v: View?) {
        // Every registered view shares this handler; ids not listed fall through to the empty else
        // branch.
        when (v!!.id) {
            R.id.ivFb -> {
                val intent = Intent(Intent.ACTION_VIEW)
                // Either an app deep link or a web address, depending on whether the Facebook app
                // is installed.
                val facebookUrl = this.facebookPageURL
                intent.data = Uri.parse(facebookUrl!!)
                startActivity(intent)
            }
            R.id.ivTwitter -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/ExampleChannel")
                )
            )
            R.id.ivLinkedin -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://in.linkedin.com/company/example-media")
                )
            )
            R.id.ivYoutube -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/user/examplechannel")
                )
            )
            R.id.ivInstagram -> startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.instagram.com/examplechannel/")
                )
            )
            // The checks run in a fixed order and stop at the first failure, each with its own
            // toast: mobile blank, email blank, email not matching emailPattern, subject text
            // equal to "Subject", description blank; only when all pass is the request sent.
            R.id.submit -> {
                get_mobile = findViewById<AppCompatEditText>(R.id.mobile).text.toString()
                get_email = findViewById<AppCompatEditText>(R.id.email).text.toString()
                get_subj = subject_selected
                get_desc = findViewById<AppCompatEditText>(R.id.description).text.toString()
                if (this.findViewById<AppCompatEditText>(R.id.mobile).text.toString() == "") {
                    StatMethods.showToastShort(
                        this@ContactUsActivity,
                        getString(R.string.please_enter_mobile_number)
                    )
                    return;
                } else if (this.findViewById<AppCompatEditText>(R.id.email).text.toString() == "") {
                    StatMethods.showToastShort(
                        this@ContactUsActivity,
                        getString(R.string.please_enter_email_id)
                    )

                } else if (!findViewById<AppCompatEditText>(R.id.email).text.toString()
                        .matches(emailPattern.toRegex())
                ) {
                    StatMethods.showToastShort(
                        this@ContactUsActivity,
                        getString(R.string.enter_valid_email)
                    )

                } else if (findViewById<Spinner>(R.id.subject_spinner).getItemAtPosition(
                        findViewById<Spinner>(R.id.subject_spinner).selectedItemPosition
                    ).toString() == "Subject"
                ) {
                    StatMethods.showToastShort(
                        this@ContactUsActivity,
                        getString(R.string.subject_cannot_be_left_blank)
                    )
                } else if (this.findViewById<AppCompatEditText>(R.id.description).text.toString() == "") {
                    StatMethods.showToastShort(
                        this@ContactUsActivity,
                        getString(R.string.please_enter_description)
                    )

                } else if (this.findViewById<AppCompatEditText>(R.id.email).text.toString() != "") {
                    if (this.findViewById<AppCompatEditText>(R.id.mobile).text.toString() != "") {
                        if (subject_selected != "") {
                            if (this.findViewById<AppCompatEditText>(R.id.description).text.toString() != "") {
                                // User and session ids come from StatVariables.Stats, the country
                                // comes from get_country, and the subject is subject_selected; the
                                // fields are read from the views again at this point.
                                contactUSPresenter!!.getContactUS(
                                    StatVariables.Stats.userId,
                                    StatVariables.Stats.sessionId,
                                    get_country,
                                    this.findViewById<AppCompatEditText>(R.id.mobile).text.toString(),
                                    this.findViewById<AppCompatEditText>(R.id.email).text.toString(),
                                    subject_selected,
                                    this.findViewById<AppCompatEditText>(R.id.description).text.toString(),
                                    this@ContactUsActivity
                                )
                            }
                        }
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Computed again on every read, so the installed-app check runs at each Facebook tap.
     */
    val facebookPageURL: String?
        get() {
            return if (appInstalledOrNot()) {
                "fb://page/000000000000000"
            } else "https://www.facebook.com/examplechannel"

        }

    /**
     * Returns true when getPackageInfo finds the com.facebook.katana package; any exception,
     * including not-found, yields false.
     */
    private fun appInstalledOrNot(): Boolean {
        val packageManager: PackageManager = this.packageManager
        try {
            packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * With an empty session id, email and mobile are blanked; otherwise each is filled only when
     * its preference key exists and the stored value is neither null nor empty. Both paths end by
     * building the country spinner.
     */
    fun setData() {
        if (StatVariables.Stats.sessionId == "") {
            findViewById<AppCompatEditText>(R.id.mobile).setText("")
            findViewById<AppCompatEditText>(R.id.email).setText("")
        } else {
            if (SharedPref.hasPrefKey(this@ContactUsActivity, StatVariables.Stats.emailID)) {
                if (SharedPref.getStrPref(
                        this@ContactUsActivity,
                        StatVariables.Stats.emailID
                    ) != ""
                ) {
                    if (SharedPref.getStrPref(
                            this@ContactUsActivity,
                            StatVariables.Stats.emailID
                        ) != null
                    ) {
                        findViewById<AppCompatEditText>(R.id.email).setText(
                            SharedPref.getStrPref(
                                this@ContactUsActivity,
                                StatVariables.Stats.emailID
                            )
                        )
                    }
                }
            }
            if (SharedPref.hasPrefKey(this@ContactUsActivity, StatVariables.Stats.mobileN)) {
                if (SharedPref.getStrPref(
                        this@ContactUsActivity,
                        StatVariables.Stats.mobileN
                    ) != null
                ) {
                    if (SharedPref.getStrPref(
                            this@ContactUsActivity,
                            StatVariables.Stats.mobileN
                        ) != ""
                    ) {
                        findViewById<AppCompatEditText>(R.id.mobile).setText(
                            SharedPref.getStrPref(
                                this@ContactUsActivity,
                                StatVariables.Stats.mobileN
                            )
                        )
                    }
                }
            }
        }
        loadCountryresponse()
    }

    /**
     * Builds the spinner list as a "Select Country" header followed by each country name in
     * listCountry order, preselects the entry matching StatVariables.Stats.XCC, and only then
     * attaches the listener.
     */
    private fun loadCountryresponse() {
        countryList = ArrayList()
        listCountry = (this.application as MyApplication).country
        countryList!!.add("Select Country")
        // Needs the application's country list to be loaded already; an empty list leaves only the
        // header entry.
        for (item in listCountry!!) {
            countryList!!.add(item.country)
        }
        val fullList_adapter = ArrayAdapter(
            this, R.layout.country_list,
            R.id.tvCountrySpinner, countryList!!
        )
        findViewById<Spinner>(R.id.spCountry).adapter = fullList_adapter
        // With no XCC value the spinner stays on the header at position 0.
        if (StatVariables.Stats.XCC != null && StatVariables.Stats.XCC != "") {
            findViewById<Spinner>(R.id.spCountry).setSelection(getCountryIndex(StatVariables.Stats.XCC!!))
        }
        findViewById<Spinner>(R.id.spCountry).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    l: Long
                ) {
                    val selectedItem = parent.selectedItem
                    if (selectedItem != null) {
                        // trim { it <= ' ' } strips leading and trailing spaces and control
                        // characters.
                        get_country = selectedItem.toString().trim { it <= ' ' }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    // Spinner position of the matching country; offset by one for the "Select Country" entry.
    private fun getCountryIndex(newcountry: String): Int {
        // Linear scan for the first entry whose displayisdcode contains newcountry, tried first as
        // given and then with both sides upper-cased in the default locale; e.g. a match at list
        // index 2 gives spinner position 3, and no match gives 0, the header.
        val size = listCountry!!.size
        var i = 0
        while (i < size) {
            if (listCountry!![i].displayisdcode.contains(newcountry)
                || listCountry!![i].displayisdcode.uppercase(Locale.getDefault())
                    .contains(
                        newcountry.uppercase(
                            Locale.getDefault()
                        )
                    )
            ) {
                return i + 1
            }
            i++
        }
        return 0
    }
}
