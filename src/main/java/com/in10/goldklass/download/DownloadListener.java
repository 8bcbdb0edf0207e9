/*
 * Reports a download request's outcome: parsed URLs, or an ErrorResponse.
 */
package com.in10.goldklass.download;

import com.in10.goldklass.data.model.ErrorResponse;

public interface DownloadListener
{
    void onDownloadSuccess(DownloadUrls downloadUrls);

    void onDownloadFailed(ErrorResponse errorResponse);
}
