/*
 * Once invoked, translates one menu's name, keeps the Task in the shared Ref, and passes the
 * result, with its index, to TranslateTextMenuCallback.
 */
package com.in10.goldklass.ui.main

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator
import com.in10.goldklass.getset.new_menu.Menu

import kotlin.jvm.internal.Ref

internal class TranslateTextMenuRequest(private val newText:Ref.ObjectRef<Task<String>>,private val translator: Translator
                                       ,private val menu:Menu,private val activity:MainActivity,private val index:Int) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        newText.element = translator.translate(menu.name.toString())
        newText.element?.addOnSuccessListener(TranslateTextMenuCallback(menu,activity,index))
    }
}
