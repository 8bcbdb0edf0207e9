/*
 * Applies megamind.ttf when StatVariables.Stats.isKid() is true, otherwise Raleway-Medium.ttf,
 * loaded from assets. Every constructor calls init after super, so XML and code creation behave
 * alike.
 */
package com.in10.goldklass.ui.utils.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.in10.goldklass.ui.utils.StatVariables

class RalewayMediumTextView : TextView {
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
        // The check runs once per view, so existing views keep their font if isKid changes later.
        myTypeface = if (StatVariables.Stats.isKid()) {
            Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
        } else {
            Typeface.createFromAsset(context.assets, "fonts/Raleway-Medium.ttf")
        }
        typeface = myTypeface
    }
}
