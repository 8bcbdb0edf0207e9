/*
 * Runs as a function taking Void?. It translates one string and, on success, writes the result
 * into the ContentDetailFragment view chosen by the type key. Translation failures set no text,
 * since only a success listener is attached.
 */
package com.in10.goldklass.ui.contentdetail

import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translator

import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef is Kotlin's holder for a captured var, so assigning its element updates the
 * caller's variable.
 */
internal class TranslateTextCallback(private val newText: Ref.ObjectRef<Task<String>>, private val translator: Translator, private val title: String?, private val type: String?, private val contentDetailFragment: ContentDetailFragment) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // A null title is translated as empty text. The task is stored in newText so the caller
        // can reach it.
        newText.element = translator.translate(title.orEmpty()).addOnSuccessListener {
            // A type that matches no branch, null included, discards the translation. A null
            // binding or view also leaves the text unchanged.
            when (type) {
                "share" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvShare?.text = it
                }
                "read" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvSeeMoreCD?.text = it
                }
                "error" -> {
                    contentDetailFragment.fragContentDetailBinding?.errorTxv?.text = it
                }
                "title" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvTitleCD?.text = it
                }
                "description" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvDescriptionCD?.text = it
                }
                "trailer" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvWatchTrailer?.text = it
                }
                "genre" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvGenres?.text = it
                }
                "episode_title" -> {
                    contentDetailFragment.fragContentDetailBinding?.tvEpisodeTitle?.text = it
                }
            }
        }
    }
}
