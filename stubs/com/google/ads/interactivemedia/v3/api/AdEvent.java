// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3), which no registry here serves with its
// dependencies: only the members this app calls.
package com.google.ads.interactivemedia.v3.api;

/** An event of an ad's playback. */
public interface AdEvent {
  AdEventType getType();

  interface AdEventListener {
    void onAdEvent(AdEvent adEvent);
  }

  enum AdEventType {
    AD_PROGRESS
  }
}
