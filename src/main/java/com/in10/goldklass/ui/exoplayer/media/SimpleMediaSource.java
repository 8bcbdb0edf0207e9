package com.in10.goldklass.ui.exoplayer.media;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One video given by its URL. The stream type is read from the URL, so extension() stays null;
 * there are no alternative qualities, and subtitles are empty until setSubtitles is called.
 */
public class SimpleMediaSource implements ExoMediaSource {

    private final Uri uri;
    private String displayName;
    private List<Subtitle> subtitles = new ArrayList<>();

    public SimpleMediaSource(String url) {
        this.uri = Uri.parse(url);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * A null list counts as no subtitles.
     */
    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles == null ? new ArrayList<>() : subtitles;
    }

    @Override
    public String name() {
        return displayName;
    }

    @Override
    public Uri uri() {
        return uri;
    }

    @Override
    public String extension() {
        return null;
    }

    @Override
    public List<Quality> qualities() {
        return new ArrayList<>();
    }

    @Override
    public List<Subtitle> subtitles() {
        return subtitles;
    }
}
