package com.in10.goldklass.ui.home

/*
* Stores the translated text in the fragment field matching the type
* */
class StaticTextSetter(private val type: String, private val fragment: HomeFragment) :
    (String) -> Unit {
    override fun invoke(text: String) {
        // Any other type string is ignored and no field changes.
        when (type) {
            "subs" -> fragment.subscribeText = text
            "subsMessage" -> fragment.subscribeMessageText = text
            "note" -> fragment.noteText = text
            "no" -> fragment.noText = text
        }
    }
}
