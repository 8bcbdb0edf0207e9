/*
 * Single callback reporting a clicked list position with its ContentData.
 */
package com.in10.goldklass.download;

import com.in10.goldklass.data.model.contentdetail.ContentData;

public interface DownloadItemCallBack {
    void onItemClickCallBack(int position, ContentData contentId);
}
