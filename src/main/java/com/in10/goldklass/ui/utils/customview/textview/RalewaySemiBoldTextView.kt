/*
 * Uses megamind.ttf when StatVariables.Stats.isKid() is true, otherwise Raleway-SemiBold.ttf from
 * assets. Each constructor calls init after super, so the font is fixed at creation.
 */
package com.in10.goldklass.ui.utils.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.in10.goldklass.ui.utils.StatVariables

class RalewaySemiBoldTextView : TextView {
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
        // Each call builds a new Typeface from assets, so every view of this type loads its own
        // copy.
        myTypeface = if (StatVariables.Stats.isKid()) {
            Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
        } else {
            Typeface.createFromAsset(context.assets, "fonts/Raleway-SemiBold.ttf")
        }
        typeface = myTypeface
    }
}
