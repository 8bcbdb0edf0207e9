/*
 * Turns a URI into a Media3 MediaSource, choosing the DASH, SmoothStreaming, HLS or progressive
 * factory from the content type inferred from the URI or from an override extension. Every factory
 * it hands out reads through a DefaultDataSourceFactory that wraps an HTTP factory with a fixed
 * user agent, one extra request property and 8-second connect and read timeouts. The constructor
 * must run first, because it builds the bandwidth meter and stores the context that later
 * factories need.
 */
package com.in10.goldklass.ui.exoplayer.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.util.EventLogger;

import java.util.HashMap;
import java.util.Map;

public class MediaSourceCreator {

    private DefaultBandwidthMeter BANDWIDTH_METER ;
    private DataSource.Factory mediaDataSourceFactory;
    private DefaultTrackSelector trackSelector;
    private Handler mainHandler;
    private EventLogger eventLogger;
    private String userAgent;
    private Context context;

    public MediaSourceCreator(Context context) {
        this(context, "exo_video_view");
    }

    /**
     * The bandwidth meter is built before buildDataSourceFactory(true), so the cached
     * mediaDataSourceFactory gets a non-null meter. The one-argument constructor passes a default
     * user agent.
     */
    public MediaSourceCreator(Context context, String userAgent) {
        BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(context).build();
        this.userAgent = userAgent;
        this.context = context;

        mediaDataSourceFactory = buildDataSourceFactory(true);
        mainHandler = new Handler();
        eventLogger = new EventLogger(this.trackSelector);
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }


    public MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        int type;
        // An override extension wins over the URI: an override of m3u8 is inferred from ".m3u8" as
        // HLS even when the URI has no such suffix. Any type other than the four handled below
        // throws IllegalStateException.
        if (TextUtils.isEmpty(overrideExtension)) {
            type = Util.inferContentType(uri);
        } else {
            type = Util.inferContentType("." + overrideExtension);
        }
        switch (type) {
            case C.CONTENT_TYPE_DASH:
                // Each call builds a fresh data source factory without the bandwidth meter.
                return new DashMediaSource.Factory(buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_SS:
                return new SsMediaSource.Factory(buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_HLS:
                return new HlsMediaSource.Factory(buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            case C.CONTENT_TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(buildDataSourceFactory(false)).createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Passing null leaves the DefaultDataSourceFactory with no transfer listener.
        return buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    public DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }
    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
         Map<String,String> obj = new HashMap<>();
        obj.put("access", "allow");
        // Timeouts are in milliseconds, and the request-property map is rebuilt on every call.
        return   new DefaultHttpDataSource.Factory().setDefaultRequestProperties(obj).setUserAgent(userAgent)
                .setConnectTimeoutMs(8000).setReadTimeoutMs(8000);
    }
}
