// Stand-in for the ML Kit translate SDK, which no registry here serves: only the members this app calls.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import com.google.android.gms.tasks.Task;
import java.io.Closeable;

/** Translates text for one language pair; Translation.getClient makes one. */
public interface Translator extends Closeable, LifecycleObserver {
  /** Completes once the language model is on the device. */
  @NonNull
  Task<Void> downloadModelIfNeeded();

  @NonNull
  Task<String> translate(String input);

  /** Releases the translator; a lifecycle it observes calls this when it is destroyed. */
  @Override
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  void close();
}
