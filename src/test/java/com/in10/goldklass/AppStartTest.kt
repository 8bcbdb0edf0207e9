/*
 * Starts the app from the launcher intent the package manager gives for the manifest, then follows
 * each activity the app starts until MainActivity appears. launch loads the class named in an
 * intent and sets it up; follow repeatedly waits for the next started intent and launches it,
 * pressing skip on Login. The test then waits for the home list to fill, saves a PNG of the decor
 * view and checks the drawer button and the bottom menu icons.
 */
package com.in10.goldklass

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.in10.goldklass.ui.home.HomeFragment
import com.in10.goldklass.ui.login.Login
import com.in10.goldklass.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app as Android starts it: the launcher activity of the manifest, then each screen it opens.
 * The README's start command runs this class; it prints each screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule val backend = TestServer()

    /**
     * The class is loaded from the name in the intent, so follow can launch whatever the previous
     * screen started without knowing its type.
     */
    private fun launch(intent: Intent): Activity {
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
        println("screen: " + activity.javaClass.simpleName)
        return activity
    }

    /** Follows the screens the app opens until none is opened any more. */
    private fun follow(first: Activity): Activity {
        var current = first
        // At most five hops. A longer chain returns whatever screen it reached, and the cast to
        // MainActivity in the test then fails.
        repeat(5) {
            // The wait ends when a started intent was found, in which case it has been launched
            // and has become current, or when current already is MainActivity.
            waitUntil(15) { shadowOf(current).nextStartedActivity?.also { next -> current = launch(next) } != null || current is MainActivity }
            // Skip makes Login start its next screen, which the next round picks up.
            if (current is Login) current.findViewById<android.view.View>(R.id.tv_skip).performClick() // "skip", as a user may
            if (current is MainActivity) return current
        }
        return current
    }

    @Test
    fun launcherGoesOnToMainScreenWithHomePageFromServer() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val main = follow(launch(launcher)) as MainActivity
        waitUntil(15) {
            val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.flMain) as? HomeFragment
            home?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_home)?.adapter?.itemCount ?: 0 > 0
        }
        val home = main.supportFragmentManager.findFragmentById(R.id.flMain)
        println("screen: MainActivity showing " + home?.javaClass?.simpleName)
        assertTrue(home is HomeFragment)
        // The path can be overridden with the screen.png system property.
        screenshot(main, File(System.getProperty("screen.png", "target/screen.png")))
        assertTrue(main.activityMainBinding.ivToolMenu.drawable != null) // the button that opens the drawer shows
        val bottom = main.activityMainBinding.bottomNavigationView.menu
        assertTrue((0 until bottom.size()).all { bottom.getItem(it).icon != null })
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from refusing a zero size; a decor view that was
        // never laid out gives a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 does not change the output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("png: " + file.absolutePath)
        assertEquals(true, file.length() > 0)
    }
}
