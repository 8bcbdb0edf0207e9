/*
 * Keeps at most one app-wide progress dialog in a static field. showLoadingDialog creates and
 * shows a dialog only when none exists, and cancelLoading dismisses it and clears the reference,
 * so repeated show calls never stack dialogs.
 */
package com.in10.goldklass.ui.subscription;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialog {
    static ProgressDialog progressDialog;

    public static void showLoadingDialog(Context context, String title) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(title);
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The field is cleared only when the dismissed dialog is the current one, so a
                    // stale dialog's dismissal cannot drop a newer one. A back-key cancel, which
                    // setCancelable(true) allows, also ends here.
                    if (progressDialog == dialog) {
                        progressDialog = null;
                    }
                }
            });
                progressDialog.show();
        }
    }


    public static void cancelLoading() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The reference is cleared even when the dialog was already hidden, so the next show
            // call builds a fresh dialog.
            progressDialog = null;
        }
    }
}
