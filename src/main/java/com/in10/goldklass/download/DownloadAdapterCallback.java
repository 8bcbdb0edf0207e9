package com.in10.goldklass.download;

import android.view.View;

/**
 * Callbacks from a download list to its host; onItemDelete passes both the row position and a
 * separate id.
 */
public interface DownloadAdapterCallback {
    void onItemClicked(int position, Download selectionItem, int type);
    void onItemDelete(int position, int id, View view);
    void onItemDeleteSuccess();
    void onItemRenewed();
}
