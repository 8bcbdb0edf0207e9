// Stand-in for Play Services analytics (play-services-analytics-impl), which no registry here serves: only the members this app calls.
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

/**
 * Values set on the tracker go with every later hit. Sending goes nowhere (no analytics service is
 * rebuilt here): each hit is only logged.
 */
public class Tracker {
  private static final String TAG = "Tracker";

  private final Map<String, String> params = new HashMap<>();

  Tracker(String trackingId) {
    params.put("&tid", trackingId);
  }

  /** Uncaught exceptions would be reported as hits; with no service behind, nothing is done. */
  public void enableExceptionReporting(boolean enable) {}

  public void enableAdvertisingIdCollection(boolean enable) {}

  public void enableAutoActivityTracking(boolean enable) {}

  public void setScreenName(String screenName) {
    set("&cd", screenName);
  }

  /** A parameter (e.g. "&uid") that every later hit carries; null removes it. */
  public void set(String key, String value) {
    if (value == null) {
      params.remove(key);
    } else {
      params.put(key, value);
    }
  }

  /** The hit's fields win over the tracker's. */
  public void send(Map<String, String> hit) {
    Map<String, String> merged = new HashMap<>(params);
    merged.putAll(hit);
    Log.d(TAG, "hit not sent (no analytics service here): " + merged);
  }
}
