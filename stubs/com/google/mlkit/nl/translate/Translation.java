// Stand-in for the ML Kit translate SDK, which no registry here serves: only the members this app calls.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {
  private Translation() {}

  /**
   * A translator for the options' language pair. The on-device translation models are not
   * rebuilt here, so it has no model to download and translates nothing: it hands back the text
   * it was given.
   */
  @NonNull
  public static Translator getClient(TranslatorOptions options) {
    return new Translator() {
      @NonNull
      @Override
      public Task<Void> downloadModelIfNeeded() {
        return Tasks.forResult(null);
      }

      @NonNull
      @Override
      public Task<String> translate(String input) {
        return Tasks.forResult(input);
      }

      @Override
      public void close() {}
    };
  }
}
