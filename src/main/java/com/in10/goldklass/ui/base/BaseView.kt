/*
 * Marker interface with no members that bounds presenter view types.
 */
package com.in10.goldklass.ui.base

interface BaseView {
}
