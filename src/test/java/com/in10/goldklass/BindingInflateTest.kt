/*
 * Inflates the signin layout through its generated SigninBinding and checks that the instance is
 * SigninBindingImpl and that it found its views. The inflater's context wraps the application in
 * AppTheme, because Config supplies a bare Application whose context has no app theme of its own.
 */
package com.in10.goldklass

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.in10.goldklass.databinding.SigninBinding
import com.in10.goldklass.databinding.SigninBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** aapt's R, the packaged layouts and the first commit's generated bindings meet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {
    @Test
    fun signinBindingFindsViewsByLiteralIdsAndTags() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = SigninBinding.inflate(LayoutInflater.from(context))
        // inflate returns the base type; the implementation class is the one that holds the
        // lookup.
        assertTrue(binding is SigninBindingImpl)
        // etEmailMob is found through the literal id 2131362285 in SigninBindingImpl's table
        assertEquals(2131362285, binding.etEmailMob.id)
        assertNotNull(binding.tvSignin)
        assertNotNull(binding.spinnerIsd)
        assertNotNull(binding.tvSubmit)
    }
}
