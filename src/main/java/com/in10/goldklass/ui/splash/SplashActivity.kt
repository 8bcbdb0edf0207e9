package com.in10.goldklass.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.in10.goldklass.MyApplication
import com.in10.goldklass.R
import com.in10.goldklass.data.remote.PrefManager
import com.in10.goldklass.databinding.ActivitySplashBinding
import com.in10.goldklass.getset.CountriesDataResponse
import com.in10.goldklass.ui.base.BaseActivity
import com.in10.goldklass.ui.base.BaseActivity_MembersInjector
import com.in10.goldklass.ui.clevertap.ScreenNames
import com.in10.goldklass.ui.commonClass.CommonData
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import com.in10.goldklass.ui.utils.Constants
import com.in10.goldklass.ui.utils.StatMethods
import org.json.JSONObject

/**
 * Launcher screen. It plays R.raw.splash, caches the remote config and the country list, and
 * after SPLASH_DISPLAY_LENGTH opens the next screen: Login for a signed-out user on the first
 * launch, MainActivity otherwise. A deep link it was started with goes on as the "Deeplink" extra.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashContractor.Presenter>(),
    SplashContractor.View {

    lateinit var activitySplashBinding: ActivitySplashBinding

    /**
     * Posted on the main looper, so a test moves the splash on by idling that looper.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    private val nextScreenRunnable = Runnable { openNextScreen() }
    private var isNextScreenOpened = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter gets its repository by hand, the way SplashPresenter_Factory and
        // BaseActivity_MembersInjector build and set it. It must be set before super.onCreate,
        // which calls onCreated.
        BaseActivity_MembersInjector.injectPresenter(
            this,
            SplashPresenter_Factory.newInstance(this, SplashInteractor())
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreated(instance: Bundle?) {
        activitySplashBinding = binding as ActivitySplashBinding
        // attach calls init() back.
        presenter.attach(this)
    }

    override fun init() {
        playSplash()
        saveRemoteConfig()
        presenter.fetchCountry()
        splashHandler.postDelayed(nextScreenRunnable, SPLASH_DISPLAY_LENGTH)
    }

    override fun onResume() {
        super.onResume()
        MyApplication.trackScreenView(ScreenNames.Splash.toString())
    }

    /**
     * Nothing more to do here: the interactor has already kept the list on MyApplication, where
     * Login reads it for its country spinner.
     */
    override fun onCountryResponse(getSetCountryState: CountriesDataResponse) {
    }

    private fun playSplash() {
        try {
            activitySplashBinding.videoView.setVideoURI(
                Uri.parse("android.resource://" + packageName + "/" + R.raw.splash)
            )
            // The end of the video also moves on, whichever comes first.
            activitySplashBinding.videoView.setOnCompletionListener { openNextScreen() }
            activitySplashBinding.videoView.setOnErrorListener { _, _, _ -> true }
            activitySplashBinding.videoView.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The activated remote config holds the app config under Constants.getCONFIG(). CommonData
     * keeps its parts (page blocker, countries, versions, web view links) in the default
     * preferences, where fetchCountry and MainInteractor read them. Nothing is written while no
     * config has been fetched.
     */
    private fun saveRemoteConfig() {
        try {
            val config = FirebaseRemoteConfig.getInstance().getString(Constants.getCONFIG()!!)
            if (config.isNotEmpty()) {
                CommonData.instance.fetchConfigData(JSONObject(config), this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openNextScreen() {
        if (isNextScreenOpened || isFinishing) return
        isNextScreenOpened = true
        splashHandler.removeCallbacks(nextScreenRunnable)

        // Only the first launch of a signed-out user goes to sign-in; Login can skip to
        // MainActivity, and later launches open MainActivity as a guest.
        val prefManager = PrefManager.init(this)
        val nextScreen = if (!StatMethods.isSession() && !prefManager.getIsAppLaunch())
            Login::class.java else MainActivity::class.java
        prefManager.setAppLaunch(true)

        val nextIntent = Intent(this, nextScreen)
        val deeplink = intent.getStringExtra("Deeplink") ?: intent.dataString
        if (!deeplink.isNullOrEmpty()) {
            nextIntent.putExtra("Deeplink", deeplink)
        }
        startActivity(nextIntent)
        finish()
    }

    override fun onDestroy() {
        splashHandler.removeCallbacks(nextScreenRunnable)
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DISPLAY_LENGTH = 3000L
    }
}
