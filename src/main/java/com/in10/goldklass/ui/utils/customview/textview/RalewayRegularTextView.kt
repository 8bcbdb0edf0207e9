/*
 * Sets megamind.ttf for the kid mode reported by StatVariables.Stats.isKid(), otherwise
 * Raleway-Regular.ttf from assets. All three constructors run init after the TextView is built.
 */
package com.in10.goldklass.ui.utils.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.in10.goldklass.ui.utils.StatVariables

class RalewayRegularTextView : TextView {
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    fun init() {
        val myTypeface: Typeface
        // With no try/catch, a font asset that fails to load makes createFromAsset throw out of
        // the constructor.
        myTypeface = if (StatVariables.Stats.isKid()) {
            Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
        } else {
            Typeface.createFromAsset(context.assets, "fonts/Raleway-Regular.ttf")
        }
        typeface = myTypeface
    }
}
