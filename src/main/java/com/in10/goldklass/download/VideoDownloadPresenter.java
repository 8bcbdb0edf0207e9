/*
 * Presenter contract to load configuration, start a content download, or cancel one.
 */
package com.in10.goldklass.download;

public interface VideoDownloadPresenter {

    void loadConfig();

    void downloadContent(String url, String title, int fileType, String userId, String contentId);

    public void cancleDownload(boolean isCancle);
}
