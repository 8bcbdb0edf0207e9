/*
 * Holds a start position and whether playback begins as soon as it is ready.
 */
package com.in10.goldklass.ui.exoplayer.media;

public class MediaSourceParams {

    public long where;
    public boolean playWhenReady;


    public MediaSourceParams() {
        this.playWhenReady = true;
        this.where = 0;
    }


}
