// Stand-in for the ML Kit translate SDK, which no registry here serves: only the members this app calls.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;

/** Translates text for one language pair; Translation.getClient makes one. */
public interface Translator {
  /** Completes once the language model is on the device. */
  @NonNull
  Task<Void> downloadModelIfNeeded();

  @NonNull
  Task<String> translate(String input);
}
