/*
 * Declares a class in the download package that has no members.
 */
package com.in10.goldklass.download;

public class VideoDownloadManager {
}
