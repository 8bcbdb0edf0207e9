package com.in10.goldklass.ui.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The download progress shown in the bottom sheet and on the detail pages. The code only shows and
 * hides it, so it behaves as the ProgressBar the layout styles it as.
 */
class CustomProgressBar : ProgressBar {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
