package com.in10.goldklass.download;

import android.view.View;

/**
 * Callbacks from a download list to its host; onItemDelete passes the content id and the row
 * position.
 */
public interface DownloadAdapterCallback {
    void onItemClicked(int position, Download selectionItem, int type);
    void onItemDelete(int contentId, int position, View view);
    void onItemDeleteSuccess();
    void onItemRenewed();
}
