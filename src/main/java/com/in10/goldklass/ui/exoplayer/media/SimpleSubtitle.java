package com.in10.goldklass.ui.exoplayer.media;

import android.net.Uri;

/**
 * A side-loaded subtitle file: the language shown to the user, where the file is and its MIME type
 * (for example MimeTypes.TEXT_VTT or MimeTypes.APPLICATION_SUBRIP).
 */
public class SimpleSubtitle implements ExoMediaSource.Subtitle {

    private Uri uri;
    private String mimeType;
    private String displayName;

    public SimpleSubtitle(String displayName, Uri uri, String mimeType) {
        this.displayName = displayName;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
