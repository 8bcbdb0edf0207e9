/*
 * Callbacks keyed by integer content id for download progress, errors, and the finished file's
 * path.
 */
package com.in10.goldklass.download;

/**
 * A video Download view interface
 */
public interface VideoDownloadView {

    void onDownloadProgressUpdate(int progress, int contentId);


    void onDownloadError(int contentId, String message);

    void onDownloadCompleted(int contentId, String filePath);
}
