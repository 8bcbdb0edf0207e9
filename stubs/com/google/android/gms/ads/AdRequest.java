// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose usable versions no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

/** A request for one ad, with no targeting. */
public class AdRequest {
  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
