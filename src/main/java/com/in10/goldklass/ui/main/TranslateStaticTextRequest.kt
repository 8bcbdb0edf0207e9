/*
 * Once invoked, starts translating a title, stores the resulting Task in the shared Ref, and hands
 * the translated text to a type-keyed callback.
 */
package com.in10.goldklass.ui.main

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator

import kotlin.jvm.internal.Ref

internal class TranslateStaticTextRequest(private val newText:Ref.ObjectRef<Task<String>>,private val translator:Translator,
                                         private val title:String?,private val type:String,private val activity:MainActivity) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // title.toString() turns a null title into the text "null" before translating.
        newText.element = translator.translate(title.toString())
        newText.element?.addOnSuccessListener(TranslateStaticTextTypeCallback(type,activity))
    }
}
