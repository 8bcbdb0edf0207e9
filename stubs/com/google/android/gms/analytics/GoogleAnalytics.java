// Stand-in for Play Services analytics (play-services-analytics-impl), which no registry here serves: only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;

/** No analytics service is rebuilt here: trackers keep their hits to themselves (see Tracker.send). */
public final class GoogleAnalytics {
  private static GoogleAnalytics instance;

  private GoogleAnalytics() {}

  public static synchronized GoogleAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleAnalytics();
    }
    return instance;
  }

  /** A tracker for the given property id (e.g. "UA-XXXX-Y"). */
  public Tracker newTracker(String trackingId) {
    return new Tracker(trackingId);
  }

  /** Nothing is queued, so there is nothing to send. */
  public void dispatchLocalHits() {}
}
