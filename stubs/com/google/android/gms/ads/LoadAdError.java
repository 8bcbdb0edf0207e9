// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose usable versions no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public final class LoadAdError {
  private final String message;

  LoadAdError(String message) {
    this.message = message;
  }

  @Override
  public String toString() {
    return "LoadAdError: " + message;
  }
}
