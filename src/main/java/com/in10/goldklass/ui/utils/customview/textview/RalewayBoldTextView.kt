/*
 * Picks megamind.ttf when StatVariables.Stats.isKid() is true, otherwise raleway_bold.ttf, and
 * applies it when the view is built. Every constructor runs init after super.
 */
package com.in10.goldklass.ui.utils.customview.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.in10.goldklass.ui.utils.StatVariables

class RalewayBoldTextView : TextView {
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
        // createFromAsset throws if the font asset cannot be loaded. The catch prints the error
        // and leaves the view with its default typeface instead of failing inflation.
        try {
            val myTypeface: Typeface
            if(StatVariables.Stats.isKid()){
                myTypeface = Typeface.createFromAsset(context.assets, "fonts/megamind.ttf")
            }
            else {
                myTypeface = Typeface.createFromAsset(context.assets, "fonts/raleway_bold.ttf")
            }
            typeface = myTypeface
        }catch (e: Exception) {
            e.printStackTrace();
        }

    }

}
