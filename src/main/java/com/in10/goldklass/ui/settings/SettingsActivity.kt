/*
 * Runs the settings screen: it restores stored download quality, display language and content
 * language into the checkboxes and the bottom-sheet highlight, then writes each later change both
 * to SharedPref and to the matching Stats field. One included bottom sheet holds many panels, and
 * every action that opens it hides all the others and shows one. Most actions need a session,
 * checked through StatMethods.isSession(); without one, the sign-in dialog appears and the
 * language boxes reset to English and All. The child PIN is read from eight single-character boxes
 * and handed to a VerificationPresenter that init() creates. That presenter must exist before the
 * set-PIN button is pressed.
 */
package com.in10.goldklass.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.model.ErrorResponse
import com.in10.goldklass.data.model.userdetail.UserData
import com.in10.goldklass.data.model.userdetail.UserDetail
import com.in10.goldklass.databinding.ActivitySettingsBinding
import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.appInfoContent.AppInfoContentActivity
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.profile.ProfileActivity
import com.in10.goldklass.ui.syncdevice.SyncDeviceActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables.Stats
import com.in10.goldklass.ui.verification.VerificationContractor
import com.in10.goldklass.ui.verification.VerificationPresenter

/**
 * Serves as the view for both the settings and the verification contracts. It is also the one
 * OnClickListener for the header, the settings rows and the six language checkboxes; the
 * bottom-sheet option buttons and the set-PIN button get their own lambdas instead.
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsContractor.Presenter>(),
    SettingsContractor.View, View.OnClickListener, VerificationContractor.View {
    /**
     * The base binding, cast once in onCreated so that every later access is typed; it must be
     * assigned before init() or any listener touches a view.
     */
    lateinit var activitySettingsBinding: ActivitySettingsBinding
    /**
     * In-memory copies of the stored preferences. The initial values only last until init()
     * overwrites them from SharedPref, and every comparison lowercases them, so "English" and
     * "english" are treated alike.
     */
    private var displayLang: String = "English"
    lateinit var sharedPref:SharedPref
    private var contentLang: String = "All"
    val TAG: String = SettingsActivity::class.java.simpleName
    private var videoQuality: String = "auto"
    private lateinit var bottomsheetBehavior: BottomSheetBehavior<FrameLayout>
    lateinit var verificationPresenter: VerificationPresenter
    var userData: UserData?=null
    lateinit var networkRunnable: Runnable
    /**
     * Hold the four-character strings built from the entry and confirm boxes on the last press of
     * the set-PIN button.
     */
    private var enterPIN: String = ""
    private var confirmPIN: String = ""

    override fun onCreated(instance: Bundle?) {
        activitySettingsBinding = binding as ActivitySettingsBinding
        sharedPref=SharedPref()
        activitySettingsBinding.ilHeader.txtHeader.text = getString(R.string.settings)
        activitySettingsBinding.ilHeader.btnBack.setOnClickListener(this)
        activitySettingsBinding.btnChangeChildPin.setOnClickListener(this)
        activitySettingsBinding.btnChangePwd.setOnClickListener(this)
        activitySettingsBinding.txtDownloadQuality.setOnClickListener(this)
        activitySettingsBinding.btnDownloadQuality.setOnClickListener(this)
        activitySettingsBinding.btnSyncDevice.setOnClickListener(this)
        activitySettingsBinding.btnPrivatePolicy.setOnClickListener(this)
        activitySettingsBinding.btnFaq.setOnClickListener(this)
        activitySettingsBinding.btnTermCondition.setOnClickListener(this)
        // The stored flag is applied before the listener is attached, so restoring the switch does
        // not write the same value back.
        activitySettingsBinding.btnWifiSwitch.isChecked=Stats.isWifiDownload
        activitySettingsBinding.btnWifiSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            Stats.isWifiDownload = isChecked
            SharedPref.saveBoolPref(this,Stats.WIFIDOWNLOAD,isChecked)
        }
        activitySettingsBinding.chkboxDisplayHindi.setOnClickListener(this)
        activitySettingsBinding.chkboxDisplayEnglish.setOnClickListener(this)
        // init() also creates verificationPresenter, which the set-PIN listener from setPin()
        // reads when clicked. Setting isChecked from code does not fire these OnClickListeners, so
        // restoring the boxes in init() saves nothing.
        init()
        activitySettingsBinding.chkboxContentEnglish.setOnClickListener(this)
        activitySettingsBinding.chkboxContentHindi.setOnClickListener(this)
        activitySettingsBinding.chkboxContentAll.setOnClickListener(this)

        // Taken from the included bottom-sheet layout; every panel toggle below and the back
        // handling read and set this behavior's state.
        bottomsheetBehavior =
            BottomSheetBehavior.from(activitySettingsBinding.ilBottomsheet.flBottomsheet)
        bottomsheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Only attaches the click handlers for the five quality options, the close button and the
        // set-PIN button; nothing runs until the user taps.
        setVideoQuality()
        setPin()
        try {
            // Any exception, such as the application not being a MyApplication, is printed and
            // leaves userData null.
            userData=(application as MyApplication).userData?.user_data
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun init() {
        verificationPresenter = VerificationPresenter(this)
        verificationPresenter.attach(this)
        // A missing preference falls back to "auto". The header label shows the value uppercased,
        // for example a stored "medium" is shown as "MEDIUM".
        videoQuality = SharedPref.getStrPref(this, Stats.VIDEODOWNLOADQUALITY) ?: "auto"
        activitySettingsBinding.btnDownloadQuality.text = videoQuality.uppercase()
        contentLang = SharedPref.getStrPref(this,Stats.CONTENTLANGUAGE)?:"all"
        displayLang = SharedPref.getStrPref(this,Stats.DISPLAYLANGUAGE)?:"english"
        // Highlights the stored option in the quality sheet. A value outside these five leaves
        // every option with the plain border.
        when (videoQuality.lowercase()) {
            "auto" -> {
                onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionOne)
            }
            "high" -> {
                onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionTwo)
            }
            "medium" -> {
                onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionThree)
            }
            "low" -> {
                onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionFour)
            }
            "datasaver" -> {
                onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionFive)
            }
        }
        // A missing value defaults to "english". A stored value other than English or Hindi leaves
        // both display boxes unchecked.
        when(displayLang.lowercase()){
            "english" -> {
                activitySettingsBinding.chkboxDisplayEnglish.isChecked=true
            }
            "hindi" -> {
                activitySettingsBinding.chkboxDisplayHindi.isChecked=true
            }
        }
        // An empty stored string is treated the same as "all", so the All box is checked.
        when(contentLang.lowercase()){
            "" ,"all" ->{
                activitySettingsBinding.chkboxContentAll.isChecked=true
            }
            "english" ->{
                activitySettingsBinding.chkboxContentEnglish.isChecked=true
            }
            "hindi" ->{
                activitySettingsBinding.chkboxContentHindi.isChecked=true
            }
        }
    }

    override fun onLangSelection(getSetLanguageSelection: GetSetLanguageSelection) {

    }

    override fun onError(errorResponse: ErrorResponse) {

    }

    /**
     * Shows the message from the returned user detail as a short toast; no other field of it is
     * used here.
     */
    override fun setUserDetail(userDetail: UserDetail) {
        StatMethods.showToastShort(this, userDetail.message)
    }

    override fun getLayoutResId(): Int = R.layout.activity_settings

    /**
     * Dispatches by view id. For checkboxes, Android has already toggled the box before this runs,
     * so each branch sees the state after the tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_back -> {
                onBackPressed()
            }

            // Shows only the download-quality panel of the shared bottom sheet, hides all the
            // others, then expands the sheet; without a session it shows the sign-in dialog
            // instead.
            R.id.txt_download_quality, R.id.btn_download_quality ->
                if (StatMethods.isSession()) {
                    activitySettingsBinding.ilBottomsheet.clDownloadQualitySettings.visibility =
                        View.VISIBLE
                    activitySettingsBinding.ilBottomsheet.clSetPin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clVerifyOtp.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clReferFriend.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clExit.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clSuccessLogin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clSignin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clVideoSettings.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clPaymentSuccess.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clMyListOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clReadListenOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clNetworkError.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clDeleteData.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clEnterPin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clFilterGenre.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clVideoOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clRewards.visibility = View.GONE
                    bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }else{
                    StatMethods.showSignInDialog(
                        this@SettingsActivity,
                        SettingsActivity::class.java.name
                    )
                }

            // Same panel switch as the quality case, but for the set-PIN panel. setupPinView()
            // then focuses the first entry box and attaches the auto-advance watchers.
            R.id.btn_change_child_pin -> {
                if(StatMethods.isSession()){
                    activitySettingsBinding.ilBottomsheet.clSetPin.visibility = View.VISIBLE
                    activitySettingsBinding.ilBottomsheet.clDownloadQualitySettings.visibility =
                        View.GONE
                    activitySettingsBinding.ilBottomsheet.clVerifyOtp.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clReferFriend.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clExit.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clSuccessLogin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clSignin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clVideoSettings.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clPaymentSuccess.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clMyListOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clReadListenOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clNetworkError.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clDeleteData.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clEnterPin.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clFilterGenre.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clVideoOptions.visibility = View.GONE
                    activitySettingsBinding.ilBottomsheet.clRewards.visibility = View.GONE
                    bottomsheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // setupPinView() runs on every tap of this button, not once at creation.
                    setupPinView()
                }else{
                    StatMethods.showSignInDialog(
                        this@SettingsActivity,
                        "profileactivity"
                    )
                }
            }
            // Opens device sync only with a session; otherwise the sign-in dialog gets the
            // "profileactivity" string.
            R.id.btn_sync_device -> {
                if(StatMethods.isSession()){
                    startActivity(Intent(this@SettingsActivity,SyncDeviceActivity::class.java))
                }else{
                    StatMethods.showSignInDialog(
                        this@SettingsActivity,
                        "profileactivity"
                    )
                }
            }
            R.id.btnChangePwd->{
                if(StatMethods.isSession()){
                    // The "where" extra with the value "setting" tells ProfileActivity which
                    // screen opened it.
                    val i = Intent(this@SettingsActivity, ProfileActivity::class.java)
                    i.putExtra("where","setting")
                    startActivity(i)
                }else{
                    StatMethods.showSignInDialog(
                        this@SettingsActivity,
                        "profileactivity"
                    )
                }
            }
            // The page URL is the web_url string followed by a path string, and the same path is
            // sent as the tracking event label; the FAQ case below sends the literal "FAQ" as its
            // label instead.
            R.id.btn_private_policy -> {
                val redirect_url =
                    getString(R.string.web_url) + getString(R.string.privacy_policy_url)
                MyApplication.trackEvent(
                    EventCategory.Menu.toString(),
                    EventAction.Click.toString(),
                    getString(R.string.privacy_policy_url)
                )
                OpenPage(getString(R.string.privacy_policy), redirect_url)
            }
            R.id.btn_faq -> {
                val redirect_url =
                    getString(R.string.web_url) + getString(R.string.faq_url)
                MyApplication.trackEvent(
                    EventCategory.Menu.toString(),
                    EventAction.Click.toString(),
                    "FAQ"
                )
                OpenPage(getString(R.string.FAQs), redirect_url)
            }
            R.id.btn_term_condition -> {
                val redirect_url =
                    getString(R.string.web_url) + getString(R.string.tnc_url)
                MyApplication.trackEvent(
                    EventCategory.Menu.toString(),
                    EventAction.Click.toString(),
                    getString(R.string.tnc_url)
                )
                OpenPage(getString(R.string.terms_use), redirect_url)
            }

            // Tapping English while Hindi is checked leaves both boxes checked for a moment, which
            // the session branch then resolves. Tapping English while it was already checked
            // unchecks it, and the else branch checks it again.
            R.id.chkbox_display_english -> {
               // The session branch switches language only when Hindi was checked; otherwise it
               // re-checks English. The two display boxes then stay mutually exclusive.
               if(StatMethods.isSession()) {
                   if (activitySettingsBinding.chkboxDisplayHindi.isChecked) {
                       activitySettingsBinding.chkboxDisplayHindi.isChecked = false
                       activitySettingsBinding.chkboxDisplayEnglish.isChecked = true
                       // The preference is stored lowercase while Stats and displayLang get the
                       // capitalised form; init() lowercases on read, so both forms match.
                       SharedPref.savePrefs(this,Stats.DISPLAYLANGUAGE,"english")
                       Stats.displayLanguage = "English"
                       StatMethods.setLocale(this, "en", true)
                       displayLang = "English"
                   } else {
                       activitySettingsBinding.chkboxDisplayEnglish.isChecked = true
                   }
               }else{
                   StatMethods.showSignInDialog(
                       this@SettingsActivity,
                       SettingsActivity::class.java.name
                   )
                   // Without a session the boxes are forced back to English whatever the stored
                   // preference is, and nothing is saved.
                   activitySettingsBinding.chkboxDisplayHindi.isChecked = false
                   activitySettingsBinding.chkboxDisplayEnglish.isChecked = true
               }
            }
            // Mirror of the English case: the switch happens only when English was checked, and it
            // saves "hindi" and sets the "hi" locale.
            R.id.chkbox_display_hindi -> {
               if(StatMethods.isSession()){
                   if (activitySettingsBinding.chkboxDisplayEnglish.isChecked) {
                       activitySettingsBinding.chkboxDisplayEnglish.isChecked = false
                       activitySettingsBinding.chkboxDisplayHindi.isChecked = true
                       Stats.displayLanguage = "Hindi"
                       SharedPref.savePrefs(this,Stats.DISPLAYLANGUAGE,"hindi")
                       StatMethods.setLocale(this, "hi", true)
                       displayLang = "Hindi"
                   } else {
                       activitySettingsBinding.chkboxDisplayHindi.isChecked = true
                   }
               }else{
                   StatMethods.showSignInDialog(
                       this@SettingsActivity,
                       SettingsActivity::class.java.name
                   )
                   activitySettingsBinding.chkboxDisplayHindi.isChecked = false
                   activitySettingsBinding.chkboxDisplayEnglish.isChecked = true
               }
            }

            // The three content boxes are kept mutually exclusive. For example, with All checked,
            // tapping English leaves English and All both checked after the toggle; the condition
            // holds through All, so Hindi and All are cleared and "english" is saved. Tapping
            // English when only English was checked unchecks it, the condition fails, and the else
            // branch checks it again without saving.
            R.id.chkbox_content_english -> {
              if(StatMethods.isSession()){
                  if (activitySettingsBinding.chkboxContentHindi.isChecked||activitySettingsBinding.chkboxContentAll.isChecked) {
                      activitySettingsBinding.chkboxContentEnglish.isChecked = true
                      activitySettingsBinding.chkboxContentHindi.isChecked = false
                      activitySettingsBinding.chkboxContentAll.isChecked = false
                      Stats.contentLanguage = "English"
                      SharedPref.savePrefs(this,Stats.CONTENTLANGUAGE,"english")
                      contentLang = "English"
                  } else {
                      activitySettingsBinding.chkboxContentEnglish.isChecked = true
                  }
              }else{
                  StatMethods.showSignInDialog(
                      this@SettingsActivity,
                      SettingsActivity::class.java.name
                  )
                  // Without a session the content boxes reset to All and nothing is stored.
                  activitySettingsBinding.chkboxContentEnglish.isChecked = false
                  activitySettingsBinding.chkboxContentHindi.isChecked = false
                  activitySettingsBinding.chkboxContentAll.isChecked = true
              }
            }
            R.id.chkbox_content_hindi -> {
              if(StatMethods.isSession()){
                  if (activitySettingsBinding.chkboxContentEnglish.isChecked||activitySettingsBinding.chkboxContentAll.isChecked) {
                      activitySettingsBinding.chkboxContentEnglish.isChecked = false
                      activitySettingsBinding.chkboxContentHindi.isChecked = true
                      activitySettingsBinding.chkboxContentAll.isChecked = false
                      Stats.contentLanguage = "Hindi"
                      SharedPref.savePrefs(this,Stats.CONTENTLANGUAGE,"hindi")
                      contentLang = "Hindi"
                  } else {
                      activitySettingsBinding.chkboxContentHindi.isChecked = true
                  }
              }else{
                  StatMethods.showSignInDialog(
                      this@SettingsActivity,
                      SettingsActivity::class.java.name
                  )
                  activitySettingsBinding.chkboxContentEnglish.isChecked = false
                  activitySettingsBinding.chkboxContentHindi.isChecked = false
                  activitySettingsBinding.chkboxContentAll.isChecked = true
              }
            }
            // Selecting All clears the two specific languages and stores "all", the value init()
            // maps back to the All box.
            R.id.chkbox_content_all -> {
                if(StatMethods.isSession()){
                    if (activitySettingsBinding.chkboxContentEnglish.isChecked||activitySettingsBinding.chkboxContentHindi.isChecked) {
                        activitySettingsBinding.chkboxContentEnglish.isChecked = false
                        activitySettingsBinding.chkboxContentHindi.isChecked = false
                        activitySettingsBinding.chkboxContentAll.isChecked = true
                        Stats.contentLanguage = "All"
                        SharedPref.savePrefs(this,Stats.CONTENTLANGUAGE,"all")
                        contentLang = "All"
                    } else {
                        activitySettingsBinding.chkboxContentAll.isChecked = true
                    }
                }else{
                    StatMethods.showSignInDialog(
                        this@SettingsActivity,
                        SettingsActivity::class.java.name
                    )
                    activitySettingsBinding.chkboxContentEnglish.isChecked = false
                    activitySettingsBinding.chkboxContentHindi.isChecked = false
                    activitySettingsBinding.chkboxContentAll.isChecked = true
                }
            }
        }
    }

    /**
     * Validation happens only when the set-PIN button is pressed. Checks run in order: all four
     * entry boxes, then all four confirm boxes, then equality, and each failure shows its own long
     * toast.
     */
    private fun setPin() {
        activitySettingsBinding.ilBottomsheet.btnSetPin.setOnClickListener {
            // A null text compares as not equal to false, so a box with null text counts as empty
            // just like a blank one.
            if (activitySettingsBinding.ilBottomsheet.edtEnterPinOne.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtEnterPinThree.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtEnterPinFour.text?.isEmpty() == false) {
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinOne.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.text?.isEmpty() == false && activitySettingsBinding.ilBottomsheet.edtConfirmPinFour.text?.isEmpty() == false) {
                    // Joins the four boxes in order. For example, boxes holding 1, 2, 3, 4 give
                    // "1234", and confirm boxes holding 1, 2, 3, 5 give "1235", which fails the
                    // comparison below.
                    enterPIN = "${activitySettingsBinding.ilBottomsheet.edtEnterPinOne.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtEnterPinThree.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtEnterPinFour.text}"

                    confirmPIN = "${activitySettingsBinding.ilBottomsheet.edtConfirmPinOne.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.text}" +
                            "${activitySettingsBinding.ilBottomsheet.edtConfirmPinFour.text}"

                    // On a match the PIN is written to Stats and SharedPref before the presenter
                    // is called, so the local copy is set whatever the presenter then does. The
                    // sheet stays open after saving.
                    if (confirmPIN == enterPIN) {
                        StatMethods.showToastShort(this@SettingsActivity, "Pin Saved Successfully")
                        Stats.pin = confirmPIN
                        SharedPref.savePrefs(this@SettingsActivity, Stats.PIN, confirmPIN)
                        verificationPresenter.setPin(confirmPIN,this@SettingsActivity)
                    } else {
                        // A mismatch keeps both groups' contents, so the user can correct single
                        // boxes.
                        Toast.makeText(
                            this,
                            getString(R.string.check_enter_pin_confirm_pin),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.please_enter_confirm_pin),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(this, getString(R.string.please_enter_pin), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Each of the five options follows the same order: move the highlight, collapse the sheet,
     * relabel the header, store the lowercase key and update videoQuality. The stored keys are the
     * same strings init() matches on the next launch.
     */
    private fun setVideoQuality() {
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionOne.setOnClickListener {
            onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionOne)
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The label is mixed case here, while init() shows the stored value uppercased, so
            // after a restart "Auto" appears as "AUTO".
            activitySettingsBinding.btnDownloadQuality.text = "Auto"
            SharedPref.savePrefs(this@SettingsActivity, Stats.VIDEODOWNLOADQUALITY, "auto")
            videoQuality = "auto"
        }

        activitySettingsBinding.ilBottomsheet.btnDownloadOptionTwo.setOnClickListener {
            onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionTwo)
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activitySettingsBinding.btnDownloadQuality.text = "High"
            SharedPref.savePrefs(this@SettingsActivity, Stats.VIDEODOWNLOADQUALITY, "high")
            videoQuality = "high"
        }

        activitySettingsBinding.ilBottomsheet.btnDownloadOptionThree.setOnClickListener {
            onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionThree)
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activitySettingsBinding.btnDownloadQuality.text = "Medium"
            SharedPref.savePrefs(this@SettingsActivity, Stats.VIDEODOWNLOADQUALITY, "medium")
            videoQuality = "medium"
        }

        activitySettingsBinding.ilBottomsheet.btnDownloadOptionFour.setOnClickListener {
            onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionFour)
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activitySettingsBinding.btnDownloadQuality.text = "Low"
            SharedPref.savePrefs(this@SettingsActivity, Stats.VIDEODOWNLOADQUALITY, "low")
            videoQuality = "low"
        }

        activitySettingsBinding.ilBottomsheet.btnDownloadOptionFive.setOnClickListener {
            onQualitySelect(activitySettingsBinding.ilBottomsheet.btnDownloadOptionFive)
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activitySettingsBinding.btnDownloadQuality.text = "Datasaver"
            SharedPref.savePrefs(
                this@SettingsActivity,
                Stats.VIDEODOWNLOADQUALITY,
                "datasaver"
            )
            videoQuality = "datasaver"
        }

        // Collapses the sheet without changing the selection or hiding the visible panel.
        activitySettingsBinding.ilBottomsheet.closeBottomSheet.setOnClickListener {
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Resets all five options to the border drawable first and then gives the chosen one the
     * gradient stroke, so exactly one option is highlighted. For example, after selecting option
     * three, options one, two, four and five have the border and three has the stroke. A layout
     * outside these five would get the stroke while all five lose theirs.
     */
    fun onQualitySelect(selected: LinearLayout) {
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionOne.background =
            resources.getDrawable(
                R.drawable.bg_card_border,
                null
            )
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionTwo.background =
            resources.getDrawable(
                R.drawable.bg_card_border,
                null
            )
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionThree.background =
            resources.getDrawable(
                R.drawable.bg_card_border,
                null
            )
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionFour.background =
            resources.getDrawable(
                R.drawable.bg_card_border,
                null
            )
        activitySettingsBinding.ilBottomsheet.btnDownloadOptionFive.background =
            resources.getDrawable(
                R.drawable.bg_card_border,
                null
            )
        selected.background =
            resources.getDrawable(R.drawable.ic_gradiant_card_stroke, null)
    }

    /**
     * Opens the in-app content screen with the page title under "isFrom" and the full URL under
     * "redirectUrl"; both key names must match what AppInfoContentActivity reads.
     */
    fun OpenPage(isFrom: String, redirectUrl: String) {
        val intent = Intent(this, AppInfoContentActivity::class.java)
        intent.putExtra("isFrom", isFrom)
        intent.putExtra("redirectUrl", redirectUrl)
        startActivity(intent)
    }

    private fun fragTransaction(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flMain, fragment)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    /**
     * The header back button also goes through here, so both back paths behave the same.
     */
    override fun onBackPressed() {
        // An expanded bottom sheet is closed first instead of leaving the screen
        if (bottomsheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // Hiding every panel before collapsing means the next open starts with none visible
            // until an action shows its own.
            activitySettingsBinding.ilBottomsheet.clSetPin.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clDownloadQualitySettings.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clVerifyOtp.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clReferFriend.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clExit.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clSuccessLogin.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clSignin.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clVideoSettings.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clPaymentSuccess.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clMyListOptions.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clReadListenOptions.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clNetworkError.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clDeleteData.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clEnterPin.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clFilterGenre.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clVideoOptions.visibility = View.GONE
            activitySettingsBinding.ilBottomsheet.clRewards.visibility = View.GONE
            bottomsheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // When the sheet is not expanded, super finishes this screen. With a session,
            // MainActivity then starts with NEW_TASK and CLEAR_TASK, which clears the task and
            // rebuilds the main screen; without one, the screen only closes.
            super.onBackPressed()
            if (StatMethods.isSession()) {
                val i = Intent(this@SettingsActivity, MainActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(i)
            }
        }
    }

    /**
     * Links the four entry boxes and the four confirm boxes into two focus chains. One character
     * in a box moves focus to the next box, and emptying a box moves focus to the previous one.
     * For example, typing 7 in entry box two focuses box three, and deleting it focuses box one.
     */
    fun setupPinView() {
        // Focus starts on the first entry box each time the PIN panel is opened.
        activitySettingsBinding.ilBottomsheet.edtEnterPinOne.requestFocus()
        activitySettingsBinding.ilBottomsheet.edtEnterPinOne.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The first box only moves forward, because there is no box before it to return
                // to.
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinOne.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
            }

        })

        activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinThree.requestFocus()
                }
                // Both checks read the current text, so at most one of them applies after any
                // change.
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinOne.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        activitySettingsBinding.ilBottomsheet.edtEnterPinThree.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinThree.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinFour.requestFocus()
                }
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinThree.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }
        })

        activitySettingsBinding.ilBottomsheet.edtEnterPinFour.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The last entry box only moves back when emptied. No watcher carries focus from
                // here to the first confirm box, so the user must tap that box.
                if (activitySettingsBinding.ilBottomsheet.edtEnterPinFour.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtEnterPinThree.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }
        })


        // Same chain as the entry group, starting at the first confirm box, which has no backward
        // step.
        activitySettingsBinding.ilBottomsheet.edtConfirmPinOne.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinOne.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {

            }

        })

        activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.requestFocus()
                }
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinOne.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
            }

        })

        activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.text!!.length == 1) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinFour.requestFocus()
                }
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinTwo.requestFocus()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {

            }
        })

        activitySettingsBinding.ilBottomsheet.edtConfirmPinFour.addTextChangedListener(object :
            TextWatcher {
            // The last confirm box only steps back to the third when emptied; a filled last box
            // leaves focus where it is until the set-PIN button is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (activitySettingsBinding.ilBottomsheet.edtConfirmPinFour.text!!.isEmpty()) {
                    activitySettingsBinding.ilBottomsheet.edtConfirmPinThree.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {

            }
        })


    }
}
