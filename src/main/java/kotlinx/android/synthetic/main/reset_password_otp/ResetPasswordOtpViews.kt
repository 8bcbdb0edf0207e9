/*
 * Exposes each view of layout reset_password_otp as an extension property on Activity, so screen
 * code can name a view instead of calling findViewById. Every getter looks the view up again by
 * its R.id on each read and keeps nothing. The activity must already have set that layout as its
 * content, and each property asks findViewById for the type it declares.
 */
package kotlinx.android.synthetic.main.reset_password_otp

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.in10.goldklass.R
import com.in10.goldklass.ui.utils.customview.textview.RalewayRegularTextView

/**
 * The views of layout reset_password_otp that ResetPasswordOtp reads by id, in the form the
 * removed kotlin-android-extensions plugin gave them.
 */
val Activity.etOtpRP: AppCompatEditText get() = findViewById(R.id.etOtpRP)
val Activity.etnewPwd: AppCompatEditText get() = findViewById(R.id.etnewPwd)
val Activity.etconfirmPwd: AppCompatEditText get() = findViewById(R.id.etconfirmPwd)
val Activity.imgnewShow: ImageView get() = findViewById(R.id.imgnewShow)
val Activity.imgnewHide: ImageView get() = findViewById(R.id.imgnewHide)
val Activity.imgconfirmShow: ImageView get() = findViewById(R.id.imgconfirmShow)
val Activity.imgconfirmHide: ImageView get() = findViewById(R.id.imgconfirmHide)
val Activity.tvResendRP: RalewayRegularTextView get() = findViewById(R.id.tvResendRP)
