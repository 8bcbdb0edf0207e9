/*
 * Applies one translated string to the main screen, chosen by the type key given at construction.
 */
package com.in10.goldklass.ui.main

import com.in10.goldklass.ui.utils.StatMethods

internal class TranslateStaticTextTypeCallback(private val type:String,private val activity:MainActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        // Keys not listed here are ignored and the text is discarded; some keys set navigation
        // menu labels, while others store text in MainActivity fields for later use.
        when (type){
            "contact" -> { activity.activityMainBinding.naviMenu.btnContactUs.text = it}
            "subscribe" -> {activity.activityMainBinding.naviMenu.tvSubs.text =  it}
            "terms" -> {activity.activityMainBinding.naviMenu.btnTermsConditions.text =  it}
            "guest" -> {if(!StatMethods.isSession())
                activity.activityMainBinding.naviMenu.txtUsername.text =  it}
            "about" -> {activity.activityMainBinding.naviMenu.btnAboutUs.text =  it}
            "subs" -> {activity.subscribeText = it }
            "quit" -> {activity.quitText = it }
            "note" -> {activity.noteText = it }
            "yes" -> {activity.yesText = it }
            "ok" -> {activity.okText = it }
            "no" -> {activity.noText = it }
            "privacy" -> {activity.activityMainBinding.naviMenu.btnPrivacyPolicy.text =  it}
            "signin" -> {activity.activityMainBinding.naviMenu.btnSignOut.text =  it}
            "logout" -> {activity.logoutText = it }
            "subsMessage" -> {activity.subscribeMessageText = it }
        }
    }
}
