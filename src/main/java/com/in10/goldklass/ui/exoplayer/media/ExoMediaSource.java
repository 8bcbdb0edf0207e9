/*
 * Describes a playable item for the player: its name, main URI, an optional extension hint, and
 * lists of alternative qualities and of subtitle tracks, each with its own URI, display name and
 * quality label or MIME type.
 */
package com.in10.goldklass.ui.exoplayer.media;

import android.net.Uri;

import java.util.List;

public interface ExoMediaSource {
    String name();
    Uri uri();
    String extension();
    List<Quality> qualities();
    List<Subtitle> subtitles();

    public interface Quality {
        Uri getUri();

        void setUri(Uri uri);

        CharSequence getDisplayName();

        void setDisplayName(CharSequence displayName);

        String getQuality();

        void setQuality(String quality);
    }

    interface Subtitle {

        Uri getUri();
        void setUri(Uri uri);

        String getMimeType();
        void setMimeType(String mimeType);

        String getDisplayName();
        void setDisplayName(String displayName);
    }

}
