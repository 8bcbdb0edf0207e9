/*
 * Lets the user pick a language from a fixed list and saves it as the app's language, and can also
 * build display-language, content-language and interest pickers from data passed in through
 * onLangSelection. On create, the heading and the submit label are translated on the device with
 * ML Kit unless the stored current language is English. Adapter callbacks (onMenuClick and the
 * DataPass methods) store the user's picks in fields. Next then saves the language codes and opens
 * MainActivity. Skip either moves to the interest step or leaves for MainActivity.
 */
package com.in10.goldklass.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.adapter.ILBA_InterestAdapter
import com.in10.goldklass.adapter.goldklass.GKDisplayLanguageAdapter
import com.in10.goldklass.databinding.LanguagePreferenceBinding
import com.in10.goldklass.getset.GetSetLanguageSelection
import com.in10.goldklass.googleevents.EventAction
import com.in10.goldklass.googleevents.EventCategory
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.goldklass.menu.click_interface.MenuClickInterface
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.SharedPref
import com.in10.goldklass.ui.utils.StatMethods
import com.in10.goldklass.ui.utils.StatVariables
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView
import com.in10.goldklass.ui.utils.extensions.showtoast

class LanguageSelection : BaseActivity<LanguagePreferenceBinding, SettingsPresenter>(), SettingsContractor.View,
    View.OnClickListener, ILBA_InterestAdapter.DataPass, MenuClickInterface {
    lateinit var viewBinding: LanguagePreferenceBinding
    private lateinit var languagePresenter: SettingsPresenter
    /**
     * When true, the first Skip moves to the interest step instead of leaving the screen.
     */
    var isFirstSkip = false
    private lateinit var ilba_interestAdapter: ILBA_InterestAdapter
    var display_Language = ""
    var contentlanguage = ""
    var interestlist = ArrayList<String>()
    private lateinit var sharedPref: SharedPref
    private lateinit var gkDisplayLanguageAdapter: GKDisplayLanguageAdapter
    /**
     * Set from onMenuClick; if the user picks nothing, Next saves "en" because of this default.
     */
    var newlanguage = "english"


    override fun getLayoutResId(): Int {
        return R.layout.language_preference
    }

    override fun onCreated(instance: Bundle?) {
        viewBinding = getBinding() as LanguagePreferenceBinding
    }

    override fun init() {}

    /**
     * sharedPref must be created before setTransalation and setAdapter run, because both read it
     * and it is lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languagePresenter = SettingsPresenter(this)
        languagePresenter.attach(this)
        sharedPref = SharedPref()
        val staticText = getString(R.string.choose_your_preference)
        setTransalation(staticText)
        var staticText1 = getString(R.string.submit)
        setTransalation(staticText1)
        setAdapter()
        bindViews()
    }

    /**
     * Translates from the stored source language to the current language, and only when the
     * current code is not "en" (in any case). The translator is created here and handed on, and it
     * is closed in translateStaticText.
     */
    private fun setTransalation(title: String) {
        val sourceLang = sharedPref.getContentLanguage(this, "SOURCE_LANGUAGE")
        val targetLang = sharedPref.getContentLanguage(this, "CURRENT_LANGUAGE")
        if (targetLang.toString().lowercase() != "en") {
            val options =
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLang.toString())
                    .setTargetLanguage(targetLang.toString())
                    .build()


            val translator = Translation.getClient(options)
            translateStaticText(title, translator)
        }
    }


    /**
     * The model download comes first; translate runs only after it succeeds. The result goes to
     * the submit button when the text equals the submit string, and to the header otherwise. The
     * translator is closed once the translation completes, or if the download fails.
     */
    private fun translateStaticText(title: String, translator: Translator) {
        lateinit var translatedTextString: Task<String>
        translator.downloadModelIfNeeded()
            .addOnSuccessListener {
                translatedTextString = translator.translate(title)
                translatedTextString.addOnSuccessListener { translated ->
                    if (title == getString(R.string.submit)) {
                        viewBinding.tvNextInt.text = translated
                    } else {
                        viewBinding.tvHeader.text = translated
                    }

                }.addOnCompleteListener { translator.close() }
            }
            .addOnFailureListener { _ ->
                translator.close()
            }


    }

    private fun getInterestData() {
    }

    /**
     * tv_NextInt gets the same listener twice, once by id and once through the binding, so a click
     * still runs onClick only once.
     */
    private fun bindViews() {
      findViewById<RalewayRegularTextView>(R.id.tv_NextInt).setOnClickListener(this)
      findViewById<RalewayRegularTextView>(R.id.tv_SkipInt).setOnClickListener(this)
        viewBinding.tvNextInt.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_NextInt -> {
                performDataUpdate()

            }

            R.id.tv_SkipInt -> {
                // First Skip: switches labels to remind-me-later and done, and shows only the
                // interest section.
                if (isFirstSkip) {
                    isFirstSkip = false
                    findViewById<RalewayRegularTextView>(R.id.tv_SkipInt).text = getString(R.string.remind_me_later)
                    findViewById<RalewayRegularTextView>(R.id.tv_NextInt).text = getString(R.string.done)
                    findViewById<LinearLayout>(R.id.ll_Displaylanguage).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_Contentlanguage).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_ChooseInterest).visibility = View.VISIBLE

                } else {
                    // Any later Skip logs the skip event and starts MainActivity as a new task
                    // with the old task cleared, so back cannot return here.
                    MyApplication.trackEvent(
                        EventCategory.Login.toString(), EventAction.languageskip.toString(), ""
                    )
                    val intent = Intent(this, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    startActivity(intent)
                    StatMethods.openFromRight(this)

                    finish()
                }


            }

            else -> {}
        }
    }

    /**
     * The stored current language becomes the source code and newlanguage becomes the content
     * code, both passed through getLanguageCode. For example, picking "German" saves "de". Any
     * exception is printed, and the activity then stays open.
     */
    private fun performDataUpdate() {
        try {
            val previousLanguage = sharedPref.getContentLanguage(this, "CURRENT_LANGUAGE")
            sharedPref.saveSourceLanguage(
                this@LanguageSelection,
                getLanguageCode(previousLanguage.toString())
            )
            sharedPref.saveContentLanguage(
                this@LanguageSelection,
                getLanguageCode(newlanguage.toString())
            )

            showtoast("Selected Language changed into " + newlanguage)
            startActivity(Intent(this@LanguageSelection, MainActivity::class.java))
            StatMethods.openFromRight(this)
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * The names in this list match the keys of getLanguageCode, so each one maps to its own code.
     * The stored current language is handed to the adapter together with the list.
     */
    private fun setAdapter() {
        val staticLangString = sharedPref.getContentLanguage(this, "CURRENT_LANGUAGE")

        gkDisplayLanguageAdapter = GKDisplayLanguageAdapter(
            this,
            arrayListOf(
                "English", "Polish", "French", "Spanish", "Italian", "Danish", "Swedish",
                "German", "Czech", "Thai", "Turkish", "Bangla", "Arabic", "Malay"
            ),
            staticLangString
        )
        viewBinding.rvContlanguage.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.rvContlanguage.adapter = gkDisplayLanguageAdapter

    }


    override fun onResume() {
        super.onResume()
        (application as MyApplication).trackScreenView("Language & Interest Selection")
    }

    /**
     * Unlike the final skip, back starts MainActivity without clearing the task.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        StatMethods.openFromRight(this)
        finish()
    }

    /**
     * Builds three adapters from the same response: mode 0 for display languages, 1 for content
     * languages and 2 for interests. Each one replaces the previous value of ilba_interestAdapter,
     * so the field ends up holding the interest adapter. rv_contlanguage is the view that
     * setAdapter filled, so its adapter is replaced here.
     */
    override fun onLangSelection(languagePreference: GetSetLanguageSelection) {
        try {
            ilba_interestAdapter =
                ILBA_InterestAdapter(this, languagePreference, 0, this, isSetting = false)
            findViewById<RecyclerView>(R.id.rv_dispLanguageGrid).adapter = ilba_interestAdapter
            findViewById<RecyclerView>(R.id.rv_dispLanguageGrid).layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

            //checking if the data already exist
            if (StatVariables.Stats.displayLanguage != null && StatVariables.Stats.displayLanguage != "") {
                // A display language that was already chosen is marked again. The name match
                // ignores case, and the loop stops at the first hit.
                for (i in 0 until languagePreference.data.displayLanguages.size) {
                    if (languagePreference.data.displayLanguages[i].name.equals(
                            StatVariables.Stats.displayLanguage, true
                        )
                    ) {
                        ilba_interestAdapter.updateAdap(i, 0)
                        break
                    }
                }
            }



            ilba_interestAdapter =
                ILBA_InterestAdapter(this, languagePreference, 1, this, isSetting = false)
            findViewById<RecyclerView>(R.id.rv_contlanguage).adapter = ilba_interestAdapter
            findViewById<RecyclerView>(R.id.rv_contlanguage).layoutManager =
                LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            // This inner try lets a failure in the content-language match still leave the interest
            // grid built below.
            try {
                for (i in 0 until languagePreference.data.contentLanguages.size) {
                    if (languagePreference.data.contentLanguages[i].name.equals(
                            StatVariables.Stats.contentLanguage, true
                        )
                    ) {
                        ilba_interestAdapter.updateAdap(i, 1)
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            //making another selection for interest
            ilba_interestAdapter =
                ILBA_InterestAdapter(this, languagePreference, 2, this, isSetting = false)
            findViewById<RecyclerView>(R.id.rv_Interest).layoutManager = GridLayoutManager(this, 3)
            findViewById<RecyclerView>(R.id.rv_Interest).adapter = ilba_interestAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun getDisplayLanguage(language: String) {
        // Empty names are ignored, so an earlier display choice is kept.
        if (language != null && language != "") {
            display_Language = language
        }
    }

    override fun getContentList(language: String) {
        if (language != null) {
            contentlanguage = language
        }

    }

    override fun getInterestList(interstlanguage: ArrayList<String>) {
        if (interstlanguage != null) {
            interestlist = interstlanguage
        }

    }


    override fun onMenuClick(
        position: String,
        language: String,
        displayName: String,
        slug: String
    ) {
        // Only the language name is kept here; it is turned into a code later, in
        // performDataUpdate.
        newlanguage = language.toString()
    }


    private fun getLanguageCode(languageName: String): String {
        // Names are lowercased first, so "Thai" gives "th". An unknown name, such as a code that
        // is already short, falls back to "en".
        val languageCode = when (languageName.lowercase()) {
            "english" -> "en"
            "spanish" -> "es"
            "polish" -> "pl"
            "french" -> "fr"
            "italian" -> "it"
            "danish" -> "da"
            "swedish" -> "sv"
            "german" -> "de"
            "czech" -> "cs"
            "thai" -> "th"
            "turkish" -> "tr"
            "bangla" -> "bn"
            "arabic" -> "ar"
            "malay" -> "ms"
            else -> "en"
        }
        return languageCode

    }


}
