// Stand-in for media3-exoplayer-ima, which no registry here serves: only the members this app calls.
package androidx.media3.exoplayer.ima;

import android.content.Context;
import android.os.Bundle;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * IMA server-side ad insertion. The IMA ad servers are not rebuilt here, so no ad is ever
 * inserted: the loader never loads anything and the factory makes plain media sources.
 */
public final class ImaServerSideAdInsertionMediaSource {
  private ImaServerSideAdInsertionMediaSource() {}

  /** Would fetch IMA ad streams for the player; here it only keeps its state. */
  public static final class AdsLoader {
    private final State state;

    private AdsLoader(State state) {
      this.state = state;
    }

    /** With no ads to insert, the loader has nothing to do with the player. */
    public void setPlayer(Player player) {}

    /** Returns the state a later loader can resume from. */
    public State release() {
      return state;
    }

    public static final class Builder {
      private State state = new State();

      /** The view provider would host the ad UI; with no ads it is not needed. */
      public Builder(Context context, AdViewProvider adViewProvider) {}

      public Builder setAdsLoaderState(State state) {
        this.state = state;
        return this;
      }

      /** No ad events ever happen here, so the listener is never called. */
      public Builder setAdEventListener(AdEvent.AdEventListener listener) {
        return this;
      }

      public AdsLoader build() {
        return new AdsLoader(state);
      }
    }

    /**
     * What a loader keeps across activity recreation (the ad playback state of each stream). With
     * no ads there is nothing in it, but it still goes through a Bundle.
     */
    public static final class State {
      public static final Creator CREATOR = new Creator();

      private State() {}

      public Bundle toBundle() {
        return new Bundle();
      }

      public static final class Creator {
        private Creator() {}

        public State fromBundle(Bundle bundle) {
          return new State();
        }
      }
    }
  }

  /**
   * Makes the media sources for "ssai://" items; every call goes on to the wrapped factory, so no
   * ads are inserted.
   */
  public static final class Factory implements MediaSource.Factory {
    private final MediaSource.Factory contentMediaSourceFactory;

    public Factory(AdsLoader adsLoader, MediaSource.Factory contentMediaSourceFactory) {
      this.contentMediaSourceFactory = contentMediaSourceFactory;
    }

    @Override
    public MediaSource.Factory setCmcdConfigurationFactory(
        CmcdConfiguration.Factory cmcdConfigurationFactory) {
      contentMediaSourceFactory.setCmcdConfigurationFactory(cmcdConfigurationFactory);
      return this;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(
        DrmSessionManagerProvider drmSessionManagerProvider) {
      contentMediaSourceFactory.setDrmSessionManagerProvider(drmSessionManagerProvider);
      return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(
        LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
      contentMediaSourceFactory.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy);
      return this;
    }

    @Override
    public MediaSource.Factory experimentalParseSubtitlesDuringExtraction(
        boolean parseSubtitlesDuringExtraction) {
      contentMediaSourceFactory.experimentalParseSubtitlesDuringExtraction(
          parseSubtitlesDuringExtraction);
      return this;
    }

    @Override
    public MediaSource.Factory setSubtitleParserFactory(
        SubtitleParser.Factory subtitleParserFactory) {
      contentMediaSourceFactory.setSubtitleParserFactory(subtitleParserFactory);
      return this;
    }

    @Override
    public MediaSource.Factory experimentalSetCodecsToParseWithinGopSampleDependencies(
        int codecsToParseWithinGopSampleDependencies) {
      contentMediaSourceFactory.experimentalSetCodecsToParseWithinGopSampleDependencies(
          codecsToParseWithinGopSampleDependencies);
      return this;
    }

    @Override
    public int[] getSupportedTypes() {
      return contentMediaSourceFactory.getSupportedTypes();
    }

    /**
     * An "ssai://" item names an IMA stream whose real address only the ad server knows, and the
     * wrapped factory (typically the DefaultMediaSourceFactory that called here) would hand it
     * straight back: refuse it instead of recursing.
     */
    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
      if (mediaItem.localConfiguration != null
          && "ssai".equals(mediaItem.localConfiguration.uri.getScheme())) {
        throw new IllegalStateException("IMA server-side ad insertion is not available here");
      }
      return contentMediaSourceFactory.createMediaSource(mediaItem);
    }
  }
}
