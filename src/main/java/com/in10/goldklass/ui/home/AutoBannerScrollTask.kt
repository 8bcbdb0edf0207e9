package com.in10.goldklass.ui.home

import android.os.Handler
import java.util.TimerTask

/*
* Timer task that posts the banner scroll update on the given handler
* */
class AutoBannerScrollTask(private val handler: Handler, private val update: Runnable) :
    TimerTask() {
    /**
     * Timer runs this on its own thread; posting moves the update onto the handler's thread.
     */
    override fun run() {
        handler.post(update)
    }
}
