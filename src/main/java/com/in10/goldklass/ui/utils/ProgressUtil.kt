/*
 * Wraps one ProgressDialog, created in init as indeterminate and non-cancelable with the loading
 * text. Show and dismiss check isShowing, so repeated calls neither stack nor fail. They swallow
 * BadTokenException and IllegalArgumentException, which arise when the owning window is gone.
 * dismissProgress(context) restores the loading text before hiding, so the next show starts from
 * it.
 */
package com.in10.goldklass.ui.utils

import android.app.ProgressDialog
import android.content.Context
import android.view.WindowManager
import com.in10.goldklass.R

class ProgressUtil(context: Context) {
        /**
         * Nullable in type, but always assigned in init, so the null checks below always pass.
         */
        private val dialog: ProgressDialog?
        fun setMessage(message: String) {
            if (dialog != null) {
                dialog.setMessage(message)
            }
        }

        fun resetMessage(context: Context) {
            if (dialog != null) {
                dialog.setMessage(context.getString(R.string.loading))
            }
        }

        fun showProgress() {
            try {
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        fun dismissProgress() {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        fun dismissProgress(context: Context) {
            resetMessage(context)
            dismissProgress()
        }

        init {
            dialog = ProgressDialog(context)
            // Back press and outside touch cannot close it, so callers must call dismissProgress.
            dialog.setCancelable(false)
            dialog.setMessage(context.getString(R.string.loading))
            dialog.isIndeterminate = true
        }
    }
