/*
 * Runs as a (Void?) -> Unit callback that starts translating title and stores the pending Task in
 * the shared newText reference. On success, StaticTextSetter assigns the text to the HomeFragment
 * field chosen by type.
 */
package com.in10.goldklass.ui.home

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator
import kotlin.jvm.internal.Ref

/*
* Translates a static text and hands the result to StaticTextSetter
* */
class StaticTextTranslation(
    private val newText: Ref.ObjectRef<Task<String>>,
    private val translator: Translator,
    private val title: String?,
    private val type: String,
    private val fragment: HomeFragment
) : (Void?) -> Unit {
    override fun invoke(unused: Void?) {
        newText.element = translator.translate(title.toString())
        newText.element?.addOnSuccessListener(StaticTextSetter(type, fragment))
    }
}
