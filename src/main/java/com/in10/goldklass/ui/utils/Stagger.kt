package com.in10.goldklass.ui.utils

import android.view.Gravity
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Fade
import androidx.transition.SidePropagation

/**
 * Fades newly shown children in one after another, from the top of the container down: each
 * child's start is delayed by its distance from the top.
 */
class Stagger : Fade(IN) {
    init {
        duration = 150
        interpolator = LinearOutSlowInInterpolator()
        propagation = SidePropagation().apply {
            setSide(Gravity.BOTTOM)
            setPropagationSpeed(1f)
        }
    }
}
