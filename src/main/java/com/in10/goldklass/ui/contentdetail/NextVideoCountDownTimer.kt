/*
 * Counts down, once per second, to the next video on a ContentDetailFragment. Each tick shows the
 * remaining seconds and lets a tap on llNextVideo open the next page at once. When the count ends,
 * the panel is hidden and the timer text cleared.
 */
package com.in10.goldklass.ui.contentdetail

import android.os.CountDownTimer
import android.view.View

class NextVideoCountDownTimer(millisInFuture: Long, private val contentDetailFragment: ContentDetailFragment) : CountDownTimer(millisInFuture, 1000) {


    override fun onTick(millisUntilFinished: Long) { // called every interval
        if (contentDetailFragment.fragContentDetailBinding?.tvTimer != null) {
            // The listener is set again on every tick. A tap loads nextDataSlug, hides the panel,
            // resets the played flag and stops the countdown.
            contentDetailFragment.fragContentDetailBinding?.llNextVideo?.setOnClickListener {
                contentDetailFragment.setPage(contentDetailFragment.nextDataSlug)
                if (contentDetailFragment.fragContentDetailBinding?.llNextVideo != null) contentDetailFragment.fragContentDetailBinding?.llNextVideo!!.visibility = View.GONE
                contentDetailFragment.setPlayed(false)
                cancel()
            }
            // Integer division truncates, so 4999 ms left shows as 4.
            contentDetailFragment.fragContentDetailBinding?.tvTimer?.text = "${millisUntilFinished / 1000}"
        }else{
            // A missing tvTimer stops the countdown without hiding the panel.
            cancel()
        }
    }

    override fun onFinish() { // called after finish
        if (contentDetailFragment.fragContentDetailBinding?.llNextVideo != null) contentDetailFragment.fragContentDetailBinding?.llNextVideo!!.visibility = View.GONE
        contentDetailFragment.fragContentDetailBinding?.tvTimer?.text = ""
        this.cancel()
        contentDetailFragment.setPlayed(false)
    }
}
