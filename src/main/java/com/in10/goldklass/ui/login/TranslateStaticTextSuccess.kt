/*
 * Runs once a task with no result succeeds. It starts translating the title, keeps that task in
 * the shared holder where other code can reach it, and sends the translated text to
 * LoginTextSetter.
 */
package com.in10.goldklass.ui.login

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator
import kotlin.jvm.internal.Ref

class TranslateStaticTextSuccess(
        private val newText: Ref.ObjectRef<Task<String>>,
        private val translator: Translator,
        private val title: String?,
        private val type: String?,
        private val login: Login
) : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        // A null title becomes the literal "null" through toString.
        newText.element = translator.translate(title.toString())
        val text = newText.element
        text?.addOnSuccessListener(LoginTextSetter(type, login)::invoke)
    }
}
