// Stand-in for the app's fork of ExoPlayer 2's PlayerNotificationManager (not published anywhere): hands on to media3's PlayerNotificationManager.
package com.google.android.exoplayer2.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.annotation.Nullable;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;
import java.io.InputStream;
import java.net.URL;

/**
 * The player notification of the background audio service. The fork's adapter names the large icon
 * by its URL; the bitmap is fetched here off the main thread and handed to media3.
 */
public final class ExoPlayerNotificationManagerCustom {

  /** What the notification shows for the current item. */
  public interface MediaDescriptionAdapter {
    String getCurrentContentTitle(Player player);

    @Nullable
    PendingIntent createCurrentContentIntent(Player player);

    @Nullable
    String getCurrentContentText(Player player);

    /** The URL of the large icon, or null for none. */
    @Nullable
    String getCurrentLargeIcon();
  }

  /** Told when the notification is posted (the service goes foreground) or cancelled. */
  public interface NotificationListener {
    void onNotificationPosted(int notificationId, Notification notification, boolean ongoing);

    void onNotificationCancelled(int notificationId, boolean dismissedByUser);
  }

  private final PlayerNotificationManager manager;

  private ExoPlayerNotificationManagerCustom(PlayerNotificationManager manager) {
    this.manager = manager;
  }

  public static ExoPlayerNotificationManagerCustom createWithNotificationChannel(
      Context context,
      String channelId,
      int channelName,
      int channelDescription,
      int notificationId,
      MediaDescriptionAdapter mediaDescriptionAdapter,
      @Nullable NotificationListener notificationListener) {
    PlayerNotificationManager.Builder builder =
        new PlayerNotificationManager.Builder(context, notificationId, channelId)
            .setChannelNameResourceId(channelName)
            .setChannelDescriptionResourceId(channelDescription)
            .setMediaDescriptionAdapter(new Adapter(mediaDescriptionAdapter));
    if (notificationListener != null) {
      builder.setNotificationListener(
          new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationPosted(
                int id, Notification notification, boolean ongoing) {
              notificationListener.onNotificationPosted(id, notification, ongoing);
            }

            @Override
            public void onNotificationCancelled(int id, boolean dismissedByUser) {
              notificationListener.onNotificationCancelled(id, dismissedByUser);
            }
          });
    }
    return new ExoPlayerNotificationManagerCustom(builder.build());
  }

  public void setPlayer(@Nullable Player player) {
    manager.setPlayer(player);
  }

  public void setColor(int color) {
    manager.setColor(color);
  }

  public void setUseChronometer(boolean useChronometer) {
    manager.setUseChronometer(useChronometer);
  }

  public void setBadgeIconType(int badgeIconType) {
    manager.setBadgeIconType(badgeIconType);
  }

  public void setMediaSessionToken(MediaSessionCompat.Token token) {
    manager.setMediaSessionToken((MediaSession.Token) token.getToken());
  }

  /** media3's adapter over the fork's; the last fetched icon is kept for its URL. */
  private static final class Adapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    private final MediaDescriptionAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable private String iconUrl;
    @Nullable private Bitmap icon;

    Adapter(MediaDescriptionAdapter adapter) {
      this.adapter = adapter;
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
      return adapter.getCurrentContentTitle(player);
    }

    @Nullable
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
      return adapter.createCurrentContentIntent(player);
    }

    @Nullable
    @Override
    public CharSequence getCurrentContentText(Player player) {
      return adapter.getCurrentContentText(player);
    }

    @Nullable
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
      String url = adapter.getCurrentLargeIcon();
      if (url == null || url.isEmpty()) {
        return null;
      }
      if (url.equals(iconUrl)) {
        return icon;
      }
      iconUrl = url;
      icon = null;
      new Thread(
              () -> {
                Bitmap bitmap = null;
                try (InputStream in = url.startsWith("/") ? new java.io.FileInputStream(url) : new URL(url).openStream()) {
                  bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                  e.printStackTrace();
                }
                Bitmap loaded = bitmap;
                mainHandler.post(
                    () -> {
                      if (loaded != null && url.equals(iconUrl)) {
                        icon = loaded;
                        callback.onBitmap(loaded);
                      }
                    });
              },
              "notification-icon")
          .start();
      return null;
    }
  }
}
