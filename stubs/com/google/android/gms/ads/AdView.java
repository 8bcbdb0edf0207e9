// Stand-in for the Google Mobile Ads SDK (play-services-ads), whose usable versions no registry here serves: only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A banner slot. Ad networks are not rebuilt here, so every load fails: like the real view, it
 * reports the result to the listener later on the main thread, so a listener set right after
 * loadAd still hears it.
 */
public class AdView extends FrameLayout {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private AdListener adListener;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest adRequest) {
    mainHandler.post(
        () -> {
          AdListener listener = adListener;
          if (!destroyed && listener != null) {
            listener.onAdFailedToLoad(new LoadAdError("No ad network is available here"));
          }
        });
  }

  public void setAdListener(AdListener listener) {
    adListener = listener;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  /** Pending load results are dropped. */
  public void destroy() {
    destroyed = true;
    mainHandler.removeCallbacksAndMessages(null);
  }
}
