package com.in10.goldklass.ui.contentdetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.in10.goldklass.R
import com.in10.goldklass.databinding.ActivityContentDetailBinding

/**
 * Hosts ContentDetailFragment on its own, with the shared bottom sheet the player's settings,
 * quality, speed and subtitle panels open in. The launching intent carries the fragment's bundle
 * (url, displayTitle, userDuration) as the "data" extra.
 */
class ContentDetailActivity : AppCompatActivity() {
    lateinit var activityContentDetailBinding: ActivityContentDetailBinding
    lateinit var bottomedBehavior: BottomSheetBehavior<View>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContentDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_detail)

        bottomedBehavior = BottomSheetBehavior.from(activityContentDetailBinding.cdBottomsheet.flBottomsheet as View)
        bottomedBehavior.peekHeight = 0
        bottomedBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        activityContentDetailBinding.cdBottomsheet.closeBottomSheet.setOnClickListener {
            bottomedBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        if (savedInstanceState == null) {
            val fragment = ContentDetailFragment()
            fragment.arguments = intent.getBundleExtra("data") ?: Bundle()
            supportFragmentManager.beginTransaction().replace(R.id.flMain, fragment, "FragContentDetail").commit()
        }

        activityContentDetailBinding.backLyt.visibility = View.VISIBLE
        activityContentDetailBinding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Hides every panel of the sheet; the caller then shows the one it fills.
     */
    fun bottomSheetLayVisibility() {
        val sheet = activityContentDetailBinding.cdBottomsheet
        for (panel in listOf(
            sheet.clReferFriend, sheet.clExit, sheet.clDownloadQualitySettings, sheet.clVerifyOtp,
            sheet.clSuccessLogin, sheet.clSignin, sheet.clVideoSettings, sheet.clPaymentSuccess,
            sheet.clMyListOptions, sheet.clReadListenOptions, sheet.clNetworkError, sheet.clDeleteData,
            sheet.clEnterPin, sheet.clFilterGenre, sheet.clVideoOptions, sheet.clRewards, sheet.clSubtitles
        )) {
            panel.visibility = View.GONE
        }
    }

    /**
     * An open sheet closes first; otherwise the screen goes back as usual.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (bottomedBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomedBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        super.onBackPressed()
    }
}
