package com.in10.goldklass.ui.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/** Hides the soft keyboard that this view's window shows. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the soft keyboard of the window the view is in. */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) {
    view.hideKeyboard()
}

/** Hides the soft keyboard, from the focused view of the activity or else from the view given. */
fun hideKeyboard(activity: Activity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow((activity.currentFocus ?: view).windowToken, 0)
}

/** The value as text, or "" for null. */
fun Any?.notNull(): String = this?.toString() ?: ""

fun Context.showtoast(msg: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, duration).show()
}

@JvmName("showtoastIn")
fun showtoast(ctx: Context, msg: String?, duration: Int) {
    ctx.showtoast(msg, duration)
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("goneOf")
fun gone(view: View) {
    view.gone()
}

@JvmName("visibleOf")
fun visible(view: View) {
    view.visible()
}
