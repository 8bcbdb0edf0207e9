// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose usable versions no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

/** Callbacks of an AdView's loads; override the ones you need. */
public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
