/*
 * Hosts a ListenDetailFragment, built from the "data" bundle extra, in the flMain container, and
 * shows a back bar whose button calls onBackPressed; hideBackBn and showBackBn let other code
 * toggle that bar later.
 */
package com.in10.goldklass.ui.podcast

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.in10.goldklass.R

class ListenDetailActivty : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listen_detail_activty)

        // A missing "data" extra makes this cast throw, so the launching intent must always carry
        // one.
        val bundle = intent.getBundleExtra("data") as Bundle
        val fragment = ListenDetailFragment.newInstance(bundle)
        supportFragmentManager.beginTransaction().replace(R.id.flMain, fragment).commit()

        findViewById<LinearLayout>(R.id.backLyt).visibility = View.VISIBLE
        val backBtn = findViewById<ImageView>(R.id.backBtn)
        backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    fun hideBackBn() {
        findViewById<LinearLayout>(R.id.backLyt).visibility = View.GONE
    }

    fun showBackBn() {
        findViewById<LinearLayout>(R.id.backLyt).visibility = View.VISIBLE
    }
}
