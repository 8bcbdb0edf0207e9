/*
 * Sets the font once, at construction: megamind.ttf when StatVariables.Stats.isKid() is true,
 * otherwise poppins_regular.ttf from assets. Each constructor calls init after super, so views
 * inflated from XML and views built in code get the same font.
 */
package com.in10.goldklass.ui.utils.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.in10.goldklass.ui.utils.StatVariables

class PoppinsMediumTextView : TextView {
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
        // isKid is read only here, so changing it later does not restyle existing views.
        myTypeface = if (StatVariables.Stats.isKid()) {
            Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
        } else {
            Typeface.createFromAsset(context.assets, "fonts/poppins_regular.ttf")
        }
        typeface = myTypeface
    }
}
