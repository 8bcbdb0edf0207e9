package com.in10.goldklass.ui.utils

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

/**
 * One Google Analytics tracker per target, made on first use. initialize must run (from
 * MyApplication.onCreate) before getInstance; a later initialize replaces the context.
 */
class AnalyticsTrackers private constructor(private val context: Context?) {

    enum class Target {
        APP
    }

    private val trackers = HashMap<Target, Tracker>()

    @Synchronized
    fun get(target: Target): Tracker? {
        if (!trackers.containsKey(target)) {
            trackers[target] = when (target) {
                Target.APP -> GoogleAnalytics.getInstance(context).newTracker(APP_PROPERTY_ID)
            }
        }
        return trackers[target]
    }

    companion object {
        /** The GA property of the app. The code does not give it. */
        private const val APP_PROPERTY_ID = "UA-00000000-0"

        private var sInstance: AnalyticsTrackers? = null

        @JvmStatic
        @Synchronized
        fun initialize(context: Context?) {
            sInstance = AnalyticsTrackers(context)
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AnalyticsTrackers? = sInstance
    }
}
