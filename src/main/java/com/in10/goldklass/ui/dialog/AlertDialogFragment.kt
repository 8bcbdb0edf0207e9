/*
 * A dialog fragment that holds a title, a message and two button titles, which callers put
 * together through the nested Builder. The view is left to the default onCreateView of
 * DialogFragment.
 */
package com.in10.goldklass.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

class AlertDialogFragment(
    private var title: String,
    private var message: String,
    private var positiveTitle: String,
    private var negativeTitle: String
) : DialogFragment() {
    private val TAG = "AlertDialogFragment"

    /** The system re-creates a restored fragment through this constructor. */
    constructor() : this("", "", "", "")

    /**
     * Each setter returns the same builder so calls can be chained. All four setters must run
     * before build, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    internal class Builder {
        private lateinit var title: String
        private lateinit var message: String
        private lateinit var positiveTitle: String
        private lateinit var negativeTitle: String

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setPositiveTitle(positiveTitle: String): Builder {
            this.positiveTitle = positiveTitle
            return this
        }

        fun setNegativeTitle(negativeTitle: String): Builder {
            this.negativeTitle = negativeTitle
            return this
        }

        fun build(): AlertDialogFragment {
            // The builder's values go into the primary constructor by position, in the same order
            // as its parameters.
            return AlertDialogFragment(title, message, positiveTitle, negativeTitle)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
