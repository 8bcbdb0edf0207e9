// Stand-in for the ML Kit translate SDK, which no registry here serves: only the members this app calls.
package com.google.mlkit.nl.translate;

import androidx.annotation.NonNull;

/** The language pair of a Translator. */
public final class TranslatorOptions {
  private final String sourceLanguage;
  private final String targetLanguage;

  private TranslatorOptions(String sourceLanguage, String targetLanguage) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
  }

  public static final class Builder {
    private String sourceLanguage;
    private String targetLanguage;

    @NonNull
    public Builder setSourceLanguage(String language) {
      sourceLanguage = language;
      return this;
    }

    @NonNull
    public Builder setTargetLanguage(String language) {
      targetLanguage = language;
      return this;
    }

    @NonNull
    public TranslatorOptions build() {
      return new TranslatorOptions(sourceLanguage, targetLanguage);
    }
  }
}
